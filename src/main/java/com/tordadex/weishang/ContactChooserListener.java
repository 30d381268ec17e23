/*
 * Receives ContactChooserDialog's choice; each method matches one of its three rows and is called
 * after the dialog is dismissed.
 */
package com.tordadex.weishang;

import com.valsavia.wechat.bean.WechatContactBean;

/**
 * The three choices of ContactChooserDialog.
 */
public interface ContactChooserListener {
    void onContactChoose(WechatContactBean contact);

    void onOpenContacts();

    void onCreateContact();
}
