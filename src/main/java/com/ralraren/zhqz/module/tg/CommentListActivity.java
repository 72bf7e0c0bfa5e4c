/*
 * Paged comment list for a tuan item (type 101) or a shop (type 102), topped by a header
 * summarising the ratings. onCreate inflates the header and shows a loading dialog before loading
 * page 0, and CommentListCallback handles each response. initCommentList then swaps in the
 * pull-to-refresh list layout once, fills the header from commentParent and animates each star
 * row. Later loads come through the refresh listener: a refresh resets to page 0 and loading more
 * advances pageNum by one, with refreshing recording which kind of load is in flight.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.CommentParent;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.ClickableLayout;

public class CommentListActivity extends BaseActivity
{
	PullToRefreshListView listView;
	View headerView;

	TextView averageText;
	TextView countText;
	RatingBar averageRatingBar;
	ProgressBar progress1;
	ProgressBar progress2;
	ProgressBar progress3;
	ProgressBar progress4;
	ProgressBar progress5;
	TextView count1;
	TextView count2;
	TextView count3;
	TextView count4;
	TextView count5;
	TextView shopNameText;
	ClickableLayout shopLayout;

	CommentParent commentParent;
	CommentAdapter adapter;
	private String targetId;
	/**
	 * The "intent_type" extra overrides this; only 101 and 102 build a request.
	 */
	private int listType = 101;

	private final int pageStart = 0;
	protected int pageNum;
	protected boolean refreshing;
	/**
	 * Set once by initCommentList so the layout swap and header setup happen on the first data
	 * only.
	 */
	boolean loaded = false;

	PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new CommentListRefreshListener(this);
	View.OnClickListener shopClickListener = new TgShopDetailClickListener(this);

	/**
	 * Turns a star count into a whole percent of all ratings and posts the count-up animation for
	 * that row. Example: 3 of 8 ratings gives 3 / 8.0 = 0.375, times 100 = 37.5, truncated to 37.
	 * The float division keeps small shares from becoming 0 before scaling. With allratings at 0,
	 * a count of 0 gives 0 and any other count casts to Integer.MAX_VALUE.
	 */
	final void bindRatingRow(ProgressBar progress, TextView counter, int count)
	{
		int percent = (int) (count / (commentParent.allratings * 1.0f) * 100);
		progress.post(new CommentCountUpRunnable(this, progress, counter, percent, count));
	}

	// 首次拿到数据后切换到列表布局并填充头部
	final void initCommentList()
	{
		if (!loaded)
		{
			loaded = true;
			// The header views were inflated in onCreate apart from any layout, so they survive
			// this layout swap and are added to the new list below.
			setContentView(R.layout.layout_base_listview_pull);
			listView = (PullToRefreshListView) findViewById(R.id.base_listView);

			averageText.setText(commentParent.average_rating);
			countText.setText(String.valueOf(commentParent.allratings) + "人评价");
			// average_rating is parsed as a float; a non-numeric value throws
			// NumberFormatException.
			averageRatingBar.setRating(Float.parseFloat(commentParent.average_rating));
			shopNameText.setText(commentParent.shopname);
			shopLayout.setOnClickListener(shopClickListener);

			// Added before setAdapter, which older ListView versions require for header views.
			listView.getRefreshableView().addHeaderView(headerView);

			// Rows are filled from five stars down to one, each with its own bar, counter and
			// count.
			bindRatingRow(progress5, count5, commentParent.rating5);
			bindRatingRow(progress4, count4, commentParent.rating4);
			bindRatingRow(progress3, count3, commentParent.rating3);
			bindRatingRow(progress2, count2, commentParent.rating2);
			bindRatingRow(progress1, count1, commentParent.rating1);

			listView.setOnRefreshListener(refreshListener);
			adapter = new CommentAdapter();
			adapter.commentListMode = true;
			listView.setAdapter(adapter);
		}
	}

	/**
	 * Resets or advances pageNum, then requests that page from the endpoint for the list type.
	 */
	protected final void loadComments(boolean refresh)
	{
		refreshing = refresh;

		if (refreshing)
		{
			// pageStart is 0, so a refresh asks for p=0 and each load-more then asks for 1, 2, and
			// so on.
			pageNum = pageStart;
		}
		else
		{
			pageNum = pageNum + 1;
		}

		RestEntity request = null;

		if (listType == 101)
		{
			ApiUrls.getInstance();
			String id = targetId;
			int p = pageNum;

			// The id and page go into the query string as they are, without URL encoding.
			request = new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/mtuan/list_comments.r?tuanid=" + id + "&p=" + p, false));
		}
		else if (listType == 102)
		{
			ApiUrls.getInstance();
			String id = targetId;
			int p = pageNum;

			request = new RestEntity(Request.Method.GET, ApiUrls.urlWithFlag("/shop/list_comments.r?shopid=" + id + "&p=" + p, false));
		}

		RestClient.getInstance().fetchNoCache(request, new CommentListCallback(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		targetId = getIntent().getStringExtra("intent_key");
		listType = getIntent().getIntExtra("intent_type", 101);

		if (TextUtils.isEmpty(targetId))
		{
			showToast(R.string.tip_missing_target);
			finish();
			return;
		}
		
		int titleResId = 0;
		if (listType == 101)
		{
			titleResId = R.string.tg_comment_title;
		}
		else if (listType == 102)
		{
			titleResId = R.string.shop_comment_title;
		}
		
		getTitlebar().setTitle(titleResId);

		headerView = getLayoutInflater().inflate(R.layout.act_tgcomment_headerview, null);

		averageText = (TextView) headerView.findViewById(R.id.tg_comment_list_average);
		countText = (TextView) headerView.findViewById(R.id.tg_comment_list_count);
		averageRatingBar = (RatingBar) headerView.findViewById(R.id.tgcomment_up_ratingbar);

		progress1 = (ProgressBar) headerView.findViewById(R.id.tg_comment_progress_1);
		progress2 = (ProgressBar) headerView.findViewById(R.id.tg_comment_progress_2);
		progress3 = (ProgressBar) headerView.findViewById(R.id.tg_comment_progress_3);
		progress4 = (ProgressBar) headerView.findViewById(R.id.tg_comment_progress_4);
		progress5 = (ProgressBar) headerView.findViewById(R.id.tg_comment_progress_5);

		count1 = (TextView) headerView.findViewById(R.id.tg_comment_all_total_1);
		count2 = (TextView) headerView.findViewById(R.id.tg_comment_all_total_2);
		count3 = (TextView) headerView.findViewById(R.id.tg_comment_all_total_3);
		count4 = (TextView) headerView.findViewById(R.id.tg_comment_all_total_4);
		count5 = (TextView) headerView.findViewById(R.id.tg_comment_all_total_5);

		shopNameText = (TextView) headerView.findViewById(R.id.tg_shop_detail_name);
		shopLayout = (ClickableLayout) headerView.findViewById(R.id.tg_shop_detail_layout);

		// Shop lists hide the header's shop row, so its click listener has no visible target.
		if (listType == 102)
		{
			shopLayout.setVisibility(View.GONE);
		}

		// The loading dialog covers the wait; the list layout only appears in initCommentList
		// after data arrives.
		DialogUtils.showLoading(this);
		loadComments(true);
	}
}
