/*
 * Cinema schedule payload: cinema information plus a list of films, each with its showtimes.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class FilmResult {

	public FilmResultCinemaInfo cinema_info;
	public ArrayList<FilmResultList> lists;
	
	@Override
	public String toString() {
		return "FilmResult [cinema_info=" + cinema_info + ", lists=" + lists
				+ "]";
	}
	
}
