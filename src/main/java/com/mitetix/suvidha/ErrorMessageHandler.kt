/*
 * Maps a code to an error dialog on the status screen. The code 1000 means nothing to report. Any
 * other code is used as a string resource id, and null falls back to the generic retry message.
 */
package com.mitetix.suvidha

import com.mitetix.R
import com.mitetix.utility.showErrorDialog

class ErrorMessageHandler(
    private val fragment: MandatoryInspectionStatusFragment
) : (Int?) -> Unit {
    override fun invoke(errorCode: Int?) {
        when (errorCode) {
            1000 -> return
            else -> fragment.requireActivity().showErrorDialog(
                fragment.getString(errorCode ?: R.string.something_went_wrong_try_again)
            )
        }
        return
    }
}
