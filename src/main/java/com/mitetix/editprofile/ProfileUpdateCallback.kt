/*
 * Acts as a callback that takes a result code and, on code 1000, saves the edited profile. Name,
 * birth date, pincode, email and first address line are fixed at construction, and the rest are
 * read from the fragment's inputs and selections when invoked. The save runs as a SaveProfileTask
 * in the view model's scope, writing its result to a LiveData that a ProfileResultObserver watches
 * through the fragment.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class ProfileUpdateCallback : (Int?) -> Unit {
    val fragment: EditProfileFragment
    val firstName: String
    val lastName: String
    val dob: String
    val pincode: String
    val emailId: String
    val addressOne: String

    constructor(fragment: EditProfileFragment, firstName: String, lastName: String, dob: String, pincode: String, emailId: String, addressOne: String) {
        this.fragment = fragment
        this.firstName = firstName
        this.lastName = lastName
        this.dob = dob
        this.pincode = pincode
        this.emailId = emailId
        this.addressOne = addressOne
    }

    override fun invoke(resultCode: Int?) {
        when(resultCode) {
            1000 -> {
                val fragment = this.fragment
                val viewModel = fragment.editViewModel
                // userMobile must be all digits, since toLong throws NumberFormatException
                // otherwise. The same value also goes to the task as text.
                val mobileNumber = fragment.editViewModel.repository.userMobile.toLong()
                // Salutation, gender, state, district and city are read from the fragment at
                // invocation time. Only the constructor values were captured earlier.
                val vehicleNo = fragment.binding.panInput.text.toString()
                val addressTwo = fragment.binding.emailInput.text.toString()
                val fastTagNo = fragment.binding.cityInput.text.toString()
                val salutation = fragment.selectedSalutation ?: ""
                val gender = fragment.selectedGender ?: ""
                val mobileNumberText = fragment.editViewModel.repository.userMobile
                val state = fragment.selectedState ?: ""
                val district = fragment.selectedDistrict ?: ""
                val city = fragment.selectedCity ?: ""
                val data = MutableLiveData<Result2<Response<List<Data>>>>()
                viewModel.viewModelScope.launch {
                    // Arguments are positional and most are Strings, so swapping two in this list
                    // would still compile but save values into the wrong fields.
                    SaveProfileTask(
                        data, viewModel, firstName, mobileNumber, lastName, vehicleNo, addressOne,
                        addressTwo, fastTagNo, emailId, salutation, state, mobileNumberText, dob,
                        pincode, district, city, gender
                    ).run()
                }



                // LiveData keeps its latest value, so attaching the observer after launching still
                // delivers a result posted before the observer starts watching.
                fragment.observeInOwner(data, ProfileResultObserver(fragment))
            }
            else->{
                // Any code other than 1000 is used as a string resource id for the dialog text, so
                // it must name a real string. A null code falls back to
                // something_went_wrong_try_again.
                showErrorDialog(this.fragment.requireActivity(),this.fragment.getString(resultCode ?: R.string.something_went_wrong_try_again))
            }
        }
    }
}
