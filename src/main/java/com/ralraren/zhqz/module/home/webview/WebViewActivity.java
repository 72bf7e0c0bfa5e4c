/*
 * Shows a web page in a WebView under a titlebar. WebViewProgressClient reports progress,
 * WebViewDownloadListener handles downloads and WebViewUrlClient keeps link clicks in the view.
 * The page path comes from the intent_string extra appended to a fixed host. When intent_key is 1,
 * a bottom bar shows the TgDetail's price, its struck-through old price and a buy button leading
 * to order submission.
 */
package com.ralraren.zhqz.module.home.webview;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.TgDetail;
import com.ralraren.zhqz.media.LongStackHolder;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.views.ClickableLayout;

public class WebViewActivity extends BaseActivity {

    WebView webView;

    ProgressBar progressBar;

    private LinearLayout bottomBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        String title = getIntent().getStringExtra("intent_title");
        // Falls back to the default title when intent_title is missing or empty.
        getTitlebar().setTitle(TextUtils.isEmpty(title) ? "智慧青州" : title);

        webView = (WebView) findViewById(R.id.web_view);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebViewProgressClient(this));
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.setWebViewClient(new WebViewUrlClient(this));
        // The extra is appended with no separator, so the caller supplies the path exactly as it
        // should follow the host.
        String url = "http://app.portal.example"
                + getIntent().getStringExtra("intent_string");
        LongStackHolder.reset();
        webView.loadUrl(url);

        // Defaults to 0 when the extra is absent, so the bottom bar stays hidden and bottomBar
        // stays null.
        if (getIntent().getIntExtra("intent_key", 0) == 1) {
            bottomBar = (LinearLayout) findViewById(R.id.web_bottom_bar);
            bottomBar.setVisibility(View.VISIBLE);
            // With intent_key 1, the caller must also supply intent_entity, since its price fields
            // are read immediately below.
            TgDetail entity = (TgDetail) getIntent()
                    .getSerializableExtra("intent_entity");

            TextView priceView = (TextView) findViewById(R.id.bottom_bar_price);
            TextView priceOldView = (TextView) findViewById(R.id.bottom_bar_price_old);
            ClickableLayout buyView = (ClickableLayout) findViewById(R.id.bottom_bar_price_buy);

            priceView.setText(entity.price);
            priceOldView.setText(entity.oldprice);
            priceOldView.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            buyView.setOnClickListener(new PayOrderClickListener(this, entity));
        }
    }

}
