/*
 * Builds the approval screen's tabs from the user's role code. role_financial and role_supervisor
 * get "未审核" and "已审核" pages backed by ApprovalFragment, and every other role gets "审批中", "已通过" and
 * "未通过" pages backed by OrderFragment. initData fills the titles and sets the visibility of the
 * right-hand button. initView wires that button and posts message 0. The handler then creates one
 * child fragment per title, passes the title as its "type" argument, and attaches the pages to the
 * ViewPager and TabLayout.
 */
package com.pridetia.teacher.fragement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridetia.teacher.BaseFragment;
import com.pridetia.teacher.R;
import com.pridetia.teacher.activity.ClassOpenActivity;
import com.pridetia.teacher.adapter.MyFragmentAdapter;
import com.pridetia.teacher.tool.HankkinUtils;

import java.util.ArrayList;
import java.util.List;

/***
 *  审批tab页
 * role_financial、role_supervisor：未审核 已审核
 * 其他角色：审批中 已通过 未通过
 */
public class TabApprovalFragment extends BaseFragment {
    @BindView(R.id.course_tab)
    TabLayout courseTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_right)
    TextView tv_right;

    MyFragmentAdapter mAdapter;
    List<Fragment> mFragment;
    List<String> mTitle;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void initData() {
    //判断角色权限
        mTitle = new ArrayList<>();
        // The handler repeats this role test. The two must agree so that each title goes to a
        // fragment that maps it to a status.
        if (mUser.getRoleCode().equals("role_financial") || mUser.getRoleCode().equals("role_supervisor")) {
            mTitle.add("未审核");
            mTitle.add("已审核");
            tv_right.setVisibility(View.GONE);
        } else {
            mTitle.add("审批中");
            mTitle.add("已通过");
            mTitle.add("未通过");
            // The button is visible for every other role, but its click goes further only for
            // role_market.
            tv_right.setVisibility(View.VISIBLE);
        }
        mFragment = new ArrayList<>();
    }

    @Override
    protected void initView() {
        tv_title.setText("审核");
        tv_right.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Only role_market opens ClassOpenActivity. Any other role that sees the button
                // gets a no-permission toast.
                if (mUser.getRoleCode().equals("role_market")) {
                    toClass(mContext, ClassOpenActivity.class);
                } else {
                    HankkinUtils.showLToast(mContext, "您没有该权限");
                }
            }
        });
        // All three callbacks are empty, so tab switching is driven only by the ViewPager link
        // made in the handler.
        courseTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Building the pages is left to the handler, which reads mTitle, so initData must have
        // filled it before this message is handled.
        Message msg = new Message();
        msg.what = 0;
        handler.sendMessage(msg);

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                for (int i = 0; i < mTitle.size(); i++) {
                    if (mUser.getRoleCode().equals("role_financial") || mUser.getRoleCode().equals("role_supervisor")) {
                        ApprovalFragment fragment = new ApprovalFragment();
                        Bundle bundle = new Bundle();
                        // The title is stored as a Serializable String. The child reads it back
                        // with getString and maps it to its order status.
                        bundle.putSerializable("type", mTitle.get(i));
                        fragment.setArguments(bundle);
                        mFragment.add(fragment);
                    }else {
                        OrderFragment fragment = new OrderFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", mTitle.get(i));
                        fragment.setArguments(bundle);
                        mFragment.add(fragment);
                    }
                }

                // Pages are attached only while the fragment is added, because
                // getChildFragmentManager needs a host. mFragment is filled either way.
                if (isAdded()) {
                    mAdapter = new MyFragmentAdapter(getChildFragmentManager(), mFragment, mTitle);
                    mViewPager.setAdapter(mAdapter);
                    // The offscreen limit equals the tab count, so every page stays alive once
                    // created and switching tabs does not rebuild it.
                    mViewPager.setOffscreenPageLimit(mTitle.size());
                    mViewPager.setCurrentItem(0);
                    courseTab.setupWithViewPager(mViewPager);
                }
            }

        }
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_approval_tab;
    }


}
