/*
 * Handles a successful fetch: parses the body into the callback's type, optionally checks the
 * login flag, saves the raw body in SettingsStore under the request URL, delivers the result, then
 * clears the URL's in-flight mark. The saved body is what ErrorHandler falls back to when a later
 * request to the same URL fails.
 */
package com.ralraren.zhqz.net;

import com.android.volley.Response;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.LongStackHolder;

import java.lang.reflect.Type;

final class SuccessListener implements Response.Listener<String> {
    final RestClient owner;
    private final Type type;
    private final boolean useCache;
    private final RestEntity entity;
    private final ResultCallback callback;

    SuccessListener(RestClient restClient, Type type, boolean useCache, RestEntity restEntity, ResultCallback resultCallback) {
        this.owner = restClient;
        this.type = type;
        this.useCache = useCache;
        this.entity = restEntity;
        this.callback = resultCallback;
    }

    @Override
    public final void onResponse(String response) {
        LongStackHolder.reset();
        Base b = ImageLoaderHolder.getInstance().getGson().fromJson(response, type);
        // Only fetches made with useCache false run the login check; fetch, which passes true,
        // skips it.
        if (!useCache) {
            // 判断是否是未登录
            boolean userExpired = b.noLogin();
            if (userExpired) {
                UserSession.onNotLoggedIn();
            }
        }

        // Opens the preference store before the static save below.
        SettingsStore.getInstance();
        // Stores the raw JSON, replacing any earlier body for this URL, and does so before the
        // callback, so an exception inside onResult does not lose it.
        SettingsStore.saveString(entity.url, response);
        callback.onResult(b);
        // Removed after the callback, so a refetch of the same URL from inside onResult is
        // ignored.
        owner.inFlight.remove(entity.url);
    }
}
