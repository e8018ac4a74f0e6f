/*
 * Base for activities. onCreate sets the layout a subclass names, binds its views, loads the saved
 * user, and then calls initView and initData in that order, so both hooks can use bound views and
 * mUser. It also keeps one loading dialog built on first use, shortcut launchers for other
 * activities, and a click guard against rapid repeat taps. List screens page through pageNum and
 * pageSize and step back with rollbackPage.
 */
package com.selvirio.yanzhushou;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvirio.yanzhushou.model.UserBean;
import com.selvirio.yanzhushou.tool.Constants;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected UserBean mUser;
    /**
     * Paging state for subclass list requests. It starts from the shared constants, and
     * rollbackPage moves it back after a failed load-more.
     */
    protected int pageNum = Constants.PAGENUM;
    protected int pageSize = Constants.PAGESIZE;
    private Unbinder unbinder;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the views up in the
        // content view.
        setContentView(initLayout());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        // Read under the key "userInfo" before the hooks run, so initView and initData can both
        // use it; the cast expects the stored bean to be a UserBean.
        mUser = (UserBean) SharedPreferencesUtil.getBean(this, "userInfo");
        initView();
        initData();
    }

    protected abstract int initLayout();

    protected abstract void initView();

    protected abstract void initData();

    public void showLoadingDialog() {
        // Built on first use and reused, so repeated calls show the same dialog again; a touch
        // outside it does not close it.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    public void dimissDialog() {
        // Does nothing if the dialog was never built or is already hidden, which lets onDestroy
        // call it without checks.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // With a null bundle the activity is started with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away so it is not left attached to a
        // destroyed activity; unbind then clears the bound view fields.
        dimissDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 防止重复点击
     */
    public static abstract class OnSingleClickListener implements View.OnClickListener {
        private static final long MIN_CLICK_DELAY = 500;
        /**
         * Starts one delay in the past so the first click passes even when uptimeMillis is still
         * under 500 just after boot, since now - (-500) >= 500.
         */
        private long lastClickTime = -MIN_CLICK_DELAY;

        @Override
        public void onClick(View v) {
            long now = SystemClock.uptimeMillis();
            // Example: clicks at 1000 and 1300 ms are 300 ms apart, which is below 500, so the
            // second is dropped. lastClickTime stays 1000, so a click at 1500 passes. The state
            // belongs to one listener, so sharing it across views throttles them together.
            if (now - lastClickTime >= MIN_CLICK_DELAY) {
                lastClickTime = now;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    /**
     * A load-more of page requested that failed or brought nothing: the next load-more asks for
     * that page again, unless a refresh has moved pageNum on since.
     */
    protected void rollbackPage(int requested) {
        // Example: a load-more raised pageNum to 3 and failed, so pageNum drops to 2 and the next
        // load-more asks for 3 again. A requested page of 1 is never rolled back.
        if (requested > 1 && pageNum == requested) {
            pageNum = requested - 1;
        }
    }
}
