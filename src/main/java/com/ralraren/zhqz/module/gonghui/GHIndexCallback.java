/*
 * Fills GHFragment from the index response. After the loading dialog closes, a success result
 * wires the two entry rows, builds one network image view per carousel picture and starts
 * auto-scroll, then shows the category, article and notice sections only when their lists are
 * non-empty. For notices it also loads the ticker animation, starts the fragment's ticker thread
 * and attaches the notice click listener. A failed result only shows the server message as a
 * toast.
 */
package com.ralraren.zhqz.module.gonghui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.HomeCat;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.entities.MainGHList;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.ViewPagerAdapter;
import com.ralraren.zhqz.module.home.info.InfoListAdapter;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

final class GHIndexCallback extends ResultCallback<MainGHList> {
	final GHFragment fragment;

	GHIndexCallback(GHFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(MainGHList base) {
		DialogUtils.dismissLoadingDialog();
		if (base.success()) {
			MainGHList index = base.data;
			this.fragment.allLayout.setOnClickListener(fragment.clickListener);
			this.fragment.hotLayout.setOnClickListener(fragment.clickListener);

			// carousel
			ArrayList<InfoResult> pics = index.pics;
			ArrayList<View> views = new ArrayList<View>();
			// Each picture becomes a full-size, center-cropped view on white, loaded from its
			// absolute pic_index URL; tapping it opens that item's detail.
			for (int i = 0, size = pics.size(); i < size; i++) {
				InfoResult entity = pics.get(i);
				CustomNetWorkImageView imageView = new CustomNetWorkImageView(this.fragment.getActivity());
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				imageView.setBackgroundColor(Color.WHITE);
				ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
				imageView.setLayoutParams(params);
				imageView.setImageUrl(ApiUrls.absoluteUrl(entity.pic_index),
						ImageLoaderHolder.getInstance().getImageLoader());
				imageView.setOnClickListener(new NoticeItemClickListener(this.fragment, entity));
				views.add(imageView);
			}
			this.fragment.carousel.setItems(views, new ViewPagerAdapter(views));
			this.fragment.carousel.startAutoScroll();

			// cats
			ArrayList<HomeCat> models = index.models;
			// The section is made visible and bound only when there is at least one category.
			if (models != null && models.size() > 0) {
				this.fragment.catLayout.setVisibility(View.VISIBLE);
				GHCatAdapter adapter = new GHCatAdapter();
				// Caps the index grid at 8 cells: with 12 categories only the first 8 show, while
				// the click listener still indexes the full list.
				adapter.maxCount = 8;
				adapter.setItems(models);
				this.fragment.catGrid.setAdapter(adapter);
				this.fragment.catGrid.setOnItemClickListener(new CatClickListener(this.fragment, models));
			}

			// articles
			ArrayList<InfoResult> articles = index.articles;
			if (articles != null && articles.size() > 0) {
				this.fragment.articleLayout.setVisibility(View.VISIBLE);
				InfoListAdapter adapter = new InfoListAdapter(
						this.fragment.getActivity());
				adapter.setItems(articles);
				this.fragment.articleList.setAdapter(adapter);
				this.fragment.articleList.setOnItemClickListener(
						new ArticleClickListener(this.fragment, articles));
			}

			// notice
			this.fragment.notices = index.notice;
			if (this.fragment.notices != null && this.fragment.notices.size() > 0) {
				this.fragment.noticeLayout.setVisibility(View.VISIBLE);
				// The animation is loaded before the thread starts because the ticker's first
				// message triggers it at once.
				this.fragment.noticeAnimation = AnimationUtils.loadAnimation(
						this.fragment.getActivity(), R.anim.notice_anim);
				this.fragment.noticeThread.start();
				this.fragment.noticeText.setOnClickListener(new NoticeClickListener(this.fragment));
			}
		} else {
			this.fragment.showToast(base.message());
		}
	}
}
