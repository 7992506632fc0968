/*
 * Screen for an LPG portability request: when its view is created it loads the list of port
 * reasons, and its companion functions drive the OTP step. Every network call here follows one
 * pattern. It shows the loading dialog, launches a coroutine in the shared view model's scope that
 * posts into a fresh MutableLiveData, then observes that live data with a handler object.
 * requestOtp runs when the binding's submit click calls submitRequest. submitOtp passes the
 * entered OTP, with the dealer code and oil company of selectedData, to InitiatePortUserCoroutine.
 */
package com.mitetix.fragments.lpgPortRqst

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.broooapps.otpedittext2.OtpEditText
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.AppConstants
import com.mitetix.constants.PreferenceStore
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.BaseRequestBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.modelLiveData.regiserUser.model.generateOtpPortUser.Data as OtpData
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data as DocumentData
import com.mitetix.modelLiveData.regiserUser.model.getPortabilityReasonLpg.Data as PortReasonData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.otpPortUserCoroutine
import com.mitetix.ui.viewmodels.portReasonCoroutine
import com.mitetix.ui.viewmodels.InitiatePortUserCoroutine
import kotlinx.coroutines.launch

class PortFragment : BaseFragment(R.layout.portability_request) {
    companion object {
        const val INITIAL_INDEX = 0
        /**
         * Asks for the port OTP; onResult goes to PortResultHandler, which calls it with SUCCESS
         * only when the reply has success true and status code 1000.
         */
        internal fun requestOtp(fragment: PortFragment, onResult: (ResultState) -> Unit) {
            fragment.showLoadingDialog()
            val viewModel = fragment.viewModel
            // A new live data for each call means each request gets its own observer, and no
            // earlier result is delivered to it.
            val otpLiveData = MutableLiveData<Result2<Response<OtpData>>>()
            // viewModelScope ties the coroutine to the view model, not the fragment view, so it
            // keeps running after the view is destroyed until the view model is cleared.
            viewModel.viewModelScope.launch {
                otpPortUserCoroutine(otpLiveData, viewModel, "001", "H", AppConstants.lpgConsumerId)
            }
            fragment.observeInOwner(otpLiveData, PortResultHandler(fragment, onResult))
        }

        /**
         * Swaps the proceed button for the progress bar and hides the keyboard (INITIAL_INDEX, 0,
         * means no hide flags) before the request. The button, progress bar and dialog go to
         * ButtonProgressDismisser, which is handed to the list handler.
         */
        fun submitOtp(
            button: AppCompatButton, progress: ProgressBar, fragment: PortFragment, otpView: OtpEditText, dialog: Dialog
        ) {
            button.visibility = View.INVISIBLE
            progress.visibility = View.VISIBLE
            // Hide keyboard
            val activity = fragment.requireActivity()
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                activity.currentFocus?.windowToken, INITIAL_INDEX
            )
            val otp = otpView.getOtpValue().toString()
            val observer = ButtonProgressDismisser(button, progress, dialog)
            fragment.showLoadingDialog() // show loading
            val viewModel = fragment.viewModel
            // Without selectedData (no EXTRA_DATA argument), both dealer code and oil company are
            // sent as empty strings.
            val dealerCode = fragment.selectedData?.dealerCode ?: ""
            val oilCompany = fragment.selectedData?.oilCompany ?: ""
            val documentLiveData = MutableLiveData<Result2<Response<List<DocumentData>>>>()
            viewModel.viewModelScope.launch {
                InitiatePortUserCoroutine(
                    documentLiveData, viewModel, "H", dealerCode, "2", oilCompany,
                    AppConstants.lpgConsumerId, "", "001", otp
                ).execute()
            }
            fragment.observeInOwner(documentLiveData, ListResponseHandler(fragment, observer))
        }
    }

    /**
     * Scoped to the host activity, so other fragments in that activity that obtain LPGViewModel
     * the same way share this instance and its consumer data.
     */
    val viewModel: LPGViewModel by activityViewModels()
    private lateinit var binding: BaseRequestBinding
    /**
     * Null until onViewCreated; then set to the same callback object that is given to the binding
     * as presenter.
     */
    var connectionFragment: BindingCallback? = null
    var adapter: ArrayAdapter<String>? = null
    /**
     * Read once in onCreate; stays null when there are no arguments or no EXTRA_DATA parcelable.
     */
    var selectedData: Data? = null
    val reasonItems = arrayListOf<PortReasonData>()
    val reasonNames = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedData = arguments?.getParcelable("EXTRA_DATA")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BaseRequestBinding.bind(view)
        bindViews()
        val connectionModel = BindingCallback()
        connectionFragment = connectionModel
        binding.setPresenter(connectionFragment)
        PreferenceStore(requireContext())
        binding.topHeader.headerTitle.setText(getString(R.string.tv_port_rqst))
        getTitleText().setVisibility(View.GONE)
        getLogoImage().setVisibility(View.VISIBLE)
        // notificationBadge setups:
        setNotificationBadgeVisibility(View.GONE)
        // profileImage setups:
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        val welcomeText = viewModel.consumerAddress
        binding.tvConsumerAddress.setText(welcomeText)


        showLoadingDialog() // show loading

        val reasonLiveData = MutableLiveData<Result2<Response<List<PortReasonData>>>>()
        viewModel.viewModelScope.launch {
            portReasonCoroutine(reasonLiveData, viewModel, "001", "H", AppConstants.lpgConsumerId)
        }
        observeInOwner(reasonLiveData, ReasonListHandler(this))
        binding.reasonSpinner.setOnItemSelectedListener(DistributorSpinnerListener(this))
    }

    /**
     * Exposes the lateinit binding; calling it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    fun getBinding(): BaseRequestBinding {
        return binding
    }

    inner class BindingCallback {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: PortFragment get() = this@PortFragment

    }

    // JAVA: the port request binding's submit click asks for the OTP through this
    fun submitRequest(onResult: (ResultState) -> Unit) = requestOtp(this, onResult)

}
