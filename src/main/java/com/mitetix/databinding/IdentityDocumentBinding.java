/*
 * Binds the KYC identity form layout, which has 46 mapped views including a top_header include, to
 * an IdentityProofFragment.PhotoPickerHandler variable. Invalidation, pending checks, the
 * lifecycle owner and every binding pass are forwarded to the included header binding, so the two
 * stay in step. Five ClickCallback objects built in the constructor are attached on a full
 * invalidate, and their clicks return through onViewClicked. A click opens a picker for one of
 * three documents, shows the terms screen, or, on save, checks the fragment's form fields in a
 * fixed order. The save check posts the first error, or a completion string, to a LiveData handed
 * over with a KycSubmitHandler.
 */
package com.mitetix.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.IdentityProofFragment;
import com.mitetix.hpGas.KycSubmitHandler;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.mitetix.ui.viewmodels.KycViewModel;

import kotlin.Pair;

/**
 * Binds the KYC identity form: a top_header include plus five click targets. All their callbacks
 * route through onViewClicked and act on the photo picker handler variable.
 */
public final class IdentityDocumentBinding extends GasEntryBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener  {

    /**
     * Declares that the view at slot 0 holds one top_header include, bound at slot 6. 46 is the
     * size of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {6},
            new int[] {R.layout.top_header});
        // Slots 7 to 45 are found by view id; slots 0 to 6 are filled in without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_Mandatory_FieldInfo, 7);
        sViewsWithIds.put(R.id.container_POA, 8);
        sViewsWithIds.put(R.id.tv_Proof_of_identity, 9);
        sViewsWithIds.put(R.id.container_POI, 10);
        sViewsWithIds.put(R.id.tv_Document_type, 11);
        sViewsWithIds.put(R.id.documentDropdown, 12);
        sViewsWithIds.put(R.id.layout_Issuing_authority, 13);
        sViewsWithIds.put(R.id.et_AuthorityName, 14);
        sViewsWithIds.put(R.id.layout_DocumentId, 15);
        sViewsWithIds.put(R.id.et_DocumentId, 16);
        sViewsWithIds.put(R.id.layoutSetImage, 17);
        sViewsWithIds.put(R.id.ivPOI, 18);
        sViewsWithIds.put(R.id.tvPOI, 19);
        sViewsWithIds.put(R.id.iv_UplodDocs_Icon, 20);
        sViewsWithIds.put(R.id.tv_UploadDocs, 21);
        sViewsWithIds.put(R.id.rvIdentityProof, 22);
        sViewsWithIds.put(R.id.viewOne, 23);
        sViewsWithIds.put(R.id.tv_Proof_of_address, 24);
        sViewsWithIds.put(R.id.constraintLayout7, 25);
        sViewsWithIds.put(R.id.tv_Document_typeTwo, 26);
        sViewsWithIds.put(R.id.addressDocumentDropdown, 27);
        sViewsWithIds.put(R.id.layout_Issuing_authorityTwo, 28);
        sViewsWithIds.put(R.id.et_AuthorityNameAddressProof, 29);
        sViewsWithIds.put(R.id.layout_DocumentIdTwo, 30);
        sViewsWithIds.put(R.id.et_AddressDocumentId, 31);
        sViewsWithIds.put(R.id.layoutPOA, 32);
        sViewsWithIds.put(R.id.ivPOA, 33);
        sViewsWithIds.put(R.id.tvPOA, 34);
        sViewsWithIds.put(R.id.iv_UplodAddressDocs_Icon, 35);
        sViewsWithIds.put(R.id.tv_UploadAddressDocs, 36);
        sViewsWithIds.put(R.id.rvAddressProof, 37);
        sViewsWithIds.put(R.id.tv_Passport_size_photo, 38);
        sViewsWithIds.put(R.id.view_TWO, 39);
        sViewsWithIds.put(R.id.layout_PhotoContainer, 40);
        sViewsWithIds.put(R.id.ivPic, 41);
        sViewsWithIds.put(R.id.iv_UploadPhoto, 42);
        sViewsWithIds.put(R.id.tv_UploadPhoto, 43);
        sViewsWithIds.put(R.id.termsCheckbox, 44);
        sViewsWithIds.put(R.id.content_frame_identity_proof, 45);
    }
    /**
     * Declared in this class and set from slot 4 in the constructor, unlike the views that go to
     * the parent constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * The ids 1 to 5 given to each ClickCallback are the sourceId values switched on in
     * onViewClicked.
     */
    @NonNull
    public final ClickCallback mCallback3;
    @NonNull
    public final ClickCallback mCallback2;
    @NonNull
    public final ClickCallback mCallback5;
    @NonNull
    public final ClickCallback mCallback4;
    @NonNull
    public final ClickCallback mCallback1;
    // bit 0: header include changed, bit 1: gas variable changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;

