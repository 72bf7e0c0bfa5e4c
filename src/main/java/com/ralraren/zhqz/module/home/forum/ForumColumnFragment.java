/*
 * Shows the forum columns as a grid under a titled bar. Once the view exists, it builds the grid,
 * adapter and item click listener, shows a loading dialog and fetches the column list without
 * cache. ForumColumnCallback then fills columns and the adapter, and ForumColumnClickListener
 * opens the chosen column. Until a successful reply arrives, columns stays null.
 */
package com.ralraren.zhqz.module.home.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ForumColumn;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;

import java.util.ArrayList;

public final class ForumColumnFragment extends TitlebarFragment {

    /**
     * Receives the same list that ForumColumnCallback stores in columns.
     */
    ForumColumnAdapter adapter;
    GridView gridView;

    /**
     * Set only by a successful ForumColumnCallback and read by grid position in
     * ForumColumnClickListener.
     */
    ArrayList<ForumColumn> columns;

    @Override protected final void setupViews() {
        // Unimplemented
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout params are not
        // applied to the root view.
        return inflater.inflate(R.layout.fragment_forum_column, null);
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set title
        setupTitlebarWithTitle("\u4e50\u4eab");
        // Get views
        gridView = (GridView) getView().findViewById(R.id.forum_column_gridview);
        // Init adapter
        adapter = new ForumColumnAdapter();
        gridView.setAdapter(adapter);
        // Setup GridView
        gridView.setBackgroundColor(0xffeeeeee);
        gridView.setOnItemClickListener(new ForumColumnClickListener(this));
        // Load column list
        DialogUtils.showLoading(getActivity());
        // The loading dialog shown just above is dismissed in ForumColumnCallback for every reply,
        // whether it succeeds or fails.
        RestClient.getInstance().fetchNoCache(
                new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/lexiang/classes")),
                new ForumColumnCallback(this));
    }
}
