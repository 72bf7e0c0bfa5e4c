/*
 * Handles a failed request by showing a connection-error toast and still giving the caller a
 * result: the last successful body that SuccessListener saved under the same URL, or a fixed
 * fallback JSON when none exists. That body is parsed with the shared Gson into the callback's
 * type and delivered, and then the URL's in-flight mark in RestClient is cleared.
 */
package com.ralraren.zhqz.net;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralraren.zhqz.App;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.RestEntity;

import java.lang.reflect.Type;

final class ErrorHandler implements Response.ErrorListener {
    final RestClient owner;
    private final RestEntity entity;
    private final Type type;
    private final ResultCallback callback;

    ErrorHandler(RestClient restClient, RestEntity restEntity, Type type, ResultCallback resultCallback) {
        this.owner = restClient;
        this.entity = restEntity;
        this.type = type;
        this.callback = resultCallback;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Forces SettingsStore to open its preferences before the static read below; without it
        // the read would fail on first use.
        SettingsStore.getInstance();
        String cache = SettingsStore.getString(entity.url);
        if (TextUtils.isEmpty(cache)) {
            // The fallback carries the same message as the toast, so parsing always receives a
            // JSON object.
            cache = "{\"s\":0,\"i\":\"无法连接到网络，请检查网络配置\"}";
        }

        String message = "无法连接到网络，请检查网络配置";
        Toast.makeText(App.getInstance(), message, Toast.LENGTH_SHORT).show();
        Base b = ImageLoaderHolder.getInstance().getGson().fromJson(cache, type);
        callback.onResult(b);
        // Cleared only after the callback returns, so a fetch of the same URL started from inside
        // onResult is still dropped as a duplicate.
        owner.inFlight.remove(entity.url);
    }
}
