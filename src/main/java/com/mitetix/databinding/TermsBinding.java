/*
 * Declares the abstract binding for the terms layout: it keeps the app bar, back button, title,
 * web view and included top header, plus a bindable click marker whose setter a concrete subclass
 * supplies. bind attaches it to a view already inflated from that layout.
 */
package com.mitetix.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.termsncondition.TermsConditionFragment;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TermsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBar;
    public final AppCompatImageView backButton;
    @Bindable
    public TermsConditionFragment.ClickMarker mViewModel;
    public final AppCompatTextView titleText;
    public final TopHeaderBinding topHeader;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setViewModel(TermsConditionFragment.ClickMarker ClickMarker);

    public TermsConditionFragment.ClickMarker getViewModel() {
        return mViewModel;
    }

    /**
     * Passes no binding component and casts the result, so a view from a different layout fails
     * the cast.
     */
    public static TermsBinding bind(View view) {
        return (TermsBinding) ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_terms_n_condition);
    }

    public TermsBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView backButton, WebView webView, TopHeaderBinding topHeader, AppCompatTextView titleText) {
        // The 1 is the number of observed local fields the base class reserves.
        super(_bindingComponent, _root, 1);
        this.appBar = appBar;
        this.backButton = backButton;
        this.webView = webView;
        this.topHeader = topHeader;
        this.titleText = titleText;
    }
}
