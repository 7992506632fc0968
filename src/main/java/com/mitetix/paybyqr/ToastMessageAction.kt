package com.mitetix.paybyqr

import com.mitetix.utility.showErrorDialog
import kotlin.jvm.internal.Ref

/**
 * Reads message.element only when invoked, so later changes to the ref are shown.
 */
class ToastMessageAction(private val activity: PaymentOptionsActivity, private val message: Ref.ObjectRef<String>) : Function0<Unit> {
    override fun invoke() {
        showErrorDialog(activity, message.element)
    }
}
