/*
 * Feeds a pager from a list of TabItem entries, each giving a page's fragment and title, and a
 * position indexes straight into that list. A null list leaves an empty one, so getCount is zero.
 */
package com.tordadex.weishang;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<TabItem> pages = new ArrayList<>();
    public TabPagerAdapter(FragmentManager fm,List<TabItem> pages) {
        super(fm);
        if (pages!=null){
            // The caller's list is kept as given, not copied.
            this.pages = pages;
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).title;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).fragment;
    }
}
