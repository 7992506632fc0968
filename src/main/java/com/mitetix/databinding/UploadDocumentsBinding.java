/*
 * Binds the document upload form and routes its taps into document upload, image capture and a KYC
 * registration submit. The views mapped from the 37-slot layout, including a nested top_header
 * binding, fill the fields of ProfileFormBinding, and four click callbacks carry taps into
 * onViewClicked by id. The UploadOptionsDialog arrives through setVariable or setProfile and is
 * only read when a view is tapped, to reach the DocumentUploadFragment. Two ids open the upload
 * dialog for identity or address proof, one launches image capture into a new file, and one
 * validates the form. A valid form is submitted as a registration built from the fragment's
 * proofs, ID numbers and photo. mDirtyFlags under the object's lock drives rebinding, and
 * invalidateAll, executeBindings and setLifecycleOwner also forward to the header binding.
 */
package com.mitetix.databinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.appu.DocumentUploadFragment;
import com.mitetix.appu.RegistrationResponseHandler;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.model.IdentityProofModelClass;
import com.mitetix.model.apu.AppuRegistrationResponse;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.DocAttached;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.DocAttachedX;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc;
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.ui.viewmodels.DoAppuRegistrationContinuationKt;
import com.mitetix.ui.viewmodels.KycStepsViewModel;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;

