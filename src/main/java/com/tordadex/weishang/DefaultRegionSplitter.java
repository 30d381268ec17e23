/*
 * Computes hit-test regions for count equal square tiles laid out inside a width-by-width square,
 * one Region per tile in index order. Each supported count from 2 to 9 has its own row
 * arrangement, centring short rows. Any other count leaves every tile at (0,0); count 0 returns an
 * empty array.
 */
package com.tordadex.weishang;

import android.graphics.Path;
import android.graphics.Region;

public class DefaultRegionSplitter implements RegionSplitter {

    @Override
    public Region[] splitRegions(int width, int itemWidth, int padding, int count) {
        Region[] regions = new Region[count];
        float x, y;
        float itemRight, itemBottom;
        Path newPath;
        Region newRegion;
        // Clip region for setPath, so any part of a tile falling outside the square is cut off.
        Region localRegion = new Region(0, 0, width, width);
        for (int i = 0; i < count; i++) {
            // Reset per tile so an unsupported count places the tile at the top-left corner.
            x = 0;
            y = 0;
            // Two tiles sit side by side, centred vertically: width 100, itemWidth 40, padding 5
            // gives y 30 and x 5 then 50.
            if (count == 2) {
                x = (padding + itemWidth) * i + padding;
                y = (width - itemWidth) / 2f;
            } else if (count == 3) {
                // Three tiles: one centred on the top row, the other two on the second row.
                if (i == 0) {
                    x = (width - itemWidth) / 2f;
                    y = padding;
                } else {
                    x = (padding + itemWidth) * (i - 1) + padding;
                    y = padding * 2 + itemWidth;
                }
            } else if (count == 4) {
                // Four tiles form a 2x2 grid: width 100, itemWidth 46, padding 2, i 3 gives x
                // (2+46)*1+2 = 50 and y 2*2+46 = 50, so the tile spans 50 to 96.
                x = (padding + itemWidth) * (i % 2) + padding;
                if (i < 2) {
                    y = padding;
                } else {
                    y = padding * 2 + itemWidth;
                }
            } else if (count == 5) {
                // Five tiles: a centred top row of two, then a row of three starting at
                // (width+padding)/2; width 100, itemWidth 30, padding 5 puts tile 0 at 17.5,17.5
                // and tile 1 at x 52.5.
                if (i == 0) {
                    x = (width - itemWidth * 2 - padding) / 2f;
                    y = x;
                } else if (i == 1) {
                    x = (width + padding) / 2f;
                    y = (width - itemWidth * 2 - padding) / 2f;
                } else if (i > 1) {
                    x = (padding + itemWidth) * (i - 2) + padding;
                    y = (width + padding) / 2f;
                }
            } else if (count == 6) {
                // Six tiles: two rows of three, centred vertically.
                x = (padding + itemWidth) * (i % 3) + padding;
                if (i < 3) {
                    y = (width - itemWidth * 2 - padding) / 2f;
                } else {
                    y = (width + padding) / 2f;
                }
            } else if (count == 7) {
                // Seven tiles: one centred on top, then two rows of three.
                if (i == 0) {
                    x = (width - itemWidth) / 2f;
                    y = padding;
                } else if (i < 4) {
                    x = (padding + itemWidth) * (i - 1) + padding;
                    y = padding * 2 + itemWidth;
                } else {
                    x = (padding + itemWidth) * (i - 4) + padding;
                    y = (padding + itemWidth) * 2 + padding;
                }
            } else if (count == 8) {
                // Eight tiles: a centred row of two, then two rows of three.
                if (i == 0) {
                    x = (width - itemWidth * 2 - padding) / 2f;
                    y = padding;
                } else if (i == 1) {
                    x = (width + padding) / 2f;
                    y = padding;
                } else if (i < 5) {
                    x = (padding + itemWidth) * (i - 2) + padding;
                    y = padding * 2 + itemWidth;
                } else {
                    x = (padding + itemWidth) * (i - 5) + padding;
                    y = (padding + itemWidth) * 2 + padding;
                }
            } else if (count == 9) {
                // Nine tiles form a full 3x3 grid.
                x = (padding + itemWidth) * (i % 3) + padding;
                if (i < 3) {
                    y = padding;
                } else if (i < 6){
                    y = padding * 2 + itemWidth;
                } else {
                    y = (padding + itemWidth) * 2 + padding;
                }
            }
            itemRight = x + itemWidth;
            itemBottom = y + itemWidth;
            newPath = new Path();
            newPath.addRect(x, y, itemRight, itemBottom, Path.Direction.CW);
            newRegion = new Region();
            newRegion.setPath(newPath, localRegion);
            regions[i] = newRegion;
        }
        return regions;
    }
}
