/*
 * Click handler on a video article's cover image; it starts video playback and passes the loaded
 * detail converted to an InfoResult.
 */
package com.ralraren.zhqz.module.home.info;

import android.view.View;

import com.ralraren.zhqz.media.IntentNavigator;

final class InfoOpenListener implements View.OnClickListener {

    final InfoActivity activity;

    InfoOpenListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntentNavigator.startVideoPlay(activity, activity.detail.toInfoResult());
    }

}
