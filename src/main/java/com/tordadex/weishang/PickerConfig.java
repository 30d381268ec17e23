package com.tordadex.weishang;

import android.view.ViewGroup;

/**
 * Settings of a BasePickerDialog.
 */
public class PickerConfig {
    /**
     * The view the picker is added to; null means the activity's decor view.
     */
    public ViewGroup decorView;
    /**
     * Colour behind the picker; -1 keeps the layout's.
     */
    public int backgroundColor = -1;
    public boolean cancelable = true;
}
