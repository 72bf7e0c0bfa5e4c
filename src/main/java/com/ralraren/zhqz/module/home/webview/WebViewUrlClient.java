/*
 * Keeps navigation inside the activity's web view: every requested URL is loaded into the same
 * view, and returning true marks the request as handled.
 */
package com.ralraren.zhqz.module.home.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewUrlClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

}
