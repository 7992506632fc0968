/*
 * Runs the bank-linking screen for UPI: it fetches the user's existing UPI providers, then either
 * lists bank accounts under the known VPAs or first finds a free VPA built from the mobile number,
 * which VpaCheckCallback retries with numbered variants. Row selections arrive through
 * onAccountSelected and are kept in fields, and onResult turns the chosen account plus card
 * details into an OTP request for VPA creation. A successful reply saves the provider through
 * fetchUpiProviders, whose outcome LinkBankResultCallback handles, while SDK errors go through
 * handleError, which can restart the VPA search.
 */
package com.mitetix.tpap.linkbank

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.b0
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.databinding.LinkBankBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.addbank.communication.AddBankAccountModel
import com.mitetix.tpap.linkbank.communication.AccountSelectionListener
import com.mitetix.tpap.model.GetUpiProviderData
import com.mitetix.tpap.model.UpiProviderData
import com.mitetix.tpap.resetupi.ResetUpiCallback
import com.mitetix.tpap.viewupi.ViewUpiModel
import com.mitetix.ui.viewmodels.TpapSaveUpiProviderCoroutine
import com.mitetix.ui.viewmodels.TpapViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogLabeled
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.Accounts
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.AddAccountReq
import com.cyralia.ultrasdk.RequestModels.CheckAvailabilityReq
import com.cyralia.ultrasdk.RequestModels.GenerateOTPReq
import com.cyralia.ultrasdk.RequestModels.ListAccounsReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LinkBankAccountFragment : LinkBankFragmentBase(),
    AccountSelectionListener, ResetUpiCallback {

    /**
     * Bound as binding.linkBank in onViewCreated; as an inner class each instance refers to the
     * fragment that created it.
     */
    inner class LinkBankBindingHandler {
        /** The screen whose selection the link button's click reads. */
        val fragment: LinkBankAccountFragment get() = this@LinkBankAccountFragment
    }

    /**
     * Read from the INTENT_DATA_1 argument in onCreate; its id is the accountProvider for account
     * listing, and inn, format and accountProvider must be non-null once OTP generation succeeds,
     * as they are force-unwrapped there.
     */
    lateinit var accountModel: AddBankAccountModel
    /**
     * From INTENT_DATA_3; when empty the account list request is sent without a flag.
     */
    private var accountFlag: String = ""

    /**
     * Set in onAttach and null when the context is not an Activity; every dialog shown here is
     * guarded by it, so with null no dialog appears.
     */
    internal var activity: Activity? = null
    lateinit var binding: LinkBankBinding
    lateinit var bankSheet: LinkBankAdapter
    /**
     * The selection fields below are written by onAccountSelected, partly cleared by handleError's
     * retry, and read by onResult and fetchUpiProviders.
     */
    var selectedIndex = 0
    var selectedAccount: Accounts? = null
    var accountProvider: String = ""
    var accountNumber: String = ""
    private var ifscCode: String = ""

    var cardDigits: String = ""
    var accountType: String = ""
    @JvmField
    var payerVa: String = ""
    var ifsc: String = ""
    var payerVaCopy = ""
    var bankId: String = ""
    var upiAddress: String = ""
    @JvmField
    internal var errorMessages = HashMap<String, String>()
    var viewUpiModel: ViewUpiModel? = null
    /**
     * Known VPAs: filled from the provider list with duplicates dropped, or with the free address
     * VpaCheckCallback found; handleError's retry clears it.
     */
    internal var vpaCandidates = ArrayList<String>()
    val viewModel by activityViewModels<TpapViewModel>()
    var comingFrom: String= ""

    companion object {
        /**
         * At this attempt checkVpaAvailability checks defaultVPA; later attempts check the
         * numbered smallestAvailableVPA.
         */
        private const val INITIAL_ATTEMPT = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? Activity
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // INTENT_DATA_1 must hold an AddBankAccountModel, since the cast is to a non-null type.
        accountModel =  arguments?.get("INTENT_DATA_1") as AddBankAccountModel
        accountFlag = arguments?.getString("INTENT_DATA_3") ?: ""
        errorMessages = HashMap()
        comingFrom = arguments?.getString("COMING_FROM") ?: ""
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = LinkBankBinding.bind(view)
        bindViews()
        // Only the logo stays visible in the shared header; title, badge, icons, bottom navigation
        // and QR image are hidden.
        getLogoImage().visibility = View.VISIBLE
        getTitleText().visibility = View.GONE
        getNotificationBadge().visibility = View.GONE
        getMicIcon().visibility = View.GONE
        getProfileImage().visibility = View.GONE
        getProfileIconTwo().visibility = View.GONE
        getMicIcon().visibility = View.GONE
        getBottomNavLayout().visibility = View.GONE
        getQrImage().visibility = View.GONE
        binding.linkBank = LinkBankBindingHandler()
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = View.VISIBLE

        // Stays up until a reply branch dismisses it; any other Result2 state falls to the empty
        // else and leaves it showing.
        showLoadingDialog()
        observeInOwner(viewModel.fetchUpiProviders()) {
            when (it) {
                is Result2.ServerError -> {
                    dismissLoadingDialog()
                    activity?.let { it1 -> showErrorDialogWithCallback(it1,
                        it.message) { dialog ->
                        dialog.dismiss()
                        // Leaves the screen once the user closes the dialog, as the other two
                        // failure branches do.
                        popBackStack(1)
                    } }
                }
                is Result2.NetworkError -> {
                    dismissLoadingDialog()
                    activity?.let { it1 ->
                        val message = it.cause.message ?: ""
                        showErrorDialogWithCallback(it1,
                            if (message.isEmpty()) getString(R.string.something_went_wrong_try_again) else message
                        ) { dialog ->
                            dialog.dismiss()
                            popBackStack(1)
                        }  }
                }
                is Result2.Success<*> -> {
                    dismissLoadingDialog()
                    val response = it.data as com.mitetix.net.response.Response<List<GetUpiProviderData>>?
                    if (response != null && response.isSuccessful) {
                        val data = response.data
                        // No known providers: look for a free VPA, the mobile number followed by
                        // ".fuelco@icici", passed as both default and candidate so attempt 0
                        // checks exactly that address.
                        if (data == null || data.isEmpty()) {
                            showLoadingDialog()
                            checkVpaAvailability(
                                attempt = INITIAL_ATTEMPT,
                                smallestAvailableVPA = viewModel.getMobileNumber() + ".fuelco@icici",
                                defaultVPA = viewModel.getMobileNumber() + ".fuelco@icici"
                            )
                        } else {
                            val list = ArrayList<String>()
                            data.forEach { cast ->
                                list.add(cast.vpaid)
                            }
                            // toSet keeps first-seen order, so vpaids ["a","b","a"] become
                            // ["a","b"].
                            vpaCandidates = ArrayList(list.toSet())
                            showLoadingDialog()
                            // The dialog shown again covers the account listing, whose reply goes
                            // to ListAccountsCallback.
                            listAccounts()
                        }
                    } else {
                        // Covers both a null response and one with isSuccessful false; a null
                        // message shows an empty dialog.
                        activity?.let { it1 -> showErrorDialogWithCallback(it1,
                            response?.message ?: ""
                        ) { dialog ->
                            dialog.dismiss()
                            popBackStack(1)
                        }  }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Receives a row's details from AccountCheckedListener in positional order; payerVaCopy keeps
     * a second copy of payerVa that handleError's retry does not clear.
     */
    override fun onAccountSelected(position: Int, upiAddress: String, accountNumber: String, cardDigits: String, accountType: String, payerVa: String, accounts: Accounts?, accountProvider: String, ifsc: String, bankId: String, ifscCode: String) {
        selectedIndex = position
        this.upiAddress = upiAddress
        this.accountNumber = accountNumber
        this.cardDigits = cardDigits
        this.accountType = accountType
        this.payerVa = payerVa
        selectedAccount = accounts
        this.accountProvider = accountProvider
        this.ifsc = ifsc
        payerVaCopy = payerVa
        this.bankId = bankId
        this.ifscCode = ifscCode
    }

    /**
     * Builds the add-account request from the stored selection but uses the cardDigits passed
     * here, not the stored field. selectedAccount must be set before this runs, because it is
     * force-unwrapped below; the link button stays hidden until hideProgress.
     */
    override fun onResult(cardDigits: String, expiry: String) {
        showLoadingDialog()
        binding.linkButton.visibility = View.INVISIBLE
        val addAccountReq = AddAccountReq()
        addAccountReq.selectedAccount = selectedAccount
        addAccountReq.accountProvider = accountProvider
        addAccountReq.payerVa = payerVa
        addAccountReq.cardDigits = cardDigits
        addAccountReq.expiryDate = expiry
        addAccountReq.accountType = accountType
        addAccountReq.defaultCredit = "D"
        addAccountReq.defaultDebit = "D"
        val generateOTPReq = GenerateOTPReq()
        val account = addAccountReq.selectedAccount!!
        // OTP request fields come from the selected Accounts row, while the provider and payer VPA
        // come from the add-account request.
        generateOTPReq.accountNumber = account.account
        generateOTPReq.accRefNumber = account.accRefNumber
        generateOTPReq.accountProvider = addAccountReq.accountProvider
        generateOTPReq.ifsc = account.ifsc
        generateOTPReq.payerName = account.name
        generateOTPReq.payerVa = addAccountReq.payerVa
        generateOTPReq.seqNo =
            if (viewModel.sdkManager != null)
                b0.r()
            else
                null
        // The add-account request travels with the OTP call under the ADD_ACCOUNT request code;
        // with no sdkManager nothing is sent and no callback runs.
        viewModel.sdkManager?.generateOTPForVpaCreation(generateOTPReq, RequestCodes.ADD_ACCOUNT.requestCode,addAccountReq, object : UltraSDKCallBack{
            override fun onFailure(
                response: USDKResponse?,
                throwable: Throwable?
            ) {
                hideProgress()
                val key = response?.response
                // A code with an entry in errorMessages gets that message and skips handleError,
                // so the already-mapped retry dialog is not offered for it.
                if (key != null && errorMessages.containsKey(key)) {
                    val message = errorMessages[key]
                    showMappedError(RequestCodes.ADD_ACCOUNT.requestCode, Gson().toJson(generateOTPReq), Gson().toJson(response), message)
                    return
                }
                handleError(
                    RequestCodes.ADD_ACCOUNT.requestCode,
                    Gson().toJson(generateOTPReq),
                    Gson().toJson(response),
                    response
                )
            }

            override fun onResponse(response: USDKResponse?) {
                hideProgress()
                val mobileAppData = response?.mobileAppData

                // Success is either app data whose result is "SUCCESS" in any case, or no app data
                // with the message "Transaction Successful"; both save the provider with the
                // fragment's current payerVa, anything else goes to handleError.
                if (mobileAppData != null) {
                    if (mobileAppData.result.equals("SUCCESS", true)) {
                        fetchUpiProviders(payerVa, accountModel.inn!!, accountModel.id.toString(), accountModel.format!!, accountModel.accountProvider!!)
                    } else {
                        handleError(RequestCodes.ADD_ACCOUNT.requestCode, Gson().toJson(generateOTPReq), Gson().toJson(response), response)
                    }
                }
                else{
                    if(response?.message.equals("Transaction Successful",true)){
                        fetchUpiProviders(payerVa, accountModel.inn!!, accountModel.id.toString(), accountModel.format!!, accountModel.accountProvider!!)
                    }
                    else{
                        handleError(RequestCodes.ADD_ACCOUNT.requestCode, Gson().toJson(generateOTPReq), Gson().toJson(response), response)
                    }

                }
            }
        })
    }

    /**
     * Sends one availability check; VpaCheckCallback gets defaultVPA as the base for retries and
     * smallestAvailableVPA as the address to keep if free. Attempt 0 checks the default, attempt 1
     * the numbered candidate.
     */
    internal fun checkVpaAvailability(attempt: Int, smallestAvailableVPA: String, defaultVPA: String) {
        val req = CheckAvailabilityReq()
        req.seqNo =
            if (viewModel.sdkManager != null)
                b0.r()
            else
                null
        req.va = if (attempt == INITIAL_ATTEMPT) defaultVPA else smallestAvailableVPA
        viewModel.sdkManager?.checkVPAAvailability(req, RequestCodes.CHECK_VPA_AVAILABILITY.requestCode,
            VpaCheckCallback(attempt,this,defaultVPA,smallestAvailableVPA)
        )
    }

    internal fun listAccounts() {
        viewUpiModel = ViewUpiModel()
        val listAccounsReq = ListAccounsReq()
        listAccounsReq.payerName = viewModel.repository.getCustomerName()
        listAccounsReq.accountProvider = accountModel.id.toString()
        listAccounsReq.seqNo = if (viewModel.sdkManager != null) b0.r() else null
        if (accountFlag.isNotEmpty())
            listAccounsReq.accountFlag = accountFlag
        viewModel.sdkManager?.listAccounts(listAccounsReq, RequestCodes.LIST_ACCOUNTS.requestCode, ListAccountsCallback(this,listAccounsReq))
    }

    /** Logs the failure, then shows the message that errorMessages maps its code to. */
    fun showMappedError(requestCode: String, requestJson: String, responseJson: String, message: String?) {
        viewModel.logUpiError(requestCode, requestJson, responseJson) {
            activity?.let {
                showErrorDialog(it, message)
            }
        }
    }

    /**
     * Three outcomes: the already-mapped case, matched by either message in any case or by code
     * "1010" or "30", asks whether to retry; any other non-null response is logged and its own
     * message shown; a null response is logged with the generic message.
     */
    fun handleError(requestCode: String, requestJson: String, responseJson: String, response: USDKResponse?) {
        if (response != null) {
            if (response.message?.equals("VPA already mapped to same User", true) == true || response.response == "1010"
                || response.message?.equals(
                    "VA Account already mapped to some User", true
                ) == true || response.response == "30"
            ) {
                // When activity is null the return inside let is skipped, so control reaches the
                // generic logging at the end.
                activity?.let {
                    showYesNoDialogLabeled(
                        it,
                        "VPA already mapped to same User.Do you want to try with new VPA ?",
                        {
                            // OK clears the chosen account details and known VPAs, then restarts
                            // the free-VPA search at attempt 0, as onViewCreated does for a user
                            // with no providers.
                            selectedIndex = 0
                            vpaCandidates.clear()
                            upiAddress = ""
                            accountNumber = ""
                            cardDigits = ""
                            accountType = ""
                            payerVa = ""
                            showLoadingDialog()
                            checkVpaAvailability(
                                attempt = INITIAL_ATTEMPT,
                                smallestAvailableVPA = viewModel.getMobileNumber() + ".fuelco@icici",
                                defaultVPA = viewModel.getMobileNumber() + ".fuelco@icici"
                            )
                        },
                        {
                            popBackStack(1)
                        },
                        yesText = "OK",
                        noText = "Cancel"
                    )
                    return
                }
            } else {
                viewModel.logUpiError(requestCode, requestJson, responseJson) {
                    activity?.let {
                        showErrorDialog(it, response.message)
                    }
                }
                return
            }
        }
        viewModel.logUpiError(requestCode, requestJson, responseJson) {
            activity?.let {
                showErrorDialog(it,getString(R.string.something_went_wrong_try_again))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchUpiProviders(payerVa : String, inn: String, id: String, format: String, accountProvider: String) {
        showLoadingDialog()
        val model = viewModel
        val result = MutableLiveData<Result2<Response<List<UpiProviderData>>>>()
        // saves the new UPI provider in the view model's scope and posts the outcome to result
        b0.u(model).launch {
            model.TpapSaveUpiProviderCoroutine(
                result,
                payerVa,
                inn,
                id,
                format,
                accountProvider,
                accountNumber,
                ifscCode,
                bankId
            )
        }
        observeInOwner(
            result,
            LinkBankResultCallback(this, payerVa, accountProvider, id))
    }

    /**
     * Ends a busy phase: dismisses the loading dialog and shows again the link button that
     * onResult hid.
     */
    fun hideProgress(){
        dismissLoadingDialog()
        binding.linkButton.visibility = View.VISIBLE
    }

}
