/*
 * Runs the whole crop in onCreate with no layout of its own: decode reads the source Uri
 * downsampled, onCreate cuts the centred aspect-ratio part, writes it as JPEG at quality 90 to the
 * output path, and sets RESULT_OK or ImageCropUtils.RESULT_ERROR before finishing.
 */
package com.tordadex.weishang;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The crop screen started by ImageCropUtils: cuts the largest centred part of the image with the
 * asked aspect ratio (the whole image in free style), writes it as JPEG to the output Uri and
 * returns at once.
 */
public class ImageCropActivity extends Activity {
    /**
     * Longest edge allowed for the decoded bitmap; larger images are decoded with a doubled sample
     * size until they fit.
     */
    private static final int MAX_EDGE = 2048;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(ImageCropUtils.EXTRA_OUTPUT);
        try {
            Bitmap source = decode(in.getData());
            Bitmap cropped = source;
            float ratioX = in.getFloatExtra("ratioX", 0);
            float ratioY = in.getFloatExtra("ratioY", 0);
            if (!in.getBooleanExtra("freeStyle", false) && ratioX > 0 && ratioY > 0) {
                int w = source.getWidth();
                // Fits the full width first: a 1000x800 image at 1:1 wants h 1000, which is too
                // tall, so h becomes 800 and w 800, cut from x 100, y 0.
                int h = Math.round(w * ratioY / ratioX);
                if (h > source.getHeight()) {
                    h = source.getHeight();
                    w = Math.round(h * ratioX / ratioY);
                }
                cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            }
            // The Uri's path is opened as a file path, so the output Uri must name a file.
            try (FileOutputStream out = new FileOutputStream(output.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(ImageCropUtils.EXTRA_OUTPUT, output));
        } catch (Exception e) {
            // Any failure, such as an undecodable image, a null output Uri or a write error, ends
            // here with an empty intent.
            setResult(ImageCropUtils.RESULT_ERROR, new Intent());
        }
        finish();
    }

    private Bitmap decode(Uri uri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the dimensions and returns no pixels, so the sample size is
        // known before the bitmap is allocated.
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        // Doubles while the longer edge still exceeds 2048: for a 5000-pixel edge, 2 gives 2500
        // and 4 gives 1250, so it stops at 4.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_EDGE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream returns null for data it can't decode; the exception sends onCreate to
            // its error result.
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + uri);
            }
            return bitmap;
        }
    }
}
