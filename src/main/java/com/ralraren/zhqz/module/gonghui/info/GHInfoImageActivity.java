/*
 * Shows an article's pictures as a swipeable gallery with a title, a page counter and a
 * per-picture description overlay. onCreate finds the views and calls loadDetail. When the detail
 * arrives, InfoDetailCallback calls initViews and then bindData, which builds one image view per
 * picture URL and attaches ImagePagerAdapter. ImagePageChangeListener keeps currentPosition, the
 * counter and the description in step with the page, and ImageClickListener toggles the overlays.
 * setupListeners saves the picture at currentPosition to the app directory.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.PhotoHelper;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;

import java.util.ArrayList;

public class GHInfoImageActivity extends GHInfoBaseActivity {

	/**
	 * Filled in bindData and shared with ImagePagerAdapter and ImagePageChangeListener; it stays
	 * null until the detail has loaded.
	 */
	ArrayList<ImageView> imageViews;
	/**
	 * Index of the page on screen, starting at 0. ImagePageChangeListener updates it, and it is
	 * read when a picture is saved.
	 */
	int currentPosition;
	RelativeLayout overlayLayout;
	LinearLayout bottomLayout;
	private ViewPager viewPager;
	private TextView titleView;
	TextView pageCountView, descriptionView;

	/**
	 * Created by the field initialisers, so both listeners exist before onCreate runs; the one
	 * click listener is shared by every image view.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ImagePageChangeListener(this);

	View.OnClickListener clickListener = new ImageClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gh_info_image);

		getSupportActionBar().hide();

		getTitlebar().setTitle("精选图片");

		viewPager = (ViewPager) findViewById(R.id.image_viewpager);
		overlayLayout = (RelativeLayout) findViewById(R.id.gh_info_overlay);
		bottomLayout = (LinearLayout) findViewById(R.id.overlay_description_layout);
		titleView = (TextView) findViewById(R.id.overlay_title);
		pageCountView = (TextView) findViewById(R.id.overlay_count);
		descriptionView = (TextView) findViewById(R.id.overlay_description);
		loadDetail();
	}

	@Override
	protected final void bindData() {
		// pics must be non-null. An empty list yields no pages and a counter of 1/0.
		ArrayList<String> pics = detail.pics;
		int size = pics.size();
		imageViews = new ArrayList<ImageView>();
		for (int i = 0; i < size; i++) {
			CustomNetWorkImageView imageView = new CustomNetWorkImageView(this);
			String url = pics.get(i);
			// Relative picture URLs are resolved with ApiUrls.absoluteUrl before loading through
			// the shared image loader.
			imageView.setImageUrl(ApiUrls.absoluteUrl(url), ImageLoaderHolder.getInstance().getImageLoader());
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setPadding(5, 5, 5, 5);
			imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			imageView.setOnClickListener(clickListener);
			imageViews.add(imageView);
		}

		viewPager.setAdapter(new ImagePagerAdapter(this));
		viewPager.setOnPageChangeListener(pageChangeListener);

		titleView.setText(detail.title);
		// The counter starts at 1/N for N pictures. Descriptions are optional, and only the first
		// one is shown here.
		pageCountView.setText("1/" + imageViews.size());
		if (detail.pics_info != null && detail.pics_info.size() > 0) {
			descriptionView.setText(detail.pics_info.get(0));
		}
		// Lets a long description scroll inside its text view; ImagePageChangeListener scrolls it
		// back to the top on each page change.
		descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());
		viewPager.setCurrentItem(0);
	}

	@Override
	protected final void setupListeners() {
		// The cast to BitmapDrawable relies on the picture at currentPosition having loaded as a
		// bitmap.
		Drawable drawable = imageViews.get(currentPosition).getDrawable();
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
		String url = detail.pics.get(currentPosition);
		// The file name is the last path segment of the picture URL, so a/b/c.jpg gives c.jpg.
		String filename = url.substring(url.lastIndexOf("/") + 1);
		// On success the saved file is also passed to the media scanner so that it becomes visible
		// to other apps; on failure only a toast is shown.
		if (PhotoHelper.saveBitmapToAppDir(bitmap, filename)) {
			showToast("图片已成功保存到  " + PhotoHelper.getAppFile(filename).getAbsolutePath());
			PhotoHelper.scanMediaFile(this, filename);
		} else {
			showToast("图片保存失败");
		}
	}

	@Override
	protected final void initViews() {
		// Only the comment and favorite views are bound here. They are assigned before bindData
		// and before GHInfoBaseActivity.updateCommentAndFav runs.
		commentView = (TextView) findViewById(R.id.gh_info_prev);
		favView = (TextView) findViewById(R.id.gh_info_favorite);
	}

	@Override
	protected final void loadContent(int pageIndex) {
		// do nothing
	}
}
