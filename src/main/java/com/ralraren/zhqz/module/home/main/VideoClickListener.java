/*
 * Opens the detail screen for a tapped row in the video section, the same destination the article
 * and gallery lists use, indexing by position into the MainList bound with it.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.MainList;
import com.ralraren.zhqz.media.IntentNavigator;

final class VideoClickListener implements AdapterView.OnItemClickListener {
  private final MainList list;
  final HomeFragment fragment;
  VideoClickListener(HomeFragment fragment, MainList list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IntentNavigator.startInfoDetail(fragment.getActivity(), list.items.get(position).getInfoResult());
  }
}
