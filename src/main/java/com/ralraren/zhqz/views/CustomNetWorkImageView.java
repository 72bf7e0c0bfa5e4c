/*
 * Extends Volley's NetworkImageView and keeps the placeholder id and an image mode in fields. In
 * MODE_ROUND, every non-null bitmap passing through setImageBitmap is cut by toCircle, so the
 * round form applies however the picture arrives. setRoundedImageUrl sets the mode before starting
 * the load, which is the order needed for the loaded bitmap to be cut. resetImage uses the stored
 * placeholder id to restore a recycled view.
 */
package com.ralraren.zhqz.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

/**
 * A NetworkImageView with a placeholder, a round form for avatars (setRoundedImageUrl or
 * image mode 1) and a reset for recycled list rows.
 */
public class CustomNetWorkImageView extends NetworkImageView {

    /** The picture as it comes. */
    public static final int MODE_NORMAL = 0;
    /** The picture cut to a circle. */
    public static final int MODE_ROUND = 1;

    /**
     * The mode persists, so a recycled view stays round until setImageMode is called again.
     */
    private int imageMode = MODE_NORMAL;
    /**
     * A copy of the id passed to the superclass, kept because resetImage has to read it back.
     */
    private int defaultImageId;

    public CustomNetWorkImageView(Context context) {
        super(context);
    }

    public CustomNetWorkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 shows nothing while the picture loads. */
    public void setDefaultImage(int resId) {
        setDefaultImageResId(resId);
    }

    @Override
    public void setDefaultImageResId(int defaultImage) {
        defaultImageId = defaultImage;
        super.setDefaultImageResId(defaultImage);
    }

    public void setImageMode(int mode) {
        imageMode = mode;
    }

    public void setRoundedImageUrl(String url, ImageLoader imageLoader) {
        setImageMode(MODE_ROUND);
        setImageUrl(url, imageLoader);
    }

    /** Cancels the load in progress and shows the placeholder, or nothing. */
    public void resetImage() {
        setImageUrl(null, null);
        // A placeholder id of 0 means no placeholder, so the picture is cleared instead.
        if (defaultImageId != 0) {
            setImageResource(defaultImageId);
        } else {
            setImageBitmap(null);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap clears the view unchanged, and in MODE_NORMAL the bitmap passes through as
        // it is.
        if (bm != null && imageMode == MODE_ROUND) {
            bm = toCircle(bm);
        }
        super.setImageBitmap(bm);
    }

    static Bitmap toCircle(Bitmap source) {
        // The side of the square is the shorter edge; for example, a 200x100 bitmap gives 100.
        int size = Math.min(source.getWidth(), source.getHeight());
        if (size <= 0) {
            return source;
        }
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Centres the square crop: for a 200x100 source the shift is (-50, 0), so the middle
        // 100x100 is drawn.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float radius = size / 2f;
        // Draws a circle of radius size/2 filled from the shader; the corners of the ARGB_8888
        // output stay transparent.
        new Canvas(output).drawCircle(radius, radius, radius, paint);
        return output;
    }
}
