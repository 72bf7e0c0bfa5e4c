/*
 * Sends a Volley POST whose body is a multipart form: an optional file part plus one UTF-8 text
 * part per parameter, all built once in the constructor into a single MultipartEntity. Volley
 * later asks for the body and its content type, and both come from that same entity, so the
 * boundary in the header matches the one in the bytes. The reply is decoded to a string, its
 * headers are passed to the shared holder, and the raw string goes to the listener;
 * RestClient.upload pairs it with ResponseListener for JSON parsing.
 */
package com.ralraren.zhqz.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ralraren.zhqz.ImageLoaderHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Set;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public final class MultipartRequest extends Request<String> {

    private final Response.Listener<String> listener;
    private MultipartEntity multipart;
    private final File file;
    private String fieldName;
    private HashMap<String, String> params;

    public MultipartRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String fieldName, File file, HashMap<String, String> params) {
        super(Request.Method.POST, url, errorListener);
        multipart = new MultipartEntity();
        this.listener = listener;
        this.fieldName = fieldName;
        this.file = file;
        this.params = params;

        // With a null file no file part is added and fieldName goes unused.
        if (this.file != null) {
            FileBody body = new FileBody(this.file);
            multipart.addPart(this.fieldName, body);
        }
        if (this.params != null) {
            Set<String> keys = this.params.keySet();
            // The try wraps the whole loop, so an encoding failure logs once and skips every
            // remaining parameter, not just one.
            try {
                for (String key : keys) {
                    // Part order follows HashMap iteration order, not the order in which the
                    // caller inserted keys.
                    multipart.addPart(key, new StringBody(this.params.get(key), Charset.forName("UTF-8")));
                }
            } catch (UnsupportedEncodingException e) {
                VolleyLog.e("UnsupportedEncodingException");
            }
        }
    }

    @Override
    protected final void deliverResponse(String response) {
        listener.onResponse(response);
    }

    @Override
    public final byte[] getBody() {
        // Serialises the whole entity into memory on each call, so a file is held entirely in a
        // byte array; on IOException the bytes written so far are still returned.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            multipart.writeTo(bos);
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    /**
     * @return The content type for the request.
     */
    @Override
    public final String getBodyContentType() {
        // The value includes the boundary chosen by the entity, which must match the one written
        // by getBody.
        return multipart.getContentType().getValue();
    }

    @Override
    protected final Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset named in the response headers; only if that name is
            // unsupported does it fall back to the platform default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        ImageLoaderHolder.getInstance().recordHeaders(response.headers);
        // Passes the request's own cache entry rather than one parsed from the response headers.
        return Response.success(parsed, getCacheEntry());
    }
}
