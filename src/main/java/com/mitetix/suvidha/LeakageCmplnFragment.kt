/*
 * Builds the gas-stove or mechanic complaint screen: on create it either takes ConsumerData from
 * the fragment arguments or switches to free-service mode and starts a consumer lookup, and view
 * setup then fills the form and requests the complaint list. Two text watchers drive the form: one
 * keeps a 250-character counter and the other looks up the consumer once a 10-digit mobile number
 * is typed. Lookup results are written into the shared consumerData, consumerUniqueId and isLoaded
 * fields. Watchers are attached in onStart and onResume, after binding is set in onViewCreated,
 * and removed again so they never stack.
 */
package com.mitetix.suvidha

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.LeakageComplaintBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.lpgcomplaint.LpgComplaintListData
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.suvidha.viewmodel.checkComplaintCoroutine
import com.mitetix.suvidha.viewmodel.doGetLpgComplaintList
import com.mitetix.suvidha.viewmodel.getConsumerDataByMobile
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class LeakageCmplnFragment : HiltLeakageCmplnFragmentBase(R.layout.fragment_leakage_cmpln) {

    lateinit var binding : LeakageComplaintBinding
    var isFreeService : Boolean = false
    var consumerData: ConsumerData? = null
    /**
     * Set false when a lookup fails or returns error code 005, and true when a lookup fills the
     * name and address; it starts as true.
     */
    var isLoaded =true
    var pendingNumber : String? =null
    var adapter: ArrayAdapter<String>? = null
    val complaintList= arrayListOf<LpgComplaintListData>()
    /**
     * Stays empty until a consumer is filled in, then holds uniqueConsumerId as a string.
     */
    var consumerUniqueId: String="";
    var lastInput: String = ""

    val complaintTypeCode: String= "8"
    private val registerComplaintTitle= "Register New Complaint"

    private val suvidhaViewModel: SuvidhaViewModel by activityViewModels()

    fun getViewModel(): SuvidhaViewModel {
        return suvidhaViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parcelable under this key selects the prefilled path; without it the screen runs as a
        // free service and looks the consumer up with an empty mobile number.
        if(arguments?.getParcelable<ConsumerData?>("com.paytm.hppay.constants.EXTRA_DATA") != null)
            consumerData= arguments?.getParcelable("com.paytm.hppay.constants.EXTRA_DATA")

        else {
            // Must be set here, because onViewCreated runs later and reads it to choose the header
            // title and hide the form.
            isFreeService=true
            doGetConsumerDataByMobile("")
        }


    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so each resumed period has exactly one watcher and the
        // counter is not updated several times per keystroke.
        binding.amountEdit.removeTextChangedListener(lengthWatcher)
    }

    override fun onResume() {
        super.onResume()

        // Caps the text at 250 characters, the same limit lengthWatcher counts down from.
        binding.amountEdit.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(250)
        )

        binding.amountEdit.addTextChangedListener(lengthWatcher)
    }

    /**
     * Created on first use in onStart and reused afterwards, so the remove call in onStart removes
     * the same instance that was added before.
     */
    private val mobileNumberWatcher: TextWatcher by lazy { MobileNumberWatcher() }

    override fun onStart() {
        super.onStart()
        // Removing before adding keeps a repeated onStart from attaching a second watcher, which
        // would fire a second lookup.
        binding.remarksInput.removeTextChangedListener(mobileNumberWatcher)
        binding.remarksInput.addTextChangedListener(mobileNumberWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before onStart and onResume touch binding; the lifecycle calls onViewCreated
        // first.
        binding = LeakageComplaintBinding.bind(view)
        bindViews()

        binding.viewModel = ClickHandler()

        binding.topHeader.headerTitle.text = if (isFreeService) getString(R.string.free_gas_stove_services)
        else getString(R.string.mechanic_service)

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // In free-service mode consumerData can still be null here, so the form starts empty until
        // a lookup fills it.
        if(consumerData!= null)
            fillConsumerFields(consumerData!!)
       setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeDefault(View.GONE)

        // The response goes to LeakageComplaintTypesObserver.
        doGetLpgComplaintList(registerComplaintTitle)

        // The form container and divider are hidden in free-service mode and shown when consumer
        // data came from the arguments.
        binding.formContainer.isVisible = !isFreeService
        binding.divider.isVisible = !isFreeService

    }

    /**
     * Puts the phone number in remarksInput, the name in detailsInput and the address in
     * amountInput. When called from onViewCreated, mobileNumberWatcher is not attached yet, so
     * setting the phone here starts no lookup.
     */
    fun fillConsumerFields(consumerData: ConsumerData) {

        binding.remarksInput.setText(consumerData.consumerPhone1)
        binding.detailsInput.setText(consumerData.consumerName)
        binding.amountInput.setText(consumerData.consumerAddress)
        consumerUniqueId = consumerData.uniqueConsumerId.toString()

    }

    /**
     * Set as the binding's viewModel so the layout's click code can reach this fragment.
     */
    inner class ClickHandler {
        // JAVA: the screen, for the generated binding's click code
        @JvmField
        val fragment: LeakageCmplnFragment = this@LeakageCmplnFragment
    }

    /**
     * Shows the loading dialog first; the status response goes to LeakageComplaintStatusObserver.
     */
    fun  checkComplaint(cmplnId : String){
        showLoadingDialog()
        observeInOwner(getViewModel().checkComplaintCoroutine(cmplnId), LeakageComplaintStatusObserver(this))
    }

    private  fun  doGetLpgComplaintList(cmplnTypeCode: String){
        showLoadingDialog()
        observeInOwner(getViewModel().doGetLpgComplaintList(cmplnTypeCode), LeakageComplaintTypesObserver(this))
    }

    fun doGetConsumerDataByMobile(mobileNo : String){
        showLoadingDialog()
        observeInOwner(getViewModel().getConsumerDataByMobile(mobileNo), LeakageComplaintResponseHandler(this))
    }

    // Updates the remaining character counter of the 250 character input.
    private val lengthWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Counts from the field's current length, not from s. For example, 40 characters gives
            // "210/250". Negative values are skipped and leave the last label in place.
            val remaining: Int =250 -binding.amountEdit.length()
            if (remaining >= 0) {
                binding.labelText.text = "$remaining/250"
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.textSize = 13f
                binding.titleText.setTextColor(
                    Color.parseColor("#808080")
                )

            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Looks up the consumer once a full 10 digit mobile number has been typed.
    private inner class MobileNumberWatcher : TextWatcher {
        /**
         * Text length before the current edit, recorded in beforeTextChanged.
         */
        private var previousLength: Int = 0
        private var shouldFetch: Boolean =
            false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Recorded before every edit so onTextChanged can tell whether the length really
            // changed.
            previousLength = s.toString().length
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A fetch is marked only when the text reaches exactly 10 characters from another
            // length. Typing the 10th digit (9 to 10) or pasting 10 digits into an empty field (0
            // to 10) marks a fetch. Replacing one digit in a full number (10 to 10) does not.
            this.shouldFetch =
                (s.toString().length == 10) && (s.toString().length != previousLength)
        }

        override fun afterTextChanged(editable: Editable?) {
            if (this.shouldFetch) {
                val mobileNo = (editable ?: "").toString().trim()
                val isMobileValid : Boolean =
                Pattern.matches("^[6789]{1}\\d{9}$", mobileNo)
                if(!isMobileValid){
                    showErrorDialog(requireActivity(), getString(R.string.enter_valid_mob))
                    return
                }

                this@LeakageCmplnFragment.observeInOwner(getViewModel().getConsumerDataByMobile(editable.toString())) { result ->
                    shouldFetch = false
                    previousLength = 10
                    // Result2 states other than Error, Failure and Success are ignored.
                    when (result) {
                        is Result2.Error -> {
                            isLoaded = false
                            activity?.let { showErrorDialog(it, result.message) }
                        }
                        is Result2.Failure -> {
                            isLoaded = false
                            activity?.let {
                                showErrorDialog(it, com.payu.socketverification.util.a_2.q0(result.exception))
                            }
                        }
                        is Result2.Success -> {
                            val data = result.data
                            // consumerData is assigned before the error code is checked, so it
                            // keeps the response even when the code is 005.
                            consumerData = data
                            // error code 005: the mobile number differs from the registered one
                            if (data.errorCode == "005") {
                                isLoaded = false
                                activity?.let {
                                    // The dismiss is handled by LeakageComplaintDismissHandler,
                                    // which receives this fragment.
                                    showErrorDialogWithCallback(it, getString(R.string.lpg_mobile_no_different),
                                        LeakageComplaintDismissHandler(this@LeakageCmplnFragment))
                                }
                            } else {
                                // Only the name and address are filled, because the phone number
                                // is already in remarksInput.
                                binding.detailsInput.setText(consumerData?.consumerName)
                                binding.amountInput.setText(consumerData?.consumerAddress)
                                consumerUniqueId = consumerData?.uniqueConsumerId.toString()
                                isLoaded = true
                            }
                        }
                        else -> {}
                    }
                }

            }
        }
    }

    // JAVA: written by the category spinner's listener (LeakageCmplnSpinnerListener)
    /** The complaint category chosen in the spinner. */
    var selectedCategory: String? = null
}
