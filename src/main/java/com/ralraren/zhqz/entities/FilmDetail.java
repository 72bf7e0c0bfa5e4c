/*
 * Plain holder for one film's details, found in FilmDetailParent.result: rating, runtime, credits,
 * plot and release data, all as strings. It neither extends Base nor implements Serializable, so
 * it has no status fields; the outcome sits in the wrapping FilmDetailParent. Writers, directors
 * and actors each come as one string, so any splitting is up to the caller.
 */
package com.ralraren.zhqz.entities;

public class FilmDetail {

	public String movieid;//	电影id
	public String rating;//	评分
	public String genres;//	电影类型
	public String runtime;//	电影时长
	public String language;//	语言
	public String title;//	电影标题
	public String poster;//	海报
	public String writers;//	编剧
	public String film_locations;//	拍摄地点
	public String directors;//	导演
	public String rating_count;//	评分人数
	public String actors;//	主演
	public String plot_simple;//	简介
	public String year;//	年代
	public String country;//国家
	public String type;//	所属精选栏目
	public String release_date;//	上映时间
	public String also_known_as;//	其他翻译

	@Override
	public String toString() {
		return "FilmDetail [movieid=" + movieid + ", rating=" + rating
				+ ", genres=" + genres + ", runtime=" + runtime + ", language="
				+ language + ", title=" + title + ", poster=" + poster
				+ ", writers=" + writers + ", film_locations=" + film_locations
				+ ", directors=" + directors + ", rating_count=" + rating_count
				+ ", actors=" + actors + ", plot_simple=" + plot_simple
				+ ", year=" + year + ", country=" + country + ", type=" + type
				+ ", release_date=" + release_date + ", also_known_as="
				+ also_known_as + "]";
	}
	
	
}
