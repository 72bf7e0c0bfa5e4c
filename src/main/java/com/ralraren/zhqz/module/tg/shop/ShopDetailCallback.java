/*
 * Builds the shop detail page from the server reply. On success it stores the shop and sets the
 * layout; shops that are neither VIP nor certified get only the basic fields through populate,
 * while VIP or certified shops also get a carousel, rating, features, comments and a deal list
 * before populate runs. On failure it toasts the message and closes the page, and the loading
 * dialog is closed last in both cases.
 */
package com.ralraren.zhqz.module.tg.shop;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.ViewPagerAdapter;
import com.ralraren.zhqz.module.tg.CommentAdapter;
import com.ralraren.zhqz.module.tg.TgTuanAdapter;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.ResultCallback;
import com.ralraren.zhqz.views.CarouselView;
import com.ralraren.zhqz.views.ClickableLayout;
import com.ralraren.zhqz.views.CustomListView;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.ralraren.zhqz.views.CustomWebView;

import java.util.ArrayList;

/**
 * Request for single shop detail
 */
final class ShopDetailCallback extends ResultCallback<ShopDetail> {

	final ShopDetailActivity activity;

	ShopDetailCallback(ShopDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(ShopDetail result) {
		if (result.success()) {
			activity.shop = result.data;
			// The layout is set here rather than in onCreate, so every findViewById below needs
			// this call first, and a reload replaces the whole view tree.
			activity.setContentView(R.layout.ac_shop_detail);
			// The same VIP-or-certified test that ShopDetailClick uses for claiming decides how
			// much of the page is built.
			if (!activity.shop.isVip() && !activity.shop.isCertified()) {
				activity.populate();
			} else {
				((ImageView) activity.findViewById(R.id.shop_claim)).setImageResource(R.drawable.btn_ziliao_wancheng);
				
				// carousel 
				if (activity.shop.haveCarousel()) {
					activity.carousel = (CarouselView) activity.findViewById(R.id.shop_carousel);
					activity.carousel.setVisibility(View.VISIBLE);

					ArrayList<ImageView> slideImages = new ArrayList<ImageView>();
					// imgs is a comma list of image paths; each becomes a full-size slide with its
					// absolute URL, so "a.jpg,b.jpg" yields two slides.
					for (String im : activity.shop.imgs.split(",")) {
						CustomNetWorkImageView slider = new CustomNetWorkImageView(activity);
						slider.setScaleType(ImageView.ScaleType.FIT_XY);
						slider.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT));
						slider.setImageUrl(ApiUrls.absoluteUrl(im), ImageLoaderHolder.getInstance().getImageLoader());
						slideImages.add(slider);
					}
					activity.carousel.setItems(slideImages, new ViewPagerAdapter(slideImages));
					activity.carousel.startAutoScroll();
				}
				
				
				((LinearLayout) activity.findViewById(R.id.shop_rating_box)).setVisibility(View.VISIBLE);
				RatingBar rb = (RatingBar) activity.findViewById(R.id.shop_score);
				TextView textScore =  (TextView) activity.findViewById(R.id.shop_score2);
				try {
					// A rating that fails to parse, such as "abc", falls back to 0 stars and the
					// text 0.0; otherwise the text shows the raw string, e.g. 4.5.
					rb.setRating(Float.parseFloat(activity.shop.rating));
					textScore.setText(activity.shop.rating);
				} catch (NumberFormatException e) {
					e.printStackTrace();
					rb.setRating(0);
					textScore.setText("0.0");
				}
				
				// 特色部分
				if (!TextUtils.isEmpty(activity.shop.tese)) {
					((LinearLayout) activity.findViewById(R.id.shop_tese_box)).setVisibility(View.VISIBLE);
					((CustomWebView) activity.findViewById(R.id.shop_tese)).loadContent(activity.shop.tese);
					// The features fields are set only when tese has text, and ShopDetailClick
					// toggles them.
					activity.teseLayout = (LinearLayout) activity.findViewById(R.id.shop_tese_layout);
					activity.teseArrow = (ImageView) activity.findViewById(R.id.shop_tese_arrow);
				}
				// 评论部分
				((LinearLayout) activity.findViewById(R.id.shop_comment_box)).setVisibility(View.VISIBLE);
				CustomListView commentList = (CustomListView) activity.findViewById(R.id.shop_comment_list);
				CommentAdapter commentAdapter = new CommentAdapter();
				// The comment section is shown for every VIP or certified shop, even with an empty
				// list.
				commentAdapter.setItems(activity.shop.comments);
				commentList.setAdapter(commentAdapter);
				
				TextView moreComment = (TextView) activity.findViewById(R.id.shop_comment_more_info);
				
				// without comments the default text is shown
				try {
					// A count of 0 shows the no-comment text; any other count goes into the
					// see-all label, e.g. 12 gives a label for 12 reviews.
					if (0 == activity.shop.comment_num) {
						moreComment.setText(R.string.tg_no_comment);
					} else {
						moreComment.setText("查看全部" + activity.shop.comment_num + "条评价");
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					moreComment.setText(R.string.tg_no_comment);
				}
				
				activity.commentLayout = (LinearLayout) activity.findViewById(R.id.shop_comment_layout);
				activity.commentArrow = (ImageView) activity.findViewById(R.id.shop_comment_arrow);
				
				// 美团和团购部分展现 
				if (activity.shop.mtuan_nums > 0) {
					// The deal section is built only when mtuan_nums is positive.
					LinearLayout mtuanBox = (LinearLayout) activity.findViewById(R.id.shop_mtuan_box);
					CustomListView mtuanList = (CustomListView) activity.findViewById(R.id.shop_mtuan_list);
				
					mtuanBox.setVisibility(View.VISIBLE);
					
					TgTuanAdapter mtuanAdapter = new TgTuanAdapter(activity);
					
					ClickableLayout mtuanButton = (ClickableLayout) activity.findViewById(R.id.shop_mtuan_more);
					TextView moreMtuan = (TextView) activity.findViewById(R.id.shop_mtuan_more_info);
					
					// With more than two deals the list is cut to two and the more button names
					// the rest, e.g. 5 deals shows 2 rows and a count of 3; MtuanClearListener
					// lifts the cut.
					if (activity.shop.mtuan_nums > 2) {
						mtuanAdapter.setLimit(2);
						moreMtuan.setText(String.format(activity.getString(R.string.tg_shop_mtuan_more),
								activity.shop.mtuan_nums - 2));
						mtuanButton.setOnClickListener(new MtuanClearListener(activity, mtuanAdapter, mtuanButton));
						mtuanButton.setVisibility(View.VISIBLE);
					} else {
						mtuanButton.setVisibility(View.GONE);
					}
					mtuanAdapter.setItems(activity.shop.mtuans);
					mtuanList.setAdapter(mtuanAdapter);
					// Row taps go to MtuanItemClickListener, which indexes shop.mtuans by
					// position.
					mtuanList.setOnItemClickListener(activity.mtuanItemListener);
				
					activity.mtuanLayout = (LinearLayout) activity.findViewById(R.id.shop_mtuan_layout);
					activity.mtuanArrow = (ImageView) activity.findViewById(R.id.shop_mtuan_arrow);
				}
				// populate runs last in this branch so the name, address, fav icon and description
				// are filled for these shops too.
				activity.populate();
			}
		} else {
			activity.showToast(result.message());
			activity.finish();
		}
		// Closes the loading dialog opened by loadShop on every path, after the page is built or
		// closed.
		DialogUtils.dismissLoadingDialog();
	}
}
