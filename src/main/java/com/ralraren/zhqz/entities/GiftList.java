/*
 * Single-result reply listing the gifts on offer together with the user's coin balance.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class GiftList extends BaseSingleResult<GiftList>{

	private static final long serialVersionUID = 6271120056165336718L;
	public String coins;
	public ArrayList<Gift> giftlist;
	
	@Override
	public String toString() {
		return "GiftParent [coins=" + coins + ", giftlist=" + giftlist + "]";
	}

}
