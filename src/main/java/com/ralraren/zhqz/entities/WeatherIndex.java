/*
 * One serializable index entry of a weather result, holding four plain string fields.
 */
package com.ralraren.zhqz.entities;

import java.io.Serializable;

public class WeatherIndex implements Serializable {

	private static final long serialVersionUID = 1893620413962551773L;

	public String zs;
	public String tipt;
	public String des;
	public String img;
}
