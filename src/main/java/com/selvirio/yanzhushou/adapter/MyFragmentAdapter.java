/*
 * Pager adapter that serves pages and their tab titles from two parallel lists. getPageTitle
 * indexes the titles by page position, so the titles list needs at least as many entries as there
 * are fragments.
 */
package com.selvirio.yanzhushou.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面与 TabLayout 的标题
 */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's own fragment instances; FragmentPagerAdapter asks for a page only
        // when its manager holds no fragment for it yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
