/*
 * Observer callback that dismisses the fragment's loading dialog on every result. For a Success,
 * it saves the first Data of the response list into the shared HomeViewModel; an empty or missing
 * list saves null. Other results are ignored.
 */
package com.mitetix.fragments.payBypayCode

import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class PaycodeDataHandler(
    private val fragment: ActivePaycodeFragment
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val result = value as Result2<*>?
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.Success<*> -> {
                val body = result.data as Response<List<Data>>?
                val profile = body?.data?.let { list -> list.firstOrNull() }
                fragment.homeViewModel.saveProfile(profile)
            }

            else -> {}
        }
    }
}
