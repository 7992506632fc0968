/*
 * Shows a reward statement screen in which two date pickers bound each other, and a loader fetches
 * the transaction list that drives the list, the error views and a payback total. The from picker
 * is capped by the to date, and the to picker is bounded by the from date and by now. Picked dates
 * are kept as yyyy-MM-dd strings in currentDate and selectedDate, while the text fields show
 * dd-MM-yyyy. onViewCreated must bind the layout before anything touches binding, and viewModel
 * must be set before loadTransactions runs.
 */
package com.mitetix.rewardingStatement

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.RewardingStatementBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RewardingStatementFragment : RewardingStatementFragmentBase() {

    private val viewModelDelegate: HomeViewModel by activityViewModels()
    /**
     * Lateinit and not assigned here, yet loadTransactions reads it, and onViewCreated calls
     * loadTransactions, so it must be set before the view is created or the access throws.
     */
    lateinit var viewModel: FaqFragmentHolder
    /**
     * Running sum of payback points, reset to zero before each non-empty result is summed.
     */
    private var totalPayback = DEFAULT_VALUE4
    lateinit var binding: RewardingStatementBinding
    /**
     * Holds the end of the range in yyyy-MM-dd, written by showToDatePicker.
     */
    var selectedDate = ""
    /**
     * Holds the start of the range in yyyy-MM-dd, written by showFromDatePicker.
     */
    var currentDate = ""

    companion object {
        private const val DEFAULT_VALUE4 = 0
    }

    /**
     * Set on the layout as rewardingStatement in onViewCreated so the layout can call these
     * pickers; being inner, it writes straight to the fragment's date fields and binding.
     */
    inner class DatePickerController {
        val fragment: RewardingStatementFragment get() = this@RewardingStatementFragment

        fun showFromDatePicker() {
            val date = Calendar.getInstance()
            val dialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, dayOfMonth ->
                    val picked = Calendar.getInstance()
                    picked.set(year, month, dayOfMonth)
                    // Stored with Locale.US so the digits stay ASCII whatever the device locale;
                    // the visible text on the next line uses the default locale instead.
                    currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.time)
                    binding.fromDateText.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.time)
                },
                date[Calendar.YEAR],
                date[Calendar.MONTH],
                date[Calendar.DAY_OF_MONTH]
            )
            // The to-date text caps the from date and must read dd-MM-yyyy: parts 0, 1 and 2 are
            // day, month and year, and month 03 becomes Calendar index 2 because Calendar months
            // start at 0. Non-numeric parts make toInt throw.
            val startDate: String = binding.toDateText.text.toString()
            val dS = startDate.split("-".toRegex())
            if (dS.isNotEmpty() && dS.size > 2) {
                date[Calendar.YEAR] = dS[2].toInt()
                date[Calendar.MONTH] = dS[1].toInt() - 1
                date[Calendar.DAY_OF_MONTH] = dS[0].toInt()
            }
            // The dialog was built from today's fields before this parse, so it opens on today;
            // only the upper bound moves to the to date.
            dialog.datePicker.maxDate = date.timeInMillis
            dialog.show()
        }

        fun showToDatePicker() {
            val date = Calendar.getInstance()
            val dialog = DatePickerDialog(
                requireActivity(),
                { _, year, month, dayOfMonth ->
                    val picked = Calendar.getInstance()
                    picked.set(year, month, dayOfMonth)
                    selectedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(picked.time)
                    binding.toDateText.text = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(picked.time)
                },
                date[Calendar.YEAR],
                date[Calendar.MONTH],
                date[Calendar.DAY_OF_MONTH]
            )
            // Mirror of the from picker: the from-date text, parsed the same way, becomes the
            // lower bound.
            val endDate: String = binding.fromDateText.text.toString()
            val dE = endDate.split("-".toRegex())
            if (dE.isNotEmpty() && dE.size > 2) {
                date[Calendar.YEAR] = dE[2].toInt()
                date[Calendar.MONTH] = dE[1].toInt() - 1
                date[Calendar.DAY_OF_MONTH] = dE[0].toInt()
            }
            dialog.datePicker.minDate = date.timeInMillis
            // The to date can never be later than the current moment.
            dialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
            dialog.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RewardingStatementBinding.bind(view)
        bindViews()
        binding.rewardingStatement = DatePickerController()
        binding.toolbar.headerTitle.text = "Reward Statement"
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon();
        setNotificationBadgeVisibility(View.GONE);
        trackEvent("Reward_Statement");
        // The first fetch passes empty start and end strings, before the date fields below are
        // filled.
        loadTransactions("", "")
        val currentDate = AppUtils.formatDate("yyyy-MM-dd")
        val date = AppUtils.formatDate()
        binding.toDateText.text = date
        binding.fromDateText.text = date
        // Both stored dates start as today in yyyy-MM-dd, while the texts get AppUtils' default
        // format.
        this.currentDate = currentDate
        this.selectedDate = currentDate
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this)
        )
    }

    override fun onStop() {
        super.onStop()
        // Resets a flag on the activity-scoped HomeViewModel each time this screen stops.
        viewModelDelegate.setViewAllMyHp(false)
    }

    fun loadTransactions(startDate: String, endDate: String) {
        showLoadingDialog()
        // Each call builds a new loader with its own LiveData, so each call also adds a new
        // observer below; the flag is passed as an empty string.
        val loaderObject = RewardingStatementLoader(
            MutableLiveData(),
            viewModel,
            startDate,
            endDate, ""
        )
        // Launched in the view model's scope rather than the view's, so the request outlives the
        // fragment's view.
        viewModel.viewModelScope.launch {
            loaderObject.load()
        }
        // Every emission dismisses the loading dialog first, including variants that fall to the
        // empty else branch.
        observeInOwner(loaderObject.resultLiveData) { callback ->
            dismissLoadingDialog()
            when (callback) {
                is Result2.Success -> {
                    binding.transactionsList.visibility = View.VISIBLE
                    binding.errorLayout.visibility = View.GONE
                    binding.errorText.visibility = View.GONE
                    showEmptyView()
                    // A null payload leaves the total and adapter untouched after the views above
                    // are switched.
                    val response = callback.data?.data
                    if (response != null) {
                        if (response.transactionRewardStatement_List.isEmpty()) {
                            showErrorView()
                            binding.totalPaybackText.text = "0"
                        } else {
                            // Only entries with posting_Method 2002 count, so entries (2002, 10),
                            // (other, 5) and (2002, 3) give 13.
                            totalPayback = 0
                            for (i in 0 until response.transactionRewardStatement_List.size) {
                                if (response.transactionRewardStatement_List[i].posting_Method == 2002) {
                                    totalPayback += response.transactionRewardStatement_List[i].payback_Points
                                }
                            }
                            binding.totalPaybackText.text =
                                totalPayback.toString()
                            binding.transactionsList.layoutManager =
                                LinearLayoutManager(activity)
                            binding.transactionsList.isNestedScrollingEnabled = false
                            val rewardingStatementAdapter = RewardingStatementAdapter(
                                requireActivity(),
                                response.transactionRewardStatement_List,
                                viewModel
                            )
                            binding.transactionsList.adapter = rewardingStatementAdapter
                        }
                    }
                }
                is Result2.ServerError -> {
                    requireActivity().showErrorDialog(callback.message.toString())
                    showErrorView()
                }
                is Result2.ResourceError -> {
                    callback.resId.let { requireActivity().showErrorDialog(getString(it)) }
                    showErrorView()
                }
                else -> {}
            }
        }
    }

    /**
     * Swaps the loading shimmer and progress for the content layout; the success branch calls it
     * before looking at the data.
     */
    fun showEmptyView() {
        binding.loadingShimmer.visibility = View.GONE
        binding.loadingProgress.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
    }

    /**
     * Hides the list and shows the error layout and text; the empty-list case reuses it as well as
     * the error branches.
     */
    private fun showErrorView() {
        binding.transactionsList.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.visibility = View.VISIBLE
    }
}
