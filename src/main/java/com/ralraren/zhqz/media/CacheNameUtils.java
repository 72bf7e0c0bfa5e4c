package com.ralraren.zhqz.media;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of user input and names of cached files.
 */
public final class CacheNameUtils {

	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/** An 11-digit mainland mobile number. */
	public static boolean isMobile(String mobile) {
		return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
	}

	/** The file name a download of this URL is cached under. */
	public static String toCacheName(String url) {
		return Md5Utils.md5(url);
	}
}
