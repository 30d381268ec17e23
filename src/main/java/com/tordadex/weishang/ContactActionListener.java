package com.tordadex.weishang;

import com.valsavia.wechat.bean.WechatContactBean;

/**
 * The three actions of ContactActionDialog on a group member.
 */
public interface ContactActionListener {
    void onEdit(int position, WechatContactBean contact);

    void onReplace(int position);

    void onRemove(int position);
}
