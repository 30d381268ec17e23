/*
 * Wraps Picasso to load avatars and pictures into ImageViews, using a bundled drawable when the
 * path is null or empty. The avatar methods use a type code to choose the source: a file path, an
 * asset under avatars, a drawable resource id written as a decimal string, or any other URI passed
 * as is. Each avatar branch applies CircleTransform. General images are loaded as local files, and
 * MaxSizeTransform limits their size using the value from ScreenUtils.getImageSize().
 */
package com.tordadex.weishang;

import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.valsavia.wechat.R;

/**
 * 统一的图片加载封装
 */
public class PicassoImageLoader {

    /**
     * A null or empty path shows default_image with no placeholder; otherwise wxType decides how
     * avatarUrl becomes a Picasso source.
     */
    public static void loadAvatarByType(int wxType, String avatarUrl, ImageView imageView) {
        if (TextUtils.isEmpty(avatarUrl)) {
            Picasso.get().load(R.drawable.default_image)
                    .transform(new CircleTransform())
                    .into(imageView);
            return;
        }
        switch (wxType) {
            case 0: {
                //wxType == 0
                Picasso.get().load("file://" + avatarUrl).placeholder(R.drawable.default_image).transform(new CircleTransform()).into(imageView);
                break;
            }
            case 1: {
                //assets 内置头像
                avatarUrl = "file:///android_asset/avatars/" + avatarUrl;
                Picasso.get().load(avatarUrl).placeholder(R.drawable.default_image).transform(new CircleTransform()).into(imageView);
                break;
            }
            // Type 2 parses avatarUrl as an int resource id; a non-numeric string throws
            // NumberFormatException here, before any load starts.
            case 2: {
                //drawable 资源头像
                Picasso.get().load(Integer.parseInt(avatarUrl)).placeholder(R.drawable.default_image).transform(new CircleTransform()).into(imageView);
                break;
            }
            // Any other type passes avatarUrl unchanged, so it should be a full URI such as an
            // http URL.
            default: {
                //其他情况
                Picasso.get().load(avatarUrl).placeholder(R.drawable.default_image).transform(new CircleTransform()).into(imageView);
                break;
            }
        }
    }

    /**
     * Uses the same type dispatch as loadAvatarByType, but ic_wx_default_avatar is both the
     * empty-path fallback and the placeholder.
     */
    public static void loadWxAvatarByType(int wxType, String avatarUrl, ImageView imageView) {

        if (TextUtils.isEmpty(avatarUrl)) {
            Picasso.get().load(R.drawable.ic_wx_default_avatar).transform(new CircleTransform()).into(imageView);
            return;
        }
        switch (wxType) {
            case 0: {
                //wxType == 0
                Picasso.get().load("file://" + avatarUrl).placeholder(R.drawable.ic_wx_default_avatar).transform(new CircleTransform()).into(imageView);
                break;
            }
            case 1: {
                //assets 内置头像
                avatarUrl = "file:///android_asset/avatars/" + avatarUrl;
                Picasso.get().load(avatarUrl).placeholder(R.drawable.ic_wx_default_avatar).transform(new CircleTransform()).into(imageView);
                break;
            }
            case 2: {
                //drawable 资源头像
                Picasso.get().load(Integer.parseInt(avatarUrl)).placeholder(R.drawable.ic_wx_default_avatar).transform(new CircleTransform()).into(imageView);
                break;
            }
            default: {
                //其他情况
                Picasso.get().load(avatarUrl).placeholder(R.drawable.ic_wx_default_avatar).transform(new CircleTransform()).into(imageView);
                break;
            }
        }
    }

    /**
     * Delegates with default_image as the fallback and placeholder.
     */
    public static void loadImage(String imageUrl, ImageView imageView) {
        loadImage(imageUrl, R.drawable.default_image, imageView);
    }

    /**
     * A null or empty path loads defaultRes directly; otherwise imageUrl is read as a local path
     * and defaultRes shows while it loads.
     */
    public static void loadImage(String imageUrl, int defaultRes, ImageView imageView) {
        if (TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(defaultRes)
                    .transform(new MaxSizeTransform(ScreenUtils.getImageSize()))
                    .into(imageView);
        } else {
            Picasso.get().load("file:" + imageUrl)
                    .transform(new MaxSizeTransform(ScreenUtils.getImageSize()))
                    .placeholder(defaultRes)
                    .into(imageView);
        }
    }

    /**
     * Works like loadImage with img_default_gray, but the literal string default also selects the
     * gray drawable instead of a file.
     */
    public static void loadGrayImage(String imageUrl, ImageView imageView) {
        if (TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(R.drawable.img_default_gray)
                    .transform(new MaxSizeTransform(ScreenUtils.getImageSize()))
                    .into(imageView);
        } else if (TextUtils.equals("default", imageUrl)) {
            Picasso.get().load(R.drawable.img_default_gray)
                    .transform(new MaxSizeTransform(ScreenUtils.getImageSize()))
                    .into(imageView);
        } else {
            Picasso.get().load("file:" + imageUrl)
                    .transform(new MaxSizeTransform(ScreenUtils.getImageSize()))
                    .placeholder(R.drawable.img_default_gray)
                    .into(imageView);
        }
    }
}
