/*
 * Final splash step: opens the guide carousel on first entry, otherwise the home screen, and
 * finishes the splash either way so it leaves the back stack.
 */
package com.ralraren.zhqz.module.splash;

import android.content.Intent;

import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.IntentNavigator;

final class JumpToMainRunnable implements Runnable
{
	final SplashActivity activity;

	JumpToMainRunnable(SplashActivity splashActivity)
	{
		activity = splashActivity;
	}

	@Override
	public final void run()
	{
		if (SettingsStore.getInstance().isFirstEnter())
		{
			activity.startActivity(new Intent(activity, CarouselActivity.class));
		}
		else
		{
			IntentNavigator.startHomeBehindRight(activity);
		}

		activity.finish();
	}
}
