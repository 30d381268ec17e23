package com.tordadex.weishang;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

/**
 * Background load for a list screen. The items it is given are already in memory, so there is
 * nothing to fetch.
 */
public class DataLoadTask extends AsyncTask<Void, Void, ArrayList<String>> {
    private final ArrayList<String> items;

    public DataLoadTask(FragmentActivity activity, ArrayList<String> items) {
        this.items = items;
    }

    @Override
    protected ArrayList<String> doInBackground(Void... voids) {
        return items;
    }
}
