/*
 * Handles the result of a profile request: it fills the edit-profile form, then shows a dialog
 * whose action opens EditProfilePagerFragment. Error results and non-1000 status codes end in
 * showErrorDialog with their message. A 1000 response with no Data first element does the same
 * with the response message. On success it writes the text fields and the photo, shows data.reason
 * through showErrorDialogWithCallback with a DialogDismissAction, and finally passes an "Update
 * Date" attribute to the fragment's trackAttributes.
 */
package com.mitetix.editprofile

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback

class ProfileResultObserver(
    private val fragment: EditProfileFragment
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val result = value as Result2<*>

        when (result) {
            is Result2.ServerError -> fragment.activity?.let {
                showErrorDialog(
                    it,
                    result.message
                )
            }

            is Result2.ResourceError -> fragment.activity?.let {
                showErrorDialog(
                    it,
                    fragment.getString(result.resId)
                )
            }

            is Result2.Success<*> -> {
                // The as? cast turns data that is not a Response into null, which falls through to
                // the else branch below.
                val response = result.data as? Response<*>
                if (response?.statusCode == 1000) {
                    val dataList = response.data as? List<*>
                    // A null or empty list shows the response message instead of the form.
                    val data = dataList?.firstOrNull() as? Data
                    if (data == null) {
                        showErrorDialog(fragment.requireActivity(), "${response.message}")
                        return
                    }
                    fragment.binding?.stateInput?.setText(data.first_name ?: "")
                    fragment.binding?.pinInput?.setText(data.last_name ?: "")
                    fragment.binding?.addressInput?.setText(data.user_email ?: "")
                    fragment.binding?.dobInput?.setText((data.user_mobile ?: "").toString())

                    // A blank dob is skipped. Otherwise the text before the first space, e.g.
                    // "1990-05-14" from "1990-05-14 00:00:00", goes to reformatDate with the
                    // patterns yyyy-MM-dd and dd-MM-yyyy.
                    if (data.dob.isNullOrBlank().not()) {
                        val dobDate = data.dob?.split(" ") ?: emptyList()


                        if (dobDate.isNotEmpty()) {
                            fragment.binding?.phoneInput?.setText(
                                AppUtils.INSTANCE.reformatDate(
                                    dobDate[0],
                                    "yyyy-MM-dd",
                                    "dd-MM-yyyy"
                                )
                            )

                        }
                    }

                    fragment.binding?.vehicleInput?.setText(data.pincode ?: "")

                        // Only address is used here, with every ", " removed. A null address
                        // leaves nameInput as it was.
                        with(data) {
                            if (address != null) {
                                address?.let {
                                    fragment.binding?.nameInput?.setText(
                                        it.replace(
                                            ", ",
                                            ""
                                        )
                                    )
                                }
                            }
                        }

                    fragment.binding?.panInput?.setText(data.vehicle_no ?: "")
                        fragment.binding?.cityInput?.setText(data.fasttag_no ?: "")
                        if (data.userImage.isNullOrBlank().not()) {
                            val options = RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.icon_edit_profile)
                                .error(R.drawable.icon_edit_profile)
                                .signature(ObjectKey(System.currentTimeMillis().toString()))
                            // userImage is loaded as given, with no prefix. The time-based
                            // signature gives each load a new cache key.
                            Glide.with(fragment.requireContext())
                                .load(data.userImage)
                                .apply(options)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .into(fragment?.binding?.profileImage!!)
                        }
                        // Invoking DialogDismissAction adds EditProfilePagerFragment over
                        // content_frame with a back-stack entry, then dismisses this dialog.
                        showErrorDialogWithCallback(
                            fragment.requireActivity(),
                            data.reason, DialogDismissAction(fragment)
                        )

                    // This runs after the dialog is shown and records whatever toDisplayDate
                    // returns for that pattern.
                    var list = arrayListOf<Pair<String, Any>>()
                    list.add(Pair("Update Date", AppUtils.toDisplayDate("yyyy-MM-dd'T'HH:mm:ss'Z'")))
                    fragment.trackAttributes(list)
                } else {
                    // With a null response the template prints the text "null" as the message.
                    showErrorDialog(fragment.requireActivity(), "${response?.message}")
                }
            }

            else -> {}
        }
    }
}
