/*
 * Plain data holder for one cinema's name, city, phone and address, with a readable toString.
 */
package com.ralraren.zhqz.entities;

public class FilmResultCinemaInfo {

	public String name;
	public String city;
	public String telephone;
	public String address;

	@Override
	public String toString() {
		return "FilmResultCinemaInfo [name=" + name + ", city=" + city + ", telephone=" + telephone
				+ ", address=" + address + "]";
	}
}
