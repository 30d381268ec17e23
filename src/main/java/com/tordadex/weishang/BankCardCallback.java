package com.tordadex.weishang;

import com.valsavia.wechat.bean.BankCardBean;

/**
 * A bank card list or picker reports the tapped card (onSelect) or a card the user wants gone
 * (onDelete).
 */
public interface BankCardCallback {
    void onSelect(BankCardBean bankCard);

    void onDelete(BankCardBean bankCard);
}
