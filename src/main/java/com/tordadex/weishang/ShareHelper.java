/*
 * Sends a plain-text ACTION_SEND through a system chooser, using the app's label as the subject
 * and the share_text string, formatted with that label, as the body. isShareEnabled reads the
 * share_enabled boolean resource, so callers can check it before calling share.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.gardaren.xmy.R;

/**
 * Shares the app through the system's share sheet, when the share switch is on.
 */
public class ShareHelper {

    public static boolean isShareEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.share_enabled);
    }

    public static void share(Activity activity) {
        String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, appName);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, appName));
        // The chooser shows the list of targets on every share, instead of going straight to a
        // default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_title)));
    }
}
