/*
 * Geographic helpers that give the great-circle distance in metres, convert COMMON coordinates to
 * Baidu map coordinates, and turn a distance into text.
 */
package com.ralraren.zhqz.media;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.text.DecimalFormat;

/**
 * 地图相关的工具
 */
public final class MapUtils {
    static DecimalFormat distanceFormat = new DecimalFormat("#.##");

    /**
     * 计算地球上任意两点(经纬度)距离
     *
     * @param lat1 第一点纬度
     * @param lng1 第一点经度
     * @param lat2 第二点纬度
     * @param lng2 第二点经度
     * @return 返回距离 单位：米
     */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {

        double radLat1 = (lat1 * Math.PI / 180.0);
        double radLat2 = (lat2 * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (lng1 - lng2) * Math.PI / 180.0;
        // Haversine formula: s is the central angle in radians between the two points.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1)
                * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        // 地球半径，单位：米
        s = s * 6378137.0;
        // Rounds the metres to four decimal places.
        s = Math.round(s * 10000) / 10000.0;
        return s;
    }

    /**
     * 通用坐标系(COMMON)坐标转为百度地图坐标系
     *
     * @param sourceLatLng 源坐标
     * @return 转换后的坐标
     */
    public static LatLng convertCoordinate(LatLng sourceLatLng) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        return desLatLng;
    }

    /**
     * 将两点直接的间距转化为文字表示
     *
     * @param distance 距离 单位是米
     * @return 距离的文字表示信息
     */
    public static String formatDistance(double distance) {

        // Flooring first puts 99.9 into the under-100 case and drops fractions from the metre
        // text.
        distance = Math.floor(distance);


        String formattedDistance;
        if (distance < 100) {
            formattedDistance = "< 100 米";
        } else if (distance <= 1000) {
            // The value is a double, so 523 metres reads "523.0 米", and exactly 1000 also stays in
            // metres.
            formattedDistance = distance + " 米";
        } else {
            distance /= 1000;
            // 1234 metres becomes 1.234, which "#.##" prints as "1.23 千米"; trailing zeros are
            // dropped, so 2000 prints "2 千米".
            formattedDistance = distanceFormat.format(distance) + " 千米";
        }

        return formattedDistance;
    }

}
