/*
 * Collects a customer's personal and address details, plus cylinder type and quantity, validates
 * them in a fixed order and passes the resulting LpgKycModel to KycResultHandler. onCreate reads
 * string arguments and the firstLoad flag. onViewCreated binds the layout, prefills fields from
 * HomeViewModel when that flag is set, and wires the spinners, the date field and the mobile
 * editor action to listener classes. ViewHandler exposes the fragment to the data-binding code.
 * checkDuplicate records its outcome in mobileVerified, and submitForm reads views through
 * binding, so it only works after onViewCreated.
 */
package com.mitetix.appu

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FragmentPersonalDetailsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.hpGas.viewmodel.PersonalDetailViewModel
import com.mitetix.model.Gender
import com.mitetix.model.Salutation
import com.mitetix.model.apu.CheckDuplicateApiResponse
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.payu.custombrowser.util.d_2
import kotlinx.coroutines.launch
import java.util.Calendar

class PersonalDetailFragment : PersonalDetailsBaseFragment() {

    /**
     * Assigned in onViewCreated; checkDuplicate, showDatePicker and submitForm all read it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPersonalDetailsBinding

    /* ===================== SPINNERS ===================== */
    private var salutationAdapter: ArrayAdapter<Salutation>? = null
    var genderAdapter: ArrayAdapter<Gender>? = null
    /**
     * The salutation adapter holds this same list instance, so onViewCreated clears and refills it
     * rather than replacing it.
     */
    val salutations = ArrayList<Salutation>()
    val genders = ArrayList<Gender>()

    /* ===================== STATE & INPUT LISTS ===================== */
    var genderName: String? = null
    private var state: String? = null
    private var dealerCode: String? = null
    /**
     * Filled from INTENT_DATA_1 and sent as districtCode; INTENT_DATA_2 becomes districtName, and
     * INTENT_DATA_3 becomes requestId, which falls back to "001" when empty.
     */
    private var intentData1: String? = null
    private var intentData3: String? = null
    private var intentData2: String? = null

    /**
     * Both stay empty strings when the arguments are missing, because of the "" default and the
     * elvis fallback.
     */
    private var productName: String = ""
    private var productId: String = ""

    /* ===================== VIEWMODEL ===================== */
    private val personalDetailViewModel: PersonalDetailViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    /* ===================== LIFECYCLE ===================== */
    private var isEditMode = true
    /**
     * Set to true only when checkDuplicate receives a successful body. Every error path sets it
     * back to false and clears the mobile field.
     */
    private var mobileVerified = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When firstLoad is true, onViewCreated prefills the form from HomeViewModel and locks the
        // product name. Otherwise it only wires the activity's back icon.
        isEditMode = getHomeViewModel().firstLoad

        /* -------- Initialize from Intent Args ---------- */
        state = arguments?.getString("STATE").orEmpty()
        arguments?.getInt("DISTRICT")
        dealerCode = arguments?.getString("DEALERCODE").orEmpty()
        intentData2 = arguments?.getString("INTENT_DATA_2").orEmpty()
        intentData1 = arguments?.getString("INTENT_DATA_1").orEmpty()
        intentData3 = arguments?.getString("INTENT_DATA_3").orEmpty()
        arguments?.getStringArrayList("DISTRICTLIST").orEmpty()

        productName = arguments?.getString("appuProductName", "") ?: ""
        productId = arguments?.getString("appuProductId", "") ?: ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPersonalDetailsBinding.bind(view)
        // Assigning filters replaces any filters declared in the layout, such as a max length,
        // with the single AllCaps filter.
        binding.etFirstName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etLastName.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etEmail.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etDob.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etHouseNo.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etStreet.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etBuildingNo.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etCity.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.etPincode.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
        binding.setHandler(ViewHandler())
        binding.layoutToolbar.backButton.visibility = View.VISIBLE
        binding.layoutToolbar.tvTitle.text = getString(R.string.tv_personal_details)

