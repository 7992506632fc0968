/*
 * Turns a banner request result into UI work on the home activity. Server and network errors open
 * an error dialog, a success passes the banner data to the view model and saves it as JSON in
 * secure preferences, and any other result kind is ignored.
 */
package com.mitetix.dashboard

import unnamed.PreferenceUtils
import com.mitetix.R
import com.mitetix.dashboard.model.Data
import com.mitetix.constants.enums.ResultState
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.gson.Gson

class BannerResponseHandler(private val activity: HomePageActivity) : (Result2<*>) -> Unit {
    override fun invoke(state: Result2<*>) {
        when (state) {
            is Result2.ServerError -> showErrorDialog(activity, state.message)
            is Result2.NetworkError -> showErrorDialog(activity, state.cause.message.orEmpty().ifEmpty { activity.getString(R.string.something_went_wrong_try_again) })
            is Result2.Success<*> -> {
                // A null response or null data becomes a null Data here, but data of another type
                // throws a ClassCastException.
                val response = state.data as Response<*>?
                if (activity.homeViewModel.getBannerImageData().isEmpty()) {
                    // Data is posted only while no banner image data is held yet, but the
                    // preference write below runs on every success, so the saved JSON can be newer
                    // than the posted value.
                    activity.homeViewModel.bannerData.postValue(Pair(ResultState.SUCCESS, response?.data as Data?))
                }
                // Gson writes a null Data as the JSON text null.
                activity.homeViewModel.let { vm ->
                    PreferenceUtils.putString(
                        vm.repository.securePrefs.preferences,
                        "bannerImageData",
                        Gson().toJson(response?.data as Data?)
                    )
                }
            }
            else -> {}
        }
    }
}
