package com.ralraren.zhqz.module.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ProgressChromeClient extends WebChromeClient {
	final WebShowActivity activity;

	ProgressChromeClient(WebShowActivity paramWebShowActivity) {
		this.activity = paramWebShowActivity;
	}

	@Override
	public final void onProgressChanged(WebView paramWebView, int paramInt) {
	      activity.progressBar.setProgress(paramInt);
	      // At 100 the bar hides. Any lower value shows it again, for example when a new page
	      // starts loading.
	      if (paramInt == 100) {
	        activity.progressBar.setVisibility(View.GONE);
	      } else {
	        if (activity.progressBar.getVisibility() == View.GONE)
	          activity.progressBar.setVisibility(View.VISIBLE);
	      }

	      super.onProgressChanged(paramWebView, paramInt);
	   }
	}
