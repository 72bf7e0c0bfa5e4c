/*
 * Single-result reply summing up a shop's reviews: total count, average score as a string,
 * per-star counts as ints and the review list.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class CommentParent extends BaseSingleResult<CommentParent> {

	private static final long serialVersionUID = 3049975216594385545L;
	
	/*shopname::团购商家名
	shopid::商家id
	allratings::总评论数
	average_rating::总评分
	rating5::5分评论数
	rating4::4分评论数
	rating3::3分评论数
	rating2::2分评论数
	rating1::1分评论数
	comments::评论列表*/
	public String shopname;
	public String shopid;
	/**
	 * Counts are ints, so shares can be computed directly: a rating5 of 3 over an allratings of 12
	 * is a quarter. A zero total must be checked before dividing.
	 */
	public int allratings;
	public String average_rating;
	public int rating5;
	public int rating4;
	public int rating3;
	public int rating2;
	public int rating1;
	public ArrayList<Comment> comments;
	
	@Override
	public String toString() {
		return "CommentParent [shopname=" + shopname + ", shopid=" + shopid
				+ ", allratings=" + allratings + ", average_rating="
				+ average_rating + ", rating5=" + rating5 + ", rating4="
				+ rating4 + ", rating3=" + rating3 + ", rating2=" + rating2
				+ ", rating1=" + rating1 + ", comments=" + comments + "]";
	}

}
