/*
 * Maps a Result2 from a payment call to a ResultState for the given callback. Both error kinds
 * report FAILED and then pass a message with the fragment's context to b0.y. Success reports
 * SUCCESS and passes no message.
 */
package com.mitetix.lubes

import com.mitetix.adapter.ActionResultHandler
import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0

class PaymentResultHandler(
    private val callback: ActionResultHandler,
    private val fragment: LubesCartFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.ServerError -> {
                callback.invoke(ResultState.FAILED)
                b0.y(fragment.requireContext(), result.message)
            }


            is Result2.ResourceError -> {
                callback.invoke(ResultState.FAILED)
                // ResourceError carries a string resource id, which is resolved through the
                // fragment before being passed on.
                b0.y(fragment.requireContext(), fragment.getString(result.resId))
            }

            is Result2.Success<*> -> {
                callback.invoke(ResultState.SUCCESS)
            }
            else -> {}
        }
    }


}
