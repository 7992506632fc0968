/*
 * Click handler for a transaction row: it reports its captured position to the adapter's listener,
 * which must be non-null at click time.
 */
package com.mitetix.viewstatement.txndetails

import android.view.View

internal class TransactionItemClickAction(
    private val adapter: TransactionAdapter,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        adapter.listener!!.onPositionClicked(position)
    }
}
