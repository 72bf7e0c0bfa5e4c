/*
 * Holds one coupon row in a list of an order's coupons, with the same order, code, price, time and
 * refund fields as TgOrderCoupons plus a shop id and a rating. Each status check compares the
 * status code with one value, isRatinged reads rating, and toString prints the main fields under
 * the TgOrderCoupons label.
 */
package com.ralraren.zhqz.entities;

/**
 * 获得验证码时，返回的对象
 * 
 */
public class TgOrderCouponsList extends BaseListResult<TgOrderCouponsList>{
	private static final long	serialVersionUID	= -2142289958725234275L;

	public String				id;									//	 :		"1",
	public String				uid;								//	 :		"object",	用户id
	public String				orderid;							//	 :		"object",	订单编号
	public String				checkcode;							//	 :		"object",	验证码
	public String				title;								//	 :		"object",	标题
	public String				picurl;								//	 :		"object",	缩略图
	public String				enddate;								//	 :		"1",	结束时间
	public String				price;								//	 :		"1",	 价格
	public String				time_order;							//	 :		"1",	 下单时间
	public String				time_use;							//	 :		"1",	 使用时间
	public String				time_cancel;							//	 :		"1",	 取消时间 0表示尚未申请退款
	public String				tuanid;								//	 :		"1",	 团购(免费拿)id
	/**
	 * This status hides the inherited field of the same name, and every status check below reads
	 * this one.
	 */
	public String				status;								//	 :		"0",	 0未使用 1已使用 2正在退款 3退款已确认 4退款成功
	public String				sstuikuan;							//	 :		"1",	 是否是随时退款  1表示是
	public String				gqtuikuan;							//	 :		"1",	是否是过期退款  1表示是;
	public String				sid;
	public String				rating;							//	 "0" 表示尚未评价

	/**
	 * Each status check matches one code: isUseable "0", isUsed "1", isCancleCertain "2",
	 * isCancling "3" and isCancled "4". Null or any other code makes all five false.
	 */
	public boolean isCancleCertain() {
		return "2".equals(status);
	}

	public boolean isCancled() {
		return "4".equals(status);
	}

	public boolean isCancling() {
		return "3".equals(status);
	}

	public boolean isGQTuiKuan() {
		return "1".equals(gqtuikuan);
	}
	/**
	 * True for any rating other than exactly "0", so a null rating also counts as rated.
	 */
	public boolean isRatinged() {
		return !"0".equals(rating);
	}

	public boolean isSSTuiKuan() {
		return "1".equals(sstuikuan);
	}

	public boolean isUseable() {
		return "0".equals(status);
	}
	public boolean isUsed() {
		return "1".equals(status);
	}

	@Override
	public String toString() {
		return "TgOrderCoupons [id=" + id + ", uid=" + uid + ", orderid=" + orderid + ", checkcode=" + checkcode + ", title=" + title + ", picurl="
				+ picurl + ", enddate=" + enddate + ", price=" + price + ", time_order=" + time_order + ", time_use=" + time_use + ", time_cancel="
				+ time_cancel + ", tuanid=" + tuanid + ", status=" + status + "]";
	}

	
}
