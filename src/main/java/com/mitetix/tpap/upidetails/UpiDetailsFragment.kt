/*
 * Shows the details of one UPI address in a list and turns the adapter's callbacks into UltraSDK
 * requests: change MPIN, reset MPIN after card digits and expiry are collected, change primary
 * account, and balance enquiry. Account details come from the fragment arguments in onCreate and
 * are passed to the adapter when the view is created. Each request opens the loading dialog first,
 * and the callbacks shown here dismiss it before showing a result dialog. The activity-scoped
 * TpapViewModel supplies sdkManager and selectedAccount, and upiAddress is a public field so the
 * helper classes can read it.
 */
package com.mitetix.tpap.upidetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.b0
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.databinding.ButtonRecyclerBinding
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.tpap.linkbankdetails.LinkBankDetailsFragment
import com.mitetix.tpap.resetupi.ResetUpiCallback
import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment
import com.mitetix.tpap.upidetails.communication.UpiDetailsCallbacks
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.RequestModels.ChangeMpinReq
import com.cyralia.ultrasdk.RequestModels.ChangePrimaryAccountReq
import com.cyralia.ultrasdk.RequestModels.CheckBalanceReq
import com.cyralia.ultrasdk.RequestModels.ResetMpinReq
import listeners.IndexedClickListener
import java.util.Locale

class UpiDetailsFragment : UpiDetailsFragmentBase(), UpiDetailsCallbacks, ResetUpiCallback {

    private lateinit var binding: ButtonRecyclerBinding
    @JvmField
    var adapter: UpiDetailsAdapter? = null
    /**
     * Maps an SDK response code to replacement text for showResultMessage. It is reset to empty in
     * onCreate.
     */
    private var messageMap: HashMap<String, String> = hashMapOf()
    private var customerName: String = ""
    private var mobileNumber: String = ""
    /**
     * Read directly by DeregisterProfileAction and DeleteUpiResponseHandler.
     */
    @JvmField
    var upiAddress: String = ""
    private var ifsc: String = ""
    private var accountSource: String = ""
    private var bankAccountType: String = ""
    private var accountNumber: String = ""
    private var dataInt: Int = 0
    private var accountProvider = ""
    private var comingFrom: String = ""
    /**
     * Shared with the host activity. When its sdkManager is null, every SDK call in this fragment
     * is skipped and seqNo stays null.
     */
    val viewModel by activityViewModels<TpapViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageMap = hashMapOf()

        // Missing string keys become "" and missing int keys become 0. Without arguments, every
        // field keeps its initial "" or 0.
        arguments?.let {
            customerName = it.getString("INTENT_DATA_1").orEmpty()
            mobileNumber = it.getString("INTENT_DATA_2").orEmpty()
            upiAddress = it.getString("INTENT_DATA_3").orEmpty()
            ifsc = it.getString("INTENT_DATA_4").orEmpty()
            accountSource = it.getString("INTENT_DATA_5").orEmpty()
            dataInt = it.getInt("INTENT_DATA_6")
            bankAccountType = it.getString("INTENT_DATA_7").orEmpty()
            accountNumber = it.getString("INTENT_DATA_8").orEmpty()
            it.getInt("INTENT_DATA_9")
            accountProvider = it.getString("INTENT_DATA_10").orEmpty()
            comingFrom = arguments?.getString("COMING_FROM").orEmpty()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ButtonRecyclerBinding.bind(view)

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

        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext())
        binding.upiDetailsRecyclerView.layoutManager = layoutManager

        // Uses the values read in onCreate, which runs before onViewCreated.
        adapter = UpiDetailsAdapter(
            customerName,
            mobileNumber,
            upiAddress,
            ifsc,
            accountSource,
            dataInt,
            bankAccountType
        )

        // Adapter rows call back into this fragment through this field. CheckBalanceClickListener,
        // for example, reaches onBackPressed this way.
        adapter?.communicator = this
        binding.upiDetailsRecyclerView.adapter = adapter
        binding.upiDetailsRecyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = View.VISIBLE
        binding.deleteUpiId.setOnClickListener(
            IndexedClickListener(this, 12)
        )

