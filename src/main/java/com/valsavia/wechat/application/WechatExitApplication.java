package com.valsavia.wechat.application;

import android.support.v7.app.AppCompatActivity;

import com.nil.crash.utils.CrashApp;

import java.util.LinkedList;
import java.util.List;

public class WechatExitApplication extends CrashApp {
    private List<AppCompatActivity> activities = new LinkedList<>();
    private static WechatExitApplication instance;

    private WechatExitApplication() {
    }

    public static WechatExitApplication getInstance() {
        if (instance == null)
            instance = new WechatExitApplication();
        return instance;
    }

    public void addActivity(AppCompatActivity activity) {
        activities.add(activity);
    }

    public void removeActivity(AppCompatActivity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every added activity not yet destroyed, in the order it was added, then ends the
     * process with status 0; with an empty list it goes straight to the exit.
     */
    public void exitApp() {
        if (null != activities && !activities.isEmpty()) {
            for (int i = 0; i < activities.size(); i++)
                activities.get(i).finish();
        }
        System.exit(0);
    }
}
