package com.tordadex.weishang;

import com.valsavia.wechat.bean.WechatContactBean;

/**
 * The sender picked in ContactSelectDialog.
 */
public interface ContactPickListener {
    void onPicked(WechatContactBean contact);
}
