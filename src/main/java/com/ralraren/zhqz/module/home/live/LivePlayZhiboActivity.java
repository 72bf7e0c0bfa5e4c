/*
 * Plays the live stream of a LiveEntity passed in the intent, with a tap-toggled control panel, a
 * full-screen landscape mode and a list of related videos. onCreate binds views, sets the stream
 * with its prepared, touch and error listeners, and requests the related list; showVideoList puts
 * such a list into the list view. Orientation requests from the buttons become layout changes in
 * onConfigurationChanged, and the lifecycle methods keep isActive and the handler in step with
 * visibility.
 */
package com.ralraren.zhqz.module.home.live;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.LiveEntity;
import com.ralraren.zhqz.entities.RestEntity;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.module.base.BaseActivity;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.VideoView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;

@SuppressLint("InlinedApi")
public class LivePlayZhiboActivity extends BaseActivity {
	VideoView videoView;
	ListView listView;
	TextView commentView;
	private ImageView playButton;
	TextView titleView;
	private LiveEntity entity;
	TextView timeView;
	View controlsPanel;
	
	//手机竖屏播放时对应视频容器的高度
	int portraitHeight;
	LinearLayout infoLayout;
	boolean isFullscreen = false;
	RelativeLayout videoContainer;
	ImageView commentButton;
	ImageView shareButton;
	ImageView fullscreenButton;
	RelativeLayout topControls;
	LinearLayout bottomLayout;
	@SuppressLint("HandlerLeak")
	Handler handler = new ZhiboHandler(this);
	Timer playTimer;
	int timeout = 60 * 1000;
	/**
	 * isActive is false between onPause and onResume.
	 */
	boolean isActive = true;
	
