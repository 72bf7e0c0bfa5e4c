/*
 * One screening of a film, nested in FilmResultList.broadcast: hall, language, price, ticket link,
 * start time and format, all as strings.
 */
package com.ralraren.zhqz.entities;

public class FilmResultListTime {

	public String hall;//	放映大厅
	public String language;//	语言
	public String price;//	价格
	public String ticket_url;//影片地址
	public String time;//播出时间
	public String type;//	影片格式
	
	@Override
	public String toString() {
		return "FilmResultListTime [hall=" + hall + ", language=" + language
				+ ", price=" + price + ", ticket_url=" + ticket_url + ", time="
				+ time + ", type=" + type + "]";
	}
	
	
}
