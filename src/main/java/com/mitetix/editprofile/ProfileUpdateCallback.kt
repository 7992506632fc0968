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
import kotlin.jvm.internal.Ref

/**
 * Called with a result code. 1000 submits the profile edit. Any other code is shown as a string
 * resource id, and null falls back to something_went_wrong_try_again.
 */
class ProfileUpdateCallback : (Int?) -> Unit {
    val fragment: EditProfileFragment
    val consumerNumber: String
    val consumerName: String
    val stringRef: Ref.ObjectRef<String>
    val consumerAddress: String
    val consumerContact: String
    val consumerEmail: String

    constructor(fragment: EditProfileFragment,consumerNumber: String,consumerName: String,stringRef: Ref.ObjectRef<String>, consumerAddress: String,consumerContact : String,consumerEmail: String) {
        this.fragment = fragment
        this.consumerNumber = consumerNumber
        this.consumerName = consumerName
        this.stringRef = stringRef
        this.consumerAddress = consumerAddress
        this.consumerContact = consumerContact
        this.consumerEmail = consumerEmail
    }

    override fun invoke(resultCode: Int?) {
        when(resultCode) {
            1000 -> {
                val fragment = this.fragment
                val consumerNumber = this.consumerNumber
                val consumerName = this.consumerName
                // Read from the ObjectRef only now, so assignments the caller makes after
                // construction are included.
                val stringRef = this.stringRef.element
                val consumerAddress = this.consumerAddress
                val consumerContact = this.consumerContact
                val consumerEmail = this.consumerEmail

                val viewModel = fragment.editViewModel
                // toLong throws NumberFormatException if the stored number is not purely digits.
                // The same number is also sent as text below.
                val mobileNumber = fragment.editViewModel.repository.getMobileNumber().toLong()
                // Dates, salutation, gender, state, city and email are read from the fragment at
                // invocation time. Only the constructor values were captured earlier.
                val selectedDob = fragment.binding.dobInput.text.toString()
                val selectedDoa = fragment.binding.doaInput.text.toString()
                val salutation = fragment.selectedSalutation
                val gender = fragment.selectedGender
                val mobileNumberText = fragment.editViewModel.repository.getMobileNumber()
                val state = fragment.selectedState
                val city = fragment.selectedCity
                val email = fragment.binding.emailInput.text.toString()
                val data = MutableLiveData<Result2<Response<List<Data>>>>()
                viewModel.viewModelScope.launch {
                    data.postValue(
                        viewModel.repository.editUserProfileApi(
                            consumerNumber,
                            mobileNumber,
                            consumerName,
                            selectedDob,
                            consumerEmail,
                            selectedDoa,
                            consumerContact,
                            salutation,
                            gender,
                            mobileNumberText,
                            stringRef,
                            consumerAddress,
                            state,
                            "",
                            city,
                            email
                        )
                    )
                }



                // Attached after launch. LiveData delivers its latest value to a new observer, so
                // a result posted before this line is still received.
                fragment.observeInOwner(data, ProfileResultObserver(fragment))
            }
            else->{
                showErrorDialog(this.fragment.requireActivity(),this.fragment.getString(resultCode ?: R.string.something_went_wrong_try_again))
            }
        }
    }
}
