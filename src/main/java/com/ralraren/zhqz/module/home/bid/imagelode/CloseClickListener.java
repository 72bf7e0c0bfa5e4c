/*
 * Attached only to a GifView playing an already cached file, so a tap on the animation finishes
 * GIfImageActivity and its onDestroy releases the view.
 */
package com.ralraren.zhqz.module.home.bid.imagelode;

import android.view.View;

// 单击退出Activity
final class CloseClickListener implements View.OnClickListener {
    final GIfImageActivity activity;

    CloseClickListener(GIfImageActivity gifImageActivity) {
        activity = gifImageActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
