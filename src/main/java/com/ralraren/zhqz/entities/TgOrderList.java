/*
 * Holds one order row in an order list: ids, totals, coin use, times, payment details, state,
 * type, quantity, shop, delivery address, shipping and receipt flags, and the nested offer detail.
 * getSingleOrder turns the row into a TgOrderSingle. The boolean checks read type, state and
 * need_express, and toString prints the fields with the inherited data, status and info.
 */
package com.ralraren.zhqz.entities;

/**
 * 订单列表中的订单详情对象
 * 
 */
public class TgOrderList extends BaseListResult<TgOrderList> {
	private static final long serialVersionUID = -1763929835676757462L;
	public String id;				// ：		"1",					id
	public String uid;				// ：		"object",				会员id
	public String orderid;			// ：		"object",				订单编号
	public String totalprice;		// ：		"object",				订单总价	
	public String payprice;			// ：		"object",				支付总价	
	public String costcoin;			// ：		"object",				使用金币数量	
	public String time_order;		// ：		"1",					下单日期		
	public String time_pay;			// ：		"1",					付款日期		
	public String trade_status;		// ：		"object",				交易状态
	public String payment_no;		// ：		"object",				付款单号	
	public String buyer_email;		// ：		"object",				买家支付宝账号	
	/**
	 * isPayed is true only for "1", so null, "0" or the refund codes read as unpaid.
	 */
	public String state;			// ：		"1",					支付状态         0 未支付 1 已支付 2正在退款 3退款完成
	public String tuanid;			// ：		"1",					团购ID
	public String nums;				// ：		"1",					购买数量
	public String type;				// ：		"object",				团购类型
	public String sid;				// ：		"1",					商家id
	public String address_id;		// ：		"1",					address_id
	public TgAddress address;		// ：		{},						收货地址
	public String express_info;		// ：		"object",				物流信息
	public String receipt;			// ：		"1",					是否收到货 1收到
	public String shipped;			// ：		"1"						是否已发货 1 已发货
	public TgDetail tuan_info;		// ：		{},						团购信息	
	public String need_express;			// ：		{},						是否需要快递

	public TgOrderList() {
	}

	/**
	 * Builds a TgOrderSingle through its positional constructor, so the argument order must match
	 * that constructor, where type comes before state. address and tuan_info are passed as the
	 * same objects, not copies. tuans, channel and the inherited data, status and info are not
	 * carried over and keep their defaults in the result.
	 */
	public TgOrderSingle getSingleOrder() {
		return new TgOrderSingle(id, uid, orderid, totalprice, payprice, costcoin, time_order, time_pay, trade_status, payment_no, buyer_email, type, state,
				tuanid, nums, sid, address_id, address, express_info, receipt, shipped, tuan_info, need_express);
	}

	/**
	 * The type checks compare exactly: "free" for isLottery, "real" for isTgChefang and "tuan" for
	 * isTuan. Unlike TgOrderSingle.isTuan, a null or empty type gives false here.
	 */
	public boolean isLottery() {
		return "free".equals(type);
	}

	public boolean isNeedExpress() {
		return "1".equals(need_express);
	}

	public boolean isPayed() {
		return "1".equals(state);
	}

	public boolean isTgChefang() {
		return "real".equals(type);
	}

	public boolean isTuan() {
		return "tuan".equals(type);
	}

	@Override
	public String toString() {
		return "TgOrderList [id=" + id + ", uid=" + uid + ", orderid=" + orderid + ", totalprice=" + totalprice + ", payprice=" + payprice + ", costcoin="
				+ costcoin + ", time_order=" + time_order + ", time_pay=" + time_pay + ", trade_status=" + trade_status + ", payment_no=" + payment_no
				+ ", buyer_email=" + buyer_email + ", state=" + state + ", tuanid=" + tuanid + ", nums=" + nums + ", type=" + type + ", sid=" + sid
				+ ", address_id=" + address_id + ", address=" + address + ", express_info=" + express_info + ", receipt=" + receipt + ", shipped=" + shipped
				+ ", tuan_info=" + tuan_info + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
