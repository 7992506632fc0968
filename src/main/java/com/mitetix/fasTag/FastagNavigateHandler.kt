package com.mitetix.fasTag

import android.app.Dialog

class FastagNavigateHandler(
    private val fragment: MapFastagFragment2
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // Pushes SelectBankFragment onto the back stack, then dismisses the confirmation dialog.
        fragment.showFragment(
            SelectBankFragment(),
            tag = SelectBankFragment::class.java.name,
            addToBackStack = true
        )
        dialog.dismiss()
    }
}
