/*
 * Stand-in for the Baidu map SDK's navigation request (com.baidu.mapapi.navi.NaviPara), which no
 * registry serves: where the route starts and ends, with names.
 */
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviPara {

    public LatLng startPoint;
    public String startName;
    public LatLng endPoint;
    public String endName;
}
