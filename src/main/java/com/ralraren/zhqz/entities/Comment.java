/*
 * One review: score, author, text, and the ids and names of the reviewed shop and group-buy deal,
 * all as strings. It is the element type of CommentParent.comments. Its toString prints only its
 * own fields, not the status, info or data it inherits.
 */
package com.ralraren.zhqz.entities;

public class Comment extends BaseListResult<Comment> {

	private static final long serialVersionUID = 359616290257799240L;
	/*rating::评分
	addtime::评论时间
	uname::评论人
	content::评论内容
	id::评论id
	uid::评论人id
	cid::评论商家id
	mtid::评论团购id
	tuanname::团购名
	sid::团购商家id
	shopname::团购商家名*/
	public String rating;
	public String addtime;
	public String uname;
	public String content;
	public String id;
	public String uid;
	public String cid;
	public String mtid;
	public String tuanname;
	public String sid;
	public String shopname;
	
	@Override
	public String toString() {
		return "Comment [rating=" + rating + ", addtime=" + addtime
				+ ", uname=" + uname + ", content=" + content + ", id=" + id
				+ ", uid=" + uid + ", cid=" + cid + ", mtid=" + mtid
				+ ", tuanname=" + tuanname + ", sid=" + sid + ", shopname="
				+ shopname + "]";
	}
	
}
