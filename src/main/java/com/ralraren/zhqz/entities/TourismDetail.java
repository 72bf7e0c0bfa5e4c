/*
 * Holds the detail of one smart-tourism school: the list fields plus an introduction text and a
 * review status.
 */
package com.ralraren.zhqz.entities;

/**
 * 智慧旅游的学校- 详情页面
 * 
 */
public class TourismDetail extends BaseSingleResult<TourismDetail> {
	private static final long	serialVersionUID	= -8715309108990113134L;
	
	public String				id;				// "6",					//id
	public String				name;			// 						//学校名称
	public String				level;			// "一本",			//院长专线
	public String				image;			// "image",			//学校图片
	public String				content;			// "content",		//学校简介
	public String				addtime;		// "1111111111",	//添加时间
	/**
	 * This status hides the inherited field. toString prints this one as status and the inherited
	 * one, through super.status, as s.
	 */
	public String				status;			// "1"				//是否审核  1为审核 0 为未审核
	
	@Override
	public String toString() {
		return "TourismDetail [id=" + id + ", name=" + name + ", level=" + level + ", image=" + image + ", content=" + content + ", addtime=" + addtime
				+ ", status=" + status + ", d=" + data + ", s=" + super.status + ", i=" + info + "]";
	}
	
}
