/*
 * Binds the FASTag mapping form and, when its button is tapped, sends an OTP request for the
 * entered vehicle and mobile numbers. mapBindings fills 13 slots using includedLayouts for the
 * top_header include and viewIdMap for id-tagged views, and the private constructor passes seven
 * of them to FasTagFormBinding. dirtyFlags is shared under synchronized(this): invalidateAll sets
 * it to 0x4, setItem ORs in 2, header changes OR in 1, and executeBindings takes and clears it.
 * The single click callback reads item at tap time, picks an IDFC or ICICI view-model call from
 * fragment.fastagBankType, and observes the result in the fragment.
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
import com.mitetix.R
import com.mitetix.fasTag.FastagMapOtpHandler
import com.mitetix.fasTag.FastagOtpResultHandler
import com.mitetix.fasTag.MapFastagFragment
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.utility.showErrorDialog
import com.google.android.material.textfield.TextInputEditText
import com.payu.custombrowser.util.d_2

/**
 * Slots 10 and 12 are the text inputs, slot 1 the button, slot 5 the linear layout, slot 2 the
 * included header, and slots 8 and 4 the text views. Slot 0 is the root layout.
 */
class FastagVehicleBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root_: View,
    binding_: Array<Any?>
) : FasTagFormBinding(
    bindingComponent,
    root_,
    binding_[FIELD_INDEX_10] as TextInputEditText,
    binding_[FIELD_INDEX_12] as TextInputEditText,
    binding_[FIELD_INDEX_1] as AppCompatButton,
    binding_[FIELD_INDEX_5] as LinearLayoutCompat,
    binding_[FIELD_INDEX_2] as TopHeaderBinding,
    binding_[FIELD_INDEX_8] as AppCompatTextView,
    binding_[FIELD_INDEX_4] as AppCompatTextView
), ClickCallback.ClickListener2 {
    /**
     * -1 sets every bit until the second init block's invalidateAll replaces it with 0x4.
     */
    var dirtyFlags = -1.toLong()

    /**
     * The button and root tags are cleared, and the header is made a child binding before the root
     * tag is set.
     */
    init {
        button.tag = null
        (binding_[0] as ConstraintLayout).tag = null
        setContainedBinding(includedHeader)
        setRootTag(root_)
    }

    /**
     * onViewClicked receives id 1 but ignores the index, since this layout has one clickable view.
     */
    val clickCallback: ClickCallback = ClickCallback(this, 1)

    init {
        invalidateAll()
    }

    /**
     * This is the public constructor. It maps the inflated view into 13 slots for the private one.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 13, includedLayouts, viewIdMap)
    )

    /**
     * Stores the listener, sets bit 2, notifies property id 4 (the id setVariable accepts) and
     * requests a rebind.
     */
    override fun setItem(click: MapFastagFragment.MapFastagClickListener?) {
        this.item = click
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed under the lock, so a change made during binding sets bits
     * for the next pass instead of being lost. The header is bound on every pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        if (dirtyFlags and 0x4L != 0L) {
            // Only a full rebind attaches the listener. A later setItem needs none because the
            // callback reads item when the button is tapped.
            this.button.setOnClickListener(this.clickCallback)
        }
        ViewDataBinding.executeBindingsOn(this.includedHeader)
    }

    /**
     * Pending work is reported if this binding has bits set or the included header has its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (includedHeader.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Assigns 0x4 rather than ORing it, so bits 1 and 2 are dropped. The header is invalidated as
     * well, so it rebinds in the same pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        includedHeader.invalidateAll()
        super.requestRebind()
    }

    /**
     * Only local field 0, the header, can trigger a rebind, and then only for field id 0 in
     * onChangeIncludedHeader.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeIncludedHeader(
                `object` as TopHeaderBinding,
                fieldId
            )
            else -> false
        }
    }

    private fun onChangeIncludedHeader(topHeaderBinding: TopHeaderBinding, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Passes the owner on so that the header's bindings use the same lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        includedHeader.setLifecycleOwner(owner)
    }

    /**
     * Both inputs are read from the fragment's binding: the vehicle number from editSecond,
     * untrimmed, and the mobile number from editFirst, trimmed. For example, a vehicle text of two
     * spaces is not empty and passes the first check.
     */
    override fun onViewClicked(index: Int, view: View?) {
        item?.run {
            val vehicleNo = fragment.binding.editSecond.text.toString()
            val mobileNo = fragment.binding.editFirst.text.toString().trim { it <= ' ' }
            if (vehicleNo.isNotEmpty()) {
                // The trimmed number is validated and sent on.
                if (!d_2.q0(mobileNo.trim { it <= ' ' })) {
                    showErrorDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.err_mobile_no_validate)
                    )
                    return
                }
                // Shown before either bank request. Each branch sends "A" as its last argument and
                // passes vehicleNo to its result handler.
                fragment.showLoadingDialog()
                // IDFC takes its bank id from the view model. ICICI reads icici_bank_id from
                // preferences, and the elvis operator turns a null result into an empty string.
                if (fragment.fastagBankType == "IDFC_FASTAG") {
                    fragment.observeInOwner(
                        fragment.fastagViewModel.doSendOTPForIDFCVerification(
                            vehicleNo,
                            fragment.fastagViewModel.getIdfcBankId(),
                            mobileNo,
                            "A"
                        ),
                        FastagOtpResultHandler(fragment, vehicleNo)
                    )
                    return
                }
                if (fragment.fastagBankType == "ICICI_FASTAG") {
                    val viewModel = fragment.fastagViewModel
                    val bankId = fragment.fastagViewModel.repository.prefs.preferences
                        .getString("icici_bank_id", "")
                    fragment.observeInOwner(
                        viewModel.doSendOTPForICICIFAstagVerification(vehicleNo, mobileNo, bankId ?: "", "A"),
                        FastagMapOtpHandler(fragment, vehicleNo)
                    )
                }
                return
            }
            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_vehicle_no))
        }
    }

    /**
     * Only variable id 4 is accepted as the click listener. Other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setItem(variable as MapFastagFragment.MapFastagClickListener?)
            }
            else -> {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * Registers top_header as the layout included at slot 2 inside the root at index 0.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        @JvmField
        val viewIdMap: SparseIntArray
        private const val FIELD_INDEX_1 = 1
        private const val FIELD_INDEX_2 = 2
        private const val FIELD_INDEX_4 = 4
        private const val FIELD_INDEX_5 = 5
        private const val FIELD_INDEX_8 = 8
        private const val FIELD_INDEX_10 = 10
        private const val FIELD_INDEX_12 = 12
        init {
            includedLayouts = ViewDataBinding.IncludedLayouts(13)
            includedLayouts.setIncludes(
                0,
                arrayOf("top_header"),
                intArrayOf(FIELD_INDEX_2),
                intArrayOf(R.layout.top_header)
            )
            // Maps layout ids to slots. Every slot written as a literal here is left out of the
            // superclass arguments.
            viewIdMap = SparseIntArray()
            viewIdMap.put(R.id.iv_TopICON, 3)
            viewIdMap.put(R.id.tvTitleView, FIELD_INDEX_4)
            viewIdMap.put(R.id.linearLayoutView, FIELD_INDEX_5)
            viewIdMap.put(R.id.tvMsgView, 6)
            viewIdMap.put(R.id.tvAvailableBalanceView, 7)
            viewIdMap.put(R.id.tvAvailableBalanceValue, 8)
            viewIdMap.put(R.id.tl_MobileNO, 9)
            viewIdMap.put(R.id.et_MobileNo, FIELD_INDEX_10)
            viewIdMap.put(R.id.tl_Vehicle_Number, 11)
            viewIdMap.put(R.id.et_VehicleNo, FIELD_INDEX_12)
        }
    }
}
