/*
 * One filter option, pairing a transaction type id with its description.
 */
package com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList

data class Data(
    val transaction_type_id: String,
    val transaction_Type_desc: String
)
