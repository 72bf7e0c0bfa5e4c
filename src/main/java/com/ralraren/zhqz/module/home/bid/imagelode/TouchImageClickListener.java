/*
 * Click listener bound to one TouchImageActivity; any click on the view it is set on finishes that
 * activity.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.view.View;

// 单击图片退出Activity
final class TouchImageClickListener implements View.OnClickListener {
    final TouchImageActivity activity;

    TouchImageClickListener(TouchImageActivity touchImageActivity) {
        activity = touchImageActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
