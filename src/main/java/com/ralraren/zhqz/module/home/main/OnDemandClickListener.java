/*
 * Starts video playback for a tapped on-demand row, while the article, gallery and video lists
 * open the detail screen; the row is found by position in the bound MainList.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.MainList;
import com.ralraren.zhqz.media.IntentNavigator;

final class OnDemandClickListener implements AdapterView.OnItemClickListener {
  private final MainList list;
  final HomeFragment fragment;
  OnDemandClickListener(HomeFragment fragment, MainList list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IntentNavigator.startVideoPlay(fragment.getActivity(), list.items.get(position).getInfoResult());
  }
}
