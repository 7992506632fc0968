/*
 * Routes a merchant lookup result. The loading dialog is dismissed, and server and network errors
 * are shown in a dialog and spoken aloud with the speech queue flushed. A successful list is
 * handled by its size: a null or empty list shows a no-data dialog, more than one merchant opens a
 * selection sheet with the activity as listener, and exactly one goes to the payment confirmation.
 * Other results, and responses not marked successful, do nothing further.
 */
package com.mitetix.dashboard

import android.speech.tts.TextToSpeech
import com.mitetix.R
import com.mitetix.bottomsheetdialog.MerchantDetailsBottomSheet
import com.mitetix.model.MerchantDetailFroLatLng
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

/**
 * Handles the merchant lookup result: errors are shown and spoken, several merchants open a
 * selection sheet and a single merchant goes straight to the payment confirmation.
 */
class MerchantResponseHandler(
    private val activity: HomePageActivity,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val response = p1 as Result2<*>
        activity.dismissLoadingDialog()
        if (response is Result2.ServerError) {
            activity.showErrorDialog(response.message)
            // The !! throws if the activity's text-to-speech engine is null.
            activity.textToSpeech!!.speak(response.message, TextToSpeech.QUEUE_FLUSH, null, null)
        } else if (response is Result2.NetworkError) {
            val message = response.cause.message ?: ""
            // A null or empty cause message falls back to the generic retry text.
            activity.showErrorDialog(message.ifEmpty { activity.getString(R.string.something_went_wrong_try_again) })
            activity.textToSpeech!!.speak(message.ifEmpty { activity.getString(R.string.something_went_wrong_try_again) }, TextToSpeech.QUEUE_FLUSH, null, null)
        } else if (response is Result2.Success) {
            val res = response.data as Response<*>?
            if (res?.isSuccessful == true) {
                if (res.data == null || (res.data as Collection<*>).isEmpty()) {
                    activity.showErrorDialog(activity.getString(R.string.no_data_found))
                } else if ((res.data as List<MerchantDetailFroLatLng>).size > 1) {
                    val sheet = MerchantDetailsBottomSheet()
                    sheet.merchantList = res.data
                    sheet.listener = activity
                    sheet.show(activity.supportFragmentManager, "")
                } else if (res.data.size == 1) {
                    activity.showPaymentConfirmDialog(res.data.getOrElse(0) { null })
                }
            }
        }
    }
}
