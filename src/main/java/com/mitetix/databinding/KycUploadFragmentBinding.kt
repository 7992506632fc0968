/*
 * Binds the KYC upload screen's three step rows and its included top header, and turns taps on
 * those rows into KYC navigation or step checks. A tap reaches one ClickCallback, which calls
 * onViewClicked with that callback's id. Each branch reads the current view model at click time
 * and then either opens the personal details fragment or posts a result pair to the KYC view
 * model's LiveData. Dirty flags are read and written under a lock on this object. executeBindings
 * copies the flags and clears them before it attaches the listeners and rebinds the header.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.ResultState
import com.mitetix.constants.enums.VerificationType
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.sideMenu.kyc.KycDetailsFragment
import com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment

/**
 * The parent gets its views by their slots in the mapped array: slot 4 is the included header, and
 * slots 1 to 3 are the three clickable rows.
 */
class KycUploadFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : KycBinding(
    bindingComponent,
    root,
    bindings[17] as ImageView,
    bindings[13] as ImageView,
    bindings[9] as ImageView,
    bindings[4] as TopHeaderBinding,
    bindings[16] as AppCompatTextView,
    bindings[12] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[3] as View,
    bindings[2] as View,
    bindings[1] as View
), ClickCallback.ClickListener2 {
    /**
     * The bits are listed at the end of the class. It starts at -1, with every bit set, but the
     * init block's invalidateAll call replaces that with 0x4 before the first binding pass.
     */
    var mDirtyFlags: Long = -1
    val mCallback2: ClickCallback
    val mCallback3: ClickCallback
    val mCallback1: ClickCallback

    /**
     * The root is walked once into a 19-slot array, indices 0 to 18. The include table and the id
     * table in the companion decide which view lands in which slot.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds)
    )

    init {
        // the remaining mapped views are only type-checked
        bindings[18] as FragmentContainerView
        bindings[15] as ImageView
        bindings[11] as ImageView
        bindings[7] as ImageView
        bindings[5] as ContentLoadingProgressBar
        bindings[6] as AppCompatTextView
        bindings[10] as AppCompatTextView
        bindings[14] as AppCompatTextView
        (bindings[0] as ConstraintLayout).tag = null
        // The header is registered as a child binding, so its changes come back through
        // onFieldChange with local field id 0.
        setContainedBinding(headerBinding)
        rowOne.tag = null
        rowTwo.tag = null
        rowThree.tag = null
        setRootTag(root)
        // Callback ids select the branch in onViewClicked: 1 is personal details,
        // 2 is ID proof and 3 is e-KYC.
        mCallback2 = ClickCallback(this, 2)
        mCallback3 = ClickCallback(this, 3)
        mCallback1 = ClickCallback(this, 1)
        // This sets the invalidate-all bit and schedules a rebind, so the row listeners get
        // attached on the first executeBindings pass.
        invalidateAll()
    }

    /**
     * Only variable id 4 is accepted. Any other id returns false, so the caller can tell the
     * variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setViewModel(variable as KycDetailsFragment.ClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHeaderBinding(`object` as TopHeaderBinding?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a whole-object change of the header (BR._all) marks bit 0 and reports true. Every other
     * field id is ignored.
     */
    private fun onChangeHeaderBinding(HeaderBinding: TopHeaderBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The flags are copied and zeroed in one locked step, so a flag set by another thread during
     * this pass stays set for the next pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are attached only on a full invalidation. The callbacks read mViewModel when
        // clicked, so a new view model takes effect without attaching them again, and bit 1 alone
        // never reaches this branch.
        if (dirtyFlags and 0x4L != 0L) {
            rowOne.setOnClickListener(mCallback3)
            rowTwo.setOnClickListener(mCallback2)
            rowThree.setOnClickListener(mCallback1)
        }
        // The header is rebound on every pass, whatever its dirty bit says.
        executeBindingsOn(headerBinding)
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Bindings count as pending while any local bit is set or while the included header still has
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The owner is passed on to the header, so LiveData bound inside the header follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * The listener is stored before the dirty bit is set, so a rebind that this triggers already
     * sees the new value.
     */
    override fun setViewModel(ViewModel: KycDetailsFragment.ClickListener?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * @param sourceId  The source identifier for the callback.
     * @param callbackArg_0  The view that was clicked.
     */
    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModelCallback = this.mViewModel
                if (viewModelCallback != null) {
                    // opens the personal details step
                    val kycFragment: KycDetailsFragment = viewModelCallback.fragment
                    val personalInfoFragment = KycPersonalInfoFragment()
                    personalInfoFragment.arguments = bundleOf(
                        "INTENT_DATA_2" to kycFragment.intentData2,
                        "INTENT_DATA_3" to kycFragment.kycViewModel.intentData3,
                        "INTENT_DATA_4" to kycFragment.kycViewModel.intentData4
                    )
                    kycFragment.replaceFragment(personalInfoFragment)
                }
            }
            2 -> {
                val viewModelCallback = this.mViewModel
                if (viewModelCallback != null) {
                    // the ID proof step needs all personal details approved
                    val kycViewModel = viewModelCallback.fragment.kycViewModel
                    val approved = ApprovalStatus.APPROVED.value
                    val idProofStepResult = kycViewModel.stepProgressLiveData
                    // A step missing from the map gives null, which never equals the approved
                    // value, so a missing step blocks this branch just like an unapproved one.
                    if (kycViewModel.getKycSteps()[VerificationType.MOBILE.type]?.status == approved &&
                        kycViewModel.getKycSteps()[VerificationType.EMAIL.type]?.status == approved &&
                        kycViewModel.getKycSteps()[VerificationType.VEHICLE.type]?.status == approved &&
                        kycViewModel.getKycSteps()[VerificationType.PHOTO.type]?.status == approved
                    ) {
                        // The pair is posted rather than set, so observers get it on the main
                        // thread. If several clicks post before that dispatch, only the last pair
                        // arrives. Success carries 0 because no message resource is needed.
                        idProofStepResult.postValue(ResultState.SUCCESS to 0)
                    } else {
                        idProofStepResult.postValue(ResultState.ERROR to R.string.err_message_personal_details)
                    }
                }
            }
            3 -> {
                val viewModelCallback = this.mViewModel
                if (viewModelCallback != null) {
                    // the e-KYC step needs personal details and documents approved
                    val kycViewModel = viewModelCallback.fragment.kycViewModel
                    val approved = ApprovalStatus.APPROVED.value
                    val ekycStepResult = kycViewModel.stepCompletionLiveData
                    // Checks run in this order: e-KYC already approved, then the four personal
                    // steps, then the document step. For example, with MOBILE, EMAIL, VEHICLE and
                    // PHOTO approved but DOCUMENT pending, the result is the documents error.
                    if (kycViewModel.getKycSteps()[VerificationType.E_KYC.type]?.status == approved) {
                        ekycStepResult.postValue(ResultState.ERROR to R.string.ekyc_verified)
                    } else if (kycViewModel.getKycSteps()[VerificationType.MOBILE.type]?.status == approved &&
                        kycViewModel.getKycSteps()[VerificationType.EMAIL.type]?.status == approved &&
                        kycViewModel.getKycSteps()[VerificationType.VEHICLE.type]?.status == approved &&
                        kycViewModel.getKycSteps()[VerificationType.PHOTO.type]?.status == approved
                    ) {
                        if (kycViewModel.getKycSteps()[VerificationType.DOCUMENT.type]?.status != approved) {
                            ekycStepResult.postValue(ResultState.ERROR to R.string.err_message_documents)
                        } else {
                            ekycStepResult.postValue(ResultState.SUCCESS to 0)
                        }
                    } else {
                        ekycStepResult.postValue(ResultState.ERROR to R.string.err_message_personal_details)
                    }
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            // The include table describes root slot 0 holding the top_header layout in slot 4.
            // Slots 1 to 3 are not listed in either table.
            sIncludes = ViewDataBinding.IncludedLayouts(19)
            sIncludes.setIncludes(
                0,
                arrayOf("top_header"),
                intArrayOf(4),
                intArrayOf(R.layout.top_header)
            )
            // Each view id here is tied to a fixed slot, from 5 to 18, and the constructor and
            // init block read those same slots.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.progressBar, 5)
            sViewsWithIds.put(R.id.tvStep1, 6)
            sViewsWithIds.put(R.id.ivHeaderPersonalInfo, 7)
            sViewsWithIds.put(R.id.tvPersonalDetails, 8)
            sViewsWithIds.put(R.id.ivTickPersonalDetails, 9)
            sViewsWithIds.put(R.id.tvStep2, 10)
            sViewsWithIds.put(R.id.ivHeaderIdProof, 11)
            sViewsWithIds.put(R.id.tvIdProof, 12)
            sViewsWithIds.put(R.id.ivTickIdProof, 13)
            sViewsWithIds.put(R.id.tvStep3, 14)
            sViewsWithIds.put(R.id.ivHeaderEkyc, 15)
            sViewsWithIds.put(R.id.tvEkyc, 16)
            sViewsWithIds.put(R.id.ivTickEkyc, 17)
            sViewsWithIds.put(R.id.content_frame_upload_kyc_details, 18)
        }
    }

    /* flag mapping
bit 0 = headerBinding
bit 1 = viewModel
bit 2 = invalidate all
flag mapping end*/
}
