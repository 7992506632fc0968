/*
 * View model that exposes MPIN requests as LiveData. Each generateMpin call returns a fresh
 * LiveData fed by a coroutine in viewModelScope, and the wallet limits load lazily through
 * viewLimitsCall. The companion validates change-MPIN input without touching the repository.
 */
package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseViewModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.VehicleRepository
import com.mitetix.ui.repos.doGetGenerateMpin
import kotlinx.coroutines.launch
import org.json.JSONObject

class MpinViewModel(val repository: VehicleRepository) :
    BaseViewModel() {

    /**
     * Callers must observe the returned LiveData, and calling again starts another request with
     * its own LiveData.
     */
    fun generateMpin(mpin:String) = MutableLiveData<Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateMpin.Data>>>>().also {
        viewModelScope.launch {
            it.postValue(
                repository.doGetGenerateMpin(mpin)
            )
        }
    }

    /** The wallet limits, loaded once when first observed. */
    val viewLimitsApiCall: MutableLiveData<Result2<JSONObject?>> by lazy {
        MutableLiveData<Result2<JSONObject?>>().also {
            viewModelScope.launch { viewLimitsCall(it, this@MpinViewModel) }
        }
    }

    companion object {


        fun validateChangeMpin(
            oldMpin: String, newMpin: String,cnfrmNewMpin: String
        ): MutableLiveData<Int> {
            val liveData = MutableLiveData<Int>()
            // Checks run in order, and only the first failure is posted, with 1000 marking valid
            // input. Length is checked after trimming, so "12 " fails with err_valid_mpin, while
            // the confirm match compares the untrimmed strings.
            when {
                oldMpin.isEmpty() -> liveData.postValue(R.string.err_required_old_mpin)
                oldMpin.trim().length != 4 -> liveData.postValue(R.string.err_valid_mpin)
                newMpin.isEmpty() -> liveData.postValue(R.string.err_required_new_mpin)
                newMpin.trim().length != 4 -> liveData.postValue(R.string.err_valid_mpin)
                cnfrmNewMpin.isEmpty() -> liveData.postValue(R.string.err_required_cnfrm_new_mpin)
                !newMpin.equals(cnfrmNewMpin) -> liveData.postValue(R.string.err_wrong_cnfrm_mpin)

                else -> liveData.postValue(1000)
            }
            return liveData
        }
    }


}
