/*
 * Detail screen for image-gallery articles. After loadDetail delivers the data, populateViews
 * builds one network image view per picture URL, puts them in a ViewPager, and shows the title, a
 * position counter and each picture's description. InfoPageListener keeps the counter, the
 * description and currentIndex in step with the page on screen. InfoImageClickListener toggles the
 * top and bottom bars on each tap. saveImage writes the picture at currentIndex to the app
 * directory.
 */
package com.ralraren.zhqz.module.home.info;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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

/**
 * 精选主题详情页,多图片
 */
public class InfoImageActivity extends InfoBaseActivity {

    private ViewPager pager;
    /**
     * Filled in populateViews in the same order as detail.pics, so an index here names the same
     * picture in both lists.
     */
    ArrayList<ImageView> imageViews;

    RelativeLayout topBar;
    LinearLayout bottomBar;
    private TextView titleView;
    TextView counterView;
    TextView descView;

    /**
     * Index of the page on screen; it starts at 0 and is updated by InfoPageListener.
     */
    int currentIndex;
    /**
     * Both listeners are created when the activity object is constructed, before onCreate, and
     * hold this activity.
     */
    ViewPager.OnPageChangeListener pageListener = new InfoPageListener(this);
    View.OnClickListener imageClickListener = new InfoImageClickListener(this);

    @Override
    protected final void bindViews() {
        commentCountView = (TextView) findViewById(R.id.info_comment);
        favView = (TextView) findViewById(R.id.info_fav);
    }

    /**
     * Gallery pages have no text body, so font changes have no effect on this screen.
     */
    @Override
    protected final void loadContent(int fontSize) {

    }

    @Override
    protected final void populateViews() {
        ArrayList<String> pics = detail.pics;
        int size = pics.size();
        imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < size; i++) {
            CustomNetWorkImageView imageView = new CustomNetWorkImageView(this);
            imageView.setImageUrl(ApiUrls.absoluteUrl(pics.get(i)), ImageLoaderHolder.getInstance().getImageLoader());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(5, 5, 5, 5);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            imageView.setOnClickListener(imageClickListener);
            imageViews.add(imageView);
        }
        pager.setAdapter(new InfoImagePagerAdapter(this));
        pager.setOnPageChangeListener(pageListener);

        titleView.setText(detail.title);
        // The counter is one-based: the first of 5 pictures shows 1/5.
        counterView.setText("1/" + imageViews.size());

        // Descriptions are optional, so the first one is shown only when the list has any entries.
        if (detail.pics_info != null && detail.pics_info.size() > 0) {
            descView.setText(detail.pics_info.get(0));
        }
        // 描述文字可滚动
        descView.setMovementMethod(ScrollingMovementMethod.getInstance());
        pager.setCurrentItem(0);
    }

    @Override
    protected final void saveImage() {
        // Takes the loaded bitmap of the picture on screen and names the file after the last path
        // segment of its URL; for example, a/b/c.jpg gives c.jpg.
        Bitmap bitmap = ((BitmapDrawable) imageViews.get(currentIndex).getDrawable()).getBitmap();
        String path = detail.pics.get(currentIndex);
        String filename = path.substring(path.lastIndexOf("/") + 1);
        boolean res = PhotoHelper.saveBitmapToAppDir(bitmap, filename);
        if (res) {
            showToast("图片已成功保存到  " + PhotoHelper.getAppFile(filename).getAbsolutePath());
            PhotoHelper.scanMediaFile(this, filename);
        } else {
            showToast("图片保存失败");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_image_detail);
        // The action bar is hidden; the layout's own top bar is the one that image taps show and
        // hide.
        getSupportActionBar().hide();// 隐藏标题栏
        getTitlebar().setTitle("精选图片");

        pager = (ViewPager) findViewById(R.id.info_vp);
        topBar = (RelativeLayout) findViewById(R.id.top_bar);
        bottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        titleView = (TextView) findViewById(R.id.info_image_title);
        counterView = (TextView) findViewById(R.id.info_counter);
        descView = (TextView) findViewById(R.id.info_desc);
        loadDetail();
    }
}
