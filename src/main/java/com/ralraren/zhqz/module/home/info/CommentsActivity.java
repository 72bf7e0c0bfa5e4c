/*
 * Shows the paged comment list for one article or online class and lets the user post a new
 * comment. onCreate reads the target id and comment type from the intent, wires the list and
 * adapter, and starts the first load. The base class then calls loadPage, and CommentListCallback
 * hands each page back through onDataLoaded. Posting goes through BidDetailClick and
 * PostCommentCallback, which clears the input and reloads on success. The input field is shared
 * with CommentsScrollListener and CommentsInitTask, which both use it to hide the soft keyboard.
 */
package com.ralraren.zhqz.module.home.info;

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

/**
 * 评论列表
 */
public class CommentsActivity extends BaseListActivity<CommentList> {
    EditText commentInput;
    CommentListAdapter adapter;

    // 0: 资讯评论, 1: 在线课堂评论
    public int commentType = 0;
    /**
     * Id of the article or online class; it is sent as aid or as online_class_id, depending on
     * commentType.
     */
    String targetId;

    public void BidDetailClick(View v) {
        switch (v.getId()) {
        case R.id.comment_submit: {
            // Trimming first means input made only of spaces counts as empty and is rejected.
            String content = commentInput.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showToast("请输入评论内容");
            } else if (content.length() > 500) {
                showToast("内容不能多于500字");
            } else {
                RestEntity restEntity;
                if (commentType == 0) {
                    // The content is URL-encoded because it travels in the GET query string, where
                    // a raw ampersand in the text would split the parameter.
                    restEntity = new RestEntity(Request.Method.GET, ApiUrls.getInstance()
                            .baseUrl("/qingzhou/comment?aid=" + targetId + "&content=" + Uri.encode(content)));
                } else if (commentType == 1) {
                    restEntity = new RestEntity(Request.Method.GET, ApiUrls.getInstance()
                            .baseUrl("/qingzhou/online_comment?online_class_id=" + targetId + "&content=" + Uri.encode(content)));
                } else {
                    // Any commentType other than 0 or 1 sends nothing.
                    showToast("传入的数据异常");
                    return;
                }
                RestClient.getInstance().fetchNoCache(restEntity, new PostCommentCallback(this));
            }
            break;
        }
        }
    }

    @Override
    protected final void loadPage(int page) {
        RestEntity restEntity = null;
        if (commentType == 0) {
            restEntity = new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/comment_lists.r?page=" + page + "&aid=" + targetId));
        } else if (commentType == 1) {
            restEntity = ApiUrls.getInstance().onlineCommentsRequest(page, targetId);
        } else {
            // An unknown commentType leaves the page unrequested.
            return;
        }

        RestClient.getInstance().fetchNoCache(restEntity, new CommentListCallback(this));
    }

    @Override
    protected final String getEmptyMessage() {
        return "还没有人评论，快来抢沙发吧";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bid_comments);

        getTitlebar().setTitle("评论列表");

        refreshView = (PullToRefreshListView) findViewById(R.id.comment_list);
        commentInput = (EditText) findViewById(R.id.comment_input);
        targetId = getIntent().getStringExtra("intent_id");
        // Defaults to 0, article comments, when the extra is absent.
        commentType = getIntent().getIntExtra("intent_key", 0);
        adapter = new CommentListAdapter();
        adapter.setItems(null);
        refreshView.setAdapter(adapter);

        refreshView.setOnScrollListener(new CommentsScrollListener(this));
        loadData(true);
        // Posted to the handler so the keyboard is hidden after onCreate returns and the pending
        // main-thread work has run, not during setup.
        new Handler().post(new CommentsInitTask(this));
    }
}
