/*
 * Opens Baidu Map navigation from currentLocation to destination, the last tapped station. If
 * BaiduMapAppNotSupportNaviException is thrown, a dialog offers to install the app, with
 * InstallBaiduMapClickListener and DismissDialogClickListener on its buttons.
 */
package com.ralraren.zhqz.module.home.bike;

import android.app.AlertDialog;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;

final class NavigateClickListener implements View.OnClickListener {
    final BikeMapFragment owner;

    NavigateClickListener(BikeMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        LatLng startLatLng = owner.currentLocation;
        // The end point comes from the most recent marker tap.
        LatLng endLatLng = owner.destination;

        NaviPara para = new NaviPara();
        para.startPoint = startLatLng;
        para.startName = "从这里开始";
        para.endPoint = endLatLng;
        para.endName = "到这里结束";

        try {
            BaiduMapNavigation.openBaiduMapNavi(para, owner.getActivity());
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.getActivity());
            builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new InstallBaiduMapClickListener(owner));
            builder.setNegativeButton("取消", new DismissDialogClickListener(owner));
            builder.create().show();
        }
    }
}
