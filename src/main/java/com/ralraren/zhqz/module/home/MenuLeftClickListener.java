/*
 * Click handler for setupTitlebarWithTitle's left button that opens the left sliding menu; the
 * fragment must be attached to a HomeActivity or the cast fails.
 */
package com.ralraren.zhqz.module.home;

import android.view.View;

final class MenuLeftClickListener implements View.OnClickListener {
    final TitlebarFragment fragment;

    MenuLeftClickListener(TitlebarFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity) fragment.getActivity()).getSlidingMenu().showMenu();
    }
}
