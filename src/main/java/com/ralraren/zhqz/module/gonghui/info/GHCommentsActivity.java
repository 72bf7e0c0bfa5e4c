/*
 * Shows and posts comments for one target, either an article (mode 0) or an online class (mode 1).
 * The mode comes from the intent_key extra and the target id from intent_id. loadPage fetches
 * pages of comments into CommentsResultCallback. BidDetailClick checks the input and sends a new
 * comment whose reply goes to CommentPostCallback; resetAfterComment can then clear the input and
 * reload. mode and targetId are set in onCreate before the first load, and every request reads
 * them.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.CommentList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.module.base.BaseListActivity;
import com.ralraren.zhqz.module.home.bid.CommentListAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.KeyboardUtils;

public class GHCommentsActivity extends BaseListActivity<CommentList> {
    CommentListAdapter adapter;

    EditText commentInput;

    /**
     * 0 targets article comments and 1 online class comments; any other value makes loadPage send
     * nothing and makes BidDetailClick show an error toast.
     */
    public int mode = 0;

    String targetId;

    // Clears the input, hides the keyboard and reloads the list after a comment was posted.
    static void resetAfterComment(GHCommentsActivity activity) {
        activity.commentInput.setText("");
        KeyboardUtils.hideSoftKeyboard(activity, activity.commentInput);
        activity.loadData(true);
    }

    public void BidDetailClick(View view) {
        RestEntity request;
        switch (view.getId()) {
            case R.id.info_detail_input_btn:
                // The text is trimmed first, so whitespace-only input counts as empty, and the
                // 500-character limit applies to the trimmed text.
                String content = this.commentInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9");
                    return;
                } else if (content.length() > 500) {
                    showToast("\u5185\u5bb9\u4e0d\u80fd\u591a\u4e8e500\u5b57");
                    return;
                } else {
                    if (this.mode == 0) {
                        ApiUrls.getInstance();
                        // The comment travels in the query string of a GET request, so Uri.encode
                        // escapes it; for example a space becomes %20.
                        request = new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/gh/comment?aid=" + this.targetId + "&content=" + Uri.encode(content)));
                    } else if (this.mode == 1) {
                        ApiUrls.getInstance();
                        request = new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/gh/online_comment?online_class_id=" + this.targetId + "&content=" + Uri.encode(content)));
                    } else {
                        showToast("\u4f20\u5165\u7684\u6570\u636e\u5f02\u5e38");
                        return;
                    }
                    RestClient.getInstance().fetchNoCache(request, new CommentPostCallback(this));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected final void loadPage(int page) {
        // Mode 0 builds its URL here while mode 1 takes a ready request from ApiUrls, and both
        // deliver pages to the same callback.
        if (this.mode == 0) {
            ApiUrls.getInstance();
            RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/gh/comment_lists.r?page=" + page + "&aid=" + this.targetId)), new CommentsResultCallback(this));
        } else if (this.mode == 1) {
            RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().onlineCommentsRequest(page, this.targetId), new CommentsResultCallback(this));
        }
    }

    @Override
    protected final String getEmptyMessage() {
        return "\u8fd8\u6ca1\u6709\u4eba\u8bc4\u8bba\uff0c\u5feb\u6765\u62a2\u6c99\u53d1\u5427";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_bid_detail);
        getTitlebar().setTitle("\u8bc4\u8bba\u5217\u8868");
        refreshView = (PullToRefreshListView) findViewById(R.id.bid_comment_list);
        commentInput = (EditText) findViewById(R.id.bid_comment_input_edit);
        targetId = getIntent().getStringExtra("intent_id");
        // With no intent_key extra the screen defaults to mode 0, article comments.
        this.mode = getIntent().getIntExtra("intent_key", 0);
        adapter = new CommentListAdapter();
        adapter.setItems(null);
        refreshView.setAdapter(adapter);
        refreshView.setOnScrollListener(new CommentsScrollListener(this));
        DialogUtils.showLoading(this);
        loadData(true);
        // The posted runnable runs on this thread's message queue after onCreate returns, not
        // inside it.
        new Handler().post(new CommentsRefreshRunnable(this));
    }
}
