/*
 * Handles the SDK's answer to AddBankFragment's provider-list request by writing into that
 * fragment's fields. On a response it rebuilds fragment.providers from the returned providers. It
 * drops credit-line, credit-card and CBDC entries and picks a bank logo drawable for each IIN,
 * then sets up the layout manager, the adapter, the dividers and the search watcher. An empty
 * result and a failure both show an error dialog; dismissing that dialog pops the back stack. Both
 * paths dismiss the loading dialog first.
 */
package com.mitetix.tpap.addbank

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.tpap.addbank.communication.AddBankAccountModel
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialogWithCallback
import com.cyralia.ultrasdk.AdaptersAndCallbacks.UltraSDKCallBack
import com.cyralia.ultrasdk.Models.Providers
import com.cyralia.ultrasdk.Models.USDKResponse

class ListProviderCallback(private val fragment: AddBankFragment):UltraSDKCallBack {
    override fun onResponse(respData: USDKResponse?) {
        fragment.dismissLoadingDialog()
        // Stops when the fragment has no context, because requireContext would then throw.
        if (fragment.context == null) return
        val accounts : ArrayList<AddBankAccountModel> = fragment.providers
        // Cleared in place because the adapter and the watcher share this list instance.
        accounts.clear()
        val fetchedAccounts = respData?.mobileAppData?.details?.providers
        // A null anywhere in the response chain gives an empty copy, which leads to the error
        // dialog below.
        val fetchedAcc: MutableList<Providers> = ArrayList((fetchedAccounts ?: mutableListOf()))
        for (account in fetchedAcc){
            val imageName = "ic_bank_" + account.iin
            // Looks up the drawable by name. For example, iin "1234" looks for "ic_bank_1234".
            // getIdentifier returns 0 when that drawable does not exist, and ic_bank_default is
            // used instead.
            var imageID = fragment.requireContext().resources.getIdentifier(imageName,"drawable", fragment.requireContext().packageName)
            // The match is a case-insensitive substring, so a provider named "Bank credit card" or
            // "CBDC Wallet" is skipped. The spellings with and without a space are listed
            // separately because contains matches literal text.
            if (!account.accountProvider.contains("CreditLine",true) && !account.accountProvider.contains("CBDC",true) && !account.accountProvider.contains("Credit Card",true) && !account.accountProvider.contains("Credit Line",true) && !account.accountProvider.contains("CreditCard",true))
                accounts.add(AddBankAccountModel(account.id, account.accountProvider,account.iin, if (imageID != 0) imageID else R.drawable.ic_bank_default,account.regMobFormat))
        }
        // This path is also taken when every provider was filtered out, not only when the response
        // held none.
        if (accounts.isEmpty()) {
            var msg: String? = respData?.message
            // The custom message replaces the SDK's only when the response code is a key;
            // otherwise respData.message is used, which may be null.
            if (fragment.errorMessages.containsKey(respData?.response)) {
                msg = fragment.errorMessages[respData?.response]
            }
            fragment.activity?.let { activity ->
                showErrorDialogWithCallback(
                    activity, msg
                ) {
                    it?.dismiss()
                    // Closing the dialog also leaves this screen.
                    fragment.popBackStack( 1)
                }
            }
            return
        }

        val mLayoutManager = LinearLayoutManager(fragment.requireContext())
        fragment.binding!!.recyclerView.layoutManager = mLayoutManager
        fragment.adapter = AddBankAdapter(accounts)
        // The accountFlag is passed as the adapter's searchQuery.
        fragment.adapter?.searchQuery = fragment.accountFlag
        // Row taps are routed to fragment.onAccountSelected.
        fragment.adapter?.accountListener = fragment
        fragment.binding!!.recyclerView.adapter = fragment.adapter
        //Adding dividers and an entry animation to the RecyclerView
        fragment.binding!!.recyclerView.addItemDecoration(DividerItemDecoration(fragment.requireContext(), mLayoutManager.orientation))
        fragment.binding!!.recyclerView.runLayoutAnimation(R.anim.layout_animation_fall_down)

        // The watcher gets the full, unfiltered list, so each query filters from every kept
        // provider.
        fragment.binding!!.editText.addTextChangedListener(
            DelayedTextWatcher(fragment,accounts)
        )
    }

    override fun onFailure(respData: USDKResponse?, exception: Throwable?) {
        fragment.dismissLoadingDialog()
        var msg: String? = respData?.message
        // The same message choice as in the empty-list case above.
        if (fragment.errorMessages.containsKey(respData?.response)) {
            msg = fragment.errorMessages[respData?.response]
        }
        fragment.activity?.let { activity ->
            showErrorDialogWithCallback(
                activity, msg
            ) {
                it?.dismiss()
                fragment.popBackStack( 1)
            }
        }
    }
}
