/*
 * Holds one free-to-take offer as shown in a list row: ids, picture, title, prices, views, shop
 * name, booking flag, sale state and coordinates. getStateImage and showStateImage turn the state
 * code into a status badge, and showMianyuyue reads the no-booking flag.
 */
package com.ralraren.zhqz.entities;

import com.ralraren.zhqz.R;

/**
 * 免费拿页面列表对象
 * 
 */
public class TgListEntity extends BaseListResult<TgListEntity> {
	private static final long	serialVersionUID	= 8039057202250842436L;

	public String				id;				// : "4",					免费拿id
	public String				sid;			// : "13",					商家id
	public String				picurl;			// : "/static//1.png",		免费拿主图
	public String				title;			// 							免费拿标题
	public String				amount;			// : "10",					限制个数
	public String				price;			// : "25",					免费拿特购价
	public String				oldprice;		// : "100",					免费拿原价
	public String				views;			// : "200",					浏览量
	public String				sname;			// 							商家名称
	public String				noyuyue;		// : "0",					是否预约 0需要 1免预约
	public String				state;			// : "0",					状态 0未开始 1已结束未支付 2在售 3已结束已支付
	public String				lat;
	public String				lng;
	public String				area_id;				// : "1",

	/**
	 * Maps state to a drawable: "1" gives ic_paned, "2" gives ic_doingtg and "3" gives ic_tredtg.
	 * "0", null or any other code returns 0, which is not a resource id.
	 */
	public int getStateImage() {
		if ("1".equals(state)) {
			return R.drawable.ic_paned;
		} else if ("2".equals(state)) {
			return R.drawable.ic_doingtg;
		} else if ("3".equals(state)) {
			return R.drawable.ic_tredtg;
		}
		return 0;
	}

	public boolean showMianyuyue() {
		return "1".equals(noyuyue);
	}

	/**
	 * True for every state except exactly "0", so null or an unknown code also gives true even
	 * though getStateImage then returns 0.
	 */
	public boolean showStateImage() {
		return !"0".equals(state);
	}

	@Override
	public String toString() {
		return "TgListEntity [id=" + id + ", sid=" + sid + ", picurl=" + picurl + ", title=" + title + ", amount=" + amount + ", price=" + price
				+ ", oldprice=" + oldprice + ", views=" + views + ", sname=" + sname + ", noyuyue=" + noyuyue + ", state=" + state + ", lat=" + lat + ", lng="
				+ lng + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
