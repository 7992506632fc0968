/*
 * Dismisses the dialog first and then calls popBackStack(1) on the owning DistrictFragment.
 */
package com.mitetix.hpGas

import android.app.Dialog

class DistrictServerErrorDismissHandler(private val owner: DistrictFragment) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        owner.popBackStack(1)
    }
}
