/*
 * Groups the offers of one shop for a shop-by-shop list: the shop id and name, lat and lng, and
 * the shop's offers as a list of TgListEntity rows. toString prints the nested list but not the
 * inherited data, status and info fields.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

/**
 * 免费拿根据商家显示时的列表的商家内容
 * 
 */
public class TgListForShopEntity extends BaseListResult<TgListForShopEntity> {
	private static final long		serialVersionUID	= -8598492407271174786L;

	public String					sid;				// : "13",	商家id
	public String					shopname;			// 			商家名字
	public String					lat;				// : "公里数",	用户当前经纬度到商家的距离
	public String					lng;				// : "公里数",	用户当前经纬度到商家的距离
	public ArrayList<TgListEntity>	tuans;				// : "[]"	商家所有特购

	@Override
	public String toString() {
		return "TgListEntityForShop [sid=" + sid + ", shopname=" + shopname + ", lat=" + lat + ", lng=" + lng + ", tuans=" + tuans + "]";
	}

}
