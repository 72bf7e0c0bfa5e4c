/*
 * Holds the detail of one free-to-take offer: picture, title, shop id, quantities, prices, end
 * date, texts, refund and booking flags, nested shop info, comment list, the shop's other offers
 * and freight settings. Flags are kept as strings and read through boolean helpers that test for
 * exactly "1". The one exception is is_fav, which is an int. getFreight and getFreeFreightNum turn
 * the freight strings into ints, and toString prints every field plus the inherited data, status
 * and info.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

/**
 * 免费拿详情页面
 * 
 */
public class TgDetail extends BaseSingleResult<TgDetail> {
	private static final long	serialVersionUID	= 6500970481560283365L;

	public String				id;					// : "4",	//免费拿id
	public String				picurl;				// : "/static/upload/thumb/1372494711687_thumb.png",	//免费拿图片
	public String				title;				// //标题
	public String				sid;				// : "13",	//商家id
	public String				area_id;			// : "1",	//区域id
	public String				amount;				// : "100",	//总数量
	public String				lamount;			// : "10",	//限制个数
	public String				enddate;			// : "2013-01-01 00:00:00",	//结束时间
	public String				price;				// : "10",	//折扣价
	public String				oldprice;			// : "20",	//原价
	public String				detail;				// : "免费拿详情",	//免费拿详情
	public String				notice;				// : "免费拿注意事项",	//免费拿注意事项
	public String				views;				// : "20000",	//浏览量
	public String				sstuikuan;			// : "1",	//随时退款
	public String				gqtuikuan;			// : "1",	//过期退款
	public String				noyuyue;			// : "1",	//免预约
	public String				max;				// : "2",	//最大购买量
	public int					is_fav;				// : "1",	//是否关注，1已关注，0未关注
	public String				rating;				// : "5",	//推荐人数
	public String				comment_num;		// : "25",	//点评人数
	public ShopDetailSingle		shop_info;			// : {},	//商家信息
	public ArrayList<Comment>	comments;			// : [],	//商家点评列表
	public ArrayList<TgListEntity> other_tuan;		// : [],	//商家所有特购
	public String				freight;			// : "2",	//快递费
	public String				free_freight_num;	// : "2",	//免费快递件数
	public String				need_express;		// : "1"	//是否需要快递，1是，0否

	/**
	 * Sets only title and price, so every other field stays null, or 0 for is_fav. Because this is
	 * the sole declared constructor, Java supplies no no-argument one.
	 */
	public TgDetail(String title, String price) {
		super();
		this.title = title;
		this.price = price;
	}

	/**
	 * Parses free_freight_num as a base-10 int, so "2" gives 2. A null, empty or non-integer value
	 * such as "2.5" makes Integer.parseInt throw NumberFormatException, which is printed and
	 * swallowed, so the method returns 0.
	 */
	public int getFreeFreightNum() {
		int num = 0;
		try {
			num = Integer.parseInt(free_freight_num);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * Uses the same parsing as getFreeFreightNum, applied to freight: "10" gives 10, while null or
	 * unparsable text falls back to 0 after the stack trace is printed.
	 */
	public int getFreight() {
		int f = 0;
		try {
			f = Integer.parseInt(freight);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return f;
	}

	/**
	 * is_fav is an int, so 1 means followed and any other number, including the default 0, means
	 * not. setFav stores 1 or 0.
	 */
	public boolean isFav() {
		return is_fav == 1;
	}

	public boolean isNeedExpress() {
		return "1".equals(need_express);
	}

	public void setFav(boolean isFav) {
		this.is_fav = isFav ? 1 : 0;
	}

	/**
	 * True only when noyuyue is exactly "1"; null or "0" means booking is not waived.
	 */
	public boolean showMianyuyue() {
		return "1".equals(noyuyue);
	}

	/**
	 * supportGQ and supportSS test gqtuikuan and sstuikuan for exactly "1", so a null flag reads
	 * as no refund of that kind.
	 */
	public boolean supportGQ() {
		return "1".equals(gqtuikuan);
	}

	public boolean supportSS() {
		return "1".equals(sstuikuan);
	}

	@Override
	public String toString() {
		return "TgDetail [id=" + id + ", picurl=" + picurl + ", title=" + title + ", sid=" + sid + ", area_id=" + area_id + ", amount=" + amount
				+ ", lamount=" + lamount + ", enddate=" + enddate + ", price=" + price + ", oldprice=" + oldprice + ", detail=" + detail + ", notice=" + notice
				+ ", views=" + views + ", sstuikuan=" + sstuikuan + ", gqtuikuan=" + gqtuikuan + ", noyuyue=" + noyuyue + ", max=" + max + ", is_fav=" + is_fav
				+ ", rating=" + rating + ", comment_num=" + comment_num + ", shop_info=" + shop_info + ", comments=" + comments + ", other_tuan=" + other_tuan
				+ ", freight=" + freight + ", free_freight_num=" + free_freight_num + ", need_express=" + need_express + ", d=" + data + ", s=" + status
				+ ", i=" + info + "]";
	}

}
