/*
 * Full-screen viewer that pages through a list of image URLs passed in the intent. onCreate builds
 * one CustomNetWorkImageView per URL, in list order, into imageViews, hands this activity to
 * ImagePagerAdapter and opens the page given by "intent_key". Every image shares one click
 * listener, a page-change listener is attached to the pager, and toggleTitlebar shows or hides the
 * title bar with an animation.
 */
package com.ralraren.zhqz.module.tg;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.ActionTitlebar;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public class ImageInfoActivity extends BaseActivity
{
	LinearLayout indicatorLayout;
	private ViewPager pager;

	ArrayList<String> imageUrls;
	/**
	 * Built in onCreate with one view per entry of imageUrls, at the same positions.
	 */
	ArrayList<ImageView> imageViews;

	ViewPager.OnPageChangeListener pageChangeListener = new ImageInfoPageChangeListener(this);

	View.OnClickListener clickListener = new ImageInfoClickListener(this);

	// 点击图片时显示或隐藏标题栏
	final void toggleTitlebar()
	{
		// Visibility is the state being toggled, so each call does the opposite of the last.
		if (titlebar.getVisibility() == View.VISIBLE)
		{
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.tg_titlebar_hide);
			titlebar.startAnimation(animation);
			titlebar.setVisibility(View.GONE);
		}
		else
		{
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.tg_titlebar_show);
			titlebar.startAnimation(animation);
			titlebar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_infoimage);
		getSupportActionBar().hide();

		indicatorLayout = (LinearLayout) findViewById(R.id.tg_image_info_indicatior_layout);
		pager = (ViewPager) findViewById(R.id.tg_image_info_pager);
		// Assigns the inherited titlebar field to this layout's included bar, which toggleTitlebar
		// animates.
		titlebar = (ActionTitlebar) findViewById(R.id.include_titlebar);

		// The page indicator stays hidden for every image count.
		indicatorLayout.setVisibility(View.GONE);

		// Unchecked cast; a missing extra leaves imageUrls null and the size() call below throws.
		imageUrls = (ArrayList<String>) getIntent().getSerializableExtra("intent_entity");

		int size = imageUrls.size();

		imageViews = new ArrayList<ImageView>();

		for (int i = 0; i < size; i++)
		{
			CustomNetWorkImageView photoImageView = new CustomNetWorkImageView(this);
			photoImageView.setImageUrl(ApiUrls.absoluteUrl(imageUrls.get(i)), ImageLoaderHolder.getInstance().getImageLoader());
			photoImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// A 5 px padding on each side, with the image fitted whole inside the page.
			photoImageView.setPadding(5, 5, 5, 5);
			photoImageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

			photoImageView.setOnClickListener(clickListener);

			imageViews.add(photoImageView);
		}

		ImagePagerAdapter adapter = new ImagePagerAdapter(this);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(pageChangeListener);

		// Defaults to the first image; the index goes straight to setCurrentItem.
		int currentIndex = getIntent().getIntExtra("intent_key", 0);

		pager.setCurrentItem(currentIndex);
	}
}
