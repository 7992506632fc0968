/*
 * Applies a chosen filter to the statement fragment. It stores the filter, rewinds paging to page
 * 1 and clears the loaded and refreshing flags, then refetches using the fragment's date range and
 * the filter's codes.
 */
package com.mitetix.viewstatement

import com.mitetix.viewstatement.model.FilterModel

class FilterAppliedHandler(private val fragment: StatementTransactionsFragment) : (FilterModel?) -> Unit {
    override fun invoke(t: FilterModel?) {
        // A null filter is ignored, so the current list and page stay as they are.
        if (t != null) {
            fragment.filterModel = t
            fragment.currentPage = 1
            fragment.isDataLoaded = false
            fragment.isRefreshing = false
            // The categories code is passed before the type code, and the status code comes last,
            // after the false flag.
            fragment.fetchTransactions(
                fragment.fromDate,
                fragment.toDate,
                t.filterYearCode,
                t.filterMonthCode,
                t.filterCategoriesCode,
                t.filterTypeCode,
                false,
                t.filterStatusCode
            )
        }
    }
}
