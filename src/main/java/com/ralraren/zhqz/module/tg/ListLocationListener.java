/*
 * Location handler for the list screen. It hands each fix to the activity, which applies the
 * coordinates and reloads, then stops the shared client and calls locate on the helper.
 */
package com.ralraren.zhqz.module.tg;

import com.baidu.location.BDLocation;
import com.ralraren.zhqz.LocationCallback;
import com.ralraren.zhqz.LocationHelper;

final class ListLocationListener implements LocationCallback {

    final TgListActivity activity;

    ListLocationListener(TgListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationReceived(BDLocation location) {
        activity.handleLocation(location);
        LocationHelper.getInstance().locationClient.stop();
        LocationHelper.getInstance().locate();
    }
}
