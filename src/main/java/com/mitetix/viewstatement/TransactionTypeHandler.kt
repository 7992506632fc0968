/*
 * Fills StatementTransactionsFragment's spinner from a transaction-type list result. On success it
 * replaces pendingItems with the descriptions, maps each description to its type id in labelMap,
 * and hands the items and the fragment as listener to the spinner. Other results are ignored.
 */
package com.mitetix.viewstatement

import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList.Data
import com.mitetix.net.Result
import com.mitetix.net.response.Response

class TransactionTypeHandler(
    private val fragment: StatementTransactionsFragment
) : (Result<Response<List<Data>>>) -> Unit {

    override fun invoke(result: Result<Response<List<Data>>>) {
        when (result){
            is Result.Success -> {
                val transactions = result.data?.data ?: arrayListOf()
                fragment.pendingItems.clear()
                for (entry in transactions) {
                    fragment.pendingItems.add(entry.transaction_Type_desc)
                    // labelMap is never cleared, so keys from earlier results stay, and a repeated
                    // description keeps the last id.
                    fragment.labelMap[entry.transaction_Type_desc] = entry.transaction_type_id
                }

                fragment.filterSpinner!!.setItems(fragment.pendingItems)
                fragment.filterSpinner!!.setListener(fragment)
            }

            else -> {}
        }
    }
}
