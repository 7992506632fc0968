/*
 * Consumes a Result2 whose payload is validateMpin Data, and dismisses the loading dialog first.
 * It stores the transaction status and id on the fragment and plays the bundled PaymentSuccess.mp3
 * asset once when the status is 64901. It then calls populatePendingReceipt in every branch, so
 * the receipt is redrawn whether or not the call succeeded.
 */
package com.mitetix.tpap.merchantpayment

import android.media.MediaPlayer
import android.util.Log
import com.mitetix.modelLiveData.regiserUser.model.validateMpin.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class PaymentSoundHandler(val f: UpiPaymentReceiptFragment) :
    Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        f.dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                val data =
                    (result.data as Response<*>?)?.data as Data?

                f.upiTxnStatus = data?.original_txn_status?.toString() ?: "64903"
                f.upiTxnId = data?.hpPay_Transaction_Id ?: ""

                if (f.upiTxnStatus == "64901") {
                    val context = f.requireContext()
                    val m = MediaPlayer()
                    try {
                        val descriptor = context.assets.openFd("PaymentSuccess.mp3")
                        m.setDataSource(
                            descriptor.fileDescriptor,
                            descriptor.startOffset,
                            descriptor.length
                        )
                        descriptor.close()

                        m.prepare()
                        m.setVolume(1f, 1f)
                        m.isLooping = false
                        // The player releases itself on completion or on error, so nothing keeps a
                        // reference to it after start.
                        m.setOnCompletionListener { it.release() }
                        m.setOnErrorListener { mp, _, _ ->
                            mp.release()
                            true
                        }
                        m.start()

                    } catch (e: Exception) {
                        Log.e("Error", e.localizedMessage, e)
                        m.release()
                    }
                }

                f.populatePendingReceipt()

            }

            else -> {
                f.upiTxnStatus = "64903"
                f.upiTxnId = ""
                f.populatePendingReceipt()
            }
        }

    }
}
