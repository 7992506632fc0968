// Stand-in for ImageSlideshow's com.denzcoskun.imageslider.ImageSlider, the image carousel view that
// layouts place (the app sets no slides on it).
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImageSlider extends FrameLayout {
    public ImageSlider(Context context) {
        super(context);
    }

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
