/*
 * Shows a product detail page in a WebView, with a URL built from the intent's product id, type
 * and title, the stored session id and the current user's id. initView reads the extras, builds
 * the URL, sets up the WebView and installs its clients and key listener. The chrome client passes
 * HTML5 fullscreen video views to showCustomView and hideCustomView, which share the customView,
 * fullscreenContainer and customViewCallback fields. Back presses close fullscreen video first,
 * then step back through web history, then finish the activity. onStop asks the page to pause
 * video, and onDestroy empties, detaches and destroys the WebView.
 */
package com.selvirio.yanzhushou.activity;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.MyAppliaction;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;
import com.selvirio.yanzhushou.tool.XutilsHttp;

/**
 * 商品信息
 */
public class GoodsInfoActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    String weburl;
    String productId;
    String productType;
    String title = "商品信息";
    private String userId;
    @Override
    protected int initLayout() {
        return R.layout.activity_good_info;
    }

    @Override
    protected void initView() {
     productId  = getIntent().getStringExtra("productId");
     productType = getIntent().getStringExtra("productType");
     title = getIntent().getStringExtra("productTitle");
        userId = mUser.getUserId();
        // The session id is the value LoginActivity stores under "jsessionid" after a login; an
        // empty string is used when none was stored.
        String jsessionid = SharedPreferencesUtil.getString(MyAppliaction.getInstance(),"jsessionid","");
        // The query values are joined by plain concatenation, so an extra that is missing appears
        // as the text null. For example, productId 12 and productType 1 give
        // "...productId=12&productType=1&...".
        weburl = XutilsHttp.toServer("http://exam.portal.example/api/app/page/shopDetailPage?productId="+productId+"&productType="+productType+"&requestScheme=pridetiaApp_android&jsessionidOne="+jsessionid+"&userId="+userId);
        tvTitle.setText(title);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             finish();
            }
        });
        // This client is replaced by the one set below, because a WebView keeps only the last
        // WebChromeClient it was given.
        WebChromeClient mWebChromeClient = new WebChromeClient();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes every load fetch from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(mWebChromeClient);

       // Every link is loaded in this same WebView, and returning true stops the system from
       // handing the URL to another app.
       WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.loadUrl(url);
                return true;
            }
        };
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(new WebChromeClient() {


            // While a video buffers, the WebView shows an empty FrameLayout that fills its parent.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout linearLayout = new FrameLayout(GoodsInfoActivity.this);
                linearLayout.setLayoutParams(new Toolbar.LayoutParams
                        (Toolbar.LayoutParams.MATCH_PARENT,Toolbar.LayoutParams.MATCH_PARENT));

                return linearLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        });
        //加载需要显示的网页
        webView.loadUrl(weburl);
        //返回键在网页内后退
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        //返回上一页面
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
    }
    @Override
    protected void initData() {

    }
    /**
     * customView is non-null exactly while a fullscreen video view is shown; the back handling and
     * both show and hide check it.
     */
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


    /**
     * Puts the WebView's fullscreen video view in a black holder laid over the whole window, then
     * hides the status bar.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // Telling the callback the view is hidden makes the WebView drop the second request,
            // so at most one fullscreen view exists.
            callback.onCustomViewHidden();
            return;
        }

        // The decor view is cast to FrameLayout so the holder can be stacked on top of the normal
        // content.
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();

        fullscreenContainer = new FullscreenHolder(GoodsInfoActivity.this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);

        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);



        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }


    /**
     * onTouchEvent returning true consumes touches that the video view does not handle, so they
     * never reach the page underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }
    /**
     * Undoes showCustomView in order: restore the status bar, remove the holder, clear the
     * references, then notify the WebView through the saved callback.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);

        FrameLayout decor =(FrameLayout) getWindow().getDecorView() ;

        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;

        customViewCallback.onCustomViewHidden();

        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags(flag, mask) changes only the FLAG_FULLSCREEN bit: a flag of 0 clears it and
        // shows the status bar, and FLAG_FULLSCREEN sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true for back in all three branches stops the default handling from also
            // closing the activity.
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading empty content first stops the current page before its history is cleared and
            // the view is detached from its parent and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
    @Override
    protected void onStop() {
        super.onStop();
        Log.e("GoodsInfoActivity","GoodsInfoActivity.onStop");
        // This calls a pauseVideo function that the loaded page is expected to define. webView is
        // still non-null here because onStop runs before onDestroy.
        webView.loadUrl("javascript:pauseVideo()");
    }
}
