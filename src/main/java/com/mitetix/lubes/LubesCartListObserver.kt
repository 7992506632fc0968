/*
 * Shows the result of the lubes order-history request in the binding of LubesOrderHistoryFragment,
 * hiding the progress bar on every outcome. A successful response switches between the empty-state
 * views (captchaImage and subtitleView) and the recycler view. When there are items, a new
 * LubesOrderHistoryAdapter is built, stored on the fragment and attached to the list. Errors
 * either show a dialog that leaves the screen, or report through b0.y and reveal the empty-state
 * views.
 */
package com.mitetix.lubes

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.LubesOrderHistoryAdapter
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialogWithCallback
import com.google.android.play.core.splitinstall.b0

class LubesCartListObserver(private val cartFragment: LubesOrderHistoryFragment) :
    (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        cartFragment.getBinding()!!.progressBar.visibility = View.GONE

        when (result) {
            is Result2.Success<*> -> {
                // If the Response is null or its data is not a List, neither branch below matches,
                // so the views stay as they were apart from the hidden progress bar.
                val res = result.data as Response<*>?
                val list = res?.data

                when {
                    list is List<*> && list.isEmpty() -> {
                        cartFragment.getBinding()!!.captchaImage.visibility = View.VISIBLE
                        cartFragment.getBinding()!!.subtitleView.visibility = View.VISIBLE
                        cartFragment.getBinding()!!.recyclerView.visibility = View.GONE
                    }

                    list is List<*> && list.isNotEmpty() -> {
                        cartFragment.getBinding()!!.captchaImage.visibility = View.GONE
                        cartFragment.getBinding()!!.subtitleView.visibility = View.GONE
                        cartFragment.getBinding()!!.recyclerView.visibility = View.VISIBLE

                        cartFragment.getBinding()!!.recyclerView.isNestedScrollingEnabled = false
                        cartFragment.getBinding()!!.recyclerView.layoutManager =
                            LinearLayoutManager(cartFragment.activity)

                        // The cast is unchecked for generic element types, so a list holding other
                        // element types is not caught here and would only fail when an element is
                        // read as Data.
                        @Suppress("UNCHECKED_CAST")
                        val orders = list as List<com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data>

                        cartFragment.adapter = LubesOrderHistoryAdapter(orders, cartFragment)
                        cartFragment.getBinding()!!.recyclerView.adapter = cartFragment.adapter
                    }
                }
            }

            is Result2.ServerError -> {
                // A non-empty message gets a dialog whose button dismisses it and pops one
                // back-stack entry; a null or empty message falls through to the else branch.
                if (!result.message.isNullOrEmpty()) {
                    showErrorDialogWithCallback(cartFragment.requireActivity(), result.message) {
                        it.dismiss()
                        cartFragment.popBackStack(1)
                    }
                } else {
                    // In this branch the message is always null or empty, so the ifEmpty fallback
                    // always supplies the generic try-again string.
                    b0.y(
                        cartFragment.requireContext(),
                        result.message?.toString().orEmpty().ifEmpty { cartFragment.getString(R.string.something_went_wrong_try_again) }
                    )

                    cartFragment.getBinding()!!.captchaImage.visibility =
                        View.VISIBLE
                    cartFragment.getBinding()!!.subtitleView.visibility =
                        View.VISIBLE
                }
            }

            is Result2.ResourceError -> {
                b0.y(
                    cartFragment.requireContext(),
                    cartFragment.getString(result.resId)
                )
                // A resource error shows the same empty-state views as the server-error fallback
                // and stays on the screen.
                cartFragment.getBinding()!!.captchaImage.visibility = View.VISIBLE
                cartFragment.getBinding()!!.subtitleView.visibility = View.VISIBLE
            }

            else -> {}
        }
    }
}
