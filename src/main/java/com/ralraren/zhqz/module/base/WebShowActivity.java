/*
 * Shows a web page in a WebView with back, forward, reload and open-in-browser controls. onCreate
 * reads the title, url, share text and a flag from intent extras, checks the network, configures
 * the WebView and loads the url. ProgressChromeClient drives the progress bar, and
 * ShareClickListener reads url when clicked.
 */
package com.ralraren.zhqz.module.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.media.LongStackHolder;
import com.ralraren.zhqz.net.RestClient;

@SuppressLint("SetJavaScriptEnabled")
public class WebShowActivity extends BaseActivity {

	private WebView webView;
	String url;

	ProgressBar progressBar;
	LinearLayout contentLayout;

	/**
	 * Dispatches by view id. Open-in-browser is skipped while url is empty, which it stays after a
	 * failed network or url check.
	 */
	public void WebShowClick(View v) {
		switch (v.getId()) {
		case R.id.html_back:
			webView.goBack();
			break;
		case R.id.html_forward:
			webView.goForward();
			break;
		case R.id.html_refresh:
			webView.reload();
			break;
		case R.id.html_open_browser:
			if (!TextUtils.isEmpty(url)) {
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
			break;
		}
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_webshow);

		// 设置标题
		String title = getIntent().getStringExtra("intent_key");
		if (!TextUtils.isEmpty(title)) {
			getTitlebar().setTitle(title);
		}
		
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progress);
		contentLayout = (LinearLayout) findViewById(R.id.content);

		// With no network only a toast shows; url stays null and nothing loads.
		if (!RestClient.isNetworkAvailable(this)) {
			showToast("没有网络，请检查您的网络配置");
		} else {
			url = getIntent().getStringExtra("intent_string");
			if (TextUtils.isEmpty(url)) {
				showToast("打开失败，请稍后重试.");
			} else {
				new StringBuilder("访问的网址是：  ").append(url);
				LongStackHolder.reset();

				boolean isSecond = getIntent().getBooleanExtra("intent_key_second", false);
				// When this flag is set, the content layout and progress bar are hidden and no
				// progress client is installed.
				if (isSecond) {
					contentLayout.setVisibility(View.GONE);
					progressBar.setVisibility(View.GONE);
				} else {
					ProgressChromeClient webChromeClient = new ProgressChromeClient(this);
					webView.setWebChromeClient(webChromeClient);
				}

				// 分享内容
				String shareContent = getIntent().getStringExtra("intent_share_string");
				// The share button appears only when share text was passed.
				if (!TextUtils.isEmpty(shareContent)) {
					getTitlebar().setRightButton(R.drawable.titlebar_icon_share, new ShareClickListener(this, shareContent));
				}

				// A plain WebViewClient keeps link clicks inside this WebView instead of handing
				// them to another app.
				webView.setWebViewClient(new WebViewClient());
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setLoadWithOverviewMode(true);
				// Wide viewport plus overview mode fit desktop-width pages to the screen width.
				webView.getSettings().setUseWideViewPort(true);
				webView.getSettings().setAllowFileAccess(false);
				webView.loadUrl(url);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first steps through the WebView history and leaves the activity only when no
		// history remains.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
