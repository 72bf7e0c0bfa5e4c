/*
 * Hides the one-time tip overlay when it is tapped; MainListCallback attaches this listener when
 * it first shows the tip.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
  final HomeFragment fragment;
  CloseClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public final void onClick(View v) {
    fragment.tipView.setVisibility(View.GONE);
  }
}
