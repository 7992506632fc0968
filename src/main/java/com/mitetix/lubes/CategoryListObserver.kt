/*
 * Fills the category spinner of LubesPaymentOptionsActivity from a category-data load. Either
 * error variant makes thirdSpinner unclickable and passes a message to b0.y. On success the raw
 * items replace activity.pendingItems and HpLubesViewModel.getCategories derives the labels. A
 * newly built ArrayAdapter, stored on the activity, is attached to fourthSpinner, and
 * secondSpinner is then made clickable.
 */
package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.net.Result2
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class CategoryListObserver(private val activity: LubesPaymentOptionsActivity) : (Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>?) -> Unit {
    override fun invoke(result: Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data>>>?) {
        when (result) {
            is Result2.ServerError -> {
                activity.mBinding.thirdSpinner?.isClickable = false
                b0.y(activity,
                    result.message
                )
            }

            is Result2.ResourceError -> {
                activity.mBinding.thirdSpinner?.isClickable = false
                b0.y(activity,
                    activity.getString(result.resId)
                )
            }

            is Result2.Success -> {
                // Clearing first means each success replaces the stored items rather than
                // extending them; a null response leaves the list empty.
                activity.pendingItems.clear()
                val data = result.data?.data.orEmpty()
                activity.pendingItems.addAll(data)
                // When no labels come back, the spinner still gets a single "Select Category"
                // entry instead of an empty adapter.
                val categories = HpLubesViewModel.getCategories(data).ifEmpty {
                    mutableListOf( "Select Category")
                }
                // Each success replaces the activity's spinnerAdapter with a new instance built
                // from the current labels.
                activity.spinnerAdapter = ArrayAdapter(
                    activity,
                    R.layout.salutation_myspinner_dropdown,
                    categories
                )
                activity.spinnerAdapter.setDropDownViewResource(R.layout.sample_myspinner)
                activity.mBinding.fourthSpinner?.adapter = activity.spinnerAdapter
                activity.mBinding.secondSpinner?.isClickable = true
            }

            else -> {}
        }
    }
}
