/*
 * Binds the feedback form layout to a ContactUsFragment.ContactItemHolder and turns taps on its
 * two buttons into actions. The constructor maps the inflated views into a 19-slot array and hands
 * the typed ones to FeedbackFormBinding3. It then creates two ClickCallback objects numbered 1 and
 * 2 and marks the binding dirty, so the first executeBindings attaches them as click listeners.
 * Each callback comes back into onViewClicked with its number, which reads the current holder and
 * either navigates back or validates the form and submits it through the fragment's HomeViewModel.
 * mDirtyFlags is shared by the setters and executeBindings, and it is only read or written under
 * the binding's own lock.
 */
package com.mitetix.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.feeback.ContactUsFragment;
import com.mitetix.feeback.FeedbackResponseHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.text.StringsKt;
import com.mitetix.utility.DialogHelpersKt;

public final class FeedbackFragmentBinding extends FeedbackFormBinding3 implements com.mitetix.generated.callback.ClickCallback.ClickListener {

    /**
     * Maps layout view ids to slots in the bindings array. Slots 3 to 18 come from here, while
     * slot 0 (the root) and slots 1 and 2 (the two buttons) are found through their binding tags,
     * which is why they are absent.
     */
    public static final SparseIntArray sViewIdMap;
    /**
     * The number given to each callback is what onViewClicked later receives as sourceId: 1 for
     * this one and 2 for mCallback2.
     */
    public final com.mitetix.generated.callback.ClickCallback mCallback1;
    public final com.mitetix.generated.callback.ClickCallback mCallback2;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks listeners to attach. Starting at -1 sets
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.constraintLayout, 3);
        sViewIdMap.put(R.id.tv_TO, 4);
        sViewIdMap.put(R.id.et_ToMail, 5);
        sViewIdMap.put(R.id.underline_View, 6);
        sViewIdMap.put(R.id.transactionIdLayout, 7);
        sViewIdMap.put(R.id.transactionId, 8);
        sViewIdMap.put(R.id.subject_Layout, 9);
        sViewIdMap.put(R.id.subjectDropdown, 10);
        sViewIdMap.put(R.id.underlineDropdown_View, 11);
        sViewIdMap.put(R.id.emailID_layout, 12);
        sViewIdMap.put(R.id.et_EmailID, 13);
        sViewIdMap.put(R.id.mobileNo_layout, 14);
        sViewIdMap.put(R.id.et_MobileNo, 15);
        sViewIdMap.put(R.id.tv_Description, 16);
        sViewIdMap.put(R.id.tv_DescriptionCounter, 17);
        sViewIdMap.put(R.id.et_description, 18);
    }

    public FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, indexes 0 to 18 with one per bound view. The includes argument is
        // null because the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent
                , root
                , 19
                , null
                , sViewIdMap
        ));
    }

    private FeedbackFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatEditText) bindings[18]
                , (TextInputEditText) bindings[13]
                , (TextInputEditText) bindings[15]
                , (AppCompatEditText) bindings[5]
                , (AppCompatSpinner) bindings[10]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (AppCompatTextView) bindings[17]);
        sendButton.setTag(null);
        cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        // Must run after both callbacks exist, because it schedules executeBindings, which
        // attaches mCallback1 and mCallback2 when it sees bit 0x2.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1. That has no effect, because
            // executeBindings acts only on 0x2.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the holder. Any other id returns false, so callers can tell an unknown
        // variable from one that was set.
        if (4 == variableId) {
            setViewModel((ContactUsFragment.ContactItemHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ContactUsFragment.ContactItemHolder ViewModel) {
        this.mViewModel = ViewModel;
        // Only bit 0x1 is set. The listeners read this.mViewModel at click time, so they need no
        // reattaching when the model changes.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind requested here only clears the flags when 0x1 alone is set, since
        // executeBindings does view work only for 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields feed this binding, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // view work re-marks them for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback1);
            this.cancelButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        // Source 1, on sendButton, navigates back, and source 2, on cancelButton, runs the submit
        // path; any other number is ignored. A null holder turns either click into a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ContactUsFragment.ContactItemHolder viewModel = this.mViewModel;
                if (viewModel != null) {
                    ContactUsFragment fragment = viewModel.fragment;
                    // Validate the form fields before submitting the complaint
                    if (fragment.getFormBinding().ratingSpinner.getSelectedItemPosition() == 0) {
                        // Spinner position 0 counts as no subject chosen.
                        DialogHelpersKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_subject));
                    } else if (StringsKt.equals(StringsKt.trim(String.valueOf(fragment.getFormBinding().emailInput.getText()))
                            .toString(), "", true)) {
                        DialogHelpersKt.showMessage(fragment.requireActivity(), fragment.getString(R.string.err_email));
                    } else {
                        String email = StringsKt.trim(String.valueOf(fragment.getFormBinding().emailInput.getText()))
                                .toString();
                        // The trimmed email must match the platform's email address pattern,
                        // otherwise the invalid-email message is shown.
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            DialogHelpersKt.showMessage(fragment.requireActivity(),
                                    fragment.getString(R.string.err_invalid_email));
                        } else if (StringsKt.equals(StringsKt.trim(String.valueOf(fragment.getFormBinding().nameInput
                                .getText())).toString(), "", true)) {
                            DialogHelpersKt.showMessage(fragment.requireActivity(),
                                    fragment.getString(R.string.err_complaint_description));
                        } else {
                            // The loading dialog is shown before the values are read and the
                            // request is made.
                            fragment.showLoadingDialog();
                            String description = StringsKt.trim(String.valueOf(fragment.getFormBinding().nameInput.getText()))
                                    .toString();
                            String emailId = StringsKt.trim(String.valueOf(fragment.getFormBinding().emailInput.getText()))
                                    .toString();
                            // Unlike the other fields, the mobile number passes through no check
                            // before it is sent.
                            String mobileNo = StringsKt.trim(String.valueOf(fragment.getFormBinding().phoneInput.getText()))
                                    .toString();
                            int selectedItemPosition = fragment.getFormBinding().ratingSpinner.getSelectedItemPosition();
                            // The spinner position, description, email and mobile number go to
                            // submitFeedback in that order. Its result reaches
                            // FeedbackResponseHandler through the fragment's observe helper.
                            ObserverExtensionsKt.observe(fragment,
                                    fragment.getHomeViewModel()
                                            .submitFeedback(selectedItemPosition, description, emailId, mobileNo),
                                    new FeedbackResponseHandler(fragment));
                        }
                    }
                }
            }
        } else {
            ContactUsFragment.ContactItemHolder viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.fragment.navigateBack(1);
            }
        }
    }
}
