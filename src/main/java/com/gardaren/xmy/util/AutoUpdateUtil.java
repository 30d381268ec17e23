/*
 * Checks for a newer app version and installs it. The "update_config" parameter read through Mtas
 * is parsed as JSON into an UpdateConfigBean, whose version code is compared with the installed
 * one. When it is newer, a dialog asks for the write-storage permission and, once that is granted,
 * downloads the package with OkHttp on a background callback. The file's signature is checked
 * against this app's before the package goes to the installer. The bean's flags decide whether an
 * automatic check shows the dialog and whether it can be dismissed.
 */
package com.gardaren.xmy.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.Keep;
import android.support.v7.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.nil.vvv.utils.Mtas;
import com.tordadex.weishang.AppUtils;
import com.tordadex.weishang.ContextHolder;
import com.tordadex.weishang.JsonUtils;
import com.tordadex.weishang.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AutoUpdateUtil {

    //如果要强制更新，请设置isForceUpdate=true
    public static void checkUpdate(final Activity activity, boolean isAutoCheck) {
        String updateConfigContent = Mtas.getConfigParam(activity, "update_config");
        final UpdateConfigBean config = JsonUtils.fromJson(updateConfigContent, UpdateConfigBean.class);
        // A null config falls into the else branch, so a manual check then reports the app as
        // current. Example: installed 12 and config 13 shows the dialog, while config 12 does not,
        // since the versions must differ by being strictly newer.
        if (config != null && AppUtils.getVersionCode() < config.getVersionCode()) {
            if (!isAutoCheck || config.isAutoTip()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage(config.getDes())
                        .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                // The download starts only from onGranted; if the permission is
                                // refused, this code does nothing further.
                                PermissionUtils.requestPermission(new PermissionUtils.PermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        ToastUtils.showShort("下载中，请稍后...");
                                        downloadApk(config.getApkUrl());
                                    }
                                }, activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            }
                        });
                // A forced update drops the cancel button and blocks back or outside taps, so the
                // only way out of the dialog is the update button.
                if (config.isForceUpdate()) {
                    builder.setCancelable(false);
                } else {
                    builder.setCancelable(true);
                    builder.setNegativeButton("取消", null);
                }
                builder.show();
            }
        } else if (!isAutoCheck) {
            new AlertDialog.Builder(activity)
                    .setMessage("当前已经是最新版本")
                    .setPositiveButton("确定", null).show();
        }
    }

    /**
     * Returns at once for a null URL; otherwise enqueue returns immediately and the callbacks
     * below run later, on OkHttp's thread, with a new client built for each download.
     */
    private static void downloadApk(String apkUrl) {
        if (apkUrl == null) {
            return;
        }
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(apkUrl).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("下载失败，请重试！");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply is closed before returning so its connection is released.
                if (!response.isSuccessful()) {
                    response.close();
                    ToastUtils.showShort("下载失败，请重试！");
                    return;
                }
                InputStream is = null;
                // The body is copied in 1 KB chunks; new FileOutputStream truncates, so a download
                // under the fixed name replaces any earlier file.
                byte[] buffer = new byte[1024];
                int len;
                FileOutputStream fos = null;
                // The app's own files folder: no other app can replace the package before it is installed.
                String apkFilePath = ContextHolder.getContext().getFilesDir() + File.separator + "banmi_330.apk";
                File file = new File(apkFilePath);
                try {
                    is = response.body().byteStream();
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    if (fos != null) fos.close();
                    response.close();
                }
                // The check runs only after the stream is closed, so it sees the complete file; a
                // mismatch gets the same failure toast and skips installing.
                if (!AppUtils.isSignedAsThisApp(file)) {
                    ToastUtils.showShort("下载失败，请重试！");
                    return;
                }
                AppUtils.installApk(file);
            }
        });
    }

    @Keep
    public class UpdateConfigBean implements Serializable {

        /**
         * Compared with AppUtils.getVersionCode(); an update is offered only when this is strictly
         * larger.
         */
        private int versionCode;
        private String apkUrl;
        /**
         * Lets an automatic check show the update dialog; manual checks ignore it.
         */
        private boolean isAutoTip;
        /**
         * When true, the dialog has no cancel button and cannot be dismissed.
         */
        private boolean isForceUpdate;
        /**
         * Shown as the dialog's message text.
         */
        private String des;


        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public boolean isAutoTip() {
            return isAutoTip;
        }

        public void setAutoTip(boolean autoTip) {
            isAutoTip = autoTip;
        }

        public boolean isForceUpdate() {
            return isForceUpdate;
        }

        public void setForceUpdate(boolean forceUpdate) {
            isForceUpdate = forceUpdate;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }
}
