/*
 * When a merchant is picked, this passes it to the sheet's listener if one is set, and then
 * dismisses the sheet's dialog.
 */
package com.mitetix.bottomsheetdialog

import com.mitetix.model.MerchantDetailFroLatLng

internal class MerchantSelectedHandler(private val fragment: MerchantDetailsBottomSheet) :
    Function1<MerchantDetailFroLatLng, Unit> {

    override fun invoke(merchant: MerchantDetailFroLatLng) {
        fragment.listener?.onMerchantDetail(merchant)
        fragment.dialog?.dismiss()
    }
}
