/*
 * Click handler for setupTitlebar's right button that opens the secondary menu, the right side in
 * LEFT_RIGHT mode, of the hosting HomeActivity.
 */
package com.ralraren.zhqz.module.home;

import android.view.View;

final class SecondaryMenuRightClickListener implements View.OnClickListener {
    final TitlebarFragment fragment;

    SecondaryMenuRightClickListener(TitlebarFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity) fragment.getActivity()).getSlidingMenu().showSecondaryMenu();
    }
}
