/*
 * Opens the ShareSDK one-key share dialog with a title, text, link and image. Empty fields fall
 * back to the app name, a default promotional text and link, and a local image file. The share,
 * shareLink and shareArticle entry points differ only in which fields they pass to shareContent.
 */
package com.ralraren.zhqz.media;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.ralraren.zhqz.R;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;

public final class ShareHelper {

	static String defaultText = "神器在手，走遍青州。智慧生活，来自 智慧青州手机客户端。http://app.share-site.example/";
	/**
	 * Built once at class load from defaultText; %1$s takes the article title in shareArticle.
	 */
	static String defaultTextFormat = "分享文章《%1$s》。" + defaultText;

	public static void share(Context context) {
		shareContent(context, "", "", "", "");
	}

	public static void shareLink(Context context, String summary, String url, String photoUrl) {
		shareContent(context, "", summary, url, photoUrl);
	}

	public static void shareContent(Context context, String title, String summary, String url, String photoUrl) {
		ShareSDK.initSDK(context);
		String appName = context.getString(R.string.app_name);
		OnekeyShare oks = new OnekeyShare();
		oks.setNotification(R.drawable.ic_launcher, appName);
		oks.setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title);
		oks.setTitleUrl(url);
		oks.setText(TextUtils.isEmpty(summary)?defaultText:summary);
		// An empty photoUrl, or one equal to the bare image host address, switches to a PNG at the
		// external storage root. This class does not create that file.
		if(TextUtils.isEmpty(photoUrl) || "http://server.image-host.example".equals(photoUrl)) {
			oks.setImagePath(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "share_biedou_image.png");
		} else {
			oks.setImageUrl(photoUrl);
		}
		oks.setUrl(TextUtils.isEmpty(url)?"http://app.share-site.example/":url);
		oks.setComment(context.getString(R.string.app_name));
		oks.setSite(context.getString(R.string.app_name));
		// Title URL and site URL get url unchanged even when it is empty, while setUrl gets the
		// default link instead.
		oks.setSiteUrl(url);
		oks.setDialogMode();
		oks.show(context);
	}

	public static void shareArticle(Context context, String title, String url, String photoUrl) {
		shareContent(context, title, String.format(defaultTextFormat, title), url, photoUrl);
	}

}
