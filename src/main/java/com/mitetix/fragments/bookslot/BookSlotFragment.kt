/*
 * Shows a booking form that collects customer name, login number, vehicle number, fuel type, date,
 * time and an amount, then hands the checked values to a save handler. onCreate reads the fragment
 * arguments and builds the fuel type adapter. onViewCreated binds the views, fills fields from
 * HomeViewModel and the arguments, starts loading the vehicle slot list, and wires the text
 * watchers and the pay/save radio group. Clicks from the layout reach PaymentAmountHandler through
 * the binding's actions variable; it sets preset amounts, opens a time picker and runs submission.
 * Both verifyVehicleNumber and submitBooking post either an error string resource or the sentinel
 * 1000 into a fresh LiveData, and an observer on that LiveData decides what happens next.
 */
package com.mitetix.fragments.bookslot

import android.annotation.SuppressLint
import android.app.Activity
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.appu.EditorActionHandler
import com.mitetix.appu.FocusChangeHandler
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.BookSlotBindingBase
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.bookslot.adapter.FuelType
import com.mitetix.fragments.bookslot.adapter.VehicleNumberAdapter
import com.mitetix.fragments.bookslot.response.vehicleSettingsResponse.VehicleResponseList
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.utility.DeviceUtils
import com.mitetix.utility.showErrorDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Also receives vehicle picks from VehicleNumberAdapter as its VehicleSelectionListener. binding
 * is lateinit and assigned in onViewCreated, so the listener callback, the text watchers and
 * PaymentAmountHandler must not run before that.
 */
