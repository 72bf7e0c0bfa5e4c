/*
 * Lists the posts of one forum column and can switch to showing only the user's own posts there.
 * onCreate reads the column from the intent, wires the two header buttons and the write icon to a
 * shared listener, and asks the server whether the user manages the column through
 * ForumListAdminCallback. onCreate does not load a page directly. loadPage picks the endpoint and
 * callback by myPostsMode. The manage dialog offers a different option set for pinned posts.
 */
package com.ralraren.zhqz.module.home.forum;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.entities.ForumColumn;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.module.home.bid.BidAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 乐享列表
 */
public class ForumListActivity extends BaseListActivity<BidList> {

    /**
     * Set in onCreate from the "intent_entity" extra. The title and every request URL read it.
     */
    ForumColumn column;
    ImageView iconView;

    /**
     * false requests /lexiang/index with ForumListLoadCallback. true requests /lexiang/my_post
     * with ForumListReloadCallback, and that endpoint takes the page number as "page" rather than
     * "p".
     */
    boolean myPostsMode = false;

    BidAdapter adapter;
    boolean isManager;
    private TextView rightButton;
    private TextView leftButton;

    /**
     * One listener instance serves the left button, the right button and the write icon, so it has
     * to tell them apart by the clicked view.
     */
    View.OnClickListener clickListener = new ForumListClickListener(this);

    RestEntity pendingRequest = null;

    void reloadList() {
        loadData(true);
    }

    void showManageDialog(int position) {
        BidList bid = items.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Pinned posts, as reported by isTop(), get their own option array.
        int itemsRes = bid.isTop() ? R.array.forum_post_manage_top : R.array.forum_post_manage;
        builder.setTitle("选择你的管理内容").setItems(itemsRes, new ForumListItemOptionsListener(this, bid, position))
                .create().show();
    }

    @Override
    protected String getEmptyMessage() {
        return "该乐享栏目暂无内容";
    }

    @Override
    protected void loadPage(int page) {
        DialogUtils.showLoading(ForumListActivity.this);
        if (!myPostsMode)
            RestClient.getInstance().fetchNoCache(
                    new RestEntity(Request.Method.GET, ApiUrls.getInstance()
                            .baseUrl("/lexiang/index?p=" + page + "&cid=" + column.id)),
                    new ForumListLoadCallback(this));
        else
            RestClient.getInstance().fetchNoCache(
                    new RestEntity(Request.Method.GET, ApiUrls.getInstance()
                            .baseUrl("/lexiang/my_post?page=" + page + "&cid=" + column.id)),
                    new ForumListReloadCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1016 reloads the list from the first page. All other
        // results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1016)
                loadData(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_forum_list);
        column = (ForumColumn) getIntent().getSerializableExtra("intent_entity");
        getTitlebar().setTitle(column.class_name);
        refreshView = (PullToRefreshListView) findViewById(R.id.lstPage);
        leftButton = (TextView) findViewById(R.id.forumListLeftButtonID);
        rightButton = (TextView) findViewById(R.id.forumListRightButtonID);
        iconView = (ImageView) findViewById(R.id.forumWriteButtonID);
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
        iconView.setOnClickListener(clickListener);
        adapter = new BidAdapter();

        refreshView.setAdapter(adapter);
        refreshView.setOnItemClickListener(new ForumListItemClickListener(this));

        DialogUtils.showLoading(ForumListActivity.this);
        // This request uses fetch, whereas every page request uses fetchNoCache.
        RestClient.getInstance().fetch(
                new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl(
                        "/lexiang/is_manager?class_id=" + column.id)), new ForumListAdminCallback(this));
    }
}
