/*
 * Serializable weather result for one city: a list of index entries and a list of per-day weather
 * data.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class WeatherCityResult implements Serializable {

	private static final long serialVersionUID = -2313716374416921504L;

	public ArrayList<WeatherIndex> index;
	public ArrayList<WeatherData> weather_data;
}
