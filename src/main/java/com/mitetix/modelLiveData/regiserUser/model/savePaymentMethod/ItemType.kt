package com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod

/** The kind of row in the add-money payment list: a section header or a payment method. */
enum class ItemType(val value: String) {
    ADD_MONEY_HEADER("ADD_MONEY_HEADER"),
    ADD_MONEY_ITEM("ADD_MONEY_ITEM")
}
