/*
 * Turns base64 image text into a BitmapDrawable scaled from a source density to the screen's
 * density, returning null when any step throws.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;
import java.io.Closeable;

/**
 * Drawable解码
 */
public class DrawableDecoder {

	public static Drawable decode(String base64ImageData, Context context) {
		// With no density given, the data is treated as 480 dpi.
		return decode(base64ImageData, context, 480);
	}


	public static Drawable decode(String base64ImageData, Context context, int density) {
		ByteArrayInputStream is = null;
		BitmapDrawable drawable;
		try {
			is = new ByteArrayInputStream(Base64Utils.decode(base64ImageData));
			BitmapFactory.Options options = new BitmapFactory.Options();
			// With source 480 and a 320 dpi screen, BitmapFactory scales by 320/480, so a
			// 300-pixel-wide image decodes 200 wide; zero or negative uses 240.
			options.inDensity = density <= 0 ? 240 : density;
			options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
			Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
			drawable = new BitmapDrawable(context.getResources(), bitmap);
		} catch (Throwable e) {
			return null;
		} finally {
			// Runs on the success path and the null-return path alike.
			closeQuietly(is);
		}
		return drawable;
	}

	public static void closeQuietly(Closeable stream) {
		try {
			if (stream != null) {
				stream.close();
			}
		} catch (Throwable t) {
		}
	}
}
