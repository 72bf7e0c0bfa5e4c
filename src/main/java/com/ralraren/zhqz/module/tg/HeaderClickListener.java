/*
 * Click handler for the hot list's title bar button; it opens the group-buy search screen, using
 * the fragment's hosting activity as context.
 */
package com.ralraren.zhqz.module.tg;

import android.content.Context;
import android.view.View;

import com.ralraren.zhqz.media.IntentNavigator;

final class HeaderClickListener implements View.OnClickListener {

    final TgHotListFragment fragment;

    HeaderClickListener(TgHotListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        IntentNavigator.startTgSearch((Context) fragment.getActivity());
    }
}
