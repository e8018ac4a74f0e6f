/*
 * Rounds all four corners of a loaded image for Glide, with a radius given in dp and converted
 * once to pixels in the constructor. The id plus that pixel radius forms the disk-cache key, the
 * hash and the basis of equals. Two instances that end up with the same pixel radius are therefore
 * interchangeable for Glide's caching.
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
 * Glide 圆角：半径以 dp 计，默认 4dp
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.selvirio.yanzhushou.widget.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(Context context) {
        // With no radius given, 4 dp is used.
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 is 5.0, so the radius is 5 px.
        radius = (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the converted pixel radius, so 4 dp on screens of different density gives different
        // keys.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return (ID + radius).hashCode();
    }
}
