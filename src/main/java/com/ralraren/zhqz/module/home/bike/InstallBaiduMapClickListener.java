/*
 * Positive-button handler for the install prompt: it closes the dialog, then calls
 * BaiduMapNavigation.getLatestBaiduMapApp with the fragment's activity.
 */
package com.ralraren.zhqz.module.home.bike;

import android.content.DialogInterface;

import com.baidu.mapapi.navi.BaiduMapNavigation;

final class InstallBaiduMapClickListener implements DialogInterface.OnClickListener {
    final BikeMapFragment owner;

    InstallBaiduMapClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BaiduMapNavigation.getLatestBaiduMapApp(owner.getActivity());
    }
}
