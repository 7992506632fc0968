package com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod

/** Row kinds of the add-money payment method list: a section heading or a payment method. */
enum class ItemType(val value: String) {
    ADD_MONEY_HEADER("header"),
    ADD_MONEY_ITEM("item")
}