        if (isEditMode) {
            bindViews()
            getTitleText().visibility = View.GONE
            getLogoImage().visibility = View.VISIBLE
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
            binding.etFirstName.setText(getHomeViewModel().getUserName())
            binding.etEmail.setText(getHomeViewModel().getUserEmail())
            // The stored "dob" preference is passed through AppUtils.toDisplayDate. A missing
            // preference is turned into an empty string first.
            binding.etDob.setText(AppUtils.toDisplayDate(getHomeViewModel().repository.prefs.preferences.getString("dob", "") ?: ""))
            binding.etHouseNo.setText(getHomeViewModel().getAddressLine1())
            binding.etStreet.setText(getHomeViewModel().getAddressLine2())
            binding.etCity.setText(getHomeViewModel().getCity())
            binding.etArea.setText(getHomeViewModel().getFirstName())
            binding.etPincode.setText(getHomeViewModel().getPincode())
            binding.etMobile.setText(getHomeViewModel().getCustomerIdValue())
            binding.etProductName.setText(productName)
            binding.etProductName.isEnabled=false
        } else if (activity != null) {
            activity?.findViewById<AppCompatImageView?>(R.id.ivBackLpgNewConnection)?.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        // With no key listener the field cannot be typed into. The picker opens only when the
        // field gains focus, so tapping a field that already has focus does not reopen it.
        binding.etDob.keyListener = null // disable typing since it's read-only
        binding.etDob.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showDatePicker() // open datepicker when focus lands
            }
        }

        /* ===================== SALUTATION SPINNER ===================== */
        val listAllSalutation = Salutation.getSalutation()
        salutations.clear()
        salutations.addAll(listAllSalutation)

        // The closed spinner uses salutation_myspinner_dropdown, and the open list uses
        // sample_myspinner.
        salutationAdapter = ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown, salutations).apply {
            setDropDownViewResource(R.layout.sample_myspinner)
        }
        binding.spinnerTitle.adapter = salutationAdapter

        if (isEditMode) {
            val salutationName = getHomeViewModel().getSalutationName().uppercase()
            // The matching salutation's id is used directly as the spinner position. Nothing is
            // selected when the upper-cased saved name matches no entry.
            listAllSalutation.firstOrNull { it.name == salutationName }?.let { binding.spinnerTitle.setSelection(it.id) }
        }

        binding.spinnerTitle.onItemSelectedListener = GenderSpinnerListener(this@PersonalDetailFragment)


        // The gender spinner cannot be changed by the user, but its selection listener is still
        // attached for changes made from code.
        binding.spinnerGender.isEnabled = false
        binding.spinnerGender.isClickable = false
        binding.spinnerGender.onItemSelectedListener = SpinnerSelectionListener(this@PersonalDetailFragment)
        binding.etMobile.setOnEditorActionListener(EditorActionHandler(this@PersonalDetailFragment, 0))
    }


    // Click handler bound to the layout
    inner class ViewHandler {
        /** The fragment, for the data-binding class (Java) that reaches it from this handler. */
        val fragment: PersonalDetailFragment get() = this@PersonalDetailFragment
    }

    /**
     * Each call creates a new LiveData and a new observer. The request runs in viewModelScope, and
     * postValue hands the result to the main thread, where the observer dismisses the loading
     * dialog and branches on the Result2 type. Any other Result2 subtype only dismisses the dialog
     * and leaves mobileVerified unchanged.
     */
    fun checkDuplicate(mobile: String, onSuccess: () -> Unit) {
        showLoadingDialog()
        val viewModel = personalDetailViewModel
        // A null dealer code is sent as an empty string.
        val outletCode = dealerCode.orEmpty()
        val duplicateResult = MutableLiveData<Result2<Response<CheckDuplicateApiResponse>>>()
        viewModel.viewModelScope.launch {
            duplicateResult.postValue(viewModel.checkDuplicate(outletCode, mobile))
        }
        observeInOwner(duplicateResult) { result2 ->
            dismissLoadingDialog()
            when (result2) {
                is Result2.ServerError -> {
                    binding.etMobile.setText("")
                    mobileVerified = false
                    showErrorDialog(requireActivity(), result2.message.toString())
                }

                is Result2.ResourceError -> {
                    binding.etMobile.setText("")
                    mobileVerified = false
                    showErrorDialog(requireActivity(), getString(result2.resId)) // ✅ use getString for string resources
                }

                is Result2.Success -> {
                    val body = result2.data
                    // A null body counts as failure here, because null == true is false. It then
                    // reaches the else branch, which shows the text "null".
                    if (body?.isSuccessful() == true) {
                        // ✅ mobile unique, mark verified
                        mobileVerified = true
                        onSuccess.invoke()
                    } else {
                        binding.etMobile.setText("")
                        mobileVerified = false  // ✅ mark as not verified
                        showErrorDialog(requireActivity(), body?.message.toString())
                    }
                }

                else -> Unit
            }
        }


    }

    fun showDatePicker() {
        // Keeps the soft keyboard from appearing when the read-only date field takes focus.
        binding.etDob.showSoftInputOnFocus = false
        val myCalendar = Calendar.getInstance()
        // The picker opens one month before today. For example, if today is 15 March, the initial
        // date is 15 February of the same year. DatePickerListener receives this calendar.
        myCalendar.add(Calendar.MONTH, -1)
        val myYear = myCalendar.get(Calendar.YEAR)
        val myMonth = myCalendar.get(Calendar.MONTH)
        val myDay = myCalendar.get(Calendar.DAY_OF_MONTH)

        // maxDate is set relative to the current time, so later dates cannot be chosen in the
        // dialog.
        val myDateObject = DatePickerDialog(
            requireActivity(), DatePickerListener(myCalendar, this), myYear, myMonth, myDay
        )

        // ⬇️ Apply restriction: at least 18 years old only
        myDateObject.datePicker.maxDate = System.currentTimeMillis() - 568011536000L


        myDateObject.show()
    }

    /**
     * Java callers see this method as getHomeViewModelFun.
     */
    @JvmName("getHomeViewModelFun") fun getHomeViewModel(): HomeViewModel {
        return homeViewModel
    }

    companion object {
        const val NO_FLAG = 0

        @JvmStatic
        fun submitForm(fragment: PersonalDetailFragment) = with(fragment.binding) {

            // The date of birth is reformatted from dd-MM-yyyy to yyyy-MM-dd, and the empty check
            // below applies to that reformatted value. A quantity that is not a number, such as
            // "abc", becomes 0.
            val model = LpgKycModel(
                title = spinnerTitle.selectedItem?.toString().orEmpty(),
                firstName = etFirstName.text.toString(),
                middleName = etMiddlename.text.toString(),
                lastName = etLastName.text.toString(),
                dateOfBirth = AppUtils.INSTANCE.reformatDate(etDob.text.toString(), "dd-MM-yyyy", "yyyy-MM-dd"),
                gender = spinnerGender.selectedItem?.toString().orEmpty(),
                houseNumber = etHouseNo.text.toString(),
                buildingNumber = etBuildingNo.text.toString(),
                streeName = etStreet.text.toString(),
                landmark = etArea.text.toString(),
                cityTown = etCity.text.toString(),
                districtName = fragment.intentData2.orEmpty(),
                stateName = fragment.state.orEmpty(),
                pincode = etPincode.text.toString(),
                emailId = etEmail.text.toString(),
                mobileNumber = etMobile.text.toString(),
                districtCode = fragment.intentData1.orEmpty(),
                dealerCode = fragment.dealerCode.orEmpty(),
                requestId = fragment.intentData3.orEmpty().ifEmpty { "001" },
                source = "H",
                cylinderType = fragment.productName,
                qtyOfCylinder = etQtyOfCylider.text.toString().toIntOrNull() ?: 0,
                cylinderId = fragment.productId
            )

            // Position 0 of the title spinner counts as "no title chosen" and is rejected first.
            val selectedTitle = spinnerTitle.selectedItemPosition
            val mobileNumber = etMobile.text.toString()

            // make sure the shared view model exists
            fragment.personalDetailViewModel
            val quantity = model.qtyOfCylinder ?: 0
            val result2 = MutableLiveData<Int>()

            /* ---------- ERROR SEQUENCE ---------- */
            when {
                selectedTitle == 0 ->
                    result2.postValue(R.string.err_title)

                model.firstName.isEmpty() ->
                    result2.postValue(R.string.err_first_name)

                model.lastName.isEmpty() ->
                    result2.postValue(R.string.err_last_name)

                model.dateOfBirth.isEmpty() ->
                    result2.postValue(R.string.err_dob)


                model.houseNumber.isEmpty() ->
                    result2.postValue(R.string.err_house_no)

                // House number and city are trimmed of spaces and control characters before the
                // minimum-length check.
                !PersonalDetailViewModel.hasMinLength4(model.houseNumber.trim { it <= ' ' }) ->
                    result2.postValue(R.string.err_house_no_length)

                model.cityTown.isEmpty() ->
                    result2.postValue(R.string.err_city_required)

                !PersonalDetailViewModel.hasMinLength4(model.cityTown.trim { it <= ' ' }) ->
                    result2.postValue(R.string.err_city_length)


                model.pincode.isEmpty() ->
                    result2.postValue(R.string.err_pincode)

                model.pincode.startsWith("0") ->
                    result2.postValue(R.string.invalid_pin)

                !PersonalDetailViewModel.hasMinLength6(model.pincode.trim { it <= ' ' }) ->
                    result2.postValue(R.string.err_valid_pincode)

                model.emailId.isEmpty() ->
                    result2.postValue(R.string.err_email)

                !Patterns.EMAIL_ADDRESS.matcher(model.emailId).matches() ->
                    result2.postValue(R.string.err_invalid_email)

                mobileNumber.isEmpty() ->
                    result2.postValue(R.string.please_enter_the_mobile_number)

                !d_2.q0(mobileNumber) ->
                    result2.postValue(R.string.please_enter_the_valid_mobile_number_with_ten_digits)

                quantity == 0 ->
                    result2.postValue(R.string.error_please_enter_the_valid__cylinder_quntity_)

                quantity > 20 ->
                    result2.postValue(R.string.error_maximum_cylinder_qty)

                else -> result2.postValue(1000)

            }


            // KycResultHandler receives the posted value together with the built model.
            fragment.observeInOwner(result2, KycResultHandler(fragment, model))
        }

    }


}
