/*
 * Click handler for the list screen's title bar button; it opens the group-buy search screen with
 * the activity as context.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Context;
import android.view.View;

import com.ralraren.zhqz.media.IntentNavigator;

final class OpenSettingsClickListener implements View.OnClickListener {
    final TgListActivity activity;

    OpenSettingsClickListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IntentNavigator.startTgSearch((Context) activity);
    }
}
