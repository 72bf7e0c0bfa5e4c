/*
 * One comment in a list reply, with author, time and ids. The text may arrive under either content
 * or comment, and getContent returns the first non-empty one. So content "" with comment "hi"
 * yields "hi", and both empty yield "", never null.
 */
package com.ralraren.zhqz.entities;

import android.text.TextUtils;

public class CommentList extends BaseListResult<CommentList>{

	private static final long serialVersionUID = -8498598327258438020L;
	
	public String id;
	public String uid;
	public String uname;
	public String addtime;
	public String content;
	public String jid;
	public String headpic;
	public String aid;
	public String comment;//content为空时使用该字段
	
	public String getContent() {
		if (!TextUtils.isEmpty(content)) {
			return content;
		} else if (!TextUtils.isEmpty(comment)) {
			return comment;
		}
		return "";
	}
	
	@Override
	public String toString() {
		return "CommentList [id=" + id + ", uid=" + uid + ", uname=" + uname
				+ ", addtime=" + addtime + ", content=" + content + ", jid="
				+ jid + ", headpic=" + headpic + ", aid=" + aid + ", d=" + data
				+ ", s=" + status + ", i=" + info + "]";
	}
	
	
}
