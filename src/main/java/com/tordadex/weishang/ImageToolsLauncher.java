/*
 * Starts the image picker and the image editor from a fragment, with results returned to that
 * fragment's onActivityResult.
 */
package com.tordadex.weishang;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.gardaren.xmy.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;
import com.zhihu.matisse.MimeType;

/**
 * 选择图片
 */
public class ImageToolsLauncher {

    public static void open(Fragment fragment) {
        // Picks a single image with no camera capture; the result arrives under request code 1314.
        ImagePicker.create(fragment)
                .mimeTypes(MimeType.ofImage())
                .countable(true)
                .theme(R.style.Matisse_Dracula)
                .capture(false)
                .maxSelectable(1)
                .spanCount(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new PickerImageEngine())
                .forResult(1314);
    }

    // 打开编辑界面
    public static void openEditor(Fragment fragment, String imagePath, int functionType) {
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), EditImageActivity.class);
        intent.putExtra("file_path", imagePath);
        // Output is a .jpg named by the current time in milliseconds, under the export directory.
        intent.putExtra("extra_output", ExportPathUtils.getExportPath(fragment.getContext()) + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra("functionType", functionType);
        // The result returns to the fragment under request code 21.
        fragment.startActivityForResult(intent, 21);
    }
}
