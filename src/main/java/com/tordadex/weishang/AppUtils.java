/*
 * Package helpers that work on ContextHolder's context. They read this app's version code, compare
 * a downloaded APK with the installed app, and hand that file to the system installer.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Arrays;

public class AppUtils {

    public static int getVersionCode() {
        Context context = ContextHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unknown version when the lookup fails.
            return 0;
        }
    }

    /** Whether a downloaded package is this app, signed with the same certificates. */
    public static boolean isSignedAsThisApp(File apk) {
        Context context = ContextHolder.getContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        // An unreadable archive, or one of another package, is rejected before any signatures are
        // compared.
        if (archive == null || !context.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An empty signer list is rejected, and Arrays.equals needs the same signatures in the
            // same order.
            return archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the downloaded package, kept in the app's files folder, to the system installer. */
    public static void installApk(File apk) {
        Context context = ContextHolder.getContext();
        // The authority is the package name plus .fileprovider, which has to match the provider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
