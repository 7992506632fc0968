/*
 * Dismisses the loading dialog. For a successful, non-empty list of validateMpin Data, it copies
 * the first entry's transaction id into the fragment and the receipt caption, and an empty id
 * becomes "-". Failures change nothing else.
 */
package com.mitetix.tpap.merchantpayment

import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class TransactionIdHandler(val f: UpiPaymentReceiptFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        f.dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                val data =
                    (result.data as Response<*>?)?.data as List<Data?>?

                if ((data ?: listOf()).isNotEmpty()) {
                    val trxnId = data!![0]!!.transaction_Id ?: ""
                    f.upiTxnId = if (trxnId.isEmpty()) "-" else trxnId
                    f.binding!!.captionText.text = trxnId.ifEmpty { "-" }
                }

            }
            else -> {
            }
        }

    }
}
