/*
 * Fills the company spinner of LubesRecommendationFragment from a Result2 response. Either error
 * kind closes the loading dialog and shows a message. Success rebuilds the fragment's companyList
 * and attaches a new ArrayAdapter to firstSpinner.
 */
package com.mitetix.lubes

import android.widget.ArrayAdapter
import com.mitetix.R
import com.mitetix.lubes.model.getCompanyList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class CompanyListHandler(private val fragment: LubesRecommendationFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The argument must be a Result2, and any other type fails this cast.
        val response = p1 as Result2<*>
        fragment.dismissLoadingDialog()
        when (response) {
            is Result2.ServerError -> showErrorDialog(
                fragment.requireActivity(), response.message
            )

            is Result2.ResourceError -> showErrorDialog(
                fragment.requireActivity(), fragment.getString(response.resId)
            )

            is Result2.Success<*> -> {
                // Cleared, then seeded with an empty first entry, so a response listing A and B
                // leaves the list as "", "A", "B".
                fragment.companyList.clear()
                fragment.companyList.add("")
                response.data.let {
                    val data =
                        (it as Response<Data>?)?.data
                    // A null body or a null Company_List leaves only the empty entry, and the
                    // adapter is still built over it.
                    data?.Company_List?.forEach { string ->
                        fragment.companyList.add(string)
                    }
                    val adapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.sample_myspinner_dropdown,
                        fragment.companyList
                    )
                    // The adapter wraps companyList itself rather than a copy, so later in-place
                    // edits to that list show through this stored adapter once it is notified.
                    fragment.companyAdapter = adapter
                    adapter.setDropDownViewResource(R.layout.sample_myspinner)
                    fragment.binding.firstSpinner.adapter =
                        adapter
                }


            }
            else -> {}
        }
    }
}
