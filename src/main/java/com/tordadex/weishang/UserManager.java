package com.tordadex.weishang;

import android.content.Context;

/**
 * The signed-in user. The app has no sign-in service, so there is no user id.
 */
public class UserManager {

    public static UserManager getInstance(Context context) {
        return new UserManager();
    }

    public String getUserId() {
        return null;
    }
}
