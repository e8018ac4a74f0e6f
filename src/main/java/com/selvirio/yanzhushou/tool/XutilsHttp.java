package com.selvirio.yanzhushou.tool;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.selvirio.yanzhushou.MyAppliaction;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Singleton wrapper around xUtils HTTP calls. Each method builds a RequestParams, starts an
 * asynchronous request and answers through XCallBack or XDownLoadCallBack. get, post, put, delete,
 * get2 and post2 go through getHeader, so they carry the Authorization header and unwrap the
 * server's code/message/data JSON envelope. The cache, download and upload methods send no such
 * header. Apart from upLoadFile, only the cache methods return the raw body.
 */
public class XutilsHttp {

    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object, never a half-built one.
     */
    private static volatile XutilsHttp instance;

    private XutilsHttp() {
    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists, and the
     * inner test, made while holding the class lock, stops two threads that both saw null from
     * each creating an instance.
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
     * 请求成功
     */
    private static final int SUCCESS = 200;
    /**
     * 请求失败
     */
    private static final int FAILURE = 500;

    private static final int INVALID = 400;

    private static final int UNAUTHORIZED = 401;

    private static final int NOTFOUND = 404;
    private static final int OTHER = 405;
    private static final int LOGICERROR = 902;

    /**
     * Keys of the response envelope the parsing callbacks expect, for example
     * {"code":200,"message":"ok","data":{...}}.
     */
    private static final String CODE_PARAMS = "code";
    private static final String CODE_MESSAGE = "message";
    private static final String CODE_DATA = "data";



    /**
     * Tag under which every request, body and error is logged through Logger.
     */
    protected final String TAG = getClass().getSimpleName();


    /**
     * 默认使用
     *
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     */
    public void get(String url, Map<String, String> params, final XCallBack callback) {
        RequestParams parameter = getHeader(url);

        // A null or empty map just sends the bare URL.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                parameter.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        Logger.t(TAG).i(parameter.toString());
        // xUtils calls onSuccess or onError first and then onFinished. The result is only stored
        // here and is parsed in onFinished, so every reply to the caller, apart from errors, comes
        // from that one place.
        x.http().get(parameter, new Callback.CommonCallback<String>() {

            // Per-request state shared by the callback methods. Each request gets its own
            // anonymous callback object, so concurrent requests never see each other's values.
            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(String result) {

                // A null body leaves result null. onFinished then does nothing, and the caller
                // gets neither onResponse nor onFail.
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // Setting the flag makes onFinished skip parsing, so a failed request reports to
                // the caller only once, from here.
                hasError = true;
                // An exception with a null or empty message gets a fixed fallback text, so onFail
                // never receives an empty string.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.t(TAG).e(e.getMessage());
                    callback.onFail(e.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            // A cancelled request calls no onSuccess, so result stays null and the caller is never
            // notified.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                if (!hasError && result != null) {

                    try {
                        JSONObject object = new JSONObject(result);
                        // getInt and getString throw JSONException when the key is missing or has
                        // the wrong type. A reply with code 200 but no message field therefore
                        // ends in onFail through the catch below.
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {
                            // Empty or missing data still counts as success.
                            // {"code":200,"message":"ok","data":""} delivers "200". With
                            // "data":{"id":1} the caller gets the text {"id":1}, because Android's
                            // getString turns any value into text.
                            if (object.has(CODE_DATA) && !object.getString(CODE_DATA).equals("")) {
                                String data = object.getString(CODE_DATA);
                                callback.onResponse(data);
                            } else {
                                callback.onResponse("200");
                            }
                        } else {
                            // Any code other than 200 fails with the server's message. For
                            // example, {"code":401,"message":"expired"} calls onFail("expired").
                            callback.onFail(message);
                        }
                    } catch (JSONException e) {
                        // The body was not valid envelope JSON, for example an HTML error page, so
                        // the parser's message is passed on instead.
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }

            }
        });

    }


    /**
     * 含有请求头
     *
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     */
    public void post(String url, Map<String, Object> params, final XCallBack callback) {

        Gson gson = new Gson();
        Logger.t(TAG).json(gson.toJson(params));

        RequestParams parameter = getHeader(url);
        // Together with setBodyContent this sends the string as a raw JSON body, not as form
        // fields.
        parameter.setAsJsonContent(true);
        parameter.setBodyContent(gson.toJson(params));
        Logger.t(TAG).json(parameter.toString());


        x.http().post(parameter, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).i(result);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                hasError = true;
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.t(TAG).e(e.getMessage());
                    callback.onFail(e.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation is only logged. The caller receives no callback, because result is
                // still null when onFinished runs.
                Logger.t(TAG).e(cex.getMessage());
            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    try {

                        JSONObject object = new JSONObject(result);
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {
                            if (object.has(CODE_DATA) && !object.getString(CODE_DATA).equals("")) {
                                String data = object.getString(CODE_DATA);
                                callback.onResponse(data);
                            } else {
                                callback.onResponse("200");
                            }
                        } else {
                            callback.onFail(message);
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
     * 含有请求头
     *
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     */
    public void put(String url, Map<String, String> params, final XCallBack callback) {
        Gson gson = new Gson();

        Logger.t(TAG).json(gson.toJson(params));

        RequestParams parameter = getHeader(url);
        parameter.setAsJsonContent(true);
        parameter.setBodyContent(gson.toJson(params));
        Logger.t(TAG).i(parameter.toString());

        x.http().request(HttpMethod.PUT, parameter, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                hasError = true;
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.t(TAG).e(e.getMessage());
                    callback.onFail(e.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    try {

                        JSONObject object = new JSONObject(result);
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {
                            if (object.has(CODE_DATA) && !object.getString(CODE_DATA).equals("")) {
                                String data = object.getString(CODE_DATA);
                                callback.onResponse(data);
                            } else {
                                callback.onResponse("200");
                            }
                        } else {
                            callback.onFail(message);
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
     * 含有请求头 删除指定ID的数据
     *
     * @param url      地址
     * @param callback 回调
     */
    public void delete(String url, String id, final XCallBack callback) {
        // The id is concatenated as given, so a null id becomes the text "null" in the path.
        RequestParams params = getHeader(url + "/" + id);
        Logger.t(TAG).i(params.toString());
        x.http().request(HttpMethod.DELETE, params, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                hasError = true;
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.t(TAG).e(e.getMessage());
                    callback.onFail(e.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                if (!hasError && result != null) {
                    try {

                        JSONObject object = new JSONObject(result);
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {
                            if (object.has(CODE_DATA) && !object.getString(CODE_DATA).equals("")) {
                                String data = object.getString(CODE_DATA);
                                callback.onResponse(data);
                            } else {
                                callback.onResponse("200");
                            }
                        } else {
                            callback.onFail(message);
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
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     */
    public void get2(String url, Map<String, Object> params, final XCallBack callback) {

        Gson gson = new Gson();
        Logger.t(TAG).json(gson.toJson(params));

        RequestParams parameter = getHeader(url);
        // A GET request carries no body, so the map is sent as query parameters.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            parameter.addQueryStringParameter(entry.getKey(), entry.getValue());
        }
        x.http().get(parameter, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(String result) {

                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).json(result);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                hasError = true;
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Logger.t(TAG).e(e.getMessage());
                    callback.onFail(e.getLocalizedMessage());
                } else {
                    Logger.t(TAG).e("请求异常");
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                if (!hasError && result != null) {

                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {
                            // Unlike get, an empty data string is passed on unchanged. When data
                            // is absent, the caller gets the message text instead of "200", so
                            // {"code":200,"message":"done"} delivers "done".
                            if (object.has(CODE_DATA)) {
                                String data = object.getString(CODE_DATA);
                                callback.onResponse(data);
                            } else {
                                callback.onResponse(message);
                            }
                        } else {
                            callback.onFail(message);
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
     * 含有请求头
     *
     * @param url      地址
     * @param params   参数
     * @param callback 回调
     */
    public void post2(String url, Map<String, Object> params, final XCallBack callback) {

        JSONObject jsonobj = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                Object value = entry.getValue();
                // Nested maps and collections are wrapped into JSONObject or JSONArray so they
                // serialize as nested JSON rather than as their toString text. Other values are
                // put as they are, and a null value drops the key.
                jsonobj.put(entry.getKey(), value instanceof Map || value instanceof Collection ? JSONObject.wrap(value) : value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.t(TAG).json(jsonobj.toString());

        RequestParams parameter = getHeader(url);
        parameter.setAsJsonContent(true);
        parameter.setBodyContent(jsonobj.toString());

        x.http().post(parameter, new Callback.CommonCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public void onSuccess(String result) {
                Log.i("1111111", result);
                if (result != null) {
                    this.result = result;
                    Logger.t(TAG).i(result);
                }
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // String.valueOf turns a null exception message into the text "null" before it is
                // logged.
                Log.e("1111111", String.valueOf(e.getMessage()));
                hasError = true;
                // Unlike the other methods, no fallback text is used here, so onFail may receive
                // null.
                callback.onFail(e.getMessage());
                Logger.t(TAG).e(e.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("1111111", "onCancelled");
            }

            @Override
            public void onFinished() {
                Log.e("1111111", "onFinished");
                if (!hasError && result != null) {
                    Log.e("1111111", "onFinished1111111");
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {
                            Log.e("1111111", "onFinished222222");
                            // With data present it replaces the message. Either way onResponse
                            // gets one string, so the caller cannot tell data from a plain
                            // message.
                            if (object.has(CODE_DATA)) {
                                message = object.getString(CODE_DATA);
                                Log.e("1111111", "onFinished333333");
                            }

                            callback.onResponse(message);
                        } else {
                            Log.e("1111111", "onFinished444444");
                            callback.onFail(message);
                        }
                    } catch (JSONException e) {
                        Log.e("1111111", "onFinished5555555");
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }else if(result != null) {
                    callback.onFail("请联系管理员！");
                }
            }
        });

    }


    /**
     * GET through the xUtils cache, with no Authorization header. maxAge sets how long a cached
     * reply is kept. ifCache decides whether a cached body is delivered. The caller gets the raw
     * body, not the unwrapped envelope.
     */
    public void getCache(String url, Map<String, String> params, final boolean ifCache, long maxAge, final XCallBack callback) {

        RequestParams requestParams = new RequestParams(toServer(url));
        requestParams.setCacheMaxAge(maxAge);
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }

        x.http().get(requestParams, new Callback.CacheCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public boolean onCache(String result) {
                // Returning true tells xUtils to use the cached value. Returning false ignores the
                // cache and goes to the network. The cached body is only stored when it will be
                // used.
                if (ifCache && result != null) {
                    this.result = result;
                }
                return ifCache;
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {

                    this.result = result;
                }

            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                // On error the callback gets onFail, and a toast is shown on the application
                // context.
                hasError = true;
                Toast.makeText(x.app(), e.getMessage(), Toast.LENGTH_LONG).show();
                callback.onFail(e.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                // The raw response text is handed over as is. No code/message/data parsing happens
                // on this path.
                if (!hasError && result != null) {
                    callback.onResponse(result);
                }

            }
        });

    }

    /**
     * Cached POST that sends the map as form body fields, not as JSON, with no Authorization
     * header. The reply is delivered raw, as in getCache.
     */
    public void postCache(String url, Map<String, String> params, final boolean ifCache, long maxAge, final XCallBack callback) {

        RequestParams requestParams = new RequestParams(toServer(url));
        requestParams.setCacheMaxAge(maxAge);
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }

        x.http().post(requestParams, new Callback.CacheCallback<String>() {

            private boolean hasError = false;
            private String result = null;

            @Override
            public boolean onCache(String result) {
                if (ifCache && result != null) {
                    this.result = result;
                }
                return ifCache;
            }

            @Override
            public void onSuccess(String result) {
                if (result != null) {

                    this.result = result;
                }

            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
                hasError = true;
                // The error message is also shown to the user as a long toast on the application
                // context, before onFail is called.
                Toast.makeText(x.app(), e.getMessage(), Toast.LENGTH_LONG).show();
                callback.onFail(e.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

                if (!hasError && result != null) {
                    callback.onResponse(result);
                }

            }
        });

    }


    public static void XBindImageview(ImageView view, String url) {
    }

    /**
     * 文件下载
     *
     * @param url      下载地址
     * @param SavePath 保存路劲
     */
    public void downFile(String url, String SavePath, final XDownLoadCallBack callBack) {
        RequestParams params = new RequestParams(toServer(url));
        params.setSaveFilePath(SavePath);
        // Lets xUtils rename the saved file automatically instead of keeping SavePath's name as
        // is.
        params.setAutoRename(true);
        // All events are posted through the same main-thread Handler, which runs them in posting
        // order. The caller therefore sees onstart, onLoading calls, then onSuccess or onFail,
        // then onFinished, in the order xUtils emits them.
        x.http().get(params, new Callback.ProgressCallback<File>() {
            @Override
            public void onSuccess(final File result) {
                // 切换到主线程回调
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // callBack may be null. It is checked when the event is delivered, so a
                        // download with no listener still runs and saves the file.
                        if (callBack != null) {
                            callBack.onSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void onError(final Throwable ex, boolean isOnCallback) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFail(ex.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onFinished();
                        }
                    }
                });

            }

            @Override
            public void onWaiting() {

            }

            @Override
            public void onStarted() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onstart();
                        }
                    }
                });
            }

            @Override
            public void onLoading(final long total, final long current, final boolean isDownloading) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.onLoading(total, current, isDownloading);
                        }

                    }
                });
            }
        });
    }


    /**
     * Main-looper Handler shared by all downloads of the singleton. As an instance field it is set
     * up during construction, so it already exists before downFile can be called.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Download listener. downFile invokes each of its methods on the main thread.
     */
    public interface XDownLoadCallBack {

        void onSuccess(File result);

        void onFail(String Message);

        void onFinished();

        void onstart();

        void onLoading(long total, long current, boolean isDownloading);
    }


    /**
     * 文件上传
     *
     * @param url        服务器地址
     * @param filesPaths 本地文件地址
     * @param Params     可选参数
     * @param callback   回调
     */
    public void upLoadFile(String url, Map<String, String> Params, Map<String, File> filesPaths, final XCallBack callback) {
        RequestParams params = new RequestParams(toServer(url));
        if (Params != null && !Params.isEmpty()) {
            for (Map.Entry<String, String> entry : Params.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        if (filesPaths != null) {
            for (Map.Entry<String, File> entry : filesPaths.entrySet()) {
                // Each file is sent by its absolute path. A null File value in the map throws
                // NullPointerException here, before the request starts.
                params.addBodyParameter(entry.getKey(), entry.getValue().getAbsoluteFile());
            }
        }

        //将该表单设置为多部分的
        params.setMultipart(true);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.t(TAG).json(result);
                if (result != null) {
                    Log.e("1111111", "onFinished1111111");
                    try {
                        JSONObject object = new JSONObject(result);
                        int code = object.getInt(CODE_PARAMS);
                        String message = object.getString(CODE_MESSAGE);
                        if (code == SUCCESS) {

                            Log.e("1111111", "onFinished222222");
                            // As in post2, data replaces the message when present. A 200 reply
                            // without data delivers the message text through onResponse.
                            if (object.has(CODE_DATA)) {
                                message = object.getString(CODE_DATA);

                                Log.e("1111111", "onFinished333333");
                            }

                            callback.onResponse(message);
                        } else {
                            Log.e("1111111", "onFinished444444");
                            callback.onFail(message);
                        }
                    } catch (JSONException e) {
                        Log.e("1111111", "onFinished5555555");
                        callback.onFail(e.getMessage());
                        e.printStackTrace();
                    }
                }else if(result != null) {
                    callback.onFail("请联系管理员！");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network and server failures reach the caller as the exception's localized
                // message, which may be null.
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


    /**
     * Result listener for the request methods. onResponse gets the extracted data, fallback or raw
     * body, depending on the method. onFail gets a server, parser or network message.
     */
    public interface XCallBack {
        void onResponse(String response);

        void onFail(String Message);
    }


    /**
     * The server setting: when the system property "yanzhushou.server" holds a base URL, every
     * request goes there, with this URL's path and query kept; unset, the URL stays as written.
     */
    public static String toServer(String url) {
        String server = System.getProperty("yanzhushou.server");
        if (TextUtils.isEmpty(server) || url == null) {
            return url;
        }
        // The property value is used as a regex replacement string, so any '$' or '\' in it is
        // treated as replacement syntax, not as literal text.
        return url.replaceFirst("^[a-zA-Z]+://[^/]*", server);
    }

    /**
     * Builds the RequestParams used by the authenticated calls. It rewrites the URL through
     * toServer and adds a Bearer token read from the "jsessionid" preference.
     */
    public static RequestParams getHeader(String url) {
        RequestParams requestParams = new RequestParams(toServer(url));
        String token = SharedPreferencesUtil.getString(MyAppliaction.getInstance(), "jsessionid", "");
        // A missing token is turned into the empty string, so the header is then sent as "Bearer "
        // with nothing after it rather than being left out.
        if (token == null || token.equals("")) {
            token = "";
        }
        requestParams.addHeader("Authorization", "Bearer " + token);
        return requestParams;
    }

}
