/*
 * Adds form parameters taken from a RestEntity to the retrying string request that
 * RestClient.fetchOpt sends.
 */
package com.ralraren.zhqz.net;

import com.android.volley.Response;
import com.ralraren.zhqz.entities.RestEntity;

import java.util.Map;

final class ParamsRequest extends RetryStringRequest {
    final RestClient owner;
    private final RestEntity entity;

    ParamsRequest(RestClient restClient, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, RestEntity restEntity) {
        super(method, url, listener, errorListener);
        this.owner = restClient;
        this.entity = restEntity;
    }

    @Override
    protected final Map<String, String> getParams() {
        // Volley form-encodes this map into the body only for methods that carry one, such as
        // POST; for GET it is not sent, so GET values must already be in the URL, as ApiUrls
        // builds them.
        return entity.requestData;
    }
}
