/*
 * Opens the detail screen for a tapped row of the article list, looking the row up by position in
 * the MainList that MainListCallback bound to the same list view.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.entities.MainList;
import com.ralraren.zhqz.media.IntentNavigator;

final class ArticleClickListener implements AdapterView.OnItemClickListener {
  private final MainList list;
  final HomeFragment fragment;
  ArticleClickListener(HomeFragment fragment, MainList list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    IntentNavigator.startInfoDetail(fragment.getActivity(), list.items.get(position).getInfoResult());
  }
}
