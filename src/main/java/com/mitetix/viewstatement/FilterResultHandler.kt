/*
 * Handles the result of the statement filter fetch. Every result first closes the fragment's
 * loading dialog, and errors are shown in an error dialog. On success it rebuilds the fragment's
 * main filter list and its status, payment and category detail lists. It marks entries selected
 * from the fragment's saved code lists and counts them, then installs the main adapter and shows
 * the status list. It writes straight into ViewStatementFragment's public fields, so the
 * fragment's binding and code lists must be ready when it runs.
 */
package com.mitetix.viewstatement

import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.viewstatement.adpater.FilterMainAdapter
import com.mitetix.viewstatement.model.GetTransactionHistoryFilterListNewData

class FilterResultHandler(
    private val fragment: ViewStatementFragment
) : (Result<Response<GetTransactionHistoryFilterListNewData>>) -> Unit {

    override fun invoke(result: Result<Response<GetTransactionHistoryFilterListNewData>>) {
        // The dialog is closed for every result, including the ones the when below ignores.
        fragment.dismissLoadingDialog()

        when (result){
            is Result.ServerError -> {
                showErrorDialog(fragment.requireActivity(), result.message)
            }

            is Result.ResourceError ->{
                // ResourceError carries a string resource id, which is resolved through the
                // fragment.
                showErrorDialog(fragment.requireActivity(), fragment.getString(result.resId))
            }

            is Result.Success -> {
                // filterMains and the detail lists are replaced with the server's entries. Counts
                // then grow by one for each restored selection.
                fragment.filterMains.clear()
                fragment.statusDetails.clear()
                fragment.paymentDetails.clear()
                fragment.categoryDetails.clear()
                for (entry in result.data?.data?.filterMain.orEmpty()){
                    fragment.filterMains.add(entry)
                }

                for (entry in result.data?.data?.filterDetail.orEmpty()){

                    // At least three main filters are needed. Each detail goes to the list of the
                    // main filter whose filterID equals its parentFilterID, so if main IDs repeat,
                    // one entry joins more than one list.
                    if (result.data?.data?.filterMain!![0].filterID == entry.parentFilterID) {
                        // Both statusCodes and typeCodes can mark these entries, and both feed the
                        // count of the first main filter, the same counter onSubmitAction and
                        // onCancelAction change.
                        entry.isSelected = fragment.statusCodes.contains(entry.filterCode) || fragment.typeCodes.contains(entry.filterCode)
                        fragment.statusDetails.addAll(listOf(entry))
                        if (entry.isSelected) {
                            fragment.filterMains[0].filterCount += 1
                        }
                    }

                    if (result.data?.data?.filterMain!![1].filterID == entry.parentFilterID){
                        entry.isSelected = fragment.paymentCodes.contains(entry.filterCode)
                        fragment.paymentDetails.addAll(listOf(entry))
                        if (entry.isSelected){
                            fragment.filterMains[1].filterCount += 1
                        }
                    }

                    if (result.data?.data?.filterMain!![2].filterID == entry.parentFilterID){
                        entry.isSelected = fragment.categoryCodes.contains(entry.filterCode)
                        fragment.categoryDetails.addAll(listOf(entry))
                        if (entry.isSelected){
                            fragment.filterMains[2].filterCount += 1
                        }
                    }
                }

                // A new adapter is built on each result, and the fragment is set as its listener.
                fragment.mainAdapter = FilterMainAdapter(fragment.filterMains)
                fragment.mainAdapter!!.listener = fragment
                fragment.binding!!.statementList.isNestedScrollingEnabled = true
                fragment.binding!!.statementList.layoutManager = LinearLayoutManager(fragment.requireContext())
                fragment.binding!!.statementList.adapter = fragment.mainAdapter

                // The status details are shown first by default, the same list onPageSelected
                // shows for position 1.
                fragment.setupStatusList(fragment.statusDetails)
            }

            else -> {}
        }
    }
}
