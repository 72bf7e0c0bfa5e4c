/*
 * Stand-in for the Juhe data SDK (com.thinkland.sdk.android.JuheData), which no registry serves.
 * A small working replacement: it sends the request to the app's API host setting
 * (com.ralraren.zhqz.net.ApiUrls.host(), so runs and tests reach the stand-in server) with the
 * path of the Juhe URL kept, GET with the parameters in the query or POST with them as a form, on
 * a background thread, and calls DataCallBack on the main thread with the body. A JSON body with
 * a nonzero "error_code" is passed on as that error with its "reason".
 */
package com.thinkland.sdk.android;

import android.os.Handler;
import android.os.Looper;

import com.ralraren.zhqz.net.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

public class JuheData {

    /**
     * @param apiId    the Juhe API number (the stand-in server tells APIs apart by path)
     * @param url      the Juhe URL, e.g. http://v.juhe.cn/movie/query
     * @param method   "get" or "post"
     */
    public static void executeWithAPI(int apiId, final String url, final String method,
                                      final Parameters params, final DataCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int err;
                String reason;
                String body = null;
                try {
                    String query = params == null ? "" : params.toQuery();
                    boolean post = "post".equalsIgnoreCase(method);
                    String target = ApiUrls.host() + URI.create(url).getRawPath();
                    if (!post && query.length() > 0) {
                        target += "?" + query;
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (post) {
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = connection.getOutputStream();
                        out.write(query.getBytes("UTF-8"));
                        out.close();
                    }
                    int status = connection.getResponseCode();
                    reason = connection.getResponseMessage();
                    body = read(status < 400 ? connection.getInputStream() : connection.getErrorStream());
                    connection.disconnect();
                    err = status == HttpURLConnection.HTTP_OK ? 0 : status;
                    JSONObject json = err == 0 ? asJson(body) : null;
                    if (json != null && json.optInt("error_code", 0) != 0) {
                        err = json.optInt("error_code");
                        reason = json.optString("reason", reason);
                    }
                } catch (IOException e) {
                    err = -1;
                    reason = e.toString();
                }
                final int code = err;
                final String message = reason;
                final String result = body;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.resultLoaded(code, message, result);
                    }
                });
            }
        }).start();
    }

    /** The body as a JSON object, or null when it is none: such a body is passed on as it is. */
    private static JSONObject asJson(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
