/*
 * Keeps push registration in step with the push setting. When push is enabled it registers with
 * the XG push library and, for a logged-in user, sends the device token and user id to the server.
 * When push is disabled it unregisters.
 */
package com.ralraren.zhqz.media;

import android.app.Activity;

import com.android.volley.Request;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

public final class PushRegistrar {

	private static PushRegistrar instance;

	public static PushRegistrar getInstance() {
		if (instance == null) {
			instance = new PushRegistrar();
		}
		return instance;
	}

	/**
	 * Holds the activity from the most recent updatePushState call.
	 */
	Activity activity;

	public final void updatePushState(Activity act) {
		activity = act;
		if (SettingsStore.getInstance().isPushEnabled()) {
			XGPushManager.registerPush(act);
			if (UserSession.isLoggedIn()) {
				String token = XGPushConfig.getToken(activity);
				UserSession.refresh();
				String uid = SettingsStore.getInstance().getUser().uid;
				// Token and uid go out as query parameters of an uncached GET, and
				// TokenUploadCallback ignores the reply.
				RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/token?uid=" + uid + "&os=android&token=" + token)),
						new TokenUploadCallback(this));

			}
		} else {
			XGPushManager.unregisterPush(act);
		}
	}

}
