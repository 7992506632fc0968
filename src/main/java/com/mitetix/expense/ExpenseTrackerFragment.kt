/*
 * Shows a month-by-month expense chart and list, fed by the activity-scoped ExpenseViewModel. On
 * view creation it shows a loading dialog and observes fetchExpenses(). The first result of any
 * kind dismisses the dialog, errors open an error dialog, and a success rebuilds expenseList. Each
 * ExpenseModel becomes an ExpenseTrackerModel with two-decimal strings, a month and year parsed by
 * parseMonthAndYear, and a graphKey that places it on the chart's x axis. The same list feeds the
 * line chart, whose axis labels come from MonthAxisFormatter, and is then re-sorted and reversed
 * for the RecyclerView adapter.
 */
package com.mitetix.expense

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.ExpenseTrackerAdapter
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.ChartBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.formatTwoDecimals
import com.mitetix.net.Result2
import com.mitetix.utility.runLayoutAnimation
import com.mitetix.utility.showErrorDialog
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class ExpenseTrackerFragment :
    BaseFragment(R.layout.fragment_expense_tracker) {

    /**
     * Bound in onViewCreated; touching it before then throws because it is lateinit.
     */
    lateinit var binding: ChartBinding
    /**
     * Created only on a successful result, so it stays uninitialised if every fetch fails.
     */
    lateinit var adapter: ExpenseTrackerAdapter
    /**
     * Reused across results: cleared at the start of each success, filled in chart order, then
     * re-sorted for the list.
     */
    val expenseList: ArrayList<ExpenseTrackerModel> = arrayListOf()

    /**
     * Scoped to the host activity, so any fragment of that activity using activityViewModels gets
     * this same instance.
     */
    val viewModel: ExpenseViewModel by activityViewModels()

    /**
     * Hides the header logo and title on destroy, undoing the logo visibility set in
     * onViewCreated; each view is touched only when its has-check returns true.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (hasLogo()) {
            logoImage.visibility = View.GONE
        }
        if (hasTitle()) {
            titleText.visibility = View.GONE
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        binding = ChartBinding.bind(v)
        bindViews()
        binding.headerBinding.headerTitle.text = getString(R.string.tv_expensetrack)

        loadProfileIcon()
        setProfileVisibility(View.GONE)

        setNotificationBadgeVisibility(View.GONE)

        if (hasLogo()) {
            logoImage.visibility = View.VISIBLE
        }
        if (hasTitle()) {
            titleText.visibility = View.GONE
        }

        // Dismissed by the first result of any type, before the when branches run.
        showLoadingDialog()
        observeInOwner(viewModel.fetchExpenses()) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> activity?.let { showErrorDialog(it, result.message) }
                is Result2.NetworkError -> {
                    // A missing or empty cause message falls back to the generic retry text.
                    val errorMessage = result.cause.message ?: ""
                    showErrorDialog(
                        requireActivity(),
                        errorMessage.ifEmpty { getString(R.string.something_went_wrong_try_again) })
                }

                is Result2.Success -> {
                    // Clearing first keeps a repeated success from appending to the previous data.
                    expenseList.clear()
                    // A null response or null inner list becomes an empty list, leaving the chart
                    // without entries and the list empty.
                    val expenses = result.data?.data.orEmpty()
                    // graphKey starts at 0 and is assigned in the loop below, after sorting.
                    val modelList1 = expenses.map { e ->
                        val (monthNumber, yearNumber) = parseMonthAndYear(e.month_Year)
                        ExpenseTrackerModel(
                            diesel = e.diesel.formatTwoDecimals(),
                            petrol = e.petrol.formatTwoDecimals(),
                            lpgDomestic = e.lpG_Domestic.formatTwoDecimals(),
                            amountSpent = e.amount_Spent.formatTwoDecimals(),
                            monthYear = e.month_Year,
                            month = monthNumber,
                            year = yearNumber,
                            graphKey = 0f
                        )
                    }.toMutableList()

                    // Sorting with YearComparator first decides which item is element 0, whose
                    // year is the base every later item is compared against.
                    modelList1.sortWith(YearComparator())
                    var extraValue = 0
                    val modeList2 = arrayListOf<ExpenseTrackerModel>()
                    if (modelList1.isNotEmpty()) {
                        val firstYear = modelList1[0].year
                        // Months of a year after the first one are shifted by 12 on the x axis
                        modelList1.forEachIndexed { index, expenseTrackerModel ->
                            if (firstYear != expenseTrackerModel.year) {
                                // extraValue is never reset, so once an item with a different year
                                // is met, every later item also gets the offset. Example: base
                                // year 2023 with November 2023 and January 2024 gives keys 11 and
                                // 13.
                                extraValue = 12
                            }
                            // Key is month plus offset, e.g. March of the base year is 3 and March
                            // of another year is 15.
                            expenseTrackerModel.graphKey = extraValue + expenseTrackerModel.month
                            // The index equals the current size here, so this appends in iteration
                            // order.
                            modeList2.add(index, expenseTrackerModel)
                        }
                    }

                    modeList2.sortWith(GraphKeySortComparator())
                    expenseList.addAll(modeList2)

                    // Chart setup: no description or right axis, one x step per month, dragging
                    // allowed but no scaling.
                    binding.lineChart.description.isEnabled = false
                    binding.lineChart.axisRight.isEnabled = false
                    binding.lineChart.xAxis.granularity = 1f
                    binding.lineChart.xAxis.isGranularityEnabled = true
                    binding.lineChart.axisLeft.q = true
                    binding.lineChart.xAxis.q = true
                    binding.lineChart.extraBottomOffset = 15f
                    binding.lineChart.isDragEnabled = true
                    binding.lineChart.isScaleEnabled = false

                    val entries: MutableList<Entry> = mutableListOf()

                    // One point per item: x is graphKey and y is amountSpent parsed back from its
                    // formatted string, with text that fails to parse plotted as 0.
                    for (data in expenseList) {
                        entries.add(
                            Entry(
                                data.graphKey, data.amountSpent.toFloatOrZero()
                            )
                        )
                    }

                    binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM

                    val dataSet = LineDataSet(entries)
                    dataSet.j = false
                    dataSet.lineWidth = 2f
                    // Horizontal bezier smooths the line between monthly points.
                    dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
                    dataSet.lineWidth = 2.5f
                    dataSet.circleRadius = 4f
                    dataSet.setDrawFilled(true)
                    // The gradient drawable fills the area under the line, with its alpha set
                    // after the data is attached.
                    dataSet.fillDrawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.line_chart_gradient
                    )
                    dataSet.setCircleColor(Color.rgb(25, 69, 142))

                    // Chart colors
                    dataSet.setColors(Color.rgb(25, 69, 142))

                    // MonthAxisFormatter indexes these view-model labels by graphKey.
                    val labels = viewModel.monthLabels
                    binding.lineChart.xAxis.valueFormatter = MonthAxisFormatter(labels)

                    val lineData = LineData()
                    lineData.addDataSet(dataSet)

                    // A view animation slides the chart in while animateXY draws the data over 500
                    // ms on each axis.
                    binding.lineChart.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(), R.anim.layout_left_animation
                        )
                    )
                    binding.lineChart.animateXY(500, 500)
                    binding.lineChart.data = lineData
                    dataSet.fillAlpha = 110
                    // Forces a redraw with the new data and fill alpha.
                    binding.lineChart.invalidate()

                    // Re-sorting here only affects the list view, since the chart already holds
                    // its own entries list built above.
                    expenseList.sortWith(GraphKeyComparator())
                    expenseList.reverse()
                    binding.recyclerView.isNestedScrollingEnabled = false
                    binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                    // A new adapter is created on each success, wrapping the reordered
                    // expenseList.
                    adapter = ExpenseTrackerAdapter(expenseList)
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)
                }

                else -> Unit
            }
        }
    }

    // Keys above 12 belong to the following year
    class MonthAxisFormatter(private val monthLabels: Collection<String>) : ValueFormatter() {
        /**
         * Keys 1 to 12 read index value-1 and keys 13 to 24 read value-13, so key 13 gets the same
         * label as key 1. Keys outside these ranges, such as 0 from an unparsed month, give null
         * from elementAtOrNull. Fractional values are truncated by toInt.
         */
        override fun getFormattedValue(value: Float): String? {
            return if (value > 12) {
                monthLabels.elementAtOrNull(value.toInt() - 13)
            } else {
                monthLabels.elementAtOrNull(value.toInt() - 1)
            }
        }
    }
}

