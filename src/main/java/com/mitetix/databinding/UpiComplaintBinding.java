/*
 * Abstract base for the binding of the fragment_upi_complaint_new layout: it holds title, detail
 * and message text views, a submit button and two included bindings (a header and a two-text
 * sub-header). The bindable mHandler is protected, read through getHandler and written by a
 * generated subclass's setHandler.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.tpap.upicomplaint.ComplaintFragment;

public abstract class UpiComplaintBinding extends ViewDataBinding {

    public final AppCompatTextView detailView;

    public final TwoTextBinding subHeaderInclude;
    public final AppCompatTextView messageView;
    public final TopHeaderBinding headerInclude;
    public final AppCompatTextView titleView;
    public final AppCompatButton submitButton;
    // variables
    @Bindable
    protected ComplaintFragment.ComplaintClickListener mHandler;


    /**
     * The arguments arrive in a different order from the fields; the three AppCompatTextView
     * arguments can be swapped without a compile error.
     */
    public UpiComplaintBinding(Object bindingComponent, View root,
                               AppCompatTextView titleView, TwoTextBinding subHeaderInclude,
                               AppCompatTextView detailView, TopHeaderBinding headerInclude,
                               AppCompatTextView messageView, AppCompatButton submitButton) {
        // Two observable slots are reserved, one for each included binding, so each can report its
        // changes separately.
        super(bindingComponent, root, 2);
        // views
        this.detailView = detailView;
        this.subHeaderInclude = subHeaderInclude;
        this.messageView = messageView;
        this.headerInclude = headerInclude;
        this.titleView = titleView;
        this.submitButton = submitButton;
    }

    public static final int DEFAULT_FLAG = 0;

    /**
     * A subclass implementing this is expected to assign mHandler, because getHandler reads only
     * that field.
     */
    public abstract void setHandler(ComplaintFragment.ComplaintClickListener UpiComplaintHandler);

    public ComplaintFragment.ComplaintClickListener getHandler() {
        // This is null until a subclass stores a handler.
        return mHandler;
    }

    /**
     * The lookup uses the default DataBindingComponent from DataBindingUtil.
     */
    public static UpiComplaintBinding bind(android.view.View view) {
        // The view must come from the fragment_upi_complaint_new layout, since the result is cast to this type.
        return (UpiComplaintBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                com.mitetix.R.layout.fragment_upi_complaint_new);
    }
}
