/*
 * Plays one video full screen with overlay controls. The InfoResult comes from the intent, or is
 * fetched by id when only "intent_key" is given, after which bindVideo wires up the player.
 * Tapping the video toggles the top and bottom bars with animations and schedules an auto-hide
 * through handler and hideControlsTask. The helper listeners, the handler and the tasks all
 * receive this activity and share its fields. onDestroy cancels progressTimer if one was started
 * and clears every pending handler message.
 */
package com.ralraren.zhqz.module.home.video;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralraren.zhqz.R;
import com.ralraren.zhqz.net.ApiUrls;
import com.ralraren.zhqz.net.RestClient;
import com.ralraren.zhqz.entities.InfoResult;
import com.ralraren.zhqz.media.DialogUtils;
import com.ralraren.zhqz.media.IntentNavigator;
import com.ralraren.zhqz.media.ShareHelper;
import com.ralraren.zhqz.module.base.BaseActivity;

import java.util.Locale;
import java.util.Timer;

public class VideoPlayActivity extends BaseActivity {

    FullScreenVideoView videoView;   //视频播放组件
    ImageView playButton;
    TextView timeView;
    SeekBar seekBar;
    TextView titleView;
    private String videoUrl;
    int lastPosition;

    View topControls;
    View bottomControls;


    /**
     * Set either from the intent or by the detail fetch. bindVideo, comment and share all read it.
     */
    InfoResult info;

    /**
     * These helpers are created at field initialisation with this activity, so each holds a
     * reference to it.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = new ProgressSeekListener(this);

    @SuppressLint("HandlerLeak")
    Handler handler = new PlayerHandler(this);

    private View.OnTouchListener touchListener = new PlayerTouchListener(this);
    /**
     * Posted 5000 ms after the controls are shown. Reposting first removes any earlier pending
     * copy.
     */
    Runnable hideControlsTask = new HideControlsTask(this);
    Timer progressTimer;

    // Returns "position/duration", both as mm:ss
    String formatTime(long position) {
        return new StringBuilder(formatMinutesSeconds(position)).append("/")
                .append(formatMinutesSeconds(videoView.getDuration())).toString();
    }

    /**
     * Integer division drops the milliseconds, and minutes are not wrapped into hours. For
     * example, 125000 ms gives 02:05, and 3725000 ms gives 62:05. Locale.US keeps the digits
     * ASCII.
     */
    private static String formatMinutesSeconds(long millis) {
        long totalSeconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_video_player);
        getSupportActionBar().hide();

        titleView = (TextView) findViewById(R.id.title);
        videoView = (FullScreenVideoView) findViewById(R.id.videoView);
        timeView = (TextView) findViewById(R.id.currentTime);
        playButton = (ImageView) findViewById(R.id.playButton);
        seekBar = (SeekBar) findViewById(R.id.playerSeekBar);

        topControls = findViewById(R.id.topControls);
        bottomControls = findViewById(R.id.bottomControls);

        // With no entity in the intent, the screen falls back to fetching by id.
        InfoResult temp = (InfoResult) getIntent().getSerializableExtra("intent_entity");

        if (temp != null) {
            info = temp;
            bindVideo();
        } else {
            String id = getIntent().getStringExtra("intent_key");
            if (!TextUtils.isEmpty(id)) {
                DialogUtils.showLoading(this);
                // The loading dialog is shown first, and DetailCallback receives the response.
                RestClient.getInstance().fetchNoCache(ApiUrls.getInstance().contentViewRequest(id), new DetailCallback(this));
            } else {
                // Neither an entity nor an id was given: show an error toast and close.
                showToast("传入的数据错误，请稍后重试");
                finish();
            }
        }
    }

    final void bindVideo() {
        titleView.setText(info.title);

        // With no video URL the title is still shown, but no player listeners are attached, so
        // nothing plays.
        if (TextUtils.isEmpty(info.videos)) {
            showToast("抱歉，该视频不能播放");
            return;
        }

        videoUrl = info.videos;
        // The seek listener and path are set before the prepared and completion listeners. The
        // touch listener is attached last, only when a URL exists.
        seekBar.setOnSeekBarChangeListener(seekListener);

        videoView.setVideoPath(videoUrl);
        videoView.requestFocus();
        videoView.setOnPreparedListener(new PreparedListener(this));

        // 当视频播放结束时调用
        videoView.setOnCompletionListener(new CompletionListener(this));
        videoView.setOnTouchListener(touchListener);
    }

    final void toggleControls() {
        // Visible controls are hidden. The top bar ends through HideAnimationListener, and the
        // bottom bar through VideoControlsHideListener, which sets it to GONE.
        if (topControls.getVisibility() == View.VISIBLE) {
            topControls.clearAnimation();
            Animation top = AnimationUtils.loadAnimation(this, R.anim.top_hide);
            top.setAnimationListener(new HideAnimationListener(this, this));
            topControls.startAnimation(top);

            bottomControls.clearAnimation();
            Animation bottom = AnimationUtils.loadAnimation(this, R.anim.bottom_hide);
            bottom.setAnimationListener(new VideoControlsHideListener(this, this));
            bottomControls.startAnimation(bottom);
        } else {
            // Each bar is made visible before its show animation starts. Afterwards any pending
            // auto-hide is removed and a new one is posted, so the bars hide 5 s after the latest
            // show.
            topControls.setVisibility(View.VISIBLE);
            topControls.clearAnimation();
            Animation show = AnimationUtils.loadAnimation(this, R.anim.top_show);
            topControls.startAnimation(show);

            bottomControls.setVisibility(View.VISIBLE);
            bottomControls.clearAnimation();
            Animation bottom = AnimationUtils.loadAnimation(this, R.anim.bottom_show);
            bottomControls.startAnimation(bottom);

            handler.removeCallbacks(hideControlsTask);
            handler.postDelayed(hideControlsTask, 5000);
        }
    }

    /**
     * Dispatches clicks by view id. Comment and share both read info, so they need it to be set.
     */
    public void VideoPlayClick(View view) {
        switch (view.getId()) {
            case R.id.videoView:
                toggleControls();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.playButton: {
                // The icon shows the action the next tap will perform: play while paused, pause
                // while playing.
                if (videoView.isPlaying()) {
                    videoView.pause();
                    playButton.setImageResource(R.drawable.media_play);
                } else {
                    videoView.start();
                    playButton.setImageResource(R.drawable.media_pause);
                }
            }
            break;
            case R.id.comment:
                IntentNavigator.startComments(this, info.id, 0);
                break;
            case R.id.share:
                String id = info.id;
                // The share link is built from the video id, and the thumbnail path is made
                // absolute through ApiUrls.
                String url = "http://news.example/Page/index?id=" + id;
                String thumb = ApiUrls.absoluteUrl(info.pic_index);
                ShareHelper.shareArticle(this, info.title, url, thumb);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // removeCallbacksAndMessages(null) clears every pending post on this handler, including
        // hideControlsTask, so nothing runs after the activity is gone.
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
    }
}
