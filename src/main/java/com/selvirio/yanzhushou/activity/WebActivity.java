/*
 * Shows a web page in a WebView, taking the address and the title bar text from the intent extras
 * webUrl and title. The WebSettings turn on JavaScript, DOM storage, zoom and the wide viewport,
 * and turn off caching. The back text view closes the screen.
 */
package com.selvirio.yanzhushou.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvirio.yanzhushou.BaseActivity;
import com.selvirio.yanzhushou.R;

public class WebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    String webUrl;

    @Override
    protected void initView() {
        webUrl = getIntent().getStringExtra("webUrl");
        // A missing title extra passes null, which setText shows as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(webUrl);
    }

    @Override
    protected void initData() {
        WebSettings webSettings = webView.getSettings();
        //支持JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); // 图片自动加载
        webSettings.setLoadWithOverviewMode(true);// 自适应屏幕
        // Fixes text scaling at 100 percent, so the system font size setting does not enlarge page
        // text.
        webSettings.setTextZoom(100);
        //设置控制缩放用户
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //改为LOAD_NO_CACHE就不缓存HTML
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        // The id check limits the finish call to the back view even if more ids are added to
        // @OnClick.
        if (view.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_web;
    }


}
