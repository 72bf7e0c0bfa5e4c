/*
 * Generic envelope for replies whose d key is one JSON object, decoded as T alongside Base's
 * status and info. Subclasses such as ActiveDetail pass themselves as T, so a single type
 * describes the wrapper and its payload.
 */
package com.ralraren.zhqz.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseSingleResult<T> extends Base implements Serializable {

	private static final long serialVersionUID = -2806704748193847566L;
	
	/**
	{      
		"s":int,                                                      // 响应状态码
		"i":"String",                                                 //错误提示
		"d":{}                                                        // 返回数据内容
	}
	 */
	@SerializedName("d")
	public T data;

	@Override
	public String toString() {
		return "BaseSingleResult [d=" + data + ", s=" + status + ", i=" + info
				+ "]";
	}

}
