package com.mitetix.happyshop

import com.mitetix.modelLiveData.regiserUser.model.getHappyStore.GetHappyStoreResponse
import com.mitetix.net.Result2
import com.mitetix.net.response.Response

class StoreLocatorResultHandler(private val fragment: HappyShopFragment) : (Result2<Response<GetHappyStoreResponse>>) -> Unit
{
    override fun invoke(result: Result2<Response<GetHappyStoreResponse>>)
    {
        // The loading dialog is dismissed on every outcome, before branching.
        fragment.dismissLoadingDialog()
        // Errors leave the current locations list untouched; only Success clears it.
        when (result) {
            is Result2.ServerError,
            is Result2.ResourceError ->
                fragment.showContent()

            is Result2.Success -> {
                // Clear the locations list.
                fragment.locations.clear()

                // Extract the locations data from the API response.
                val storeLocations = result.data?.data?.locations
                // A null locations list falls into the else branch, so the list stays cleared and
                // the adapter is refreshed with it empty.
                when {
                    // If the list is empty, show content and notify the adapter.
                    storeLocations?.isEmpty() == true -> {
                        fragment.showContent()
                        // The adapter must be set before any result arrives, or this line throws.
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        // Otherwise, add the locations to the fragment's list,
                        // update the adapter, and notify it.
                        storeLocations?.let { fragment.locations.addAll(it) }
                        fragment.adapter!!.locations = fragment.locations
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
