/*
 * Wraps the xUtils HTTP client in a lazily created singleton that sends GET, POST, PUT, multipart
 * upload and file download requests and turns each reply into calls on small listener interfaces.
 * The get, post, put, get2 and post2 methods start from getHeader, which attaches a bearer token
 * read from shared preferences. Their anonymous callbacks only buffer the reply body during
 * onSuccess, and interpret it in onFinished after the library has reported success or error. That
 * interpretation expects a JSON envelope with code, message and data fields: code 200 yields
 * onResponse and anything else yields onFail. The cache, upload and download methods build plain
 * RequestParams without the token, and downloads re-post the events they forward onto the main
 * thread through the shared Handler.
 */
package com.pridetia.teacher.tool;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.pridetia.teacher.MyAppliaction;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class XutilsHttp {
    /**
     * Resolves to the runtime class's simple name and tags every Logger call, so this client's
     * output can be filtered together.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Only SUCCESS is compared against the envelope code in the switches below; every other value,
     * including the codes declared here, falls to the default branch and becomes onFail(message).
     */
    private static final int SUCCESS = 200;
    private static final int INVALID = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int NOTFOUND = 404;
    private static final int FAILURE = 500;
    private static final int LOGICERROR = 902;
    private static final int OTHER = 405;
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a partly constructed object.
     */
    private static volatile XutilsHttp instance = null;
    /**
     * Keys of the JSON envelope the replies are parsed from, e.g.
     * {"code":200,"message":"ok","data":{...}}.
     */
    private static final String CODE_PARAMS = "code";
    private static final String CODE_DATA = "data";
    private static final String CODE_MESSAGE = "message";
    /**
     * Bound to the main looper when the object is built, so runnables posted from download
     * callbacks run on the UI thread no matter which thread created the singleton.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Private, so instances come only from getInstance.
     */
    private XutilsHttp() {
    }

    /**
     * The unsynchronized first check avoids locking once the instance exists; the second check
     * inside the lock stops two threads that both saw null from each creating an object.
     */
    public static XutilsHttp getInstance() {
        if (instance == null) {
            synchronized (XutilsHttp.class) {
                if (instance == null) {
                    instance = new XutilsHttp();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the token saved under "jsessionid" in the application's shared preferences and sends
     * it as "Authorization: Bearer <token>". A missing token still produces the header, with
     * nothing after "Bearer ".
     */
    public static RequestParams getHeader(String url) {
        RequestParams params = new RequestParams(url);
        String token = SharedPreferencesUtil.getString(MyAppliaction.getInstance(), "jsessionid", "");
        // A null is folded into "" so the concatenation below never produces the text "Bearer
        // null".
        if (token == null || token.equals("")) {
            token = "";
        }
        params.addHeader("Authorization", "Bearer " + token);
        return params;
    }

    /**
     * Result contract for the JSON methods: onResponse gets the data field as text, or a fallback
     * when data is absent; onFail gets an error text.
     */
    public interface XCallBack {
        void onResponse(String result);

        void onFail(String error);
    }

    //get
    public void get(final String url, Map<String, String> map, final XCallBack callback) {
        // A query-string GET carrying the bearer header; a null or empty map simply sends the bare
        // URL.
        RequestParams params = getHeader(url);
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        Logger.t(TAG).i(params.toString());
        // onSuccess only stores the body and onError only raises a flag, so the envelope is parsed
        // once, in onFinished, which the library calls after either of them.
        x.http().get(params, new Callback.CommonCallback<String>() {

            // Set by onError so onFinished skips parsing. After a cancellation result also stays
            // null, so the caller gets no callback at all.
            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(final String result) {
                if (result != null) {
                    // The explicit this.result is needed because the parameter shadows the field.
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(final Throwable ex, boolean b) {
                hasError = true;
                // Passes the exception text when it has any, otherwise a fixed fallback text, so
                // this path never hands the caller an empty error.
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    Logger.t(TAG).e(ex.getMessage());
                    callback.onFail(ex.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Parses only when a body arrived and no error was flagged. Example:
                // {"code":200,"message":"ok","data":[1,2]} gives onResponse("[1,2]");
                // {"code":200,"message":"ok"} gives onResponse("200");
                // {"code":401,"message":"expired"} gives onFail("expired").
                if (!hasError && result != null) {
                    // 成功获取数据
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt(CODE_PARAMS);
                        // getString throws when message is absent, so such a reply ends in the
                        // catch and onFail even when code is 200. The same happens for a missing
                        // code or for a body that is not JSON.
                        String message = obj.getString(CODE_MESSAGE);
                        switch (code) {
                            case SUCCESS:
                                if (obj.has(CODE_DATA)) {
                                    // getString turns an object or array value into its JSON text,
                                    // so callers parse data themselves; a JSON null arrives as the
                                    // text "null".
                                    String data = obj.getString(CODE_DATA);
                                    callback.onResponse(data);
                                }else{
                                    callback.onResponse(SUCCESS + "");
                                }
                                break;
                            default:
                                callback.onFail(message);
                                break;
                        }
                    } catch (JSONException e) {
                        // The parser's message, e.g. one naming the missing key, becomes the
                        // caller's error text.
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //post
    public void post(final String url, Map<String, Object> map, final XCallBack callback) {
        // The whole map is serialized with Gson as the JSON body. A null map serializes to the
        // text "null", which is then both logged and sent.
        Gson gson = new Gson();
        Logger.t(TAG).json(gson.toJson(map));

        RequestParams params = getHeader(url);
        params.setAsJsonContent(true);
        params.setBodyContent(gson.toJson(map));
        x.http().post(params, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(final String result) {
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).i(result);
                }
            }

            @Override
            public void onError(final Throwable ex, boolean b) {
                hasError = true;
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    Logger.t(TAG).e(ex.getMessage());
                    callback.onFail(ex.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // Only this method logs cancellations. The caller still gets no callback, because
                // onSuccess never ran and result stays null in onFinished.
                Logger.t(TAG).e(cex.getMessage());
            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    // 成功获取数据
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt(CODE_PARAMS);
                        String message = obj.getString(CODE_MESSAGE);
                        switch (code) {
                            case SUCCESS:
                                if (obj.has(CODE_DATA)) {
                                    String data = obj.getString(CODE_DATA);
                                    callback.onResponse(data);
                                }else{
                                    // With no data field the caller receives the text "200". A
                                    // caller detecting the no-data case has to compare against
                                    // that string.
                                    callback.onResponse(SUCCESS + "");
                                }
                                break;
                            default:
                                callback.onFail(message);
                                break;
                        }
                    } catch (JSONException e) {
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    //put
    public void put(final String url, Map<String, String> map, final XCallBack callback) {
        // Same flow as post, but sent through the generic request call with HttpMethod.PUT, and
        // the map holds only string values.
        Gson gson = new Gson();
        Logger.t(TAG).json(gson.toJson(map));
        RequestParams params = getHeader(url);
        params.setAsJsonContent(true);
        params.setBodyContent(gson.toJson(map));
        Logger.t(TAG).i(params.toString());
        x.http().request(HttpMethod.PUT, params, new Callback.CommonCallback<String>() {
            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(final String result) {
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(final Throwable ex, boolean b) {
                hasError = true;
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    Logger.t(TAG).e(ex.getMessage());
                    callback.onFail(ex.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    // 成功获取数据
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt(CODE_PARAMS);
                        String message = obj.getString(CODE_MESSAGE);
                        switch (code) {
                            case SUCCESS:
                                if (obj.has(CODE_DATA)) {
                                    String data = obj.getString(CODE_DATA);
                                    callback.onResponse(data);
                                }else{
                                    callback.onResponse(SUCCESS + "");
                                }
                                break;
                            default:
                                callback.onFail(message);
                                break;
                        }
                    } catch (JSONException e) {
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Variant of get that accepts values of any type and logs the parameters as JSON. The map must
     * not be null, because entrySet is called on it without a check.
     */
    public void get2(final String url, Map<String, Object> map, final XCallBack callback) {
        Gson gson = new Gson();
        Logger.t(TAG).json(gson.toJson(map));
        RequestParams params = getHeader(url);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            params.addQueryStringParameter(entry.getKey(), entry.getValue());
        }
        x.http().get(params, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(final String result) {
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(final Throwable ex, boolean b) {
                hasError = true;
                if (!TextUtils.isEmpty(ex.getMessage())) {
                    Logger.t(TAG).e(ex.getMessage());
                    callback.onFail(ex.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    // 成功获取数据
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt(CODE_PARAMS);
                        String message = obj.getString(CODE_MESSAGE);
                        switch (code) {
                            case SUCCESS:
                                if (obj.has(CODE_DATA)) {
                                    String data = obj.getString(CODE_DATA);
                                    callback.onResponse(data);
                                }else{
                                    // Unlike get, a success reply without data delivers the
                                    // server's message text rather than "200".
                                    callback.onResponse(message);
                                }
                                break;
                            default:
                                callback.onFail(message);
                                break;
                        }
                    } catch (JSONException e) {
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    //post
    public void post2(final String url, Map<String, Object> map, final XCallBack callback) {
        // Builds the body with org.json instead of Gson, adding the entries one at a time.
        JSONObject jsonObject = new JSONObject();
        // The loop sits inside the try, so a JSONException from one put ends the loop and the
        // later entries are left out. The request is still sent with whatever was added.
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(),entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Logger.t(TAG).json(jsonObject.toString());
        RequestParams params = getHeader(url);

        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(final String result) {
                Log.i("1111111",result);
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).i(result);
                }
            }

            @Override
            public void onError(final Throwable ex, boolean b) {
                Log.e("1111111",String.valueOf(ex.getMessage()));
                hasError = true;
                // Unlike get, post and put, there is no fallback text here, so callers of post2
                // must accept a null error when the exception carries no message.
                callback.onFail(ex.getMessage());
                Logger.t(TAG).e(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.e("1111111","onCancelled");
            }

            @Override
            public void onFinished() {
                Log.e("1111111","onFinished");
                // The envelope rules match get2's: code 200 delivers data or, without it, the
                // message; other codes deliver the message to onFail.
                if (!hasError && result != null) {
                    // 成功获取数据
                    Log.e("1111111","onFinished1111111");
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt(CODE_PARAMS);
                        String message = obj.getString(CODE_MESSAGE);
                        switch (code) {
                            case SUCCESS:
                                Log.e("1111111","onFinished222222");
                                if (obj.has(CODE_DATA)) {
                                    String data = obj.getString(CODE_DATA);
                                    Log.e("1111111","onFinished333333");
                                    callback.onResponse(data);
                                }else{
                                    callback.onResponse(message);
                                }
                                break;
                            default:
                                Log.e("1111111","onFinished444444");
                                callback.onFail(message);
                                break;
                        }
                    } catch (JSONException e) {
                        Log.e("1111111","onFinished5555555");
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }else {
                    if (result != null) {
                        callback.onFail("请联系管理员！");
                    }
                }
            }
        });
    }
    /**
     * A cached GET without the bearer header or envelope parsing. The raw body, whether it comes
     * from the cache or the network, goes straight to onResponse.
     */
    public void getCache(String url, Map<String, String> map, final boolean ifCache, long timeOut, final XCallBack callback) {
        RequestParams params = new RequestParams(url);
        // timeOut is handed to the library as the maximum age of the cache entry.
        params.setCacheMaxAge(timeOut);
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        x.http().get(params, new Callback.CacheCallback<String>() {
            boolean hasError = false;
            private String result = null;

            @Override
            public boolean onCache(String s) {
                // When ifCache is true, a cached body is kept as the result and true is returned
                // to accept it. When it is false, the cached copy is not stored and the library is
                // told it was not accepted.
                if (ifCache && s != null) {
                    this.result = s;
                }
                return ifCache;
            }

            @Override
            public void onSuccess(String s) {
                // A network body overwrites any cached body stored by onCache, so if both arrive
                // the network text is the one delivered.
                if (s != null) {
                    this.result = s;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // On error a Toast is shown, and the caller's callback gets onFail.
                hasError = true;
                // x.app() supplies the application context, so the Toast needs no Activity
                // reference.
                Toast.makeText(x.app(), throwable.getMessage(), Toast.LENGTH_LONG).show();
                callback.onFail(throwable.getMessage());

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Delivers whichever body was stored last. After an error even a stored cached
                // body is withheld, because onError has already reported onFail.
                if (!hasError && result != null) {
                    callback.onResponse(result);
                }
            }
        });
    }

    /**
     * Same caching flow as getCache, but the map is sent as form body parameters instead of the
     * query string.
     */
    public void postCache(String url, Map<String, String> map, final boolean ifCache, long timeOut, final XCallBack callback) {
        RequestParams params = new RequestParams(url);
        params.setCacheMaxAge(timeOut);
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        x.http().post(params, new Callback.CacheCallback<String>() {
            boolean hasError = false;
            private String result = null;

            @Override
            public boolean onCache(String s) {
                if (ifCache && s != null) {
                    this.result = s;
                }
                return ifCache;
            }

            @Override
            public void onSuccess(String s) {
                if (s != null) {
                    this.result = s;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                hasError = true;
                Toast.makeText(x.app(), throwable.getMessage(), Toast.LENGTH_LONG).show();
                callback.onFail(throwable.getMessage());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    callback.onResponse(result);
                }
            }
        });
    }
    //文件下载
    public interface XDownLoadCallBack {
        /**
         * Every method of this listener is invoked on the main thread, because downFile forwards
         * each event through handler.post.
         */
        void onstart();

        void onLoading(long total, long current, boolean isDownloading);

        void onSuccess(File result);

        void onFail(String error);

        void onFinished();
    }

    //文件下载
    public void downFile(String url, String savePath, final XDownLoadCallBack callback) {
        // Downloads to savePath without the bearer header.
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(savePath);
        // With auto-rename turned on, the saved file can differ from savePath, so callers should
        // use the File passed to onSuccess.
        params.setAutoRename(true);
        x.http().get(params, new Callback.ProgressCallback<File>() {
            //成功
            @Override
            public void onSuccess(final File result) {
                // Posting to the main-looper handler lets the listener touch views directly. The
                // null check lets callers pass no listener at all.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
            }

            //失败
            @Override
            public void onError(final Throwable ex, boolean b) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFail(ex.getMessage());
                        }
                    }
                });
            }

            //取消下载
            @Override
            public void onCancelled(CancelledException cex) {

            }

            // Cancellation and waiting are not forwarded to the listener. The events that are
            // forwarded all pass through one Handler queue, so they reach it in the order the
            // library raised them.
            @Override
            public void onFinished() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onFinished();
                        }
                    }
                });
            }

            //等待
            @Override
            public void onWaiting() {

            }

            //开始
            @Override
            public void onStarted() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onstart();
                        }
                    }
                });
            }

            @Override
            public void onLoading(final long total, final long current, final boolean isDownloading) {
                // onLoading fires many times. Each call posts its own runnable capturing that
                // call's total, current and flag, so no progress step overwrites another.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onLoading(total, current, isDownloading);
                        }
                    }
                });
            }
        });
    }

    //上传文件
    public void upLoadFile(String url, Map<String, String> map, Map<String, File> fileMap, final XCallBack callback) {
        // A multipart POST without the bearer header. Text fields and files are added as body
        // parameters, and every File value must be non-null, because getAbsoluteFile is called on
        // it.
        RequestParams params = new RequestParams(url);
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        if (fileMap != null) {
            for (Map.Entry<String, File> entry : fileMap.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue().getAbsoluteFile());
            }
        }
        // Forces multipart encoding, which is what allows File values to travel alongside the text
        // fields.
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Unlike the other JSON methods, the envelope is parsed right here in onSuccess
                // rather than deferred, and onFinished does nothing.
                Logger.t(TAG).json(result);
                if (result != null) {
                    Log.e("1111111", "onFinished1111111");
                    // 成功获取数据
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.getInt(CODE_PARAMS);
                        String message = obj.getString(CODE_MESSAGE);
                        switch (code) {
                            case SUCCESS:
                                Log.e("1111111", "onFinished222222");
                                if (obj.has(CODE_DATA)) {
                                    String data = obj.getString(CODE_DATA);
                                    Log.e("1111111", "onFinished333333");
                                    callback.onResponse(data);
                                } else {
                                    // A success reply without data delivers the server's message
                                    // text, as in get2 and post2.
                                    callback.onResponse(message);
                                }
                                break;
                            default:
                                Log.e("1111111", "onFinished444444");
                                callback.onFail(message);
                                break;
                        }
                    } catch (JSONException e) {
                        Log.e("1111111", "onFinished5555555");
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                } else {
                    if (result != null) {
                        callback.onFail("请联系管理员！");
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean b) {
                // The localized message is passed without a fallback, so onFail may receive null
                // here.
                callback.onFail(ex.getLocalizedMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public static void XBindImageview(final ImageView imageView, String url) {
    }
}
