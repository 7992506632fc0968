/*
 * Binds the cylinder-booking form layout to a LpgBookingFragment.DefaultSelectionHandler and turns
 * clicks on its views into form logic. The view array mapped from the layout fills the superclass
 * view fields. init clears binding tags, registers the child binding and creates ten ClickCallback
 * objects that call back into onViewClicked with their source id. The _dirtyFlags bit mask, read
 * and written under synchronized(this), records what changed; executeBindings snapshots and clears
 * it, wires the click listeners only when bit 4 is set, then runs the child binding. Each click
 * branch reads viewModel, does nothing while it is null, and otherwise works through
 * viewModel.fragment, its binding, preferences and view model.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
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
import com.mitetix.bottomsheetdialog.BottomSheetOptionTwo
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.hpGas.ConnectionResultObserver
import com.mitetix.hpGas.ConsumerDetailsHandler
import com.mitetix.hpGas.LpgIdConsumerDetailsHandler
import com.mitetix.hpGas.DistributorFragment
import com.mitetix.hpGas.DistrictFragment
import com.mitetix.hpGas.LpgBookingFragment
import com.mitetix.hpGas.SelectStateFragment
import com.mitetix.utility.showErrorDialog
import com.payu.custombrowser.util.d_2

/**
 * The superclass receives views picked from the mapped array by fixed slot: slot 0 is the root
 * ConstraintLayout and slot 11 holds the TopHeaderBinding of the included top_header layout.
 * Implementing ClickCallback.ClickListener2 lets every ClickCallback built in init call
 * onViewClicked on this object.
 */
