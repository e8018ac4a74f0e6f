/*
 * Builds the review screen's tabs from the user's role code. "role_financial" and
 * "role_supervisor" get two ApprovalFragment tabs and a hidden right-hand button. Any other role
 * gets three OrderFragment tabs and a visible button. initData fills mTitle. initView sets the
 * title, the button and the tab listener, then posts message 0 to handler. The handler creates one
 * child per title, with the title as its "type" argument, and attaches them to the ViewPager and
 * TabLayout.
 */
package com.selvirio.yanzhushou.fragement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.selvirio.yanzhushou.BaseFragment;
import com.selvirio.yanzhushou.R;
import com.selvirio.yanzhushou.activity.ClassOpenActivity;
import com.selvirio.yanzhushou.adapter.MyFragmentAdapter;
import com.selvirio.yanzhushou.tool.HankkinUtils;

import java.util.ArrayList;
import java.util.List;

public class TabApprovalFragment extends BaseFragment {
    @BindView(R.id.course_tab)
    TabLayout courseTab;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;

    MyFragmentAdapter mAdapter;
    List<String> mTitle;
    List<Fragment> mFragment;


    @Override
    protected int setLayout() {
        return R.layout.fragment_approval_tab;
    }

    @Override
    protected void initData() {
        mTitle = new ArrayList<>();
        // handleMessage repeats this role test; the two must agree so that each title goes to the
        // child class that knows it.
        if (mUser.getRoleCode().equals("role_financial") || mUser.getRoleCode().equals("role_supervisor")) {
            mTitle.add("未审核");
            mTitle.add("已审核");
            tv_right.setVisibility(View.GONE);

        } else {
            mTitle.add("审批中");
            mTitle.add("已通过");
            mTitle.add("未通过");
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
                // Only "role_market" opens ClassOpenActivity; other roles that see the button get
                // a no-permission toast.
                if (mUser.getRoleCode().equals("role_market")) {
                    toClass(mContext, ClassOpenActivity.class);
                } else {
                    HankkinUtils.showLToast(mContext, "您没有该权限");
                }

            }
        });
        // All three callbacks are empty; switching pages comes from setupWithViewPager below.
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
        // Sending through the Handler puts off building the pages to a later pass of this thread's
        // message loop, after initView returns.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    for (int i = 0; i < mTitle.size(); i++) {
                        if (mUser.getRoleCode().equals("role_financial") || mUser.getRoleCode().equals("role_supervisor")) {
                            ApprovalFragment mFragmentExtra = new ApprovalFragment();
                            Bundle args = new Bundle();
                            // The title is stored as a Serializable String, so the child's
                            // getString("type") reads it back and maps it to a status.
                            args.putSerializable("type", mTitle.get(i));
                            mFragmentExtra.setArguments(args);
                            mFragment.add(mFragmentExtra);
                        } else {
                            OrderFragment mFragmentExtra = new OrderFragment();
                            Bundle args = new Bundle();
                            args.putSerializable("type", mTitle.get(i));
                            mFragmentExtra.setArguments(args);
                            mFragment.add(mFragmentExtra);
                        }
                    }
                    // The fragment may have been detached by the time the message runs, and
                    // getChildFragmentManager throws when it is not attached, so the pager is set
                    // up only when isAdded() holds.
                    if (isAdded()) {
                        mAdapter = new MyFragmentAdapter(getChildFragmentManager(), mFragment, mTitle);
                        mViewPager.setAdapter(mAdapter);
                        // A limit equal to the tab count, 2 or 3, keeps every page alive at once,
                        // so swiping between tabs does not rebuild them.
                        mViewPager.setOffscreenPageLimit(mTitle.size());
                        mViewPager.setCurrentItem(0);
                        // Once linked, the tabs take their labels from the adapter's titles and
                        // follow the pager.
                        courseTab.setupWithViewPager(mViewPager);
                    }
                    break;
            }
        }
    };



}
