/*
 * Generic envelope for replies whose d key is a JSON array. Subclasses pass themselves as T, so
 * one class describes both the wrapper and each element.
 */
package com.ralraren.zhqz.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseListResult<T> extends Base implements Serializable {

	private static final long serialVersionUID = -6289557389233939462L;

	/**
	{     
		"s":int,                        //状态码
		"i":"String"					//错误提示
		"d":JSON                      //响应结果
	}
	 */
	@SerializedName("d")
	public ArrayList<T> data;

	@Override
	public String toString() {
		return "BaseListResult [d=" + data + ", s=" + status + ", i=" + info
				+ "]";
	}

}
