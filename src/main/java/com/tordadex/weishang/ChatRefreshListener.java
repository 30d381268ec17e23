package com.tordadex.weishang;

/**
 * Asks a chat screen to reload its messages after ChatMsgAdapter changed them in the store.
 */
public interface ChatRefreshListener {
    void onRefresh();
}
