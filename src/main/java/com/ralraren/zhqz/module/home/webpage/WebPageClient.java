/*
 * The fragment's WebView client. Its page-finished hook only calls the default implementation, so
 * page loads behave as standard.
 */
package com.ralraren.zhqz.module.home.webpage;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient {

	final WebPageFragment owner;
	
	WebPageClient(WebPageFragment owner){
		this.owner = owner;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		
	}
}