public final class UploadDocumentsBinding extends ProfileFormBinding implements ClickCallback.ClickListener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * 0x4 asks for a full bind, 0x2 marks a new profile and 0x1 a header change; -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each callback hands its own id back as sourceId (mCallback21 id 1, mCallback22 id 2,
     * mCallback23 id 3, mCallback24 id 4); executeBindings decides which view gets which.
     */
    public final ClickCallback mCallback23;
    public final ClickCallback mCallback24;
    public final ClickCallback mCallback21;
    public final ClickCallback mCallback22;

    static {
        // Slot 0, the root, includes top_header, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {5},
            new int[] {R.layout.top_header});
        // Slots 1 to 4 are absent because those views are found by binding tag; they are the four
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.layout_IdentityProof, 7);
        sViewsWithIds.put(R.id.tv_IDProof, 8);
        sViewsWithIds.put(R.id.tvIdExtension, 9);
        sViewsWithIds.put(R.id.tv_DocumentType, 10);
        sViewsWithIds.put(R.id.identityProofSpinner, 11);
        sViewsWithIds.put(R.id.tvIdentifySpinner, 12);
        sViewsWithIds.put(R.id.documentIdLayout, 13);
        sViewsWithIds.put(R.id.etIdentityProof, 14);
        sViewsWithIds.put(R.id.tvUpload, 15);
        sViewsWithIds.put(R.id.icUploadUIconIdentity, 16);
        sViewsWithIds.put(R.id.rvIdentityProof, 17);
        sViewsWithIds.put(R.id.ivIdentityProof, 18);
        sViewsWithIds.put(R.id.layout_AddressProofContainer, 19);
        sViewsWithIds.put(R.id.tv_AddressProof, 20);
        sViewsWithIds.put(R.id.tvIdExtensionIdentity, 21);
        sViewsWithIds.put(R.id.tv_DocumentTypeAdress, 22);
        sViewsWithIds.put(R.id.addressProofSpinner, 23);
        sViewsWithIds.put(R.id.tvAddressSpinner, 24);
        sViewsWithIds.put(R.id.layout_AddressProofId, 25);
        sViewsWithIds.put(R.id.etAddressProof, 26);
        sViewsWithIds.put(R.id.tvUploadAddress, 27);
        sViewsWithIds.put(R.id.icUploadUIconAddress, 28);
        sViewsWithIds.put(R.id.rvAddressProof, 29);
        sViewsWithIds.put(R.id.ivAddressProof, 30);
        sViewsWithIds.put(R.id.llCaptureImage, 31);
        sViewsWithIds.put(R.id.tvCaptureSelfie, 32);
        sViewsWithIds.put(R.id.icUploadUIconCaptureSelfie, 33);
        sViewsWithIds.put(R.id.ivTickCaptureSelfie, 34);
        sViewsWithIds.put(R.id.ivCaptureImage, 35);
        sViewsWithIds.put(R.id.tvImageName, 36);
    }

    public UploadDocumentsBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills the 37-slot array that the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private UploadDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatSpinner) bindings[23]
            , (AppCompatButton) bindings[4]
            , (TextInputLayout) bindings[13]
            , (TextInputEditText) bindings[26]
            , (TextInputEditText) bindings[14]
            , (AppCompatSpinner) bindings[11]
            , (AppCompatImageView) bindings[35]
            , (TextInputLayout) bindings[25]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[17]
            , (TopHeaderBinding) bindings[5]
            , (TextView) bindings[36]
            );
        this.saveButton.setTag(null);
        this.firstSection.setTag(null);
        this.secondSection.setTag(null);
        this.thirdSection.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the header as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 3);
        mCallback24 = new ClickCallback(this, 4);
        mCallback21 = new ClickCallback(this, 1);
        mCallback22 = new ClickCallback(this, 2);
        // Sets 0x4, so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier bits are replaced by the full-bind
                // bit.
                mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock and the header's after it, so a pending header
            // bind alone returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false to tell the caller it was not
        // handled.
        if (4 == variableId) {
            setProfile((DocumentUploadFragment.UploadOptionsDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setProfile(DocumentUploadFragment.UploadOptionsDialog profile) {
        this.mProfile = profile;
        synchronized(this) {
            // executeBindings reads only 0x4, so this bit changes no view; onViewClicked reads
            // mProfile at tap time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((TopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(TopHeaderBinding header, int fieldId) {
        // Only fieldId 0 sets 0x1; other ids return false and schedule nothing.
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
            // Copying and zeroing in one locked step keeps a change that arrives during the bind
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Ids run in reverse section order: thirdSection gets id 1, secondSection 2, firstSection
        // 3 and saveButton 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(mCallback24);
            this.firstSection.setOnClickListener(mCallback23);
            this.secondSection.setOnClickListener(mCallback22);
            this.thirdSection.setOnClickListener(mCallback21);
        }
        ViewDataBinding.executeBindingsOn(includedHeader);
    }

    // 1: upload identity proof, 2: upload address proof, 3: capture selfie, 4: submit documents
    @Override
    public final void onViewClicked(int sourceId, View view) {
        if (sourceId == 1) {
            // Read once into a local; with no profile set the tap does nothing, and the same holds
            // in every branch below.
            DocumentUploadFragment.UploadOptionsDialog profile = mProfile;
            if (profile != null) {
                DocumentUploadFragment fragment = profile.getFragment();
                FragmentActivity activity = fragment.requireActivity();
                // Hides the keyboard before any dialog appears; with nothing focused, a null token
                // is passed.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                // When hasPermissions returns false, this method does nothing more for the tap.
                if (DocumentUploadFragment.Companion.hasPermissions(fragment)) {
                    // An empty phoneInput puts err_docs_required on emailLayout and stops;
                    // otherwise section 0 is marked active before showUploadDialog is called with
                    // the identity title.
                    if (String.valueOf(fragment.getBinding().phoneInput.getText()).length() == 0) {
                        fragment.getBinding().emailLayout.setError(fragment.getText(R.string.err_docs_required));
                    } else {
                        fragment.setActiveSection(0);
                        profile.showUploadDialog("Upload Identity Proof");
                    }
                }
            }
        } else if (sourceId == 2) {
            DocumentUploadFragment.UploadOptionsDialog profile = mProfile;
            if (profile != null) {
                DocumentUploadFragment fragment = profile.getFragment();
                FragmentActivity activity = fragment.requireActivity();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                if (DocumentUploadFragment.Companion.hasPermissions(fragment)) {
                    // Mirror of id 1: an empty emailInput puts the error on phoneLayout; otherwise
                    // section 1 is marked active before the address dialog.
                    if (String.valueOf(fragment.getBinding().emailInput.getText()).length() == 0) {
                        fragment.getBinding().phoneLayout.setError(fragment.getText(R.string.err_docs_required));
                    } else {
                        fragment.setActiveSection(1);
                        profile.showUploadDialog("Upload Address Proof");
                    }
                }
            }
        } else if (sourceId == 3) {
            DocumentUploadFragment.UploadOptionsDialog profile = mProfile;
            if (profile != null) {
                DocumentUploadFragment fragment = profile.getFragment();
                if (DocumentUploadFragment.Companion.hasPermissions(fragment)) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Asks the camera app for the front-facing camera.
                    intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
                    File previousFile = fragment.getPhotoFile();
                    try {
                        // The file is stored on the fragment before launch, and put back if no
                        // camera app can take the request. At submit it is the fallback when no
                        // picked image exists.
                        File file = fragment.getValidationViewModel().createImageFile(fragment.getActivity());
                        fragment.setPhotoFile(file);
                        // Turns the new file into a content URI under the app's provider
                        // authority, which the camera app can write through.
                        Uri uri = FileProvider.getUriForFile(fragment.requireContext(), "com.mitetix.provider", file);
                        intent.putExtra("output", uri);
                        // The launcher receives the content URI of the new file.
                        fragment.getPickImageLauncher().launch(uri);
                    } catch (ActivityNotFoundException e) {
                        // no camera app available
                        fragment.setPhotoFile(previousFile);
                        DialogHelpersKt.showErrorDialog(fragment.requireActivity(), "No camera app found to capture your photo.");
                    }
                }
            }
        } else if (sourceId == 4) {
            DocumentUploadFragment.UploadOptionsDialog profile = mProfile;
            if (profile != null) {
                DocumentUploadFragment fragment = profile.getFragment();
                FragmentActivity activity = fragment.requireActivity();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                View currentFocus = activity.getCurrentFocus();
                inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
                // The comparison ignores case, so "select" or "SELECT" also counts as no document
                // type chosen and stops the submit with a message.
                if (kotlin.text.StringsKt.equals(fragment.getBinding().countrySpinner.getSelectedItem().toString(), "Select", true)) {
                    FragmentActivity current = fragment.getActivity();
                    if (current != null) {
                        DialogHelpersKt.showMessage(current, "Please select Identity Proof Document Type");
                    }
                } else {
                    KycStepsViewModel viewModel = fragment.getValidationViewModel();
                    String documentType = fragment.getBinding().countrySpinner.getSelectedItem().toString();
                    // The spinner text is the document type and phoneInput's text is the number
                    // checked against it by isValidIdNumber.
                    if (!viewModel.isValidIdNumber(documentType, String.valueOf(fragment.getBinding().phoneInput.getText()))) {
                        FragmentActivity current = fragment.getActivity();
                        if (current != null) {
                            DialogHelpersKt.showMessage(current, "Identity Proof Document ID is not valid");
                        }
                    } else {
                        ArrayList<IdentityProofModelClass> identityProofs = fragment.getPrimaryProofs();
                        // With no identity proof picked the submit stops here; the address proofs
                        // are not required at this point.
                        if (identityProofs.isEmpty()) {
                            FragmentActivity current = fragment.getActivity();
                            if (current != null) {
                                DialogHelpersKt.showMessage(current, "Please select your identity proof");
                            }
                        } else {
                            // From here the fragment's lists are appended to. documentKeyList gets
                            // the phoneInput text and then the emailInput text. proofEditDis gets
                            // every primary proof and then every secondary proof, and
                            // documentKeyListId gets the primary type and then the secondary type.
                            // In each list the identity entry therefore comes before the address
                            // one.
                            fragment.prepareSubmission();
                            ArrayList<Object> documentIds = fragment.getDocumentKeyList();
                            documentIds.add(String.valueOf(fragment.getBinding().phoneInput.getText()));
                            documentIds.add(String.valueOf(fragment.getBinding().emailInput.getText()));
                            fragment.getDocumentFile().clear();
                            ArrayList allProofs = fragment.getProofEditDis();
                            allProofs.addAll(identityProofs);
                            ArrayList<IdentityProofModelClass> addressProofs = fragment.getSecondaryProofs();
                            allProofs.addAll(addressProofs);
                            ArrayList<Integer> documentTypes = fragment.getDocumentKeyListId();
                            documentTypes.add(Integer.valueOf(fragment.getPrimaryProofType()));
                            documentTypes.add(Integer.valueOf(fragment.getSecondaryProofType()));

                            // proof of address attachment
                            File addressFile;
                            DocAttached addressAttachment;
                            // Only the first address proof is used; an empty list or a null path
                            // leaves both the attachment and the POADoc null. A path such as
                            // /cache/doc.PDF gives type "pdf" and /cache/img.png gives "jpg",
                            // while the name is "poa_" plus the current millis plus ".jpg", e.g.
                            // poa_1234.jpg.
                            if (!addressProofs.isEmpty() && (addressFile = addressProofs.get(0).getPath()) != null) {
                                addressAttachment = new DocAttached(fragment.getValidationViewModel().encodeFileToBase64(addressFile),
                                        kotlin.text.StringsKt.contains(addressFile.getAbsolutePath(), "pdf", true) ? "pdf" : "jpg",
                                        "poa_" + System.currentTimeMillis() + ".jpg");
                            } else {
                                addressAttachment = null;
                            }
                            // The emailInput text goes in as the document number.
                            POADoc addressDoc = addressAttachment != null
                                    ? new POADoc("1", String.valueOf(fragment.getBinding().emailInput.getText()),
                                    addressAttachment, "") : null;

                            // proof of identity attachment
                            File identityFile;
                            DocAttachedX identityAttachment;
                            // identityProofs is non-empty here, so only a null path on its first
                            // entry leaves identityAttachment null; type and name follow the
                            // address rules with the "poi_" prefix.
                            if (!identityProofs.isEmpty() && (identityFile = identityProofs.get(0).getPath()) != null) {
                                identityAttachment = new DocAttachedX(fragment.getValidationViewModel().encodeFileToBase64(identityFile),
                                        kotlin.text.StringsKt.contains(identityFile.getAbsolutePath(), "pdf", true) ? "pdf" : "jpg",
                                        "poi_" + System.currentTimeMillis() + ".jpg");
                            } else {
                                identityAttachment = null;
                            }
                            // Passes the message to b0.y without returning, so the request below
                            // is still built and sent.
                            if (identityAttachment == null) {
                                com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(),
                                        "Please submit Proof of Identity Document");
                            }
                            // The phoneInput text goes in as the identity document number.
                            POIDoc identityDoc = new POIDoc(identityAttachment, "", "",
                                    String.valueOf(fragment.getBinding().phoneInput.getText()));

                            // a picked image takes precedence over a captured one
                            File photo = fragment.getPdfFile();
                            if (photo == null) {
                                photo = fragment.getPhotoFile();
                            }
                            // A missing file gives a null photoAttachment; when present it is
                            // always labelled "jpg" and named with the "pic_" prefix.
                            PhotoAttached photoAttachment = photo != null
                                    ? new PhotoAttached(fragment.getValidationViewModel().encodeFileToBase64(photo), "jpg",
                                    "pic_" + System.currentTimeMillis() + ".jpg") : null;

                            KycStepsViewModel submitModel = fragment.getValidationViewModel();
                            LpgKycModel kycModel = fragment.getKycModel();
                            // A new LiveData is made for each submit and passed both to
                            // launchAppuRegistration and to observe.
                            MutableLiveData<Result2<Response<AppuRegistrationResponse>>> result = new MutableLiveData<>();
                            DoAppuRegistrationContinuationKt.launchAppuRegistration(submitModel, result, addressDoc, identityDoc,
                                    kycModel, photoAttachment);
                            // RegistrationResponseHandler, built for this fragment, observes the
                            // result of this submit only.
                            ObserverExtensionsKt.observe(fragment, result, new RegistrationResponseHandler(fragment));
                        }
                    }
                }
            }
        }
    }
}
