/*
 * Clips everything the children draw to a rounded rectangle the size of the view. onSizeChanged
 * rebuilds the path for each new size, and dispatchDraw applies it between save and restore, so
 * the clip ends once the children have drawn.
 */
package com.valsavia.wechat.widget.rc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

/**
 * A ConstraintLayout that clips its children to rounded corners, e.g. around an avatar.
 */
public class RCConstraintLayout extends ConstraintLayout {
    private final Path clipPath = new Path();
    private final float radius;

    public RCConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp in pixels: at density 2.0 the corners get an 8 px radius.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Without reset, each resize would add another rectangle to the old ones.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
