/*
 * Handles the result of an add-money call made from PaymentOptionsActivity. Either error closes
 * the loading dialog and shows a message. A usable success reads the order ID and raw transaction
 * ID into the activity, then starts a follow-up call built from those IDs. That call's result goes
 * to VpaValidationHandler, together with the request this handler was created with.
 */
package com.mitetix.paybyqr

import com.mitetix.R
import com.mitetix.extensions.observeInActivity
import com.mitetix.modelLiveData.regiserUser.model.lpgBookNowModel.AddMoneyRequest
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class AddMoneyResponseHandler(
    private val activity: PaymentOptionsActivity,
    private val request: AddMoneyRequest
) : (Result2<*>) -> Unit {
    override fun invoke(response: Result2<*>) {
        // Result2 values other than the two errors and Success fall to the empty else branch and
        // are ignored.
        when (response) {
            is Result2.ServerError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity, response.message)
            }

            is Result2.ResourceError -> {
                activity.dismissLoadingDialog()
                showErrorDialog(activity, activity.getString(response.resId))
            }

            is Result2.Success<*> -> {
                activity.dismissLoadingDialog()
                val addMoneyResponse = activity.addMoneyViewModel
                // The body counts as usable only when getMapString, given an empty key and the
                // body's data map, returns non-null; otherwise a generic retry message is shown
                // instead.
                if (addMoneyResponse.getMapString(
                        "",
                        (response.data as Response<*>?)?.data as Map<String, Any?>?
                    ) == null
                ) {
                    activity.dismissLoadingDialog()
                    showErrorDialog(
                        activity,
                        activity.getString(R.string.something_went_wrong_try_again)
                    )
                } else {
                    // Missing IDs become empty strings, so the activity's orderId and
                    // rawTransactionId are set before the follow-up call reads them.
                    activity.orderId = addMoneyResponse.getMapString(
                        "order_Id",
                        response.data?.data as Map<String, Any?>?
                    )
                        ?: ""

                    activity.rawTransactionId = addMoneyResponse.getMapString(
                        "raw_Transaction_Id",
                        response.data?.data as Map<String, Any?>?
                    )
                        ?: ""

                    // The loading dialog reopens for the follow-up call, which uses the two IDs
                    // just stored.
                    activity.showLoadingDialog()
                    observeInActivity(
                        activity,
                        addMoneyResponse.callIciciRequestPresentedApi(
                            activity.rawTransactionId ?: "",
                            activity.orderId
                        ),
                        VpaValidationHandler(activity, request)
                    )
                }
            }

            else -> {}
        }
    }
}