class BookSlotFragment : HiltAddBookSlotFragment(),
    VehicleNumberAdapter.VehicleSelectionListener {

    /**
     * Built in onCreate on top of fuelTypes and attached to the spinner in onViewCreated; null
     * until onCreate has run.
     */
    var fuelTypeAdapter: ArrayAdapter<FuelType>? = null
    /**
     * Created in onViewCreated around slotList, so it is null before the view exists.
     */
    var recyclerAdapter: VehicleNumberAdapter? = null
    lateinit var binding: BookSlotBindingBase

    /**
     * Read from the INTENT_DATA_1 argument and left null when it is missing, in which case
     * onViewCreated does not touch etvIntentData1.
     */
    private var intentData1: String? = null
    var intentData2: String? = null
    /**
     * Becomes an empty string rather than null when INTENT_DATA_3 is missing, so onViewCreated
     * always writes it into etvCustomerMobile, possibly as an empty string.
     */
    private var intentData3: String? = null

    /**
     * Set in onCreate from the PAYCODE argument, falling back to "0"; it is the value shown in the
     * pay code dialog.
     */
    private var payCode: String? = null
    private var productName: String? = null
    private var amount: String? = null

    /**
     * Assigned in onViewCreated and given to the binding, so the layout's click bindings call into
     * this instance.
     */
    private lateinit var amountHandler: PaymentAmountHandler

    val homeViewModel: HomeViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Filled once in onCreate from FuelType.getFuelType() before the adapter is built; the adapter
     * is given this same list instance.
     */
    val fuelTypes: ArrayList<FuelType> = ArrayList()

    /**
     * Stays empty until a time is picked, and submitBooking rejects an empty value. After a pick
     * it holds text such as "01 : 05 PM".
     */
    var selectedTime: String = ""

    /**
     * Passed by reference to VehicleNumberAdapter, so whatever this list holds is what the
     * recycler shows once the adapter is notified.
     */
    val slotList: ArrayList<VehicleResponseList> = ArrayList()

    /**
     * Called by VehicleNumberAdapter when a row is chosen. A non-empty pick fills the field,
     * validates it at once and hides the list; an empty pick leaves the list visible.
     */
    override fun onVehicleSelected(vehicle: String) {
         // Perform action with selected vehicle
        if (vehicle.isNotEmpty()) {
            // Setting the text also fires the vehicleno TextWatcher; because the text is not
            // empty, that watcher does not show the list again, and the list is hidden two lines
            // below.
            binding.vehicleno.setText(vehicle)
            verifyVehicleNumber(vehicle)
            binding.recycler.visibility = View.GONE
        }else{
            binding.recycler.visibility = View.VISIBLE
        }

    }


    //VehicleNumber Check
    fun verifyVehicleNumber(vehicle: String) {
        // A new LiveData is created on each call and receives a single outcome: either an error
        // string resource, or 1000 meaning the number passed. The observer below branches on that
        // value.
        val validation = MutableLiveData<Int>()
        if (vehicle.isEmpty()) {
            validation.postValue(R.string.err_vehicle_is_required)
        } else if (Pattern.compile("[^A-Za-z0-9]").matcher(vehicle).find()) {
            validation.postValue(R.string.err_invalid_vehicle_no)
        } else {
            // The sentinel must stay equal to the value tested in the observer below, or a valid
            // number would be shown as an error.
            validation.postValue(1000)
        }
        observeInOwner(validation) { error ->
            if (error != 1000) {
                // A null value falls back to the generic something_went_wrong message.
                requireActivity().showErrorDialog(getString(error ?: R.string.something_went_wrong_try_again))
            } else {
                // The loading dialog opens before the checkVehicleNo request is observed.
                // FuelTypeStateHandler gets the result together with this fragment.
                showLoadingDialog()
                observeInOwner(homeViewModel.checkVehicleNo(vehicle), FuelTypeStateHandler(this))
            }
        }
    }

    /**
     * Reads the arguments and prepares the fuel type adapter before any view exists, so
     * onViewCreated can attach the adapter straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intentData1 = arguments?.getString("INTENT_DATA_1")
        // orEmpty turns a missing argument into "", unlike intentData1, which keeps null.
        intentData2 = arguments?.getString("INTENT_DATA_2").orEmpty()
        intentData3 = arguments?.getString("INTENT_DATA_3").orEmpty()
        fuelTypes.addAll(FuelType.getFuelType())
        fuelTypeAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.salutation_myspinner_dropdown,
                fuelTypes
            ).apply {
                // The closed spinner uses salutation_myspinner_dropdown and the open list uses
                // sample_myspinner.
                setDropDownViewResource(R.layout.sample_myspinner)
            }

        arguments?.let {
            payCode = it.getString("PAYCODE", "0") // Default value "0" if the argument is missing
            productName = it.getString("PRODUCTNAME", "NA") // Default value "NA"
            amount = it.getString("AMOUNT", "0.00") // Default value "0.00"
            val expiredAt = it.getString("PAYCODE_EXPIRY", "NA") // Handle expiryDate argument
            getString(
                R.string.paycode_share_message, productName, "₹", amount, payCode,
                expiredAt,
            )
            it.getString("INTENT_DATA_1", "")
            // The dialog appears only when the caller passed FuelPayCodeFragment = true. It shows
            // payCode, or "0" when PAYCODE was not supplied.
            if (arguments?.getBoolean("FuelPayCodeFragment", false) == true) {
                requireActivity().showErrorDialog("Your PayCode Value is :"+payCode)
            }
        }

    }


    /**
     * Runs in a fixed order: it binds the views first, because every later step goes through
     * binding. It then sets up the handler, toolbar and prefilled fields, starts the slot list
     * load, builds the recycler and today's date, and attaches the watchers and the radio
     * listener.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BookSlotBindingBase.bind(view)
        createSinglePermissionListener()
        bindViews()
        amountHandler = PaymentAmountHandler()
        // The layout's click expressions resolve through this actions variable, so the
        // selectAmount, pickBookingTime and submitBooking calls only work after this line.
        binding.setActions(amountHandler)

        binding.layoutToolbar.headerTitle.text = getString(R.string.bookslot)
        titleText.isVisible = false
        logoImage.isVisible = true
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeDefault(View.GONE, 2)

        binding.fuelTypeSpinner.adapter = fuelTypeAdapter
        // Name and login number come from HomeViewModel, which is shared with the activity, so
        // they match what the activity holds.
        binding.etvCustomerName.setText(homeViewModel.userName)
        binding.etvCustomerLoginNumber.setText(homeViewModel.customerIdValue)

        intentData1?.let { text ->
            binding.etvIntentData1.setText(text)
        }

        intentData3?.let { data ->
            binding.etvCustomerMobile.setText(data)
        }

        // The same argument 1 goes to both handlers; they receive this fragment so they can act on
        // it when focus leaves the field or an editor action is sent.
        binding.vehicleno.onFocusChangeListener = FocusChangeHandler(this,1)
        binding.vehicleno.setOnEditorActionListener(EditorActionHandler(this,1))

        // The loading dialog opens before the slot list is observed. VehicleFilterHandler receives
        // the vehicle text as it stands now, trimmed and lowercased, e.g. " AB12 " becomes "ab12".
        showLoadingDialog()
        val vehicleno=binding.vehicleno.text.toString().trim().lowercase(Locale.getDefault())
        observeInOwner(homeViewModel.getVehicleSlotList(), VehicleFilterHandler(this, vehicleno))
        //RecyclerView Code Start
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        // With nested scrolling off, the list leaves scrolling to its scrolling parent.
        binding.recycler.isNestedScrollingEnabled = false
        requireActivity()
        // The adapter shares slotList and reports picks back to onVehicleSelected through this
        // fragment.
        recyclerAdapter = VehicleNumberAdapter(slotList,this)
        binding.recycler.adapter = recyclerAdapter
        //RecyclerView Code End
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        // Today's date in dd-MM-yyyy form. submitBooking later overwrites the field with the
        // yyyy-MM-dd form.
        val formattedDate = sdf.format(Date())
        binding.etvDate.setText(formattedDate)

        // Keep at most two digits after the decimal point
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Trims input to two decimal places by deleting the last character whenever the part
            // after the first dot is longer than two. For "12.345" the split gives "12" and "345";
            // since 3 > 2, the text becomes "12.34".
            override fun afterTextChanged(editable: Editable?) {
                if (binding.etAmount.text.toString().contains(".")) {
                    val arr: List<String?> =
                        binding.etAmount.text.toString().split(".")
                    if (arr.size > 1) {
                        if (arr[1]!!.length > 2) {
                            val endpoint = binding.etAmount.text?.length
                            if (endpoint != null) {
                                val startpoint = endpoint - 1
                                // Deleting changes the Editable, so afterTextChanged runs again on
                                // the new text. A pasted "1.23456" therefore loses one character
                                // per pass until it reaches "1.23".
                                binding.etAmount.text?.delete(startpoint, endpoint)
                            }
                        }
                    }
                }
            }
        })

        binding.vehicleno.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            // Only clearing the field matters here; typing does not hide the list, since that
            // happens in onVehicleSelected.
            override fun afterTextChanged(editable: Editable) {
                if (editable.isEmpty()) {
                    // Show the vehicle list again when the field is cleared
                    binding.recycler.visibility = View.VISIBLE
                }
            }
        })

        binding.rgSelection.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
            when (checkedId) {
                // Each switch clears the field of the mode being left: choosing pay empties
                // saveAmount, and choosing save empties etAmount.
                R.id.rbPay -> {
                    binding.fuel.isVisible = true
                    binding.saveAmount.isVisible = false
                    binding.saveAmount.text = ""
                }

                R.id.rbSaveMoney -> {
                    binding.fuel.isVisible = false
                    binding.etAmount.text?.clear()
                    binding.saveAmount.isVisible = true
                }
            }
        }
    }
    /**
     * An inner class, so its methods can use the fragment's binding and requireActivity(). It is
     * reached from the layout through the binding's actions variable.
     */
    inner class PaymentAmountHandler {

        /**
         * Empties the amount field and gives all six amount layouts the unselected stroke. The
         * icon tints and price colours set by highlightAmountButton are left as they are.
         */
        fun clearAmountSelection() {
                binding.etAmount.setText("")
                    binding.layoutAmount100.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment_color_hint
                    )
            binding.layoutAmount500.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment_color_hint
                    )
            binding.layoutAmount200.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment_color_hint
                    )
            binding.layoutAmount1000.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment_color_hint
                    )
            binding.layoutAmount2000.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment_color_hint
                    )
            binding.layoutAmount5000.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment_color_hint
                    )
            }

                /**
                 * Hides the keyboard, puts 100.00 in the amount field, highlights the 100 icon and
                 * price, and gives the clicked view the selected stroke while the other five
                 * layouts get the unselected one.
                 */
                fun selectAmount100(view: View) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = requireActivity().currentFocus
                    // currentFocus can be null, in which case a null token is passed.
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                    // This text goes through the amount TextWatcher; with exactly two decimals it
                    // is left unchanged.
                    binding.etAmount.setText("100.00")
                    // Highlight clicked layout
                    highlightAmountButton(
                        binding.amount100,
                        binding.prices100
                    )
                    // view is the layout that was clicked, so the selected stroke lands on
                    // whatever view the layout binds to this method.
                    view.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment
                    )
                    binding.layoutAmount500.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount200.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount1000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount2000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount5000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                }

                /**
                 * Same steps as selectAmount100 with 200.00; the 200 pair is highlighted and the
                 * other five layouts are reset.
                 */
                fun selectAmount200(view: View) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                    binding.etAmount.setText("200.00")
                    // Highlight clicked layout
                    highlightAmountButton(
                        binding.amount200,
                        binding.prices200
                    )
                    view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment)
                    binding.layoutAmount100.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    binding.layoutAmount500.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    binding.layoutAmount1000.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    binding.layoutAmount2000.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                    binding.layoutAmount5000.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                }

                /**
                 * Same steps as selectAmount100 with 500.00; only the 500 pair stays highlighted.
                 */
                fun selectAmount500(view: View) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                    binding.etAmount.setText("500.00")
                    highlightAmountButton(
                        binding.amount500,
                        binding.prices500
                    )
                    view.background = ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment)
                    binding.layoutAmount100.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)

                    binding.layoutAmount200.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)

                    binding.layoutAmount1000.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)

                    binding.layoutAmount2000.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)

                    binding.layoutAmount5000.background =
                        ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_stroke_for_payment_color_hint)
                }

                /**
                 * Same steps as selectAmount100 with 1000.00; only the 1000 pair stays
                 * highlighted.
                 */
                fun selectAmount1000(view: View) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                    binding.etAmount.setText("1000.00")
                    highlightAmountButton(
                        binding.amount1000,
                        binding.prices1000
                    )
                    view.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment
                    )
                    binding.layoutAmount100.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount500.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount200.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount2000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount5000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                }

                /**
                 * Same steps as selectAmount100 with 2000.00; only the 2000 pair stays
                 * highlighted.
                 */
                fun selectAmount2000(view: View) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                    binding.etAmount.setText("2000.00")
                    highlightAmountButton(
                        binding.amount2000,
                        binding.prices2000
                    )
                    view.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment
                    )
                    binding.layoutAmount100.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount500.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount200.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount1000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount5000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )

                }

                /**
                 * Same steps as selectAmount100 with 5000.00; only the 5000 pair stays
                 * highlighted.
                 */
                fun selectAmount5000(view: View) {
                    val imm: InputMethodManager =
                        requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    val focusedView = requireActivity().currentFocus
                    imm.hideSoftInputFromWindow(focusedView?.windowToken, 0)
                    binding.etAmount.setText("5000.00")
                    highlightAmountButton(
                        binding.amount5000,
                        binding.prices5000
                    )
                    view.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.rounded_stroke_for_payment
                    )
                    binding.layoutAmount100.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount500.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount200.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount1000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                    binding.layoutAmount2000.background =
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.rounded_stroke_for_payment_color_hint
                        )
                }

                /**
                 * Opens a time picker preset to the current hour and minute. The callback turns
                 * the 0-23 hour into a 12-hour value with a suffix: 0 becomes 12 AM, 12 becomes 12
                 * PM, and 13 with minute 5 becomes "01 : 05 PM".
                 */
                fun pickBookingTime() {
                    val calendar = Calendar.getInstance()
                    val hour = calendar[Calendar.HOUR_OF_DAY]
                    val minute = calendar[Calendar.MINUTE]

                    val timePickerDialog = TimePickerDialog(
                        requireContext(),
                        { _: TimePicker?, selectedHour: Int, selectedMinute: Int ->
                            // Determine AM or PM
                            val amPm: String = if (selectedHour >= 12) "PM" else "AM"
                            // Convert to 12-hour format
                            val hour12 = if (selectedHour % 12 == 0) 12 else selectedHour % 12
                            // Store and show the chosen time
                            selectedTime = String.format(
                                "%02d : %02d %s",
                                hour12, selectedMinute, amPm
                            )
                            // selectedTime keeps the same string that is shown here, and
                            // submitBooking reads it.
                            binding.etvTime.setText(selectedTime)
                        }, hour, minute, true
                    ) // true for 24-hour format
                    timePickerDialog.setTitle("Select Time")
                    timePickerDialog.show()
                }

                /**
                 * Checks the network first and otherwise only shows a dialog. With a network it
                 * reads every field, posts the first failing check (or 1000) into a new LiveData,
                 * and hands that LiveData to BookingSlotSaveHandler.
                 */
                fun submitBooking() {
                    if (DeviceUtils.isNetworkConnected(requireActivity())) {

                        val name = binding.etvCustomerName.text.toString().trim()
                        val customerLoginId = binding.etvCustomerLoginNumber.text.toString()
                        val vehicleNo = binding.vehicleno.text.toString()
                        // This is the selected item's toString() text, which is compared below
                        // with the literal placeholder text.
                        val fuelType = binding.fuelTypeSpinner.selectedItem.toString()
                        // The booking date is always today in yyyy-MM-dd form, and it is written
                        // back into etvDate before validation runs.
                        val bookingDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
                        binding.etvDate.setText(bookingDate)
                        val bookingTime = selectedTime
                        // This local shadows the fragment's amount property; here it is the text
                        // of etAmount.
                        val amount = binding.etAmount.text.toString()

                        // 1000 means every field is valid, otherwise the error message resource
                        val validation = MutableLiveData<Int>()
                        // Checks run in order and the first failure wins. For example, a filled
                        // name with an 11-character login id posts mobile_number_not_exceed_10,
                        // and later fields are not checked.
                        if (name.isEmpty()) {
                            validation.postValue(R.string.err_customer_name)
                        } else if (customerLoginId.isEmpty()) {
                            validation.postValue(R.string.err_mobile_number)
                        } else if (customerLoginId.length > 10) {
                            validation.postValue(R.string.mobile_number_not_exceed_10)
                        } else if (vehicleNo.isEmpty()) {
                            validation.postValue(R.string.err_vehicle)
                        } else if (fuelType.isEmpty()) {
                            validation.postValue(R.string.err_fuel_Type)
                        } else if (fuelType == "SELECT FUEL TYPES") {
                            validation.postValue(R.string.err_fuel_Type)
                        } else if (bookingDate.isEmpty()) {
                            validation.postValue(R.string.err_selected_date)
                        } else if (bookingTime.isEmpty()) {
                            validation.postValue(R.string.err_selected_time)
                        } else if (amount.isEmpty()) {
                            validation.postValue(R.string.err_amount)
                        } else {
                            validation.postValue(1000)
                        }

                        // Observed on the outer fragment explicitly. The handler receives the
                        // outcome together with the vehicle, fuel type, date, time and amount;
                        // name and login id are not passed to it.
                        this@BookSlotFragment.observeInOwner(
                            validation, BookingSlotSaveHandler(
                                this@BookSlotFragment,
                                vehicleNo,
                                fuelType,
                                bookingDate,
                                bookingTime,
                                amount,
                            )
                        )
                    } else {
                        // Without a network connection nothing is read or validated.
                        requireActivity().showErrorDialog(getString(R.string.no_internet_connection))
                    }
                }
            }

    /**
     * Private, so highlightAmountButton is callable only inside BookSlotFragment. The inner
     * PaymentAmountHandler calls it with the outer fragment as the implicit receiver.
     */
    private companion object stateHandlerClass {

        /**
         * Static custom default value
         */
        private const val DEFAULT_INDEX = 0

        /**
         * As an extension on BookSlotFragment, binding and resources here are the fragment's own.
         * It first tints all six amount icons and price texts with the hint colour, then gives the
         * chosen pair the background colour.
         */
        fun BookSlotFragment.highlightAmountButton(
            amountLayout: AppCompatImageView,
            priceText: AppCompatTextView
        ) {
            binding.amount100.background.setTint(resources.getColor(R.color.hint))
            binding.prices100.setTextColor(resources.getColor(R.color.hint))

            binding.amount500.background.setTint(resources.getColor(R.color.hint))
            binding.prices200.setTextColor(resources.getColor(R.color.hint))

            binding.amount200.background.setTint(resources.getColor(R.color.hint))
            binding.prices500.setTextColor(resources.getColor(R.color.hint))

            binding.amount1000.background.setTint(resources.getColor(R.color.hint))
            binding.prices1000.setTextColor(resources.getColor(R.color.hint))

            binding.amount2000.background.setTint(resources.getColor(R.color.hint))
            binding.prices2000.setTextColor(resources.getColor(R.color.hint))

            binding.amount5000.background.setTint(resources.getColor(R.color.hint))
            binding.prices5000.setTextColor(resources.getColor(R.color.hint))

            // This must come after the resets because the chosen pair is one of the six just
            // reset; in the other order the selection would be painted over.
            amountLayout.background.setTint(resources.getColor(R.color.background))
            priceText.setTextColor(resources.getColor(R.color.background))

        }

    }
}
