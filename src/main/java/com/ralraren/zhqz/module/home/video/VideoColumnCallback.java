/*
 * Handles the column list response for VideoColumnFragment. On success it replaces the adapter's
 * groups with the returned list and redraws. On failure it shows the server message as a short
 * toast.
 */
package com.ralraren.zhqz.module.home.video;

import android.widget.Toast;

import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.VideoColumnList;

import java.util.ArrayList;

final class VideoColumnCallback extends ResultCallback<VideoColumnList> {
    final VideoColumnFragment fragment;

    VideoColumnCallback(VideoColumnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(VideoColumnList response) {

        if (response.success()) {
            ArrayList<VideoColumnList> list = response.data;

            VideoColumnAdapter adapter = fragment.adapter;
            // This replaces the whole list rather than appending, so a pull-down refresh shows
            // only the latest columns.
            adapter.groups = list;
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(fragment.getActivity(), response.message(), Toast.LENGTH_SHORT).show();
        }

        // Runs after both branches, so the pull-to-refresh indicator stops whether or not the
        // fetch succeeded.
        fragment.listView.onRefreshComplete();
    }
}
