package com.tordadex.weishang;

/**
 * A list item that tells the multi-type adapters which row layout it takes.
 */
public interface ItemTyped {
    int getItemType();
}
