/*
 * Confirmation callback for redeeming lubes. It shows the loading dialog, runs RedeemCallLoader in
 * homeViewModel's scope with the query and the fragment's intentData, and registers
 * RedeemResponseHandler on a fresh LiveData that the call writes to. The confirmation dialog is
 * dismissed right after the request starts, not after it finishes.
 */
package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.RedeemCallLoader
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyfragments.redeem.RedeemDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class FetchRedeemDataAction(
    val fragment: RedeemLubesFragment,
    val query: String
) : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        with(fragment) {
            val locData = intentData
            showLoadingDialog()
            val vm = homeViewModel
            val redeemLiveData = MutableLiveData<Result2<Response<RedeemDataList>>>()
            vm.viewModelScope.launch {
                RedeemCallLoader(redeemLiveData, vm, query, locData)()
            }
            fragment.observeInOwner(redeemLiveData, RedeemResponseHandler(fragment))
        }
        dlg.dismiss()
    }
}
