package com.mitetix.dashboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseViewModel
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.ui.repos.NavigationRepository
import kotlinx.coroutines.launch

class NavigationViewModel(val repository: NavigationRepository) :
    BaseViewModel() {

    /**
     * Each call returns a new LiveData, so observers of earlier calls never see later results.
     */
    fun generateMpin(mpin:String) = MutableLiveData<Result<Response<List<com.mitetix.modelLiveData.regiserUser.model.generateMpin.Data>>>>().also {
        viewModelScope.launch {
            it.postValue(
                repository.doGetGenerateMpin(mpin)
            )
        }
    }

    companion object {


        fun validateChangeMpin(
            oldMpin: String, newMpin: String,cnfrmNewMpin: String
        ): MutableLiveData<Int> {
            val liveData = MutableLiveData<Int>()
            // The first failing check posts its string resource; 1000 means every check passed.
            // Emptiness is tested untrimmed and length trimmed, so "12 " gives err_valid_mpin. The
            // confirmation is compared untrimmed.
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
