/*
 * Adapts a Result2 into a ResultState callback. Both error kinds report FAILED first and then pass
 * a message to b0.y; Success reports SUCCESS, and any other case does nothing.
 */
package com.mitetix.lubes

import androidx.fragment.app.Fragment
import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.google.android.play.core.splitinstall.b0

class PaymentStatusHandler(
    private val onResult: (ResultState) -> Unit,
    private val fragment: Fragment
) : (Result2<Any>) -> Unit {

    override fun invoke(result: Result2<Any>) {
        when (result) {
            is Result2.ServerError -> {
                onResult(ResultState.FAILED)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when an error arrives.
                b0.y(fragment.requireContext(), result.message)
            }

            is Result2.ResourceError -> {
                onResult(ResultState.FAILED)
                b0.y(
                    fragment.requireContext(),
                    fragment.getString(result.resId)
                )
            }

            is Result2.Success -> {
                onResult(ResultState.SUCCESS)
            }

            else -> {
            }
        }
    }
}
