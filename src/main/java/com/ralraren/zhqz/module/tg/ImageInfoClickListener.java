/*
 * Lets a tap on any view this listener is attached to show or hide the title bar of
 * ImageInfoActivity.
 */
package com.ralraren.zhqz.module.tg;

import android.view.View;

final class ImageInfoClickListener implements View.OnClickListener {
    final ImageInfoActivity activity;

    ImageInfoClickListener(ImageInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards every tap to the activity's toggleTitlebar.
     */
    @Override
    public final void onClick(View v) {
        activity.toggleTitlebar();
    }
}
