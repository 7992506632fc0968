/*
 * Binds the KYC address and identity proof form layout and handles its four clickable views: two
 * proof pickers, the submit button and the edit-address link. The constructor maps the 44 view
 * slots into the superclass fields. The init block then creates four ClickCallback instances and
 * calls invalidateAll. The next executeBindings attaches those callbacks, and each click reaches
 * onViewClicked with its callback id. Every click action reads the fragment through mKycItem, so
 * nothing happens until setKycItem or setVariable(4, ...) has supplied a ProofPickerDialog.
 */
package com.mitetix.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.sideMenu.kyc.submodules.AddressProofFragment
import com.mitetix.sideMenu.kyc.submodules.DismissDialogAction
import com.mitetix.sideMenu.kyc.submodules.KycUploadObserver
import com.mitetix.sideMenu.kyc.submodules.OpenEditProfileAction
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitetix.ui.viewmodels.doUploadKycDocuments
import kotlinx.coroutines.launch

/**
 * Each array index is a slot from mapBindings: 29 is addressProofSpinner and 16 is
 * identityProofSpinner, as VIEWS_WITH_IDS records. Slot 5 is the included top_header binding, and
 * slots 1 to 4 have no id entry, so they are found by binding tags.
 */
class KycAddressBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : KycFormBinding2(component, view, os[29] as AppCompatSpinner?, os[3] as AppCompatButton?, os[18] as TextInputLayout?, os[32] as TextInputEditText?, os[19] as TextInputEditText?, os[16] as AppCompatSpinner?, os[36] as ImageView?, os[23] as ImageView?, os[31] as TextInputLayout?, os[8] as ConstraintLayout?, os[2] as ConstraintLayout?, os[1] as ConstraintLayout?, os[35] as RecyclerView?, os[22] as RecyclerView?, os[5] as TopHeaderBinding?, os[9] as AppCompatTextView?, os[25] as AppCompatTextView?, os[30] as AppCompatTextView?, os[12] as AppCompatTextView?, os[17] as AppCompatTextView?, os[4] as AppCompatTextView?, os[27] as AppCompatTextView?, os[14] as AppCompatTextView?), ClickCallback.ClickListener2 {
    /**
     * Bit 0x1 marks a change in the included header, 0x2 a new kyc item and 0x4 a full invalidate.
     * The initial -1 sets every bit, but the init block replaces it with 4 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * The 44 passed to mapBindings is the slot count and must match the IncludedLayouts size and
     * the highest slot used (43) plus one.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 44, INCLUDED_LAYOUTS, VIEWS_WITH_IDS))

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The header is a separate binding, so it needs the same owner to observe LiveData in its
        // own expressions.
        includedBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing clears bits 0x1 and 0x2. Only 0x4 is tested in
            // executeBindings, so nothing is lost.
            mDirtyFlags = 4L
        }
        includedBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if either this binding or the included header has unexecuted changes,
     * so callers waiting on executePendingBindings also flush the header.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 4 is the only one this layout declares; any other id returns false, which
        // tells the data binding framework the variable was not applied.
        if (4 == variableId) {
            setKycItem(variable as AddressProofFragment.ProofPickerDialog?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setKycItem(KycItem: AddressProofFragment.ProofPickerDialog?) {
        // The field is written outside the lock; only the dirty flag update is synchronized.
        this.mKycItem = KycItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        // Notifying id 4 lets observers of this binding's properties see the new item before the
        // rebind runs.
        this.notifyPropertyChanged(4)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the included header; any other local field id is ignored and
            // returns false.
            0 -> return onChangeIncludedCommonHeader(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    private fun onChangeIncludedCommonHeader(IncludedCommonHeader: TopHeaderBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            // Field id 0 means the header reported a generic change; marking bit 0x1 and returning
            // true tells the framework to schedule a rebind.
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during
            // execution set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are attached only on a full invalidate, which in practice is the one triggered
        // from init. Setting a kyc item later does not re-attach them, since the callbacks read
        // mKycItem at click time.
        if (dirtyFlags and 0x4L != 0L) {
            submitButton.setOnClickListener(mCallback181)
            layoutSecond.setOnClickListener(mCallback178)
            layoutThird.setOnClickListener(mCallback180)
            textSixth.setOnClickListener(mCallback179)
        }
        // The header always executes its own bindings, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(includedBinding)
    }

    /**
     * Each callback carries the id passed to onViewClicked: 180 → 1, 178 → 2, 181 → 3, 179 → 4.
     */
    val mCallback180: ClickCallback
    val mCallback178: ClickCallback
    val mCallback181: ClickCallback
    val mCallback179: ClickCallback

