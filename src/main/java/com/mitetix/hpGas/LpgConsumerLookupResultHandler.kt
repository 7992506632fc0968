/*
 * Handles a consumer-lookup result for the dashboard fragment. Server and network errors become an
 * error dialog. A successful response carrying data is copied into the fragment's consumerData,
 * userId, mobileCode and errorMessage fields. Other result kinds only close the loading dialog.
 */
package com.mitetix.hpGas

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class LpgConsumerLookupResultHandler(private val owner: HpGasDashboardFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(it: Result2<*>) {
        // Runs before the branch, so the loading dialog closes for every result kind, including
        // the ones the else branch ignores.
        owner.dismissLoadingDialog()
        when (it) {
            is Result2.ServerError -> {
                owner.activity?.let { it1 ->
                    showErrorDialog(
                        it1,
                        it.message
                    )
                }
            }
            is Result2.NetworkError -> {
                // Shows the cause's message, or the generic retry string when that message is null
                // or empty.
                owner.activity?.let { it1 ->
                    showErrorDialog(
                        it1,
                        if ((it.cause.message
                                ?: "").isNotEmpty()
                        ) it.cause.message.toString() else owner.getString(R.string.something_went_wrong_try_again)
                    )
                }
            }
            is Result2.Success<*> -> {
                (it.data as Response<*>?)?.let {
                    // A success with a null response or null data leaves the fragment unchanged.
                    if (it.data!= null) {
                        owner.consumerData = it.data as Data
                        owner.userId = it.data.consumerPhone1
                        owner.mobileCode = it.data.errorCode
                        // A null or empty phone marks the consumer as unregistered. errorMessage
                        // takes the server text, or the fixed text when that is empty. userId has
                        // already been set to that null or empty phone above.
                        if ((it.data.consumerPhone1 ?: "").isEmpty()) {
                            owner.errorMessage = if (it.data.errorMessage
                                    .isEmpty()
                            ) "Consumer Number is not Registered." else it.data.errorMessage
                        }
                    }
                }
            }
            else -> {}
        }
    }

}
