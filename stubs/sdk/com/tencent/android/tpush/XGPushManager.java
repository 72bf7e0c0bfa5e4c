/*
 * Stand-in for the Tencent XG push SDK (com.tencent.android.tpush.XGPushManager), which no registry
 * serves. No push service is reached: registering keeps a registered state and a device token in
 * the app's preferences, and an activity opened from a notification is one whose intent carries
 * the notification's custom content under the extra EXTRA_CUSTOM_CONTENT.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class XGPushManager {

    /** Extra of a notification's intent: its custom content. */
    static final String EXTRA_CUSTOM_CONTENT = "com.tencent.android.tpush.custom_content";

    static final String PREFS = "xg_push_stand_in";
    static final String KEY_TOKEN = "token";

    /** Registers this device: from now on it has a token. */
    public static void registerPush(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_TOKEN, null) == null) {
            prefs.edit().putString(KEY_TOKEN, UUID.randomUUID().toString().replace("-", "")).commit();
        }
    }

    /** Unregisters this device: its token is dropped. */
    public static void unregisterPush(Context context) {
        prefs(context).edit().remove(KEY_TOKEN).commit();
    }

    /** The click that opened this activity, or null when it was started normally. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || !intent.hasExtra(EXTRA_CUSTOM_CONTENT)) {
            return null;
        }
        return new XGPushClickedResult(intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
    }

    /** The click has been handled: a later start of the same activity is a normal one. */
    public static void onActivityStoped(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            intent.removeExtra(EXTRA_CUSTOM_CONTENT);
        }
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
