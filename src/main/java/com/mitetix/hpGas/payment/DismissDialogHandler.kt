/*
 * Stateless shared callback that only dismisses the Dialog it is given.
 */
package com.mitetix.hpGas.payment

import android.app.Dialog

internal object DismissDialogHandler : (Any) -> Unit {
    override fun invoke(p1: Any) {
                (p1 as Dialog).dismiss()
            }
        }
