// Stand-in for the maker's SDK base screen (com.nil.sdk.ui.BaseAppCompatActivity): a plain
// AppCompatActivity with hideActionBar() and getActivity().
package com.nil.sdk.ui;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

public class BaseAppCompatActivity extends AppCompatActivity {

    public void hideActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public Activity getActivity() {
        return this;
    }
}
