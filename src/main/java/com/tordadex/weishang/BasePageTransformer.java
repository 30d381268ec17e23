package com.tordadex.weishang;

import android.view.View;

/**
 * Moves a page by its position: 0 is the current page, -1 one page to the left, 1 one to the right.
 */
public abstract class BasePageTransformer {

    protected abstract void transformPage(View view, float position);

    public boolean isTransformEnabled() {
        return false;
    }
}
