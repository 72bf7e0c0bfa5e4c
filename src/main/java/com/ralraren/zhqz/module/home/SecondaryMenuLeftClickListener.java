/*
 * Click handler for setupTitlebarWithTitle's right button that opens the secondary sliding menu of
 * the HomeActivity hosting the fragment.
 */
package com.ralraren.zhqz.module.home;

import android.view.View;

final class SecondaryMenuLeftClickListener implements View.OnClickListener {
    final TitlebarFragment fragment;

    SecondaryMenuLeftClickListener(TitlebarFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity) fragment.getActivity()).getSlidingMenu().showSecondaryMenu();
    }
}
