/*
 * Binds the preset-fuel form to a PresetGenerationFragment.AmountSelectionHandler model and routes
 * its clicks. The secondary constructor uses mapBindings to fill a 22-slot view array, with the
 * top header included at slot 9, and the private constructor picks the views out of it by index.
 * init creates four numbered ClickCallbacks that send reset, submit and time-picker clicks into
 * onViewClicked, which reaches the fragment through the model. The four amount tiles instead get
 * small listener classes that forward to the handler's per-amount methods. mDirtyFlags records
 * what executeBindings must redo: 0x4 after invalidateAll, 0x2 after setModel and 0x1 after a
 * field change.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.instafuel.preset.PaymentResponseHandler
import com.mitetix.instafuel.preset.PresetGenerationFragment
import com.mitetix.instafuel.viewmodel.generatePresetCoroutine
import com.mitetix.instafuel.viewmodel.InstafuelViewModel
import com.mitetix.model.FuelProduct
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The superclass takes its views from slots of the mapBindings array: slots 10, 11 and 13 come
 * from sViewsWithIds, slot 9 is the included top header, and the rest are tagged views in the
 * layout.
 */
class PresetFuelBinding4 private constructor(bindingComponent: DataBindingComponent?, root: View, result: Array<Any?>) : FormBinding(bindingComponent, root
, result[7] as AppCompatButton
, result[8] as AppCompatButton
, result[13] as TextInputEditText
, result[10] as TextInputEditText
, result[6] as ConstraintLayout
, result[5] as ConstraintLayout
, result[11] as AppCompatSpinner
, result[9] as TopHeaderBinding
, result[3] as ConstraintLayout
, result[2] as TextInputEditText
, result[4] as ConstraintLayout
) , ClickCallback.ClickListener2{

    /**
     * Taken from slot 1 in init rather than passed to the superclass; its clicks go to callback id
     * 1.
     */
    val inputLayout: TextInputLayout
    /**
     * Callback id 2, attached to timeInput; onViewClicked opens the time picker for it.
     */
    val onCancelled: ClickCallback
    /**
     * Callback id 4, attached to submitButton; it runs the validation and the preset request.
     */
    val processResult: ClickCallback
    /**
     * Callback id 3, attached to resetButton; it clears the amount and the tile highlights.
     */
    val onAmountAdded: ClickCallback
    /**
     * Callback id 1, attached to inputLayout; like id 2, it opens the time picker.
     */
    val onCancelOrClose: ClickCallback

    /**
     * Tile listeners are cached across rebinds. executeBindings creates each one the first time a
     * model is present, then reuses it and only swaps its presenter.
     */
    var selectFifthAmount: SelectFifthActionListener? = null
    var selectFirstAmount: FirstActionListener? = null
    var selectSecondAmount: SecondActionListener? = null
    var selectThirdAmount: ThirdActionListener? = null
    /**
     * Starts with every bit set, so a pending-bindings check sees work before the first pass;
     * init's invalidateAll then narrows it to 0x4.
     */
    var mDirtyFlags: Long = -1

    /**
     * Sends amount500Layout clicks to onAmount500Selected. presenter is non-null here because
     * executeBindings sets it before it attaches the listener.
     */
    class FirstActionListener : View.OnClickListener {
        var presenter: PresetGenerationFragment.AmountSelectionHandler? = null
        override fun onClick(v: View) {
            // The ENTER/EXIT hooks bracket the handler call, and finally runs EXIT even when the
            // handler throws.
            com.dynatrace.android.callback.Callback.onClick_ENTER(v)
            try {
                presenter!!.onAmount500Selected(v)
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT()
            }
        }
    }
    /**
     * Sends amount1000Layout clicks to onAmount1000Selected.
     */
    class SecondActionListener : View.OnClickListener {
 var presenter: PresetGenerationFragment.AmountSelectionHandler? = null

        override fun onClick(v: View) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(v)
            try {
                presenter!!.onAmount1000Selected(v)
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT()
            }
        }
}
    /**
     * Sends amount3000Layout clicks to onAmount3000Selected.
     */
    class ThirdActionListener : View.OnClickListener {
 var presenter: PresetGenerationFragment.AmountSelectionHandler? = null

        override fun onClick(v: View) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(v)
            try {
                presenter!!.onAmount3000Selected(v)
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT()
            }
        }
}
    /**
     * Attached to amount2000Layout and calls onAmount2000Selected.
     */
    class SelectFifthActionListener : View.OnClickListener {
 var presenter: PresetGenerationFragment.AmountSelectionHandler? = null

        override fun onClick(v: View) {
            com.dynatrace.android.callback.Callback.onClick_ENTER(v)
            try {
                presenter!!.onAmount2000Selected(v)
            } finally {
                com.dynatrace.android.callback.Callback.onClick_EXIT()
            }
        }
    }

    /**
     * mapBindings walks the view tree and fills 22 slots using sIncludes and sViewsWithIds; the
     * private constructor relies on these exact indices.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds)) {
    }

    /**
     * sourceId is the number given to each ClickCallback in init. Every branch does nothing while
     * no model is set.
     */
    override fun onViewClicked(sourceId: Int, callbackArg: View?) {
        when(sourceId) {

            // Ids 1 and 2 come from inputLayout and timeInput. Both open the time picker.
            2 -> {
                val model = mModel
                if (model != null) {
                    model.confirmAndShowTimePicker()
                }
            }
            1 ->{
                val model = mModel
                if (model != null) {
                    model.confirmAndShowTimePicker()
                }
           }
            3 ->{
                // Clears the entered amount and resets the preset amount tiles
                val model = mModel
                if (model != null) {
                    // The reset works on the fragment's own binding, not on this binding's views.
                    val fragment = model.fragment

                    fragment.binding!!.amountInput.setText("")

                    // Resetting all four tiles to the hint stroke drawable removes whichever
                    // highlight the tile handlers applied.
                    fragment.binding!!.amount500Layout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    fragment.binding!!.amount1000Layout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    fragment.binding!!.amount2000Layout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    fragment.binding!!.amount3000Layout.background = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                }
           }
            4 -> {
                // Validates the form and requests a preset
                val model = mModel
                if (model != null) {
                    val fragment = model.fragment
                    // Checks run in order (vehicle number, then amount text, then parsed amount),
                    // and the first failure shows its dialog and stops.
                    val vehicleNumber = fragment.binding!!.vehicleNumberInput.text.toString()
                    val amount = fragment.binding!!.amountInput.text.toString()
                    val fuelType = fragment.binding!!.fuelTypeSpinner.selectedItem.toString()
                    if (vehicleNumber.isEmpty()) {
                        fragment.activity?.showErrorDialog(fragment.getString(R.string.please_enter_vehicle_number_to_proceed))
                    } else if (amount.isEmpty()) {
                        fragment.activity?.showErrorDialog(fragment.getString(R.string.err_required_valid_amount))
                    } else {
                        // Text that is not a number, such as "12a", becomes 0.0, as do "0" and
                        // "0.00". All of these reach the err_amount dialog.
                        val parsedAmount = try {
                            if (amount.isNotEmpty()) amount.toDouble() else 0.0
                        } catch (e: NumberFormatException) {
                            0.0
                        }
                        if (parsedAmount == 0.0) {
                            fragment.activity?.showErrorDialog(fragment.getString(R.string.err_amount))
                        } else {
                            // The fragment's intentData is sent as the storeCode of the request.
                            val presetId = fragment.intentData
                            val fuelProducts = fragment.products
                            // id of the product whose name matches the selected fuel type
                            var productId = ""
                            for (product: FuelProduct in fuelProducts ?: ArrayList()) {
                                if (fuelType.trim() == product.name.toString().trim()) {
                                    productId = product.id.toString()
                                }
                            }
                            // The loading dialog is shown before the request starts.
                            fragment.showLoadingDialog()
                            val date = Date()
                            // The request time uses ASCII digits and the device's default time zone.
                            val requestTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
                            val viewModel: InstafuelViewModel = fragment.instafuelViewModel
                            // A new LiveData is made on each submit, so each request reports
                            // through its own observer. presetAmount gets the raw text, so "0500"
                            // is sent as typed, not as the parsed 500.0.
                            val presetResult = MutableLiveData<Result2<Response<List<Any>>>>()
                            viewModel.generatePresetCoroutine(presetResult, action = "Preset", vehicleNo = vehicleNumber, storeCode = presetId, productId = productId, fuelTypeName = fuelType, presetAmount = amount, detectionDateTime = requestTime)
                            // PaymentResponseHandler receives the preset result once the fragment
                            // observes it.
                            fragment.observeInOwner(presetResult, PaymentResponseHandler(fragment))
                        }
                    }
                }
         }
        }
    }


    /**
     * Sets bit 0x2 and notifies property 4, the same id that setVariable accepts. The rebind then
     * attaches the tile listeners with this model.
     */
    override fun setModel(Model: PresetGenerationFragment.AmountSelectionHandler?) {
        mModel = Model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }


    /**
     * Clears the binding tags on the bound views, registers topHeader so it is rebound with this
     * binding, and creates the callbacks before invalidateAll, because executeBindings attaches
     * them.
     */
    init {
        this.resetButton.setTag(null)
        this.submitButton.setTag(null)
        this.amount500Layout.setTag(null)
        (result[0] as ConstraintLayout).setTag(null)
        inputLayout = result[1] as TextInputLayout
        this.inputLayout.setTag(null)
        this.amount1000Layout.setTag(null)
        setContainedBinding(this.topHeader)
        this.amount3000Layout.setTag(null)
        this.timeInput.setTag(null)
        this.amount2000Layout.setTag(null)
        setRootTag(root)
        // listeners
        onCancelOrClose = ClickCallback(this, 1)
        onAmountAdded = ClickCallback(this, 3)
        processResult = ClickCallback(this, 4)
        onCancelled = ClickCallback(this, 2)
        // runs bindings
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in. Example: a pending 0x2 from setModel
     * becomes 0x4, yet the model listeners are still rebound because executeBindings masks with
     * 0x6.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        this.topHeader.invalidateAll()
        requestRebind()
    }


     /**
      * Reports pending work when its own flags are non-zero or the included header has bindings
      * pending.
      */
     override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

            if (this.topHeader.hasPendingBindings()) {
                return true
            }

        return false
    }


    /**
     * Only variable id 4 is accepted; any other id returns false. A value of the wrong type fails
     * the cast and throws.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
            if (4 == variableId) {
                setModel(variable as PresetGenerationFragment.AmountSelectionHandler?)
            } else {
                variableSet = false
            }
        return variableSet
    }


    /**
     * Only local field 0 with fieldId 0 marks bit 0x1 and returns true; every other change is
     * ignored.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        var changed = false
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
}


    /**
     * The lifecycle owner is also passed to the included header so both bindings share it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.topHeader.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Flags are read and cleared under the lock, so a change made during this pass sets fresh bits
     * for the next pass.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val model = mModel
        // 0x6 covers both a model change (0x2) and a full invalidation (0x4). Example: init gives
        // 0x4 with no model, so the tiles get null listeners; a later setModel gives 0x2, and the
        // listeners are attached.
        val modelDirtyFlags = dirtyFlags and 0x6L
        var fifthListener: SelectFifthActionListener? = null
        var firstListener: FirstActionListener? = null
        var secondListener: SecondActionListener? = null
        var thirdListener: ThirdActionListener? = null
        // With no model the four locals stay null, and the setOnClickListener calls below clear
        // the tile clicks.
        if (modelDirtyFlags != 0L && model != null) {
            fifthListener = this.selectFifthAmount
            if (fifthListener == null) {
                fifthListener = SelectFifthActionListener()
                this.selectFifthAmount = fifthListener
            }
            fifthListener.presenter = model
            firstListener = this.selectFirstAmount
            if (firstListener == null) {
                firstListener = FirstActionListener()
                this.selectFirstAmount = firstListener
            }
            firstListener.presenter = model
            secondListener = this.selectSecondAmount
            if (secondListener == null) {
                secondListener = SecondActionListener()
                this.selectSecondAmount = secondListener
            }
            secondListener.presenter = model
            thirdListener = this.selectThirdAmount
            if (thirdListener == null) {
                thirdListener = ThirdActionListener()
                this.selectThirdAmount = thirdListener
            }
            thirdListener.presenter = model
        }
        // The fixed callbacks do not depend on the model. They read mModel when clicked, so they
        // are attached only on a full invalidation.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.resetButton.setOnClickListener(onAmountAdded)

            this.submitButton.setOnClickListener(processResult)

            this.inputLayout.setOnClickListener(onCancelOrClose)

            this.timeInput.setOnClickListener(onCancelled)
        }
        if (modelDirtyFlags != 0L) {
            this.amount500Layout.setOnClickListener(firstListener)
            this.amount1000Layout.setOnClickListener(secondListener)
            this.amount3000Layout.setOnClickListener(thirdListener)
            this.amount2000Layout.setOnClickListener(fifthListener)
        }
        // The header's bindings run on every pass, whatever bits were dirty here.
        ViewDataBinding.executeBindingsOn(this.topHeader)

    }

    companion object {

        /**
         * 22 slots in all. The root layout at slot 0 includes top_header, whose binding sits at
         * slot 9.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(22)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("top_header"),
                    intArrayOf(9),
                    intArrayOf(R.layout.top_header))

            // Slots 10 to 21 are found by view id. Slots 1 to 8 are absent here and are found
            // through the layout's binding tags, which init clears.
            sViewsWithIds.put(R.id.etVehicleNumber, 10)
            sViewsWithIds.put(R.id.selectFuelType, 11)
            sViewsWithIds.put(R.id.enterAmount_layout, 12)
            sViewsWithIds.put(R.id.et_Amount, 13)
            sViewsWithIds.put(R.id.icon_Rupee1, 14)
            sViewsWithIds.put(R.id.tv_three_hundred_rupees, 15)
            sViewsWithIds.put(R.id.icon_Rupee2, 16)
            sViewsWithIds.put(R.id.tv_two_thousand_rupees, 17)
            sViewsWithIds.put(R.id.icon_Rupee3, 18)
            sViewsWithIds.put(R.id.tv_one_thousand_rupees, 19)
            sViewsWithIds.put(R.id.icon_Rupee4, 20)
            sViewsWithIds.put(R.id.tvfive_hundred_rupees, 21)
        }

}

}
