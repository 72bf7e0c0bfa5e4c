/*
 * Holds one video column with its id, name, intro, image and weight, and its sub-columns as a
 * nested list.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

/**
 * 每一个视频栏目的内容
 * 
 */
public class VideoColumnList extends BaseListResult<VideoColumnList> {
	private static final long serialVersionUID = -4521750404415586645L;
	public String id;			// 	 6,
	public String class_name;	// 	 汉唐.华颂,
	public String class_intro;	// 	 汉唐.华颂,
	public String class_image;	// 	 汉唐.华颂,
	public String weight;		// 	 360.00
	/**
	 * Sub-columns use this same type, so the tree can nest to any depth, and toString recurses
	 * through every level.
	 */
	public ArrayList<VideoColumnList> children; // 	 ["sfasdf","asdfasd"]4兆时

	@Override
	public String toString() {
		return "VideoColumnList [id=" + id + ", class_name=" + class_name + ", class_intro=" + class_intro + ", class_image=" + class_image + ", weight="
				+ weight + ", children=" + children + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
