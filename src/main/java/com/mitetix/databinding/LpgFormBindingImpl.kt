/*
 * Binds a gas-payment form layout whose ten clickable views route clicks, through ClickCallback
 * source ids 1 to 10, into onViewClicked. Each click reads the current gasFormItem at click time
 * and acts on the fragment it holds. It switches between three input modes by checking one radio
 * button and showing one of three layouts, and it opens bottom sheets or the state, district and
 * distributor pickers. On submit it checks the fields of the active mode, then observes a
 * view-model request with a matching response handler. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), drive executeBindings, which attaches every listener once after
 * invalidateAll and then rebinds the included top header.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.mitetix.R
import com.mitetix.bottomsheetdialog.BottomSheetOptionOne
import com.mitetix.bottomsheetdialog.BottomSheetOptionThree
import com.mitetix.extensions.observe
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.hpGas.LpgConsumerResponseObserver
import com.mitetix.hpGas.DistributorFragment
import com.mitetix.hpGas.DistrictFragment
import com.mitetix.hpGas.LpgRefillResponseHandler
import com.mitetix.hpGas.MakePaymentFragment
import com.mitetix.hpGas.MakePaymentConsumerResponseHandler
import com.mitetix.hpGas.SelectStateFragment
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showMessage
import com.payu.custombrowser.util.d_2

/**
 * The primary constructor takes the 58-slot array filled by mapBindings and casts fixed slots into
 * the superclass fields, for example slot 10 becomes the submit button and slot 11 the included
 * TopHeaderBinding.
 */
class LpgFormBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : GasFormBinding(bindingComponent, root, objects[10] as AppCompatButton?, objects[41] as ConstraintLayout?, objects[22] as AppCompatEditText?, objects[52] as AppCompatEditText?, objects[27] as AppCompatEditText?, objects[38] as AppCompatTextView?, objects[34] as AppCompatTextView?, objects[30] as AppCompatTextView?, objects[24] as ConstraintLayout?, objects[50] as ConstraintLayout?, objects[20] as ConstraintLayout?, objects[8] as ConstraintLayout?, objects[7] as ConstraintLayout?, objects[6] as ConstraintLayout?, objects[13] as ConstraintLayout?, objects[5] as AppCompatImageView?, objects[4] as AppCompatImageView?, objects[9] as AppCompatImageView?, objects[15] as RadioGroup?, objects[17] as AppCompatRadioButton?, objects[18] as AppCompatRadioButton?, objects[16] as AppCompatRadioButton?, objects[46] as AppCompatTextView?, objects[48] as AppCompatTextView?, objects[54] as LinearLayout?, objects[11] as TopHeaderBinding?, objects[43] as AppCompatTextView?), ClickCallback.ClickListener {
    /**
     * These three layouts exist only in this class: they are read from slots 1 to 3 in init, and
     * they carry click sources 1, 2 and 3.
     */
    val mobileOptionLayout: RelativeLayout
    val consumerOptionLayout: RelativeLayout
    val lpgOptionLayout: RelativeLayout

