/*
 * Shows a union article's detail: title, date, hit count, source, an optional video preview image
 * and the HTML body in a web view. The body is drawn at the user's saved font size. onCreate looks
 * up its views and then calls loadDetail in the base class, which requests the article. bindData
 * fills the views from detail. loadContent renders the body and saves the size; the base class's
 * size buttons also call it.
 */
package com.ralraren.zhqz.module.gonghui.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.ralraren.zhqz.views.CustomWebView;

public class GHInfoActivity extends GHInfoBaseActivity {

    private TextView hitsView;
    private CustomNetWorkImageView imageView;
    private TextView sourceView;
    private TextView timeView;
    private TextView titleView;
    private CustomWebView webView;
    private RelativeLayout videoLayout;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_infodetail);
        getTitlebar().setTitle("资讯详情");
        this.titleView = (TextView) findViewById(R.id.info_titlename);
        this.timeView = (TextView) findViewById(R.id.info_date_date);
        this.hitsView = (TextView) findViewById(R.id.info_page_views);
        this.sourceView = (TextView) findViewById(R.id.info_source);
        this.videoLayout = (RelativeLayout) findViewById(R.id.infodetail_video_layout);
        this.imageView = (CustomNetWorkImageView) findViewById(R.id.info_image);
        this.webView = (CustomWebView) findViewById(R.id.info_content);
        loadDetail();
    }


    @Override
    protected final void initViews() {
        this.commentView = (TextView) findViewById(R.id.info_detail_bottom_comment_tv);
        this.favView = (TextView) findViewById(R.id.info_detail_bottom_tv_fav);
        this.expandLayout = (LinearLayout) findViewById(R.id.infodetail_fontsize_layout);
        this.expandButton = (TextView) findViewById(R.id.info_detail_bottom_tv_fontsize);
    }


    @Override
    protected final void loadContent(int fontSize) {
        // The requested size also picks a second size for the web view: 14 gives 20, 22 gives 27,
        // and anything else, including the normal 18, gives 25.
        int textSize = 25;
        if (fontSize == 14) {
            textSize = 20;
        } else if (fontSize == 22) {
            textSize = 27;
        }
        this.webView.loadContent(fontSize, textSize, this.detail.content);
        // Saving on every render means the next article opens at the last size chosen.
        SettingsStore.getInstance().saveFontSize(fontSize);
    }

    @Override
    protected final void bindData() {
        this.titleView.setText(this.detail.title);
        this.timeView.setText(TimeUtils.formatDate(this.detail.add_time, 101));
        this.hitsView.setText(String.format(getString(R.string.info_hits), this.detail.hits));
        this.sourceView.setText(this.detail.source);
        // The video area shows only for video articles, and the image inside it only when
        // pic_index is non-empty; the share click listener is attached to the image either way.
        if (this.detail.isVideo()) {
            this.videoLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.detail.pic_index)) {
                this.imageView.setVisibility(View.VISIBLE);
                this.imageView.setImageUrl(ApiUrls.absoluteUrl(this.detail.pic_index), ImageLoaderHolder.getInstance().getImageLoader());
            }
            this.imageView.setOnClickListener(new InfoShareClickListener(this));
        }
        // The saved size drives both the body and the checked radio button, using the same 14 and
        // 22 cut points as loadContent, so the panel matches the text.
        int fontSize = SettingsStore.getInstance().getFontSize();
        loadContent(fontSize);
        if (fontSize == 14) {
            ((RadioButton) findViewById(R.id.infodetail_fontsize_layout_small)).setChecked(true);
        } else if (fontSize == 22) {
            ((RadioButton) findViewById(R.id.infodetail_fontsize_layout_big)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.infodetail_fontsize_layout_normal)).setChecked(true);
        }
    }

    /**
     * With an empty body here, the download button, which the base class routes to setupListeners,
     * does nothing on this screen.
     */
    @Override
    protected final void setupListeners() {
    }
}
