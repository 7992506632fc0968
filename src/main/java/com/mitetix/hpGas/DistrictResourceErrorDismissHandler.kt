/*
 * Dismiss callback for the resource-error dialog: it closes the dialog, then pops one entry off
 * the district screen's back stack.
 */
package com.mitetix.hpGas

import android.app.Dialog

internal class DistrictResourceErrorDismissHandler(val _this: DistrictFragment) : (Dialog) -> Unit {
    operator override fun invoke(p1: Dialog){
        p1.dismiss()
        _this.popBackStack(1)
    }
}
