package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.captcha.CaptchaImageView;

public abstract class CaptchaBinding2 extends ViewDataBinding {

    public final CaptchaImageView captchaImage;
    public final AppCompatTextView captchaLabel;
    public final RecyclerView recyclerList;
    public final TopHeaderBinding headerInclude;


    public CaptchaBinding2(Object bindingComponent, View root,
                           CaptchaImageView captchaImage, AppCompatTextView captchaLabel,
                           RecyclerView recyclerList, TopHeaderBinding headerInclude) {
        super(bindingComponent, root, 1);
        // views
        this.captchaImage = captchaImage;
        this.captchaLabel = captchaLabel;
        this.recyclerList = recyclerList;
        this.headerInclude = headerInclude;
    }

    public static final int DEFAULT_FLAG = 0;


}