    // 1: upload identity proof, 2: upload address proof, 3: submit documents, 4: edit address
    override fun onViewClicked(i: Int, view: View) {
        when (i) {
            1 -> {
                // With no kyc item set, every branch does nothing, so early clicks are ignored.
                val handler = mKycItem
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden before any permission prompt or dialog so it does not
                    // cover them.
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    // When permissions are still missing, nothing further happens on this click;
                    // the user must tap again after granting.
                    if (AddressProofFragment.checkAndRequestPermissions(fragment)) {
                        if (fragment.binding.inputFieldSecond.text.toString().isEmpty()) fragment.binding.inputLayoutFirst.error = fragment.getText(R.string.err_docs_required)
                        else {
                            // proofTypeIndex 0 tells the fragment that the file picked next
                            // belongs to the identity list.
                            fragment.proofTypeIndex = 0
                            AddressProofFragment.ProofPickerDialog.showPickerDialog(fragment, "Upload Identity Proof")
                        }
                    }
                }
            }

            2 -> {
                val handler = mKycItem
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    if (AddressProofFragment.checkAndRequestPermissions(fragment)) {
                        if (fragment.binding.inputFieldFirst.text.toString().isEmpty()) fragment.binding.inputLayoutSecond.error = fragment.getText(R.string.err_docs_required)
                        else {
                            // proofTypeIndex 1 routes the picked file to the address list.
                            fragment.proofTypeIndex = 1
                            AddressProofFragment.ProofPickerDialog.showPickerDialog(fragment, "Upload Address Proof")
                        }
                    }
                }
            }

