/*
 * Shows a "locating" toast and calls startLocating to get a new single location fix.
 */
package com.ralraren.zhqz.module.home.bike;

import android.view.View;

final class LocateClickListener implements View.OnClickListener {
    final BikeMapFragment owner;

    LocateClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.showToast("正在定位");
        owner.startLocating();
    }
}
