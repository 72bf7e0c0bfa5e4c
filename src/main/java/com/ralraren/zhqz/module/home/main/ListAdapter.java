/*
 * Renders the rows of one home section from InfoVoteList items in one of three modes: article,
 * vote or on-demand. The mode is set by which constructor list is non-null. Every row comes from
 * one layout that holds a large top block and a normal block. A row uses the top block only when
 * its item asks for top display and has a picture. Otherwise it uses the normal block, with an
 * optional cover, play icon and tag, and for picture sets a row of up to three thumbnails.
 * Inflated rows are recycled, and their sub-views are found once through a ViewHolder stored in
 * the view's tag.
 */
package com.ralraren.zhqz.module.home.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.App;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.InfoVoteList;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public final class ListAdapter extends BaseAdapter {
  ArrayList<InfoVoteList> articleItems;
  ArrayList<InfoVoteList> voteItems;
  ArrayList<InfoVoteList> onDemandItems;
  /**
   * The inflater comes from the application context, so the adapter holds no activity reference.
   */
  LayoutInflater inflater = LayoutInflater.from(App.getContext());

  // Only one of the lists is expected to be non-null; it decides how rows are shown
  public ListAdapter(ArrayList<InfoVoteList> articleItems, ArrayList<InfoVoteList> voteItems, ArrayList<InfoVoteList> onDemandItems) {
    this.articleItems = articleItems;
    this.voteItems = voteItems;
    this.onDemandItems = onDemandItems;
  }
  @Override
  public final int getCount() {
    // The first non-null list in the order article, vote, on-demand sets the count; with all three
    // null the section has zero rows.
    int count = 0;
    if (articleItems != null) {
      count = articleItems.size(); 
    } else if (voteItems != null) {
      count = voteItems.size();
    } else if (onDemandItems != null) {
      count = onDemandItems.size();
    }
    return count;
  }
  @Override
  public final Object getItem(int position) {
    // Returns the position itself rather than the item; the click listeners in this package read
    // their own MainList by position instead.
    return position;
  }
  @Override
  public final long getItemId(int position) {
    return position;
  }
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A fresh row is inflated without a parent, and all of its sub-views are looked up once and
    // cached; a recycled row reuses the holder from its tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_row_info, null);
      viewHolder = new ViewHolder(this);
      viewHolder.normalLayout = (LinearLayout) convertView.findViewById(R.id.listitem_normal);
      viewHolder.titleView = (TextView) convertView.findViewById(R.id.listitem_title);  
      viewHolder.tagView = (TextView) convertView.findViewById(R.id.listitem_tag);  
      viewHolder.coverImage = (CustomNetWorkImageView) convertView.findViewById(R.id.listitem_cover);  

      viewHolder.playIcon = (ImageView) convertView.findViewById(R.id.listitem_cover_play_icon);
      viewHolder.coverLayout = (RelativeLayout) convertView.findViewById(R.id.listitem_cover_layout);
      viewHolder.picRow = (LinearLayout) convertView.findViewById(R.id.listitem_pic_row);
      viewHolder.pic1Image = (CustomNetWorkImageView) convertView.findViewById(R.id.pic_1);
      viewHolder.pic2Image = (CustomNetWorkImageView) convertView.findViewById(R.id.pic_2);
      viewHolder.pic3Image = (CustomNetWorkImageView) convertView.findViewById(R.id.pic_3);
      viewHolder.topLayout = (RelativeLayout) convertView.findViewById(R.id.listitem_top);
      viewHolder.topImage = (CustomNetWorkImageView) convertView.findViewById(R.id.listitem_top_image_cover);
      viewHolder.topTitleView = (TextView) convertView.findViewById(R.id.listitem_top_title_cover);
      viewHolder.topPlayIcon = (ImageView) convertView.findViewById(R.id.listitem_top_play_icon);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    // Article mode also serves the gallery and video sections, because MainListCallback passes
    // their items as the first list.
    if (articleItems != null) {
      InfoVoteList infoResult = articleItems.get(position);
      if (infoResult.isTopShow()) {
        viewHolder.topLayout.setVisibility(View.VISIBLE);
        viewHolder.normalLayout.setVisibility(View.GONE);
        // The top picture is pic_index if set, else the first entry of pics, else empty; for
        // example, with no pic_index and pics [a, b] it uses a.
        String pic = "";
        if (!TextUtils.isEmpty(infoResult.pic_index)) {
          pic = infoResult.pic_index; 
        } else if ((infoResult.pics != null) && (infoResult.pics.size() > 0)) {
          pic = infoResult.pics.get(0);
        }

        // Without any picture the row falls through to the normal block below even though the item
        // asked for top display. Returning here skips both the normal block and the title colour.
        if (!TextUtils.isEmpty(pic)) {
          viewHolder.topImage.setImageUrl(ApiUrls.absoluteUrl(pic), ImageLoaderHolder.getInstance().getImageLoader());
          viewHolder.topTitleView.setText(infoResult.title);
          if (infoResult.isVideo()) {
            viewHolder.topPlayIcon.setVisibility(View.VISIBLE);
          } else {
            viewHolder.topPlayIcon.setVisibility(View.GONE);
          }
          return convertView;
        }
      }

      // Both blocks are set explicitly because a recycled row may last have shown the top block.
      viewHolder.topLayout.setVisibility(View.GONE);
      viewHolder.normalLayout.setVisibility(View.VISIBLE);
      // Text-and-image items and video items share one cover slot; only video items also show the
      // tag and the play icon.
      if (infoResult.isTuWen() || infoResult.isVideo()) {
        if (!TextUtils.isEmpty(infoResult.pic_index)) {
          viewHolder.coverLayout.setVisibility(View.VISIBLE);
          viewHolder.coverImage.setImageUrl(ApiUrls.absoluteUrl(infoResult.pic_index), ImageLoaderHolder.getInstance().getImageLoader());
        } else {
          viewHolder.coverLayout.setVisibility(View.GONE);
        }

        if (infoResult.isVideo()) {
          viewHolder.tagView.setVisibility(View.VISIBLE);
          viewHolder.playIcon.setVisibility(View.VISIBLE);
        } else {
          viewHolder.tagView.setVisibility(View.GONE);
          viewHolder.playIcon.setVisibility(View.GONE);
        }
        viewHolder.picRow.setVisibility(View.GONE);
      } else if (infoResult.isTuJi()) {
        viewHolder.coverLayout.setVisibility(View.GONE);
        viewHolder.tagView.setVisibility(View.GONE);
        // A picture set shows up to three thumbnails from pics. Slots with no entry or an empty
        // URL become invisible rather than gone, so the filled slots keep their places. For
        // example, pics [a, "", c] shows a in the first slot, leaves the second blank, and shows c
        // in the third.
        if ((infoResult.pics != null) && (infoResult.pics.size() > 0)) {
          viewHolder.picRow.setVisibility(View.VISIBLE);
          int picCount = infoResult.pics.size();
          if ((picCount > 0) && (!TextUtils.isEmpty(infoResult.pics.get(0)))) {
            viewHolder.pic1Image.setVisibility(View.VISIBLE);
            viewHolder.pic1Image.setImageUrl(ApiUrls.absoluteUrl(infoResult.pics.get(0)), 
                ImageLoaderHolder.getInstance().getImageLoader());
          } else {
            viewHolder.pic1Image.setVisibility(View.INVISIBLE);
          }
          if ((picCount > 1) && (!TextUtils.isEmpty(infoResult.pics.get(1)))) {
            viewHolder.pic2Image.setVisibility(View.VISIBLE);
            viewHolder.pic2Image.setImageUrl(ApiUrls.absoluteUrl(infoResult.pics.get(1)), 
                ImageLoaderHolder.getInstance().getImageLoader());
          } else {
            viewHolder.pic2Image.setVisibility(View.INVISIBLE);
          }
          if ((picCount > 2) && (!TextUtils.isEmpty(infoResult.pics.get(2)))) {
            viewHolder.pic3Image.setVisibility(View.VISIBLE);
            viewHolder.pic3Image.setImageUrl(ApiUrls.absoluteUrl(infoResult.pics.get(2)), 
                ImageLoaderHolder.getInstance().getImageLoader());
          } else {
            viewHolder.pic3Image.setVisibility(View.INVISIBLE);
          }
        } else {
          // An empty or missing pics list hides the whole thumbnail row.
          viewHolder.picRow.setVisibility(View.GONE);
        }
      } else {
        viewHolder.tagView.setVisibility(View.GONE);
        viewHolder.coverLayout.setVisibility(View.GONE);
        viewHolder.picRow.setVisibility(View.GONE);
      }
      viewHolder.titleView.setText(infoResult.title);
      // Items already read get the comment text colour; all others get the default text colour.
      if (infoResult.isReaded()) {
        viewHolder.titleView.setTextColor(App.getContext().getResources().getColor(R.color.text_comment));
      } else {
        viewHolder.titleView.setTextColor(App.getContext().getResources().getColor(R.color.text_default));
      }
    } else if (voteItems != null) {
      InfoVoteList infoResult = voteItems.get(position);
      if (infoResult.isTopShow()) {
        viewHolder.topLayout.setVisibility(View.VISIBLE);
        viewHolder.normalLayout.setVisibility(View.GONE);
        String pic = "";
        if (!TextUtils.isEmpty(infoResult.vote_pics)) {
          pic = infoResult.vote_pics; 
        }
        if (!TextUtils.isEmpty(pic)) {
          viewHolder.topImage.setImageUrl(ApiUrls.absoluteUrl(pic), ImageLoaderHolder.getInstance().getImageLoader());
          viewHolder.topTitleView.setText(infoResult.vote_title);
          return convertView;
        }
      }
      viewHolder.topLayout.setVisibility(View.GONE);
      viewHolder.normalLayout.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(infoResult.vote_pics)) {
        viewHolder.coverLayout.setVisibility(View.VISIBLE);
        viewHolder.coverImage.setImageUrl(ApiUrls.absoluteUrl(infoResult.vote_pics), ImageLoaderHolder.getInstance().getImageLoader());
      } else {
        viewHolder.coverLayout.setVisibility(View.GONE);
      }
      viewHolder.titleView.setText(infoResult.vote_title);
    } else if (onDemandItems != null) {
      InfoVoteList infoResult = onDemandItems.get(position);
      if (infoResult.isTopShow()) {
        viewHolder.topLayout.setVisibility(View.VISIBLE);
        viewHolder.normalLayout.setVisibility(View.GONE);
        String pic = "";
        if (!TextUtils.isEmpty(infoResult.pic_index)) {
          pic = infoResult.pic_index; 
        }

        if (!TextUtils.isEmpty(pic)) {
          viewHolder.topImage.setImageUrl(ApiUrls.absoluteUrl(pic), ImageLoaderHolder.getInstance().getImageLoader());
          viewHolder.topTitleView.setText(infoResult.title);
          viewHolder.topPlayIcon.setVisibility(View.VISIBLE);
          return convertView;
        }
      }
      viewHolder.topLayout.setVisibility(View.GONE);
      viewHolder.normalLayout.setVisibility(View.VISIBLE);
      if (!TextUtils.isEmpty(infoResult.pic_index)) {
        viewHolder.coverLayout.setVisibility(View.VISIBLE);
        viewHolder.coverImage.setImageUrl(ApiUrls.absoluteUrl(infoResult.pic_index), ImageLoaderHolder.getInstance().getImageLoader());
      } else {
        viewHolder.coverLayout.setVisibility(View.GONE);
      }
      viewHolder.tagView.setVisibility(View.VISIBLE);
      viewHolder.playIcon.setVisibility(View.VISIBLE);
      viewHolder.titleView.setText(infoResult.title);
    }
    // Every mode's normal-block path ends here; with all lists null the row is returned just as it
    // was inflated or recycled.
    return convertView;
  }
}
