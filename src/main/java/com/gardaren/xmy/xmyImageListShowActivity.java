/*
 * Hosts xmyImageListShowFragment in one container and passes on the folder given to start under
 * the fragment's ARG_DIR key. A null folder lets the fragment fall back to the export folder.
 */
package com.gardaren.xmy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * A screen that shows the works library for one folder.
 */
public class xmyImageListShowActivity extends AppCompatActivity {

    public static void start(Activity activity, String dir) {
        activity.startActivity(new Intent(activity, xmyImageListShowActivity.class)
                .putExtra(xmyImageListShowFragment.ARG_DIR, dir));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_list_show);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,
                            xmyImageListShowFragment.newInstance(getIntent().getStringExtra(xmyImageListShowFragment.ARG_DIR)))
                    .commit();
        }
    }
}
