/*
 * Shows the lubes order history screen. onViewCreated binds the layout and attaches a DatePickers
 * helper as the binding's view model. It then sets up the toolbar, a multi-select status filter
 * and the two date labels. Finally it starts HpLubesOrderHistoryFetch into a LiveData that
 * LubesCartListObserver watches. That observer calls back through LubesOrderHistoryListener, and
 * onOrderHistoryLoaded opens LubesOrderDetailsFragment for the chosen order. The from and to date
 * pickers do not allow dates after the current moment.
 */
package com.mitetix.lubes

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.adapter.LubesOrderHistoryAdapter
import com.mitetix.databinding.ViewModelContentBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fasTag.BankDatePickerListener
import com.mitetix.fasTag.DatePickerListener
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data
import com.mitetix.multispinner.MultiSelectionSpinner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.HpLubesOrderHistoryFetch
import com.mitetix.ui.viewmodels.HpLubesViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class LubesOrderHistoryFragment : HiltOrderHistoryListFragment(), MultiSelectionSpinner.MultiSelectionListener,
    LubesOrderHistoryListener {
    private val viewModel: HpLubesViewModel by activityViewModels()
    /**
     * Null until onViewCreated; any getBinding()!! call before then throws.
     */
    private var binding: ViewModelContentBinding? = null
    lateinit var adapter: LubesOrderHistoryAdapter
    /**
     * Created per view so its picker methods can reach this fragment through the inner-class link.
     */
    private var datePickers: DatePickers? = null

    fun getBinding(): ViewModelContentBinding? {
        return binding
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ViewModelContentBinding.bind(view)
        datePickers = DatePickers()
        // Must follow the bind call; the binding's view model is the DatePickers helper, not the
        // HpLubesViewModel field.
        getBinding()!!.setViewModel(datePickers)
        setTitle(0, getString(R.string.title_my_oders))

        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeVisibility(View.GONE)



        // Both labels start with the same AppUtils.formatDate() text, so the range opens with
        // equal ends.
        getBinding()!!.titleView.text = AppUtils.formatDate()
        getBinding()!!.footerView.text = AppUtils.formatDate()

        val multiSelectionSpinner: MultiSelectionSpinner = getBinding()!!.multiSelectionSpinner
        // The spinner shows these statuses in this listed order; the strings are fixed English
        // text, not resources.
        val orderStatus = arrayListOf(
            "Delivered",
            "Dispatched",
            "Failed",
            "Initiated",
            "Pending",
            "Replacement approved",
            "Replacement Rejected",
            "Replacement Requested",
            "Successful",
            "Undelivered"

        )

        multiSelectionSpinner.setItems(orderStatus)
        // This fragment receives the spinner's selection callbacks through MultiSelectionListener.
        multiSelectionSpinner.setListener(this)

        // The progress bar is shown before the fetch is started.
        getBinding()!!.progressBar.visibility = View.VISIBLE

        // Show my orders
        val ordersHistory = MutableLiveData<Result2<Response<List<Data>>>>()
        // Launched in the activity-scoped view model's scope, so leaving this view does not cancel
        // the fetch.
        viewModel.viewModelScope.launch {
            HpLubesOrderHistoryFetch(ordersHistory, viewModel).fetch()
        }
        observeInOwner(
            ordersHistory,
            LubesCartListObserver(this)
        )
    }


    override fun onSearchCleared() {
    }

    override fun onItemsSelected(selectedItems: List<String>) {
    }

    /**
     * Opens the details screen for one order; amount goes in as its toString() text under PRICE.
     */
    override fun onOrderHistoryLoaded(data: Data) {
        val fragment = LubesOrderDetailsFragment().apply {
            arguments = bundleOf(
                "DELIVERY_STATUS" to data.deliveryStatus,
                "ORDER_NUMBER" to data.orderNumber,
                "PRODUCTID" to data.productId,
                "PRICE" to data.amount.toString()
            )
        }
        showFragment(fragment)

    }

    /**
     * Inner so each picker can call requireActivity() and pass the enclosing fragment to its
     * listener.
     */
    inner class DatePickers {
        fun getFragment(): LubesOrderHistoryFragment = this@LubesOrderHistoryFragment

        /**
         * The dialog opens on today's date; Calendar.MONTH is zero-based, which DatePickerDialog
         * also expects.
         */
        fun showFromDatePicker() {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]

            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                BankDatePickerListener(this@LubesOrderHistoryFragment, 1),
                year,
                month,
                day
            )
            // Setting maxDate to now blocks picking any future day.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        fun showToDatePicker() {
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]


            // Same setup as the from picker, but the chosen date goes to DatePickerListener
            // instead of BankDatePickerListener.
            val datePickerDialog = DatePickerDialog(
                requireActivity(),
                DatePickerListener(this@LubesOrderHistoryFragment, 1),
                year,
                month,
                day
            )
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
