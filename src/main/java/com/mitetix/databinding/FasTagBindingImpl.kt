/*
 * Binds the FASTag registration layout to a FastagUpdateFragment.ClickListener and turns two
 * button clicks into validation and network actions on that listener's fragment. The public
 * constructor maps the inflated views into a slot array, and the init block registers the included
 * header and creates two ClickCallback objects. Once the 0x4 bit is set, executeBindings attaches
 * those callbacks as click listeners. Clicks come back through onViewClicked, which reads the
 * current view model at click time, checks the vehicle and mobile fields, and then either starts
 * an OTP request or asks for confirmation. Dirty flags are read and written only under
 * synchronized(this), so a flag raised on one thread and the reset in executeBindings do not
 * interleave.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.fasTag.DialogDismissAction
import com.mitetix.fasTag.FastagConfirmHandler
import com.mitetix.fasTag.FastagMapResultHandler
import com.mitetix.fasTag.FastagOtpSentHandler
import com.mitetix.fasTag.FastagUpdateFragment
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialog
import com.google.android.material.textfield.TextInputEditText
import com.payu.custombrowser.util.d_2

/**
 * The superclass receives typed views from fixed slots of the mapped array. The two buttons come
 * from slots 1 and 2, the header binding from slot 3, and the three text inputs from slots 11, 13
 * and 15. These are the same indices that sIncludes and sViewsWithIds assign.
 */
class FasTagBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FasTagRegistrationBinding(bindingComponent, root, bindings[2] as AppCompatButton, bindings[15] as TextInputEditText, bindings[11] as TextInputEditText, bindings[13] as TextInputEditText, bindings[6] as LinearLayoutCompat, bindings[3] as TopHeaderBinding, bindings[9] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[1] as AppCompatButton), ClickCallback.ClickListener {
    // click callbacks
    private val mCallback35: ClickCallback
    /**
     * mCallback34 reports source id 1 and mCallback35 reports source id 2 to onViewClicked; both
     * are assigned once in init and never replaced.
     */
    private val mCallback34: ClickCallback

