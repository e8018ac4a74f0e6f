/*
 * Wraps Glide requests that load network urls, resource ids and Uris into ImageViews. Each static
 * loader builds its own RequestOptions from some mix of placeholder and error drawables, disk
 * caching, a size override and a circle, rounded-corner or custom corner transform. A second path
 * fetches an image as a Drawable, draws it into a Bitmap, encodes it as PNG bytes and writes them
 * to external storage, reporting the saved path or a failure through Listener. Instance methods
 * reached through the lazily created singleton clear Glide's disk and memory caches and delete the
 * image cache folder.
 */
package com.selvirio.yanzhushou.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.widget.CornerTransformMy;
import com.selvirio.yanzhushou.widget.GlideRoundTransform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class GlideUtils {
    /**
     * Holds the instance returned by getInstance. Only the cache-clearing methods are instance
     * methods; every loader is static and shares no state with it.
     */
    private static GlideUtils inst;

    public static GlideUtils getInstance() {
        if (inst == null) {
            inst = new GlideUtils();
        }
        return inst;
    }

    // 加载 图片
    public static void loadImage(Context context, String url, ImageView imageView) {
        // The same drawable is used as placeholder and error image. DiskCacheStrategy.ALL caches
        // both the fetched source data and the decoded, transformed result.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.morentu);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.morentu);
        // The url is passed through XutilsHttp.toServer before loading, while the other string
        // loaders here load the url exactly as given.
        Glide.with(context)
                .load(XutilsHttp.toServer(url))
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("Wain", "加载失败 errorMsg:" + (null != e ? e.getMessage() : "null"));
                        // Returning false lets Glide carry on with its default failure handling,
                        // so the error drawable is still shown; the listener only logs.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        Log.d("Wain", "成功  Drawable Name:" + drawable.getClass().getCanonicalName());
                        // Returning false lets Glide still deliver the drawable to the ImageView;
                        // the listener only logs the drawable's class name.
                        return false;
                    }
                }).into(imageView);
    }
    /**
     * Loads a resource id with an error drawable but no placeholder. Both listener methods return
     * false without doing anything else, so Glide's default handling applies.
     */
    public static void loadImage2(Context context, int id, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.morentu);

        Glide.with(context)
                .load(id)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        return false;
                    }
                }).into(imageView);
    }


    /**
     * 加载图片圆
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The image is decoded at a fixed Constants.HEAD_IMG_SIZE square before
        // GlideCircleTransform runs, so the result has that pixel size whatever the view's own
        // size is.
        options.override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        options.transform(new GlideCircleTransform(context));
        options.error(R.mipmap.head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片，无占位图
     */
    public static void loadImageNull(Context context, String url, ImageView imageView) {
        // Sets neither a placeholder nor an error drawable, only disk caching.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载头像不是圆角
     */
    public static void loadImageHead(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.morentu);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.morentu);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Applies no transform; these options are the same as loadImageHead's.
     */
    public static void loadImageCircleAdd(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.morentu);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.morentu);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Same request as loadImageCircleAdd, but with the head default drawable; it also applies no
     * transform.
     */
    public static void loadImageCircleAdd1(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆
     */
    public static void loadCircleImage(Context context, String url, int height, int width, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // override takes width first, so the height and width arguments reach Glide in the reverse
        // of this method's parameter order.
        options.override(width, height);
        options.transform(new GlideCircleTransform(context));
        options.error(R.mipmap.head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆
     */
    public static void loadImageCenterCrop(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        // circleCrop makes the result circular.
        options.circleCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆角
     */
    public static void loadHeadCircularImage(Context context, String url, ImageView imageView) {
        // bitmapTransform builds options with a RoundedCorners radius of 10 px, and override then
        // fixes the decoded size. No diskCacheStrategy is set here, so Glide's default strategy
        // applies.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        options.placeholder(R.mipmap.head_defaul)
                .error(R.mipmap.head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
    /**
     * 加载图片圆角
     */
    public static void loadHeadCircularImage2(Context context, String url, ImageView imageView) {
        // Same request as loadHeadCircularImage, but with no placeholder or error drawable.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆角
     */
    public static void loadImageCircularImage(Context context, String url, ImageView imageView) {
        // Uses a smaller corner radius of 6 px. Unlike the radius-10 loaders, it also sets
        // DiskCacheStrategy.ALL.
        RoundedCorners roundedCorners= new RoundedCorners(6);
        RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        options.error(R.mipmap.head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片 群头像
     */
    public static void loadGroupHeadCircularImage(Context context, String url, ImageView imageView) {
        // Same request as loadHeadCircularImage, except that the group default drawable is used as
        // placeholder and error image.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        options.placeholder(R.mipmap.group_head_defaul)
                .error(R.mipmap.group_head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    // 加载 圆角 图片
    public static void loadCircularSetImage(Context context, String url, ImageView imageView, int wh) {
        // wh is given in dp and is converted to pixels for the corner radius. For example, wh 8 at
        // density 3.0 gives (int)(24 + 0.5) = 24.
        CornerTransformMy cornerTransformMy = new CornerTransformMy(context, dip2px(context, wh));
        cornerTransformMy.setExceptCorner(false, false, true, true);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        options.transform(cornerTransformMy);

        Glide.with(context).load(url).apply(options).into(imageView);

    }


    /**
     * Converts dp to pixels with the screen density.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel instead of
        // truncating. At density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, stored as 5, and 10 dp gives
        // 15.5, stored as 15. Negative inputs do not round symmetrically.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 加载图片 群头像
     */
    public static void loadHeadGroupCircularImage(Context context, String url, ImageView imageView) {
        // Builds the same request as loadHeadCircularImage, including the head default drawable
        // rather than the group one.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10)).override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        options.placeholder(R.mipmap.head_defaul)
                .error(R.mipmap.head_defaul);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片 群头像（gif图）
     */
    public static void loadHeadGroupImageGif(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.override(Constants.HEAD_IMG_SIZE, Constants.HEAD_IMG_SIZE);
        options.error(R.mipmap.head_defaul);
        // HIGH priority lets this request start ahead of normal-priority requests in Glide's
        // queue. centerCrop scales the image to fill the override square and crops what overflows.
        options.priority(Priority.HIGH);
        options.centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片 群头像
     */
    public static void loadHeadGroup2CircularImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Requests three times Constants.HEAD_IMG_SIZE in each dimension.
        // Constants.HEAD_IMG_CIRCULAR is passed to GlideRoundTransform.
        options.override(Constants.HEAD_IMG_SIZE * 3, Constants.HEAD_IMG_SIZE * 3);
        options.error(R.mipmap.head_defaul);
        options.transform(new GlideRoundTransform(context, Constants.HEAD_IMG_CIRCULAR));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆, 可缓存
     */
    public static void loadCircleCacheImage(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        // GlideRoundTransform is built from the context alone here, so its settings are whatever
        // that constructor picks.
        options.transform(new GlideRoundTransform(context));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 加载图片圆
     */
    public static void loadCircleImage(Context context, Uri uri, ImageView imageView) {
        // Uri overload of the same rounded request as loadCircleCacheImage.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        options.transform(new GlideRoundTransform(context));
        Glide.with(context).load(uri).apply(options).into(imageView);
    }

    /**
     * 加载图片圆圈
     */
    public static void loadCircleImageFromWH(Context context, String url, ImageView imageView, int height, int width) {
        RequestOptions options = new RequestOptions();
        // Takes height before width like the other width/height loader, but passes them to
        // override in width, height order.
        options.override(width, height);
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        options.transform(new GlideRoundTransform(context));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Loads a resource id with head default drawables and no transform. The int overload of
     * loadCircleImage below adds the GlideRoundTransform.
     */
    public static void loadLocalImage(Context context, int localImg, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        Glide.with(context).load(localImg).apply(options).into(imageView);
    }

    /**
     * 加载图片圆
     */
    public static void loadCircleImage(Context context, int url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        options.transform(new GlideRoundTransform(context, Constants.HEAD_IMG_CIRCULAR));
        Glide.with(context).load(url).apply(options).into(imageView);
    }


    public static void loadImageAndSave(final Context context, String url, Listener mListener) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.head_defaul);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.error(R.mipmap.head_defaul);
        Log.i("请求-----", "999999999999999999999");
        // The SimpleTarget receives the loaded Drawable instead of a view. Glide calls
        // onResourceReady on the main thread, so the PNG encoding and the file write in
        // savaBitmap1 also run there.
        Glide.with(context).load(url).apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                try {
                    // The file name is the current time in milliseconds. If drawableToBitmap
                    // returns null, Bitmap2Bytes throws; the catch swallows that, and neither
                    // Listener method is called.
                    savaBitmap1(context, System.currentTimeMillis() + ".jpg", Bitmap2Bytes(drawableToBitmap(drawable)), mListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Drawable转换成Bitmap，失败时返回null
     *
     * @param drawable
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        try {
            // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without an
            // intrinsic size. createBitmap then throws IllegalArgumentException, which the catch
            // turns into a null return.
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Drawables that are not opaque get ARGB_8888 to keep their alpha. Opaque ones use
            // RGB_565, which takes two bytes per pixel instead of four.
            bitmap = Bitmap.createBitmap(width, height,
                    drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                            : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            // setBounds makes the drawable fill the whole new bitmap; otherwise it would draw into
            // whatever bounds it had before.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    /**
     * Bitmap转换成PNG格式的byte[]
     *
     * @param bitmap
     * @return
     */

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality argument of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }


    /**
     * Writes the bytes to a MyImg folder at the external storage root, creating the folder if it
     * is missing. It calls OnSuccess with the full path, or OnError when storage is not mounted or
     * an IOException occurs. An existing file with the same name is overwritten.
     */
    public static void savaBitmap(String fileName, byte[] d, Listener mListener) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获得图片的字节数组
            byte[] data = d;
            FileOutputStream fos = null;
            try {
                //图片文件路径
                String filePath = Environment.getExternalStorageDirectory().getCanonicalPath() + "/MyImg";
                File file = new File(filePath);
                if (!file.exists()) //如果文件夹不存在,则创建该文件夹
                {
                    // The result of mkdirs is not checked. If the folder still does not exist, the
                    // FileOutputStream constructor throws FileNotFoundException, an IOException,
                    // and the save ends in OnError.
                    file.mkdirs();
                }
                fileName = filePath + "/" + fileName;
                fos = new FileOutputStream(fileName);
                fos.write(data);

            } catch (IOException e) {
                e.printStackTrace();
                mListener.OnError();
                // Returning here skips OnSuccess; the finally block still closes the stream before
                // the method leaves.
                return;
            } finally {
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            Log.i("-----", "savaBitmap: =============" + fileName);
            // Reached only after a write with no IOException. fileName now holds the full path,
            // not the name that was passed in.
            mListener.OnSuccess(fileName);
        } else {
            mListener.OnError();
        }

    }

    /**
     * Same save as savaBitmap, but into a beiquan folder, and it also asks the media scanner to
     * index the file.
     */
    public static void savaBitmap1(Context context, String fileName, byte[] d, Listener mListener) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //获得图片的字节数组
            byte[] data = d;
            FileOutputStream fos = null;
            try {
                //图片文件路径
                String filePath = Environment.getExternalStorageDirectory().getCanonicalPath() + "/beiquan";
                File file = new File(filePath);
                if (!file.exists()) //如果文件夹不存在,则创建该文件夹
                {
                    file.mkdirs();
                }
                fileName = filePath + "/" + fileName;
                fos = new FileOutputStream(fileName);
                fos.write(data);

            } catch (IOException e) {
                e.printStackTrace();
                mListener.OnError();
                return;
            } finally {
                try {
                    if (null != fos) {
                        fos.close();
                    }
                    // The scan request is in finally, so it is also sent when the write failed and
                    // OnError is called. If close throws, the scan is skipped, because it comes
                    // after close in the same try.
                    MediaScannerConnection.scanFile(context, new String[]{fileName}, null, null);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Log.i("-----", "savaBitmap: =============" + fileName);
            mListener.OnSuccess(fileName);
        } else {
            mListener.OnError();
        }

    }

    /**
     * The save methods call OnSuccess with the full file path, or OnError with no detail, on the
     * thread that called them.
     */
    public interface Listener {
        public void OnSuccess(String fileDir);

        public void OnError();
    }


    /**
     * 清除 缓存
     */
    public void clearImageDiskCache(final Context context) {
        // Glide's clearDiskCache must not run on the main thread. On the main looper this method
        // starts a thread and returns before the clear finishes; on other threads it clears
        // synchronously.
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片内存缓存
     */
    public void clearImageMemoryCache(Context context) {
        try {
            // Glide's clearMemory must run on the main thread, so on any other thread this method
            // does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图片所有缓存
     */
    public void clearImageAllCache(Context context) {
        // The disk clear may still be running on its own thread, so the folder deletion below can
        // overlap with it.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
        // Targets Glide's image_manager_disk_cache folder under the app's external cache
        // directory. The folder itself is also removed once it is empty.
        String ImageExternalCatchDir = context.getExternalCacheDir() + "/image_manager_disk_cache";
        deleteFolderFile(ImageExternalCatchDir, true);
    }

    /**
     * Deletes children before their parent, so each directory is empty by the time its own delete
     * is tried. Any exception, such as a NullPointerException when listFiles returns null, is
     * caught and ends the deletion of that branch.
     */
    private void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        deleteFolderFile(files[i].getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 如果是文件，删除
                        file.delete();
                    } else {// 目录
                        // Lists again after the recursion so that only a directory whose children
                        // are all gone gets deleted, because File.delete does not remove a
                        // non-empty directory.
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
