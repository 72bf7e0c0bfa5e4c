package com.ralraren.zhqz;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.google.gson.Gson;
import com.ralraren.zhqz.net.BitmapCache;
import com.ralraren.zhqz.prefs.SettingsStore;

import org.apache.http.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the one Volley queue, the image loader over BitmapCache and the shared Gson. The session
 * cookie that the server sets is kept in SettingsStore and sent back with every request.
 */
public final class ImageLoaderHolder {

    private static ImageLoaderHolder instance;
    private static Gson gson;

    private final RequestQueue requestQueue;
    private final ImageLoader imageLoader;
    private boolean started;

    private ImageLoaderHolder() {
        // the settings are read on the network threads too: load them here, before any request runs
        SettingsStore.getInstance();
        File cacheDir = new File(App.getContext().getCacheDir(), "volley");
        requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(new CookieStack()));
        imageLoader = new ImageLoader(requestQueue, new BitmapCache());
    }

    public static synchronized ImageLoaderHolder getInstance() {
        if (instance == null) {
            instance = new ImageLoaderHolder();
        }
        return instance;
    }

    public static synchronized void init() {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static Gson getGson() {
        init();
        return gson;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        ensureStarted();
        return imageLoader;
    }

    public synchronized void ensureStarted() {
        if (!started) {
            requestQueue.start();
            started = true;
        }
    }

    /**
     * Keeps the session cookie of a response; a response without one leaves the stored cookie.
     */
    public void recordHeaders(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey()) && !TextUtils.isEmpty(header.getValue())) {
                String cookie = header.getValue().split(";")[0].trim();
                SettingsStore.getInstance();
                SettingsStore.saveCookie(cookie);
            }
        }
    }

    /** Sends the stored session cookie with each request. */
    private static final class CookieStack extends HurlStack {
        @Override
        public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws IOException, AuthFailureError {
            SettingsStore.getInstance();
            String cookie = SettingsStore.getCookie();
            if (!TextUtils.isEmpty(cookie)) {
                Map<String, String> headers = new HashMap<String, String>(additionalHeaders);
                headers.put("Cookie", cookie);
                additionalHeaders = headers;
            }
            return super.performRequest(request, additionalHeaders);
        }

        /** Percent-encodes what Android's own HTTP stack encodes in a URL (spaces, non-ASCII, ...). */
        @Override
        protected HttpURLConnection createConnection(URL url) throws IOException {
            StringBuilder out = new StringBuilder();
            for (byte b : url.toString().getBytes("UTF-8")) {
                int c = b & 0xff;
                if (c <= 0x20 || c >= 0x7f || "\"<>^`{|}".indexOf(c) >= 0) {
                    out.append('%').append(String.format("%02X", c));
                } else {
                    out.append((char) c);
                }
            }
            return super.createConnection(new URL(out.toString()));
        }
    }
}