class BookCylinderBindingImpl private constructor(bindingComponent:DataBindingComponent?,root:View,os:Array<Any?>):HpGasFormBinding(bindingComponent, root, os[10] as AppCompatButton, os[21] as AppCompatRadioButton, os[19] as AppCompatRadioButton, os[49] as ConstraintLayout, os[27] as AppCompatEditText, os[60] as AppCompatEditText, os[32] as AppCompatEditText, os[43] as AppCompatTextView, os[39] as AppCompatTextView, os[35] as AppCompatTextView, os[29] as ConstraintLayout, os[58] as ConstraintLayout, os[25] as ConstraintLayout,os[8] as ConstraintLayout, os[7] as ConstraintLayout,os[6] as ConstraintLayout, os[5] as AppCompatImageView, os[4] as AppCompatImageView, os[9] as AppCompatImageView, os[23] as RadioGroup, os[17] as RadioGroup, os[2] as AppCompatRadioButton, os[3] as AppCompatRadioButton, os[1] as AppCompatRadioButton, os[54] as AppCompatTextView, os[56] as AppCompatTextView, os[11] as TopHeaderBinding, os[51] as AppCompatTextView), ClickCallback.ClickListener2 {
    /**
     * Bits used: 1 marks a header change, 2 a new viewModel, 4 a full invalidate. Starting at -1
     * sets every bit; the invalidateAll call at the end of init replaces that with 4, so the first
     * executeBindings wires every listener.
     */
    var _dirtyFlags:Long = -1L
    // Click callbacks; the number is the source id passed to onViewClicked
    val clickCallback1:ClickCallback
    val clickCallback9:ClickCallback
    val clickCallback8:ClickCallback
    val clickCallback4:ClickCallback
    val clickCallback10:ClickCallback
    val clickCallback5:ClickCallback
    val clickCallback6:ClickCallback
    val clickCallback2:ClickCallback
    val clickCallback7:ClickCallback
    val clickCallback3:ClickCallback
    /**
     * Maps the layout into a 65-slot array using includedLayouts and viewIndexById, then hands it
     * to the private constructor; note the argument order here is root first and bindingComponent
     * second, the reverse of the private constructor.
     */
    constructor(root:View, bindingComponent:DataBindingComponent?):this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, includedLayouts, viewIndexById))
    init{
        // Clears the tag on the root and on each of the ten views that later get click listeners;
        // none of these eleven views are listed in viewIndexById.
        submitButton.setTag(null as Any?)
        fourthLayout.setTag(null as Any?)
        fifthLayout.setTag(null as Any?)
        sixthLayout.setTag(null as Any?)
        (os[0] as ConstraintLayout).setTag(null as Any?)
        firstIcon.setTag(null as Any?)
        secondIcon.setTag(null as Any?)
        thirdIcon.setTag(null as Any?)
        firstOption.setTag(null as Any?)
        secondOption.setTag(null as Any?)
        thirdOption.setTag(null as Any?)
        // Registers the child binding held in handler so its changes arrive in onFieldChange as
        // local field 0, then tags the root with this binding.
        this.setContainedBinding(this.handler)
        this.setRootTag(root)
        // Each callback carries the source id that onViewClicked switches on; executeBindings
        // decides which view gets which id, for example thirdOption gets 1 and submitButton gets
        // 10.
        clickCallback1 = ClickCallback(this, 1)
        clickCallback9 = ClickCallback(this, 9)
        clickCallback8 = ClickCallback(this, 8)
        clickCallback4 = ClickCallback(this, 4)
        clickCallback10 = ClickCallback(this, 10)
        clickCallback5 = ClickCallback(this, 5)
        clickCallback6 = ClickCallback(this, 6)
        clickCallback2 = ClickCallback(this, 2)
        clickCallback7 = ClickCallback(this, 7)
        clickCallback3 = ClickCallback(this, 3)
        // Must run after the callbacks exist: it sets the flags to 4 and requests a rebind, and
        // the resulting executeBindings attaches these callbacks as listeners.
        this.invalidateAll()
    }

    /**
     * Only local field 0, the TopHeaderBinding, is handled; returning false for any other id tells
     * the binding framework the change needs no rebind.
     */
    override fun onFieldChange(localFieldId:Int, `object`:Any, fieldId:Int):Boolean{
        return when(localFieldId){
            0->{onChangeTopHeader(`object`as TopHeaderBinding, fieldId)}
            else->{false}
        }
    }

    private fun onChangeTopHeader(topHeader:TopHeaderBinding, fieldId:Int):Boolean{
        // Only field id 0 sets bit 1 and returns true so a rebind is requested; any other field id
        // of the header is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                _dirtyFlags = _dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * Passes the same owner down so this binding and its child observe with one lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner:LifecycleOwner?):Unit{
        super.setLifecycleOwner(lifecycleOwner)
        this.handler.setLifecycleOwner(lifecycleOwner)
    }

    override fun invalidateAll():Unit{
        synchronized(this) {
            // Overwrites rather than ORs, so pending bits 1 and 2 are replaced by 4. Since
            // executeBindings tests only bit 4, the next pass rewires all ten listeners and also
            // rebinds the child.
            this._dirtyFlags = 4L
        }
        this.handler.invalidateAll()
        this.requestRebind()
    }

    /**
     * True while this binding has unexecuted changes or the child binding does; the lock covers
     * only the flag read, so the child is queried without holding it.
     */
    override fun hasPendingBindings():Boolean{
        synchronized(this) {
            if (this._dirtyFlags != 0L) {
                return true
            }
        }
        if (this.handler.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Routes clicks by the source id given when each ClickCallback was built: 1 to 3 switch the
     * lookup mode, 4, 5 and 9 open bottom sheets, 6 to 8 open the state, district and distributor
     * pickers, and 10 submits. Every branch first copies viewModel into a local and does nothing
     * if it is null, so clicks before setViewModel are dropped.
     */
    override fun onViewClicked(sourceId:Int, callbackArg:View):Unit{
        when(sourceId){
            4->{
                val handler = viewModel
                if (handler != null) {
                    // secondIcon's click; the sheet is shown on the activity's
                    // supportFragmentManager under the tag ModalBottomSheet, the same tag used for
                    // ids 5 and 9.
                    BottomSheetOptionTwo()
                        .show(handler.fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
                }
            }
            5->{
                val handler = viewModel
                if (handler != null) {
                    BottomSheetOptionOne()
                        .show(handler.fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
                }
            }
            6->{
                val handler = viewModel
                if (handler != null) {
                    // sixthLayout's click: hides the soft keyboard from whichever view has focus,
                    // then swaps in SelectStateFragment through the fragment's replaceFragment; no
                    // field is checked first.
                    val activity = handler.fragment.requireActivity()
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    val selectStateFragment = SelectStateFragment()
                    handler.fragment.replaceFragment(selectStateFragment)
                }
            }
            7->{
                val handler = viewModel
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    // A state has to be chosen before the district list opens
                    if (fragment.binding.labelText.text.toString().length == 0) {
                        showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.select_state))
                        return
                    }
                    val districtFragment = DistrictFragment()
                    // fragment.consumerState supplies the stateCode passed as INTENT_DATA_1; when
                    // it is null the DistrictFragment is opened without an arguments bundle.
                    val state = fragment.consumerState
                    if (state != null) {
                        districtFragment.arguments = bundleOf("INTENT_DATA_1" to state.stateCode)
                    }
                    handler.fragment.replaceFragment(districtFragment)
                }
            }
            8->{
                val handler = viewModel
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    // A district has to be chosen before the distributor list opens
                    if (fragment.binding.subtitleText.text.toString().length == 0) {
                        showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.please_select_state_or_district))
                        return
                    }
                    val distributorFragment = DistributorFragment()
                    // The district code comes from fragment.bookingState; when that is null
                    // DistributorFragment is opened without arguments. The check above tests only
                    // subtitleText, even though its message names state or district.
                    val district = fragment.bookingState
                    if (district != null) {
                        distributorFragment.arguments = bundleOf("INTENT_DATA_1" to district.districtCode)
                    }
                    handler.fragment.replaceFragment(distributorFragment)
                }
            }
            9->{
                val handler = viewModel
                if (handler != null) {
                    BottomSheetOptionThree()
                        .show(handler.fragment.requireActivity().supportFragmentManager, "ModalBottomSheet")
                }
            }
            10->{
                val handler = viewModel
                if (handler != null) {
                    val fragment = handler.fragment
                    val activity = fragment.requireActivity()
                    val inputMethodManager = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    // Runs on every submit, before the mode check and before any validation, so
                    // the event is recorded even when validation fails or selectionMode is not 1,
                    // 2 or 3.
                    fragment.trackEvent("Start_BookCylinder")
                    // selectionMode is set by the option clicks with ids 1 to 3; each mode
                    // validates its own field and requests a different lookup, and any other value
                    // ends here with nothing requested.
                    val option = fragment.selectionMode
                    if (option == 1) {
                        if (fragment.binding.amountInput.text.toString().equals("", ignoreCase = true)) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_entermobileno))
                            return
                        }
                        val mobileNumber = fragment.binding.amountInput.text.toString()
                        // The number is checked after trimming leading and trailing characters up
                        // to and including the space; a false result from d_2.q0 stops with the
                        // validation error before any loading dialog appears.
                        if (!d_2.q0(mobileNumber.trim { it <= ' ' })) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_mobile_no_validate))
                            return
                        }
                        // The dialog is shown before the number is chosen: with cashRadio checked
                        // it is the trimmed typed text, with cardRadio the stored user_mobile
                        // preference, and with neither checked fragment.mobileNumber keeps
                        // whatever it held before. Example: typed " 98 " with cashRadio gives
                        // "98".
                        fragment.showLoadingDialog()
                        if (fragment.binding.cashRadio.isChecked) {
                            fragment.mobileNumber = fragment.binding.amountInput.text.toString().trim { it <= ' ' }
                        } else if (fragment.binding.cardRadio.isChecked) {
                            fragment.mobileNumber = fragment.preferences
                                .getPreference("userdatapreferences", "user_mobile").toString()
                        }
                        // The returned LiveData is observed with the fragment as owner and
                        // ConnectionResultObserver as observer; this method does not dismiss the
                        // loading dialog itself.
                        fragment.observeInOwner(fragment.viewModel.doGetConsumerDetailsByMobileNo(fragment.mobileNumber.toString()),
                            ConnectionResultObserver(fragment))
                        return
                    }
                    // Consumer-number mode checks in a fixed order and stops at the first failure:
                    // empty number, d_2.o0 false, no state, no district, no distributor. Example:
                    // a number that passes with a state but no district shows select_district and
                    // never reaches the distributor check.
                    if (option == 2) {
                        if (fragment.binding.referenceInput.text.toString().equals("", ignoreCase = true)) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_enterconsumerno))
                            return
                        }
                        val consumerNumber = fragment.binding.referenceInput.text.toString()
                        if (!d_2.o0(consumerNumber.trim { it <= ' ' })) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.consumerno_validation))
                            return
                        }
                        if (fragment.binding.labelText.text.toString().equals("", ignoreCase = true)) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.select_state))
                            return
                        }
                        if (fragment.binding.subtitleText.text.toString().equals("", ignoreCase = true)) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.select_district))
                            return
                        }
                        if (fragment.binding.titleText.text.toString().equals("", ignoreCase = true)) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.please_select_distributor))
                            return
                        }
                        fragment.showLoadingDialog()
                        val enteredConsumerNumber = fragment.binding.referenceInput.editableText.toString()
                        // dealerCode falls back to an empty string when null, so the lookup always
                        // receives two non-null strings; ConsumerDetailsHandler observes the
                        // result.
                        fragment.observeInOwner(fragment.viewModel.doGetConsumerDetailsByConsumerNo(enteredConsumerNumber, fragment.dealerCode.orEmpty()),
                            ConsumerDetailsHandler(fragment))
                        return
                    }
                    // LPG id mode: an empty field or a false d_2.p0 shows an error; only otherwise
                    // does it show the loading dialog and observe doGetConsumerDetailsByLpgId
                    // through LpgIdConsumerDetailsHandler. It uses if/else where the other modes
                    // return early.
                    if (option == 3) {
                        if (fragment.binding.noteInput.text.toString().equals("", ignoreCase = true)) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.err_enterlpgid))
                            return
                        }
                        val lpgId = fragment.binding.noteInput.text.toString()
                        if (!d_2.p0(lpgId.trim { it <= ' ' })) {
                            showErrorDialog(fragment.requireActivity(), fragment.getString(R.string.lpgid_validation))
                        } else {
                            fragment.showLoadingDialog()
                            val enteredLpgId = fragment.binding.noteInput.editableText.toString()
                            fragment.observeInOwner(fragment.viewModel.doGetConsumerDetailsByLpgId(enteredLpgId),
                                LpgIdConsumerDetailsHandler(fragment))
                        }
                    }
                }
            }
            1->{
                val handler = viewModel
                if (handler != null) {
                    val fragment = handler.fragment
                    // thirdOption's click. The other two options are unchecked by hand so only one
                    // of the three option buttons stays checked; the selection then shows
                    // thirdLayout, hides the other two and swaps the selected and unselected
                    // backgrounds.
                    fragment.binding.firstOption.isChecked = false
                    fragment.binding.secondOption.isChecked = false
                    // Booking by registered mobile number
                    if (fragment.binding.thirdOption.isChecked) {
                        fragment.selectionMode = 1
                        fragment.binding.thirdLayout.visibility = View.VISIBLE
                        fragment.binding.firstLayout.visibility = View.GONE
                        fragment.binding.secondLayout.visibility = View.GONE
                        fragment.binding.thirdOption.setBackgroundResource(R.drawable.button_selected)
                        fragment.binding.firstOption.setBackgroundResource(R.drawable.button_unselected)
                        fragment.binding.secondOption.setBackgroundResource(R.drawable.button_unselected)
                        // With cardRadio checked the stored user_mobile is filled in and the field
                        // is locked against focus, editing and the cursor; with cashRadio checked
                        // it is made editable again. With neither checked the field keeps its
                        // earlier state.
                        if (fragment.binding.cardRadio.isChecked) {
                            fragment.binding.amountInput.setText(
                                fragment.preferences.getPreference("userdatapreferences", "user_mobile"))
                            fragment.binding.amountInput.setFocusable(false)
                            fragment.binding.amountInput.setEnabled(false)
                            fragment.binding.amountInput.setCursorVisible(false)
                        }
                        if (fragment.binding.cashRadio.isChecked) {
                            fragment.binding.amountInput.setFocusableInTouchMode(true)
                            fragment.binding.amountInput.setEnabled(true)
                            fragment.binding.amountInput.setCursorVisible(true)
                        }
                    }
                }
            }
            2->{
                val handler = viewModel
                if (handler != null) {
                    val fragment = handler.fragment
                    // firstOption's click, following the id 1 pattern but setting mode 2 and
                    // showing firstLayout.
                    fragment.binding.thirdOption.isChecked = false
                    fragment.binding.secondOption.isChecked = false
                    // Booking by consumer number
                    if (fragment.binding.firstOption.isChecked) {
                        fragment.selectionMode = 2
                        fragment.binding.firstLayout.visibility = View.VISIBLE
                        fragment.binding.thirdLayout.visibility = View.GONE
                        fragment.binding.secondLayout.visibility = View.GONE
                        fragment.binding.thirdOption.setBackgroundResource(R.drawable.button_unselected)
                        fragment.binding.firstOption.setBackgroundResource(R.drawable.button_selected)
                        fragment.binding.secondOption.setBackgroundResource(R.drawable.button_unselected)
                        if (fragment.binding.cardRadio.isChecked) {
                            var savedConsumerNumber = fragment.preferences
                                .getPreference("userdatapreferences", "LPG_CONSUMER_NUMBER")
                            // A missing preference becomes empty and a stored "0" is shown as
                            // empty too, so the field holds either a saved number or nothing.
                            if (savedConsumerNumber == null) {
                                savedConsumerNumber = ""
                            }
                            val shownConsumerNumber = if (savedConsumerNumber == "0") "" else savedConsumerNumber
                            fragment.binding.referenceInput.setText(shownConsumerNumber)
                            // Both radio branches clear the state, district and distributor texts
                            // and hide amountLayout, so any earlier picker choice must be made
                            // again after switching to this mode.
                            fragment.binding.labelText.setText("")
                            fragment.binding.subtitleText.setText("")
                            fragment.binding.titleText.setText("")
                            fragment.binding.amountLayout.visibility = View.GONE
                        }
                        if (fragment.binding.cashRadio.isChecked) {
                            fragment.binding.referenceInput.setText("")
                            fragment.binding.labelText.setText("")
                            fragment.binding.subtitleText.setText("")
                            fragment.binding.titleText.setText("")
                            fragment.binding.amountLayout.visibility = View.GONE
                            // Only the cashRadio branch re-enables the inputs and makes the three
                            // picker rows clickable; the cardRadio branch leaves their enabled and
                            // clickable state as it was.
                            fragment.binding.referenceInput.setFocusable(true)
                            fragment.binding.referenceInput.setEnabled(true)
                            fragment.binding.referenceInput.setCursorVisible(true)
                            fragment.binding.referenceInput.setFocusableInTouchMode(true)
                            fragment.binding.labelText.setFocusable(true)
                            fragment.binding.labelText.setEnabled(true)
                            fragment.binding.labelText.setCursorVisible(true)
                            fragment.binding.subtitleText.setFocusable(true)
                            fragment.binding.subtitleText.setEnabled(true)
                            fragment.binding.subtitleText.setCursorVisible(true)
                            fragment.binding.titleText.setFocusable(true)
                            fragment.binding.titleText.setEnabled(true)
                            fragment.binding.titleText.setCursorVisible(true)
                            fragment.binding.sixthLayout.setClickable(true)
                            fragment.binding.fifthLayout.setClickable(true)
                            fragment.binding.fourthLayout.setClickable(true)
                        }
                    }
                }
            }
            3->{
                val handler = viewModel
                if (handler != null) {
                    val fragment = handler.fragment
                    // secondOption's click, following the same pattern with mode 3 and
                    // secondLayout shown.
                    fragment.binding.thirdOption.isChecked = false
                    fragment.binding.firstOption.isChecked = false
                    // Booking by LPG id
                    if (fragment.binding.secondOption.isChecked) {
                        fragment.selectionMode = 3
                        fragment.binding.secondLayout.visibility = View.VISIBLE
                        fragment.binding.thirdLayout.visibility = View.GONE
                        fragment.binding.firstLayout.visibility = View.GONE
                        fragment.binding.thirdOption.setBackgroundResource(R.drawable.button_unselected)
                        fragment.binding.firstOption.setBackgroundResource(R.drawable.button_unselected)
                        fragment.binding.secondOption.setBackgroundResource(R.drawable.button_selected)
                        if (fragment.binding.cardRadio.isChecked) {
                            val savedLpgId = fragment.preferences
                                .getPreference("userdatapreferences", "LPG_UNIQUE_CONSUMERID")
                            // A null preference becomes an empty field; unlike the consumer
                            // number, a stored "0" is shown as it is.
                            fragment.binding.noteInput.setText(savedLpgId ?: "")
                        }
                        if (fragment.binding.cashRadio.isChecked) {
                            fragment.binding.noteInput.setText("")
                            fragment.binding.noteInput.setFocusable(true)
                            fragment.binding.noteInput.setEnabled(true)
                            fragment.binding.noteInput.setCursorVisible(true)
                            fragment.binding.noteInput.setFocusableInTouchMode(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Snapshots and clears the flags under the lock, so changes arriving during binding set fresh
     * bits for the next pass. Only bit 4 does work here: a pass with just bit 1 or 2 rebinds the
     * child but leaves the listeners alone.
     */
    public override fun executeBindings():Unit{
        val dirtyFlags:Long
        synchronized(this) {
            dirtyFlags = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        if (dirtyFlags and 4L != 0L) {
            // This pairing defines what onViewClicked sees: submitButton 10, fourthLayout 8,
            // fifthLayout 7, sixthLayout 6, firstIcon 5, secondIcon 4, thirdIcon 9, firstOption 2,
            // secondOption 3, thirdOption 1.
            submitButton.setOnClickListener(clickCallback10)
            fourthLayout.setOnClickListener(clickCallback8)
            fifthLayout.setOnClickListener(clickCallback7)
            sixthLayout.setOnClickListener(clickCallback6)
            firstIcon.setOnClickListener(clickCallback5)
            secondIcon.setOnClickListener(clickCallback4)
            thirdIcon.setOnClickListener(clickCallback9)
            firstOption.setOnClickListener(clickCallback2)
            secondOption.setOnClickListener(clickCallback3)
            thirdOption.setOnClickListener(clickCallback1)
        }
        // Runs the child binding on every pass, whichever bits were set.
        executeBindingsOn(this.handler)
    }

    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        var variableSet=true
        // Variable id 4 is the only one accepted; any other id returns false, and a value of
        // another type fails the cast with an exception.
        if (4==variableId) {
            this.setViewModel(variable as LpgBookingFragment.DefaultSelectionHandler?)
        }
         else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel:LpgBookingFragment.DefaultSelectionHandler?):Unit{
        // Stores the handler every click branch reads, sets bit 2 and notifies id 4, the same id
        // setVariable accepts. Bit 2 alone does not rewire listeners, which is enough because the
        // callbacks read viewModel at click time.
        this.viewModel=viewModel
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        val includedLayouts:ViewDataBinding.IncludedLayouts
        val viewIndexById:SparseIntArray
        init{
            // The size matches the 65 slots passed to mapBindings. The root in slot 0 includes
            // top_header, whose binding goes to slot 11.
            val includes=ViewDataBinding.IncludedLayouts(65)
            this.includedLayouts=includes
            includes.setIncludes(0, (arrayOf("top_header")), (intArrayOf(11)), (intArrayOf(R.layout.top_header)))
            val sparseIntArray=SparseIntArray()
            this.viewIndexById=sparseIntArray
            // Each id maps to a fixed slot from 12 to 64; the superclass constructor reads several
            // of these slots, for example 27 for displaySelectedNumber and 35 for etState, so slot
            // numbers here and in the constructor must change together.
            sparseIntArray.put(R.id.progressBar, 12)
            viewIndexById.put(R.id.mainLayout, 13)
            viewIndexById.put(R.id.tv_GasProvider, 14)
            viewIndexById.put(R.id.tv_HpGas, 15)
            viewIndexById.put(R.id.llCheckboxGroup, 16)
            viewIndexById.put(R.id.radioGroupBook, 17)
            viewIndexById.put(R.id.radionCBBookSelf, 18)
            viewIndexById.put(R.id.cbBookSelf, 19)
            viewIndexById.put(R.id.radioCBBookOther, 20)
            viewIndexById.put(R.id.cbBookOther, 21)
            viewIndexById.put(R.id.tv_ChooseOption, 22)
            viewIndexById.put(R.id.radioGroup, 23)
            viewIndexById.put(R.id.layout_AllOptionsContainer, 24)
            viewIndexById.put(R.id.lLMobileNoLayout, 25)
            viewIndexById.put(R.id.tv_LinkedMob_No, 26)
            viewIndexById.put(R.id.displaySelectedNumber, 27)
            viewIndexById.put(R.id.guideline, 28)
            viewIndexById.put(R.id.lLConsumerNoLayout, 29)
            viewIndexById.put(R.id.tv_LinkedConsumer_No, 30)
            viewIndexById.put(R.id.layout_ContainerConsumerNo, 31)
            viewIndexById.put(R.id.et_ConsumerNo, 32)
            viewIndexById.put(R.id.guidelineTwo, 33)
            viewIndexById.put(R.id.stateHeader, 34)
            viewIndexById.put(R.id.etState, 35)
            viewIndexById.put(R.id.guidelineFour, 36)
            viewIndexById.put(R.id.viewOne, 37)
            viewIndexById.put(R.id.districtHeader, 38)
            viewIndexById.put(R.id.etDistrict, 39)
            viewIndexById.put(R.id.guidelineFive, 40)
            viewIndexById.put(R.id.viewTwo, 41)
            viewIndexById.put(R.id.distributorHeader, 42)
            viewIndexById.put(R.id.etDistributor, 43)
            viewIndexById.put(R.id.tv_leftBracsee, 44)
            viewIndexById.put(R.id.tv_DealerCode, 45)
            viewIndexById.put(R.id.tv_rightBracsee, 46)
            viewIndexById.put(R.id.guidelineSix, 47)
            viewIndexById.put(R.id.viewThree, 48)
            viewIndexById.put(R.id.dealerAddress_Layout, 49)
            viewIndexById.put(R.id.tv_Distributor_address, 50)
            viewIndexById.put(R.id.tv_DistributorAddresss, 51)
            viewIndexById.put(R.id.ContactLL, 52)
            viewIndexById.put(R.id.tvContactLabel, 53)
            viewIndexById.put(R.id.showDealerContact, 54)
            viewIndexById.put(R.id.tvPincodeLabel, 55)
            viewIndexById.put(R.id.showDealerPincode, 56)
            viewIndexById.put(R.id.lL_Next, 57)
            viewIndexById.put(R.id.lLLPGIdLayout, 58)
            viewIndexById.put(R.id.tv_LinkedLPG_Id, 59)
            viewIndexById.put(R.id.eTLPGID, 60)
            viewIndexById.put(R.id.guidelineThree, 61)
            viewIndexById.put(R.id.container_TermsCondition, 62)
            viewIndexById.put(R.id.termsCheckbox, 63)
            viewIndexById.put(R.id.content_frame_book_a_cyclinder, 64)
        }
    }
}
