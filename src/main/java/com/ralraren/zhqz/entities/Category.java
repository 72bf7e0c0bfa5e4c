/*
 * Models a node of a filter menu, nested through child, with optional coordinates kept as strings.
 * The factories return fixed entries with preset ids. The icon getters splice id between a fixed
 * prefix and suffix, so id "5" gives "category/tg_category_icon_5.png". getLatlng turns the
 * coordinate strings into a LatLng only when asked.
 */
package com.ralraren.zhqz.entities;

import com.baidu.mapapi.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
	
	private static final long serialVersionUID = -7762313047613552386L;
	
	/**
	分类ID
	 */
	public String id;
	
	/**
	分类名称(标题)
	 */
	public String title;
	
	/**
	分类总数
	 */
	public String nums;
	
	/**
	子分类数据
	 */
	public ArrayList<Category> child;
	
	public String area_id;// 索引id
	
	public String lat;
	public String lng;
	
	public Category(String id, String title) {
		this.id = id;
		this.title = title;
	}
	
	public static Category getCategoryInitialArea() {
		return new Category("100", "全城");
	}
	
	public static Category getCategorySort() {
		return new Category("200", "默认排序");
	}
	
	/**
	 * Unlike the two static factories this is an instance method, though it reads no instance
	 * state.
	 */
	public Category getAllCategoryEntity() {
		return new Category("0", "全部");
	}
	
	public String getCategoryImg() {
		return new StringBuilder("category/tg_category_icon_").append(id).append(".png").toString();
	}
	
	/**
	 * Returns null when lat or lng is missing or holds non-numeric text, so callers must null-check the result.
	 */
	public LatLng getLatlng() {
		if (lat == null || lng == null) {
			return null;
		}
		LatLng latLng = null;
		try {
			latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
		} catch (NumberFormatException e) {
			// The parse error is only printed; latLng stays null and that is what is returned.
			e.printStackTrace();
		}
		return latLng;
	}
	
	public String getPopTitleIconChecked() {
		// Passes this category's own id to the overload, which can also build the icon path for
		// any other id.
		return getPopTitleIconChecked(id);
	}
	
	public String getPopTitleIconChecked(String id) {
		return new StringBuilder("category/cou_icon_selected_").append(id).append(".png").toString();
	}
	
	public String getPopTitleIconNormal() {
		return getPopTitleIconNormal(id);
	}
	
	public String getPopTitleIconNormal(String id) {
		return new StringBuilder("category/cou_icon_normal_").append(id).append(".png").toString();
	}
	
	public String getPopTitleShopIconChecked() {
		return new StringBuilder("category/shop_icon_").append(id).append("_checked.png").toString();
	}
	
	public String getPopTitleShopIconNormal() {
		return new StringBuilder("category/shop_icon_").append(id).append("_normal.png").toString();
	}
	
	/**
	 * False for a null child list as well as an empty one.
	 */
	public boolean haveChild() {
		return null != child && child.size() > 0;
	}

	@Override
	public String toString() {
		return "Category [id=" + id + ", title=" + title + ", nums=" + nums
				+ ", child=" + child + ", area_id=" + area_id + ", lat=" + lat
				+ ", lng=" + lng + "]";
	}
	
}
