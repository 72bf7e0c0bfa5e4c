/*
 * Shows the forum columns in a grid. onCreate reads the HomeCat extra for the title, wires the
 * grid to an empty ForumColumnAdapter and a ColumnClickListener, shows the loading dialog and
 * requests the column list without cache. When the reply arrives, ColumnLoadCallback fills columns
 * and the adapter. After that, a tapped cell can be mapped back to its column to open the post
 * list.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.os.Bundle;
import android.widget.GridView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ForumColumn;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.module.home.forum.ForumColumnAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

import java.util.ArrayList;

public class GHForumActivity extends BaseActivity {

    GridView gridView;
    ForumColumnAdapter adapter;
    /**
     * Null until ColumnLoadCallback stores the loaded list.
     */
    ArrayList<ForumColumn> columns;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gh_forum_main);

        // The launching intent must carry a HomeCat under intent_entity, since its title is read
        // without a check.
        HomeCat cat = (HomeCat) getIntent().getSerializableExtra("intent_entity");

        getTitlebar().setTitle(cat.title);

        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new ForumColumnAdapter();
        gridView.setAdapter(adapter);
        // Sets a light grey background behind the grid cells.
        gridView.setBackgroundColor(0xFFEEEEEE);
        gridView.setOnItemClickListener(new ColumnClickListener(this));

        DialogUtils.showLoading(this);
        // ColumnLoadCallback closes the loading dialog shown on the line above.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/classes")), new ColumnLoadCallback(this));
    }


}
