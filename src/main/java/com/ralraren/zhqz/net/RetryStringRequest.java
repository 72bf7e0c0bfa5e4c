/*
 * Applies one fixed retry policy to a string request and hands each response's headers to the
 * shared holder before normal string parsing.
 */
package com.ralraren.zhqz.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.ralraren.zhqz.ImageLoaderHolder;

public class RetryStringRequest extends StringRequest {
    /**
     * Volley's default policy with a 5000 ms timeout, one retry and backoff multiplier 1, so the
     * retry's timeout grows to 5000 + 5000 × 1 = 10000 ms and a request can take about 15 s before
     * failing.
     */
    private final RetryPolicy mRetryPolicy = new DefaultRetryPolicy(5000, 1, 1);
    public RetryStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return mRetryPolicy;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Runs on Volley's network thread, before the listener receives the body.
        ImageLoaderHolder.getInstance().recordHeaders(response.headers);
        return super.parseNetworkResponse(response);
    }
}
