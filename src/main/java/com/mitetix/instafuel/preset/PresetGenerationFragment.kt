/*
 * Builds the preset form. It reads the intent string from the arguments, binds the layout, sets
 * the header, and fills the fuel type spinner with the products a paycode can be generated for.
 * AmountSelectionHandler is bound as the layout's model. Its amount buttons write a fixed amount
 * and highlight only the tapped tile. Its confirm action hides the keyboard and then opens a time
 * picker.
 */
package com.mitetix.instafuel.preset

import android.app.TimePickerDialog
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
import com.mitetix.appu.DelegatingFocusListener
import com.mitetix.dashboard.GetPaycodeProductCoroutine
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.instafuel.viewmodel.InstafuelViewModel
import com.mitetix.model.FuelProduct
import com.mitetix.modelLiveData.regiserUser.model.generateFuelPaycode.GetAllPaycodeData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import kotlinx.coroutines.launch
import java.util.Calendar

class PresetGenerationFragment :  InstaFuelPresetGenerationBaseFragment() {

    /**
     * This is filled only when the product request succeeds. Because it and productAdapter are
     * lateinit, reading either before then throws.
     */
    lateinit var products: MutableList<FuelProduct>
    lateinit var productAdapter: ArrayAdapter<FuelProduct>
    /**
     * This is set in onViewCreated. The handler methods and showTimePicker use it, so they must
     * not run before the view exists.
     */
    lateinit var binding: FormBinding
    private val homeViewModel: HomeViewModel by activityViewModels()
    val instafuelViewModel: InstafuelViewModel by activityViewModels()
    var intentData: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This falls back to an empty string when there are no arguments or no INTENT_DATA_1
        // entry.
        intentData = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FormBinding.bind(view)
        bindViews()
        binding.run {
            // The layout reaches the amount and confirm methods through this model object.
            setModel(AmountSelectionHandler())
            topHeader.headerTitle.text = getString(R.string.preset_generation)
        }
        logoImage?.visibility = View.GONE
        backImage?.visibility = View.VISIBLE
        setNotificationBadgeVisibility(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        binding.timeInput.onFocusChangeListener = DelegatingFocusListener(this, 2)

        // The loader stays up until the product result arrives. Every branch of the observer
        // closes it first.
        showLoadingDialog()
        // Fetch the fuel products that a paycode can be generated for
        val viewModel = homeViewModel
        // A new LiveData is made for each view creation, so only this observer sees the result.
        // The load runs in the activity-scoped HomeViewModel's scope, which outlives this
        // fragment.
        val paycodeProducts = MutableLiveData<Result2<Response<List<GetAllPaycodeData>>>>()
        viewModel.viewModelScope.launch { GetPaycodeProductCoroutine(paycodeProducts, viewModel, "Fuel").load() }
        observeInOwner(paycodeProducts) {
            dismissLoadingDialog()
            when (it) {
                is Result2.ServerError -> b0.y(requireContext(), it.message)
                is Result2.ResourceError -> b0.y(context, getString(it.resId))
                is Result2.Success -> {
                    // A fresh list is made on each success, so a repeated result replaces the
                    // products instead of appending to them.
                    products =  mutableListOf()
                    // A missing body or data list counts as no products and leaves the spinner
                    // empty.
                    val list: List<GetAllPaycodeData> = it.data?.data ?: emptyList()
                    if (list.isNotEmpty()) {
                        // Each entry becomes a FuelProduct priced 0.0. For example, productID "12"
                        // gives id 12, an empty productID gives 0, and a non-numeric one throws
                        // from toInt.
                        for(item in list) {
                            products.add(
                                FuelProduct(
                                    if (item.productID.isNotEmpty()) item.productID.toInt() else 0,
                                    item.productName,
                                    0.0)
                            )
                        }
                    }
                    productAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.salutation_myspinner_dropdown,
                        products
                    )
                    // The closed spinner uses one layout and the open dropdown rows use the other.
                    productAdapter.setDropDownViewResource(R.layout.sample_myspinner)
                    binding.fuelTypeSpinner.adapter = productAdapter
                }
                else -> Unit
            }
        }

    }
    /**
     * The class is inner so its methods can reach the fragment's binding and requireActivity. Each
     * amount method gives the tapped view the selected stroke and resets the other three tiles to
     * the hint stroke.
     */
    inner class AmountSelectionHandler {
        /** The screen, for the generated binding's reset and submit code. */
        @JvmField
        val fragment: PresetGenerationFragment = this@PresetGenerationFragment

        /**
         * Tapping 500 and then 1000 leaves 1000.00 in the field with only the 1000 tile stroked,
         * because each method resets the other tiles.
         */
        fun onAmount500Selected(view: View) {
            binding.amountInput.setText("500.00")
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment)
            binding.amount1000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount2000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount3000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
        }

        fun onAmount1000Selected(view: View) {
            binding.amountInput.setText("1000.00")
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment)
            binding.amount500Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount2000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount3000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
        }

        fun onAmount2000Selected(view: View) {
            binding.amountInput.setText("2000.00")
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment)
            binding.amount500Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount1000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount3000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
        }

        fun onAmount3000Selected(view: View) {
            binding.amountInput.setText("3000.00")
            view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment)
            binding.amount500Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount1000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
            binding.amount2000Layout.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
        }

        /**
         * The keyboard is hidden through the fragment view's window when that view exists.
         * Otherwise it is hidden through the activity's focused view, whose token may be null.
         */
        fun confirmAndShowTimePicker() {
            val activity = requireActivity()
            view?.let { v ->
                val inputMethodManager = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            } ?: run {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val currentFocusView = activity.currentFocus
                imm.hideSoftInputFromWindow(currentFocusView?.windowToken, 0)
            }

            showTimePicker()
        }
    }

    fun showTimePicker() {
        // This keeps timeInput from raising the keyboard on later focus, since the value comes
        // from the dialog.
        binding.timeInput.showSoftInputOnFocus = false
        val calendar: Calendar = Calendar.getInstance()
        val currentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute: Int = calendar.get(Calendar.MINUTE)
        val listener = PresetTimeSetListener(calendar, this)
        // The picker starts at the current hour and minute. false selects 12-hour display, and the
        // chosen time goes to the listener along with the same Calendar.
        val timePickerDialog = TimePickerDialog(requireActivity(), listener, currentHour, currentMinute, false)
        timePickerDialog.show()
        // Back or a touch outside closes the dialog without a time being set.
        timePickerDialog.setCancelable(true)
        timePickerDialog.setCanceledOnTouchOutside(true)
    }

}
