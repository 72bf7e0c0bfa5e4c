/*
 * One past tracking lookup in a list reply: user id, courier code, tracking number and update
 * time. getIcon uses the same express/express_<com>.png naming as ExpressCategory, so both show
 * the same logo for one code.
 */
package com.ralraren.zhqz.entities;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralraren.zhqz.media.BitmapUtils;

public class ExpressHistory extends BaseListResult<ExpressHistory>{

	private static final long serialVersionUID = 623400058632913694L;
	public String uid;
	public String com;
	public String nu;
	public String uptime;
	
	public Bitmap getIcon(Context context) {
		return BitmapUtils.loadAssetBitmap(context, 
				new StringBuilder("express/").append("express_").append(com).append(".png").toString());
	}

	@Override
	public String toString() {
		return "ExpressHistory [uid=" + uid + ", com=" + com + ", nu="
				+ nu + ", uptime=" + uptime + ", d=" + data + ", s=" + status
				+ ", i=" + info + "]";
	}

}
