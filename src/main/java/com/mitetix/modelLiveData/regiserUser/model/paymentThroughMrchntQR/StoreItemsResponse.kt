/*
 * Holds one store item as immutable values: name, product type, integer id and a Double price.
 */
package com.mitetix.modelLiveData.regiserUser.model.paymentThroughMrchntQR

import androidx.annotation.Keep

@Keep

data class StoreItemsResponse(val item_Name:String, val productType:String, val item_Id: Int, val item_Price:Double)