// Splits a "Month, Year" text into month number and year; unknown month names count as 12
private fun parseMonthAndYear(monthYear: String): Pair<Float, Float> {
    // Empty text, or text with no comma, yields (0, 0), so the item gets a month of 0.
    if (monthYear.isEmpty()) {
        return Pair(0f, 0f)
    }
    val parts = monthYear.split(",")
    if (parts.size <= 1) {
        return Pair(0f, 0f)
    }
    // Month names match case-insensitively in full or three-letter form, after trimming
    // surrounding spaces.
    val monthName = parts[0].trim()
    val month = when {
        monthName.equals("January", true) || monthName.equals("Jan", true) -> 1f
        monthName.equals("February", true) || monthName.equals("Feb", true) -> 2f
        monthName.equals("March", true) || monthName.equals("Mar", true) -> 3f
        monthName.equals("April", true) || monthName.equals("Apr", true) -> 4f
        monthName.equals("May", true) || monthName.equals("May", true) -> 5f
        monthName.equals("June", true) || monthName.equals("Jun", true) -> 6f
        monthName.equals("July", true) || monthName.equals("Jul", true) -> 7f
        monthName.equals("August", true) || monthName.equals("Aug", true) -> 8f
        monthName.equals("September", true) || monthName.equals("Sep", true) -> 9f
        monthName.equals("October", true) || monthName.equals("Oct", true) -> 10f
        monthName.equals("November", true) || monthName.equals("Nov", true) -> 11f
        else -> 12f
    }
    // The year is the text after the first comma, converted with toFloatOrZero; e.g. "Mar,2023"
    // gives (3, 2023). Text after a second comma is ignored.
    return Pair(month, parts[1].toFloatOrZero())
}

/**
 * Returns 0 for null, empty or unparsable text instead of throwing, so bad values plot as 0 rather
 * than ending the result handler with an exception.
 */
private fun String?.toFloatOrZero(): Float {
    if (this == null) {
        return 0f
    }
    return try {
        if (isEmpty()) 0f else toFloat()
    } catch (e: NumberFormatException) {
        0f
    }
}
