/*
 * Passes the first profile record of a successful edit-profile result to the home view model's
 * saveProfile.
 */
package com.mitetix.editprofile

import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class ProfileDataObserver(private val fragment: EditProfileFragment) : (Result2<*>) -> Unit {
    override fun invoke(state: Result2<*>) {
        // The dialog is closed before the success check, so error states close it too.
        fragment.dismissLoadingDialog()
        if (state !is Result2.Success<*>) return
        // A missing payload or an empty list passes null to saveProfile.
        val selectedData = ((state.data as? Response<*>)?.data as? List<Data>)?.firstOrNull()
        fragment.homeViewModel.saveProfile(selectedData)
    }
}
