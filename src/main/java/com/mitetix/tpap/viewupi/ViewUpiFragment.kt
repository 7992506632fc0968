/*
 * Drives the UPI account screen, which starts by showing a loading dialog and asking the
 * activity-scoped TpapViewModel for the profile id. It then reacts to two LiveData streams. UPI
 * model updates either show the add-bank prompt when the list is empty or go on to observe fetched
 * providers through UpiListStateHandler. Transaction results show an error dialog that can pop
 * this screen off the back stack. As a TransferCallback, submitTransfer records the chosen account
 * and opens UpiDetailsFragment, and as an UltraSDKLogger it writes SDK log payloads to Timber.
 */
package com.mitetix.tpap.viewupi

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.InspectionTabsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.tpap.addbank.AddBankFragment
import com.mitetix.tpap.upidetails.UpiDetailsFragment
import com.mitetix.tpap.viewupi.communication.TransferCallback
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger
import com.cyralia.ultrasdk.Models.Accounts
import org.json.JSONObject
import timber.log.Timber

class ViewUpiFragment : ViewUpiBaseFragment(), TransferCallback, UltraSDKLogger {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Shared with the hosting activity
    val viewModel: TpapViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: InspectionTabsBinding
    /**
     * Keyed by SDK response code; when a code is present, its text replaces the SDK's own message
     * in the error dialog.
     */
    private var responseMessages: HashMap<String, String> = HashMap()
    /**
     * onDestroy clears every pending callback and message on it by passing a null token.
     */
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets both the map and the activity-held upiModel, so a recreated fragment does not
        // start from the model a previous instance left in the shared view model.
        responseMessages = HashMap()
        viewModel.upiModel = ViewUpiModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = InspectionTabsBinding.bind(view)
        // Called before any header view below is touched.
        bindViews()
        logoImage.visibility = View.VISIBLE

        titleText.visibility = View.GONE
        notificationBadge.visibility = View.GONE
        micIcon.visibility = View.GONE
        profileImage.visibility = View.GONE
        profileIconTwo.visibility = View.GONE
        micIcon.visibility = View.GONE
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
        // The dialog is dismissed by either observer: on any transaction result, or when the UPI
        // list comes back empty.
        showLoadingDialog()
        viewModel.fetchProfileId()

        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility=View.VISIBLE
        binding.button.setOnClickListener {
            replaceFragment(AddBankFragment(), backStackName = AddBankFragment::class.java.name)
        }
        // The triple holds the result state, the SDK response and a pop-back flag; only the ERROR
        // state leads to a dialog.
        observeInOwner(viewModel.transactionResultLiveData) { loadingPair ->
            dismissLoadingDialog()
            loadingPair?.let {
                val state = it.first
                if (state == ResultState.ERROR) {
                    val usdkResponse = it.second
                    val isPopBack = it.third
                    var messageToDisplay = usdkResponse?.message
                    // For example, if the response code is in the map, the dialog shows the mapped
                    // text; otherwise it shows usdkResponse.message.
                    if (responseMessages.contains(usdkResponse?.response))
                        messageToDisplay = responseMessages[usdkResponse?.response]
                    // A null activity means the fragment is detached, so no dialog is shown.
                    activity?.let { activity ->
                        showErrorDialogWithCallback(activity, messageToDisplay) {
                            // When the flag is set, dismissing the dialog clears the selected
                            // account and profile id and hides the footer logo. It then pops back
                            // inclusive to the entry named after this class, which removes this
                            // screen as well.
                            if (isPopBack) {
                                viewModel.selectedAccount = null
                                viewModel.profileId = "null"
                                requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility=View.GONE
                                parentFragmentManager.popBackStackImmediate(
                                    ViewUpiFragment::class.java.name,
                                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                                )
                            }
                        }
                    }
                }
            }
        }
        observeInOwner(viewModel.upiModelLiveData) {
            it?.let {
                // An empty list ends loading here; a non-empty one hands the provider fetch result
                // to UpiListStateHandler with this fragment.
                if (it.listOfAllUpis.isEmpty()) {
                    binding.button.visibility = View.VISIBLE
                    binding.textView.visibility = View.VISIBLE
                    dismissLoadingDialog()
                } else {
                    observeInOwner(
                        viewModel.fetchUpiProviders(),
                        UpiListStateHandler(
                            this
                        )
                    )
                }
            }
        }

    }

    override fun submitTransfer(
        bankImagePosition: Int,
        upiAccount: Accounts,
        selectedUpiAccount: Accounts,
        upiId: String,
        upiPin: String,
        accountType: Int,
        upiAccountNumber: String,
        amountString: String,
        dateInFormatString: String,
        transactionType: Int,
        timeInFormat: String
    ) {
        // Only the selected account goes through the shared view model. The VA and IFSC come from
        // upiAccount, and bankImagePosition is not forwarded.
        viewModel.selectedAccount = selectedUpiAccount
        val upiBodyContainer: UpiDetailsFragment = UpiDetailsFragment()
        upiBodyContainer.arguments = bundleOf(
            "INTENT_DATA_1" to upiId,
            "INTENT_DATA_2" to upiPin,
            "INTENT_DATA_3" to upiAccount.va,
            "INTENT_DATA_4" to upiAccount.ifsc,
            "INTENT_DATA_5" to amountString,
            "INTENT_DATA_6" to accountType,
            "INTENT_DATA_7" to upiAccountNumber,
            "INTENT_DATA_8" to dateInFormatString,
            "INTENT_DATA_9" to transactionType,
            "INTENT_DATA_10" to timeInFormat
        )
        // Named back stack entry, so back navigation returns to this screen.
        replaceFragment(
            upiBodyContainer,
            backStackName = UpiDetailsFragment::class.java.name
        )

    }

    override fun log(data: JSONObject) {
        Timber.tag("UPI_SDK_LOGS")
        // The JSONObject is serialized with Gson and logged at debug level.
        Timber.d(
            Gson().toJson(data)
        )
    }
}
