/*
 * Saves an edited profile. run calls EditRepository.doSaveProfile on the IO dispatcher with the
 * constructor's fields and posts whatever result it returns to the given LiveData. run suspends,
 * so it must be called from a coroutine.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveProfileTask(
    private val liveData: MutableLiveData<Result2<Response<List<Data>>>>,
    private val viewModel: EditViewModel,
    private val firstName: String,
    private val customerID: Long,
    private val lastName: String,
    private val vehicleNo: String,
    private val address1: String,
    private val address2: String,
    private val fastTagNo: String,
    private val email: String,
    private val title: String,
    private val state: String,
    private val mobileNo: String,
    private val dob: String,
    private val pincode: String,
    private val district: String,
    private val city: String,
    private val gender: String
) {
    suspend fun run() {
        // getRepository!! throws if the view model has no repository, and that happens before any
        // request is made.
        viewModel.getRepository!!.let { repository ->
            liveData.postValue(
                withContext(Dispatchers.IO) {
                    // Only a Success whose statusCode is 1000 stores the new gender in the
                    // repository; any other result leaves the old value in place.
                    EditRepository().doSaveProfile(
                        repository, firstName, customerID, lastName, vehicleNo, address1, address2,
                        fastTagNo, email, title, state, mobileNo, dob, pincode, district, city, gender
                    ).also {
                        // The profile screen (MyProfileDataObserver) reads the gender from the repository.
                        if ((it as? Result2.Success)?.data?.statusCode == 1000) repository.gender = gender
                    }
                }
            )
        }
    }
}
