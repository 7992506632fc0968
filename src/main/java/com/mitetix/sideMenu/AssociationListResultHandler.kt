/*
 * Turns a Result2 from the association-list request into screen state on a
 * ViewAssociationRequestFragment. It runs inside that fragment through apply, so it uses the
 * fragment's binding and dialog helpers directly. The loading dialog is dismissed first on every
 * outcome. A success shows the list, hides the empty view and footer, sorts the rows with
 * DateTimeComparator and sets a new ParentAssociationAdapter on listView.
 */
package com.mitetix.sideMenu

import android.view.View
import com.mitetix.adapter.ParentAssociationAdapter
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import timber.log.Timber
import java.util.Collections

class AssociationListResultHandler(
    private val fragment: ViewAssociationRequestFragment
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        fragment.apply {
            dismissLoadingDialog()

            when (result) {
                is Result2.ServerError -> {
                    showErrorDialog(requireActivity(), result.message)
                    // Only status code 1001 swaps the list for the empty view and footer. Any
                    // other server error shows just the dialog and leaves the views as they were.
                    if (result.statusCode == 1001) {
                        binding!!.listView.visibility = View.GONE
                        binding!!.emptyView.visibility = View.VISIBLE
                        binding!!.footerText.visibility = View.VISIBLE
                    }
                }

                is Result2.ResourceError -> {
                    showErrorDialog(requireActivity(), getString(result.resId))
                }

                is Result2.Success<*> -> {
                    Timber.i("okhttp")
                    Timber.d("called with new standard api")

                    binding!!.listView.visibility = View.VISIBLE
                    binding!!.emptyView.visibility = View.GONE
                    binding!!.footerText.visibility = View.GONE

                    val all = (result.data as Response<List<Data>>?)?.data

                    // Sorts the rows in place by date_Time before the adapter is built, so the
                    // adapter receives them in that order.
                    Collections.sort(all, DateTimeComparator)
                    requireActivity()
                    binding!!.listView.adapter =
                        ParentAssociationAdapter((result.data as Response<List<Data>>).data)
                }

                else -> {}
            }
        }
    }
}
