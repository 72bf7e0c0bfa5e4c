/*
 * Opens the web page for a tapped vote row, building its address from the item's id with
 * ApiUrls.voteUrl and showing it under a fixed title.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;
import android.widget.AdapterView;

import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.entities.MainList;
import com.ralraren.zhqz.media.IntentNavigator;

final class VoteClickListener implements AdapterView.OnItemClickListener {
  private final MainList list;
  final HomeFragment fragment;
  VoteClickListener(HomeFragment fragment, MainList list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    String voteid = list.items.get(position).id;
    ApiUrls.getInstance();
    // The second argument is 0, the same value the carousel's vote branch passes.
    final String voteUrl = ApiUrls.voteUrl(voteid, 0);
    IntentNavigator.startWebShow(fragment.getActivity(), "投票详情", voteUrl, true);
  }
}
