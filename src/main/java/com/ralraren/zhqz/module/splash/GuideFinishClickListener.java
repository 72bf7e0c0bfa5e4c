/*
 * Ends the first-run guide when the last image is tapped: marks first entry as done, opens home
 * and finishes the hosting carousel activity.
 */
package com.ralraren.zhqz.module.splash;

import android.view.View;

import com.ralraren.zhqz.prefs.SettingsStore;
import com.ralraren.zhqz.media.IntentNavigator;

final class GuideFinishClickListener implements View.OnClickListener
{
	final GuideFragment fragment;

	GuideFinishClickListener(GuideFragment guideFragment)
	{
		fragment = guideFragment;
	}

	@Override
	public final void onClick(View v)
	{
		// Marked first, so later launches take the home path in JumpToMainRunnable.
		SettingsStore.getInstance().markFirstEnterDone();
		IntentNavigator.startHomeBehindRight(fragment.getActivity());
		fragment.getActivity().finish();
	}
}
