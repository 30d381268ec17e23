package com.tordadex.weishang;

import android.content.Context;

import com.daimajia.slider.library.SliderTypes.TextSliderView;

/**
 * A home slide: the image with its description below.
 */
public class ImageSliderView extends TextSliderView {

    public ImageSliderView(Context context) {
        super(context);
    }
}
