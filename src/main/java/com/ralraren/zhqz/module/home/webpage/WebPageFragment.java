/*
 * Shows the URL from the "intent_string" argument in a JavaScript-enabled WebView, titled by the
 * "intent_key" argument. Page script reaches the app through JsBridge under the name "ncp". JSON
 * passed to callOnJs2 comes back to handleJsCall, which parses it with the shared Gson. Depending
 * on the flag the data reports, it opens GiftActivity, calls startTgDetail or opens
 * ActiveDetailActivity. On failure it shows the entity's message.
 */
package com.ralraren.zhqz.module.home.webpage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.YYYEntity;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.media.LongStackHolder;
import com.ralraren.zhqz.module.home.TitlebarFragment;
import com.ralraren.zhqz.module.home.active.ActiveDetailActivity;
import com.ralraren.zhqz.module.usercenter.GiftActivity;

@SuppressLint("SetJavaScriptEnabled")
public final class WebPageFragment extends TitlebarFragment{

	private WebView webView;
	
	// Handles the JSON command sent by the page through the JS bridge
	void handleJsCall(String json) {
		// Success or failure is read from the outer entity, and the command is read from its
		// nested data.
		YYYEntity entity = ImageLoaderHolder.getInstance().getGson()
				.fromJson(json, YYYEntity.class);
		if (entity.success()) {
			YYYEntity data = entity.data;
			// The flags are checked in order and only the first match acts. Data with none of the
			// three flags does nothing.
			if (data.isJifenduihuan()) {
				startActivity(new Intent(getActivity(),
						GiftActivity.class));
			} else if (data.isTuangou()) {
				IntentNavigator.startTgDetail(getActivity(),
						String.valueOf(data.id));
			} else if (data.isHuodong()) {
				Activity activity = getActivity();
				String activeId = String.valueOf(data.id);
				Intent intent = new Intent(activity, ActiveDetailActivity.class);
				// The id is passed as a string under "intent_key".
				intent.putExtra("intent_key", activeId);
				activity.startActivity(intent);
			}
		}else {
			showToast(entity.message());
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.frm_web_page, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupTitlebarWithTitle(getArguments().getString("intent_key"));
		String url = getArguments().getString("intent_string");
		// Without a URL only a toast is shown, and webView is never assigned.
		if(TextUtils.isEmpty(url)){
			showToast("打开失败，请稍后重试.");
			return;
		}
		// Reset before the page loads, as callOnJs2 also does before each command.
		LongStackHolder.reset();
		webView = (WebView) getView().findViewById(R.id.pageWeb);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new JsBridge(this), "ncp");
		webView.setWebChromeClient(new WebPageChromeClient(this));
		webView.setWebViewClient(new WebPageClient(this));
		String ua = webView.getSettings().getUserAgentString();
		// Every request from this view carries the default user agent followed by ";os=android".
		webView.getSettings().setUserAgentString(ua+";os=android");
		webView.loadUrl(url);
	}


	@Override
	protected void setupViews() {
		
		
	}

}
