/*
 * Holds the logged-in user's profile and a locally stored password. setUserNameAndPsd records
 * login details, isDoctor reads the doctor flag, and toString prints the profile with the password
 * masked.
 */
package com.ralraren.zhqz.entities;

/**
 * User对象
 * 
 */
public class User extends BaseSingleResult<User> {
	private static final long	serialVersionUID	= -7747026563326375001L;

	public String				local_psd;			// 本地存储，记录用户名的密码，手机登陆，昵称登陆，邮箱登陆均使用用户名登陆
	public String				mobile;				//	手机号
	public String				uid;				//	1,  用户id
	public String				nickname;			//	用户昵称
	public String				headpic;			//	"/static/upload/thumb/1376376572937_thumb.jpg",默认 "/static/m/img/default.jpg"  用户头像
	public String				realname;			//	用户真实姓名
	public String				sex;				//	" F",  用户性别
	public String				coins;				//	" 99.99", ,用户金币	
	public String				is_doctor;			//	 "1",  用户是否是医师 0 不是 1 是
	
	public boolean isDoctor() {
		return "1".equals(is_doctor);
	}

	/**
	 * Stores the login name in mobile, not in a separate field, and the password in local_psd.
	 */
	public void setUserNameAndPsd(String name, String psd) {
		this.local_psd = psd;
		this.mobile = name;
	}

	@Override
	public String toString() {
		// local_psd is printed as "***" when set and as null when absent, so the password text
		// never appears in the output.
		return "User [mobile=" + mobile + ", local_psd=" + (local_psd == null ? null : "***") + ", uid=" + uid + ", nickname=" + nickname + ", headpic=" + headpic + ", realname="
				+ realname + ", sex=" + sex + ", coins=" + coins + ", is_doctor=" + is_doctor + ", d=" + data + ", s=" + status + ", i=" + info + "]";
	}

}
