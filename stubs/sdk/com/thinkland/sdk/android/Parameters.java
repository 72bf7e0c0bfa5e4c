/*
 * Stand-in for the Juhe data SDK's request parameters (com.thinkland.sdk.android.Parameters), which
 * no registry serves.
 */
package com.thinkland.sdk.android;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class Parameters {

    private final List<String[]> pairs = new ArrayList<String[]>();

    public void add(String key, String value) {
        pairs.add(new String[] {key, value});
    }

    /** The pairs as a URL-encoded form: a=1&b=2. */
    String toQuery() {
        StringBuilder query = new StringBuilder();
        try {
            for (String[] pair : pairs) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(pair[0], "UTF-8")).append('=')
                        .append(URLEncoder.encode(pair[1] == null ? "" : pair[1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }
}
