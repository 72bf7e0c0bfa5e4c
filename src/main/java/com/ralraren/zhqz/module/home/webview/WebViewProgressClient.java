/*
 * Mirrors page-load progress on the activity's progress bar, hiding the bar at 100 and showing it
 * again when a later load reports less.
 */
package com.ralraren.zhqz.module.home.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class WebViewProgressClient extends WebChromeClient {

    final WebViewActivity activity;

    public WebViewProgressClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // For example, 30 makes the bar visible at 30, and 100 hides it until the next load
        // reports a lower value.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            if (activity.progressBar.getVisibility() == View.GONE) {
                activity.progressBar.setVisibility(View.VISIBLE);
            }
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
