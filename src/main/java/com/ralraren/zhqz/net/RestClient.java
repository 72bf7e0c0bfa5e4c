/*
 * Sends JSON requests: fetchOpt and upload turn a RestEntity or a file upload into a Volley
 * request, tag it and add it to the queue shared through ImageLoaderHolder. The result type is
 * recovered at run time from the caller's ResultCallback subclass, and the success or error
 * listener parses the body into that type and calls back. Ordinary fetches are deduplicated by URL
 * through inFlight, which SuccessListener and ErrorHandler clear once the response is delivered.
 * getInstance must run before any request, because it is what sets the static queue.
 */
package com.ralraren.zhqz.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.entities.Base;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.LongStackHolder;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class RestClient {
    private static RestClient instance;
    private static RequestQueue queue;

    public static RestClient getInstance() {
        if (instance == null) {
            instance = new RestClient();
            queue = ImageLoaderHolder.getInstance().getRequestQueue();
        }
        return instance;
    }

    /**
     * Maps a URL to true while a fetch for it is pending; fetchOpt adds keys, and SuccessListener
     * and ErrorHandler remove them.
     */
    HashMap<String, Boolean> inFlight = new HashMap<String, Boolean>();

    private static void enqueue(Request<String> request) {
        // Every request shares this tag, so one cancelAll on the tag stops all requests made here.
        request.setTag("qingzhou");
        ImageLoaderHolder.getInstance().ensureStarted();

        queue.add(request);
    }

    /**
     * Requires both isConnected and the CONNECTED state; a missing service, no active network or
     * any exception reports false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    public final <T extends Base> void fetch(RestEntity entity, ResultCallback<T> callback) {
        fetchOpt(entity, true, callback);
    }

    /**
     * useCache is read only by SuccessListener, where false makes it check the response's login
     * flag; the body is saved either way.
     */
    public final <T extends Base> void fetchNoCache(RestEntity entity, ResultCallback<T> callback) {
        fetchOpt(entity, false, callback);
    }

    public final <T extends Base> void fetchOpt(RestEntity entity, boolean useCache, ResultCallback<T> callback) {
        // A second fetch for a URL that is still pending returns silently, so its callback is
        // never called.
        if (inFlight.containsKey(entity.url) && inFlight.get(entity.url)) {
            return;
        }
        inFlight.put(entity.url, true);

        // Works only when callback is an instance of a subclass that declares a concrete argument,
        // e.g. new ResultCallback<User>() {}; otherwise the cast or the array index fails.
        ParameterizedType parameterizedType = (ParameterizedType) callback.getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];
        LongStackHolder.reset();
        if (entity.requestData != null) {
            entity.requestData.toString();
            LongStackHolder.reset();
        }
        // Both listeners receive the entity so they can key the saved body and the in-flight mark
        // by its URL.
        enqueue(new ParamsRequest(this, entity.method, entity.url, new SuccessListener(this, type, useCache, entity, callback), new ErrorHandler(this, entity, type, callback), entity));
    }

    public final <T extends Base> void upload(String url, String fileName, File file, HashMap<String, String> params, ResultCallback<T> callback) {
        ParameterizedType parameterizedType = (ParameterizedType) callback.getClass().getGenericSuperclass();
        Type type = parameterizedType.getActualTypeArguments()[0];
        LongStackHolder.reset();
        if (params != null) {
            params.toString();
            LongStackHolder.reset();
        }
        // Uploads skip inFlight deduplication and response saving; the RestEntity built here
        // exists so that ErrorHandler can look up a saved body by URL.
        enqueue(new MultipartRequest(url, new ResponseListener(this, type, callback), new ErrorHandler(this, new RestEntity(Request.Method.POST, url), type, callback), fileName, file, params));
    }
}
