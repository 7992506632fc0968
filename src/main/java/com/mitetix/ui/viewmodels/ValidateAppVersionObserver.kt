/*
 * Adapts a plain function callback into LiveData updates: each invocation posts the received
 * model, null included, to the wrapped MutableLiveData.
 */
package com.mitetix.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.mitetix.modelLiveData.regiserUser.model.ValidateAppVersionModel

class ValidateAppVersionObserver(private val liveData: MutableLiveData<ValidateAppVersionModel>) :
    (ValidateAppVersionModel?) -> Unit {

    override fun invoke(t: ValidateAppVersionModel?) {
        liveData.postValue(t)
    }
}
