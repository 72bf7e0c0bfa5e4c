/*
 * Opens the detail screen for a tapped gallery row by indexing into the same MainList whose items
 * fed that list's ListAdapter, so positions line up one to one.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.MainList;
import com.ralraren.zhqz.media.IntentNavigator;

final class GalleryClickListener implements AdapterView.OnItemClickListener {
  private final MainList list;
  final HomeFragment fragment;
  GalleryClickListener(HomeFragment fragment, MainList list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IntentNavigator.startInfoDetail(fragment.getActivity(), list.items.get(position).getInfoResult());
  }
}