    /**
     * Bit 0x2 marks the item as changed, but no view takes its value. The click handlers read
     * gasFormItem only when a click happens, so a new item takes effect without attaching the
     * listeners again.
     */
    override fun setGasFormItem(sourceValue: MakePaymentFragment.GasFormItem?) {
        gasFormItem = sourceValue
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Variable id 4 is the same id that setVariable routes here, so observers of that property
        // get the change.
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Pending work counts from two places: this binding's own dirty bits, checked under the lock,
     * and any pending work in the included header.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (topHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replacing the flags with 0x4, instead of adding the bit, sets exactly the bit that
     * executeBindings tests to attach the listeners. The included header is invalidated as well so
     * that it rebinds in the same pass.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        topHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Only local field 0, the included header, is observed here; any other id returns false, so no
     * rebind is scheduled for it.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTopHeader(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    /**
     * Field id 0 stands for a change of the whole header object. It marks bit 0x1 and returns true
     * so a rebind is requested; other field ids are ignored.
     */
    private fun onChangeTopHeader(topHeader: TopHeaderBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Passing the owner on lets the included header observe lifecycle-aware data under the same
     * owner as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        topHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returning false for an unknown id tells the caller that this layout declares no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            4 -> {
                setGasFormItem(variable as MakePaymentFragment.GasFormItem?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Taking the flags and clearing them inside one lock means a setter that runs during this pass
     * sets fresh bits and schedules another pass, and those bits are not lost.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only bit 0x4 attaches listeners, and only invalidateAll sets it. The listeners are
        // therefore attached once after construction and again after each full invalidation, never
        // on a plain item change.
        if (dirtyFlags and 0x4L != 0L) {
            this.submitButton.setOnClickListener(mCallback10)
            this.layoutItem7.setOnClickListener(mCallback8)
            this.layoutItem4.setOnClickListener(mCallback7)
            this.layoutItem5.setOnClickListener(mCallback6)
            this.mobileOptionLayout.setOnClickListener(mCallback1)
            this.consumerOptionLayout.setOnClickListener(mCallback2)
            this.lpgOptionLayout.setOnClickListener(mCallback3)
            this.icon1.setOnClickListener(mCallback5)
            this.icon2.setOnClickListener(mCallback4)
            this.icon3.setOnClickListener(mCallback9)
        }
        // The included header runs its own pending bindings after this layout's bindings,
        // whichever bits were set.
        ViewDataBinding.executeBindingsOn(topHeader)
    }

    // callback impls
    val mCallback5: ClickCallback
    /**
     * Each callback holds this binding and a fixed source id. The pairing with views comes from
     * executeBindings, for example mCallback10 is on the submit button and arrives as source 10.
     */
    val mCallback1: ClickCallback
    val mCallback6: ClickCallback
    val mCallback2: ClickCallback
    val mCallback7: ClickCallback
    val mCallback3: ClickCallback
    val mCallback8: ClickCallback
    val mCallback4: ClickCallback
    val mCallback9: ClickCallback
    val mCallback10: ClickCallback

    // callback functions
    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        // Every branch first copies gasFormItem into a local and does nothing when it is null, so
        // a click before setGasFormItem has no effect.
        when (sourceId) {
            // Source 1 (mobileOptionLayout) checks radioThree, clears the other two radios and
            // shows layoutItem3. The isChecked test right after setting it decides whether the
            // layouts change.
            1 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    val fragment = gasFormItem.fragment
                    fragment.binding.radioThree.isChecked = true
                    fragment.binding.radioOne.isChecked = false
                    fragment.binding.radioTwo.isChecked = false
                    if (fragment.binding.radioThree.isChecked) {
                        fragment.binding.layoutItem3.visibility = View.VISIBLE
                        fragment.binding.layoutItem1.visibility = View.GONE
                        fragment.binding.layoutItem2.visibility = View.GONE
                    }
                }
            }
            // Source 2 (consumerOptionLayout) follows the same pattern, selecting radioOne and
            // layoutItem1.
            2 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    val fragment = gasFormItem.fragment
                    fragment.binding.radioThree.isChecked = false
                    fragment.binding.radioTwo.isChecked = false
                    fragment.binding.radioOne.isChecked = true
                    if (fragment.binding.radioOne.isChecked) {
                        fragment.binding.layoutItem1.visibility = View.VISIBLE
                        fragment.binding.layoutItem3.visibility = View.GONE
                        fragment.binding.layoutItem2.visibility = View.GONE
                    }
                }
            }
            // Source 3 (lpgOptionLayout) selects radioTwo and shows layoutItem2 while hiding the
            // other two.
            3 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    val fragment = gasFormItem.fragment
                    fragment.binding.radioThree.isChecked = false
                    fragment.binding.radioTwo.isChecked = true
                    fragment.binding.radioOne.isChecked = false
                    if (fragment.binding.radioTwo.isChecked) {
                        fragment.binding.layoutItem2.visibility = View.VISIBLE
                        fragment.binding.layoutItem3.visibility = View.GONE
                        fragment.binding.layoutItem1.visibility = View.GONE
                    }
                }
            }
            // Sources 4 (icon2) and 5 (icon1) both open BottomSheetOptionOne with the same tag on
            // the activity's support fragment manager.
            4 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    BottomSheetOptionOne()
                        .show(gasFormItem.fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
                }
            }
            5 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    BottomSheetOptionOne()
                        .show(gasFormItem.fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
                }
            }
            // Source 6 (layoutItem5) hides the soft keyboard and then replaces the content with
            // the state picker. When nothing has focus, the window token passed is null.
            6 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    // hide the keyboard before opening the state list
                    val activity = gasFormItem.fragment.requireActivity()
                    // The literal "input_method" is the system service name for
                    // InputMethodManager.
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    gasFormItem.fragment.replaceFragment(SelectStateFragment())
                }
            }
            // Source 7 (layoutItem4) opens the district picker only when label3 holds text. An
            // empty label3 shows the select-state message instead.
            7 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    val fragment = gasFormItem.fragment
                    val activity = fragment.requireActivity()
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    if (fragment.binding.label3.text.toString().length == 0) {
                        showMessage(fragment.requireActivity(), fragment.getString(R.string.select_state))
                    } else {
                        val districtFragment = DistrictFragment()
                        // A null dataStateStore still opens DistrictFragment, but with no
                        // arguments. Otherwise the chosen state's id goes under "INTENT_DATA_1".
                        val selectedState = fragment.dataStateStore
                        if (selectedState != null) {
                            districtFragment.arguments = bundleOf("INTENT_DATA_1" to selectedState.id)
                        }
                        gasFormItem.fragment.replaceFragment(districtFragment)
                    }
                }
            }
            // Source 8 (layoutItem7) needs label2 to be non-empty and passes the id of
            // dataStateListener to DistributorFragment under the same "INTENT_DATA_1" key.
            8 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    val fragment = gasFormItem.fragment
                    val activity = fragment.requireActivity()
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
                    if (fragment.binding.label2.text.toString().length == 0) {
                        showMessage(
                            fragment.requireActivity(),
                            fragment.getString(R.string.please_select_state_or_district)
                        )
                    } else {
                        val distributorFragment = DistributorFragment()
                        val selectedDistrict = fragment.dataStateListener
                        if (selectedDistrict != null) {
                            distributorFragment.arguments = bundleOf("INTENT_DATA_1" to selectedDistrict.id)
                        }
                        gasFormItem.fragment.replaceFragment(distributorFragment)
                    }
                }
            }
            // Source 9 (icon3) opens BottomSheetOptionThree under the same tag as the other
            // sheets.
            9 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    BottomSheetOptionThree()
                        .show(gasFormItem.fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
                }
            }
            // Source 10 (submit) picks its checks by the checked radio, testing radioThree first,
            // then radioOne, then radioTwo. If none is checked, nothing happens.
            10 -> {
                val gasFormItem = gasFormItem
                if (gasFormItem != null) {
                    val fragment = gasFormItem.fragment
                    if (fragment.binding.radioThree.isChecked) {
                        // equals("", ignoreCase = true) is just an emptiness test. Text made only
                        // of spaces passes it but is then trimmed before the d_2 check, so "  "
                        // reaches d_2.q0 as "".
                        if (fragment.binding.firstInput.text.toString().equals("", ignoreCase = true)) {
                            showMessage(fragment.requireActivity(), fragment.getString(R.string.err_entermobileno))
                        } else if (!d_2.q0(fragment.binding.firstInput.text.toString().trim { it <= ' ' })) {
                            showMessage(
                                fragment.requireActivity(),
                                fragment.getString(R.string.err_mobile_no_validate)
                            )
                        } else {
                            // The loading dialog is shown before observing, so the response
                            // handler is the party that sees the request finish.
                            fragment.showLoadingDialog()
                            val model: LPGViewModel = fragment.viewModel
                            // In the radioThree mode the trimmed firstInput text is sent, and
                            // MakePaymentConsumerResponseHandler receives the result through the
                            // fragment's observe extension.
                            fragment.observe(
                                model.doGetConsumerDetailsByMobileNo(fragment.binding.firstInput.text.toString().trim { it <= ' ' }),
                                MakePaymentConsumerResponseHandler(fragment)
                            )
                        }
                    } else if (fragment.binding.radioOne.isChecked) {
                        // In the radioOne mode the checks run in order: thirdInput present, d_2.o0
                        // accepts it, then state (label3), district (label2) and distributor
                        // (label1) chosen. The first check that fails shows its message and stops.
                        if (fragment.binding.thirdInput.text.toString().equals("", ignoreCase = true)) {
                            showMessage(fragment.requireActivity(), fragment.getString(R.string.err_enterconsumerno))
                        } else if (!d_2.o0(fragment.binding.thirdInput.text.toString().trim { it <= ' ' })) {
                            showMessage(
                                fragment.requireActivity(),
                                fragment.getString(R.string.consumerno_validation)
                            )
                        } else if (fragment.binding.label3.text.toString().equals("", ignoreCase = true)) {
                            showMessage(fragment.requireActivity(), fragment.getString(R.string.select_state))
                        } else if (fragment.binding.label2.text.toString().equals("", ignoreCase = true)) {
                            showMessage(fragment.requireActivity(), fragment.getString(R.string.select_district))
                        } else if (fragment.binding.label1.text.toString().equals("", ignoreCase = true)) {
                            showMessage(
                                fragment.requireActivity(),
                                fragment.getString(R.string.please_select_distributor)
                            )
                        } else {
                            fragment.showLoadingDialog()
                            // The request uses thirdInput's editable text as typed, not the
                            // trimmed copy checked above. A null mobileNumber becomes an empty
                            // string.
                            val consumerNo = fragment.binding.thirdInput.editableText.toString()
                            fragment.observe(
                                fragment.viewModel.doGetConsumerDetailsByConsumerNo(consumerNo, fragment.mobileNumber.orEmpty()),
                                LpgConsumerResponseObserver(fragment)
                            )
                        }
                    } else if (fragment.binding.radioTwo.isChecked) {
                        // In the radioTwo mode secondInput must be non-empty and accepted by
                        // d_2.p0 after trimming.
                        if (fragment.binding.secondInput.text.toString().equals("", ignoreCase = true)) {
                            showMessage(fragment.requireActivity(), fragment.getString(R.string.err_enterlpgid))
                        } else if (!d_2.p0(fragment.binding.secondInput.text.toString().trim { it <= ' ' })) {
                            showMessage(fragment.requireActivity(), fragment.getString(R.string.lpgid_validation))
                        } else {
                            fragment.showLoadingDialog()
                            // As in the consumer branch, the untrimmed editable text is sent, and
                            // LpgRefillResponseHandler receives the result.
                            val lpgId = fragment.binding.secondInput.editableText.toString()
                            fragment.observe(
                                fragment.viewModel.doGetConsumerDetailsByLpgId(lpgId),
                                LpgRefillResponseHandler(fragment)
                            )
                        }
                    }
                }
            }
        }
    }

    // dirty flag
    var mDirtyFlags: Long = -0x1

    /**
     * Both tables are built once per class and passed to mapBindings by the public constructor.
     * mDirtyFlags above starts with every bit set, but invalidateAll in init replaces it with 0x4.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The size 58 matches the slot count given to mapBindings.
            sIncludes = ViewDataBinding.IncludedLayouts(58)
            // For the view in slot 0, the top_header layout is included into binding slot 11,
            // which becomes the header binding.
            sIncludes.setIncludes(
                0, arrayOf<String>("top_header"), intArrayOf(11), intArrayOf(R.layout.top_header)
            )
            // Views found by resource id fill slots 12 to 57. Slots 0 to 11 are the root, the
            // tagged views and the include, and they are found through tags.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.progressBar, 12)
            sViewsWithIds.put(R.id.mainLayout, 13)
            sViewsWithIds.put(R.id.tv_ChooseOption, 14)
            sViewsWithIds.put(R.id.radioGroup, 15)
            sViewsWithIds.put(R.id.radiobtnMobNo, 16)
            sViewsWithIds.put(R.id.radiobtnConsumerNo, 17)
            sViewsWithIds.put(R.id.radiobtnLpgId, 18)
            sViewsWithIds.put(R.id.layout_AllOptionsContainer, 19)
            sViewsWithIds.put(R.id.lLMobileNoLayout, 20)
            sViewsWithIds.put(R.id.tv_LinkedMob_No, 21)
            sViewsWithIds.put(R.id.displaySelectedNumber, 22)
            sViewsWithIds.put(R.id.guideline, 23)
            sViewsWithIds.put(R.id.lLConsumerNoLayout, 24)
            sViewsWithIds.put(R.id.tv_LinkedConsumer_No, 25)
            sViewsWithIds.put(R.id.layout_ContainerConsumerNo, 26)
            sViewsWithIds.put(R.id.et_ConsumerNo, 27)
            sViewsWithIds.put(R.id.guidelineTwo, 28)
            sViewsWithIds.put(R.id.stateHeader, 29)
            sViewsWithIds.put(R.id.etState, 30)
            sViewsWithIds.put(R.id.guidelineFour, 31)
            sViewsWithIds.put(R.id.viewOne, 32)
            sViewsWithIds.put(R.id.districtHeader, 33)
            sViewsWithIds.put(R.id.etDistrict, 34)
            sViewsWithIds.put(R.id.guidelineFive, 35)
            sViewsWithIds.put(R.id.viewTwo, 36)
            sViewsWithIds.put(R.id.distributorHeader, 37)
            sViewsWithIds.put(R.id.etDistributor, 38)
            sViewsWithIds.put(R.id.guidelineSix, 39)
            sViewsWithIds.put(R.id.viewThree, 40)
            sViewsWithIds.put(R.id.dealerAddress_Layout, 41)
            sViewsWithIds.put(R.id.tv_Distributor_address, 42)
            sViewsWithIds.put(R.id.tv_DistributorAddresss, 43)
            sViewsWithIds.put(R.id.ContactLL, 44)
            sViewsWithIds.put(R.id.tvContactLabel, 45)
            sViewsWithIds.put(R.id.showDealerContact, 46)
            sViewsWithIds.put(R.id.tvPincodeLabel, 47)
            sViewsWithIds.put(R.id.showDealerPincode, 48)
            sViewsWithIds.put(R.id.lL_Next, 49)
            sViewsWithIds.put(R.id.lLLPGIdLayout, 50)
            sViewsWithIds.put(R.id.tv_LinkedLPG_Id, 51)
            sViewsWithIds.put(R.id.eTLPGID, 52)
            sViewsWithIds.put(R.id.guidelineThree, 53)
            sViewsWithIds.put(R.id.stateListLinearLayout, 54)
            sViewsWithIds.put(R.id.etSearch, 55)
            sViewsWithIds.put(R.id.rvStateList, 56)
            sViewsWithIds.put(R.id.content_frame_make_payment, 57)
        }
    }

    /**
     * mapBindings walks the inflated hierarchy once and returns the 58-slot array that the primary
     * constructor casts from.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 58, sIncludes, sViewsWithIds)
    )

    /**
     * The tags used to locate views during mapping are cleared, so that later tag lookups do not
     * treat these views as mapped binding views.
     */
    init {
        this.submitButton.setTag(null)
        this.layoutItem7.setTag(null)
        this.layoutItem4.setTag(null)
        this.layoutItem5.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        // The three option layouts are assigned here from slots 1 to 3, because the superclass
        // constructor takes no fields for them.
        this.mobileOptionLayout = objects[1] as RelativeLayout
        this.mobileOptionLayout.setTag(null)
        this.consumerOptionLayout = objects[2] as RelativeLayout
        this.consumerOptionLayout.setTag(null)
        this.lpgOptionLayout = objects[3] as RelativeLayout
        this.lpgOptionLayout.setTag(null)
        this.icon1.setTag(null)
        this.icon2.setTag(null)
        this.icon3.setTag(null)
        // Registering the header as a contained binding links it to this binding, and setRootTag
        // lets the root view lead back to this binding.
        setContainedBinding(this.topHeader)
        setRootTag(root)
        // listeners
        mCallback5 = ClickCallback(this, 5)
        // The callbacks must be created before invalidateAll, because the next executeBindings
        // attaches them to the views.
        mCallback1 = ClickCallback(this, 1)
        mCallback6 = ClickCallback(this, 6)
        mCallback2 = ClickCallback(this, 2)
        mCallback7 = ClickCallback(this, 7)
        mCallback3 = ClickCallback(this, 3)
        mCallback8 = ClickCallback(this, 8)
        mCallback4 = ClickCallback(this, 4)
        mCallback9 = ClickCallback(this, 9)
        mCallback10 = ClickCallback(this, 10)
        // This sets bit 0x4 and requests a rebind, so the first executeBindings attaches all ten
        // listeners.
        invalidateAll()
    }
}
