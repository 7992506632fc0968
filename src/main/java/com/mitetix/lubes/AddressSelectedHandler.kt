/*
 * Pushes a chosen address into the confirm-order screen. A null address is ignored; otherwise the
 * fragment records the address id and shows the address fields.
 */
package com.mitetix.lubes

import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data

class AddressSelectedHandler(private val fragment: ConfirmOrderFragment) : (Data?) -> Unit {
    override fun invoke(address: Data?) {
        address?.also {
            fragment.selectedAddressId = it.addressID

            val name = it.name
            val add1 = it.address1
            // Missing optional parts become empty text, so the screen shows blanks rather than
            // "null".
            val add2 = it.address2 ?: ""
            val city = it.city ?: ""
            val state = it.state ?: ""
            val pinCode = it.pinCode ?: ""
            fragment.showAddress("", name, "", add1, add2, city.toString(), state.toString(), pinCode.toString())

        }
    }
}