            3 -> {
                val handler = mKycItem
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    // Validation and upload run only when the DOCUMENT step is neither APPROVED
                    // nor PENDING. For either of those statuses, or a missing step (null status
                    // compares unequal to both), control falls through to popBackStack(1).
                    val isDocApproved = fragment.kycViewModel.getKycSteps()[VerificationType.DOCUMENT.type]
                    if (isDocApproved?.status != ApprovalStatus.APPROVED.value) {
                        val isDocPending = fragment.kycViewModel.getKycSteps()[VerificationType.DOCUMENT.type]
                        if (isDocPending?.status != ApprovalStatus.PENDING.value) {
                            // The address counts as present if either address1 or address2 is
                            // non-empty; only both empty stops here.
                            if (fragment.kycViewModel.addressModel?.address2.isNullOrEmpty() && fragment.kycViewModel.addressModel?.address1.isNullOrEmpty()) {
                                fragment.activity?.showErrorDialog("Please update your address first.")
                                return
                            }
                            // Checks run identity first, then address, and the first failure shows
                            // its dialog and returns. For example, an unselected identity spinner
                            // reports that even if the address spinner is also unselected.
                            if (fragment.binding.spinnerSecondary.selectedItem.toString().equals("Select", ignoreCase = true)) {
                                fragment.activity?.showErrorDialog("Please select Identity Proof Document Type")
                                return
                            }
                            if (fragment.binding.spinnerPrimary.selectedItem.toString().equals("Select", ignoreCase = true)) {
                                fragment.activity?.showErrorDialog("Please select Address Proof Document Type")
                                return
                            }
                            if (!fragment.kycViewModel.isValidIdNumber(fragment.binding.spinnerSecondary.selectedItem.toString(), fragment.binding.inputFieldSecond.text.toString())) {
                                fragment.activity?.showErrorDialog("Identity Proof Document ID is not valid")
                                return
                            }
                            if (!fragment.kycViewModel.isValidIdNumber(fragment.binding.spinnerPrimary.selectedItem.toString(), fragment.binding.inputFieldFirst.text.toString())) {
                                fragment.activity?.showErrorDialog("Address Proof Document ID is not valid")
                                return
                            }

                            val identityProofs = fragment.identityProofs
                            if (identityProofs.isEmpty()) {
                                fragment.activity?.showErrorDialog("Please select your identity proof")
                                return
                            }
                            val addressProofs = fragment.addressProofs
                            if (addressProofs.isEmpty()) {
                                fragment.activity?.showErrorDialog("Please select your address proof")
                                return
                            }
                            // From here the request is built in three lists kept in the same
                            // identity-then-address order. For example, selectedIds is
                            // [identityTypeIndex, addressTypeIndex] and proofTypeNames is
                            // [identity ID text, address ID text]. proofItems holds all identity
                            // files followed by all address files.
                            fragment.showLoadingDialog()
                            val proofTypeNames = fragment.proofTypeNames
                            // These lists belong to the fragment and are appended to, not
                            // replaced, so their contents depend on what earlier submits left in
                            // them.
                            proofTypeNames.add(fragment.binding.inputFieldSecond.text.toString())
                            proofTypeNames.add(fragment.binding.inputFieldFirst.text.toString())
                            fragment.pathModels.clear()
                            BaseFragment.trackEvent(fragment, "KYC_Start")
                            val proofItems = fragment.proofItems
                            proofItems.addAll(identityProofs)
                            proofItems.addAll(addressProofs)
                            val selectedIds = fragment.selectedIds
                            selectedIds.add(fragment.identityTypeIndex)
                            selectedIds.add(fragment.addressTypeIndex)
                            val viewModel = fragment.kycViewModel
                            // postValue accepts calls from any thread. The observer attached just
                            // below still receives the result, because LiveData delivers the
                            // latest value when an observer becomes active.
                            val result = MutableLiveData<Result2<Response<List<Data>>>>()
                            // The upload runs in viewModelScope, so it is cancelled with the view
                            // model rather than with the fragment view.
                            viewModel.viewModelScope.launch {
                                result.postValue(viewModel.repository.doUploadKycDocuments(selectedIds, proofTypeNames, proofItems))
                            }
                            // KycUploadObserver handles the response for the fragment, including
                            // whatever it does with the loading dialog shown above.
                            fragment.observeInOwner(result, KycUploadObserver(fragment))
                            // Returning skips the popBackStack that is reserved for already
                            // approved or pending documents.
                            return
                        }
                    }
                    fragment.popBackStack(1)
                }
            }

            4 -> {
                val handler = mKycItem
                if (handler != null) {
                    val fragment = handler.fragment
                    // Yes runs OpenEditProfileAction for this fragment and No runs
                    // DismissDialogAction. The address itself is not changed here.
                    fragment.activity?.showYesNoDialogLabeled(
                        "Are you sure you want update your Address?",
                        OpenEditProfileAction(fragment),
                        DismissDialogAction,
                        "Yes",
                        "No"
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Slot 0, the root, includes top_header at slot 5. VIEWS_WITH_IDS supplies slots 6 to 43
         * for views located by resource id, and both tables are filled once in the static init
         * before any binding is constructed.
         */
        private val INCLUDED_LAYOUTS: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(44)
        @JvmField
        val VIEWS_WITH_IDS: SparseIntArray = SparseIntArray()
        init {
            INCLUDED_LAYOUTS.setIncludes(0, arrayOf("top_header"),
                intArrayOf(5),
                intArrayOf(R.layout.top_header))
            VIEWS_WITH_IDS.put(R.id.progressBar, 6)
            VIEWS_WITH_IDS.put(R.id.tvYourAddress, 7)
            VIEWS_WITH_IDS.put(R.id.llUpdateAddress1, 8)
            VIEWS_WITH_IDS.put(R.id.tvAddressInfo, 9)
            VIEWS_WITH_IDS.put(R.id.ivEditAddress, 10)
            VIEWS_WITH_IDS.put(R.id.layout_IdentityProof, 11)
            VIEWS_WITH_IDS.put(R.id.tv_IDProof, 12)
            VIEWS_WITH_IDS.put(R.id.tvIdExtension, 13)
            VIEWS_WITH_IDS.put(R.id.tvVerifyPoi, 14)
            VIEWS_WITH_IDS.put(R.id.tv_DocumentType, 15)
            VIEWS_WITH_IDS.put(R.id.identityProofSpinner, 16)
            VIEWS_WITH_IDS.put(R.id.tvIdentifySpinner, 17)
            VIEWS_WITH_IDS.put(R.id.documentIdLayout, 18)
            VIEWS_WITH_IDS.put(R.id.etIdentityProof, 19)
            VIEWS_WITH_IDS.put(R.id.tvUpload, 20)
            VIEWS_WITH_IDS.put(R.id.icUploadUIconIdentity, 21)
            VIEWS_WITH_IDS.put(R.id.rvIdentityProof, 22)
            VIEWS_WITH_IDS.put(R.id.ivIdentityProof, 23)
            VIEWS_WITH_IDS.put(R.id.layout_AddressProofContainer, 24)
            VIEWS_WITH_IDS.put(R.id.tv_AddressProof, 25)
            VIEWS_WITH_IDS.put(R.id.tvIdExtensionIdentity, 26)
            VIEWS_WITH_IDS.put(R.id.tvVerifyPoa, 27)
            VIEWS_WITH_IDS.put(R.id.tv_DocumentTypeAdress, 28)
            VIEWS_WITH_IDS.put(R.id.addressProofSpinner, 29)
            VIEWS_WITH_IDS.put(R.id.tvAddressSpinner, 30)
            VIEWS_WITH_IDS.put(R.id.layout_AddressProofId, 31)
            VIEWS_WITH_IDS.put(R.id.etAddressProof, 32)
            VIEWS_WITH_IDS.put(R.id.tvUploadAddress, 33)
            VIEWS_WITH_IDS.put(R.id.icUploadUIconAddress, 34)
            VIEWS_WITH_IDS.put(R.id.rvAddressProof, 35)
            VIEWS_WITH_IDS.put(R.id.ivAddressProof, 36)
            VIEWS_WITH_IDS.put(R.id.llAddress, 37)
            VIEWS_WITH_IDS.put(R.id.tvAddressHeading, 38)
            VIEWS_WITH_IDS.put(R.id.viewAddress, 39)
            VIEWS_WITH_IDS.put(R.id.tvAddress, 40)
            VIEWS_WITH_IDS.put(R.id.llUpDateAddress, 41)
            VIEWS_WITH_IDS.put(R.id.iv_UplodDocsIcon, 42)
            VIEWS_WITH_IDS.put(R.id.tvUploadDocs, 43)

        }
    }

    init {
        // Clearing the tags mapBindings used to find slots 0 to 4 stops those views from looking
        // bound on a later lookup.
        this.submitButton.setTag(null)
        this.layoutSecond.setTag(null)
        this.layoutThird.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        // Registering the header as contained lets its changes reach onFieldChange under local
        // field 0.
        setContainedBinding(this.includedBinding)
        this.textSixth.setTag(null)
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(view)
        mCallback180 = ClickCallback(this, 1)
        mCallback178 = ClickCallback(this, 2)
        mCallback181 = ClickCallback(this, 3)
        mCallback179 = ClickCallback(this, 4)
        // Must come after the callbacks are created, because it schedules the first
        // executeBindings that attaches them.
        invalidateAll()
    }
}
