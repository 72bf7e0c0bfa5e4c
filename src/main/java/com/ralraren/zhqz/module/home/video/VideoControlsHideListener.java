/*
 * Listener for the bottom control bar's hide animation. After the base listener's end handling, it
 * sets bottomControls to GONE so the bar stays hidden once the animation finishes.
 */
package com.ralraren.zhqz.module.home.video;

import android.view.View;
import android.view.animation.Animation;

final class VideoControlsHideListener extends VideoControlsAnimationListener {
    final VideoPlayActivity activity;

    /**
     * The first activity goes to the base listener and the second is kept here. VideoPlayActivity
     * passes itself for both.
     */
    VideoControlsHideListener(VideoPlayActivity base, VideoPlayActivity activity) {
        super(base);
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        activity.bottomControls.setVisibility(View.GONE);

    }
}
