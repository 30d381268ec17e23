/*
 * Callback that receives a selected date together with a view.
 */
package com.tordadex.weishang;

import android.view.View;

import java.util.Date;

/**
 * 功能：时间选择回调接口
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
