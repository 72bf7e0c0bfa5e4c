/*
 * Serializable weather for one day, all as text: date, current and range temperature, conditions
 * and wind.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;

public class WeatherData implements Serializable {

	private static final long serialVersionUID = 8034529519532190458L;

	public String date;
	public String now_temperature;
	public String weather;
	public String wind;
	public String temperature;
}