	// Played position as mm:ss, followed by a zero total
	static String formatPlayTime(long millis) {
		// Only the played part is computed; the total is always printed as 00:00. For 125000 ms,
		// seconds is 125 and the result is 02:05/00:00. Minutes are not capped at 59, so 3700000
		// ms gives 61:40/00:00.
		long seconds = millis / 1000;
		return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60) + "/" + String.format(Locale.US, "%02d:%02d", 0, 0);
	}
	
	static void showVideoList(LivePlayZhiboActivity activity, ArrayList list) {
		// A new adapter is created for each call, replacing any earlier one on the list view.
		LiveVideoListAdapter adapter = new LiveVideoListAdapter();
		adapter.setItems(list);
		activity.listView.setAdapter(adapter);
	}
	
	final void playVideo() {
		if (videoView != null) {
			videoView.start();
			playButton.setImageResource(R.drawable.zhibo_play_selector);
		}
	}
	
	final void loadRelatedVideos() {
		// The related-video request is an uncached GET keyed by the entity id;
		// ZhiboVideoListCallback receives the result.
		RestClient.getInstance().fetchNoCache(new RestEntity(Request.Method.GET, ApiUrls.getInstance().baseUrl("/qingzhou/online_remain_videos?online_class_id=" + entity.id)), new ZhiboVideoListCallback(this));
	}
	
	final void toggleControls() {
		// Visible controls are hidden through an animation whose end is reported to a listener.
		// Hidden controls are made visible before the show animation starts, so the animation can
		// be seen. Any running animation is cleared first so two do not overlap. The top controls
		// take part only in full-screen mode.
		if (controlsPanel.getVisibility() == View.VISIBLE) {
			controlsPanel.clearAnimation();
			controlsPanel.clearAnimation();
			
			Animation hideAnimation = AnimationUtils.loadAnimation(this, R.anim.top_controls_hide_anim);
			hideAnimation.setAnimationListener(new ZhiboControlsHideListener(this, LivePlayZhiboActivity.this));
			controlsPanel.startAnimation(hideAnimation);
			
			if (isFullscreen) {
				topControls.clearAnimation();

				Animation topHideAnimation = AnimationUtils.loadAnimation(this, R.anim.top_controls_hide_anim2);
				topHideAnimation.setAnimationListener(new ZhiboLoadingHideListener(this, LivePlayZhiboActivity.this));
				topControls.startAnimation(topHideAnimation);
			}
		} else {
			controlsPanel.setVisibility(View.VISIBLE);
			controlsPanel.clearAnimation();
			
			Animation showAnimation = AnimationUtils.loadAnimation(this, R.anim.top_controls_show_anim);
			controlsPanel.startAnimation(showAnimation);
			
			if (isFullscreen) {
				topControls.setVisibility(View.VISIBLE);
				topControls.clearAnimation();

				Animation topShowAnimation = AnimationUtils.loadAnimation(this, R.anim.top_controls_show_anim2);
				topControls.startAnimation(topShowAnimation);
			}
		}
	}
	
	public void LivePlayClick(View view) {
		switch (view.getId()) {
		// Each action has two buttons; the zhibo_ ones are those that onConfigurationChanged shows
		// only in landscape.
		case R.id.zhibo_comment_button:
		case R.id.live_comment_button:
			IntentNavigator.startComments(this, entity.id, 1);
			break;
		case R.id.zhibo_share_button:
		case R.id.live_share_button:
			ShareHelper.share(this);
			break;
		}
	}
	
	public void VideoPlayClick(View view) {
		switch (view.getId()) {
		case R.id.zhibo_video_control_button:
			// A playing stream is paused with the play image restored; a stopped one starts again
			// through playVideo.
			if (videoView.isPlaying()) {
				if (videoView != null) {
					videoView.pause();
					playButton.setImageResource(R.drawable.bofang_selector);
				}
			} else {
				playVideo();
			}
			break;
		case R.id.zhibo_video_hide_button:
			toggleControls();
			break;
		case R.id.zhibo_fullscreen_button:
			// The fullscreen and portrait-back buttons only request an orientation; views are
			// rearranged in onConfigurationChanged.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			break;
		case R.id.zhibo_back_button_port:
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			break;
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Orientation is read from the current resources rather than from newConfig; any value
		// other than portrait takes the full-screen branch.
		int ori = getResources().getConfiguration().orientation;
		
		if (ori == Configuration.ORIENTATION_PORTRAIT) {
			// Portrait restores the title bar, list and info panel, hides the overlay comment and
			// share buttons, and gives the container the stored portraitHeight.
			isFullscreen = false;
			topControls.setVisibility(View.GONE);
			commentButton.setVisibility(View.GONE);
			shareButton.setVisibility(View.GONE);
			fullscreenButton.setVisibility(View.VISIBLE);
			listView.setVisibility(View.VISIBLE);
			infoLayout.setVisibility(View.VISIBLE);
			getSupportActionBar().show();
			videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, portraitHeight));
		} else {
			// Full screen hides everything except the video and its overlay controls and lets the
			// container fill its parent in both directions.
			isFullscreen = true;
			topControls.setVisibility(View.VISIBLE);
			commentButton.setVisibility(View.VISIBLE);
			shareButton.setVisibility(View.VISIBLE);
			fullscreenButton.setVisibility(View.GONE);
			listView.setVisibility(View.GONE);
			infoLayout.setVisibility(View.GONE);
			getSupportActionBar().hide();
			videoContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_play_zhibo);
		
		entity = (LiveEntity) getIntent().getSerializableExtra("intent_entity");
		// Without an entity the activity finishes at once; the return skips the title and stream
		// setup that read the entity.
		if (entity == null) {
			showToast("数据错误");
			finish();
			return;
		}
		
		commentView = (TextView) findViewById(R.id.live_comment_button_text);
		listView = (ListView) findViewById(R.id.zhibo_list_view);
		videoView = (VideoView) findViewById(R.id.surface_view);
		controlsPanel = findViewById(R.id.zhibo_video_controls);
		timeView = (TextView) findViewById(R.id.zhibo_time_view);
		playButton = (ImageView) findViewById(R.id.zhibo_video_control_button);
		bottomLayout = (LinearLayout) findViewById(R.id.zhibo_bottom_panel);
		topControls = (RelativeLayout) findViewById(R.id.zhibo_video_controls_top);

		titleView = (TextView) findViewById(R.id.zhibo_live_title);
		fullscreenButton = (ImageView) findViewById(R.id.zhibo_fullscreen_button);
		commentButton = (ImageView) findViewById(R.id.zhibo_comment_button);
		shareButton = (ImageView) findViewById(R.id.zhibo_share_button);
		infoLayout = (LinearLayout) findViewById(R.id.zhibo_info_panel);
		videoContainer = (RelativeLayout) findViewById(R.id.video_container);
		
        getTitlebar().setTitle(entity.class_name);
		titleView.setText(entity.class_name);
		commentView.setText("评论(" + entity.comment_count + ")");
		//检查影视库是否正常
        if (LibsChecker.checkVitamioLibs(this)) {
        	// A missing stream address only shows a toast and leaves the view without a path, but
        	// the related videos are still requested below.
        	if (TextUtils.isEmpty(entity.mms_addr)) {
        		showToast("播放地址异常，请稍后重试");
        	} else {
        		videoView.setVideoLayout(VideoView.VIDEO_LAYOUT_ZOOM, 0);
        		videoView.setVideoPath(entity.mms_addr);
    	        videoView.requestFocus();
    	        videoView.setOnPreparedListener(new ZhiboPreparedListener(LivePlayZhiboActivity.this));
    	        // Taps on the video go to ZhiboTouchListener and playback errors to
    	        // ZhiboErrorListener.
    	        videoView.setOnTouchListener(new ZhiboTouchListener(LivePlayZhiboActivity.this));
    	        videoView.setOnErrorListener(new ZhiboErrorListener(this));
        	}
        }
        
		loadRelatedVideos();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isActive = false;
	}
	
	protected void onRestart() {
		super.onRestart();
		// On return from the background, the bottom panel is shown again and the controls are
		// hidden if they were left visible.
		bottomLayout.setVisibility(View.VISIBLE);
		if (controlsPanel.getVisibility() == View.VISIBLE) {
			toggleControls();
		}
	};
	
	@Override
	public void onResume() {
		super.onResume();
		isActive = true;
		// Message 2 is posted on each resume, after isActive is set.
		handler.sendEmptyMessage(2);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The timer is cancelled, when one is set, so its tasks stop once the activity is
		// destroyed.
		if (playTimer != null) {
			playTimer.cancel();
		}
	}
}
