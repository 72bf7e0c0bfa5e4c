/*
 * Binds InfoResult items to list rows built from one layout that holds a cover-image area, a
 * three-image strip and text fields. getView reuses a row's InfoViewHolder when a recycled view is
 * passed in. It then uses the item's kind checks to choose which image areas to show, and loads
 * images with absolute URLs through the shared image loader. The items list and the inflater come
 * from ItemAdapter.
 */
package com.ralraren.zhqz.module.home.info;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.module.base.ItemAdapter;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

public final class InfoListAdapter extends ItemAdapter<InfoResult> {
    /**
     * Used only to resolve the title colour resource on each bind.
     */
    Context context;

    public InfoListAdapter(Context context) {
        this.context = context;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        InfoViewHolder holder = null;

        // A new row is inflated and each child view is looked up once, then stored as the row's
        // tag; later calls that pass that row read the holder back instead of searching the view
        // tree again.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.layout_info_listitemview_singleimage, null);
            holder = new InfoViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.info_itemview_title);
            holder.container = (LinearLayout) convertView.findViewById(R.id.info_itemview_bottom);
            holder.hits = (TextView) convertView.findViewById(R.id.info_itemview_views);
            holder.commentCount = (TextView) convertView.findViewById(R.id.info_itemview_comment);
            holder.videoTag = (TextView) convertView.findViewById(R.id.info_itemview_shipin);
            holder.coverImage = (CustomNetWorkImageView) convertView.findViewById(R.id.info_itemview_singleimage);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.video_ic);
            holder.coverLayout = (RelativeLayout) convertView.findViewById(R.id.info_itemview_rel);

            holder.thumbImage = (CustomNetWorkImageView) convertView.findViewById(R.id.info_itemview_bigimage);
            holder.picOne = (CustomNetWorkImageView) convertView.findViewById(R.id.info_itemview_mutiimage_first);
            holder.picTwo = (CustomNetWorkImageView) convertView.findViewById(R.id.info_itemview_mutiimage_second);
            holder.picThree = (CustomNetWorkImageView) convertView.findViewById(R.id.info_itemview_mutiimage_third);
            holder.picsLayout = (LinearLayout) convertView.findViewById(R.id.info_itemview_mutiimage);

            convertView.setTag(holder);
        } else {
            holder = (InfoViewHolder) convertView.getTag();
        }

        InfoResult info = this.items.get(position);
        // Rows are recycled, so each branch sets the areas it decides on instead of relying on
        // layout defaults.
        if (info.isTuWen() || info.isVideo()) {
            // Text-with-image and video items share the cover area; it is shown only when
            // pic_index is non-empty, and otherwise collapsed so a recycled row does not show an
            // earlier item's cover.
            if (!TextUtils.isEmpty(info.pic_index)) {
                holder.coverLayout.setVisibility(View.VISIBLE);
                holder.coverImage.setImageUrl(ApiUrls.absoluteUrl(info.pic_index),
                        ImageLoaderHolder.getInstance().getImageLoader());
            } else {
                holder.coverLayout.setVisibility(View.GONE);
            }

            // The video tag and play icon mark video items and are hidden for other items in this
            // branch.
            if (info.isVideo()) {
                holder.videoTag.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.VISIBLE);
            } else {
                holder.videoTag.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
            }
            holder.picsLayout.setVisibility(View.GONE);
        } else if (info.isTuJi()) {
            // Gallery items use the three-image strip instead of the cover area.
            holder.coverLayout.setVisibility(View.GONE);
            holder.videoTag.setVisibility(View.GONE);
            // The strip appears only for a non-empty pics list. Each of the first three slots
            // loads its picture, and a slot whose index is past the list end or whose entry is
            // empty gets a null bitmap, so no image from a recycled row remains. With two
            // pictures, for example, picOne and picTwo load and picThree is cleared; entries after
            // the third are ignored.
            if (info.pics != null && info.pics.size() > 0) {
                holder.picsLayout.setVisibility(View.VISIBLE);
                int size = info.pics.size();

                if (size > 0 && !TextUtils.isEmpty(info.pics.get(0))) {
                    holder.picOne.setImageUrl(ApiUrls.absoluteUrl(info.pics.get(0)), ImageLoaderHolder.getInstance().getImageLoader());
                } else {
                    holder.picOne.setImageBitmap(null);
                }

                if (size > 1 && !TextUtils.isEmpty(info.pics.get(1))) {
                    holder.picTwo.setImageUrl(ApiUrls.absoluteUrl(info.pics.get(1)), ImageLoaderHolder.getInstance().getImageLoader());
                } else {
                    holder.picTwo.setImageBitmap(null);
                }

                if (size > 2 && !TextUtils.isEmpty(info.pics.get(2))) {
                    holder.picThree.setImageUrl(ApiUrls.absoluteUrl(info.pics.get(2)), ImageLoaderHolder.getInstance().getImageLoader());
                } else {
                    holder.picThree.setImageBitmap(null);
                }
            } else {
                holder.picsLayout.setVisibility(View.GONE);
            }
        } else {
            // Items of any other kind show only text: the cover area, video tag and strip are all
            // hidden.
            holder.videoTag.setVisibility(View.GONE);
            holder.coverLayout.setVisibility(View.GONE);
            holder.picsLayout.setVisibility(View.GONE);
        }

        // Text fields and the title colour are set for every row, whichever branch ran.
        holder.title.setText(info.title);
        holder.hits.setText(info.hits);
        holder.commentCount.setText(info.comment_count);
        holder.title.setTextColor(context.getResources().getColor(R.color.list_item_title));

        return convertView;
    }
}
