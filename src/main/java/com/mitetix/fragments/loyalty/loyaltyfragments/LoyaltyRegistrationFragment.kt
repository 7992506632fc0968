/*
 * Drives a loyalty registration screen: it prefills identity and address fields from
 * HomeViewModel, looks up a pincode to fill the state and district choices, and checks the form
 * before registration. Validation results are not returned. They are posted as (ResultState,
 * message) pairs to lpgViewModel.statusLiveData, which the DownloadResultHandler observer
 * consumes. submitRegistration either registers directly through lpgViewModel or, when eKYC is not
 * enabled, checks that a required app is installed and then fetches eKYC parameters. Each network
 * call is observed through observeInOwner with a handler object, and most calls show the loading
 * dialog first. Fields such as stateCode, districtCode and selectedDistrict are filled by
 * listeners and callbacks, then read when the form data is built.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import com.mitetix.ui.viewmodels.loyaltyRegister
import com.mitetix.ui.viewmodels.getCustomerTypeList
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.activities.CallbackDispatcher
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FragmentLoyaltyRegistrationPageBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.model.LoyaltyRegistrationCustomerData
import com.mitetix.net.Result2
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class LoyaltyRegistrationFragment : BaseFragment2() {

    companion object {
        /**
         * Flags value passed to getPackageInfo. Zero asks for no extra package details, so the
         * call only tests whether the package exists.
         */
        private const val DEFAULT_FLAG = 0
    }

    /* ---------------- binding ---------------- */
    lateinit var binding: FragmentLoyaltyRegistrationPageBinding

    /* ---------------- view models ---------------- */
    val lubesViewModel: HpLubesViewModel by activityViewModels()
    var registrationFormViewModel: KycStepsViewModel? = null
    val homeViewModel: HomeViewModel by activityViewModels()

    /* ---------------- state ---------------- */
    var customerData: LoyaltyRegistrationCustomerData? = null
    val regionName: String = ""
    /**
     * Set from the pincode lookup response and sent as stateId. It stays empty until a lookup
     * succeeds.
     */
    var stateCode: String = ""
    /**
     * Written by the customer-type spinner listener and sent as customerType. It is empty while
     * the placeholder at position 0 is selected.
     */
    var selectedDistrict: String = ""
    /** The chosen district's code (DistrictSelectionListener). */
    @JvmField
    var districtCode: String = ""
    val lpgViewModel: LPGViewModel by activityViewModels()

    var activityLauncher: ActivityResultLauncher<Intent>? = null

    /* ---------------- misc ---------------- */
    private var referralCode: String = ""
    var loyaltyType: String = ""

    /* ===================== lifecycle ===================== */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the argument is missing, calling toString on the null result gives the text "null",
        // not an empty string, and that text is what gets passed to later requests.
        loyaltyType = arguments?.getString("LOYALTY_TYPE").toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lpgViewModel.statusLiveData.removeObservers(this)
    }

    /* ===================== view setup ===================== */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentLoyaltyRegistrationPageBinding.bind(view)

        bindViews()

        // Only one exact loyaltyType value selects the retailer title. Any other value, including
        // "null", shows the mechanic/customer title.
        binding.topHeader.headerTitle.text =
            if (loyaltyType.contentEquals("64502")) "Retailer Loyalty" else "Mechanic/Customer Loyalty"

        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()

        // The customer-type request shows the loading dialog before it starts.
        // CustomerTypeListHandler receives the result.
        showLoadingDialog()
        val result =
            lpgViewModel.getCustomerTypeList(loyaltyType)
        observeInOwner(result, CustomerTypeListHandler(this))

        // Validation errors and the final SUCCESS both reach the screen through this observer,
        // because validateRegistrationForm only posts to statusLiveData. The observer is bound to
        // the view lifecycle, so it stops when the view is destroyed.
        lpgViewModel.statusLiveData.observe(viewLifecycleOwner, DownloadResultHandler(this))

        binding.apply {

            // Disable non-editable views
            etAddress.isEnabled = false
            etPincode.isEnabled = false
            etCity.isEnabled = false
            checkbox.isEnabled = false
            tvTnc.isEnabled = false
            customerTypeSpinner.isEnabled = false
            districtSpinner.isEnabled = false

            // Set values from homeViewModel
            etCid.setText(homeViewModel.customerIdValue)

            // A stored pincode is written in and validated right away, so the state and district
            // choices fill without user input. This setText runs before the text watcher is
            // attached below, so the prefill does not trigger the watcher.
            if (homeViewModel.getPincode().isNotEmpty()) {
                etPincode.setText(homeViewModel.getPincode())
                validatePinCode(homeViewModel.getPincode())
            }

            // The stored "address" preference (empty if absent) and address1 are joined with one
            // space. For example, "12 Main St" and "Block B" give "12 Main St Block B". If both
            // are empty, the result is a single space.
            etAddress.setText(
                (homeViewModel.repository.prefs.preferences.getString("address", "") ?: "") +
                    " " + homeViewModel.address1
            )

            etFirstName.setText(homeViewModel.getFirstName())
            etLastName.setText(homeViewModel.getLastName())
            etFirstName.isEnabled = false
            etLastName.isEnabled = false

            resetDistrictSpinner()

            // Button listeners
            btnSubmit.setThrottledClickListener {
                validateRegistrationForm()
            }

            // Pincode watcher
            etPincode.addTextChangedListener(CodeEntryTextWatcher(this@LoyaltyRegistrationFragment))

            tvTnc.setOnClickListener(TermsClickHandler(this@LoyaltyRegistrationFragment))
        }

        // The launcher is registered during view setup and kept in activityLauncher.
        // CallbackDispatcher receives every activity result it produces.
        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CallbackDispatcher(this, 5)
        )
    }

    /* ===================== helpers ===================== */

    fun resetDistrictSpinner() {

        // The district spinner starts with a one-item list holding only the placeholder.
        // validateRegistrationForm rejects that placeholder, so a district must come from a later
        // pincode lookup.
        val defaultDistricts = b0.m(arrayOf("Select Your District"))

        binding.districtSpinner.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            defaultDistricts
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }

        // This listener is attached to the customer-type spinner, not the district spinner. It
        // fills selectedDistrict, which becomes customerType in the form data.
        binding.customerTypeSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is treated as no choice and stores "". Any later position stores
                    // that item's text.
                    selectedDistrict =
                        if (position > 0) parent.getItemAtPosition(position).toString() else ""
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

     /**
      * Builds customerData from the current fields, then walks the checks in order. Only the first
      * failing check posts its ERROR message, and SUCCESS with an empty message is posted only
      * when every check passes.
      */
     fun validateRegistrationForm() {

        val firstName = binding.etFirstName.text.toString()
        val lastname = binding.etLastName.text.toString()

        val address = binding.etAddress.text.toString()
        val pinCode = binding.etPincode.text.toString()
        val city = binding.etCity.text.toString()

        val termsAccepted = binding.checkbox.isChecked

        val districtName = binding.districtSpinner.selectedItem.toString()
        val shopName = binding.etRetailShopName.text.toString()
        val state = binding.tvState.text.toString()

        customerData = LoyaltyRegistrationCustomerData(
            firstName = firstName,
            lastName = lastname,
            address = address,
            pincode = pinCode,
            retailShopName = shopName,
            state = state,
            customerType = selectedDistrict,
            districtId = districtCode,
            city = city,
            termsAccepted = termsAccepted,
            districtName = districtName,
            stateId = stateCode,
            loyaltyType = loyaltyType
        )

        // customerData was assigned just above, so data is non-null here. The safe calls do not
        // change any outcome.
        val data = customerData

        when {
            data?.firstName.isNullOrEmpty() -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please fill the First Name")
                )
            }

            data?.lastName.isNullOrEmpty() -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please fill the Last Name")
                )
            }

            data?.retailShopName.isNullOrEmpty() -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please fill the Retail Shop Name")
                )
            }

            data?.address.isNullOrEmpty() -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please fill the Address")
                )
            }

            data?.pincode.isNullOrEmpty() -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please fill the Pin code")
                )
            }

            // This check is reached only with a non-empty pincode. A five-digit "56001" fails here
            // with "Invalid Pin code", while any six characters pass.
            data?.pincode?.length != 6 -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Invalid Pin code")
                )
            }

            // The state placeholder comparison is case-sensitive, while the district check below
            // ignores case.
            data?.state.isNullOrEmpty() || data?.state.equals("Select Your State", false) -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please select the State")
                )
            }
            data?.city.isNullOrEmpty() || data?.city.equals("Select Your City", false) -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please fill the city")
                )
            }

            // districtName is the selected spinner text, so leaving the placeholder at position 0
            // fails this check.
            data?.districtName.isNullOrEmpty() || data?.districtName.equals("Select Your District", true) -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please select the District")
                )
            }

            data?.customerType.isNullOrEmpty() -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please select the customer type")
                )
            }

            data?.termsAccepted == false -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.ERROR, "Please accept Terms and Conditions.")
                )
            }

            else -> {
                lpgViewModel.statusLiveData.postValue(
                    Pair(ResultState.SUCCESS, "")
                )
            }
        }
    }

    /**
     * The direct registration path runs only when isEkycEnabled is true. Otherwise the user is
     * routed through eKYC, and data is not used on that path.
     */
    fun submitRegistration(data: LoyaltyRegistrationCustomerData) {
        if (!homeViewModel.isEkycEnabled) {

            // Below Android Q, eKYC is refused with a dialog whose callback does nothing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                activity?.showErrorDialogWithCallback(
                    getString(R.string.ekyc_support_error)
                ) {

                }
            } else {
                // getPackageInfo throws NameNotFoundException for a missing package. Catching it
                // turns that case into false instead of a crash.
                val isInstalled = try {
                    requireContext().packageManager.getPackageInfo("in.gov.uidai.facerd", DEFAULT_FLAG) != null
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }

                if (!isInstalled) {
                    // If the package is missing, the dialog hands control to DownloadFacerdAction
                    // and no loading dialog is shown.
                    activity?.showErrorDialogWithCallback(
                        getString(R.string.download_facerd),
                        DownloadFacerdAction(this)
                    )
                } else {
                    showLoadingDialog()
                    // The customer id serves as the eKYC session id. It is passed both to the
                    // parameter fetch and to the handler that receives its result.
                    val kycSessionId = homeViewModel.customerIdValue
                    val ekycSdkParameters =  homeViewModel.fetchEkycSdkParameters(kycSessionId)

                    observeInOwner(ekycSdkParameters, AadhaarEkycResultHandler(this,kycSessionId))
                }
            }

        } else {
            showLoadingDialog()
            val result =
                lpgViewModel.loyaltyRegister(data)
            observeInOwner(result, RegisterResultHandler(this))
        }


    }

    /**
     * Hides the verify button, sends a cleaned identity number for validation, and passes the
     * dialog and dismissCallback to SoftInputDismissHandler. The button is not shown again here.
     */
    fun verifyIdentityNumber(
        btnVerifyId: AppCompatButton,
        etIdentityNumber: EditText,
        dismissCallback: (Any) -> Unit,
        dialog: Dialog
    ) {

        // INVISIBLE, unlike GONE, keeps the button's space, so the dialog layout does not shift.
        btnVerifyId.visibility = View.INVISIBLE
        val transactionProbabilisticEkycRequest = if (
            etIdentityNumber.text.isNotEmpty()
        )
            // Outer spaces are trimmed and every "/" is removed. For example, " 1234/5678 "
            // becomes "12345678", and an empty field sends "".
            etIdentityNumber.text.toString().trim().replace("/", "") else ""
        val ekycSdkParameters = homeViewModel.validateIdentityNumber(transactionProbabilisticEkycRequest)
        observeInOwner(ekycSdkParameters, SoftInputDismissHandler(this, dismissCallback, transactionProbabilisticEkycRequest, dialog))
    }


    /**
     * Looks up the pincode. On success it fills the state name, stateCode and the district
     * spinner; on an error result it shows a dialog with a reset action.
     */
    fun validatePinCode(pincode: String) {
        showLoadingDialog()
        val validatePinCodeCall =
            lubesViewModel.validatePinCode(pincode)

        // Every result first closes the loading dialog opened above, including result types that
        // are otherwise ignored.
        observeInOwner(validatePinCodeCall) { result ->
            dismissLoadingDialog()
            when (result) {

                is Result2.Success -> {

                    result.data?.let { response ->
                        response.data?.let { pincodeDto ->
                            // State name
                            binding.tvState.setText(pincodeDto.state_Name.orEmpty())

                            // toString on a missing state code gives "null", and that text is
                            // stored as stateCode.
                            stateCode = pincodeDto.state_Code.toString()

                            // District List
                            val districtList = pincodeDto.pinode_District_List

                            if (districtList != null) {

                                // The placeholder is kept at index 0, so district i in
                                // districtList sits at spinner position i+1. For example, [A, B]
                                // gives ["Select Your District", "A", "B"]. Null entries or names
                                // appear as empty items.
                                val districtNames = arrayListOf(
                                    "Select Your District"
                                )

                                districtList.forEach {
                                    districtNames.add(
                                        it?.district_Name.orEmpty()
                                    )
                                }

                                val districtAdapter = ArrayAdapter(
                                    requireContext(),
                                    android.R.layout.simple_spinner_item,
                                    districtNames
                                ).apply {
                                    setDropDownViewResource(
                                        android.R.layout.simple_spinner_dropdown_item
                                    )
                                }

                                binding.districtSpinner.adapter =
                                    districtAdapter

                                // The listener gets the raw district list so it can map the chosen
                                // position back to a district and set districtCode.
                                binding.districtSpinner.onItemSelectedListener =
                                    DistrictSelectionListener(
                                        this@LoyaltyRegistrationFragment,
                                        districtList
                                    )

                            } else {
                                // With no district list, the spinner keeps its previous adapter,
                                // and the state name and code set above remain in place.
                                b0.y(
                                    requireContext(),
                                    "Pin Code is Invalid"
                                )
                            }
                        }

                        // This check runs even after the data block has filled the fields, so a
                        // response that is not successful still shows its message. The dialog
                        // callback only dismisses the dialog.
                        if (!response.isSuccessful) {
                            showErrorDialogWithCallback(requireActivity(), response.message) { it.dismiss() }
                        }
                    }
                }

                is Result2.ServerError -> {
                    // Server errors show their message, and ClearInputAndResetAction runs from the
                    // dialog. Resource errors below use the string resource's text and
                    // ClearInputAndResetAlt. Any other result type does nothing beyond closing the
                    // loading dialog.
                    requireActivity().showErrorDialogWithCallback(
                        result.message,
                        ClearInputAndResetAction(this@LoyaltyRegistrationFragment)
                    )

                }

                is Result2.ResourceError -> {
                    requireActivity().showErrorDialogWithCallback(
                        getString(result.resId),
                        ClearInputAndResetAlt(this@LoyaltyRegistrationFragment)
                    )
                }
                else -> {}
            }
        }
    }
}
