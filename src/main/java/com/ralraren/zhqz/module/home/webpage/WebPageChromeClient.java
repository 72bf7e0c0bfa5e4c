/*
 * A Chrome client for the web page fragment that keeps a reference to its owner.
 */
package com.ralraren.zhqz.module.home.webpage;

import android.webkit.WebChromeClient;

final class WebPageChromeClient extends WebChromeClient {

	final WebPageFragment owner;
	
	WebPageChromeClient(WebPageFragment owner){
		this.owner = owner;
	}
}
