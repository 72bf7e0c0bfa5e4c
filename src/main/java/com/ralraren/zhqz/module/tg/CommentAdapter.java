package com.ralraren.zhqz.module.tg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.Comment;
import com.ralraren.zhqz.module.base.ItemAdapter;

/**
 * Comment rows: user, time, stars and text. The full comment list shows whole texts; the short
 * lists on the deal and shop pages cut each text to two lines.
 */
public final class CommentAdapter extends ItemAdapter<Comment> {

    public boolean commentListMode = false;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tg_comment, null);
        }
        Comment comment = items.get(position);
        ((TextView) convertView.findViewById(R.id.comment_user)).setText(comment.uname);
        ((TextView) convertView.findViewById(R.id.comment_time)).setText(comment.addtime);
        TextView contentView = (TextView) convertView.findViewById(R.id.comment_content);
        contentView.setText(comment.content);
        contentView.setMaxLines(commentListMode ? Integer.MAX_VALUE : 2);
        ((RatingBar) convertView.findViewById(R.id.comment_rating)).setRating(Float.parseFloat(comment.rating));
        return convertView;
    }
}
