package com.tordadex.weishang;

/**
 * Work run off the main thread (doInBackground), then a step back on it (onFinish).
 */
public abstract class BackgroundTask {

    public abstract void doInBackground();

    public abstract void onFinish();
}
