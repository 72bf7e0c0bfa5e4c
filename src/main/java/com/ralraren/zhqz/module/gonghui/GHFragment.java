/*
 * Main screen of the section: onViewCreated finds the carousel, category grid, article list, entry
 * rows and notice views, shows a loading dialog and requests the index data without cache, and
 * GHIndexCallback then fills those package-visible fields. A ticker thread posts notice titles to
 * noticeHandler, which animates them into noticeText, and onDestroy interrupts that thread. The
 * ticker, the handler and the notice click listener share noticeIndex and notices, so the title on
 * screen and the notice a tap opens come from the same index.
 */
package com.ralraren.zhqz.module.gonghui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.ralraren.zhqz.views.CarouselView;
import com.ralraren.zhqz.views.CustomGridView;
import com.ralraren.zhqz.views.CustomListView;

import java.util.ArrayList;

/**
 * 工会主页面
 */
public final class GHFragment extends TitlebarFragment {
	LinearLayout allLayout;
	CustomListView articleList;
	LinearLayout articleLayout;
	CarouselView carousel;
	LinearLayout catLayout;
	CustomGridView catGrid;
	LinearLayout hotLayout;
	LinearLayout noticeLayout;
	TextView noticeText;
	Animation noticeAnimation;
	/**
	 * Counts ticks since the ticker began, and readers take it modulo notices.size(): with 3
	 * notices, tick 4 shows notice 1.
	 */
	int noticeIndex = 0;
	ArrayList<InfoResult> notices;
	/**
	 * Created with the fragment, but started only by GHIndexCallback, and only when the notice
	 * list is non-empty.
	 */
	Thread noticeThread = new NoticeTicker(this);
	Message noticeMessage;
	@SuppressLint("HandlerLeak")
	Handler noticeHandler = new NoticeHandler(this);
	
	@Override protected final void setupViews() {}
	
	/**
	 * A single instance serves both the all-categories and the latest-hot rows; it chooses the
	 * screen by view id.
	 */
	View.OnClickListener clickListener = new EntryClickListener(this);
	
	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
			ViewGroup viewGroup, Bundle savedInstanceState) {
		return layoutInflater.inflate(R.layout.gonghui_index, null);
	}
	
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupTitlebarWithTitle("青州工会");
		this.carousel = ((CarouselView) getView().findViewById(R.id.carousel_gh));
		this.allLayout = ((LinearLayout) getView().findViewById(R.id.gh_entry_all));
		this.catLayout = ((LinearLayout) getView().findViewById(R.id.ly_gh_categories_wrap));
		this.catGrid = ((CustomGridView) getView().findViewById(R.id.catgrid_gonghui_index));
		this.hotLayout = ((LinearLayout) getView().findViewById(R.id.ly_gonghui_latest_hot));
		this.articleLayout = ((LinearLayout)getView().findViewById(R.id.big_ly_gonghui_latest_article));
		this.articleList = ((CustomListView) getView().findViewById(R.id.listview_gonghui_index_articles));
		this.noticeLayout = ((LinearLayout) getView().findViewById(R.id.gh_ly_notice));
		this.noticeText = ((TextView) getView().findViewById(R.id.gh_tv_notice));
		DialogUtils.showLoading(getActivity());
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/gh/index.r")), new GHIndexCallback(this));
	}

	@Override
	public final void onDestroy() {
		// Interrupting wakes the ticker from its sleep so that its run loop returns.
		noticeThread.interrupt();
		super.onDestroy();
	}
}
