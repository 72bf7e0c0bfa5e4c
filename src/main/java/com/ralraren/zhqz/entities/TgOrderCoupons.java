/*
 * Holds one coupon code returned for an order: order and offer ids, the code itself, title,
 * picture, price, timestamps, a status code and two refund flags. isUseable and setUnUseable read
 * and write the status, isSSTuiKuan and isGQTuiKuan test the refund flags for exactly "1", and
 * toString prints only this class's fields.
 */
package com.ralraren.zhqz.entities;

/**
 * 获得验证码时，返回的对象
 * 
 */
public class TgOrderCoupons extends BaseSingleResult<TgOrderCoupons>{
	private static final long	serialVersionUID	= -2142289958725234275L;

	public String				id;									//	 :		"1",
	public String				uid;								//	 :		"object",	用户id
	public String				orderid;							//	 :		"object",	订单编号
	public String				newcheckcode;							//	 :		"object",	验证码
	public String				title;								//	 :		"object",	标题
	public String				picurl;								//	 :		"object",	缩略图
	public String				enddate;								//	 :		"1",	结束时间
	public String				price;								//	 :		"1",	 价格
	public String				time_order;							//	 :		"1",	 下单时间
	public String				time_use;							//	 :		"1",	 使用时间
	public String				time_cancel;							//	 :		"1",	 取消时间 0表示尚未申请退款
	public String				tuanid;								//	 :		"1",	 团购(免费拿)id
	/**
	 * Declaring status here hides the inherited field of the same name, so the helpers below and
	 * toString work on the coupon's code, not the inherited one.
	 */
	public String				status;								//	 :		"0",	 0未使用 1已使用 2正在退款 3退款已确认 4退款成功
	public String				sstuikuan;							//	 :		"1",	 是否是随时退款  1表示是
	public String				gqtuikuan;							//	 :		"1",	是否是过期退款  1表示是;

	public boolean isGQTuiKuan() {
		return "1".equals(gqtuikuan);
	}

	public boolean isSSTuiKuan() {
		return "1".equals(sstuikuan);
	}

	/**
	 * Usable only when status is exactly "0". setUnUseable writes "1", so calling it on a usable
	 * coupon turns "0" into "1" and this check to false.
	 */
	public boolean isUseable() {
		return "0".equals(status);
	}

	public void setUnUseable() {
		status = "1";
	}

	@Override
	public String toString() {
		return "TgOrderCoupons [id=" + id + ", uid=" + uid + ", orderid=" + orderid + ", newcheckcode=" + newcheckcode + ", title=" + title + ", picurl="
				+ picurl + ", enddate=" + enddate + ", price=" + price + ", time_order=" + time_order + ", time_use=" + time_use + ", time_cancel="
				+ time_cancel + ", tuanid=" + tuanid + ", status=" + status + ", sstuikuan=" + sstuikuan + ", gqtuikuan=" + gqtuikuan + "]";
	}

	
}
