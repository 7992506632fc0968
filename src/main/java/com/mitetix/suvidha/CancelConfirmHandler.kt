/*
 * Runs when the user confirms a cancellation. It shows a loading dialog and launches
 * cancelBookingCoroutine with the reason, reference and mobile number read from the fragment. It
 * then observes a fresh MutableLiveData with GenericResultHandler and closes the dialog.
 */
package com.mitetix.suvidha

import android.app.Dialog
import androidx.appcompat.app.b0
import androidx.lifecycle.MutableLiveData
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.suvidha.viewmodel.cancelBookingCoroutine
import kotlinx.coroutines.launch

class CancelConfirmHandler(
    private val fragment: CancelBookingFragment
) : (Any?) -> Unit {
    override fun invoke(dialog: Any?) {
        // The argument must be a Dialog, otherwise the cast throws ClassCastException.
        val dlg = dialog as Dialog
        fragment.showLoadingDialog()
        val viewModel = fragment.viewModel
        // A null reason would become the text "null", but CancelAction opens this dialog only
        // after a non-empty reason.
        val cancelId = fragment.cancelReason.toString()
        val consumerRef = fragment.arguments?.getString("INTENT_DATA_2").orEmpty()
        val mobileNumber = fragment.arguments?.getString("INTENT_DATA_1").orEmpty()
        // A new LiveData is made for each confirmation, so each result is observed by its own
        // handler.
        val res = MutableLiveData<Result2<String>>()
        b0.u(viewModel).launch { cancelBookingCoroutine(res, viewModel, cancelId, consumerRef, mobileNumber) }
        fragment.observeInOwner(res, GenericResultHandler(fragment))
        dlg.dismiss()
    }
}
