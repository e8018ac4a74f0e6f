/*
 * Rounds the corners of a loaded image with one pixel radius for Glide, leaving square any corner
 * flagged through setExceptCorner. The radius and the four flags are folded into one string key.
 * That key feeds the disk-cache key, equals and hashCode, so Glide treats two instances with the
 * same settings as the same transformation.
 */
package com.selvirio.yanzhushou.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角（半径以 px 计），setExceptCorner 标为 true 的角保持直角
 */
public class CornerTransformMy extends BitmapTransformation {
    private static final String ID = "com.selvirio.yanzhushou.widget.CornerTransformMy";
    private final int radius;
    /**
     * All false by default, so every corner is rounded until setExceptCorner is called.
     */
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransformMy(Context context, int radius) {
        this.radius = radius;
    }

    /**
     * Changing the flags changes key(), and with it equality, the hash and the disk-cache key, so
     * set them before handing the transformation to Glide.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // roundedCorners takes its radii in the order top-left, top-right, bottom-right,
        // bottom-left, which is why the right-bottom flag comes before the left-bottom one; radius
        // 20 with only leftBottom excepted passes 20, 20, 20, 0.
        return TransformationUtils.roundedCorners(pool, toTransform,
                exceptLeftTop ? 0 : radius, exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius, exceptLeftBottom ? 0 : radius);
    }

    private String key() {
        // Booleans concatenate as words: radius 12 with only rightTop excepted gives the id
        // followed by "12falsetruefalsefalse".
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformMy && ((CornerTransformMy) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
