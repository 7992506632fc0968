/*
 * Passes each MI inspection result, including null, to the LiveData through postValue, so it can
 * be called from a background thread.
 */
package com.mitetix.suvidha.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.miInspection.MiInspectionResponse

class MiInspectionForwarder(
    private val liveData: MutableLiveData<MiInspectionResponse?>
) : (MiInspectionResponse?) -> Unit {
    override fun invoke(result: MiInspectionResponse?) {
        liveData.postValue(result)
    }
}
