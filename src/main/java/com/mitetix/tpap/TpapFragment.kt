/*
 * Hosts the UPI home screen. It hides the app's header and bottom navigation while shown, then
 * creates the SDK manager or reuses the one kept in the activity-scoped view model. It then shows
 * the option list and a loading dialog and starts the SDK with a SdkResponseHandler that calls
 * back into this fragment. SdkResponseHandler later calls setupUpiOptions again, writes profileId
 * and closes the loading dialog, so binding must already be set when the SDK responds. A pick in
 * the list opens a sub-screen by its position, and the SDK's log entries are written through
 * Timber.
 */
package com.mitetix.tpap

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.credentials.UpiCredentials
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.databinding.FragmentTpapBinding
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.helper.AppUtils
import com.mitetix.tpap.adapter.PaymentAdapter
import com.mitetix.tpap.addbank.AddBankFragment
import com.mitetix.tpap.callback.PositionCallback
import com.mitetix.tpap.history.UpiTransactionHistoryFragment
import com.mitetix.tpap.merchantpayment.MerchantUpiIdFragment
import com.mitetix.tpap.scanpay.ScanAndPayFragment
import com.mitetix.tpap.viewupi.ViewUpiFragment
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.runLayoutAnimation
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKLogger
import com.cyralia.ultrasdk.SDKManager
import org.json.JSONObject
import timber.log.Timber

class TpapFragment : Hilt_TpapFragment(), PositionCallback, UltraSDKLogger {

    /**
     * Set in onViewCreated, and setupUpiOptions reads it, so no option list can be built before
     * the view exists.
     */
    private lateinit var binding: FragmentTpapBinding

    private var upiCredentials: UpiCredentials? = null
    val viewModel: TpapViewModel by activityViewModels()
    /**
     * Written by SdkResponseHandler when the SDK returns a profile id, while the history screen
     * reads the id from the view model instead.
     */
    var profileId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast gives null for any other application class, which leaves the credentials null
        // and sends null channel code, API key and SMS key to the SDK.
        val application = activity?.applicationContext as? HPPayApplication
        upiCredentials = application?.upiCredentials
    }

    override fun onDestroy() {
        super.onDestroy()
        // These calls undo part of what onStart hides, and the null-safe calls allow for those
        // views being absent.
        bottomNavLayout?.visibility = View.VISIBLE
        qrImage?.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the fragment becomes visible, so the header stays in this state even
        // after returning from a sub-screen.
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        notificationBadge.visibility = View.GONE
        micIcon.visibility = View.GONE
        profileImage.visibility = View.GONE
        profileIconTwo.visibility = View.GONE
        micIcon.visibility = View.GONE
        bottomNavLayout.visibility = View.GONE
        qrImage?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTpapBinding.bind(view)
        bindViews()

        // The footer logo is found on the activity, not in this fragment's layout.
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = View.VISIBLE


        // The SDK instance is kept in the shared view model so it is created only once
        if (viewModel.sdkManager == null) {
            // The number falls back from the selected one to the default, which is the same rule
            // the handler uses for device binding. The app id falls back to "com.mitetix" when the
            // credentials have none.
            viewModel.sdkManager = SDKManager.getSDKManager(
                requireContext().applicationContext,
                viewModel.getSelectedMobileNumber().ifEmpty { viewModel.getMobileNumber() },
                upiCredentials?.upiAppId.orEmpty().ifEmpty { "com.mitetix" },
                viewModel.repository.getDeviceId(),
                viewModel.getSelectedSubscriptionId(),
                viewModel.getCarrierName(),
                false,
                upiCredentials?.channelCode,
                upiCredentials?.apiKey,
                "", "",
            ).apply {
                setSDKLogger(this@TpapFragment)
            }
        }


        // The logger is set again on each view creation, so a reused SDK instance logs to the
        // current fragment rather than to the one that created it.
        viewModel.sdkManager?.setSDKLogger(this)

        setupUpiOptions()

        // SdkResponseHandler closes this dialog, either after authentication succeeds or when an
        // error dialog is dismissed.
        showLoadingDialog()

        // A single VMN number is picked at random from the credentials on each invocation.
        viewModel.sdkManager?.invokeSDK(upiCredentials?.smsKey, AppUtils.pickRandomItem(upiCredentials?.vmnNumber),
            SdkResponseHandler(
                this
            )
        )



        // The toolbar back icon opens the home activity and finishes this one.
        activity?.findViewById<AppCompatImageView>(R.id.ivBack)?.let {
            it.setThrottledClickListener {
                startActivity(Intent(requireContext(), HomePageActivity::class.java))
                activity?.finish()
            }

        }


        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, TpapBackPressedCallback(this))

    }



    /**
     * Each call builds a new adapter and replays the animation, so a second call from the handler
     * replaces the list rather than adding to it.
     */
    fun setupUpiOptions() {
        with(binding.tpapRecycler.tpapRecyclerView) {
            layoutManager = LinearLayoutManager(this@TpapFragment.context)

            // The order of this list fixes the positions 0 to 4 that onPositionSelected maps to
            // screens.
            val list = arrayListOf(
                Pair(R.string.view_my_upi_id, R.drawable.ic_my_upi_ids),
                Pair(R.string.add_bank_account, R.drawable.ic_bank_add),
                Pair(R.string.pay_to_upi_id, R.drawable.ic_self_account),
                Pair(R.string.scan_and_pay, R.drawable.ic_qr_scan),
                Pair(R.string.complaint_history, R.drawable.ic_complaint_upi),
            )

            val adapter = PaymentAdapter(list)
            adapter.listener = this@TpapFragment
            this.adapter = adapter
            runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
    }

    /**
     * The id is the picked position. For example, picking "Scan and pay" at index 3 opens
     * ScanAndPayFragment, and each screen is added to the back stack under its class name.
     */
    override fun onPositionSelected(id: Int) {
        when (id) {
            0 -> showFragment(ViewUpiFragment(), backStackName = ViewUpiFragment::class.java.name)
            1 -> showFragment(AddBankFragment(), backStackName = AddBankFragment::class.java.name)
            2 -> showFragment(MerchantUpiIdFragment(), backStackName = MerchantUpiIdFragment::class.java.name)
            3 -> {
                showFragment(
                    ScanAndPayFragment(), backStackName = ScanAndPayFragment::class.java.name
                )
            }
            4 -> {
                // The history screen receives the profile id from the view model under
                // "INTENT_DATA_1".
                showFragment(UpiTransactionHistoryFragment().apply {
                    arguments = bundleOf(
                        Pair(
                            "INTENT_DATA_1",
                            viewModel.getProfileId()
                        )
                    )
                }, backStackName = UpiTransactionHistoryFragment::class.java.name)
            }
            5 -> {
                // Position 5 opens the same add-bank screen, but with "C" passed under
                // "INTENT_DATA_2".
                showFragment(AddBankFragment().apply {
                    arguments = bundleOf(Pair("INTENT_DATA_2", "C"))
                }, backStackName = AddBankFragment::class.java.name)
            }
        }
    }

    /**
     * Each SDK log object is turned into JSON by Gson and written at debug level.
     */
    override fun log(log: JSONObject) {
        Timber.tag("UPI_SDK_LOGS")
        Timber.d(Gson().toJson(log))
    }

    companion object {
        private const val REQUEST_TAB_COUNT = 0
    }
}
