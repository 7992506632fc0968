package com.mitetix.utility

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

// LUBES: the message dialog of the lubes payment screen (showMessageDialog): the caller binds the
// title, message and button labels, and gets the positive and negative clicks.
class CustomDialogView {
    var title: String = ""
    var message: String = ""
    var negativeText: String? = null
    var positiveText: String? = null

    fun bindMessage(context: Context, title: String, message: String, negativeBtn: String?, positiveBtn: String?) {
        this.title = title
        this.message = message
        this.negativeText = negativeBtn
        this.positiveText = positiveBtn
    }
}

/**
 * Shows a non-cancelable dialog. The positive button is always there (labelled OK when no label was
 * bound); the negative one only when a label was bound. Each click dismisses the dialog, then runs
 * its action.
 */
fun showCustomDialog(
    activity: Activity,
    bind: (CustomDialogView) -> Unit,
    onPositive: () -> Unit,
    onNegative: () -> Unit
): AlertDialog {
    val view = CustomDialogView()
    bind(view)
    val builder = AlertDialog.Builder(activity)
        .setTitle(view.title)
        .setMessage(view.message)
        .setCancelable(false)
        .setPositiveButton(view.positiveText.takeUnless { it.isNullOrEmpty() } ?: activity.getString(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            onPositive()
        }
    if (!view.negativeText.isNullOrEmpty()) {
        builder.setNegativeButton(view.negativeText) { dialog, _ ->
            dialog.dismiss()
            onNegative()
        }
    }
    return builder.show()
}
