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
    private val fname: String,
    private val userid: Long,
    private val lname: String,
    private val email: String,
    private val mobno: String,
    private val emergencyno: String,
    private val add1: String,
    private val add2: String,
    private val landmark: String,
    private val pincode: String,
    private val cityId: String,
    private val districtId: String,
    private val stateId: String,
    private val adharnumber: String,
    private val gst: String,
    private val pan: String
) {
    /**
     * Throws if the view model has no repository; otherwise posts exactly one result, computed on
     * the IO dispatcher.
     */
    suspend fun run() {
        viewModel.getRepository!!.let { repository ->
            liveData.postValue(
                withContext(Dispatchers.IO) {
                    // doSaveProfile takes pan right after mobno, unlike the constructor order;
                    // keep positions matched to its parameters when adding fields.
                    doSaveProfile(
                        repository, fname, userid, lname, email, mobno, pan,
                        emergencyno, add1, add2, landmark, pincode, cityId, districtId,
                        stateId, adharnumber, gst
                    )
                }
            )
        }
    }
}
