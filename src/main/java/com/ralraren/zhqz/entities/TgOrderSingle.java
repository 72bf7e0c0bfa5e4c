/*
 * Holds the full detail of one order: the same order, payment, delivery and offer fields as
 * TgOrderList, plus the list of coupon codes and a channel flag. It can be created empty or from a
 * list row by TgOrderList.getSingleOrder, which uses the long constructor. The boolean checks read
 * type, receipt, need_express and channel, and toString prints the fields together with the
 * inherited data, status and info.
 */
package com.ralraren.zhqz.entities;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 订单列表页面，返回的订单详细信息
 * 
 */
public class TgOrderSingle extends BaseSingleResult<TgOrderSingle> {
	private static final long			serialVersionUID	= -1763929835676757462L;
	public String						id;					// ：		"1",					id
	public String						uid;				// ：		"object",				会员id
	public String						orderid;			// ：		"object",				订单编号
	public String						totalprice;			// ：		"object",				订单总价
	public String						payprice;			// ：		"object",				支付总价
	public String						costcoin;			// ：		"object",				使用金币数量
	public String						time_order;			// ：		"1",					下单日期
	public String						time_pay;			// ：		"1",					付款日期
	public String						trade_status;		// ：		"object",				交易状态
	public String						payment_no;			// ：		"object",				付款单号
	public String						buyer_email;		// ：		"object",				买家支付宝账号
	public String						type;				// ：		"tuan"/"free",			团购类型
	public String						state;				// ：		"1",					支付状态         0 未支付 1 已支付 2正在退款 3退款完成
	public String						tuanid;				// ：		"1",					团购ID
	public String						nums;				// ：		"object",				购买数量
	/**
	 * Neither constructor sets the coupon list, so it stays null unless filled afterwards, as when
	 * the order is built from a TgOrderList row.
	 */
	public ArrayList<TgOrderCoupons>	tuans;				// ：		[],						多张券码
	public String						sid;				// ：		"1",					商家id
	public String						address_id;			// ：		"1",					address_id
	public TgAddress					address;			// ：		{},						收货地址
	public String						express_info;		// ：		"object",				物流信息
	public String						receipt;			// ：		"1",					是否收到货 1收到
	public String						shipped;			// ：		"1",					是否已发货 1 已发货
	public TgDetail						tuan_info;			// ：		{},						团购信息
	public String						need_express;		// ：		{}，					是否需要快递
	/**
	 * channel is not a constructor parameter, so isChannel is false for an order built by the long
	 * constructor until channel is set to "1".
	 */
	public String						channel;			// ：		{}，					记录用户是否已经来自合作站的信息 0 为不是 1为是
    
	public TgOrderSingle() {
	}

	/**
	 * Copies each argument into the field of the same name. TgOrderList.getSingleOrder relies on
	 * this parameter order (type before state), so changing it would silently swap values between
	 * those String fields.
	 */
	public TgOrderSingle(String id, String uid, String orderid, String totalprice, String payprice, String costcoin, String time_order, String time_pay,
			String trade_status, String payment_no, String buyer_email, String type, String state, String tuanid, String nums, String sid, String address_id,
			TgAddress address, String express_info, String receipt, String shipped, TgDetail tuan_info, String need_express) {
		super();
		this.id = id;
		this.uid = uid;
		this.orderid = orderid;
		this.totalprice = totalprice;
		this.payprice = payprice;
		this.costcoin = costcoin;
		this.time_order = time_order;
		this.time_pay = time_pay;
		this.trade_status = trade_status;
		this.payment_no = payment_no;
		this.buyer_email = buyer_email;
		this.type = type;
		this.state = state;
		this.tuanid = tuanid;
		this.nums = nums;
		this.sid = sid;
		this.address_id = address_id;
		this.address = address;
		this.express_info = express_info;
		this.receipt = receipt;
		this.shipped = shipped;
		this.tuan_info = tuan_info;
		this.need_express = need_express;
	}

	/**
	 * Each of these flag checks is true only for exactly "1"; null or "0" gives false.
	 */
	public boolean isChannel() {
		return "1".equals(channel);
	}

	/**
	 * Exact matches only: "free" for isLottery and "real" for isTgChefang.
	 */
	public boolean isLottery() {
		return "free".equals(type);
	}

	public boolean isNeedExpress() {
		return "1".equals(need_express);
	}

	public boolean isReceipt() {
		return "1".equals(receipt);
	}

	public boolean isTgChefang() {
		return "real".equals(type);
	}

	/**
	 * Treats the order as a group-buy when type is "tuan" or when TextUtils.isEmpty finds it null
	 * or "", so an order without a type counts as one. "free" and "real" give false.
	 */
	public boolean isTuan() {
		return "tuan".equals(type) || TextUtils.isEmpty(type);
	}

	@Override
	public String toString() {
		return "TgOrderSingle [id=" + id + ", uid=" + uid + ", orderid=" + orderid + ", totalprice=" + totalprice + ", payprice=" + payprice + ", costcoin="
				+ costcoin + ", time_order=" + time_order + ", time_pay=" + time_pay + ", trade_status=" + trade_status + ", payment_no=" + payment_no
				+ ", buyer_email=" + buyer_email + ", type=" + type + ", state=" + state + ", tuanid=" + tuanid + ", nums=" + nums + ", tuans=" + tuans
				+ ", sid=" + sid + ", address_id=" + address_id + ", address=" + address + ", express_info=" + express_info + ", receipt=" + receipt
				+ ", shipped=" + shipped + ", tuan_info=" + tuan_info + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
