/*
 * Stand-in for ShareSDK (cn.sharesdk.framework.ShareSDK), which no registry serves. There are no
 * share platforms to set up: OnekeyShare hands the content to Android's share chooser.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    /** Nothing to set up: no share platform is configured or reached. */
    public static void initSDK(Context context) {
    }
}
