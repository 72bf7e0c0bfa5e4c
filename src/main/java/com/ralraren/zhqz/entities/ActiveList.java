/*
 * Carries one activity entry of a list reply, where data holds the elements. It has the same
 * fields as ActiveDetail minus the group-buy pair. Its status helpers compare string flags with
 * literals, so null flags read as false.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class ActiveList extends BaseListResult<ActiveList>{

	private static final long serialVersionUID = 4094571148332303810L;
	public String id;
	public String content; // 内容
	public String pic; // 活动图片
	public String name; // 活动名
	public String end_time; // 结束时间
	public String addtime; // 发布时间
	public String is_open;
	public String join_num; //参加人数
	public String open_status;
	public String end_status;
	public ArrayList<String> params;
	
	public boolean isBmjs() {//是否报名进行
		return "0".equals(open_status);
	}
	
	public boolean isHdjs() {//活动是否结束
		return "1".equals(end_status);
	}
	
	@Override
	public String toString() {
		return "ActiveEntity [id=" + id + ", content=" + content + ", pic="
				+ pic + ", name=" + name + ", end_time=" + end_time
				+ ", addtime=" + addtime + ", is_open=" + is_open + ", params="
				+ params + ", open_status=" + open_status + ", end_status="
				+ end_status + ", join_num=" + join_num+ ", d=" + data + ", s=" + status + ", i=" + info
				+ "]";
	}
	
	
}
