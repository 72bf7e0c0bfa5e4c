/*
 * Top-level cinema schedule reply holding a reason message and the FilmResult payload.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;

public class FilmResultParent implements Serializable {

	private static final long serialVersionUID = -7361545438964617143L;
	
	public String reason;//	返回信息
	public FilmResult result;

}
