/*
 * Holds one doctor entry: id, name, picture, hospital, title, skills, last login time and three
 * int counters. toString prints them with the inherited data, status and info.
 */
package com.ralraren.zhqz.entities;

/**
 * 心灵驿站医生对象
 * 
 */
public class XlzxDoctor extends BaseListResult<XlzxDoctor> {
	private static final long	serialVersionUID	= -4310960927389732712L;
	public String				uid;			// : "2",								医生ID
	public String				realname;		// 										医生姓名
	public String				headpic;		// 										医生头像
	public String				hospital;		// : "我的关注医院",
	public String				rank;			// : "综合评测",							医生职称
	public String				skill;			// : "经验和能力",
	public String				time_lastlogin;	
	/**
	 * solved, solving and doctor_satisfy are ints, unlike the string fields, so an unset value is
	 * 0 rather than null.
	 */
	public int					solved;			// : "1",
	public int					solving;		// : "1",
	public int					doctor_satisfy;		// : "1",

	@Override
	public String toString() {
		return "XlzxDoctor [uid=" + uid + ", realname=" + realname + ", headpic=" + headpic + ", hospital=" + hospital + ", rank=" + rank + ", skill="
				+ skill + ", time_lastlogin=" + time_lastlogin + ", solved=" + solved + ", solving=" + solving + ", doctor_satisfy=" + doctor_satisfy + ", d="
				+ data + ", s=" + status + ", i=" + info + "]";
	}

}
