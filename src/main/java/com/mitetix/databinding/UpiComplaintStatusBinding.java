/*
 * Abstract binding for a UPI complaint status screen with a title, a subtitle, a result list, an
 * action button and an included header, plus a bindable status submission model. The inline
 * numbers in the constructor give the order of the view parameters, and bind builds the binding
 * for the status layout with DataBindingUtil's default component.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UpiComplaintStatusBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView titleView;
    public final TopHeaderBinding headerInclude;
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView subtitleView;

    /**
     * Not assigned by the constructor, so it starts null until set.
     */
    @Bindable
    public com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment.SimpleStatusSubmission mUpiModel;

    /**
     * After the component and root the parameters run title, list, subtitle, header, button, which
     * differs from the field declaration order.
     */
    public UpiComplaintStatusBinding(Object _bindingComponent, View _root, AppCompatTextView // 0: titleView
                                        titleView,
                                        RecyclerView // 1: listView
                                        listView,
                                        AppCompatTextView // 2: subtitleView
                                        subtitleView,
                                        TopHeaderBinding // 3: headerInclude
                                        headerInclude,
                                        AppCompatButton // 4: actionButton
                                        actionButton) {
        // Reserves one observed local field in the library base class.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.headerInclude = headerInclude;
        this.actionButton = actionButton;
    }

    /**
     * Accepts null; the concrete subclass decides how the model is applied.
     */
    public abstract void setUpiModel(@Nullable com.mitetix.tpap.upicomplaintstatus.UpiComplaintStatusFragment.SimpleStatusSubmission upiModel);

    public static UpiComplaintStatusBinding bind(android.view.View view) {
        // The view must come from the fragment_upi_complaint_status layout, since the result is cast to this type.
        return (UpiComplaintStatusBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                view, com.mitetix.R.layout.fragment_upi_complaint_status);
    }
}
