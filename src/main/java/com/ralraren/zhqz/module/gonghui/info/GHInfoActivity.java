package com.ralraren.zhqz.module.gonghui.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.TimeUtils;
import com.ralraren.zhqz.views.CustomNetWorkImageView;
import com.ralraren.zhqz.views.CustomWebView;

/**
 * Detail screen for one article. The views are looked up before loadDetail, whose reply ends in
 * bindData using them.
 */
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
        setContentView(2130903087);
        getTitlebar().setTitle("资讯详情");
        this.titleView = (TextView) findViewById(2131296435);
        this.timeView = (TextView) findViewById(2131296436);
        this.hitsView = (TextView) findViewById(2131296438);
        this.sourceView = (TextView) findViewById(2131296437);
        this.videoLayout = (RelativeLayout) findViewById(2131296439);
        this.imageView = (CustomNetWorkImageView) findViewById(2131296440);
        this.webView = (CustomWebView) findViewById(2131296442);
        loadDetail();
    }


    /**
     * Fills the fields the base class uses for the comment count, the favourite icon and the
     * expand panel.
     */
    @Override
    protected final void initViews() {
        this.commentView = (TextView) findViewById(2131296449);
        this.favView = (TextView) findViewById(2131296451);
        this.expandLayout = (LinearLayout) findViewById(2131296443);
        this.expandButton = (TextView) findViewById(2131296453);
    }


    /**
     * Maps the chosen font size to the web view's text size: 14 gives 20, 22 gives 27, and any
     * other value, such as 18, gives 25. The choice is also saved as the new default.
     */
    @Override
    protected final void loadContent(int fontSize) {
        int textSize = 25;
        if (fontSize == 14) {
            textSize = 20;
        } else if (fontSize == 22) {
            textSize = 27;
        }
        this.webView.loadContent(fontSize, textSize, this.detail.content);
        SettingsStore.getInstance().saveFontSize(fontSize);
    }

    @Override
    protected final void bindData() {
        this.titleView.setText(this.detail.title);
        this.timeView.setText(TimeUtils.formatDate(this.detail.add_time, 101));
        this.hitsView.setText(String.format(getString(2131165309), this.detail.hits));
        this.sourceView.setText(this.detail.source);
        // The video area is shown only for video articles. Its image is shown only when pic_index
        // is non-empty.
        if (this.detail.isVideo()) {
            this.videoLayout.setVisibility(0);
            if (!TextUtils.isEmpty(this.detail.pic_index)) {
                this.imageView.setVisibility(0);
                this.imageView.setImageUrl(ApiUrls.absoluteUrl(this.detail.pic_index), ImageLoaderHolder.getInstance().getImageLoader());
            }
            this.imageView.setOnClickListener(new InfoShareClickListener(this));
        }
        // The saved font size selects both the content rendering and which radio button is
        // checked. A size other than 14 or 22 checks the middle button.
        int fontSize = SettingsStore.getInstance().getFontSize();
        loadContent(fontSize);
        if (fontSize == 14) {
            ((RadioButton) findViewById(2131296444)).setChecked(true);
        } else if (fontSize == 22) {
            ((RadioButton) findViewById(2131296446)).setChecked(true);
        } else {
            ((RadioButton) findViewById(2131296445)).setChecked(true);
        }
    }

    @Override
    protected final void setupListeners() {
    }
}
