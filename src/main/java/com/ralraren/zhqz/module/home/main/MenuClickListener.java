/*
 * Opens the sliding menu when the title bar's menu control is tapped; it casts the host activity
 * to HomeActivity, so the fragment must be hosted by one.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;

import com.ralraren.zhqz.module.home.HomeActivity;

final class MenuClickListener implements View.OnClickListener {
  final HomeFragment fragment;
  MenuClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    HomeActivity activity = (HomeActivity)fragment.getActivity();
    activity.getSlidingMenu().showMenu();
  }
}
