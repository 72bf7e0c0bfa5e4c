/*
 * One guide page. It reads its page index from the arguments set by GuidePagerAdapter, shows the
 * matching drawable stretched to fill the view, and on the fourth page (index 3) installs the
 * click that ends the guide.
 */
package com.ralraren.zhqz.module.splash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralraren.zhqz.R;

public final class GuideFragment extends Fragment
{
	/**
	 * Indexed by page position, so its length must match the adapter's count of 4.
	 */
	private int[] guideImages = new int[]
	{ R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3, R.drawable.splash_4 };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.act_splash_carousel_fragment, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// The adapter passes 0 to 3; any other value would fall outside guideImages.
		int index = getArguments().getInt("intent_key");
		ImageView imageView = (ImageView) getView().findViewById(R.id.splash_guide_image);
		imageView.setImageResource(guideImages[index]);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);

		// Only the last page is tappable; earlier pages are left by swiping.
		if (index == 3)
		{
			imageView.setOnClickListener(new GuideFinishClickListener(this));
		}
	}
}
