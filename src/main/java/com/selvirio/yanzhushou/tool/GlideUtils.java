package com.selvirio.yanzhushou.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.selvirio.yanzhushou.R;

/**
 * Wraps Glide with a fixed placeholder and error image. The image comes from the server the server
 * setting names (XutilsHttp.toServer), like every request.
 */
public class GlideUtils {

    // 加载 图片
    public static void loadImage(Context context, String url, ImageView imageView) {
        // The setters' return values are ignored; this relies on a fresh RequestOptions being
        // changed in place.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.morentu);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.morentu);
        Glide.with(context)
                .load(XutilsHttp.toServer(url))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on to show the error drawable; true would
                    // leave the view as it was.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("Wain", "加载失败 errorMsg:" + (null != e ? e.getMessage() : "null"));
                        return false;
                    }

                    // Returning false lets Glide still put the drawable into the view after
                    // logging.
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        Log.d("Wain", "成功  Drawable Name:" + drawable.getClass().getCanonicalName());
                        return false;
                    }
                }).into(imageView);
    }
}
