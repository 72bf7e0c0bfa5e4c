/*
 * Fetches a picture through the shared Volley ImageLoader into an image view, with a progress bar
 * showing until the request ends, and lets the user drag and pinch-zoom it. A touch listener on
 * the image view hands each MotionEvent to onImageTouch, which edits the shared matrix. One finger
 * translates it, and two fingers scale it about their midpoint. savedMatrix holds the matrix as it
 * was when each gesture phase began, and every move rebuilds matrix from it, so changes never
 * compound. fitImage runs both when the bitmap arrives and when the view is resized, because
 * either can come first.
 */
package com.ralraren.zhqz.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.ralraren.zhqz.ImageLoaderHolder;
import com.ralraren.zhqz.R;
import com.ralraren.zhqz.module.home.bid.imagelode.PointerEventBase;

/**
 * Loads a picture from a URL and lets the user move it with one finger and zoom it with two.
 * A tap without movement is a click on getImageView(). The loaded picture is a BitmapDrawable.
 */
public class UrlTouchImageView extends FrameLayout {

    final ImageView imageView;
    final ProgressBar progressBar;

    /**
     * Current transform shown by the image view; fitImage overwrites it, so a resize or a new
     * bitmap discards the user's pan and zoom.
     */
    final Matrix matrix = new Matrix();
    /**
     * Snapshot taken at ACTION_DOWN, at a pinch start and at ACTION_POINTER_UP; each move applies
     * its total offset or scale to this snapshot.
     */
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    /**
     * Finger spacing at the pinch start; the scale is the current spacing over this, so 200 px
     * growing to 300 px gives 1.5.
     */
    private float oldDistance;
    private boolean zooming;
    /**
     * Set by any drag or pinch in the gesture, and keeps ACTION_UP from counting it as a click.
     */
    private boolean moved;
    private final int touchSlop;

    public UrlTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout makes the layout's views children of it, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_url_touch_image, this, true);
        imageView = (ImageView) findViewById(R.id.url_touch_image);
        progressBar = (ProgressBar) findViewById(R.id.url_touch_progress);
        // The image view only uses setImageMatrix with the MATRIX scale type.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(new ZoomTouchListener());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setUrl(String url) {
        progressBar.setVisibility(View.VISIBLE);
        ImageLoaderHolder.getInstance().getImageLoader().get(url, new UrlImageListener());
    }

    /** Fits the picture into the view, centred. */
    void fitImage() {
        Drawable drawable = imageView.getDrawable();
        // Until a bitmap has arrived and layout has given a size there is nothing to fit; the
        // other of onSizeChanged or onResponse calls again later.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // CENTER keeps the aspect ratio: an 800x400 picture in a 400x400 view is scaled by 0.5 to
        // 400x200 and moved down 100 to sit centred.
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        imageView.setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Straight-line distance between pointers 0 and 1, so it needs two pointers: (0,0) and (30,40)
     * give 50.
     */
    private static float distance(PointerEventBase event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Always returns true, consuming ACTION_DOWN so the image view receives the rest of the
     * gesture.
     */
    final boolean onImageTouch(View v, MotionEvent motionEvent) {
        PointerEventBase event = PointerEventBase.wrap(motionEvent);
        // Masking strips the pointer index, so a second finger's down or up matches these cases
        // whichever index it has.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(matrix);
                start.set(event.getX(0), event.getY(0));
                zooming = false;
                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDistance = distance(event);
                // Two fingers closer than the slop start no pinch; zooming stays false and moves
                // keep dragging by pointer 0.
                if (oldDistance > touchSlop) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    zooming = true;
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming) {
                    if (motionEvent.getPointerCount() > 1) {
                        // Moving from 200 px apart to 100 px gives 0.5, halving the picture about
                        // mid.
                        float scale = distance(event) / oldDistance;
                        matrix.set(savedMatrix);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                } else {
                    // Offset since the baseline, not since the last event, which is why the matrix
                    // is reset to savedMatrix first.
                    float dx = event.getX(0) - start.x;
                    float dy = event.getY(0) - start.y;
                    // A drag starts only when either axis passes the slop: with a slop of 8, dx 5
                    // and dy 3 does nothing, and dx 9 then moves the picture the whole 9. Once
                    // moved is set, small moves track too.
                    if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                        matrix.set(savedMatrix);
                        matrix.postTranslate(dx, dy);
                    }
                }
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on moving the picture from where it is.
                zooming = false;
                savedMatrix.set(matrix);
                // Of the two pointers, the one not lifted stays: lifting index 0 leaves 1. Taking
                // its position as the new start stops the picture jumping.
                int remaining = motionEvent.getActionIndex() == 0 ? 1 : 0;
                start.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // Clicking the image view runs whatever click listener callers set on
                    // getImageView().
                    v.performClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private final class ZoomTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return onImageTouch(v, event);
        }
    }

    private final class UrlImageListener implements ImageLoader.ImageListener {
        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
            // Volley's ImageLoader can call onResponse first with a null bitmap when the picture
            // is not cached, so the progress bar stays until a real one arrives.
            Bitmap bitmap = response.getBitmap();
            if (bitmap != null) {
                progressBar.setVisibility(View.GONE);
                imageView.setImageBitmap(bitmap);
                fitImage();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // On failure the progress bar goes and the image view keeps whatever it showed before.
            progressBar.setVisibility(View.GONE);
        }
    }
}