    /**
     * This raises bit 0x2, but executeBindings acts only on 0x4, so changing the view model does
     * not re-attach listeners. That is enough because onViewClicked reads mViewModel afresh on
     * each click; a null clears it, and clicks then do nothing.
     */
    override fun setViewModel(viewModel: FastagUpdateFragment.ClickListener?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * This assigns rather than ORs, so any pending bits are replaced by 0x4, the one bit
     * executeBindings checks. The header is invalidated as well so both refresh on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        headerInclude.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included header does, so a
     * caller waiting for bindings to settle also waits on the header.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return if (headerInclude.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Only variable id 4 is accepted, the same id passed to notifyPropertyChanged; any other id
     * returns false to tell the caller this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (4 == variableId) {
            setViewModel(variable as FastagUpdateFragment.ClickListener?)
            return true
        }
        return false
    }

    /**
     * Local field 0 is the included header; changes reported for any other local field are
     * ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHeaderInclude(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-object change (BR._all) on the header marks bit 0x1; field-specific
     * notifications return false and schedule nothing.
     */
    private fun onChangeHeaderInclude(headerInclude: TopHeaderBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }

    /**
     * Flags are copied and cleared under the lock, so a flag raised while bindings run is kept for
     * the next pass. Example: after init the flags are 0x4, so the listeners are attached; a later
     * setViewModel leaves only 0x2, and the block is skipped. The header's bindings run on every
     * pass regardless of bits.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 4.toLong() != 0.toLong()) {
            this.submitButton.setOnClickListener(mCallback35)
            this.cancelButton.setOnClickListener(mCallback34)
        }
        ViewDataBinding.executeBindingsOn(headerInclude)
    }

    /**
     * Passes the same owner to the header so its lifecycle-aware bindings follow this binding's
     * owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerInclude.setLifecycleOwner(lifecycleOwner)
    }

    // callback impls
    override fun onViewClicked(sourceId: Int, view: View?) {
        // Source 1 is the view bound as cancelButton and source 2 is submitButton, as wired in
        // executeBindings. Both do nothing while no view model is set.
        when (sourceId) {
            1 -> {
                val ViewModel = mViewModel
                if (ViewModel != null) {
                    val fragment = ViewModel.fragment
                    // The vehicle text is not trimmed, so only an empty string is rejected and a
                    // value of spaces passes. The mobile text is trimmed of every character up to
                    // ' ', which covers spaces and control characters.
                    val vnumber: String = fragment.binding.firstInput.getText().toString()
                    val mno: String = fragment.binding.secondInput.getText().toString().trim { it <= ' ' }
                    if (vnumber.isEmpty()) {
                        showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_vehicle_no))
                        return
                    }
                    // The trimmed mno must pass d_2.q0, and the same trimmed mno is what is
                    // passed to the request and the handlers.
                    if (!d_2.q0(mno.trim { it <= ' ' })) {
                        showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_mobile_no_validate))
                        return
                    }
                    // The loading dialog is shown before the bank choice. When both preferences
                    // are false, neither branch runs and no request starts.
                    fragment.showLoadingDialog()
                    // Both lookups default to true, so with no stored value the IDFC branch is
                    // taken. The ICICI branch runs only when the IDFC key is stored as false and
                    // the ICICI key is true or absent.
                    if (fragment.viewModel.repository.prefs.preferences.getBoolean(
                            "fasttagIdfcBankSelected",
                            true
                        )
                    ) {
                        fragment.observeInOwner(fragment.viewModel.doSendOTPForIDFCVerification(vnumber, fragment.bankId, mno, "U"),
                            FastagOtpSentHandler(fragment, vnumber, mno))
                    } else if (fragment.viewModel.repository.prefs.preferences.getBoolean(
                            "fasttagIciciBankSelected",
                            true
                        )
                    ) {
                        // The ICICI call takes the mobile number before bankId, unlike the IDFC
                        // call, and its result goes to FastagMapResultHandler instead of
                        // FastagOtpSentHandler.
                        fragment.observeInOwner(fragment.viewModel.doSendOTPForICICIFAstagVerification(vnumber, mno, fragment.bankId, "U"),
                            FastagMapResultHandler(fragment, vnumber, mno))
                    }
                }
            }
            // Runs the same two checks as source 1, made exclusive with else-if. Only when both
            // pass is a yes/no dialog shown, with FastagConfirmHandler given the raw vehicle text
            // and the trimmed mobile number.
            2 -> {
                val ViewModel = mViewModel
                if (ViewModel != null) {
                    val ModelVehicleNo: String = ViewModel.fragment.binding.firstInput.getText().toString()
                    val ModelMobileNumber: String = ViewModel.fragment.binding.secondInput.getText().toString().trim { it <= ' ' }
                    if (ModelVehicleNo.isEmpty()) {
                        showErrorDialog(ViewModel.fragment.requireActivity(), ViewModel.fragment.getString(R.string.err_vehicle_no))
                    } else if (!d_2.q0(ModelMobileNumber.trim { it <= ' ' })) {
                        showErrorDialog(ViewModel.fragment.requireActivity(), ViewModel.fragment.getString(R.string.err_mobile_no_validate))
                    } else {
                        showYesNoDialog(
                            ViewModel.fragment.requireActivity(),
                            ViewModel.fragment.getString(R.string.are_you_sure_to_delete),
                            FastagConfirmHandler(ViewModel.fragment,ModelVehicleNo,
                                ModelMobileNumber
                            ),
                            DialogDismissAction, null
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts at -1, so every bit is set. It is declared before the init block, so this initializer
     * runs first and invalidateAll in init then replaces it with 0x4.
     */
    private var mDirtyFlags: Long = -0x1L

    companion object {
        /**
         * The layout has 17 binding slots; the top_header layout is included under slot 0, the
         * root, and its binding is stored in slot 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17).apply {
            setIncludes( 0,arrayOf("top_header") ,
                intArrayOf(3)  ,
                intArrayOf(R.layout.top_header)
            )
        }

        /**
         * Maps view ids to slots 4 through 16, where mapBindings stores the found views; only some
         * of these slots are handed to the superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put( R.id.iv_TopICON, 4)
            put( R.id.tvTitleView, 5)
            put( R.id.linearLayoutView, 6)
            put( R.id.tvMsgView, 7)
            put( R.id.tvAvailableBalanceView, 8)
            put( R.id.tvAvailableBalanceValue, 9)
            put( R.id.tl_MobileNO, 10)
            put( R.id.et_MobileNo, 11)
            put( R.id.tl_Vehicle_Number, 12)
            put( R.id.et_VehicleNo, 13)
            put( R.id.fastagNo_layout, 14)
            put( R.id.et_FastagNo, 15)
            put( R.id.guideline, 16)
        }
    }

    /**
     * mapBindings walks the view tree and fills the 17-element array before the private
     * constructor reads fixed slots from it.
     */
    constructor( view: View, component: DataBindingComponent?): this(component,view, mapBindings(component, view, 17 , sIncludes , sViewsWithIds))

    /**
     * Clears the tags on the root and both buttons, and registers the header as a contained
     * binding so its rebind requests are routed through this one. It then marks the root with this
     * binding.
     */
    init {
        submitButton.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        setContainedBinding(headerInclude)
        cancelButton.setTag(null)
        setRootTag(root)
        // The callbacks must exist before invalidateAll so that the rebind it requests attaches
        // non-null listeners.
        mCallback35 = ClickCallback(this,2)
        mCallback34 = ClickCallback(this,1)
        invalidateAll()
    }
}
    /* flag mapping
        flag 0 (0x1L): headerInclude
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
