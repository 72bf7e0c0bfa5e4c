/*
 * Describes one bus line in a list reply: name, end stations, fare and an image. isCircle is true
 * only when is_circle is exactly "1"; null or any other value reads as false.
 */
package com.ralraren.zhqz.entities;

public class BusEntity extends BaseListResult<BusEntity>{//线路

	private static final long serialVersionUID = 8199687145714362394L;
	
	public String id;
	
	public String name;//公交名
	
	public String is_circle;//是否循环
	
	public String start_station;//开始站
	
	public String end_station;//结束站
	
	public String price;//价格
	
	public String detail_pic;//显示图
	
	public boolean isCircle() {
		return "1".equals(is_circle);
	}
	
	@Override
	public String toString() {
		return "BusEntity [id=" + id + ", name=" + name + ", is_circle="
				+ is_circle + ", start_station=" + start_station
				+ ", end_station=" + end_station + ", price=" + price
				+ ", detail_pic=" + detail_pic + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}
	
	
}
