/*
 * Serves as a dialog click callback: it starts HPGasBookingActivity through the fragment's result
 * launcher with intentData7 as CONSUMER_NUMBER, then dismisses the dialog.
 */
package com.mitetix.hpGas

import android.app.Dialog
import android.content.Intent
import com.mitetix.hpGas.payment.HPGasBookingActivity

class BookingLauncher(private val fragment: ChooseLpgBookingModeFragment) : (Dialog) -> Unit {
    override fun invoke(
        dialog: Dialog
    ) {
        val i = Intent(fragment.requireContext(), HPGasBookingActivity::class.java)
        i.putExtra(
            "CONSUMER_NUMBER", fragment.intentData7
        )
        fragment.resultLauncher.launch(i)
        dialog.dismiss()
    }
}
