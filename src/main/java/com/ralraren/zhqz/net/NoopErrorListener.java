/*
 * Receives Volley errors and does nothing with them, so a failed request paired with this listener
 * yields no callback and no message.
 */
package com.ralraren.zhqz.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class NoopErrorListener implements Response.ErrorListener {
    final RestClient owner;

    NoopErrorListener(RestClient restClient) {
        this.owner = restClient;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {

    }
}
