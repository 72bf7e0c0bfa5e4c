/*
 * Stand-in for the Tencent XG push SDK's settings (com.tencent.android.tpush.XGPushConfig), which
 * no registry serves.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    /** The device token that XGPushManager.registerPush gave, or null when not registered. */
    public static String getToken(Context context) {
        return XGPushManager.prefs(context).getString(XGPushManager.KEY_TOKEN, null);
    }
}
