/*
 * Shows one shop on a Baidu map. onCreate reads the shop from the intent, adds its marker, centres
 * on it and requests a location fix, which LocationListener writes back into myLatitude,
 * myLongitude and myAddress. MapViewClick then relocates, passes both points to Baidu navigation,
 * or offers the shop's phone numbers. The helper listener classes share state with this activity
 * through package-visible fields.
 */
package com.ralraren.zhqz.module.home.map;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviPara;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.ShopDetail;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.LongStackHolder;

public class MapActivity extends MapBaseActivity {
    /**
     * When true, LocationListener animates the camera to the user's fix.
     */
    boolean locating = false;
    boolean destroyed;
    ShopDetail shop;
    double lat;
    double lng;
    BitmapDescriptor markerIcon;
    LatLng shopLatLng;

    /**
     * Both stay 0 until the first fix arrives, and the navigation button treats that as "not
     * located yet".
     */
    double myLatitude;
    double myLongitude;
    String myAddress;
    /**
     * Kept so onDestroy can tell whether the shared helper still points at this activity's
     * listener.
     */
    private LocationListener ownListener;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTitlebar().setTitle(R.string.shop_map_title);

        // 获取商家数据
        Intent intent = getIntent();
        shop = (ShopDetail) intent.getSerializableExtra(
                "intent_entity");
        // Later steps read shop fields directly, so without a shop the activity finishes at once.
        if (shop == null) {
            showToast("商家信息有误，请稍后重试");
            finish();
            return;
        }
        shop.toString();

        LongStackHolder.reset();
        setContentView(R.layout.act_mapview);

        mapView = (MapView) findViewById(R.id.platformMapView);

        baiduMap = mapView.getMap();
        // Hides the map's built-in zoom buttons by scanning the map view's direct children for
        // ZoomControls.
        int count = mapView.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mapView.getChildAt(i);
            if (child instanceof ZoomControls) {
                child.setVisibility(View.INVISIBLE);
            }
        }
        baiduMap.setMyLocationEnabled(true);

        // A malformed coordinate string throws NumberFormatException and a null one throws
        // NullPointerException; neither is caught here.
        lat = Double.parseDouble(shop.lat);
        lng = Double.parseDouble(shop.lng);

        // 构建Marker图标
        markerIcon = BitmapDescriptorFactory.fromResource(
                R.drawable.mapview_businessespoint_icon);

        shopLatLng = new LatLng(lat, lng);
        OverlayOptions option = new MarkerOptions()
                .position(shopLatLng)
                .icon(markerIcon).zIndex(9);
        baiduMap.addOverlay(option);

        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));

        MapStatus mapStatus = new MapStatus.Builder().target(shopLatLng)
                .zoom(16f).build();
        MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(u);

        // The first fix is requested without setting locating, so it only updates the dot and the
        // stored coordinates.
        startLocation();

        TextView shopname = (TextView) findViewById(R.id.shopname);
        ImageView iconV = (ImageView) findViewById(R.id.shopV);
        TextView address = (TextView) findViewById(R.id.address);

        shopname.setText(shop.shopname);
        address.setText(shop.address);

        if (shop.isVip() || shop.isCertified()) {
            iconV.setImageResource(R.drawable.shopdetail_vip);
        }
    }

    /**
     * The helper holds a single listener, so whichever screen calls this last receives the fixes.
     */
    private void startLocation() {
        ownListener = new LocationListener(this);
        LocationHelper.getInstance().locationListener = ownListener;
        LocationHelper.getInstance().locationClient.start();
    }

    public void MapViewClick(View v) {
        switch (v.getId()) {
            // 定位
            case R.id.mapview_location:
                showToast("正在定位");
                locating = true;
                startLocation();
                break;

            // 导航
            case R.id.nav:
                // Because the fields start at zero, the exact (0, 0) test stands for "no fix yet";
                // a real fix at that point would be refused the same way.
                if (myLatitude == 0 && myLongitude == 0) {
                    showToast("正在定位，请稍后再试");
                    break;
                }
                LatLng pt1 = new LatLng(myLatitude, myLongitude);
                LatLng pt2 = new LatLng(lat, lng);
                // 构建 导航参数
                NaviPara para = new NaviPara();
                para.startPoint = pt1;
                para.startName = "从这里开始";
                para.endPoint = pt2;
                para.endName = "到这里结束";

                // If the Baidu Map app is missing or too old, the SDK throws and the user is
                // offered an install through NaviInstallListener.
                try {
                    BaiduMapNavigation.openBaiduMapNavi(para, this);
                } catch (BaiduMapAppNotSupportNaviException e) {
                    e.printStackTrace();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
                    builder.setTitle("提示");
                    builder.setPositiveButton("确认",
                            new NaviInstallListener(this));
                    builder.setNegativeButton("取消", new CancelDialogListener
                            (this));
                    builder.create().show();
                }
                break;

            // 电话
            case R.id.call:
                DialogUtils.showChoiceDialog(this, shop.tels);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        if (markerIcon != null) {
            markerIcon.recycle();
        }
        // Clears the helper's listener only while it is still this activity's, so a newer screen
        // that started locating keeps its fixes.
        if (LocationHelper.getInstance().locationListener == ownListener) {
            LocationHelper.getInstance().locationListener = null;
        }
        // Calling super last means the location client is stopped and the map destroyed only after
        // the marker bitmap is recycled.
        super.onDestroy();
    }
}
