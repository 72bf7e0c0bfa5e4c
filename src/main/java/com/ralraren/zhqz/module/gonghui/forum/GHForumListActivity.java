/*
 * Lists the posts of one forum column, in either an all-posts mode or a my-posts mode. onCreate
 * reads the ForumColumn extra, wires the two tabs and the write button to one ListClickListener,
 * sets up the adapter and item clicks, and asks whether the user manages this column. loadPage
 * picks its endpoint and callback from myPostsOnly. Returning from the write screen with RESULT_OK
 * under code 1016 reloads the list, and showManageDialog opens the management menu for a post.
 */
package com.ralraren.zhqz.module.gonghui.forum;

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

public class GHForumListActivity extends BaseListActivity<BidList> {
    /**
     * Column from the intent_entity extra; its id goes into every request here and to the write
     * screen.
     */
    ForumColumn column;

    private TextView myPostTab, allPostTab;
    ImageView writeButton;

    BidAdapter adapter;

    /**
     * Switched by the tabs in ListClickListener; loadPage reads it to choose between all posts and
     * the user's own posts.
     */
    boolean myPostsOnly = false;

    /**
     * One listener serves both tabs and the write button, telling them apart by view id.
     */
    View.OnClickListener tabClickListener = new ListClickListener(this);

    RestEntity pendingRequest = null;

    boolean managerFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gh_forum_list);

        column = (ForumColumn) getIntent().getSerializableExtra("intent_entity");

        getTitlebar().setTitle(column.class_name);

        refreshView = (PullToRefreshListView) this.findViewById(R.id.bidListView);

        allPostTab = (TextView) findViewById(R.id.forum_all_post);
        myPostTab = (TextView) findViewById(R.id.forum_my_post);
        writeButton = (ImageView) findViewById(R.id.forum_write_button);

        allPostTab.setOnClickListener(tabClickListener);
        myPostTab.setOnClickListener(tabClickListener);
        writeButton.setOnClickListener(tabClickListener);

        adapter = new BidAdapter();
        refreshView.setAdapter(adapter);
        refreshView.setOnItemClickListener(new ForumItemClickListener(this));

        DialogUtils.showLoading(this);
        // Uses fetch where every other request in these screens uses fetchNoCache; the reply goes
        // to ForumPermissionCallback.
        RestClient.getInstance().fetch(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/is_manager?class_id=" + column.id)),
                new ForumPermissionCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                // 1016 is the request code ListClickListener uses to open the write screen, so a
                // successful publish reloads the list.
                case 1016:
                    loadData(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected final void loadPage(int page) {
        // The two modes use different names for the page parameter, p and page, and different
        // callbacks.
        if(!myPostsOnly) {
            RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/index?p=" + page + "&cid=" + column.id)), new ForumListCallback(this));
        }else {
            RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/my_post?page=" + page + "&cid=" + column.id)), new ForumRefreshCallback(this));
        }
    }

    @Override
    protected final String getEmptyMessage() {
        return "该论坛栏目暂无内容";
    }

    /**
     * Lets ListClickListener restart loading after a tab switch.
     */
    void reload() {
        loadData(true);
    }

    // Pinned posts get a different management menu
    void showManageDialog(int position) {
        // position is used as given to index items, so callers must pass a data index.
        // ForumItemActionListener receives both the post and that index.
        BidList post = items.get(position);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The menu array depends on isTop, so the item index ForumItemActionListener receives
        // refers to whichever array was shown.
        int menuRes = post.isTop() ? R.array.forum_post_manage_top : R.array.forum_post_manage;
        builder.setTitle("选择你的管理内容").setItems(menuRes, new ForumItemActionListener(this, post, position))
                .create().show();
    }

}
