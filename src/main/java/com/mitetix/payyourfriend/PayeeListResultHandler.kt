/*
 * Renders the recent-transaction result for PayYourFriendFragment. It first dismisses the
 * fragment's loading dialog, and on any error it hides the list views. On success with a non-empty
 * list it shows the list and title, then builds a RecentTransactionAdapter that it keeps on the
 * fragment.
 */
package com.mitetix.payyourfriend

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.adapter.RecentTransactionAdapter
import com.mitetix.modelLiveData.regiserUser.model.getWalletRecentTransaction.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class PayeeListResultHandler(private val fragment: PayYourFriendFragment) :
    (Result2<Response<List<Data>>>) -> Unit {
    override fun invoke(result: Result2<Response<List<Data>>>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ResourceError -> {
                // Server errors take the same path as resource errors, so neither shows a message
                // here.
                PayYourFriendFragment.hideResultViews(fragment)
            }
            is Result2.ServerError -> {
                PayYourFriendFragment.hideResultViews(fragment)
            }
            is Result2.Success -> if (result.data != null) {
                val listTransaction = result.data.data
                // A null body or an empty list changes no visibility, so the views keep their
                // layout defaults.
                if (listTransaction != null && listTransaction.isNotEmpty()) {

                    fragment.getBinding().list.visibility = View.VISIBLE
                    fragment.getBinding().iconImage.visibility = View.GONE
                    fragment.getBinding().titleText.visibility = View.VISIBLE

                    // Nested scrolling is off so the list does not scroll on its own inside the
                    // screen.
                    fragment.getBinding().list.setNestedScrollingEnabled(false)
                    fragment.getBinding().list.setLayoutManager(
                            LinearLayoutManager(
                                    fragment.activity
                            )
                    )
                    // The adapter gets the fragment as its third argument and is stored on the
                    // fragment so it can be used later.
                    fragment.adapter =
                            RecentTransactionAdapter(
                                    fragment.requireActivity(),
                                    listTransaction,
                                    fragment
                            )
                    fragment.getBinding().list.adapter = fragment.adapter
                }

            }
        }
    }
}
