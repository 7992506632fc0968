/*
 * Callback that ends a pending request on screen by showing the button again, hiding the progress
 * bar and closing the dialog. The list and status it receives are ignored.
 */
package com.mitetix.fragments.lpgPortRqst

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import com.mitetix.constants.enums.ResultState
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data

class ButtonProgressDismisser(
    private val button: AppCompatButton,
    private val progressBar: ProgressBar,
    private val dialog: Dialog,
) : (List<Data>, ResultState, String) -> Unit {

    override fun invoke(data: List<Data>, status: ResultState, message: String) {
        button.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        // A message containing "incorrect", in any letter case, leaves the dialog open, while an
        // empty message closes it.
        if (!message.contains("incorrect", ignoreCase = true)) {
            dialog.dismiss()
        }
    }
}
