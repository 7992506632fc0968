/*
 * Sends one delivery address, held as thirteen strings fixed at construction, to the view model's
 * repository to be saved, then posts the repository's result to the LiveData.
 */
package com.mitetix.ui.viewmodels

import com.mitetix.ui.repos.doSaveCustomerDeliveryAddress
import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.DataX
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

/**
 * The LiveData is typed Result2<*>, so it accepts any Result2, and observers must cast the value
 * to read its payload.
 */
class HpLubesSaveAddressCall(private val resultLiveData: MutableLiveData<Result2<*>>,
                             private val viewModel: HpLubesViewModel,
                             private val customerId: String,
                             private val contactName: String,
                             private val phoneNumber: String,
                             private val addressLine1: String,
                             private val addressLine2: String,
                             private val landmark: String,
                             private val city: String,
                             private val district: String,
                             private val stateName: String,
                             private val pinCode: String,
                             private val countryName: String,
                             private val addressType: String,
                             private val deliveryNote: String) {


    suspend fun fetch() {
        // All thirteen Strings pass by position in constructor order, so a reordered parameter in
        // the repository call would still compile and quietly misplace fields.
        resultLiveData.postValue(viewModel.repository.doSaveCustomerDeliveryAddress(customerId, contactName, phoneNumber,
            addressLine1, addressLine2, landmark, city, district, stateName, pinCode, countryName, addressType, deliveryNote))
    }

}
