/*
 * Methods that page JavaScript can call: opening the dialer with a number, refreshing the home
 * session login, and forwarding a JSON command to the owning fragment. LongStackHolder is reset
 * before each forward. Only methods annotated with JavascriptInterface are reachable from script.
 */
package com.ralraren.zhqz.module.home.webpage;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.ralraren.zhqz.media.LongStackHolder;
import com.ralraren.zhqz.module.home.HomeSessionManager;

public final class JsBridge {

	final WebPageFragment owner;

	public JsBridge(WebPageFragment owner) {
		this.owner = owner;
	}

	@JavascriptInterface
	public void callOnTel(String tel) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
		owner.getActivity().startActivity(intent);
	}

	@JavascriptInterface
	public void getCoins() {
		HomeSessionManager.getInstance().refreshLogin();
	}

	@JavascriptInterface
	public void callOnJs2(String json) {
		LongStackHolder.reset();
		owner.handleJsCall(json);
	}

}
