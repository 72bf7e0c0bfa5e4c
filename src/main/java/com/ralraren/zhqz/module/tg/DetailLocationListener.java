/*
 * One-shot location handler for the detail screen: on a fix it asks the activity to recompute the
 * distance, then stops the shared location client.
 */
package com.ralraren.zhqz.module.tg;

import com.baidu.location.BDLocation;
import com.ralraren.zhqz.LocationCallback;
import com.ralraren.zhqz.LocationHelper;

final class DetailLocationListener implements LocationCallback {

    final TgDetailActivity activity;

    DetailLocationListener(TgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationReceived(BDLocation location) {
        activity.updateDistance();
        LocationHelper.getInstance().locationClient.stop();
    }
}
