package com.mitetix.expense

/*
 * The orderings ExpenseTrackerFragment sorts the months with.
 */

/** Earlier years first. */
class YearComparator : Comparator<ExpenseTrackerModel> {
    override fun compare(first: ExpenseTrackerModel, second: ExpenseTrackerModel): Int =
        first.year.compareTo(second.year)
}

/** Smaller graph keys (earlier months on the chart) first. */
class GraphKeySortComparator : Comparator<ExpenseTrackerModel> {
    override fun compare(first: ExpenseTrackerModel, second: ExpenseTrackerModel): Int =
        first.graphKey.compareTo(second.graphKey)
}

/** Smaller graph keys first; the list reverses it to show the latest month on top. */
class GraphKeyComparator : Comparator<ExpenseTrackerModel> {
    override fun compare(first: ExpenseTrackerModel, second: ExpenseTrackerModel): Int =
        first.graphKey.compareTo(second.graphKey)
}
