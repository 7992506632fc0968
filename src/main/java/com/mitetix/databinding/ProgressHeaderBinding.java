package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressBar progressBar;
    public final TopHeaderBinding topHeader;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressHeaderBinding(Object _bindingComponent, View _root, ProgressBar progressBar, TopHeaderBinding topHeader) {
        // This reserves one observed local field, the slot used for the included topHeader.
        super(_bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.topHeader = topHeader;
    }
}
