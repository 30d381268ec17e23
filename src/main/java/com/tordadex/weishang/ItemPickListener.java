package com.tordadex.weishang;

/**
 * Receives the row picked in a list dialog: its index and its text.
 */
public interface ItemPickListener {
    void onItemPicked(int index, String item);
}
