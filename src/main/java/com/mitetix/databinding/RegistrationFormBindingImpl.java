/*
 * Binds the loyalty registration form, whose root includes the shared top header layout. The
 * constructor maps 28 slots and passes the form's inputs, spinners, checkbox, submit button, terms
 * text and header binding to the superclass. The screen binds no variables, so each pass clears
 * its own flags and then runs the header's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the header, so both rebind together.
 */
package com.mitetix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RegistrationFormBindingImpl extends FragmentLoyaltyRegistrationPageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 slots are: 0 the root, 1 the top_header include declared on the root, and 2 to 27
        // the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Ties the include tag top_header inside the root layout (index 0) to slot 1 and to the
        // layout it inflates.
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {com.mitetix.R.layout.top_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Labels, the scroll view and the form and terms containers are mapped here but are not
        // handed to the superclass.
        sViewsWithIds.put(com.mitetix.R.id.scrollViewContent, 2);
        sViewsWithIds.put(com.mitetix.R.id.registrationForm, 3);
        sViewsWithIds.put(com.mitetix.R.id.firstNameLabel, 4);
        sViewsWithIds.put(com.mitetix.R.id.editTextFirstName, 5);
        sViewsWithIds.put(com.mitetix.R.id.lastNameLabel, 6);
        sViewsWithIds.put(com.mitetix.R.id.editTextLastName, 7);
        sViewsWithIds.put(com.mitetix.R.id.mobileNoLabel, 8);
        sViewsWithIds.put(com.mitetix.R.id.editTextMobileNo, 9);
        sViewsWithIds.put(com.mitetix.R.id.retailShopNameLabel, 10);
        sViewsWithIds.put(com.mitetix.R.id.editTextRetailShopName, 11);
        sViewsWithIds.put(com.mitetix.R.id.addressLabel, 12);
        sViewsWithIds.put(com.mitetix.R.id.editTextAddress, 13);
        sViewsWithIds.put(com.mitetix.R.id.pincodeLabel, 14);
        sViewsWithIds.put(com.mitetix.R.id.editTextPincode, 15);
        sViewsWithIds.put(com.mitetix.R.id.stateLabel, 16);
        sViewsWithIds.put(com.mitetix.R.id.editTextState, 17);
        sViewsWithIds.put(com.mitetix.R.id.cityLabel, 18);
        sViewsWithIds.put(com.mitetix.R.id.editTextCity, 19);
        sViewsWithIds.put(com.mitetix.R.id.districtLabel, 20);
        sViewsWithIds.put(com.mitetix.R.id.districtSpinner, 21);
        sViewsWithIds.put(com.mitetix.R.id.customerTypeLabel, 22);
        sViewsWithIds.put(com.mitetix.R.id.spinnerCustomerType, 23);
        sViewsWithIds.put(com.mitetix.R.id.termsCheckboxRL, 24);
        sViewsWithIds.put(com.mitetix.R.id.termsCheckbox, 25);
        sViewsWithIds.put(com.mitetix.R.id.tv_TermsAndCondition, 26);
        sViewsWithIds.put(com.mitetix.R.id.buttonSubmit, 27);
    }

    /**
     * Bit 0x1 records a header change and 0x2 a full invalidation; the field starts with all bits
     * set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RegistrationFormBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RegistrationFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[25]
            , (com.mitetix.databinding.TopHeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the header's container, so the header's own rebind requests go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.topHeader);
        setRootTag(root);
        // Runs last, once the header is registered, because it also invalidates the header and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending header bit, since the full bit
                // already covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full rebind also refreshes the included layout.
        topHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending when either this binding or the included header still has dirty flags.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored here, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so anything it observes follows this screen's lifecycle.
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
        // Field id 0 sets the header bit and returns true, so the base class schedules a rebind;
        // any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are reset because no view in this layout depends on them; the
            // header's own pass below does the actual work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topHeader);
    }
    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
