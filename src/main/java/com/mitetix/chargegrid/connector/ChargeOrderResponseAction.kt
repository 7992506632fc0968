/*
 * Handles the reply to the order that startChargingOrder posts. Either error kind shows a dialog,
 * clears the fragment's in-flight flag and closes the loading dialog. A success stores the order
 * id in shared preferences and then sends the charge request built from the screen's station
 * details and request tag.
 */
package com.mitetix.chargegrid.connector

import com.mitetix.chargegrid.connector.model.GenerateChargeGridPreset
import com.mitetix.magentasdk.volley.ChargeOrderRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ChargeOrderResponseAction(
    private val fragment: ChargeGridConnectorFragment,
    private val requestTag: String
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        if (result is Result2.ServerError) {
            showErrorDialog(fragment.requireActivity(), result.message)
            fragment.isRequestInProgress = false
            fragment.dismissLoadingDialog()
        } else if (result is Result2.ResourceError) {
            showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            fragment.isRequestInProgress = false
            fragment.dismissLoadingDialog()
        } else if (result is Result2.Success<*>) {
            // A null response or null data gives a null orderId, which is stored as the text null.
            val response = result.data as Response<*>?
            val orderId = (response?.data as GenerateChargeGridPreset?)?.order_Id
            fragment.viewModel.repository.prefs.preferences.edit().putString("order_Id", orderId.toString()).apply()
            // Without station details no request is sent, and the loading dialog and in-flight
            // flag stay as they are.
            if (fragment.moreDetails != null) {
                fragment.requireContext()
                ChargeOrderRequest(
                    fragment,
                    fragment.extraData,
                    fragment.viewModel.getUserId(),
                    fragment.moreDetails?.chargeBoxId,
                    fragment.moreDetails?.connectorType,
                    fragment.moreDetails?.enterprise,
                    fragment.moreDetails?.createdBy,
                    requestTag
                )
            }
        }
    }
}
