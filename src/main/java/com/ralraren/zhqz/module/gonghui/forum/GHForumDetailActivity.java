/*
 * Shows one post with its comments and lets the user reply and manage comments. onCreate reads the
 * post id and requests the post. DetailLoadCallback stores it in bidList and calls
 * initDetailViews, which adds the post and empty-state headers, attaches the adapter and
 * listeners, and starts the comment load that pages through loadPage. A comment is sent from
 * BidDetailClick, and CommentSubmitCallback then calls onCommentSubmitted to clear the input and
 * reload. The management helpers share bidList, items, adapter and pendingRequest with this
 * activity.
 */
package com.ralraren.zhqz.module.gonghui.forum;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.KeyboardUtils;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.module.home.bid.BidItemHolder;
import com.ralraren.zhqz.module.home.bid.CommentListAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

/**
 * 公会论坛
 */
public class GHForumDetailActivity extends BaseListActivity<CommentList>{

    /**
     * Post id from the intent_key extra, used in the view, comments and submit URLs.
     */
    private String forumId;

    View headerView;
    EditText commentInput;
    LinearLayout emptyLayout2;
    TextView emptyText2;

    CommentListAdapter adapter;

    /**
     * Set by CommentActionListener for a single menu choice and reset to null right after it is
     * sent.
     */
    RestEntity pendingRequest = null;

    /**
     * From intent_key_second; it sets whether the post header's label is visible.
     */
    boolean isSecond;
    /**
     * Null until DetailLoadCallback stores the loaded post; CommentActionListener reads its
     * tieba_class_id.
     */
    BidList bidList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bid_detail);

        getTitlebar().setTitle("详情");

        refreshView = (PullToRefreshListView) this.findViewById(R.id.listView);

        commentInput = (EditText) findViewById(R.id.commentInput);

        forumId = (String) getIntent().getSerializableExtra("intent_key");
        isSecond = getIntent().getBooleanExtra("intent_key_second", false);

        // With no id nothing is requested, and initDetailViews is reached only through
        // DetailLoadCallback, so the list is never set up and the screen stays open with a
        // message.
        if(!TextUtils.isEmpty(forumId)) {
            String id = forumId;

            DialogUtils.showLoading(this);

            RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/view?id=" + id)), new DetailLoadCallback(this));
        } else {
            showToast("传入的ID错误，请稍后重试");
        }
    }

    /**
     * Click handler for the screen's buttons; only the comment_submit id does anything.
     */
    public void BidDetailClick(View target){
        switch (target.getId()){
            case R.id.comment_submit:

                // The trimmed text is checked first. Empty input, or more than 500 characters,
                // shows a message and sends nothing; for example, 501 characters is refused and
                // 500 is sent.
                String content = commentInput.getText().toString().trim();
                if(TextUtils.isEmpty(content)){
                    showToast("请输入评论内容");
                    break;
                } else if(content.length() > 500){
                    showToast("内容不能多于500字");
                    break;
                }

                DialogUtils.showLoading(this);
                // The comment travels in the query string of a POST, encoded with Uri.encode so
                // spaces and symbols keep the URL intact.
                RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.POST, ApiUrls.getInstance().baseUrl("/gh_forum/submit_comment?jid=" + forumId + "&comment=" + Uri.encode(content))),
                        new CommentSubmitCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected final void loadPage(int page) {
        // Sends the page number as p together with the post id; each page goes to onDataLoaded
        // through CommentListCallback.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh_forum/comments?p=" + page + "&id=" + forumId)), new CommentListCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "";
    }

    // Adds the post and the empty-state views as list headers, then loads the comments
    void initDetailViews() {
        // The post header is added before the empty-state header, and both come before the comment
        // rows, which is why CommentLongClickListener maps positions through getItemPosition.
        ListView ptrListView = refreshView.getRefreshableView();
        View bidView = getLayoutInflater().inflate(R.layout.bid_adapter, null);
        BidItemHolder holder = new BidItemHolder();
        holder.setLabelVisible(isSecond);
        holder.initViews(bidView);
        holder.setBid(bidList);
        holder.bind();
        ptrListView.addHeaderView(bidView);

        ListView headerList = refreshView.getRefreshableView();
        headerView = getLayoutInflater().inflate(R.layout.empty_layout, null);
        emptyLayout2 = (LinearLayout) headerView.findViewById(R.id.emptyLayout);
        emptyText2 = (TextView) headerView.findViewById(R.id.emptyText);
        // The listener is set only after headerView and emptyText2 are assigned and before
        // loadData runs, so status reports from the first load find both views.
        setStatusListener(new DetailStatusListener(this));
        headerList.addHeaderView(headerView);

        refreshView.getRefreshableView().setDividerHeight(0);

        adapter = new CommentListAdapter();
        adapter.setItems(null);
        // Headers and the long-click listener go on the inner ListView from getRefreshableView,
        // while the adapter and scroll listener go on the PullToRefreshListView wrapper.
        refreshView.setAdapter(adapter);
        refreshView.setOnScrollListener(new ListScrollListener(this));
        refreshView.getRefreshableView().setOnItemLongClickListener(new CommentLongClickListener(this));

        // Comments load only once the post is in place, because this method runs from
        // DetailLoadCallback.
        loadData(true);

        // The same intent_key_second flag as isSecond chooses focus or hidden keyboard; posting to
        // a Handler runs that after the current main-thread work, including this setup, finishes.
        boolean focus = getIntent().getBooleanExtra("intent_key_second", false);
        new Handler().post(new FocusRunnable(this, focus));
    }

    /**
     * Called by CommentSubmitCallback on success: it empties the input, hides the keyboard and
     * reloads the comments.
     */
    void onCommentSubmitted() {
        commentInput.setText("");
        KeyboardUtils.hideSoftKeyboard(this, commentInput);
        loadData(true);
    }
}
