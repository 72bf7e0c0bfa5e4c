/*
 * Holds one activity record from a single-result reply. The same class is both the envelope and,
 * through data, the payload. Flags arrive as strings, and each boolean helper compares one flag
 * with a fixed literal, so a null or unexpected flag reads as false.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class ActiveDetail extends BaseSingleResult<ActiveDetail>{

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
	public String mtuans_id;//团购id
	public String is_tuan;//是否有团购，1为有
	public ArrayList<String> params;
	
	public boolean isBmjs() {//是否报名进行
		// True only for the literal "0"; null or any other value means registration is not open.
		return "0".equals(open_status);
	}
	
	public boolean isHdjs() {//活动是否结束
		return "1".equals(end_status);
	}
	
	public boolean isTuan() {//是否有团购
		return "1".equals(is_tuan);
	}
	
	@Override
	public String toString() {
		// Labels itself ActiveEntity and leaves out mtuans_id and is_tuan, so these two never
		// appear in its output.
		return "ActiveEntity [id=" + id + ", content=" + content + ", pic="
				+ pic + ", name=" + name + ", end_time=" + end_time
				+ ", addtime=" + addtime + ", is_open=" + is_open + ", params="
				+ params + ", open_status=" + open_status + ", end_status="
				+ end_status + ", join_num=" + join_num+ ", d=" + data + ", s=" + status + ", i=" + info
				+ "]";
	}
	
	
}
