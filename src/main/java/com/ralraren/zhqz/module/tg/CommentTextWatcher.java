/*
 * Checks the comment box on every edit. The submit layout is enabled and the rating tip turns
 * green only while the text is non-empty and at most 140 characters. In any other case submit is
 * disabled and the tip turns gray.
 */
package com.ralraren.zhqz.module.tg;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralraren.zhqz.R;

final class CommentTextWatcher implements TextWatcher {

    final CommentActivity activity;

    CommentTextWatcher(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count,
        int after) {

    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before,
        int count) {
        // Reads the whole input from the activity rather than the text argument, so the check
        // always sees the full current content.
        String str = activity.commentInput.getText().toString();
        if (TextUtils.isEmpty(str)) {
            activity.submitLayout.setEnabled(false);
            activity.ratingTip.setBackgroundResource(R.drawable.modal_tip_bg_gray);
            activity.ratingTip.setTextColor(activity.getResources().getColor(R.color.cloud_egg));
            activity.ratingTip.setText(R.string.rating_min_length);
        } else if (str.length() > 140) {
            activity.submitLayout.setEnabled(false);
            activity.ratingTip.setBackgroundResource(R.drawable.modal_tip_bg_gray);
            activity.ratingTip.setTextColor(activity.getResources().getColor(R.color.cloud_egg));
            activity.ratingTip.setText(R.string.rating_max_length);
        } else {
            activity.submitLayout.setEnabled(true);
            activity.ratingTip.setBackgroundResource(R.drawable.modal_tip_bg_green);
            activity.ratingTip.setTextColor(activity.getResources().getColor(R.color.greenery));
            // The valid state reuses the min-length text, only recolored green.
            activity.ratingTip.setText(R.string.rating_min_length);
        }
    }

}