        // Only when COMING_FROM equals LinkBankDetailsFragment's class name are the toolbar back
        // icon and the system back button redirected.
        if (comingFrom == LinkBankDetailsFragment::class.java.name) {
            activity?.findViewById<AppCompatImageView>(R.id.ivBack)?.let {
                it.setThrottledClickListener(NavigateOnBackClick(this))
            }

            // The callback is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner, BackPressCallback(this)
            )
        }
    }

    override fun showProgress() {
        // Opens the card-expiry dialog for accountSource with this fragment as its callback. The
        // card digits and expiry later feed onResult.
        ResetUpiCardExpiryFragment().apply {
            callback = this@UpiDetailsFragment
            arguments =
                bundleOf(
                    "INTENT_DATA_1" to accountSource
                )
            show(this@UpiDetailsFragment.requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Sends a change-MPIN request for upiAddress. The reply is handled by ChangeMpinCallback.
     */
    override fun hideProgress() {
        showLoadingDialog()
        val request: ChangeMpinReq = ChangeMpinReq().apply {
            this.accountProvider = this@UpiDetailsFragment.accountProvider
            selectedVa = upiAddress
            // Falls back to "SAVINGS" when there is no selected account or it has no accountType.
            accountType = viewModel.selectedAccount?.accountType ?: "SAVINGS"
            seqNo = if (viewModel.sdkManager != null) {
                b0.r()
            } else {
                null
            }
            selectedAccount = viewModel.selectedAccount
        }
        // Serializes the whole request, including selectedAccount, to JSON for the debug log.
        timber.log.Timber.d("Change MPIN Request: ${Gson().toJson(request)}")
        viewModel.sdkManager?.changeMpin(
            request,
            RequestCodes.CHANGE_MPIN.requestCode, ChangeMpinCallback(this)
        )
    }

    /**
     * Asks the SDK to make this IFSC, account number and address the primary account. Both default
     * flags are sent as "D", and PrimaryUpiCallback handles the reply.
     */
    override fun refreshDetails() {
        showLoadingDialog()
        val provider: ChangePrimaryAccountReq = ChangePrimaryAccountReq().apply {
            ifsc = this@UpiDetailsFragment.ifsc
            accountNumber = this@UpiDetailsFragment.accountNumber
            va = upiAddress
            seqNo = if (viewModel.sdkManager != null) b0.r() else null
            defaultDebit = "D"
            defualtcredit = "D"
        }
        viewModel.sdkManager?.changePrimaryAccount(
            provider,
            RequestCodes.CHANGE_PRIMARY_ACCOUNT.requestCode,
            PrimaryUpiCallback(this)
        )
    }

    /**
     * Despite the name, this sends a balance enquiry with showStatus "N", and the reply goes to
     * BalanceResponseCallback.
     */
    override fun onBackPressed() {
        showLoadingDialog()
        val request: CheckBalanceReq = CheckBalanceReq().apply {
            accountProvider = this@UpiDetailsFragment.accountProvider
            virtualAddress = upiAddress
            seqNo = if (viewModel.sdkManager != null) b0.r() else null
            showStatus = "N"
            selectedAccount = viewModel.selectedAccount
        }

        viewModel.sdkManager?.balanceEnquiry(
            request, RequestCodes.BALANCE_ENQUIRY.requestCode,
            BalanceResponseCallback(this)
        )
    }

    /**
     * Builds a reset-MPIN request from the card digits and expiry it is given, plus this
     * fragment's account data.
     */
    override fun onResult(cardDigits: String, expiry: String) {
        showLoadingDialog()
        val request = ResetMpinReq().apply {
            accountProvider = this@UpiDetailsFragment.accountProvider
            this.cardDigits = cardDigits
            expiryDate = expiry
            // Locale.ROOT keeps the lowercasing independent of the device language, so "User@Bank"
            // becomes "user@bank" everywhere.
            payerVa = upiAddress.lowercase(Locale.ROOT)
            seqNo = if (viewModel.sdkManager != null) b0.r() else null
            accountType = viewModel.selectedAccount?.accountType ?: "SAVINGS"
            selectedAccount = viewModel.selectedAccount
        }

        viewModel.sdkManager?.resetMpin(request, RequestCodes.RESET_MPIN.requestCode,
            object : UltraSDKCallBack {
                override fun onFailure(
                    usdkResponse: com.cyralia.ultrasdk.Models.USDKResponse?,
                    throwable: Throwable?
                ) {
                    dismissLoadingDialog()
                    UpiDetailsFragment.showResultMessage(this@UpiDetailsFragment, usdkResponse)
                }

                override fun onResponse(usdkResponse: com.cyralia.ultrasdk.Models.USDKResponse?) {
                    dismissLoadingDialog()
                    val mobileAppData = usdkResponse?.mobileAppData
                    if (mobileAppData == null) {
                        UpiDetailsFragment.showResultMessage(
                            this@UpiDetailsFragment,
                            usdkResponse
                        )
                        return
                    }

                    // Same rule as ChangeMpinCallback: a case-insensitive "SUCCESS" shows the
                    // reset-success string, and any other text is shown as it is.
                    val message = if (mobileAppData.result.equals("SUCCESS", ignoreCase = true)) {
                        getString(R.string.upi_pin_has_been_reset_successfully)
                    } else {
                        mobileAppData.result
                    }
                    // ResetMpinDismissDialog only dismisses the dialog, so the user stays on this
                    // screen.
                    showErrorDialogWithCallback(
                        requireActivity(),
                        message,
                        ResetMpinDismissDialog
                    )
                }
            })
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Picks the text for a failed or incomplete SDK reply. The default is
         * usdkResponse.message, and a response code found in messageMap replaces it, so a code
         * mapped there shows the mapped text. A null usdkResponse leaves the message null.
         */
        @JvmStatic
        fun showResultMessage(
            fragment: UpiDetailsFragment,
            usdkResponse: com.cyralia.ultrasdk.Models.USDKResponse?
        ) {
            var message = usdkResponse?.message
            val response = usdkResponse?.response
            if (response != null && fragment.messageMap.containsKey(response)) {
                message = fragment.messageMap[response]
            }
            // The dialog is shown only while the fragment is attached to an activity.
            fragment.activity?.let {
                showErrorDialog(it, message)
            }
        }
    }
}
