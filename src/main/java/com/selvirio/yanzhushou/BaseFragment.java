/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout a subclass names, binds
 * views to it, loads the saved user, and runs initView and initData before returning the view.
 * Bindings are dropped in onDestroyView, so the view fields are cleared whenever the view is torn
 * down, even while the fragment itself lives on. The paging fields work as they do in the activity
 * base.
 */
package com.selvirio.yanzhushou;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvirio.yanzhushou.model.UserBean;
import com.selvirio.yanzhushou.tool.Constants;
import com.selvirio.yanzhushou.tool.SharedPreferencesUtil;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected UserBean mUser;
    protected int pageNum = Constants.PAGENUM;
    protected int pageSize = Constants.PAGESIZE;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host activity serves as the context, so the fragment must be attached when its view
        // is created.
        mContext = getActivity();
        mUser = (UserBean) SharedPreferencesUtil.getBean(mContext, "userInfo");
        initView();
        initData();
        return view;
    }

    protected abstract int setLayout();

    protected abstract void initView();

    protected abstract void initData();

    public void toClass(Context context, Class<?> cls) {
        // Starts the activity through the given context rather than through the fragment.
        context.startActivity(new Intent(context, cls));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 防止重复点击
     */
    public static abstract class OnSingleClickListener extends BaseActivity.OnSingleClickListener {
    }

    /**
     * A load-more of page requested that failed or brought nothing: the next load-more asks for
     * that page again, unless a refresh has moved pageNum on since.
     */
    protected void rollbackPage(int requested) {
        // Same rule as in BaseActivity: with requested 2 and pageNum still 2, pageNum becomes 1; a
        // requested page of 1 is left as it is.
        if (requested > 1 && pageNum == requested) {
            pageNum = requested - 1;
        }
    }
}
