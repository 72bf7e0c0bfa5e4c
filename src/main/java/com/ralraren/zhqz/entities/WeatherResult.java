/*
 * Holds a weather query reply: an error text, a status that hides the inherited one, a date and a
 * list of WeatherCityResult entries. toString prints both statuses.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

/**
 * 查询天气返回数据结构对象
 */
public class WeatherResult extends BaseSingleResult<WeatherResult> {
	private static final long serialVersionUID = -1593807047840593669L;
	public String error;
	public String status;
	public String date;
	public ArrayList<WeatherCityResult> results;

	@Override
	public String toString() {
		return "WeatherResult [error=" + error + ", status=" + status + ", date=" + date + ", results=" + results + ", d=" + data + ", s=" + super.status + ", i="
				+ info + "]";
	}

}
