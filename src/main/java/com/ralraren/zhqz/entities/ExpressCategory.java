/*
 * Describes a courier with a title and a code, and can also hold a list of couriers built from a
 * JSON array. The string constructor hands the text to setJson. setJson parses the array with
 * org.json and turns each object into an ExpressCategory through the shared Gson, replacing list.
 * getIcon loads the asset named by the code, so com "abc" gives "express/express_abc.png".
 */
package com.ralraren.zhqz.entities;

import android.content.Context;
import android.graphics.Bitmap;

import com.ralraren.zhqz.media.BitmapUtils;
import com.ralraren.zhqz.ImageLoaderHolder;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpressCategory implements Serializable{

	private static final long serialVersionUID = 607456586778829896L;
	public String title;
	public String com;
	public ArrayList<ExpressCategory> list;

	public ExpressCategory() {
		super();
	}

	public ExpressCategory(String json) {
		super();
		setJson(json);
	}
	
	public Bitmap getIcon(Context context) {
		return BitmapUtils.loadAssetBitmap(context, 
				new StringBuilder("express/").append("express_").append(com).append(".png").toString());
	}
	
	public void setJson(String json) {
		JSONArray jsonArray;
		try {
			jsonArray = new JSONArray(json);
			int length = jsonArray.length();
			list = new ArrayList<ExpressCategory>();
			for (int i = 0; i < length; i++) {
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				if (null != jsonObject) {
					ImageLoaderHolder.init();
					ExpressCategory expressCategory = ImageLoaderHolder.getGson().fromJson(jsonObject.toString(), ExpressCategory.class);
					list.add(expressCategory);
				}
			}
		} catch (JSONException e) {
			// Bad input is only printed. An array that fails to parse leaves list unassigned,
			// while a failure partway keeps the entries already added.
			e.printStackTrace();
		}
	}

	@Override
	public String toString() {
		return "ExpressListResult [title=" + title + ", com=" + com
				+ ", list=" + list + "]";
	}

}
