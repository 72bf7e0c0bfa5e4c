/*
 * Tap handler for gallery images that shows or hides the screen's top and bottom bars together,
 * using the top bar's visibility as the current state.
 */
package com.ralraren.zhqz.module.home.info;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralraren.zhqz.R;

final class InfoImageClickListener implements View.OnClickListener {

    final InfoImageActivity activity;

    InfoImageClickListener(InfoImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 点击图片时显示或隐藏上下栏
        if (activity.topBar.getVisibility() == View.VISIBLE) {
            // The same loaded animation is started on both bars so they move together, and then
            // both bars are set to GONE; the else branch mirrors this with slide_in and VISIBLE.
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out);
            activity.topBar.startAnimation(animation);
            activity.bottomBar.startAnimation(animation);
            activity.topBar.setVisibility(View.GONE);
            activity.bottomBar.setVisibility(View.GONE);
        } else {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_in);
            activity.topBar.startAnimation(animation);
            activity.bottomBar.startAnimation(animation);
            activity.topBar.setVisibility(View.VISIBLE);
            activity.bottomBar.setVisibility(View.VISIBLE);
        }
    }

}
