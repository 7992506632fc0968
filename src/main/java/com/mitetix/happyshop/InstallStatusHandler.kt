/*
 * Reacts to install-status numbers for a module by passing a message for each status to b0.y with
 * the fragment's context. On status 5 it reads the token list from the stored result and starts
 * GroceryActivity, found by class name within the host app's package. Because the result is cast
 * to Result2.Success at that point, status 5 must only arrive for a successful token result.
 */
package com.mitetix.happyshop

import android.content.Intent
import com.mitetix.constants.enums.DeliveryType
import com.mitetix.model.rodeo.RodeoTokenResponse
import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.Location
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

/**
 * Implementing (Int?) -> Unit lets an instance be passed directly as the observer of the status
 * LiveData.
 */
class InstallStatusHandler(
    private val fragment: HappyShopFragment,
    private val result: Result2<Response<List<RodeoTokenResponse>>>,
    private val location: Location
) : (Int?) -> Unit
{
    // A null status, or any number outside 1 to 9, falls through to the "Unknown" message.
    override fun invoke(status: Int?) {
        when (status) {
            1 -> b0.y(fragment.requireContext(), "Dynamic Module Pending")
            2 -> b0.y(fragment.requireContext(), "Dynamic Module Downloading")
            3 -> b0.y(fragment.requireContext(), "Dynamic Module Downloaded")
            4 -> b0.y(fragment.requireContext(), "Dynamic Module Installing")
            5 -> {
                // A null data field or an empty list counts as size 0 and leads to the failure
                // message. For a list of two tokens, only the token at index 0 is sent.
                val response = (result as Result2.Success).data?.data
                if ((response?.size ?: 0) > 0) {
                    val intent = Intent()
                    // The activity is named by string, not by class reference, and resolved within
                    // the calling activity's own package.
                    intent.setClassName(fragment.requireActivity().packageName, "com.hppay.groceriescomponent.GroceryActivity")
                    intent.putExtra("areaId", location.deliveryAreaId)
                    intent.putExtra("authToken", response?.get(0)?.token)
                    intent.putExtra("areaType", DeliveryType.DELIVERY.value)
                    intent.putExtra("mobileNumber", fragment.viewModel40.repository.userMobile)
                    intent.putExtra("env", "prod")
                    intent.putExtra("appCode", "APP_CODE_PLACEHOLDER")
                    fragment.startActivity(intent)
                } else {
                    b0.y(fragment.requireContext(), "Dynamic Module Failed")
                }
            }

            6 -> b0.y(fragment.requireContext(), "Dynamic Module Failed")
            7 -> b0.y(fragment.requireContext(), "Dynamic Module Cancelled")
            8 -> b0.y(fragment.requireContext(), "Dynamic Module Requires User Confirmation")
            9 -> b0.y(fragment.requireContext(), "Dynamic Module Canceling")
            else -> b0.y(fragment.requireContext(), "Dynamic Module Unknown")

        }
    }
}
