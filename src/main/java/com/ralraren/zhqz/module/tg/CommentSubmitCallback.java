package com.ralraren.zhqz.module.tg;

import android.app.Activity;
import android.content.Intent;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.Coin;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentSubmitCallback extends ResultCallback<Coin> {
    final CommentActivity activity;

    CommentSubmitCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Coin base) {
        if (base.success()) {
            // Reuses the launching intent so its extras carry on to the success screen, along with
            // the rating, the returned coin and the comment text.
            Intent intent = activity.getIntent();
            intent.setClass(activity, CommentSuccessActivity.class);
            intent.putExtra("intent_key", activity.ratingBar.getRating());
            intent.putExtra("intent_key_second", ((Coin) base.data).coin);
            intent.putExtra("intent_string", activity.commentInput.getText().toString());
            activity.startActivity(intent);
            // RESULT_OK is set before finishing. On failure this screen stays open with a toast.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(base.message());
        }
    }
}
