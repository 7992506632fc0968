/*
 * Handles the result of a cart request made from LubesPurchaseFragment. The loading dialog is
 * dismissed before any branch runs. Server and resource errors pass their text to b0.y. A success
 * opens a two-button dialog: confirming runs LubesDismissNavigator, and cancelling runs
 * CancelDialogDismisser. Any other result only dismisses the loader.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showYesNoDialogLabeled
import com.google.android.play.core.splitinstall.b0

class CartEventHandler(private val fragment: LubesPurchaseFragment) : (Result2<Any?>) -> Unit {
    override fun invoke(t: Result2<Any?>) {
        fragment.dismissLoadingDialog()
        when (t) {
            is Result2.ServerError -> {
                // requireContext() throws if the fragment is no longer attached, while the
                // resource branch below passes the nullable context.
                b0.y(fragment.requireContext(), t.message)
            }

            is Result2.ResourceError -> {
                b0.y(fragment.context, fragment.getString(t.resId))
            }

            is Result2.Success -> {
                val yes = fragment.getString(R.string.go_to_cart)
                // Only the confirm label comes from resources; the cancel label is fixed text.
                val no = "Keep Shopping"
                showYesNoDialogLabeled(
                    fragment.requireActivity(),
                    fragment.getString(R.string.lubes_go_to_cart),
                    LubesDismissNavigator(fragment),
                    CancelDialogDismisser,
                    yes,
                    no
                )
            }
            else -> {}
        }
    }
}
