/*
 * Click handler for the web page's buy button. It opens PayOrderSubmitActivity, passing the
 * TgDetail it was built with under intent_entity, the same key WebViewActivity reads that entity
 * from.
 */
package com.ralraren.zhqz.module.home.webview;

import android.content.Intent;
import android.view.View;

import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.module.tg.pay.PayOrderSubmitActivity;

final class PayOrderClickListener implements View.OnClickListener {

    final WebViewActivity activity;

    private final TgDetail detail;

    PayOrderClickListener(WebViewActivity activity, TgDetail entity) {
        this.activity = activity;
        this.detail = entity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PayOrderSubmitActivity.class);
        intent.putExtra("intent_entity", detail);
        activity.startActivity(intent);
    }
}
