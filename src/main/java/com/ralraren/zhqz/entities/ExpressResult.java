/*
 * One tracking event in a list reply, made of a time string and a status description.
 * getTimeString shortens the time to month-day for display, and isSameDay checks whether two event
 * times fall on one calendar day. Both methods parse with the same yyyy-MM-dd hh:mm pattern.
 */
package com.ralraren.zhqz.entities;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ExpressResult extends BaseListResult<ExpressResult> {

	private static final long serialVersionUID = 7949087706712816004L;

	/*
		"time"	物件状态产生时间
		"context"	物件状态描述信息
	 */
	public String time;
	public String context;
	
	public String getTimeString() {
		String result = "";
		// parse reads from the start and ignores trailing text, but a string missing any leading
		// field of the pattern fails.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
		try {
			Date timeDate = format.parse(time);
			Calendar timeCalendar = Calendar.getInstance();
			timeCalendar.setTime(timeDate);
			// Calendar.MONTH is zero-based, hence the +1. No zero padding is added, so
			// single-digit months and days stay one digit.
			result = new StringBuilder().append(timeCalendar.get(Calendar.MONTH) + 1)
									    .append("-")
									    .append(timeCalendar.get(Calendar.DATE))
									    .toString();
		} catch (ParseException e) {
			// A string that doesn't match is only logged, and the empty initial result is
			// returned.
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Compares the year and the day of year of the two times. A parse failure in either
	 * one returns false.
	 */
	public boolean isSameDay(String lastTime) {
		boolean result = false;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm");
		try {
			// Both strings go through the same pattern and the default time zone. Hour and minute
			// play no part in the outcome.
			Date lastTimeDate = format.parse(lastTime);
			Calendar lastCalendar = Calendar.getInstance();
			lastCalendar.setTime(lastTimeDate);
			
			Date currentTimeDate = format.parse(time);
			Calendar currentCalendar = Calendar.getInstance();
			currentCalendar.setTime(currentTimeDate);
			if (currentCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
					&& currentCalendar.get(Calendar.DAY_OF_YEAR) == lastCalendar.get(Calendar.DAY_OF_YEAR)) {
				result = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public String toString() {
		return "ExpressResult [time=" + time + ", context=" + context + "]";
	}
}
