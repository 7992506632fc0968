/*
 * Receives the SDK's list-accounts result for the link-bank screen. On failure it hides the
 * loading dialog and picks a message, preferring the fragment's mapping for the response code over
 * the response's own message. It then logs the request and response as JSON, and only after
 * logging finishes shows an error dialog whose dismissal pops the fragment. On success it prepends
 * an empty placeholder account, appends the fetched accounts, shares that model with the view
 * model and binds it to the bank list.
 */
package com.mitetix.tpap.linkbank

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.gson.Gson
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.ErrorCodes.RequestCodes
import com.cyralia.ultrasdk.Models.Accounts
import com.cyralia.ultrasdk.Models.USDKResponse
import com.cyralia.ultrasdk.RequestModels.ListAccounsReq

class ListAccountsCallback(
    private val fragment: LinkBankAccountFragment,
    private val listAccountsRequest: ListAccounsReq
) : UltraSDKCallBack {
    override fun onFailure(response: USDKResponse?, e: Throwable?) {
        fragment.dismissLoadingDialog()
        var errorMessageToShow: String? = response?.message

        if (fragment.errorMessages.containsKey(response?.response)) {
            errorMessageToShow = fragment.errorMessages[response?.response]
        }

        fragment.viewModel.logUpiError(
            RequestCodes.LIST_ACCOUNTS.getRequestCode(),
            Gson().toJson(listAccountsRequest),
            Gson().toJson(response)
        ) {
            fragment.activity?.let { activity ->
                activity.showErrorDialogWithCallback(
                    errorMessageToShow,
                    DialogDismissCallback(fragment)
                )
            }
        }
    }

    override fun onResponse(response: USDKResponse?) {
        fragment.viewUpiModel?.let {
            // The placeholder at index 0 puts real accounts from position 1 onward. Nothing is
            // added if the model or its list is null.
            it.account?.add(0, Accounts())
        }
        // Any missing level of nested data gives an empty list, leaving only the placeholder.
        val accounts = response?.mobileAppData?.details?.accounts?.toList() ?: arrayListOf()
        fragment.viewUpiModel?.account?.addAll(accounts)
        val upiList = fragment.viewUpiModel
        fragment.viewModel.upiModel = upiList

        upiList?.let {
            // Set up the bank list
            val layoutManager = LinearLayoutManager(fragment.requireContext())
            fragment.binding.bankList.layoutManager = layoutManager
            fragment.bankSheet = LinkBankAdapter(
                upiList,
                fragment.accountModel
            )

            fragment.bankSheet.accountSelectionListener = fragment
            
            // Suggestions adapter for the account list
            val adapter = ArrayAdapter(
                fragment.requireContext(),
                android.R.layout.simple_list_item_1,
                fragment.vpaCandidates
            )
            fragment.bankSheet.accountAdapter = adapter

            
            fragment.binding.bankList.adapter = fragment.bankSheet
        }

        // Dismissed after binding, and also when the model is null.
        fragment.dismissLoadingDialog()
    }
}
