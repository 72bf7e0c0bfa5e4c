/*
 * Click handler for setupTitlebar's left button that opens the left sliding menu through the
 * HomeActivity hosting the fragment.
 */
package com.ralraren.zhqz.module.home;

import android.view.View;

final class MenuLeftDefaultClickListener implements View.OnClickListener {
    final TitlebarFragment fragment;

    MenuLeftDefaultClickListener(TitlebarFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override
    public final void onClick(View v) {
        ((HomeActivity) fragment.getActivity()).getSlidingMenu().showMenu();
    }
}
