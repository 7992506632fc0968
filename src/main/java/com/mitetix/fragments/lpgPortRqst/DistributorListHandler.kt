/*
 * Handles the distributor lookup result for DistributorSelectFragment. It closes the loading
 * dialog first and shows any error in a dialog. On success it puts the first distributor in the
 * header fields and the rest in the recycler list. Each success replaces the fragment's adapter
 * and sets the fragment as its click listener.
 */
package com.mitetix.fragments.lpgPortRqst

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class DistributorListHandler(private val fragment: DistributorSelectFragment) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                val msg = result.message
                showErrorDialog(fragment.requireActivity(), msg)
                return
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
                return
            }
            is Result2.Success<*> -> {
                val response = result.data as Response<*>?
                val fullList = response?.data as List<Data>? ?: return
                if (fullList.isNotEmpty()) {
                    // The list is copied so that removing the header entry does not change
                    // fullList. For example, a list of 4 shows 1 distributor in the header and 3
                    // in the list.
                    val distributors = ArrayList<Data>(fullList)
                    val b = fragment.binding
                    b.footerText.text   = fullList[0].dealerName
                    b.subtitleText.text = fullList[0].dealerCode
                    b.titleText.text    = fullList[0].email
                    // A missing rating shows as zero stars.
                    b.ratingBar.rating  = fullList[0].rating?.toFloat() ?: 0f
                    distributors.removeAt(0)
                    fragment.distributorAdapter = DistributorAdapter(distributors).apply {
                        listener = fragment
                    }
                    b.recyclerList.run {
                        layoutManager       = LinearLayoutManager(fragment.activity)
                        isNestedScrollingEnabled = false
                        adapter             = fragment.distributorAdapter
                    }
                }
            }
            else -> {}
        }
    }
}
