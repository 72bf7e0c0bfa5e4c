/*
 * Detail screen for text and video news articles. InfoBaseActivity.loadDetail fetches the article,
 * and when InfoDetailCallback delivers it, bindViews and populateViews fill the header fields. For
 * video items they also show the cover image, and they render the body in the web view at the
 * stored font size. loadContent also saves the chosen size, so the next article opens with it.
 */
package com.ralraren.zhqz.module.home.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.ralraren.zhqz.views.CustomWebView;

/**
 * 文本、视频的新闻详情页
 */
public class InfoActivity extends InfoBaseActivity {

    /**
     * These header views are found in onCreate before loadDetail runs, so they already exist when
     * the callback calls populateViews.
     */
    private TextView titleView;
    private TextView dateView;
    private TextView hitsView;
    private TextView sourceView;
    private RelativeLayout videoContainer;
    private CustomNetWorkImageView videoImage;
    private CustomWebView webView;

    // 加载字体: 14 小, 18 普通, 22 大
    @Override
    protected final void loadContent(int fontSize) {
        // Maps the chosen size to a second value for the page: 14 gives 20, 22 gives 27, and 18 or
        // any other value gives 25. Both numbers go to loadContent.
        int font_size = 25;
        if (fontSize == 14) {
            font_size = 20;
        } else if (fontSize == 22) {
            font_size = 27;
        }
        webView.loadContent(fontSize, font_size, detail.content);
        // Saved so that populateViews can restore the same size and radio button for later
        // articles.
        SettingsStore.getInstance().saveFontSize(fontSize);
    }

    /**
     * Only finds the views the base class works with; the header views were already found in
     * onCreate.
     */
    @Override
    protected final void bindViews() {
        commentCountView = (TextView) findViewById(R.id.info_comment);
        favView = (TextView) findViewById(R.id.info_fav);
        expandPanel = (LinearLayout) findViewById(R.id.info_expand_panel);
        toggleButton = (TextView) findViewById(R.id.info_toggle_share_favor);
    }

    @Override
    protected final void populateViews() {
        titleView.setText(detail.title);
        dateView.setText(TimeUtils.formatDate(detail.add_time, 101));
        hitsView.setText(String.format(getString(R.string.info_hits), detail.hits));
        sourceView.setText(detail.source);

        if (detail.isVideo()) {
            videoContainer.setVisibility(View.VISIBLE);
            // The cover image stays hidden when pic_index is empty, but the click listener below
            // is still attached.
            if (!TextUtils.isEmpty(detail.pic_index)) {
                videoImage.setVisibility(View.VISIBLE);
                videoImage.setImageUrl(ApiUrls.absoluteUrl(detail.pic_index), ImageLoaderHolder.getInstance().getImageLoader());
            }
            videoImage.setOnClickListener(new InfoOpenListener(this));
        }

        // Any stored size other than 14 or 22 checks the normal button, matching loadContent's
        // fallback value of 25.
        int fontSize = SettingsStore.getInstance().getFontSize();
        loadContent(fontSize);
        if (fontSize == 14) {
            ((RadioButton) findViewById(R.id.info_text_small)).setChecked(true);
        } else if (fontSize == 22) {
            ((RadioButton) findViewById(R.id.info_text_big)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.info_text_normal)).setChecked(true);
        }
    }

    /**
     * The save action has no effect on this screen.
     */
    @Override
    protected final void saveImage() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        getTitlebar().setTitle("资讯详情");

        titleView = (TextView) findViewById(R.id.info_title);
        dateView = (TextView) findViewById(R.id.info_date);
        hitsView = (TextView) findViewById(R.id.info_hits);
        sourceView = (TextView) findViewById(R.id.info_source);
        videoContainer = (RelativeLayout) findViewById(R.id.video_container);
        videoImage = (CustomNetWorkImageView) findViewById(R.id.info_iv);
        webView = (CustomWebView) findViewById(R.id.info_wv);

        // Must come after the findViewById calls, because the detail callback fills these views.
        loadDetail();
    }
}
