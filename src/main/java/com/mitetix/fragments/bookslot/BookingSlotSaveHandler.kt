/*
 * Acts on a status code for a booking attempt. Code 1000 builds a SaveBookingSlotRequest from the
 * constructor values and the fragment's current state, shows a loader and calls saveBookingSlot in
 * the view model's scope. The result is posted into a new LiveData that BookingResultHandler
 * observes; that handler dismisses the loader and reports the outcome. Any other status is shown
 * as an error message.
 */
package com.mitetix.fragments.bookslot

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class BookingSlotSaveHandler(
    private val fragment: BookSlotFragment,
    private val vehicleNo: String,
    private val fuelType: String,
    private val firstName: String,
    private val lastName: String,
    private val amount: String
) :
    (Int?) -> Unit {
    /**
     * A status other than 1000 is passed to getString as a string resource id, so callers must
     * send a valid id. A null status falls back to the generic error text.
     */
    override fun invoke(status: Int?) {
        when (status) {
            1000 -> {//booking slot api call
                val name = "$firstName $lastName"
                val amount = amount
                // merchantId becomes an empty string when the fragment has no intentData2.
                val merchantId = fragment.intentData2 ?: ""
                // bookingType follows the checked radio button. With neither button checked,
                // checkedRadioButtonId is -1 and the else branch gives "default".
                val bookingId: String = when (fragment.binding.radioGroup.checkedRadioButtonId) {
                    R.id.radioButtonPostpaid -> {
                        "65801"
                    }

                    R.id.radioButtonPrepaid -> {
                        "65802"
                    }

                    else -> {
                        "default"
                    }
                }
                val saveBookingSlotRequest = SaveBookingSlotRequest(
                    vehicleNo = vehicleNo,
                    fuelType = fuelType,
                    startTime = name,
                    amount = amount,
                    merchantId = merchantId,
                    bookingType = bookingId
                )
                fragment.showLoadingDialog()
                val homeViewModel = fragment.homeViewModel
                // Each call gets a new LiveData, and postValue delivers the reply on the main
                // thread to BookingResultHandler.
                val liveData = MutableLiveData<Result2<Response<SaveSlotBookingDetailsResponse>>>()
                homeViewModel.viewModelScope.launch {
                    liveData.postValue(homeViewModel.saveBookingSlot(saveBookingSlotRequest))
                }
                fragment.observeInOwner(
                    liveData,
                    BookingResultHandler(fragment)
                )
            }

            else -> showErrorDialog(
                fragment.requireActivity(),
                fragment.getString(status ?: R.string.something_went_wrong_try_again)
            )
        }
    }
}
