/*
 * Stand-in for the Juhe data SDK's callback (com.thinkland.sdk.android.DataCallBack), which no
 * registry serves. JuheData calls it on the main thread.
 */
package com.thinkland.sdk.android;

public interface DataCallBack {

    /**
     * @param err    0 when the call worked; else the API's error_code, the HTTP status, or -1
     *               when no answer came
     * @param reason the API's or the network's message
     * @param result the response body
     */
    void resultLoaded(int err, String reason, String result);
}
