/*
 * Handles the result of deleting an item from the lubes cart. The progress bar is hidden on every
 * outcome. On success a confirmation dialog is shown. Server errors pass their message to b0.y,
 * and resource errors pass the resolved string.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.utility.showConfirmDialog
import com.google.android.play.core.splitinstall.b0

class LubesCartDeleteObserver(private val cartTabFragment: LubesCartFragment) :
    (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        cartTabFragment.binding.progressBar.visibility = View.GONE

        when (result) {
            is Result2.Success<*> -> {
                showConfirmDialog(
                    cartTabFragment.requireActivity(),
                    cartTabFragment.getString(R.string.tv_lubes_item_delete_from_cart),
                    null
                ) {
                    it.dismiss()
                    // The saved carts reload only after the user presses the confirmation dialog's
                    // button, not as soon as the delete succeeds.
                    cartTabFragment.loadSavedCarts()
                }
            }

            is Result2.ServerError -> {
                b0.y(cartTabFragment.requireContext(), result.message)
            }

            is Result2.ResourceError -> {
                b0.y(
                    cartTabFragment.requireContext(),
                    cartTabFragment.getString(result.resId)
                )
            }

            else -> {}
        }
    }
}
