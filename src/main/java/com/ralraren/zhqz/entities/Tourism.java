/*
 * Holds one school entry in the smart-tourism list: id, name, level, image and add time, all as
 * strings. toString prints them with the inherited data, status and info fields as d, s and i.
 */
package com.ralraren.zhqz.entities;

/**
 * 智慧旅游的学校
 * 
 */
public class Tourism extends BaseListResult<Tourism> {
	private static final long	serialVersionUID	= -8715309108990113134L;

	public String				id;					// 6,					//id
	public String				name;				// 						//学校名称
	public String				level;				// "一本",			//院长专线
	public String				image;				// "image",			//学校图片
	public String				addtime;		// "1111111111",	//添加时间
	
	
	@Override
	public String toString() {
		return "Tourism [id=" + id + ", name=" + name + ", level=" + level + ", image=" + image + ", addtime=" + addtime + ", d=" + data + ", s=" + status
				+ ", i=" + info + "]";
	}
	
}
