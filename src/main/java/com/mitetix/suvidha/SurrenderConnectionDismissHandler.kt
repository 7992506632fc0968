package com.mitetix.suvidha

import android.app.Dialog
import com.google.android.play.core.splitinstall.b0

class SurrenderConnectionDismissHandler(
    private val fragment: SurrenderConnectionFragment
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Runs b0.F(fragment).popBackStack() before dismissing. A non-Dialog argument throws.
        b0.F(fragment).popBackStack()
        (p1 as Dialog).dismiss()
    }
}
