/*
 * Stand-in for the Tencent XG push SDK's click result (com.tencent.android.tpush.XGPushClickedResult),
 * which no registry serves: what a tapped push notification carried.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {

    private final String customContent;

    XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    /** The notification's custom content (the app sends JSON), or null when it had none. */
    public String getCustomContent() {
        return customContent;
    }
}
