package com.mitetix.fragments.loyalty.loyaltyfragments

import android.app.Dialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Confirm callback after points are credited. It refetches lube points and uses an empty type when
 * loyaltyType is null.
 */
class ConfirmAndSubmitAction(val fragment: LoyaltyDashboardFragment) : (Dialog) -> Unit {
    override fun invoke(dlg: Dialog) {
        with(fragment) {
            showLoadingDialog()
            val vm = lpgViewModel
            val t = loyaltyType ?: ""
            vm.viewModelScope.launch {
                vm.doGetLubesPoints(t)
            }
        }
        dlg.dismiss()
    }
}
