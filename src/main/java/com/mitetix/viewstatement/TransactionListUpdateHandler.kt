/*
 * Turns a transaction-history result into list and paging updates on the statement fragment,
 * always dismissing the loading dialog first. On success with rows, page 1 replaces both the
 * fragment's transactions and the adapter's items, while later pages append to both. An empty or
 * null page only sets isRefreshing. Server and resource errors set isRefreshing on later pages, or
 * show the content state on page 1.
 */
package com.mitetix.viewstatement

import android.view.View

import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data as TransactionModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.StatementTransactionsFragment.Companion.showContentState
import com.mitetix.viewstatement.StatementTransactionsFragment.Companion.showNoDataState

class TransactionListUpdateHandler(private val fragment: StatementTransactionsFragment) : (Result2<Response<List<TransactionModel>>>?) -> Unit {
    override fun invoke(t: Result2<Response<List<TransactionModel>>>?) {
        fragment.dismissLoadingDialog()
        when (t) {
            is Result2.Success -> {
                // This runs before the data is checked, so an empty page leaves whatever state it
                // sets in place.
                fragment.showNoDataState()
                // Null or empty data leaves both lists unchanged and only sets isRefreshing.
                if (t.data?.data == null || (t.data?.data as ArrayList<*>).isEmpty()) {
                    fragment.isRefreshing = true
                } else {
                    if (fragment.currentPage == 1) {
                        fragment.transactions.clear()
                        fragment.transactions.addAll(ArrayList(t.data?.data as ArrayList<TransactionModel>? ?: arrayListOf()))
                    } else {
                        fragment.transactions.addAll(ArrayList(t.data?.data as ArrayList<TransactionModel>? ?: arrayListOf()))
                    }

                    // The !! throws if the adapter does not exist yet when a successful page
                    // arrives.
                    val adapter = fragment.transactionAdapter!!
                    val newItems = t.data?.data ?: arrayListOf()
                    val items = adapter.items
                    // The first page replaces the adapter's rows, later pages append to them
                    if (fragment.currentPage == 1) {
                        items.clear()
                    }
                    items.size
                    items.addAll(newItems)
                    adapter.notifyDataSetChanged()

                    // The list is shown, and the icon and total text are hidden, only when rows
                    // arrived.
                    fragment.binding.statementList.visibility = View.VISIBLE
                    fragment.binding.iconImage.visibility = View.GONE
                    fragment.binding.totalText.visibility = View.GONE
                }
            }

            is Result2.ServerError -> {
                // A failed later page keeps the rows already shown; only a failed first page
                // changes the visible state.
                if (fragment.currentPage > 1) {
                    fragment.isRefreshing = true
                } else {
                    fragment.showContentState()
                }
            }

            is Result2.ResourceError -> {
                if (fragment.currentPage > 1) {
                    fragment.isRefreshing = true
                } else {
                    fragment.showContentState()
                }
            }

            else -> {
            }
        }
    }
}
