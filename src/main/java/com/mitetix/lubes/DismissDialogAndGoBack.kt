/*
 * Dismisses the given Dialog, then sends a back press to the host activity of the cart fragment.
 */
package com.mitetix.lubes

import android.app.Dialog

internal class DismissDialogAndGoBack(private val fragment: LubesCartFragment) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        (p1 as Dialog).dismiss()
        fragment.requireActivity().onBackPressed()
    }
}
