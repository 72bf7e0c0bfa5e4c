/*
 * Shows one forum post with its paged comments and lets the user post a new comment. onCreate only
 * requests the post itself, by the id taken from the intent. initDetailViews uses the bid field to
 * build the post header, adds a progress and empty-hint header, attaches the comment adapter and
 * loads the first comment page. loadPage fetches comments for postId page by page. BidDetailClick
 * validates and posts a comment, and onCommentSent clears the input and reloads from the first
 * page.
 */
package com.ralraren.zhqz.module.home.forum;

import android.app.AlertDialog;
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

public class ForumDetailActivity extends BaseListActivity<CommentList> {

	BidList bid;
	boolean isSecondary;
	
	private String postId;
	
	LinearLayout headerLayout;
	TextView headerText;
	
	CommentListAdapter commentAdapter;
	EditText commentInput;
	
	View headerView;
	
	// Builds the post header, the comment header and the comment list once the post has loaded
	void initDetailViews() {
		// Headers appear in the order they are added, so the post header added here stays above
		// the progress and empty-hint header added below.
		ListView listView = refreshView.getRefreshableView();
		View detailView = getLayoutInflater().inflate(R.layout.itemview_bid_detail, null);
		BidItemHolder detailHeader = new BidItemHolder();
		detailHeader.setLabelVisible(isSecondary);
		detailHeader.initViews(detailView);
		detailHeader.setBid(bid);
		detailHeader.bind();
		listView.addHeaderView(detailView);
		ListView commentListView = refreshView.getRefreshableView();
		headerView = getLayoutInflater().inflate(R.layout.layout_headerview_progress_and_null_hint, null);
		headerLayout = (LinearLayout) headerView.findViewById(R.id.layout_header_progress_and_null_hint_layout_progress);
		headerText = (TextView) headerView.findViewById(R.id.layout_header_progress_and_null_hint_layout_null);
		// headerLayout and headerText are assigned just above, before the status listener is
		// installed and before loadData runs.
		setStatusListener(new ForumDetailLoadStateListener(this));
		commentListView.addHeaderView(headerView);
		refreshView.getRefreshableView().setDividerHeight(0);
		commentAdapter = new CommentListAdapter();
		// The adapter starts with null items, and comments arrive through the loadData(true) call
		// below.
		commentAdapter.setItems(null);
		refreshView.setAdapter(commentAdapter);
		refreshView.setOnScrollListener(new ForumDetailScrollListener(this));
		refreshView.getRefreshableView().setOnItemLongClickListener(new ForumDetailItemLongClickListener(this));
		loadData(true);
		// Reads the same extra as isSecondary, with the same false default. The new Handler queues
		// the focus task on the current thread's looper, so it runs after this method has attached
		// the headers and adapter.
		boolean secondary = getIntent().getBooleanExtra("intent_key_second", false);
		new Handler().post(new ForumDetailFocusTask(this, secondary));
	}
	
	void showManageDialog(int position) {
		// position is used directly as an index into items, and the options listener receives the
		// same comment and position.
		CommentList comment = items.get(position);
		new AlertDialog.Builder(this).setTitle("选择你的管理内容")
				.setItems(R.array.comment_controller, new CommentOptionsListener(this, comment, position)).create().show();
	}
	
	/**
	 * Clears the draft, hides the keyboard and reloads from the first page, so the list is fetched
	 * again from the start.
	 */
	void onCommentSent() {
		commentInput.setText("");
		KeyboardUtils.hideSoftKeyboard(this, commentInput);
		loadData(true);
	}
	
	public void BidDetailClick(View view) {
		switch (view.getId()) {
		case R.id.btnSend:
			// The text is trimmed before both checks, so whitespace-only input counts as empty and
			// outer spaces don't count toward the limit. 500 characters pass and 501 are rejected.
			String content = commentInput.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				showToast("请输入评论内容");
				return;
			}
			if(content.length()>500){
				showToast("内容不能多于500字");
				return;
			}
			DialogUtils.showLoading(ForumDetailActivity.this);
			// The comment is URI-encoded into the query string of a POST, while postId is appended
			// as it is. ForumCommentCallback receives the response.
			RestClient.getInstance().fetchNoCache(
					new RestEntity(Request.Method.POST, ApiUrls.getInstance().baseUrl("/lexiang/submit_comment?jid=" + postId + "&comment=" + Uri.encode(content))), 
					new ForumCommentCallback(this));
			break;

		default:
			break;
		}
	}
	

	@Override
	protected String getEmptyMessage() {
		// The comment list shows no empty-list text.
		return "";
	}

	@Override
	protected void loadPage(int page) {
		// Every page request shows the loading dialog first. The page number and postId both go
		// into the query.
		DialogUtils.showLoading(ForumDetailActivity.this);
		RestClient.getInstance().fetchNoCache(
				new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/lexiang/comments?p=" + page + "&id=" + postId)), 
				new ForumCommentListCallback(this));
	}
	
	
	RestEntity pendingRequest = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_forum_detail);
		getTitlebar().setTitle("乐享详情");
		refreshView = (PullToRefreshListView) findViewById(R.id.lstComment);
		commentInput = (EditText) findViewById(R.id.edtComment);
		
		// The id is read as a serializable extra and cast to String. If it is null or empty, only
		// a toast is shown and no request is made.
		postId = (String) getIntent().getSerializableExtra("intent_key");
		isSecondary = getIntent().getBooleanExtra("intent_key_second", false);// 二级入口
		String id = postId;
		if (!TextUtils.isEmpty(id)) {
			String aid = id;

			DialogUtils.showLoading(ForumDetailActivity.this);
			// Only the post is requested here. Comment list setup happens in initDetailViews.
			RestClient.getInstance().fetchNoCache(
					new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/lexiang/view?id=" + aid)), 
					new ForumDetailBidCallback(this));
		} else
			showToast("传入的ID错误，请稍后重试");

	}

	
}
