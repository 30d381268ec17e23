/*
 * Opens an image picker from an activity once storage read and write permission is held. Three
 * public overloads pass a request code, callback and optional target size to one private method,
 * which launches the system picker and registers the callback and size on the activity. Another
 * overload opens a multi-select picker limited by an existing picture list.
 */
package com.tordadex.weishang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.valsavia.wechat.base.BaseActivity;
import com.valsavia.wechat.bean.PYQPicBean;

import java.util.List;

//选择图片
public class ImagePickUtils {
    //选择图片
    public static void pickImage(Activity activity, ImagePickListener listener) {
        // No target size is passed as zero width and height; 797 is shared with the sized
        // overload.
        pickImage(activity, 797, listener, 0, 0);
    }

    //选择图片
    public static void pickImage(Activity activity, float width, float height, ImagePickListener listener) {
        pickImage(activity, 797, listener, width, height);
    }

    /**
     * Uses request code 799, with no target size.
     */
    public static void pickImage(Activity activity, ImagePickCallback callback) {
        pickImage(activity, 799, callback, 0, 0);
    }

    private static void pickImage(final Activity activity, final int requestCode, final PickCallback callback, float width, float height) {
        requestPermission(new PermissionAction() {
            @Override
            public void execute() {
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    // A failure to start the picker, such as no app handling the intent, is only
                    // printed.
                    e.printStackTrace();
                }
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        // Runs after the permission request is issued, so the callback is set even if permission
        // is denied; a non-BaseActivity caller gets a printed ClassCastException.
        try {
            ((BaseActivity) activity).setPicChooseListener(callback, width, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pics must be non-empty, since its last entry is read.
     */
    public static void pickImage(final Activity activity, final int requestCode, List<PYQPicBean> pics) {
        requestPermission(new PermissionAction() {
            @Override
            public void execute() {
                // an empty last entry is the "add" placeholder and does not count towards the limit of 9
                int max = TextUtils.isEmpty(pics.get(pics.size() - 1).getPic()) ? 9 - pics.size() + 1 : 9 - pics.size();
                Intent intent = new Intent(activity, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                // E.g. four entries ending in an empty placeholder give 9 - 4 + 1 = 6; four real
                // ones give 5.
                intent.putExtra("max_select_count", max);
                activity.startActivityForResult(intent, requestCode);
            }
        }, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    @SuppressLint("WrongConstant")
    private static void requestPermission(final PermissionAction action, String[] permission) {
        // Runs the action at once only if every listed permission is already held.
        if (PermissionUtils.isGranted(permission)) {
            action.execute();
        } else {
            PermissionUtils.permission(permission)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            action.execute();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            // Only permanent denials show a toast; otherwise the action is just
                            // skipped.
                            if (permissionsDeniedForever.size() > 0) {
                                ToastUtils.showShort("检测到有权限未开启,部分功能可能无法使用");
                            }
                        }
                    })
                    .request();
        }
    }
}
