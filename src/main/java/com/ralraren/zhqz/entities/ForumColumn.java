/*
 * One forum section in a list reply, with name, description, background image and a sort weight.
 * The weight is text, so sorting by number needs parsing first: compared as strings, "10" sorts
 * before "9".
 */
package com.ralraren.zhqz.entities;

public class ForumColumn extends BaseListResult<ForumColumn> {

	private static final long serialVersionUID = 6737222811345367990L;
	
	public String id;
	public String class_name;//专栏名字
	public String class_intro;//专栏描述
	public String class_image;//专栏背景
	public String weight;//排序字段
	@Override
	public String toString() {
		return "ForumColumn [id=" + id + ", class_name=" + class_name
				+ ", class_intro=" + class_intro + ", class_image="
				+ class_image + ", weight=" + weight + ", d=" + data
				+ ", s=" + status + ", i=" + info + "]";
	}

}
