package com.ralraren.zhqz.module.tg;

import android.app.Activity;
import android.content.Intent;

import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.Coin;
import com.ralraren.zhqz.net.ResultCallback;

final class CommentSubmitCallback extends ResultCallback {
    final CommentActivity activity;

    CommentSubmitCallback(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Base base) {
        Coin data = (Coin) base;
        if (data.success()) {
            // Reuses the launching intent so its extras carry on to the success screen, along with
            // the rating and the returned coin.
            Intent intent = activity.getIntent();
            intent.setClass(activity, CommentSuccessActivity.class);
            intent.putExtra("intent_key", activity.ratingBar.getRating());
            intent.putExtra("intent_key_second", ((Coin) data.data).coin);
            activity.startActivity(intent);
            // RESULT_OK is set before finishing. On failure this screen stays open with a toast.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(data.message());
        }
    }
}
