/*
 * Reports the device's Android SDK level and turns version strings into a level. The platform
 * level is read once into a static field, which isGingerbreadOrLater checks against.
 * parseSdkVersion first tries the major-version rule, then falls back to the run of leading
 * digits, and returns 6 when neither yields a number.
 */
package com.tordadex.weishang;

import android.os.Build;

public final class AndroidVersion {

    /**
     * Set once when the class loads; isGingerbreadOrLater compares against this cached value,
     * while isAtLeastS reads Build directly.
     */
    private static final int SDK_INT = readSdkInt();

    private static int readSdkInt() {
        // The platform's own SDK level; the java.version property is not it.
        return Build.VERSION.SDK_INT;
    }

    /**
     * Example: "1.8.0_292" gives 8 by the major-version rule; "17-ea" fails that rule and gives 17
     * from its leading digits; "abc" fails both and returns 6.
     */
    static int parseSdkVersion(String versionString) {
        int sdkInt = parseMajorVersion(versionString);
        if (sdkInt == -1) {
            sdkInt = parseLeadingDigits(versionString);
        }
        if (sdkInt == -1) {
            return 6;
        }
        return sdkInt;
    }

    private static int parseMajorVersion(String versionString) {
        try {
            // The string is split on dots and underscores. A first part of 1 means the older "1.x"
            // style, so the second part is used instead, as in "1.8" giving 8.
            String[] parts = versionString.split("[._]");
            int major = Integer.parseInt(parts[0]);
            if (major == 1 && parts.length > 1) {
                return Integer.parseInt(parts[1]);
            }
            return major;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int parseLeadingDigits(String versionString) {
        try {
            StringBuilder leadingDigits = new StringBuilder();
            for (int i = 0; i < versionString.length(); ++i) {
                char c = versionString.charAt(i);
                if (Character.isDigit(c)) {
                    leadingDigits.append(c);
                } else {
                    break;
                }
            }
            // A string starting with a non-digit leaves the builder empty, so parseInt throws and
            // -1 is returned.
            return Integer.parseInt(leadingDigits.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static boolean isGingerbreadOrLater() {
        return SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * Android 12 (S) or later, by the platform's own SDK level.
     */
    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
