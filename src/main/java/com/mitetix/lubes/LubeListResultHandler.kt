/*
 * Observes the lube recommendation list request and shows the result in the fragment's
 * RecyclerView. It closes the loading dialog first, shows an error dialog for either error result,
 * and on success rebuilds lubeList from each entry's Lube_Brand_Link before attaching a fresh
 * adapter.
 */
package com.mitetix.lubes

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.lubes.adapter.LubesRecommendationAdapter
import com.mitetix.lubes.model.getLubeList.LubeListData
import com.mitetix.utility.showErrorDialog

class LubeListResultHandler(
    private val fragment: LubesRecommendationFragment
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val fragment1 = fragment
        fragment1.dismissLoadingDialog()
        when (val result = p1 as Result2<*>) {
            is Result2.ServerError -> {
                showErrorDialog(fragment1.requireActivity(), result.message)
            }
            is Result2.ResourceError -> {
                showErrorDialog(fragment1.requireActivity(), fragment1.getString(result.resId))
            }
            is Result2.Success -> {
                val dataSetFetchSubscriptionS = result.data
                // The list is cleared before filling, so a success whose response or data is null
                // shows an empty list rather than the previous one.
                fragment1.lubeList.clear()

                val response = dataSetFetchSubscriptionS as Response<*>?
                val temp = response?.data as LubeListData?
                temp?.Lube_List?.forEach { fragment1.lubeList.add(it.Lube_Brand_Link) }

                // A new layout manager and adapter are created on every success instead of
                // updating the existing adapter in place.
                fragment1.binding.itemsRecycler.isNestedScrollingEnabled = false
                fragment1.binding.itemsRecycler.layoutManager = LinearLayoutManager(fragment1.requireContext())
                fragment1.recyclerAdapter=LubesRecommendationAdapter(fragment1.lubeList)
                fragment1.binding.itemsRecycler.adapter=fragment1.recyclerAdapter
            }
            else -> {}
        }
    }

}
