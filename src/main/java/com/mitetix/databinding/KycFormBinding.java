/*
 * Abstract data-binding base for the KYC upload form: it holds the form's chip, text fields,
 * dropdown, progress bar and included header, plus one bindable listener variable. The static bind
 * and inflate methods go through the data-binding library, which looks up the generated subclass
 * for the fragment_upload_kyc_details_new layout.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mitetix.sideMenu.kyc.UploadKycDetailsFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

public abstract class KycFormBinding extends ViewDataBinding {

    public static final int bindingVersion = 0;

    @NonNull
    public final Chip chip;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final AppCompatAutoCompleteTextView dropdown;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Nested binding for the included header, holding that layout's own views.
     */
    @NonNull
    public final TopHeaderBinding topHeader;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Set through the subclass's setModel, which this class leaves abstract.
     */
    @Bindable
    public UploadKycDetailsFragment.KycListener model;

    public KycFormBinding(Object bindingComponent,
                          View rootView,
                          Chip chip,
                          AppCompatTextView titleText,
                          TextInputEditText firstInput,
                          AppCompatAutoCompleteTextView dropdown,
                          TextInputEditText secondInput,
                          ContentLoadingProgressBar progressBar,
                          TopHeaderBinding topHeader,
                          AppCompatTextView messageText) {
        // The 1 tells the base that one local field is observed for changes.
        super(bindingComponent, rootView, 1);

        this.chip = chip;
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.dropdown = dropdown;
        this.secondInput = secondInput;
        this.progressBar = progressBar;
        this.topHeader = topHeader;
        this.messageText = messageText;
    }

    public abstract void setModel(@Nullable UploadKycDetailsFragment.KycListener model);

    /** The binding of an inflated fragment_upload_kyc_details_new layout. */
    public static KycFormBinding bind(android.view.View view) {
        // Binds an existing view tree with no binding component; the view must come from this
        // layout for the library to produce a KycFormBinding.
        return (KycFormBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.mitetix.R.layout.fragment_upload_kyc_details_new);
    }

    public static KycFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent, if any, only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.mitetix.R.layout.fragment_upload_kyc_details_new, parent, attachToParent, null);
    }
}
