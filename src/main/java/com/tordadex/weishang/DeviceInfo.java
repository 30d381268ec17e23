package com.tordadex.weishang;

import android.provider.Settings;

public class DeviceInfo {

    /** A stable id of this device: its Android id, upper case. */
    public static String getMachineCode() {
        String id = Settings.Secure.getString(ContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id.toUpperCase();
    }
}
