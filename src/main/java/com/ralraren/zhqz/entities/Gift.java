/*
 * Describes one gift, or a record of an exchanged gift, with name, image, amounts, price and cost
 * as strings.
 */
package com.ralraren.zhqz.entities;

public class Gift extends BaseSingleResult<Gift>{

	private static final long serialVersionUID = -6945495954377265933L;
	
	public String id;
	public String gname;
	public String imgurl;
	public String amount;
	public String lamount;
	public String addtime;
	/**
	 * Hides Base's int status. Gson fills this string from the key "status", while "s" still fills
	 * the inherited int that success() reads.
	 */
	public String status;//状态
	public String price;
	public String title;
	public String extime;
	public String ginfo;
	public String uid;
	public String state;//状态 1:兑换成功
	public String cost;
	
	
	public boolean exchangeOK(){
		// Only the literal "1" in state counts as a successful exchange; the status string is not
		// read.
		return "1".equals(state);
	}

	@Override
	public String toString() {
		return "Gift [id=" + id + ", gname=" + gname + ", imgurl=" + imgurl
				+ ", amount=" + amount + ", lamount=" + lamount + ", addtime="
				+ addtime + ", status=" + status + ", price=" + price + "]";
	}
	
	

}
