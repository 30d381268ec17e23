// Stand-in for the maker's splash base (android.app.ui.WelcomeActivity): runs the welcome and
// preload hooks, opens the main screen named by the "main_activity" meta-data on the splash's
// manifest entry, and finishes.
package android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onWelcomeInit();
        onPreload();
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            startActivity(new Intent().setClassName(this, info.metaData.getString("main_activity")));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        finish();
    }

    public void onWelcomeInit() {
    }

    public void onPreload() {
    }

    public Context getContext() {
        return this;
    }
}
