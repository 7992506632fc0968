/*
 * Gives the portability request screen typed access to its inputs, reason spinner, progress bar
 * and included header, plus a bindable presenter. The view must already be inflated from
 * portability_request. bind resolves the concrete binding through the default component, and
 * setPresenter then installs the PortFragment callback.
 */
package com.mitetix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitetix.R;
import com.mitetix.fragments.lpgPortRqst.PortFragment;

/**
 * Binding of portability_request.xml: the views its code uses and its variables.
 */
public abstract class BaseRequestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final TextInputEditText tvConsumerAddress;

    @NonNull
    public final TextInputEditText otherReasonInput;

    /**
     * otherReasonLayout and otherReasonInput are separate fields, so hiding the layout and reading
     * the input are done on different objects.
     */
    @NonNull
    public final TextInputLayout otherReasonLayout;

    @NonNull
    public final AppCompatSpinner reasonSpinner;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The included header comes as its own binding, so its views are reached through topHeader.
     */
    @NonNull
    public final TopHeaderBinding topHeader;

    /**
     * Null until setPresenter supplies a callback.
     */
    @Nullable
    @Bindable
    public PortFragment.BindingCallback presenter;

    public BaseRequestBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, TextInputEditText tvConsumerAddress, TextInputEditText otherReasonInput, TextInputLayout otherReasonLayout, AppCompatSpinner reasonSpinner, ProgressBar progressBar, TopHeaderBinding topHeader) {
        // Reserves one local field slot.
        super(_bindingComponent, _root, 1);
        this.submitButton = submitButton;
        this.tvConsumerAddress = tvConsumerAddress;
        this.otherReasonInput = otherReasonInput;
        this.otherReasonLayout = otherReasonLayout;
        this.reasonSpinner = reasonSpinner;
        this.progressBar = progressBar;
        this.topHeader = topHeader;
    }

    public abstract void setPresenter(@Nullable PortFragment.BindingCallback presenter);

    /** The binding of an inflated portability_request layout. */
    @NonNull
    public static BaseRequestBinding bind(@NonNull View view) {
        return (BaseRequestBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.portability_request);
    }
}
