/*
 * Turns a successful upload response into the callback's result type with the shared Gson, checks
 * its login flag and delivers it.
 */
package com.ralraren.zhqz.net;

import com.android.volley.Response;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.UserSession;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.media.LongStackHolder;

import java.lang.reflect.Type;

final class ResponseListener implements Response.Listener<String> {
    final RestClient owner;
    private final Type type;
    private final ResultCallback callback;

    ResponseListener(RestClient restClient, Type type, ResultCallback resultCallback) {
        this.owner = restClient;
        this.type = type;
        this.callback = resultCallback;
    }

    @Override
    public final void onResponse(String response) {
        LongStackHolder.reset();

        Base b = null;
        ImageLoaderHolder.getInstance();
        // type is the callback's generic argument captured by RestClient, so the JSON maps
        // straight to the subclass of Base the caller expects.
        b = ImageLoaderHolder.getGson().fromJson(response, type);
        // Unlike SuccessListener, this login check is unconditional, and nothing is saved and no
        // in-flight mark is cleared.
        if (b.noLogin()) {
            UserSession.onNotLoggedIn();
        }

        callback.onResult(b);
    }
}
