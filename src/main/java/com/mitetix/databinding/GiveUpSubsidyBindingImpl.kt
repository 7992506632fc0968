/*
 * Binds a form layout that pairs seven clickable views with numbered ClickCallback objects, so
 * every click comes back to onViewClicked with its id. Each click handler reads the fragment from
 * the current form state and writes choices into the fragment and its kycModel. Some handlers also
 * swap button backgrounds or show or hide rootLayout. On submit it checks the entered bank details
 * in a fixed order and posts one result to a fresh LiveData that KycResultHandler observes.
 * invalidateAll, setFormState and changes in the header each set a bit in mDirtyFlags under a
 * lock, and executeBindings takes that value and clears it. setFormState must run before any
 * click, because every handler does nothing while the form state or its fragment is null.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.hpGas.GiveUpSubsidyFragment
import com.mitetix.hpGas.KycResultHandler
import com.mitetix.utility.showErrorDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * The superclass gets views taken by index from the mapped array. Slots 9 to 39 match the ids in
 * sViewsWithIds, slot 8 is the top_header include declared in INCLUDES, and the lower slots hold
 * views that carry binding tags, which init then clears.
 */
class GiveUpSubsidyBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, nullBindings: Array<Any?>) :
    HpGasFormBinding3(bindingComponent, root, nullBindings[15] as ConstraintLayout?, nullBindings[19] as TextInputEditText?,
        nullBindings[26] as TextInputEditText?, nullBindings[28] as TextInputEditText?, nullBindings[23] as TextInputEditText?,
        nullBindings[21] as TextInputEditText?, nullBindings[30] as TextInputEditText?, nullBindings[7] as AppCompatButton?,
        nullBindings[37] as RadioGroup?, nullBindings[6] as AppCompatRadioButton?, nullBindings[4] as AppCompatRadioButton?,
        nullBindings[3] as AppCompatRadioButton?, nullBindings[2] as AppCompatRadioButton?, nullBindings[5] as AppCompatRadioButton?,
        nullBindings[1] as AppCompatRadioButton?, nullBindings[12] as RadioGroup?, nullBindings[8] as TopHeaderBinding?,
        nullBindings[33] as RadioGroup?), ClickCallback.ClickListener {

    /**
     * mapBindings walks the root view and fills a 40-slot array, so the count passed here must
     * match the INCLUDES size and cover the highest slot, 39.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, INCLUDES, sViewsWithIds))

    public override fun invalidateAll() {
        synchronized(this) {
            // This assigns 0x4 and does not OR it in, so any pending 0x1 or 0x2 bits are dropped.
            // 0x4 is the only bit executeBindings acts on.
            mDirtyFlags = 0x4L
        }
        // The header is invalidated as well, so the nested binding rebinds in the same pass.
        headerBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Pending work in either this binding or the included header counts.
     */
    public override fun hasPendingBindings(): Boolean {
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

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 4 is accepted, the same id setFormState reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not set.
        if (4 == variableId) {
            setFormState(variable as GiveUpSubsidyFragment.SubsidyState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFormState(FormState: GiveUpSubsidyFragment.SubsidyState?) {
        // The state is only stored here and read later, at click time, so a click sees whichever
        // state was set most recently.
        this.mFormState = FormState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // field 0 is the included header
            0 -> return onChangeHeaderBinding(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    private fun onChangeHeaderBinding(HeaderBinding: TopHeaderBinding?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks the header dirty with bit 0x1. Changes to
        // single properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Forwarding the owner lets LiveData bindings inside the header observe with the same
        // lifecycle.
        headerBinding.lifecycleOwner = lifecycleOwner
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing the flags under one lock means a change made while bindings run
            // sets fresh bits and is handled on the next pass, not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are attached only when bit 0x4 is set, which only invalidateAll sets,
        // including the call at the end of init.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.submitButton.setOnClickListener(mSubmitCallback)
            this.typeOptionOne.setOnClickListener(mDoubleCylinderCallback)
            this.typeOptionTwo.setOnClickListener(mFiveKgCallback)
            this.typeOptionThree.setOnClickListener(mFourteenKgCallback)
            this.typeOptionFour.setOnClickListener(mYesCallback)
            this.typeOptionFive.setOnClickListener(mSingleCylinderCallback)
            this.typeOptionSix.setOnClickListener(mNoCallback)
        }
        // The header is executed on every pass, whatever flags were set.
        executeBindingsOn(headerBinding)
    }

    // callback impls
    override fun onViewClicked(sourceId: Int, callbackArg0: View?) {
        // Every branch reads mFormState when the click happens. If the state or its fragment is
        // null, the click changes nothing.
        when (sourceId) {
            // The No choice stores "N" in both the fragment and kycModel. It shows the alert only
            // while the fragment has an activity, then hides rootLayout.
            1 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.subsidyFlag = "N"
                    formStateFragment.kycModel.doGiveUpSubsidy = "N"
                    val activity = formStateFragment.activity
                    if ((activity != null)) {
                        activity.showErrorDialog(formStateFragment.getString(R.string.give_it_up_alert_msg))
                    }

                    formStateFragment.binding.rootLayout.visibility = View.GONE
                    // Backgrounds change only when typeOptionSix reports checked, and only for the
                    // Six/Four pair.
                    if ((formStateFragment.binding.typeOptionSix.isChecked)) {
                        formStateFragment.binding.typeOptionSix.setBackgroundResource(com.mitetix.R.drawable.button_selected)
                        formStateFragment.binding.typeOptionFour.setBackgroundResource(com.mitetix.R.drawable.button_unselected)
                    }
                }
            }
            // The Yes choice mirrors the No branch: it stores "Y" and shows rootLayout again, with
            // no dialog.
            2 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.subsidyFlag = "Y"
                    formStateFragment.kycModel.doGiveUpSubsidy = "Y"

                    formStateFragment.binding.rootLayout.visibility = View.VISIBLE
                    if ((formStateFragment.binding.typeOptionFour.isChecked)) {
                        formStateFragment.binding.typeOptionFour.setBackgroundResource(com.mitetix.R.drawable.button_selected)
                        formStateFragment.binding.typeOptionSix.setBackgroundResource(com.mitetix.R.drawable.button_unselected)
                    }
                }
            }
            // Branches 3 to 6 write the same string to a fragment field and to the matching
            // kycModel field, so the two agree until submit copies the fragment values over again.
            // Each branch restyles only its own pair of buttons, and only when the clicked one
            // reports checked.
            3 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.cylinderSize = "14.2KG"
                    formStateFragment.kycModel.cylinderType = "14.2KG"
                    if ((formStateFragment.binding.typeOptionThree.isChecked)) {
                        formStateFragment.binding.typeOptionThree.setBackgroundResource(com.mitetix.R.drawable.button_selected)
                        formStateFragment.binding.typeOptionTwo.setBackgroundResource(com.mitetix.R.drawable.button_unselected)
                    }
                }
            }
            4 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.cylinderSize = "5KG"
                    formStateFragment.kycModel.cylinderType = "5KG"
                    if ((formStateFragment.binding.typeOptionTwo.isChecked)) {
                        formStateFragment.binding.typeOptionTwo.setBackgroundResource(com.mitetix.R.drawable.button_selected)
                        formStateFragment.binding.typeOptionThree.setBackgroundResource(com.mitetix.R.drawable.button_unselected)
                    }
                }
            }
            5 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.quantity = "1"
                    formStateFragment.kycModel.numberOfCylinder = "1"
                    if ((formStateFragment.binding.typeOptionFive.isChecked)) {
                        formStateFragment.binding.typeOptionFive.setBackgroundResource(com.mitetix.R.drawable.button_selected)
                        formStateFragment.binding.typeOptionOne.setBackgroundResource(com.mitetix.R.drawable.button_unselected)
                    }
                }
            }
            6 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.quantity = "2"
                    formStateFragment.kycModel.numberOfCylinder = "2"
                    if ((formStateFragment.binding.typeOptionOne.isChecked)) {
                        formStateFragment.binding.typeOptionOne.setBackgroundResource(com.mitetix.R.drawable.button_selected)
                        formStateFragment.binding.typeOptionFive.setBackgroundResource(com.mitetix.R.drawable.button_unselected)
                    }
                }
            }
            // Submit copies the text of four inputs into kycModel. It then copies subsidyFlag,
            // cylinderSize and quantity from the fragment, so kycModel always ends up with the
            // fragment's latest choices.
            7 -> {
                val formState = this.mFormState
                val formStateFragment = if ((formState != null)) formState.fragment else null
                if ((formStateFragment != null)) {
                    formStateFragment.kycModel.adhaarNumber =
                        formStateFragment.binding.nameInput.text.toString()
                    formStateFragment.kycModel.ifscCode =
                        formStateFragment.binding.mobileInput.text.toString()
                    formStateFragment.kycModel.bankAccountNumber =
                        formStateFragment.binding.addressInput.text.toString()
                    formStateFragment.kycModel.accountHolderName =
                        formStateFragment.binding.emailInput.text.toString()
                    formStateFragment.kycModel.doGiveUpSubsidy = formStateFragment.subsidyFlag
                    formStateFragment.kycModel.cylinderType = formStateFragment.cylinderSize
                    formStateFragment.kycModel.numberOfCylinder = formStateFragment.quantity
                    // The two confirmation values are read only here and never stored. They are
                    // used only for the equality checks below.
                    val CnfrmIfscCode: String =
                        formStateFragment.binding.pinInput.text.toString()
                    val CnfrmBankAcc: String =
                        formStateFragment.binding.cityInput.text.toString()
                    formStateFragment.giveUpSubsidyViewModel
                    val subsidyFlag = formStateFragment.subsidyFlag
                    val adhaarNumber = formStateFragment.kycModel.adhaarNumber
                    val ifscCode = formStateFragment.kycModel.ifscCode
                    val bankAccountNumber = formStateFragment.kycModel.bankAccountNumber
                    val accountHolderName = formStateFragment.kycModel.accountHolderName
                    // A new LiveData is made on each submit and gets exactly one value. postValue
                    // delivers it on the main thread, after this handler returns.
                    val resultLiveData = MutableLiveData<Int>()
                    // 1000 marks a form that passed validation
                    if (subsidyFlag == "Y") {
                        // trims control characters and spaces, as Java's String.trim() does
                        if (adhaarNumber.trim { it <= ' ' }.trim { it <= ' ' }.length != 12) {
                            // The checks run in order and the first failure picks the posted
                            // string id. For example, an adhaarNumber of " 123456789012 " trims to
                            // 12 characters and passes, while 11 digits posts
                            // err_invalid_aadharno.
                            resultLiveData.postValue(R.string.err_invalid_aadharno)
                        } else if (ifscCode.equals("", ignoreCase = true)) {
                            // The empty check comes before the length check, so an empty IFSC
                            // posts err_ifsc_required, not err_invalid_ifsc_code.
                            resultLiveData.postValue(R.string.err_ifsc_required)
                        } else if (ifscCode.trim { it <= ' ' }.trim { it <= ' ' }.length != 11) {
                            // Length is measured after trimming, but the equality check with
                            // CnfrmIfscCode uses the untrimmed strings. "ABCD0123456 " passes here
                            // as 11 characters, yet fails against a confirmation of "ABCD0123456"
                            // with err_confirm_ifsc_should_be_same.
                            resultLiveData.postValue(R.string.err_invalid_ifsc_code)
                        } else if (CnfrmIfscCode.equals("", ignoreCase = true)) {
                            resultLiveData.postValue(R.string.err_cnfrm_ifsc_required)
                        } else if (ifscCode != CnfrmIfscCode) {
                            resultLiveData.postValue(R.string.err_confirm_ifsc_should_be_same)
                        } else if (bankAccountNumber.equals("", ignoreCase = true)) {
                            // equals("", ignoreCase = true) is only an emptiness test with no
                            // trimming, so an account number of spaces only passes. No length is
                            // checked for the account number.
                            resultLiveData.postValue(R.string.err_bank_acnt)
                        } else if (CnfrmBankAcc.equals("", ignoreCase = true)) {
                            resultLiveData.postValue(R.string.err_confirm_bank_anct_rquired)
                        } else if (bankAccountNumber != CnfrmBankAcc) {
                            resultLiveData.postValue(R.string.err_confirm_bank_acnt_shouldbe_same)
                        } else if (accountHolderName.equals("", ignoreCase = true)) {
                            // The name is checked only for emptiness, after both bank account
                            // checks have passed.
                            resultLiveData.postValue(R.string.err_name_required)
                        } else {
                            // The success value 1000 is posted only when every check above has
                            // passed.
                            resultLiveData.postValue(1000)
                        }
                    } else {
                        // Any flag other than "Y", including "N", posts 1000 without checking any
                        // bank field.
                        resultLiveData.postValue(1000)
                    }
                    // The fragment is passed as the owner, and KycResultHandler gets the posted
                    // value, either a string resource id or 1000.
                    formStateFragment.observeInOwner(
                        resultLiveData,
                        KycResultHandler(
                            formStateFragment
                        )
                    )
                }
            }
        }
    }

    /**
     * These tables are built once for the class and shared by every instance that mapBindings
     * fills.
     */
    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // The include is registered on slot 0, the root layout, and places top_header at slot
            // 8. The 40 here is the same slot count passed to mapBindings.
            INCLUDES = ViewDataBinding.IncludedLayouts(40)
            INCLUDES.setIncludes(
                0,
                arrayOf<String>("top_header"),
                intArrayOf(8),
                intArrayOf(com.mitetix.R.layout.top_header)
            )
            // Only slots 9 to 39 are looked up by view id. Slots 1 to 7 are found through binding
            // tags instead, so they have no entries here.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(com.mitetix.R.id.tv_Give_it_section, 9)
            sViewsWithIds.put(com.mitetix.R.id.tv_Give_it_instruction, 10)
            sViewsWithIds.put(com.mitetix.R.id.tv_Give_it_instruction_Two, 11)
            sViewsWithIds.put(com.mitetix.R.id.radioGroup, 12)
            sViewsWithIds.put(com.mitetix.R.id.llradiobtn_Yes, 13)
            sViewsWithIds.put(com.mitetix.R.id.llradiobtn_No, 14)
            sViewsWithIds.put(com.mitetix.R.id.cash_Transfer_Layout, 15)
            sViewsWithIds.put(com.mitetix.R.id.tv_CashTranfer_Section, 16)
            sViewsWithIds.put(com.mitetix.R.id.view_TWO, 17)
            sViewsWithIds.put(com.mitetix.R.id.aadharNo_Layout, 18)
            sViewsWithIds.put(com.mitetix.R.id.et_Adhaar_No, 19)
            sViewsWithIds.put(com.mitetix.R.id.ifscCode_Layout, 20)
            sViewsWithIds.put(com.mitetix.R.id.et_IFSC_Code, 21)
            sViewsWithIds.put(com.mitetix.R.id.cnfrmIfscCode_Layout, 22)
            sViewsWithIds.put(com.mitetix.R.id.et_ConfirmIFSC, 23)
            sViewsWithIds.put(com.mitetix.R.id.tv_Bank_branch, 24)
            sViewsWithIds.put(com.mitetix.R.id.bank_Acnt_No_Layout, 25)
            sViewsWithIds.put(com.mitetix.R.id.et_Bank_Acnt_No, 26)
            sViewsWithIds.put(com.mitetix.R.id.cnfrm_Bank_Acnt_Layout, 27)
            sViewsWithIds.put(com.mitetix.R.id.et_Confirm_Bank_Acnt_No, 28)
            sViewsWithIds.put(com.mitetix.R.id.nameInBankAcnt_Layout, 29)
            sViewsWithIds.put(com.mitetix.R.id.et_Your_Name_In_BankAcnt, 30)
            sViewsWithIds.put(com.mitetix.R.id.tv_lpg_connection_details, 31)
            sViewsWithIds.put(com.mitetix.R.id.tv_Types_Of_cylinder, 32)
            sViewsWithIds.put(com.mitetix.R.id.type_of_Cylinder_radioGroup, 33)
            sViewsWithIds.put(com.mitetix.R.id.llradiobtn_Fourteen_KgGas, 34)
            sViewsWithIds.put(com.mitetix.R.id.llradiobtn_Five_KgGas, 35)
            sViewsWithIds.put(com.mitetix.R.id.tv_Typesof_conn, 36)
            sViewsWithIds.put(com.mitetix.R.id.no_Of_Cylender_radioGroup, 37)
            sViewsWithIds.put(com.mitetix.R.id.llradiobtn_SBC, 38)
            sViewsWithIds.put(com.mitetix.R.id.llradiobtn_DBC, 39)
        }
    }

    /**
     * The id each callback gets in init selects its branch in onViewClicked: 1
     * No, 2 Yes, 3 the 14.2KG size, 4 the 5KG size, 5 one cylinder, 6 two cylinders, 7 submit.
     */
    private val mDoubleCylinderCallback: ClickCallback
    private val mFiveKgCallback: ClickCallback
    private val mYesCallback: ClickCallback
    private val mSubmitCallback: ClickCallback
    private val mSingleCylinderCallback: ClickCallback
    private val mFourteenKgCallback: ClickCallback
    private val mNoCallback: ClickCallback
    /**
     * All bits start set, so the binding counts as dirty until init replaces the value through
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -0x1L

    init {
        // Clearing the binding tags after mapping leaves the tag of each bound view free for other
        // uses.
        this.submitButton.tag = null
        (nullBindings[0] as ConstraintLayout).tag = null
        this.typeOptionOne.tag = null
        this.typeOptionTwo.tag = null
        this.typeOptionThree.tag = null
        this.typeOptionFour.tag = null
        this.typeOptionFive.tag = null
        this.typeOptionSix.tag = null
        // This registers the header as local field 0, the id onFieldChange routes to
        // onChangeHeaderBinding.
        setContainedBinding(this.headerBinding)
        // This tags the root so the binding can be looked up again from its view.
        setRootTag(root)
        // listeners
        mDoubleCylinderCallback = ClickCallback(this, 6)
        mFiveKgCallback = ClickCallback(this, 4)
        mYesCallback = ClickCallback(this, 2)
        mSubmitCallback = ClickCallback(this, 7)
        mSingleCylinderCallback = ClickCallback(this, 5)
        mFourteenKgCallback = ClickCallback(this, 3)
        mNoCallback = ClickCallback(this, 1)
        // invalidateAll comes last, so the first executeBindings pass finds every callback already
        // assigned when it attaches the listeners.
        invalidateAll()
    }
}
