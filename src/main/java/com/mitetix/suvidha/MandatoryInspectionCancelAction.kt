/*
 * Dialog callback that dismisses the dialog first, then calls popBackStack(0) on the inspection
 * request fragment.
 */
package com.mitetix.suvidha

import android.app.Dialog

class MandatoryInspectionCancelAction(private val fragment: MandatoryInspectionRequestFragment) : ((Dialog) -> Unit){

    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        fragment.popBackStack(0)
    }

}
