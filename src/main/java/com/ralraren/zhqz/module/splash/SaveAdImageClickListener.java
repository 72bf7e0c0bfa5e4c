package com.ralraren.zhqz.module.splash;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralraren.zhqz.media.PhotoHelper;

/**
 * Tapping the splash saves the ad picture under the last path segment of its URL: ".../ad/a1.jpg"
 * gives "a1.jpg". A tap before an ad picture has been shown does nothing.
 */
final class SaveAdImageClickListener implements View.OnClickListener
{
	final SplashActivity activity;

	SaveAdImageClickListener(SplashActivity splashActivity)
	{
		activity = splashActivity;
	}

	@Override
	public final void onClick(View v)
	{
		Drawable drawable = activity.adImage.getDrawable();
		if (activity.ad == null || !(drawable instanceof BitmapDrawable))
		{
			return;
		}
		Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

		String fileName = activity.ad.ad_pic.substring(activity.ad.ad_pic.lastIndexOf("/") + 1);

		if (PhotoHelper.saveBitmapToAppDir(bitmap, fileName))
		{
			activity.showToast("图片已成功保存到  " + PhotoHelper.getAppFile(fileName).getAbsolutePath());
			PhotoHelper.scanMediaFile(activity, fileName);
		}
		else
		{
			activity.showToast("图片保存失败");
		}
	}
}
