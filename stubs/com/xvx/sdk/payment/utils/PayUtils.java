// Stand-in for the maker's pay screens (com.xvx.sdk.payment.utils.PayUtils): no purchase or
// personal-data screen, so these do nothing.
package com.xvx.sdk.payment.utils;

import android.app.Activity;

public class PayUtils {

    public static void onResume(Activity activity) {
    }

    public static void gotoBuyViPUI(Activity activity) {
    }

    public static void gotoPersonalDataUI(Activity activity) {
    }
}
