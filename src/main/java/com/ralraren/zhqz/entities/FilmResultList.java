/*
 * One film in a cinema schedule, with id, name, poster image and a broadcast list of its showings.
 */
package com.ralraren.zhqz.entities;

import java.util.ArrayList;

public class FilmResultList {

	public String movieId;//	影片id
	public String movieName;//	影片名称
	public String pic_url;//影片图片
	public ArrayList<FilmResultListTime> broadcast;//	播出时间
	
	@Override
	public String toString() {
		return "FilmResultList [movieId=" + movieId + ", movieName="
				+ movieName + ", pic_url=" + pic_url + ", broadcast="
				+ broadcast + "]";
	}

	
}
