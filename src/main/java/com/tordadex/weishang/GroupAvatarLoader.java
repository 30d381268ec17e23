package com.tordadex.weishang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Builds a group's avatar: the members' pictures drawn into one square by a BitmapTransformer and
 * set into an ImageView. A member without a picture is drawn with the placeholder, and a group
 * without members shows the placeholder alone.
 */
public class GroupAvatarLoader {
    private final Context context;
    private BitmapTransformer transformer;
    private int sizeDp;
    private int gapDp;
    private int placeholderRes;
    private Bitmap[] bitmaps = new Bitmap[0];
    private ImageView imageView;

    private GroupAvatarLoader(Context context) {
        this.context = context;
    }

    public static GroupAvatarLoader with(Context context) {
        return new GroupAvatarLoader(context);
    }

    public GroupAvatarLoader transform(BitmapTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /** Side of the avatar, in dp. */
    public GroupAvatarLoader size(int sizeDp) {
        this.sizeDp = sizeDp;
        return this;
    }

    /** Gap between the pictures and around them, in dp. */
    public GroupAvatarLoader gap(int gapDp) {
        this.gapDp = gapDp;
        return this;
    }

    public GroupAvatarLoader placeholder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    public GroupAvatarLoader load(Bitmap[] bitmaps) {
        this.bitmaps = bitmaps;
        return this;
    }

    public GroupAvatarLoader into(ImageView imageView) {
        this.imageView = imageView;
        return this;
    }

    public void start() {
        if (bitmaps.length == 0) {
            imageView.setImageResource(placeholderRes);
            return;
        }
        Bitmap placeholder = null;
        Bitmap[] pictures = new Bitmap[bitmaps.length];
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] == null && placeholder == null) {
                placeholder = BitmapFactory.decodeResource(context.getResources(), placeholderRes);
            }
            pictures[i] = bitmaps[i] == null ? placeholder : bitmaps[i];
        }
        int size = DensityUtil.dip2px(sizeDp);
        imageView.setImageBitmap(transformer.transform(size, size, DensityUtil.dip2px(gapDp), 0xFFDDDDDD, pictures));
    }
}
