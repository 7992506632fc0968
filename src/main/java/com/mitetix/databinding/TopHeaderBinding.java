package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Base type for bindings of the top_header layout, which other layouts include.
 */
public abstract class TopHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView headerTitle;
    @NonNull
    public final RelativeLayout headerLayout;

    public TopHeaderBinding(Object _bindingComponent, View _root, AppCompatTextView headerTitle, RelativeLayout headerLayout) {
        // 0 means no observable fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
    }

    @NonNull
    public static TopHeaderBinding bind(@NonNull View view) {
        // The view must come from the top_header layout, since the result is cast to this type.
        return (TopHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_header);
    }

}
