package com.tordadex.weishang;

import com.valsavia.wechat.bean.WechatContactBean;

/**
 * Receives the contact chosen in BaseActivity's contact chooser ("me" or the given contact).
 */
public interface ContactChooseCallback {
    void onMeChoose(WechatContactBean contact);
}
