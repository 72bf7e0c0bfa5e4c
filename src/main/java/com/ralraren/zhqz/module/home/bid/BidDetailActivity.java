/*
 * Shows one bid entry with its comments and lets the user post a comment. onCreate reads the id
 * from the intent and requests the entry; BidDetailLoadCallback stores it in bidList and calls
 * showBidDetail, which builds the list headers, adapter and listeners and starts paging comments
 * through loadPage. Comments are sent from BidDetailClick, and on success onCommentSubmitted
 * reloads the list. loadPage and BidDetailClick both read bidList.id, so they depend on the entry
 * having loaded first.
 */
package com.ralraren.zhqz.module.home.bid;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BidList;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.KeyboardUtils;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;

public class BidDetailActivity extends BaseListActivity<CommentList> {
    // 头部视图需要的字段
    View headerView;
    /**
     * These two views live inside headerView; BidDetailStatusListener switches between them and
     * can remove headerView from the list.
     */
    LinearLayout progressLayout;
    TextView messageView;

    EditText commentEdit;

    /**
     * Null until BidDetailLoadCallback sets it, just before it calls showBidDetail.
     */
    BidList bidList;
    // 评论列表适配器
    CommentListAdapter commentAdapter;

    /**
     * 显示爆料内容并初始化评论列表
     */
    void showBidDetail() {
        ListView listView = refreshView.getRefreshableView();

        // 生成爆料的头部视图
        View itemView = getLayoutInflater().inflate(R.layout.bid_list_item, null);
        BidItemHolder holder = new BidItemHolder();
        holder.initViews(itemView);
        holder.bid = bidList;
        holder.bind();
        // The entry is the first header, so it scrolls with the comments and sits above the
        // progress header added next.
        listView.addHeaderView(itemView);

        // 添加评论列表的头部视图
        listView = refreshView.getRefreshableView();
        headerView = getLayoutInflater().inflate(R.layout.base_list_progress, null);
        progressLayout = (LinearLayout) headerView.findViewById(R.id.progress_layout);
        messageView = (TextView) headerView.findViewById(R.id.message_view);
        setStatusListener(new BidDetailStatusListener(this));
        listView.addHeaderView(headerView);

        refreshView.getRefreshableView().setDividerHeight(0);

        commentAdapter = new CommentListAdapter();
        commentAdapter.setItems(null);
        refreshView.setAdapter(commentAdapter);

        refreshView.setOnScrollListener(new BidDetailScrollListener(this));

        loadData(true);
        // Posting delays the focus decision until the current main-thread work finishes, after the
        // headers and adapter are in place.
        final boolean focus = getIntent().getBooleanExtra("intent_key_second", false);
        new Handler().post(new BidDetailFocusTask(this, focus));
    }

    /**
     * 评论发表成功后清空输入框并刷新评论
     */
    void onCommentSubmitted() {
        commentEdit.setText("");
        KeyboardUtils.hideSoftKeyboard(this, commentEdit);
        loadData(true);
    }

    @Override
    protected final void loadPage(int page) {
        // The page is shifted down by one for the zero-based p parameter: page 1 sends p=0 and
        // page 3 sends p=2.
        RestClient.getInstance()
                  .fetchNoCache(new RestEntity(
                                    0,
                                    ApiUrls.getInstance()
                                           .baseUrl("/joke/joke_comment?p=" + (page - 1) + "&jid=" + bidList.id)),
                                  new BidCommentListCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_detail);
        getTitlebar().setTitle("爆料详情");
        refreshView = (PullToRefreshListView) findViewById(R.id.detail_refresh_view);
        commentEdit = (EditText) findViewById(R.id.comment_edit);

        // 加载data
        final String bidId = (String) getIntent().getSerializableExtra("intent_key");
        if (!TextUtils.isEmpty(bidId)) {
            // BidDetailLoadCallback dismisses this dialog on both success and failure.
            DialogUtils.showLoading(this);
            RestClient.getInstance()
                      .fetchNoCache(new RestEntity(
                                        0,
                                        ApiUrls.getInstance()
                                               .baseUrl("/qingzhou/joke_view.r?id=" + bidId)),
                                      new BidDetailLoadCallback(this));
        } else {
            showToast("传入的ID错误，请稍后重试");
        }
    }

    public void BidDetailClick(View view) {
        switch (view.getId()) {
        case R.id.send_button:
            // The trimmed comment must be non-empty and at most 500 characters, so 500 characters
            // are sent and 501 are rejected; valid text is URI-encoded into the query string, and
            // the reply goes to BidCommentCallback.
            String comment = commentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                showToast("请输入评论内容");
            } else if (comment.length() <= 500) {
                RestClient.getInstance()
                          .fetchNoCache(new RestEntity(
                                            1,
                                            ApiUrls.getInstance()
                                                   .baseUrl("/joke/submit_joke_comment?jid=" + bidList.id
                                                       + "&comment=" + Uri.encode(comment))),
                                          new BidCommentCallback(this));
            } else {
                showToast("内容不能多于500字");
            }
            break;
        default:
            break;
        }
    }
}
