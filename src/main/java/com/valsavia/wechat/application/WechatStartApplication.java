/*
 * At startup, registers the application with ContextHolder, builds one ObjectBox store from it,
 * hands that store to BoxStoreBinder and records the instance. Both static accessors reach that
 * same store, through an activity's application or through the holder's application, each cast to
 * this class.
 */
package com.valsavia.wechat.application;

import android.app.Activity;

import com.nil.crash.utils.CrashApp;
import com.tordadex.weishang.BoxStoreBinder;
import com.tordadex.weishang.ContextHolder;
import com.tordadex.weishang.BoxModelFactory;

import io.objectbox.BoxStore;

public class WechatStartApplication extends CrashApp {
    private BoxStore boxStore;
    private static WechatStartApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        ContextHolder.init(this);
        boxStore = BoxModelFactory.builder()
                .androidContext(this)
                .build();
        registerBoxStore();
        instance = this;
    }

    private void registerBoxStore() {
        BoxStoreBinder.bind(boxStore);
    }

    public static BoxStore getBoxStore(Activity activity) {
        // The cast throws ClassCastException unless the activity's application is this class.
        WechatStartApplication application =
                (WechatStartApplication) activity.getApplication();
        return application.getBoxStore();
    }

    public static BoxStore getAppBoxStore() {
        WechatStartApplication application =
                (WechatStartApplication) ContextHolder.getApplication();
        return application.getBoxStore();
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }
}
