/*
 * Describes one bike station in a list reply, with capacity, free bikes and distance. The
 * coordinates are private and reach callers only through getLatLng. That method builds a LatLng
 * and passes it through MapUtils.convertCoordinate, so callers get the converted point, not the
 * raw values.
 */
package com.ralraren.zhqz.entities;

import com.baidu.mapapi.model.LatLng;
import com.ralraren.zhqz.media.MapUtils;

public class BikeList extends BaseListResult<BikeList>{

	private static final long serialVersionUID = -5716840637481463175L;
	
	public String id;
	
	public String name;
	
	private double lat;
	
	private double lng;
	
	public int capacity; //容纳量（总共）
	
	public int availBike; //可用车辆
	
	public String address;
	
	public double distance; //距离用户的距离

	public LatLng getLatLng() {
		LatLng result = new LatLng(lat, lng);
		return MapUtils.convertCoordinate(result);
	}

	@Override
	public String toString() {
		return "BikeList [id=" + id + ", name=" + name + ", lat=" + lat
				+ ", lng=" + lng + ", capacity=" + capacity + ", availBike="
				+ availBike + ", address=" + address + ", distance=" + distance
				+ ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}
	
	
}
