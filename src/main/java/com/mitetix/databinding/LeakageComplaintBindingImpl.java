/*
 * Binds the leakage complaint form layout to its views and turns clicks on the description field
 * and the submit button into fragment actions. Construction maps the inflated view tree into an
 * array, hands the fields to the base binding, and marks everything dirty so the first
 * executeBindings pass attaches both click callbacks. The two callbacks route through
 * onViewClicked by numeric id, reading the fragment from the ClickHandler set via setViewModel.
 * Dirty bits are read and cleared under a lock on this object, and the included header binding is
 * invalidated, rebound and given the lifecycle owner alongside this one.
 */
package com.mitetix.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.modelLiveData.regiserUser.model.registercomplaint.RegisterComplaintDataList;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.suvidha.LeakageCmplnFragment;
import com.mitetix.suvidha.LeakageComplaintResultObserver;
import com.mitetix.suvidha.viewmodel.ComplaintCallsKt;
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

public final class LeakageComplaintBindingImpl extends LeakageComplaintBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

    /**
     * Declares that the top_header layout is included inside the root view (index 0), so its
     * binding lands at slot 3 of the 21-slot view array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in that array; a view with no entry here and no tag is not
     * captured in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {R.layout.top_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.tv_Mob_No, 8);
        sViewsWithIds.put(R.id.etMobileNo, 9);
        sViewsWithIds.put(R.id.tvAddress, 10);
        sViewsWithIds.put(R.id.etAddress, 11);
        sViewsWithIds.put(R.id.spinnerLayout1, 12);
        sViewsWithIds.put(R.id.complaintTV, 13);
        sViewsWithIds.put(R.id.spnrComplainType, 14);
        sViewsWithIds.put(R.id.underlineDropdown_View, 15);
        sViewsWithIds.put(R.id.tv_Description, 16);
        sViewsWithIds.put(R.id.tv_DescriptionCounter, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.content_frame_leakage_complaint, 20);
    }
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback1;

    public LeakageComplaintBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 21 must cover every slot used below (0 through 20), or the casts in the
        // private constructor would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LeakageComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout at that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root
            , (AppCompatButton) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (TextInputEditText) bindings[11]
            , (AppCompatEditText) bindings[1]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[7]
            , (LinearLayout) bindings[12]
            , (AppCompatSpinner) bindings[14]
            , (TopHeaderBinding) bindings[3]
            , (AppCompatTextView) bindings[17]
            , (View) bindings[15]
            );
        // Clearing the binding tags marks these views as already resolved so a later rebinding of
        // the same tree does not map them again.
        this.btnSubmit.setTag(null);
        this.amountEdit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header binding as a child so its changes are reported to onFieldChange
        // with local field id 0.
        setContainedBinding(topHeader);
        setRootTag(root);
        // Callback ids must match the branches in onViewClicked: 1 is the description
        // field, 2 is the submit button.
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // Overwrites the all-ones field default with just the 0x4 bit, which is the only bit
        // executeBindings acts on for this binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included header has its own dirty state, so it must be invalidated separately to be
        // redrawn with this layout.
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
        // Pending work is reported when either this binding or the included header still has dirty
        // bits.
        if (topHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only one this layout accepts; any other id returns false so the
        // caller can tell it was not applied.
        if (4 == variableId) {
            setViewModel((LeakageCmplnFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(LeakageCmplnFragment.ClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit, but executeBindings reads only the 0x4 bit, so a new handler
            // takes effect at click time through mViewModel rather than through rebinding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without forwarding, LiveData observed by the header would not follow this screen's
        // lifecycle.
        topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
        // Only field id 0 (the whole header object) marks this binding dirty; other header
        // property changes return false and cause no rebind here.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means changes made while this method runs
        // set fresh bits and trigger a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, such as the constructor's, because
        // the callback objects never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback2);
            this.amountEdit.setOnClickListener(mCallback1);
        }
        // Runs the header's own pending bindings after this binding's, keeping the included view
        // in step with each pass.
        executeBindingsOn(topHeader);
    }

    @Override
    public final void onViewClicked(int sourceId , View callbackArg_0) {
        if (sourceId == 1) {
            // A null handler makes the click a no-op, for example before setViewModel has been
            // called.
            LeakageCmplnFragment.ClickHandler viewModel = mViewModel;
            if (viewModel != null) {
                LeakageCmplnFragment fragment = viewModel.fragment;
                // Reveals the field title at 13 sp in a fixed colour whenever the description
                // field is tapped.
                fragment.binding.titleText.setVisibility(View.VISIBLE);
                fragment.binding.titleText.setTextSize(13.0F);
                fragment.binding.titleText.setTextColor(Color.parseColor("#808080"));
            }
        } else if (sourceId == 2) {
            LeakageCmplnFragment.ClickHandler viewModel = mViewModel;
            if (viewModel != null) {
                LeakageCmplnFragment fragment = viewModel.fragment;
                // Checks run in order and the first failure shows its message and stops, so only a
                // form passing every check reaches the submit block.
                boolean valid = false;
                // Validate the form before submitting the complaint
                if (ViewExtensionsKt.textValue(fragment.binding.detailsInput).length() == 0) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.no_name_found_associated_with_this_number));
                } else if (ViewExtensionsKt.textValue(fragment.binding.remarksInput).length() == 0) {
                    // The message for this check is the mobile-number prompt, shown when that
                    // input is blank.
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.please_enter_the_mobile_number));
                } else if (!Pattern.matches("^[6789]{1}\\d{9}$",
                        kotlin.text.StringsKt.trim(ViewExtensionsKt.textValue(fragment.binding.remarksInput)).toString())) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.enter_valid_mob));
                } else if (!fragment.isLoaded()) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.invalid_mobile_number));
                } else if (ViewExtensionsKt.textValue(fragment.binding.amountInput).length() == 0) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.no_address_found_associated_with_this_number));
                } else if (kotlin.text.StringsKt.equals((String) null, "0", false)) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.please_select_leakage_type));
                } else if (!fragment.isFreeService() && kotlin.text.StringsKt.equals(fragment.getPendingNumber(), "0", false)) {
                    DialogHelpersKt.showMessage(fragment.requireActivity(),
                            fragment.getString(R.string.please_select_complaint_type));
                } else if (!fragment.isFreeService()) {
                    // Paid services also require a non-empty category selection; free services
                    // skip this check and go straight to valid.
                    if (kotlin.text.StringsKt.equals(fragment.binding.categorySpinner.getSelectedItem().toString(), "", true)) {
                        DialogHelpersKt.showMessage(fragment.requireActivity(),
                                fragment.getString(R.string.please_select_complaint_type));
                    } else {
                        valid = true;
                    }
                } else {
                    valid = true;
                }
                if (valid) {
                    // String.valueOf turns a null Editable into the text "null" instead of
                    // throwing.
                    String description = String.valueOf(fragment.binding.amountEdit.getText());
                    String selectedComplaintId = fragment.getComplaintTypeCode();
                    String selectedSubComplaintId = fragment.getPendingNumber();
                    String customerId = fragment.getConsumerUniqueId();
                    // The loading dialog is shown before the request starts; dismissing it after
                    // the call is left to the result observer.
                    fragment.showLoadingDialog();
                    SuvidhaViewModel model = fragment.getViewModel();
                    // Sends the complaint type code, pending number, description and consumer id,
                    // in that order, and returns the LiveData that carries the outcome.
                    androidx.lifecycle.LiveData<Result2<Response<RegisterComplaintDataList>>> result = ComplaintCallsKt.registerComplaint(model,
                            selectedComplaintId, selectedSubComplaintId, description, customerId);
                    // Observing through the fragment ties the result delivery to the fragment's
                    // lifecycle, and the observer receives the customer id for its handling.
                    ObserverExtensionsKt.observe(fragment, result,
                            new LeakageComplaintResultObserver(fragment, customerId));
                }
            }
        }
    }
    /**
     * Bit 0x1 tracks the header, 0x2 the handler and 0x4 a full rebind; the all-ones default lasts
     * only until the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topHeader
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
