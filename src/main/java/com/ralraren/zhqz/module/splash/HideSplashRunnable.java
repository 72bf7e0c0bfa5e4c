/*
 * Second splash step after an ad loads: hides the default splash image, then schedules the jump
 * runnable 2500 ms later.
 */
package com.ralraren.zhqz.module.splash;

import android.view.View;

final class HideSplashRunnable implements Runnable
{
	final SplashActivity activity;

	HideSplashRunnable(SplashActivity splashActivity)
	{
		activity = splashActivity;
	}

	@Override
	public final void run()
	{
		activity.splashImage.setVisibility(View.GONE);
		activity.handler.postDelayed(activity.jumpRunnable, 2500);
	}
}
