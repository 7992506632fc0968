/*
 * Binds the feedback form's two buttons to ClickCallbacks 1 and 2 and routes their clicks to the
 * GasComplaintFragment held by the current ComplaintBindingCallback. Callback 2 calls the
 * fragment's navigateBack with 1. Callback 1 shows the progress indicator, reads the email, mobile
 * and description inputs, checks them in a fixed order and hands the result to a
 * SubmitFeedbackHandler. The dirty flags work as in ContactFragmentBindingImpl: the constructor's
 * invalidateAll sets bit 0x2, and executeBindings then attaches both listeners.
 */
package com.mitetix.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.contact.feedback.GasComplaintFragment;
import com.mitetix.contact.feedback.SubmitFeedbackHandler;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackFragmentBindingImpl extends FeedbackBinding4 implements ClickCallback.ClickListener {

    /**
     * Ids of views without binding expressions mapped to slots 3 to 18; slots 0 to 2 are tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.constraintLayout5, 3);
        sViewsWithIds.put(R.id.hpGas, 4);
        sViewsWithIds.put(R.id.to, 5);
        sViewsWithIds.put(R.id.appCompatEditText, 6);
        sViewsWithIds.put(R.id.emailView, 7);
        sViewsWithIds.put(R.id.transactionReference, 8);
        sViewsWithIds.put(R.id.subject, 9);
        sViewsWithIds.put(R.id.subjectDropdown, 10);
        sViewsWithIds.put(R.id.emailIdHeading, 11);
        sViewsWithIds.put(R.id.emailId, 12);
        sViewsWithIds.put(R.id.mobileNumberHeading, 13);
        sViewsWithIds.put(R.id.mobileNumber, 14);
        sViewsWithIds.put(R.id.descriptionHeading, 15);
        sViewsWithIds.put(R.id.descriptionCounter, 16);
        sViewsWithIds.put(R.id.description, 17);
        sViewsWithIds.put(R.id.progressBarSubmit, 18);
    }


    public long mDirtyFlags = -1L;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    public FeedbackFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 19 is one past the highest slot, 18.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private FeedbackFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[2]
                , (AppCompatEditText) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[14]
                , (ContentLoadingProgressBar) bindings[18]
                , (AppCompatSpinner) bindings[10]
                , (AppCompatButton) bindings[1]
        );
        // Clears the binding tags on the three tagged views, including the root NestedScrollView
        // in slot 0, once mapping is done.
        submitButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        cancelButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Leaves only bit 0x2 set and schedules the pass that attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void setFeedback(GasComplaintFragment.ComplaintBindingCallback feedbackViewModel) {
        // Sets only bit 0x1; the listeners read feedbackViewModel when clicked, so nothing has to
        // be re-attached.
        this.feedbackViewModel = feedbackViewModel;
        synchronized (this) {
            mDirtyFlags |= 0b1;
        }
        // 4 matches the id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onViewClicked(int value, View sender) {
        boolean feedbackViewModelLocal;
        switch (value) {
            case 2:
                feedbackViewModelLocal = (feedbackViewModel) != (null);
                if (feedbackViewModelLocal) {
                    // Does nothing while feedbackViewModel is null, and case 1 does the same.
                    this.feedbackViewModel.fragment.navigateBack(1);
                }
                break;
            case 1:
                feedbackViewModelLocal = (feedbackViewModel) != (null);
                if (feedbackViewModelLocal) {
                    GasComplaintFragment fragment = this.feedbackViewModel.fragment;
                    // Progress is shown and the cancel button hidden before validation; INVISIBLE
                    // keeps the button's space in the layout.
                    fragment.binding.progressIndicator.setVisibility(View.VISIBLE);
                    fragment.binding.cancelButton.setVisibility(View.INVISIBLE);
                    // String.valueOf turns each Editable into a String, so the checks below work
                    // on plain text.
                    String description = String.valueOf(fragment.binding.nameInput.getText());
                    String email = String.valueOf(fragment.binding.emailInput.getText());
                    String mobileNumber = String.valueOf(fragment.binding.phoneInput.getText());
                    // makes sure the lazily created view model exists
                    fragment.getHomeViewModelProvider();
                    // A new LiveData for each click ties that click's result to the handler built
                    // from the same inputs.
                    MutableLiveData<Integer> validationResult = new MutableLiveData<>();
                    if (email.isEmpty()) {
                        validationResult.postValue(R.string.err_email);
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        validationResult.postValue(R.string.err_invalid_email);
                    } else if (description.isEmpty()) {
                        validationResult.postValue(R.string.err_complaint_description);
                    } else if (mobileNumber.isEmpty()) {
                        validationResult.postValue(R.string.err_mobile_no);
                    } else if (mobileNumber.length() != 10) {
                        validationResult.postValue(R.string.err_mobile_no_validate);
                    } else {
                        // 1000 means every field passed validation
                        validationResult.postValue(1000);
                    }
                    // Clicks arrive on the main thread and postValue delivers later on that
                    // thread, so this observer is registered before the value is set; the handler
                    // gets the same email, mobile number and description that were checked.
                    ObserverExtensionsKt.observe(fragment, validationResult,
                            new SubmitFeedbackHandler(fragment, email, mobileNumber, description));
                }
                break;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only id 4 is handled; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (4 == variableId) {
            setFeedback((GasComplaintFragment.ComplaintBindingCallback) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setFeedback during this pass marks
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set by invalidateAll, so the listeners are attached on each full rebind and
        // not on a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                // submitButton gets callback 2 and cancelButton gets callback 1, so which action
                // each view triggers is decided here, not in onViewClicked.
                this.submitButton.setOnClickListener(this.mCallback2);
                this.cancelButton.setOnClickListener(this.mCallback1);
            }
        }
    }
}
