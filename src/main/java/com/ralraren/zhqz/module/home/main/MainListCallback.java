/*
 * Handles the home index response, which is a list of MainList sections each named by its title.
 * Whatever the result, it first ends the pull-to-refresh animation and closes the loading dialog.
 * On success with at least one section, it shows the first-run tip once. Then, for each known
 * title, it binds that section's list with a ListAdapter and the matching click listener, or hides
 * the list when the section has no items. On failure the server's message is shown as a toast.
 */
package com.ralraren.zhqz.module.home.main;

import android.view.View;

import com.ralraren.zhqz.entities.MainList;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.net.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;

final class MainListCallback extends ResultCallback<MainList> {
  final HomeFragment fragment;
  MainListCallback(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onResult(MainList result) {
    fragment.pullRefreshView.onRefreshComplete();
    DialogUtils.dismissLoadingDialog();
    if (result.success()) {
      ArrayList<MainList> lists = result.data;
      if ((lists != null) && (lists.size() != 0)) {
        Iterator<MainList> item;
        // The tip overlay is shown only the first time the home page has content
        SettingsStore.getInstance();
        // The flag is set before any list is bound, so the tip counts as shown even if binding
        // later fails.
        if (!SettingsStore.getFlag("main_fragment")) {
          fragment.tipView.setVisibility(View.VISIBLE);
          SettingsStore.getInstance();
          SettingsStore.setFlag("main_fragment");
          fragment.tipView.setOnClickListener(new CloseClickListener(fragment));
        }

        for (item = lists.iterator(); item.hasNext();) {
          MainList mainList = item.next();

          // Article, gallery and video sections all use the article mode of ListAdapter and differ
          // only in their click listeners. Titles other than these five are skipped, and a section
          // absent from the response leaves its list as it was.
          if ("article".equals(mainList.title)) {
            if ((mainList.items != null) && (mainList.items.size() != 0)) {
              fragment.articleList.setVisibility(View.VISIBLE);
              ListAdapter adapter = new ListAdapter(mainList.items, null, null);
              fragment.articleList.setAdapter(adapter);
              fragment.articleList.setOnItemClickListener(new ArticleClickListener(fragment, mainList));
            } else {
              fragment.articleList.setVisibility(View.GONE);
            }
          } else if ("gallery".equals(mainList.title)) {
            if ((mainList.items != null) && (mainList.items.size() != 0)) {
              fragment.galleryList.setVisibility(View.VISIBLE);
              ListAdapter adapter = new ListAdapter(mainList.items, null, null);
              fragment.galleryList.setAdapter(adapter);
              fragment.galleryList.setOnItemClickListener(new GalleryClickListener(fragment, mainList));
            } else {
              fragment.galleryList.setVisibility(View.GONE);
            }
          } else if ("video".equals(mainList.title)) {
            if ((mainList.items != null) && (mainList.items.size() != 0)) {
              fragment.videoList.setVisibility(View.VISIBLE);
              ListAdapter adapter = new ListAdapter(mainList.items, null, null);
              fragment.videoList.setAdapter(adapter);
              fragment.videoList.setOnItemClickListener(new VideoClickListener(fragment, mainList));
            } else {
              fragment.videoList.setVisibility(View.GONE);
            }
          } else if ("vote".equals(mainList.title)) {
            if ((mainList.items != null) && (mainList.items.size() != 0)) {
              fragment.voteList.setVisibility(View.VISIBLE);
              // Vote items go in the second constructor slot so their rows read the vote fields.
              ListAdapter adapter = new ListAdapter(null, mainList.items, null);
              fragment.voteList.setAdapter(adapter);
              fragment.voteList.setOnItemClickListener(new VoteClickListener(fragment, mainList));
            } else {
              fragment.voteList.setVisibility(View.GONE);
            }
          } else if ("ondemand".equals(mainList.title)) {
            if ((mainList.items != null) && (mainList.items.size() != 0)) {
              fragment.onDemandList.setVisibility(View.VISIBLE);
              // On-demand items go in the third slot, whose rows always show a play icon.
              ListAdapter adapter = new ListAdapter(null, null, mainList.items);
              fragment.onDemandList.setAdapter(adapter);
              fragment.onDemandList.setOnItemClickListener(new OnDemandClickListener(fragment, mainList));
            } else {
              fragment.onDemandList.setVisibility(View.GONE);
            }
          }
        }
        // Pull-down refresh is wired only after a successful non-empty load, so a first load that
        // fails or returns nothing leaves the view without a refresh listener.
        fragment.pullRefreshView.setOnRefreshListener(new RefreshListener(fragment));
      }
    } else {
      fragment.showToast(result.message());
    }
  }
}
