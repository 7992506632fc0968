package com.mitetix.tpap.upidetails

import android.view.View

// index is passed by the adapter but not used by this listener
class CheckBalanceClickListener(private val communicator: UpiDetailsAdapter, index: Int) : (View) -> Unit {
    /**
     * Hands off to the communicator set on the adapter. The view and the index are ignored.
     */
    override fun invoke(it: View) {
        communicator.communicator.onBackPressed()
    }
}
