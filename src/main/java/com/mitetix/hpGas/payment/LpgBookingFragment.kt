/*
 * Shows the LPG open-booking payment screen and fills it either from values saved in the
 * "userdatapreferences" store or from a consumer-details lookup on the shared LPGViewModel. The
 * COMING_FROM preference picks the path. One value copies saved order fields straight into the
 * view. The others show the loading dialog, start a lookup by mobile number, LPG id, or consumer
 * number plus dealer code, and leave the response to a handler that is given this fragment. The
 * binding and preferences are set in onViewCreated, so nothing may use them before then.
 */
package com.mitetix.hpGas.payment

import com.mitetix.helper.formatDecimalOrDefault
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.activities.CallbackDispatcher
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.PaymentBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.ui.viewmodels.LPGViewModel

class LpgBookingFragment : OpenBookingHiltFragment() {
    /**
     * Scoped to the activity through activityViewModels, so fragments in the same activity share
     * this instance.
     */
    private val viewModel43:LPGViewModel by activityViewModels()
    lateinit var binding: PaymentBinding

    var searchValue: String = ""
    var openBookingId: String = ""

    companion object {
        const val INITIAL_STATE: Int = 0
    }

    /**
     * Registered as a property initializer, before the fragment is created, which the Activity
     * Result API requires; results go to a CallbackDispatcher built with this fragment and 7.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes an empty string when there are no arguments or the key is absent.
        openBookingId = arguments?.getString("INTENT_DATA_12").orEmpty()
    }

    lateinit var preferences: PreferenceStore
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PaymentBinding.bind(view)
        bindViews()

        binding.topHeader.headerTitle.setText(getString(R.string.title_open_booking))

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // preferences is a lateinit assigned only here; reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        preferences = PreferenceStore(requireContext())
        val uiHandler = BookingClickHandler()
        binding.setPaymentModel(uiHandler)

        // The match is case-sensitive and each branch reads COMING_FROM again; a null or unmatched
        // value matches none of the three and falls to the consumer-number lookup.
        if (preferences.getPreference("userdatapreferences", "COMING_FROM").equals(
                "ComingfromMakePaymentMobileNo", ignoreCase = false)
            ) {
            // No network call on this path; toString turns a null preference into the text "null".
            binding.statusText.text = preferences.getPreference("userdatapreferences", "LPG_ORDERNO").toString()
            binding.balanceText.text = preferences.getPreference("userdatapreferences", "LPG_CONSUMER_NUMBER").toString()
            binding.feeText.text = preferences.getPreference("userdatapreferences", "LPG_CONSUMER_NAME").toString()
            binding.discountText.text = preferences.getPreference("userdatapreferences", "LPG_ORDERDATE").toString()
            binding.subtotalText.text = preferences.getPreference("userdatapreferences", "LPG_AGENCY_NAME").toString()
            binding.taxText.text = preferences.getPreference("userdatapreferences", "LPG_DEALERCODE").toString()
            val totalAmount = preferences.getPreference("userdatapreferences", "LPG_AMOUNT")
            // A null saved amount is formatted as "0.00", and the rupee sign and a space are put
            // in front.
            binding.totalText.text = "\u20b9 " + formatDecimalOrDefault(amount = totalAmount ?: "0.00")
        } else if (preferences.getPreference("userdatapreferences", "COMING_FROM").equals(
                "ComingfromMobileNo", ignoreCase = false)
            ) {
            val consumerMobileNo = preferences.getPreference("userdatapreferences", "LPG_CONSUMER_MOBILENO").toString()
            // The dialog is shown before the lookup starts, so it covers the wait for the
            // response.
            showLoadingDialog()
            observeInOwner(this, viewModel43.doGetConsumerDetailsByMobileNo(consumerMobileNo),
                LpgConsumerDetailsHandler(this)
            )
        } else if (preferences.getPreference("userdatapreferences", "COMING_FROM").equals(
                "ComingfromLPGId", ignoreCase = false)) {
            showLoadingDialog()
            val consumerLPGID = preferences.getPreference("userdatapreferences", "LPG_CONSUMER_MOBILENO").toString()
            observeInOwner(this, viewModel43.doGetConsumerDetailsByLpgId(consumerLPGID),
                LpgConsumerDetailsUpdater(this)
            )
        } else {
            showLoadingDialog()
            val consumerMobileNo = preferences.getPreference("userdatapreferences", "LPG_CONSUMER_MOBILENO").toString()
            val agencyCode = preferences.getPreference("userdatapreferences", "CONSUMER_DEALER_CODE").toString()
            observeInOwner(this, viewModel43.doGetConsumerDetailsByConsumerNo(consumerMobileNo, agencyCode),
                OrderDetailsHandler(this)
            )
        }
    }

    /**
     * Set as the layout's payment model so click bindings in the layout can reach this fragment.
     */
    inner class BookingClickHandler {
        /** The fragment, for the data-binding class (Java) that reaches it from this handler. */
        val fragment: LpgBookingFragment get() = this@LpgBookingFragment
    }
}
