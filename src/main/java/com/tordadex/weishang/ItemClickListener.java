package com.tordadex.weishang;

import com.valsavia.wechat.bean.WechatContactBean;

/**
 * Taps and presses on a member cell of ContactGridAdapter.
 */
public interface ItemClickListener {
    void onItemClick(int position, WechatContactBean contact);

    /** The cell was touched down: a drag may start from it. */
    void onItemPressed(BaseViewHolder holder);
}
