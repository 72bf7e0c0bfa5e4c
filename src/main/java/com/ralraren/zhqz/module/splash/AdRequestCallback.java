/*
 * Handles the splash ad response for SplashActivity. On success it stores the ad, starts loading
 * its picture through the shared image loader and schedules the hide step after 2000 ms. Otherwise
 * it schedules the jump to the next screen after the same 2000 ms.
 */
package com.ralraren.zhqz.module.splash;

import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.entities.SplashAd;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.ResultCallback;

final class AdRequestCallback extends ResultCallback<SplashAd>
{
	final SplashActivity activity;

	AdRequestCallback(SplashActivity splashActivity)
	{
		activity = splashActivity;
	}

	@Override
	public final void onResult(SplashAd result)
	{
		// An answer to a splash already left starts no timer.
		if (activity.isDestroyed())
		{
			return;
		}
		if (result.success())
		{
			activity.ad = result.data;
			activity.adImage.setImageUrl(ApiUrls.absoluteUrl(activity.ad.ad_pic), ImageLoaderHolder.getInstance().getImageLoader());
			// The hide step later schedules the jump 2500 ms on, so the ad path waits 4500 ms in
			// all.
			activity.handler.postDelayed(activity.hideRunnable, 2000);
		}
		else
		{
			activity.handler.postDelayed(activity.jumpRunnable, 2000);
		}
	}
}
