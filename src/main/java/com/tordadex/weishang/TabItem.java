package com.tordadex.weishang;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a tab pager: its title and its fragment.
 */
public class TabItem {
    public String title;
    public Fragment fragment;

    public TabItem(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    /**
     * The titles of every step-th item, starting with the first.
     */
    public static List<String> getTitles(List<TabItem> items, int step) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.size(); i += step) {
            titles.add(items.get(i).title);
        }
        return titles;
    }
}