    public IdentityDocumentBinding(@NonNull android.view.View rootView, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the 46-slot array, using sIncludes for the header and sViewsWithIds
        // for the views found by id.
        this(bindingComponent, rootView, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, rootView, 46, sIncludes, sViewsWithIds));
    }
    private IdentityDocumentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[31]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[29]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
                , (com.mitetix.databinding.TopHeaderBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
        this.saveButton.setTag(null);
        this.formLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the header binding to this one. Its change notifications then arrive in
        // onFieldChange with localFieldId 0, which casts the object to TopHeaderBinding.
        setContainedBinding(this.headerInclude);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so these final fields are set before any
        // pass attaches them. The second argument is the sourceId that onViewClicked receives.
        this.mCallback3 = new com.mitetix.generated.callback.ClickCallback(this, 3);
        this.mCallback2 = new com.mitetix.generated.callback.ClickCallback(this, 2);
        this.mCallback5 = new com.mitetix.generated.callback.ClickCallback(this, 5);
        this.mCallback1 = new com.mitetix.generated.callback.ClickCallback(this, 1);
        this.mCallback4 = new com.mitetix.generated.callback.ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 replaces any other pending bits; this bit alone makes executeBindings
                // attach the five listeners.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind reaches both layouts.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work also counts, so a true result can come from either binding.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted; other ids return false and leave the handler
            // unchanged.
            if (4 == variableId) {
                setGas((com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setGas(@Nullable com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler Gas) {
        // Kept in the parent's gasViewModel field. A null value disables all five click actions
        // without detaching any listener.
        this.gasViewModel = Gas;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings share one lifecycle owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included header, is watched; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(com.mitetix.databinding.TopHeaderBinding HeaderInclude, int fieldId) {
        // Only header field 0 sets bit 0; other field ids return false without touching the flags.
        // No branch in executeBindings tests bit 0, but the pass it triggers still runs
        // executeBindingsOn for the header.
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
        synchronized(this) {
            // Read and clear happen together under the lock, so bits set while this pass runs
            // start another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate. setGas sets bit 1 but needs no
        // reattach, because each callback reads gasViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            // summaryLayout, formLayout and footerLayout open the three pickers, titleText opens
            // the terms screen, and saveButton runs the form check.
            this.saveButton.setOnClickListener(mCallback5);
            this.formLayout.setOnClickListener(mCallback2);
            this.summaryLayout.setOnClickListener(mCallback1);
            this.footerLayout.setOnClickListener(mCallback3);
            this.titleText.setOnClickListener(mCallback4);
        }
        // Runs on every pass whatever bits were set, so the header's bindings are flushed together
        // with this one.
        executeBindingsOn(headerInclude);
    }
    // callback impls
    @Override
    public final void onViewClicked(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views: 1 summaryLayout, 2
        // formLayout, 3 footerLayout, 4 titleText, 5
        // saveButton. Each case reads gasViewModel once and ignores the click while it is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler gas = gasViewModel;
                // gas != null
                boolean gasJavaLangObjectNull = false;

                gasJavaLangObjectNull = (gas) != (null);
                if (gasJavaLangObjectNull) {

                    // Picker index 0 with this title serves the identity proof. Cases 2 and 3 pass
                    // indexes 1 and 2, for the address proof and the photo.
                    gas.showPickerDialog(0, "Upload Identify Proof");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler gas_1 = gasViewModel;
                // gas != null
                boolean gasJavaLangObjectNull_1 = false;

                gasJavaLangObjectNull_1 = (gas_1) != (null);
                if (gasJavaLangObjectNull_1) {

                    gas_1.showPickerDialog(1, "Upload Address Proof");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler gas_2 = gasViewModel;
                // gas != null
                boolean gasJavaLangObjectNull_2 = false;

                gasJavaLangObjectNull_2 = (gas_2) != (null);
                if (gasJavaLangObjectNull_2) {

                    gas_2.showPickerDialog(2, "Upload Photo");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler gas_3 = gasViewModel;
                // gas != null
                boolean gasJavaLangObjectNull_3 = false;

                gasJavaLangObjectNull_3 = (gas_3) != (null);
                if (gasJavaLangObjectNull_3) {

                    // show the terms and conditions screen inside this form
                    TermsConditionFragment termsFragment = new TermsConditionFragment();
                    // The terms screen gets two arguments: INTENT_DATA_1 carries this form's
                    // fragment class name, and IS_USER_LOGGED_IN is always false from here.
                    Pair[] arguments = new Pair[2];
                    String callerName = IdentityProofFragment.class.getName();
                    arguments[0] = new Pair<>("INTENT_DATA_1", callerName);
                    Boolean loggedIn = Boolean.FALSE;
                    arguments[1] = new Pair<>("IS_USER_LOGGED_IN", loggedIn);
                    termsFragment.setArguments(BundleKt.bundleOf(arguments));
                    // The terms fragment goes into content_frame_identity_proof, the container at
                    // slot 45 of this layout.
                    gas_3.getFragment().replaceFragment(termsFragment, R.id.content_frame_identity_proof, true,
                            "");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.mitetix.hpGas.IdentityProofFragment.PhotoPickerHandler gas_4 = gasViewModel;
                // gas != null
                boolean gasJavaLangObjectNull_4 = false;

                gasJavaLangObjectNull_4 = (gas_4) != (null);
                if (gasJavaLangObjectNull_4) {

                    // Values are read through fragment.binding at click time, using that binding's
                    // field names as they stand. priceInput and dateInput hold the identity proof,
                    // odometerInput and litresInput the address proof, and noteText and totalText
                    // the two chosen documents.
                    IdentityProofFragment fragment = gas_4.getFragment();
                    KycViewModel viewModel = fragment.getValidationViewModel();
                    String poiAuthority = String.valueOf(fragment.binding.priceInput.getText());
                    String poiDocumentId = String.valueOf(fragment.binding.dateInput.getText());
                    String poaAuthority = String.valueOf(fragment.binding.odometerInput.getText());
                    String poaDocumentId = String.valueOf(fragment.binding.litresInput.getText());
                    String poiDocument = fragment.binding.noteText.getText().toString();
                    String poaDocument = fragment.binding.totalText.getText().toString();
                    // A missing third document file becomes an empty path, which fails the photo
                    // check below.
                    String photoPath = fragment.getThirdDocFile() != null ? fragment.getThirdDocFile().getPath() : "";
                    boolean termsAccepted = fragment.binding.tankCheckBox.isChecked();
                    // posts the first validation error, or "1000" when the form is complete
                    MutableLiveData<String> validation = new MutableLiveData<>();
                    // The checks run in this order and only the first failure is posted. For
                    // example, with both POI fields filled but the POA issuing authority empty,
                    // only "Please Enter POA Issuing Authority" is posted and the rest are
                    // skipped. Lengths are not trimmed, so a field that holds only spaces passes.
                    if (poiAuthority.length() == 0) {
                        validation.postValue("Please Enter POI Issuing Authority");
                    } else if (poiDocumentId.length() == 0) {
                        validation.postValue("Please Enter POI Document ID");
                    } else if (poaAuthority.length() == 0) {
                        validation.postValue("Please Enter POA Issuing Authority");
                    } else if (poaDocumentId.length() == 0) {
                        validation.postValue("Please Enter POA Document ID");
                    } else if (poiDocument.length() == 0) {
                        validation.postValue("Please Select POI Document");
                    } else if (poaDocument.length() == 0) {
                        validation.postValue("Please Select POA Document");
                    } else if (photoPath.length() == 0) {
                        validation.postValue("Please Select Photo");
                    } else if (!termsAccepted) {
                        validation.postValue("Please Check Term And Condition");
                    } else {
                        validation.postValue("1000");
                    }
                    // Each save click creates a new LiveData and posts one value to it. That
                    // LiveData and a KycSubmitHandler for this fragment go to
                    // ObserverExtensionsKt.observe, with the fragment as the first argument.
                    // postValue sets the value later on the main thread, so the call here runs
                    // before that value lands.
                    ObserverExtensionsKt.observe(fragment, validation, new KycSubmitHandler(fragment));
                }
                break;
            }
        }
    }
}
