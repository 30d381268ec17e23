package com.tordadex.weishang;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the crop screen for an image (request 69). The screen answers RESULT_OK with the output
 * Uri, or result 96 when the image can't be cropped.
 */
public class ImageCropUtils {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    static final String EXTRA_OUTPUT = "output";

    private final Intent intent = new Intent();

    private ImageCropUtils(Uri source, Uri destination) {
        intent.setData(source);
        intent.putExtra(EXTRA_OUTPUT, destination);
    }

    public static ImageCropUtils of(Uri source, Uri destination) {
        return new ImageCropUtils(source, destination);
    }

    public ImageCropUtils withOptions(CropOptions options) {
        intent.putExtra("freeStyle", options.freeStyle);
        return this;
    }

    /**
     * Width to height of the crop, for example 1:1 for an avatar.
     */
    public ImageCropUtils withAspectRatio(float x, float y) {
        intent.putExtra("ratioX", x);
        intent.putExtra("ratioY", y);
        return this;
    }

    public void start(Activity activity) {
        intent.setClass(activity, ImageCropActivity.class);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT);
    }

    public static class CropOptions {
        private boolean freeStyle;

        /**
         * The gestures allowed on each tab of the original crop screen (scale, rotate, all). This
         * crop screen has no gestures to limit.
         */
        public void setAllowedGestures(int scaleTab, int rotateTab, int allTab) {
        }

        /**
         * A free-style crop keeps the whole image instead of a fixed aspect ratio.
         */
        public void setFreeStyle(boolean freeStyle) {
            this.freeStyle = freeStyle;
        }
    }
}
