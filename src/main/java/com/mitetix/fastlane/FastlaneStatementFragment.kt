/*
 * Shows a statement list for a date range and keeps it filled from the activity-shared
 * FastlaneViewModel. onViewCreated binds the layout, fills the status spinner, hands
 * transactionList to the adapter and then makes the first loadStatements call. loadStatements
 * starts the request in the view model's coroutine scope, which posts into a fresh LiveData. The
 * observer rebuilds transactionList in place and refreshes the adapter, so the adapter must keep
 * the same list instance.
 */
package com.mitetix.fastlane

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.TransactionAdapter
import com.mitetix.databinding.FastLaneBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.viewmodel.FastlaneViewModel
import com.mitetix.fastlane.viewmodel.transactionStatementContinuation
import com.mitetix.helper.AppUtils
import com.mitetix.model.TransactionDetails
import com.mitetix.modelLiveData.regiserUser.model.fastlane.GetFastLaneTransactionStatements
import com.mitetix.multispinner.MultiSelectionSpinner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class FastlaneStatementFragment : HiltViewStatementFragment(), MultiSelectionSpinner.MultiSelectionListener {
    lateinit var binding: FastLaneBinding
    /**
     * Scoped to the host activity, so every fragment in that activity that asks for
     * FastlaneViewModel gets this same instance.
     */
    private val viewModelDelegate by activityViewModels<FastlaneViewModel>()
    lateinit var statementAdapter: TransactionAdapter
    /**
     * Computed once when the fragment is built, as dd-MM-yyyy in the device locale, and shown in
     * both header texts.
     */
    private val todayDate: String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

    private var statusList = ArrayList<String>()
    // Set by the date pickers as yyyy-MM-dd; empty until a date is picked.
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    /**
     * This instance is given to the adapter in onViewCreated, so it is cleared and refilled but
     * never replaced.
     */
    private val transactionList = ArrayList<TransactionDetails>()
    override fun onItemsUpdated(list: List<String>) {
    }

    override fun onSearchCleared() {
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadStatements(startDate: String, endDate: String, all: Boolean) {
        showLoadingDialog()
        binding.footerLayout.visibility = View.GONE

        // Falls back to today, turned from dd-MM-yyyy into yyyy-MM-dd, only when all is true and
        // no date was picked. With all false, as in onViewCreated, an empty date is passed on as
        // empty.
        val finalStartDate = if (all && startDate.isEmpty()){
            AppUtils.INSTANCE.reformatDate(AppUtils.formatDate(),  "dd-MM-yyyy", "yyyy-MM-dd")
        }else{
            startDate
        }
        val finalEndDate = if (all && endDate.isEmpty()){
            AppUtils.INSTANCE.reformatDate(AppUtils.formatDate(),  "dd-MM-yyyy", "yyyy-MM-dd")
        }else{
            endDate
        }
        // The same fixed comma-separated filter is sent on every call.
        val filter = "1870,1871,1872,1873"
        // A new LiveData is made for each call and observed below, so each load delivers only to
        // its own observer.
        val liveData = MutableLiveData<Result2<Response<GetFastLaneTransactionStatements>>>()
        // Runs in the view model's scope rather than the fragment's, and hands its result back
        // only through liveData.
        viewModelDelegate.viewModelScope.launch { transactionStatementContinuation(liveData, viewModelDelegate, finalStartDate, finalEndDate, filter) }
        observeInOwner(this , liveData) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.ServerError -> {
                    // The !! throws if a ServerError arrives with a null message.
                    b0.y(requireContext(), result.message!!)
                }


                is Result2.ResourceError -> {
                    b0.y(context, getString(result.resId))
                }


                is Result2.Success -> {
                    // Cleared before reading, so a success with null data or statement leaves the
                    // list empty.
                    transactionList.clear()
                    result.data?.data?.statement?.let { statementList ->

                        statementList.forEach { statement ->
                            transactionList.add(TransactionDetails(
                                statement.vehicleNumber, statement.transactionDate, statement.transactionAmount.toString(), statement.transactionStatus
                            ))
                        }
                    }
                    // A full refresh, because the whole list has been replaced.
                    statementAdapter.notifyDataSetChanged()

                }
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FastLaneBinding.bind(view)
        bindViews()
        binding.setFastLaneViewModel(StatementClickHandler())

        // Cleared first so that recreating the view does not add the statuses twice.
        statusList.clear()
        statusList.add("Delivered")
        statusList.add("Dispatched")
        statusList.add("Failed")
        statusList.add("Initiated")
        statusList.add("Pending")
        statusList.add("Replacement approved")
        statusList.add("Replacement Rejected")
        statusList.add("Replacement Requested")
        statusList.add("Successful")
        statusList.add("Undelivered")

        binding.multiSpinner.run {
            setItems(statusList)
            setListener(this@FastlaneStatementFragment)
        }

        // Nested scrolling is off, so the list moves with its enclosing scroll container.
        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        statementAdapter = TransactionAdapter(requireActivity(), transactionList, this)
        binding.itemList.adapter = statementAdapter

        binding.topHeader.headerTitle.text = getString(R.string.fastlane_view_statement)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding.titleText.text = todayDate
        binding.messageText.text = todayDate

        loadStatements(startDate, endDate,false)
    }

    inner class StatementClickHandler {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: FastlaneStatementFragment = this@FastlaneStatementFragment
    }
}
