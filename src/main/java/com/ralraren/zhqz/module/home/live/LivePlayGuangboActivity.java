/*
 * Plays the stream address of a LiveEntity passed in the intent and shows a three-tab day pager.
 * onCreate binds the views and selects the middle tab. When the Vitamio library check passes and
 * an address exists, it sets the path, a media controller and a prepared listener. The play button
 * toggles between pausing and playVideo, and the other buttons open comments or sharing.
 */
package com.ralraren.zhqz.module.home.live;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.entities.LiveEntity;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.module.base.BaseActivity;
import com.viewpagerindicator.TabPageIndicator;

import io.vov.vitamio.LibsChecker;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LivePlayGuangboActivity extends BaseActivity {
	VideoView videoView;
	private ViewPager viewPager;
	private TabPageIndicator tabIndicator;
	String[] dayTitles = new String[]{"昨天", "今天", "明天"};
	private ImageView playButton;
	TextView titleView;
	LiveEntity entity;
	TextView commentView;
	
	// Date of the tab at index; index 1 is the entity's own day
	static String getTabDate(LivePlayGuangboActivity activity, int index) {
		// The timestamp is in seconds and is shifted by whole days of 86400 seconds before
		// conversion to milliseconds; with a timestamp of 1000000, index 0 gives 913600000 ms and
		// index 2 gives 1086400000 ms.
		long millis = (activity.entity.timestamp - 86400 * (1 - index)) * 1000L;
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}
	
	/**
	 * videoView stays null when the library check fails, so play requests are ignored in that
	 * case.
	 */
	final void playVideo() {
		if (videoView != null) {
			videoView.start();
			playButton.setImageResource(R.drawable.zhibo_play_selector);
		}
	}
	
	public void LivePlayClick(View view) {
		switch (view.getId()) {
		case R.id.guangbo_play_button:
			// A playing stream is paused and the button switches to the play image; otherwise
			// playback starts.
			if (videoView != null && videoView.isPlaying()) {
				if (videoView != null) {
					videoView.pause();
					playButton.setImageResource(R.drawable.bofang_selector);
				}
			} else {
				playVideo();
			}
			break;
		case R.id.live_comment_button:
			IntentNavigator.startComments(this, entity.id, 1);
			break;
		case R.id.live_share_button:
			ShareHelper.share(this);
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_play_guangbo);
		
		entity = (LiveEntity) getIntent().getSerializableExtra("intent_entity");
		getTitlebar().setTitle(entity.class_name);
		
		tabIndicator = (TabPageIndicator) findViewById(R.id.guangbo_tab_indicator);
		viewPager = (ViewPager) findViewById(R.id.guangbo_live_play_viewpager);
		playButton = (ImageView) findViewById(R.id.guangbo_play_button);
		titleView = (TextView) findViewById(R.id.guangbo_live_title);
		commentView = (TextView) findViewById(R.id.live_comment_button_text);
		
		LivePlayPagerAdapter adapter = new LivePlayPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabIndicator.setVisibility(View.VISIBLE);
        tabIndicator.setViewPager(viewPager);
        // Index 1 is the middle day label, the tab whose date getTabDate gives as the entity's own
        // day.
        viewPager.setCurrentItem(1);
        
        commentView.setText("评论(" + entity.comment_count + ")");
        
        // The video view is bound only after the library check returns true; a missing address
        // shows a toast instead of setting a path.
        if (LibsChecker.checkVitamioLibs(LivePlayGuangboActivity.this)) {
        	videoView = (VideoView) findViewById(R.id.surface_view);
        	if (TextUtils.isEmpty(entity.mms_addr)) {
        		showToast("播放地址异常，请稍后重试");
        	} else {
        		videoView.setVideoPath(entity.mms_addr);
        		
    	     	MediaController mediaController = new MediaController(this);
    	        videoView.setMediaController(mediaController);
    	        videoView.requestFocus();
    	        videoView.setOnPreparedListener(new GuangboPreparedListener(this));
        	}
        }
    }
}
