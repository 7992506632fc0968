/*
 * Dialog callback that closes the dialog, shows loading and opens an auth session for the charging
 * station. The view model's charge box and connector type are used when both are non-empty.
 * Otherwise the values come from the screen's station details, which may be null.
 */
package com.mitetix.chargegrid.connector

import android.app.Dialog
import com.mitetix.magentasdk.volley.AuthSession
import timber.log.Timber

internal class ChargeStartDialogAction(
    private val fragment: ChargeGridConnectorFragment
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.showLoadingDialog()
        val chargeBoxId = fragment.viewModel.getChargeBoxId()
        val connectorType = fragment.viewModel.getConnectorType()
        Timber.d("chargeBoxId: $chargeBoxId connectorType: $connectorType")
        // Both must be set, so a view model holding only one of them falls back to moreDetails.
        if (chargeBoxId.isNotEmpty() && connectorType.isNotEmpty()) {
            fragment.requireContext()
            AuthSession(
                fragment,
                fragment.extraData,
                fragment.viewModel.getUserId(),
                chargeBoxId,
                connectorType
            )
        } else {
            fragment.requireContext()
            AuthSession(
                fragment,
                fragment.extraData,
                fragment.viewModel.getUserId(),
                fragment.moreDetails?.chargeBoxId,
                fragment.moreDetails?.connectorType
            )
        }
    }
}
