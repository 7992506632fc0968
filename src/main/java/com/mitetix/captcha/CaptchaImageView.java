package com.mitetix.captcha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view that the bindings name for their picture slots (for example the empty-history
 * picture): the layouts inflate it like any image view.
 */
public class CaptchaImageView extends AppCompatImageView {

    public CaptchaImageView(Context context) {
        super(context);
    }

    public CaptchaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
