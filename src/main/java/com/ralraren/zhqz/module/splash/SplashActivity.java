/*
 * Splash entry point with two paths. When opened from a clicked push notification it starts home,
 * then an info screen if the payload names an info_id, and finishes at once. Otherwise it requests
 * the ad without cache, and AdRequestCallback drives the handler timers: on success the hide step
 * after 2000 ms, then the jump 2500 ms later; on failure the jump after 2000 ms. The
 * package-private fields are the state those helpers share, and onDestroy cancels both timers.
 */
package com.ralraren.zhqz.module.splash;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.entities.SplashAd;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity
{
	/**
	 * Created on the main thread, so all timer runnables run there and may touch views.
	 */
	Handler handler = new Handler();

	Runnable hideRunnable = new HideSplashRunnable(this);
	Runnable jumpRunnable = new JumpToMainRunnable(this);

	NetworkImageView adImage;
	ImageView splashImage;
	LinearLayout splashLayout;
	/**
	 * Null until the ad request succeeds; SaveAdImageClickListener ignores taps while it is null.
	 */
	SplashAd ad;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.act_splash);

		splashLayout = (LinearLayout) findViewById(R.id.splash_layout);
		adImage = (NetworkImageView) findViewById(R.id.splash_ad_image);
		splashImage = (ImageView) findViewById(R.id.splash_default_image);

		splashLayout.setOnClickListener(new SaveAdImageClickListener(this));

		// A non-null result is taken as a launch from a clicked notification.
		XGPushClickedResult clickedResult = XGPushManager.onActivityStarted(this);

		if (clickedResult != null)
		{
			// Home is started first so the info screen, if any, opens on top of it.
			IntentNavigator.startHomeBehindRight(this);

			String customContent = clickedResult.getCustomContent();
			// The custom content is parsed as a JSON object; a parse error is only logged, and
			// home has already been opened.
			if (customContent != null && customContent.length() != 0)
			{
				try
				{
					JSONObject obj = new JSONObject(customContent);
					if (!obj.isNull("info_id"))
					{
						IntentNavigator.startInfo(this, obj.getString("info_id"));
					}

				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			// Paired with onActivityStarted above, since this branch finishes without reaching the
			// normal lifecycle of the screen.
			XGPushManager.onActivityStoped(this);
			finish();
		}
		else
		{
			RestClient client = RestClient.getInstance();
			ApiUrls.getInstance();
			client.fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.baseUrl("/qingzhou/index_ad_pic")), new AdRequestCallback(this));
		}
	}

	@Override
	protected void onDestroy()
	{
		// A splash left before its timers fire opens nothing more.
		handler.removeCallbacks(hideRunnable);
		handler.removeCallbacks(jumpRunnable);
		super.onDestroy();
	}
}
