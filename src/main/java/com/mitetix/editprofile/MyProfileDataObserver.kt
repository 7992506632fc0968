/*
 * Turns the profile-fetch result into either an error dialog or a filled form for
 * MyProfileFragment. The loading dialog is dismissed first for every result type. Server errors
 * show the server's message. Network errors show the cause's message or a generic fallback. A
 * success with statusCode 1000 fills the inputs from the first Data record only, while gender
 * comes from the repository rather than the response.
 */
package com.mitetix.editprofile

import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

internal class MyProfileDataObserver(private val fragment: MyProfileFragment) :
    (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.getActivity()?.let { it1 ->
                showErrorDialog(
                    it1, result.message
                )
            }
            is Result2.NetworkError -> {
                // An empty or null cause message falls back to the "something went wrong" string.
                var mMessage = ""
                val cause = result.cause
                mMessage = cause.message ?: ""
                fragment.getActivity()?.let {
                    showErrorDialog(
                        it,
                        if (mMessage.isEmpty()) fragment.getString(R.string.something_went_wrong_try_again) else mMessage
                    )
                }
            }
            is Result2.Success -> {
                // If the response is null, the safe call makes the status check false, so nothing
                // is filled.
                val data = result.data as Response<List<Data>>?
                if (data?.statusCode == 1000) {
                    // An empty list leaves every input untouched.
                    if (data.data != null && (data.data as List<*>).isNotEmpty()) {
                        // First and last names are joined with a space, and a missing part becomes
                        // empty. For example, "Ana" and null give "Ana ".
                        fragment.binding.landmarkInput.setText(
                            (data.data[0].first_name ?: "") + " " +
                                    (data.data[0].last_name ?: ""))
                        fragment.binding.stateInput.setText((data.data[0].user_mobile ?: "").toString())
                        fragment.binding.phoneInput.setText(data.data[0].user_email ?: "")
                        // "M" or "male" in any case gives Male, and "F" or "female" gives Female.
                        // Every other value falls through to Other.
                        if (fragment.viewModel.repository.getGender() == "M" || fragment.viewModel.repository.getGender()
                                .equals("MALE", ignoreCase = true)
                        ) {
                            fragment.binding.cityInput.setText("Male")
                        } else if (fragment.viewModel.repository.getGender() == "F" || fragment.viewModel.repository.getGender()
                                .equals("FEMALE", ignoreCase = true)
                        ) {
                            fragment.binding.cityInput.setText("Female")
                        } else fragment.binding.cityInput.setText("Other")
                        // Every ", " is removed, so "12, Main St" becomes "12Main St". A null
                        // address leaves the input as it was.
                        data.data[0].address?.replace(", ", "")?.let {
                            fragment.binding.emailInput.setText(
                                it
                            )
                        }
                        fragment.binding.countryInput.setText(data.data[0].vehicle_no ?: "")
                        fragment.binding.addressInput.setText(data.data[0].fasttag_no ?: "")
                        fragment.binding.pinInput.setText(data.data[0].payback_cardno ?: "")
                        // Only the text before the first space is passed to reformatDate. For
                        // example, "1990-05-17 00:00:00" sends "1990-05-17", converted from
                        // yyyy-MM-dd to dd-MM-yyyy.
                        if(!data.data[0].dob.isNullOrBlank() &&
                            (data.data[0].dob?:"").split(" ").isNotEmpty())
                            fragment.binding.nameInput.setText(AppUtils.INSTANCE.reformatDate((data.data[0].dob?:"").split(" ")[0],"yyyy-MM-dd",
                                "dd-MM-yyyy"))
                    }
                }
            }
            else -> {}
        }
    }
}
