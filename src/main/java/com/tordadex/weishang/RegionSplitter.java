package com.tordadex.weishang;

import android.graphics.Region;

/**
 * Lays count square items of itemWidth out inside a width by width square.
 */
public interface RegionSplitter {
    Region[] splitRegions(int width, int itemWidth, int padding, int count);
}
