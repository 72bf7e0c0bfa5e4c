/*
 * Holds the child views of one list row, each found once by id in the constructor, together with
 * the adapter that created the holder.
 */
package com.ralraren.zhqz.module.gonghui.xlzx.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

final class XlzxMineViewHolder {
    /**
     * Reference to the adapter that built this holder.
     */
    final MineListAdapter adapter;

    /**
     * photo is a network image view, so the adapter can set its picture from a URL.
     */
    CustomNetWorkImageView photo;
    TextView               title;
    TextView               subtitle;
    TextView               date;
    TextView               count;

    /**
     * Several text fields below have a matching layout field, so a label and its container can be
     * reached separately, for example to hide a whole block.
     */
    TextView       author;
    LinearLayout   authorLayout;
    TextView       tag;
    TextView       tagLabel;
    LinearLayout   tagLayout;
    TextView       replyCount;
    TextView       viewCount;
    LinearLayout   replyLayout;
    LinearLayout   viewLayout;
    LinearLayout   likeLayout;
    LinearLayout   shareLayout;
    TextView       shareText;
    ImageView      icon;
    RelativeLayout bottomBar;
    Button         actionButton;

    /**
     * Each lookup is cast to its field's type; a missing id leaves the field null, and an id on a
     * view of another type makes the cast throw ClassCastException.
     */
    public XlzxMineViewHolder(MineListAdapter adapter, View convertView) {
        this.adapter = adapter;

        photo = (CustomNetWorkImageView) convertView.findViewById(R.id.item_photo);
        title = (TextView) convertView.findViewById(R.id.title);
        subtitle = (TextView) convertView.findViewById(R.id.subtitle);
        date = (TextView) convertView.findViewById(R.id.date);
        count = (TextView) convertView.findViewById(R.id.count);

        author = (TextView) convertView.findViewById(R.id.author);
        authorLayout = (LinearLayout) convertView.findViewById(R.id.author_layout);
        tag = (TextView) convertView.findViewById(R.id.tag);
        tagLabel = (TextView) convertView.findViewById(R.id.tag_label);
        tagLayout = (LinearLayout) convertView.findViewById(R.id.tag_layout);
        replyCount = (TextView) convertView.findViewById(R.id.reply_count);
        viewCount = (TextView) convertView.findViewById(R.id.view_count);
        replyLayout = (LinearLayout) convertView.findViewById(R.id.reply_layout);
        viewLayout = (LinearLayout) convertView.findViewById(R.id.view_layout);
        likeLayout = (LinearLayout) convertView.findViewById(R.id.like_layout);
        shareLayout = (LinearLayout) convertView.findViewById(R.id.share_layout);
        shareText = (TextView) convertView.findViewById(R.id.share_text);
        icon = (ImageView) convertView.findViewById(R.id.icon);
        bottomBar = (RelativeLayout) convertView.findViewById(R.id.bottom_bar);
        actionButton = (Button) convertView.findViewById(R.id.action_button);
    }

}
