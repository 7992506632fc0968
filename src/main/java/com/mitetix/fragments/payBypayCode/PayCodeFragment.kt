/*
 * Shows the fuel paycode screen. On view creation it reads whether the flow came from slot booking
 * and puts up a loading dialog. It then loads the fuel product list in the activity-scoped
 * HomeViewModel's coroutine scope and hands the result to FuelProductsHandler. Preset amounts and
 * submission go through the inner AmountPicker, which the layout binding receives as payOption.
 * Each preset writes its amount into codeInput, highlights one of six layouts and resets the
 * others. submitAmount checks connectivity, validates the amount and passes the outcome, with the
 * amount, to FuelPurchaseHandler. The binding must be set in onViewCreated before any AmountPicker
 * method runs, because every one of them reads it.
 */
package com.mitetix.fragments.payBypayCode

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.GetPaycodeProductCoroutine
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PayByPayCodeBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.FuelProduct
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.GetAllPaycodeData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.DeviceUtils
import com.mitetix.utility.Resource
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class PayCodeFragment : FuelPaycodeFragmentBase() {
    /**
     * Set from the fromAddToBookSlot argument and false when no arguments are given.
     * PaymentResultHandler reads it after a paycode is made to choose between the slot-booking
     * screen and the share screen.
     */
    var addToBookSlot: Boolean = false
    var fuelProducts: MutableList<FuelProduct> = mutableListOf()

    /**
     * Scoped to the hosting activity, so this fragment and PaymentResultHandler's balance update
     * work on the same HomeViewModel instance.
     */
    val viewModel: HomeViewModel by activityViewModels()
    var productAdapter: ArrayAdapter<FuelProduct>? = null

    /**
     * Assigned in onViewCreated; any access before that, including from an AmountPicker method,
     * throws because the property is lateinit.
     */
    lateinit var binding: PayByPayCodeBinding
    /**
     * Created in onViewCreated and kept so that the binding's payOption and this field refer to
     * the same instance.
     */
    private var amountPicker: AmountPicker? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the view already inflated for this fragment instead of inflating a new one.
        binding = PayByPayCodeBinding.bind(view)
        val arguments = arguments
        if (arguments != null) {
            addToBookSlot = arguments.getBoolean("fromAddToBookSlot", false)
        }
        bindViews()
        binding.includedHeader.headerTitle.text = this.getString(R.string.title_fuel_paycode)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        amountPicker = AmountPicker()
        // The !! cannot fail because the picker is created on the line before.
        binding.payOption = amountPicker!!

        // Nothing in this method dismisses the dialog; that is left to whatever consumes
        // fuelProductsState.
        showLoadingDialog()
        val model = viewModel
        // A fresh LiveData on each view creation, so a recreated view starts a new load rather
        // than reusing an earlier result.
        val fuelProductsState = MutableLiveData<Result2<Response<List<GetAllPaycodeData>>>>()
        // Launched in the activity-scoped view model's scope, so the coroutine is not cancelled
        // when only this fragment's view is destroyed.
        model.viewModelScope.launch {
            GetPaycodeProductCoroutine(fuelProductsState, model, "Fuel").load()
        }
        // The coroutine fills fuelProductsState, and FuelProductsHandler receives this fragment so
        // it can act on it.
        observeInOwner(fuelProductsState, FuelProductsHandler(this))
    }

    /**
     * Inner class so each method can reach the fragment's binding and requireActivity(). Every
     * method touches views, so it must run on the main thread while the fragment is attached;
     * requireActivity() throws otherwise.
     */
    inner class AmountPicker {
        fun clearAmount() {
            // Empties the amount and returns all six preset layouts to the unselected background,
            // so no preset stays highlighted.
            binding.codeInput.setText("")
            binding.firstLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.thirdLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.secondLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fourthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fifthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.sixthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Expects v to be firstLayout, because that is the one layout left out of the reset below;
         * passing another view would leave firstLayout with whatever background it had. The amount
         * is stored as text with two decimals, and submitAmount reads it back unchanged.
         */
        fun setAmount100(v: View) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When no view has focus, ?. yields a null token, so there is no window to hide the
            // keyboard from.
            imm.hideSoftInputFromWindow((requireActivity().currentFocus)?.windowToken, 0)
            binding.codeInput.setText("100.00")
            v.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment
            )
            binding.thirdLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.secondLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fourthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fifthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.sixthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Same pattern as setAmount100, with secondLayout as the one layout not reset, so v is
         * expected to be secondLayout.
         */
        fun setAmount200(v: View) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((requireActivity().currentFocus)?.windowToken, 0)
            binding.codeInput.setText("200.00")
            v.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment
            )
            binding.firstLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.thirdLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fourthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fifthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.sixthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Same pattern, with thirdLayout as the layout not reset, so v is expected to be
         * thirdLayout.
         */
        fun setAmount500(v: View) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((requireActivity().currentFocus)?.windowToken, 0)
            binding.codeInput.setText("500.00")
            v.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment
            )
            binding.firstLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.secondLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fourthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fifthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.sixthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Same pattern, with fourthLayout as the layout not reset, so v is expected to be
         * fourthLayout.
         */
        fun setAmount1000(v: View) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((requireActivity().currentFocus)?.windowToken, 0)
            binding.codeInput.setText("1000.00")
            v.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment
            )
            binding.firstLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.thirdLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.secondLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fifthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.sixthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Breaks the order of the other presets by leaving sixthLayout out of the reset, so v is
         * expected to be sixthLayout.
         */
        fun setAmount5000(v: View) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((requireActivity().currentFocus)?.windowToken, 0)
            binding.codeInput.setText("5000.00")
            v.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment
            )
            binding.firstLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.thirdLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.secondLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fourthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fifthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Same pattern, with fifthLayout as the layout not reset, so v is expected to be
         * fifthLayout.
         */
        fun setAmount2000(v: View) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow((requireActivity().currentFocus)?.windowToken, 0)
            binding.codeInput.setText("2000.00")
            v.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment
            )
            binding.firstLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.thirdLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.secondLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.fourthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
            binding.sixthLayout.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.rounded_stroke_for_payment_color_hint
            )
        }

        /**
         * Each call makes a new LiveData and attaches a new FuelPurchaseHandler, so repeated taps
         * each lead to a separate handler run.
         */
        fun submitAmount() {
            // Without a connection, nothing is validated or observed; only the error dialog
            // appears.
            if (DeviceUtils.isNetworkConnected(requireActivity())) {
                // Takes whatever is in codeInput, whether typed or set by a preset; for example,
                // setAmount100 makes this exactly "100.00".
                val amount = binding.codeInput.text.toString()
                // An empty amount fails validation before any paycode is requested
                val validationState = MutableLiveData<Resource<Int>>()
                if (amount.isEmpty()) {
                    // Only emptiness is checked here, so a value such as a single space counts as
                    // non-empty and takes the success path.
                    validationState.postValue(Resource(ResultState.FAILED, R.string.err_amount, ""))
                } else {
                    validationState.postValue(Resource(ResultState.SUCCESS, 1000, null))
                }
                // The raw amount string goes to FuelPurchaseHandler together with the validation
                // state, so the handler has it on the failed path too.
                this@PayCodeFragment.observeInOwner(
                    validationState,
                    FuelPurchaseHandler(this@PayCodeFragment, this@AmountPicker, amount)
                )
            } else {
                requireActivity().showErrorDialog(getString(R.string.no_internet_connection))
            }
        }
    }
}
