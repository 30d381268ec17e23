package com.tordadex.weishang;

/**
 * A row of an ItemListAdapter, shown by its text.
 */
public interface ListItem {
}
