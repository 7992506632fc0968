/*
 * Dialog callback that closes the dialog, then shows a connector fragment on the back stack,
 * passing the details fragment's connector id as INTENT_DATA_2.
 */
package com.mitetix.chargegrid.details

import android.app.Dialog
import androidx.core.os.bundleOf
import com.mitetix.chargegrid.connector.ChargeGridConnectorFragment

class ConnectorOpenAction(private val detailsFragment: ChargeGridMoreDetailsFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        detailsFragment.showFragment(ChargeGridConnectorFragment().apply {
            arguments = bundleOf("INTENT_DATA_2" to detailsFragment.connectorId)
        }, backStackName = ChargeGridConnectorFragment::class.java.name);
    }
}
