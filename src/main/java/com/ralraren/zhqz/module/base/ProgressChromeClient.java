/*
 * Drives WebShowActivity's progress bar from page-load progress.
 */
package com.ralraren.zhqz.module.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {
	final WebShowActivity activity;

	ProgressChromeClient(WebShowActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
	      activity.progressBar.setProgress(newProgress);
	      // At 100 the bar hides; any lower value shows it again, so a new page load brings it
	      // back after the last one finished.
	      if (newProgress == 100) {
	        activity.progressBar.setVisibility(View.GONE);
	      } else {
	        if (activity.progressBar.getVisibility() == View.GONE)
	          activity.progressBar.setVisibility(View.VISIBLE);
	      }

	      super.onProgressChanged(view, newProgress);
	   }
	}
