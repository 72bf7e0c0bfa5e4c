/*
 * Wrapper for a film-detail reply, with its own resultcode and reason strings in place of Base's
 * status and info.
 */
package com.ralraren.zhqz.entities;

public class FilmDetailParent {

	public String resultcode;//	返回码
	public String reason;//	返回信息
	public FilmDetail result;//	数据
	
	@Override
	public String toString() {
		return "FilmDetailParent [resultcode=" + resultcode + ", reason="
				+ reason + ", result=" + result + "]";
	}

	
	
}
