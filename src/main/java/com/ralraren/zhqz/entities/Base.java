/*
 * Base of every server reply. Gson maps the short keys s and i onto status and info, and the
 * helpers classify the code: 1 is success and 404 is not logged in.
 */
package com.ralraren.zhqz.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Base implements Serializable {
	
	private static final long serialVersionUID = 5966361681908655558L;
	@SerializedName("s")
	public int status; // 状态码 {1::请求成功；404::未登陆}
	@SerializedName("i")
	public String info; // 错误提示

	public String message() {
		return info;
	}

	public boolean noLogin() {// 404::未登陆
		return 404 == status;
	}

	public boolean success() {
		return 1 == status;
	}

	@Override
	public String toString() {
		return "Base [s=" + status + ", i=" + info + ", success()="
				+ success() + ", message()=" + message() + "]";
	}
	
}
