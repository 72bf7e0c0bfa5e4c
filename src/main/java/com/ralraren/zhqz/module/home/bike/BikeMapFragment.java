/*
 * Hosts the bike station screen: a Baidu map with a marker per station, a slide-up list panel, and
 * a detail card for the tapped station. On view creation it centers the map on a fixed default
 * point and starts locating. BikeLocationCallback then triggers a data load, and BikeListCallback
 * redraws the markers from the result. The helper listener classes read and write this fragment's
 * package-private fields, such as selectedMarker, currentLocation and destination, as the screen's
 * shared state.
 */
package com.ralraren.zhqz.module.home.bike;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralraren.zhqz.LocationHelper;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.BikeList;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.module.base.TitledLazyFragment;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.views.ClickableLayout;

/**
 * 自行车站点：地图标注与列表，定位结束后加载数据
 */
public final class BikeMapFragment extends TitledLazyFragment<BikeList> {
    MapView mapView;
    BaiduMap baiduMap;
    ClickableLayout locateButton;
    ClickableLayout showPanelButton;
    BikeListAdapter listAdapter;
    /**
     * The marker currently showing the selected icon; null when nothing is selected.
     */
    Marker selectedMarker;
    /**
     * Starts as the default center and is replaced by each location fix; it supplies both the
     * request coordinates and the navigation start point.
     */
    LatLng currentLocation;
    RelativeLayout bottomPanel;
    ClickableLayout hidePanelButton;
    LinearLayout detailLayout;
    TextView nameView;
    TextView availView;
    TextView emptyView;
    TextView distanceView;
    ClickableLayout naviButton;
    /**
     * Set when a marker is tapped; the navigation button uses it as the end point.
     */
    LatLng destination;
    /**
     * The latest callback handed to LocationHelper, kept so that onDestroy can release it.
     */
    private BikeLocationCallback locationCallback;

    @Override
    protected String getEmptyMessage() {
        return "暂无内容";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bike_fragment, null);
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed and the location callback released before the superclass
        // teardown runs.
        if (mapView != null) {
            mapView.onDestroy();
        }
        LocationHelper.getInstance().release(locationCallback);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Forwards pause to the map view so it follows the fragment's lifecycle; onResume does the
        // same for resume.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = (MapView) getView().findViewById(R.id.bike_map);
        locateButton = (ClickableLayout) getView().findViewById(R.id.bike_locate);
        showPanelButton = (ClickableLayout) getView().findViewById(R.id.bike_show_panel);
        detailLayout = (LinearLayout) getView().findViewById(R.id.bike_details_layout);
        nameView = (TextView) getView().findViewById(R.id.bike_name);
        availView = (TextView) getView().findViewById(R.id.bike_avail);
        emptyView = (TextView) getView().findViewById(R.id.bike_empty);
        naviButton = (ClickableLayout) getView().findViewById(R.id.bike_navi);
        distanceView = (TextView) getView().findViewById(R.id.bike_distance);
        refreshView = (PullToRefreshListView) getView().findViewById(R.id.video_list_view);
        bottomPanel = (RelativeLayout) getView().findViewById(R.id.bottom_panel);
        hidePanelButton = (ClickableLayout) getView().findViewById(R.id.bike_hide_panel);

        initTitlebar("自行车");

        // baiduMap comes from the map view and every listener uses it, so it has to be set before
        // they are registered.
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        mapView.showZoomControls(false); // 隐藏缩放按钮

        // 定位完成前的默认中心点
        currentLocation = new LatLng(36.690572, 118.478443);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentLocation).zoom(17f).build());
        baiduMap.setMapStatus(update);

        baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));

        locateButton.setOnClickListener(new LocateClickListener(this));
        naviButton.setOnClickListener(new NavigateClickListener(this));

        listAdapter = new BikeListAdapter();
        refreshView.setAdapter(listAdapter);

        hidePanelButton.setOnClickListener(new HidePanelClickListener(this));
        showPanelButton.setOnClickListener(new ShowPanelClickListener(this));

        // Locating starts last, once baiduMap and the listeners exist, because the location
        // callback uses baiduMap.
        startLocating();
    }

    /**
     * Puts the normal icon back on the previously selected marker, recycles the bitmap that marker
     * was showing, then records the new marker; passing null just clears the selection. The old
     * icon is read before setIcon replaces it, so the bitmap that gets recycled is the one that
     * was showing.
     */
    void setSelectedMarker(Marker marker) {
        if (selectedMarker != null) {
            BitmapDescriptor bitmap = selectedMarker.getIcon();
            BitmapDescriptor ic = BitmapDescriptorFactory.fromResource(R.drawable.ic_poi_map);
            selectedMarker.setIcon(ic);
            bitmap.recycle();
        }
        this.selectedMarker = marker;
    }

    final void startLocating() {
        DialogUtils.showLoading(getActivity());
        // Each call installs a fresh callback as LocationHelper's listener, replacing any earlier
        // one, and restarts the client; the callback stops the client again after one fix.
        locationCallback = new BikeLocationCallback(this);
        LocationHelper.getInstance().locationListener = locationCallback;
        LocationHelper.getInstance().locationClient.start(); // 开始定位
    }

    @Override
    protected void loadPage(int page) {
        // Both coordinates stay at zero if no location is known.
        double lat = 0.0;
        double lng = 0.0;

        // 对坐标按比例修正后再请求
        if (currentLocation != null) {
            // Each coordinate is scaled by its own factor; for example, a latitude of 36.69 is
            // sent as about 36.6841.
            lat = 0.99983977 * currentLocation.latitude;
            lng = currentLocation.longitude * 0.99994476;
        }

        DialogUtils.showLoading(getActivity());
        // The page number travels as the p parameter, and BikeListCallback handles the response.
        RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl(
                "/api/bike/index?lat=" + lat + "&lng=" + lng + "&p=" + page)), new BikeListCallback(this));
    }
}
