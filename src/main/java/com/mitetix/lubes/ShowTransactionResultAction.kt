/*
 * Dismisses the dialog and shows the activity's message dialog with the transaction id and bank
 * reference id from a response that must be Success; a missing id becomes an empty string.
 */
package com.mitetix.lubes

import android.app.Dialog
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class ShowTransactionResultAction(private val activity: LubesPaymentOptionsActivity, private val txnResponse: Result2<Response<Map<String, Any?>>>) : Function1<Any, Unit> {

    override fun invoke(dialog: Any) {
        (dialog as Dialog).dismiss()
        val txnResponse1 = txnResponse as Result2.Success
        val hcpTxnId = if (txnResponse1.data.data!!.containsKey("HPCLTxnID")) txnResponse1.data.data!!["HPCLTxnID"] as String? else ""
        val bankRefId = txnResponse1.data.data!!["BankRefID"] ?: ""

        activity.showMessageDialog(hcpTxnId ?: "", bankRefId as String, activity.selectedPaymentOption!!.bankId)
    }
}
