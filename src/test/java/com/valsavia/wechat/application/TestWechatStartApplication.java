package com.valsavia.wechat.application;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

/**
 * Robolectric runs this in place of the manifest's WechatStartApplication (it looks for "Test"
 * + the application's name). It also starts Picasso's provider from the manifest, which
 * Robolectric does not do by itself; without it Picasso.get() fails.
 */
public class TestWechatStartApplication extends WechatStartApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
