/*
 * Holds one question from the user's question list: the asker and question ids, the doctor's name,
 * picture, hospital, rank and skill, the question and answer texts with their times, status and
 * satisfaction flags, and a nested XlzxDoctor. isGood reads the satisfaction flag, and toString
 * prints everything, including the inherited data, status and info.
 */
package com.ralraren.zhqz.entities;

/**
 * 我的问题页面的类
 * 
 */
public class XlzxMineEntity extends BaseListResult<XlzxMineEntity> {
	private static final long	serialVersionUID	= -1859020706502205764L;

	public String				uid;			// : 5,			用户ID
	public String				id;				// 问题id
	public String				realname;
	public String				headpic;
	public String				hospital;		// : "",
	public String				rank;			// : "",
	public String				skill;			// : "",

	public String				question;		// : "skjdfhlaksjdhflajk",	问诊问题
	public String				answer;			// : "ksjhlkajshd",			回复问题
	public String				q_time;			// : "1374546719",
	public String				a_time;			// : "07月23日",
	/**
	 * This status hides the inherited one, and toString prints the inherited value through
	 * super.status as s.
	 */
	public String				status;			// : "1",
	public String				satisfy;		// : "0",

	/**
	 * This is a string here, while XlzxDoctor keeps doctor_satisfy as an int.
	 */
	public String				doctor_satisfy;		// : "0",				医生被用户打的分是否合格
	public String				did;			// : "1",
	public XlzxDoctor			doctor;			// : {},					我的问题详情中医生详情

	/**
	 * Satisfied only when satisfy is exactly "1"; "0", null or anything else gives false.
	 */
	public boolean isGood() {
		return "1".equals(satisfy);
	}

	@Override
	public String toString() {
		return "XlzxMineEntity [doctor=" + doctor + ", realname=" + realname + ", headpic=" + headpic + ", rank=" + rank + ", skill=" + skill + ", hospital="
				+ hospital + ", id=" + id + ", uid=" + uid + ", did=" + did + ", question=" + question + ", answer=" + answer + ", q_time=" + q_time
				+ ", a_time=" + a_time + ", status=" + status + ", satisfy=" + satisfy + ", doctor_satisfy=" + doctor_satisfy + ", d=" + data + ", s=" + super.status
				+ ", i=" + info + "]";
	}

}
