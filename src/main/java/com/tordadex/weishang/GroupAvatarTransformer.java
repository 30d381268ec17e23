package com.tordadex.weishang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * The WeChat group avatar: up to nine pictures in a grid on a grey square, one cell for one
 * member, two columns for two to four, three for five to nine, the short row on top and centred
 * (the cells of DefaultRegionSplitter).
 */
public class GroupAvatarTransformer implements BitmapTransformer {

    /**
     * gap is the space between and around the cells in px, background the square's colour.
     */
    @Override
    public Bitmap transform(int width, int height, int gap, int background, Bitmap[] pictures) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(background);
        int count = pictures.length;
        int columns = count < 2 ? 1 : count < 5 ? 2 : 3;
        int cell = (width - gap * (columns + 1)) / columns;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (count == 1) {
            canvas.drawBitmap(pictures[0], null, new Rect(gap, gap, gap + cell, gap + cell), paint);
            return result;
        }
        Region[] cells = new DefaultRegionSplitter().splitRegions(width, cell, gap, count);
        for (int i = 0; i < count; i++) {
            canvas.drawBitmap(pictures[i], null, cells[i].getBounds(), paint);
        }
        return result;
    }
}
