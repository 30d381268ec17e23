// Stand-in for imuxuan floatingview's FloatingMagnetView (com.imuxuan:floatingview is not
// served): the frame that holds a floating view's content.
package com.imuxuan.floatingview;

import android.content.Context;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {

    public FloatingMagnetView(Context context) {
        super(context);
    }
}
