/*
 * Binds the KYC document upload form by mapping the inflated views into the base binding,
 * attaching two click callbacks and routing their clicks to the fragment held by the bound
 * KycListener. A click with source id 1 asks for camera and storage permissions. Id 2 validates
 * the document type, name and chosen file, then hands the outcome to a result handler. Dirty bits
 * are shared under the object lock: 4 attaches the listeners, 2 records a new model and 1 records
 * a change in the included header. The header's bindings are run and invalidated together with
 * this one.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.sideMenu.kyc.ImagePickerPermissionListener;
import com.mitetix.sideMenu.kyc.KycUploadResultHandler;
import com.mitetix.sideMenu.kyc.UploadKycDetailsFragment;
import com.mitetix.ui.viewmodels.KycStepsViewModel;
import com.mitetix.utility.SingleLiveEvent;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.karumi.dexter.Dexter;

public final class FragmentKycDocumentBinding extends KycFormBinding implements ClickCallback.ClickListener2 {

    /**
     * Declares one included layout, top_header, inside the root view at slot 0. Its binding lands
     * in slot 3 of the 15-entry bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to slots 4 to 14, so mapBindings can find those
     * views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;
    public final ClickCallback mPermissionCallback;
    public final ClickCallback mUploadCallback;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"top_header"}, new int[]{3}, new int[]{R.layout.top_header});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.kycBannerImg, 4);
        sparseIntArray.put(R.id.guideline, 5);
        sparseIntArray.put(R.id.soreName, 6);
        sparseIntArray.put(R.id.etStoreName, 7);
        sparseIntArray.put(R.id.identityProof, 8);
        sparseIntArray.put(R.id.identityProofSelector, 9);
        sparseIntArray.put(R.id.etIdentityProofSelector, 10);
        sparseIntArray.put(R.id.documentIdLayout, 11);
        sparseIntArray.put(R.id.documentId, 12);
        sparseIntArray.put(R.id.documentFilePath, 13);
        sparseIntArray.put(R.id.progressBar, 14);
    }

    public FragmentKycDocumentBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns 15 slots: the tagged views, the
        // included header and the id-mapped views listed above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private FragmentKycDocumentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (Chip) bindings[2], (AppCompatTextView) bindings[13],
                (TextInputEditText) bindings[12], (AppCompatAutoCompleteTextView) bindings[10],
                (TextInputEditText) bindings[7], (ContentLoadingProgressBar) bindings[14],
                (TopHeaderBinding) bindings[3], (AppCompatTextView) bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.chip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a contained binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.topHeader);
        this.titleText.setTag(null);
        setRootTag(view);
        // The ids 1 and 2 are the cases in onViewClicked. Which view gets which callback is
        // decided in executeBindings.
        this.mPermissionCallback = new ClickCallback(this, 1);
        this.mUploadCallback = new ClickCallback(this, 2);
        // Sets dirty bit 4 and requests a rebind, so the click listeners get attached on the first
        // pass.
        invalidateAll();
    }

    @Override
    public final void onViewClicked(int sourceId, View view) {
        // Nothing happens for either id while no model is set.
        switch (sourceId) {
            case 1:
                UploadKycDetailsFragment.KycListener permissionListener = this.model;
                if (permissionListener != null) {
                    permissionListener.getClass();
                    UploadKycDetailsFragment permissionFragment = permissionListener.fragment;
                    // Dexter checks the camera permission and both storage permissions together.
                    // ImagePickerPermissionListener receives the result on behalf of the fragment.
                    Dexter.withContext(permissionFragment.requireActivity()).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new ImagePickerPermissionListener(permissionFragment)).check();
                    return;
                }
                return;
            case 2:
                UploadKycDetailsFragment.KycListener uploadListener = this.model;
                if (uploadListener != null) {
                    UploadKycDetailsFragment uploadKycDetailsFragment = uploadListener.fragment;
                    KycStepsViewModel kycViewModel2 = uploadKycDetailsFragment.kycViewModel;
                    // Reads the current form input from the fragment's own binding, not from this
                    // binding's fields.
                    String documentType = uploadKycDetailsFragment.getBinding().dropdown.getText().toString();
                    String documentName = String.valueOf(uploadKycDetailsFragment.getBinding().firstInput.getText());
                    // The file counts as missing only when no Uri was picked and the title text
                    // lacks ".pdf" in any letter case. For example, a null Uri with the title
                    // "report.PDF" is not missing.
                    boolean documentMissing = uploadKycDetailsFragment.selectedUri == null && !kotlin.text.StringsKt.contains(uploadKycDetailsFragment.getBinding().titleText.getText().toString(), ".pdf", true);
                    kycViewModel2.getClass();
                    SingleLiveEvent<Integer> singleLiveEvent = new SingleLiveEvent<>();
                    // Checks run in a fixed order and only the first failure is posted: empty
                    // type, then empty name, then missing file. When all three pass, the value
                    // 1000 is posted instead of a message resource.
                    if (documentType.length() == 0) {
                        singleLiveEvent.postValue(R.string.please_select_document);
                    } else if (documentName.length() == 0) {
                        singleLiveEvent.postValue(R.string.please_enter_document_name);
                    } else if (documentMissing) {
                        singleLiveEvent.postValue(R.string.choose_document);
                    } else {
                        singleLiveEvent.postValue(1000);
                    }
                    // A fresh event is created on each click and observed in the fragment's
                    // lifecycle, so the handler sees only this click's result.
                    ObserverExtensionsKt.observeInOwner(uploadKycDetailsFragment, singleLiveEvent, new KycUploadResultHandler(uploadKycDetailsFragment));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // com.mitetix.databinding.KycFormBinding
    public final void setModel(UploadKycDetailsFragment.KycListener kycListener) {
        this.model = kycListener;
        synchronized (this) {
            // Bit 2 marks the model change. executeBindings tests only bit 4, so this rebind
            // leaves the listeners as they are.
            this.mDirtyFlags |= 2;
        }
        // 4 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so a change posted in the meantime
            // schedules a new pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        // Bit 4 is set only by invalidateAll, so listeners are attached after a full invalidation:
        // the upload callback goes to the chip and the permission callback to the title text.
        if ((dirtyFlags & 4) != 0) {
            this.chip.setOnClickListener(this.mUploadCallback);
            this.titleText.setOnClickListener(this.mPermissionCallback);
        }
        // Runs the header's pending bindings within the same pass.
        ViewDataBinding.executeBindingsOn(this.topHeader);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any dirty bit here, or pending work in the header, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.topHeader.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The header is invalidated too, so a full rebind covers both bindings.
        this.topHeader.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contained header, and no other field is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the header lets its lifecycle-aware bindings follow the same owner.
        this.topHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false, which tells the caller this binding does not use them.
        if (4 != variableId) {
            return false;
        }
        setModel((UploadKycDetailsFragment.KycListener) variable);
        return true;
    }

    private boolean onChangeTopHeader(TopHeaderBinding topHeaderBinding, int fieldId) {
        // Only a change to the header binding's field 0 marks bit 1. Returning true asks for a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
