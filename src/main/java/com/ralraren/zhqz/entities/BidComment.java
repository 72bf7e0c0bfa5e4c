/*
 * Reply envelope whose d key is decoded as a plain string rather than an object or a list.
 */
package com.ralraren.zhqz.entities;

public class BidComment extends Base {

	private static final long serialVersionUID = 6240771417056753065L;
	
	public String d;

	@Override
	public String toString() {
		return "BidComment [d=" + d + ", s=" + status + ", i=" + info + "]";
	}

}
