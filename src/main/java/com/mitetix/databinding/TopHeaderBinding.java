/*
 * Holds the views of the top_header layout that other screens include: a title text and the layout
 * that surrounds it. It also exposes the title under further field names. bind(view) looks the
 * binding up through the default component and the top_header layout id and casts the result to
 * this type.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public abstract class TopHeaderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView headerTitle;
    @NonNull
    public final RelativeLayout headerLayout;
    // core: the title view under the other names the including screens use, and the header's back
    // button (null when the header has none)
    public final AppCompatTextView title;
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvTitle;
    public final AppCompatImageView backButton;

    public TopHeaderBinding(Object _bindingComponent, View _root, AppCompatTextView headerTitle, RelativeLayout headerLayout) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.headerTitle = headerTitle;
        this.headerLayout = headerLayout;
        // title, titleText and tvTitle all point at the same headerTitle view. Writing to any of
        // them changes one view.
        this.title = headerTitle;
        this.titleText = headerTitle;
        this.tvTitle = headerTitle;
        this.backButton = _root.findViewById(R.id.backButton);
    }

    @NonNull
    public static TopHeaderBinding bind(@NonNull View view) {
        // The cast only succeeds if the view was inflated from top_header, whose binding class
        // extends this one.
        return (TopHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.top_header);
    }

}
