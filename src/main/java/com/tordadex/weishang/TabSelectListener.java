package com.tordadex.weishang;

import com.flyco.tablayout.listener.OnTabSelectListener;

public interface TabSelectListener extends OnTabSelectListener {
}
