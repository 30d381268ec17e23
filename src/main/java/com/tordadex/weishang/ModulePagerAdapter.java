/*
 * Serves the pager from two parallel lists. The page count comes from fragments alone, so titles
 * must hold at least as many entries or getPageTitle throws.
 */
package com.tordadex.weishang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the module screen: one fragment and one title per tab, read by the same index.
 */
public class ModulePagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<BaseFragment> fragments;
    private final ArrayList<String> titles;

    public ModulePagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<String> titles) {
        super(fm);
        // The lists are stored as given, not copied, so later changes by the caller show up in
        // getCount, getPageTitle and getItem.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks getItem only when it holds no fragment for that position yet.
        return fragments.get(position);
    }
}
