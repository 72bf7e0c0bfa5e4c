/*
 * Single-result reply with the user's redeemed gifts and their total cost.
 */
package com.ralraren.zhqz.entities;

import android.text.TextUtils;

import java.util.ArrayList;

public class GiftMine extends BaseSingleResult<GiftMine>{

	private static final long serialVersionUID = 6271120056165336718L;
	private String allcost;
	public ArrayList<Gift> my_gift;
	
	/**
	 * Returns "0" in place of a null or empty allcost, so callers can show or parse it without
	 * checking.
	 */
	public String getAllCost(){
		if(TextUtils.isEmpty(allcost))
			return "0";
		return allcost;
	}

	@Override
	public String toString() {
		return "GiftMine [allcost=" + allcost + ", my_gift=" + my_gift + "]";
	}

}
