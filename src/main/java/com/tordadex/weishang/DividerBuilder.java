/*
 * The builder's values are copied into the decoration when build runs, so later setter calls don't
 * change decorations already built.
 */
package com.tordadex.weishang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Builds a list decoration that leaves a gap of the given size under every row and fills it with
 * the given colour.
 */
public class DividerBuilder {

    public static class Builder {
        /**
         * Gap height in pixels; 1 unless setDividerSize changes it.
         */
        private int size = 1;
        /**
         * Defaults to 0, a fully transparent colour, so without setColor the gap stays empty.
         */
        private int color;

        public Builder(Context context) {
        }

        public Builder setDividerSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public RecyclerView.ItemDecoration build() {
            final int height = size;
            final Paint paint = new Paint();
            paint.setColor(color);
            return new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // Only the bottom offset is set, so every row, the last one too, gets the gap
                    // below it.
                    outRect.set(0, 0, 0, height);
                }

                @Override
                public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        // Each gap spans the list's width inside its horizontal padding and runs
                        // from a row's bottom down by the gap height, matching the offset reserved
                        // for it.
                        c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                                parent.getWidth() - parent.getPaddingRight(), child.getBottom() + height, paint);
                    }
                }
            };
        }
    }
}
