package com.ralraren.zhqz.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralraren.zhqz.R;

/**
 * Title bar of every screen: a back button on the left, the title in the middle and up to two
 * icon buttons on the right. BaseActivity sets it as the custom action bar view; layouts also
 * include it directly. The left button finishes the activity until another listener is given.
 */
public class ActionTitlebar extends RelativeLayout {

    private TextView titleView;
    private View leftLayout;
    private ImageView leftImage;
    private View rightLayout;
    private ImageView rightImage;
    private View rightSecondLayout;
    private ImageView rightSecondImage;

    public ActionTitlebar(Activity activity) {
        super(activity);
        init();
    }

    public ActionTitlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_actiontitlebar, this, true);
        titleView = (TextView) findViewById(R.id.titlebar_title);
        leftLayout = findViewById(R.id.titlebar_layout_left);
        leftImage = (ImageView) findViewById(R.id.titlebar_left_back_button);
        rightLayout = findViewById(R.id.titlebar_layout_right);
        rightImage = (ImageView) findViewById(R.id.titlebar_right_image);
        rightSecondLayout = findViewById(R.id.titlebar_layout_right_second);
        rightSecondImage = (ImageView) findViewById(R.id.titlebar_right_image_second);
        leftLayout.setOnClickListener(new BackClickListener());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /** The application name, as the home screens show it. */
    public void setDefaultTitle() {
        titleView.setText(R.string.app_name);
    }

    /** A drawable id of 0 keeps the current icon; a null listener keeps the back action. */
    public void setLeftButton(int drawableId, View.OnClickListener listener) {
        if (drawableId != 0) {
            leftImage.setImageResource(drawableId);
        }
        if (listener != null) {
            leftLayout.setOnClickListener(listener);
        }
    }

    public void setRightButton(int drawableId, View.OnClickListener listener) {
        showButton(rightLayout, rightImage, drawableId, listener);
    }

    public void setSecondRightButton(int drawableId, View.OnClickListener listener) {
        showButton(rightSecondLayout, rightSecondImage, drawableId, listener);
    }

    private static void showButton(View layout, ImageView image, int drawableId, View.OnClickListener listener) {
        if (drawableId != 0) {
            image.setImageResource(drawableId);
        }
        layout.setOnClickListener(listener);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * One listener for back, favourite and share. The listener tells the buttons apart with
     * getBackButton(), getFavButton() and getShareButton().
     */
    public void setActionListener(View.OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
        setRightButton(0, listener);
        setSecondRightButton(rightSecondImage.getDrawable() == null ? R.drawable.titlebar_icon_share : 0, listener);
    }

    public View getBackButton() {
        return leftLayout;
    }

    public View getFavButton() {
        return rightLayout;
    }

    public View getShareButton() {
        return rightSecondLayout;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private final class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
