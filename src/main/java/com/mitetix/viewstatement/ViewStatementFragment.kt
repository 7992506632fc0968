/*
 * Shows a statement filter screen. On view creation it restores earlier selected codes from the
 * shared ViewStatementViewModel, fetches the filter groups through HomeViewModel, and lets
 * FilterResultHandler fill filterMains and the detail lists. onPageSelected puts the chosen detail
 * list into filterList, with a text watcher that filters it by description. The selection
 * callbacks update a code list, the entries' isSelected flags and a count on filterMains, then
 * redraw the main list. While the view is shown, the filter header replaces the default header,
 * and onStop and onDestroy swap them back.
 */
package com.mitetix.viewstatement

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ViewStatementBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.net.Result
import com.mitetix.net.response.Response
import com.mitetix.viewstatement.adpater.DetailFilterAdapter
import com.mitetix.viewstatement.adpater.FilterMainAdapter
import com.mitetix.viewstatement.adpater.PeriodFilterAdapter
import com.mitetix.viewstatement.adpater.SimpleDetailFilterAdapter
import com.mitetix.viewstatement.interfaces.DetailsActionListener
import com.mitetix.viewstatement.interfaces.PageSelectListener
import com.mitetix.viewstatement.interfaces.StatusActionListener
import com.mitetix.viewstatement.interfaces.TransactionActionListener
import com.mitetix.viewstatement.model.DataFilterDetail
import com.mitetix.viewstatement.model.DataFilterMain
import com.mitetix.viewstatement.model.GetTransactionHistoryFilterListNewData
import com.mitetix.viewstatement.viewmodel.ViewStatementViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

@AndroidEntryPoint
class ViewStatementFragment : FilterTransactionsFragmentBase(), TransactionActionListener,StatusActionListener,
    DetailsActionListener, PageSelectListener {

    /**
     * These hold the adapters built for the full detail lists. Search results go into new adapters
     * set on filterList directly, so these fields keep the unfiltered ones.
     */
    var statusAdapter: PeriodFilterAdapter? = null
    var categoryAdapter: DetailFilterAdapter? = null
    var paymentAdapter: SimpleDetailFilterAdapter? = null
    var mainAdapter: FilterMainAdapter? = null

    /**
     * Set in onViewCreated. The methods below use it with !!, so they may only run after the view
     * is created.
     */
    var binding: ViewStatementBinding? = null

    private val homeViewModel: HomeViewModel by activityViewModels()
    val statementViewModel: ViewStatementViewModel by activityViewModels()


    /**
     * Filled by FilterResultHandler. Index 0 holds the count for type and status selections, 1 for
     * payment and 2 for category, and the callbacks below index it directly.
     */
    val filterMains: ArrayList<DataFilterMain> = arrayListOf()

    /**
     * Search results hold these same entry objects, so an isSelected change made through either
     * one shows in both.
     */
    val statusDetails: ArrayList<DataFilterDetail> = arrayListOf()
    val typeDetails: ArrayList<DataFilterDetail> = arrayListOf()
    val paymentDetails: ArrayList<DataFilterDetail> = arrayListOf()
    val categoryDetails: ArrayList<DataFilterDetail> = arrayListOf()


    /**
     * Selected filter codes per group, kept free of duplicates by the check before each add.
     * FilterResultHandler reads them to mark entries, so they must be filled before its result
     * arrives.
     */
    val typeCodes: ArrayList<String> = arrayListOf()
    val statusCodes: ArrayList<String> = arrayListOf()
    val paymentCodes: ArrayList<String> = arrayListOf()
    val categoryCodes: ArrayList<String> = arrayListOf()


    /**
     * Records a type selection: it counts on filterMains[0], puts parent and child in typeCodes
     * and updates matching typeDetails entries. The parent is added on both check and uncheck and
     * is never removed. The count moves by one per call with no floor; for example, from 0,
     * checking A, checking B and unchecking A leaves 1.
     */
    override fun onSubmitAction(parent: String, child: String, checked: Boolean) {
        val trsansactionTypeFilter = filterMains[0]

        //  Your selected Filter Count
        trsansactionTypeFilter.filterCount = if (checked) trsansactionTypeFilter.filterCount + 1 else trsansactionTypeFilter.filterCount - 1

        if (!typeCodes.contains(parent)){
            typeCodes.add(parent)
        }

        if (checked){
            if (!typeCodes.contains(child)){
                typeCodes.add(child)
            }
        }else{
            if (typeCodes.contains(child)){
                typeCodes.remove(child)
            }
        }


        for (entry in typeDetails){
            if (entry.filterCode == child){
                entry.isSelected = checked
            }
        }

        mainAdapter!!.notifyDataSetChanged()
    }

    /**
     * Positions 1, 3 and 4 rebuild the detail list; other positions leave it as it is. Each
     * rebuild replaces the watcher on searchInput, so only the latest list's watcher runs.
     */
    override fun onPageSelected(position: Int) {
        when(position) {
            1 -> setupStatusList(statusDetails)
            3 -> {
                val adapter = SimpleDetailFilterAdapter(paymentDetails)
                adapter.listener = this
                paymentAdapter = adapter
                val listView = binding!!.filterList
                listView.isNestedScrollingEnabled = true
                listView.layoutManager = LinearLayoutManager(requireContext())
                listView.adapter = paymentAdapter

                // Uses the same search as setupStatusList over paymentDetails, but with the
                // locale-independent uppercase().
                setSearchWatcher(object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Each change posts its own task and none is removed, so each runs after
                        // 300 ms and the last one posted sets the final adapter. An empty query
                        // matches every entry, since any string contains the empty string.
                        Handler(Looper.getMainLooper()).postDelayed({
                            val listRep = ArrayList<DataFilterDetail>()
                            listRep.clear()
                            for (entry in paymentDetails) {
                                if (entry.description.uppercase()
                                        .contains(s.toString().uppercase())
                                ) {
                                    listRep.add(entry)
                                }
                            }

                            val adapter = SimpleDetailFilterAdapter(listRep)
                            adapter.listener = this@ViewStatementFragment
                            binding!!.filterList.adapter = adapter
                        }, 300)
                    }
                })
            }
            4 -> {
                val adapter = DetailFilterAdapter(categoryDetails)
                adapter.listener = this
                categoryAdapter = adapter
                val listView = binding!!.filterList
                listView.isNestedScrollingEnabled = true
                listView.layoutManager = LinearLayoutManager(requireContext())
                listView.adapter = categoryAdapter

                // Uses the same search over categoryDetails, shown with DetailFilterAdapter.
                setSearchWatcher(object : TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            val listRep = ArrayList<DataFilterDetail>()
                            listRep.clear()
                            for (entry in categoryDetails) {
                                if (entry.description.uppercase()
                                        .contains(s.toString().uppercase())
                                ) {
                                    listRep.add(entry)
                                }
                            }

                            val adapter = DetailFilterAdapter(listRep)
                            adapter.listener = this@ViewStatementFragment
                            binding!!.filterList.adapter = adapter
                        }, 300)
                    }
                })
            }
        }
    }
    /**
     * Puts the default header back, undoing the swap in onViewCreated. onStop does the same, so
     * the header is restored as soon as the screen stops.
     */
    override fun onDestroy() {
        super.onDestroy()
        getFilterHeaderView().visibility = View.GONE
        getDefaultHeaderView().visibility = View.VISIBLE
    }

    override fun onStop() {
        super.onStop()
        getFilterHeaderView().visibility = View.GONE
        getDefaultHeaderView().visibility = View.VISIBLE
    }
    /**
     * Records a payment selection with the same steps as onSubmitAction, but on filterMains[1],
     * paymentCodes and paymentDetails, the set FilterResultHandler uses for the second main
     * filter.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onStatusAction(parent: String, child: String, checked: Boolean) {
        val statusFilter = filterMains[1]

        statusFilter.filterCount = if (checked) statusFilter.filterCount + 1 else statusFilter.filterCount - 1

        if (!paymentCodes.contains(parent)){
            paymentCodes.add(parent)
        }

        if (checked){
            if (!paymentCodes.contains(child)){
                paymentCodes.add(child)
            }
        }else{
            if (paymentCodes.contains(child)){
                paymentCodes.remove(child)
            }
        }

        for (entry in paymentDetails){
            if (entry.filterCode == child){
                entry.isSelected = checked
            }
        }

        mainAdapter!!.notifyDataSetChanged()
    }

    /**
     * Records a category selection with the same steps, on filterMains[2], categoryCodes and
     * categoryDetails.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onDetailsAction(parent: String, child: String, checked: Boolean) {
        val detailsFilter = filterMains[2]

        detailsFilter.filterCount = if (checked) detailsFilter.filterCount + 1 else detailsFilter.filterCount - 1

        if (!categoryCodes.contains(parent)){
            categoryCodes.add(parent)
        }

        if (checked){
            if (!categoryCodes.contains(child)){
                categoryCodes.add(child)
            }
        }else{
            if (categoryCodes.contains(child)){
                categoryCodes.remove(child)
            }
        }

        for (entry in categoryDetails){
            if (entry.filterCode == child){
                entry.isSelected = checked
            }
        }

        mainAdapter!!.notifyDataSetChanged()
    }

    /**
     * Updates statusCodes and statusDetails but counts on filterMains[0], the same counter type
     * selections use. This matches FilterResultHandler, which counts status entries marked through
     * either statusCodes or typeCodes under the first filter.
     */
    override fun onCancelAction(parent: String, child: String, checked: Boolean) {
        val trsansactionTypeFilter = filterMains[0]

        //  Your selected Filter Count
        trsansactionTypeFilter.filterCount = if (checked) trsansactionTypeFilter.filterCount + 1 else trsansactionTypeFilter.filterCount - 1

        if (!statusCodes.contains(parent)){
            statusCodes.add(parent)
        }

        if (checked){
            if (!statusCodes.contains(child)){
                statusCodes.add(child)
            }
        }else{
            if (statusCodes.contains(child)){
                statusCodes.remove(child)
            }
        }


        for (entry in statusDetails){
            if (entry.filterCode == child){
                entry.isSelected = checked
            }
        }

        mainAdapter!!.notifyDataSetChanged()
    }


    /**
     * The watcher currently attached to searchInput, kept so the next list can detach it.
     */
    private var searchWatcher: TextWatcher? = null

    /**
     * The old watcher is removed before the new one is added, so a typed query only filters the
     * list now shown and an older list's watcher cannot swap its own results back in.
     */
    private fun setSearchWatcher(watcher: TextWatcher) {
        searchWatcher?.let { binding!!.searchInput.removeTextChangedListener(it) }
        searchWatcher = watcher
        binding!!.searchInput.addTextChangedListener(watcher)
    }

    /**
     * Shows a list with PeriodFilterAdapter. FilterResultHandler calls it after loading and
     * onPageSelected calls it for position 1; the watcher searches whatever list is passed in.
     */
    fun setupStatusList(list: ArrayList<DataFilterDetail>) {
        val adapter = PeriodFilterAdapter(list)
        adapter.listener = this
        statusAdapter = adapter
        val listView = binding!!.filterList
        listView.isNestedScrollingEnabled = true
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = statusAdapter

        setSearchWatcher(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Show the entries matching the typed text 300 ms after each change
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable{
                    override fun run() {
                        // listRep holds the same entry objects as list, so a selection made in the
                        // filtered view changes the source entries.
                        val listRep = ArrayList<DataFilterDetail>()
                        listRep.clear()
                        for (entry in list){
                            // This is a case-insensitive substring match in the default locale;
                            // for example, typing "card" matches "Debit Card".
                            if (entry.description.uppercase(Locale.getDefault()).contains(s.toString().uppercase(Locale.getDefault()))){
                                listRep.add(entry)
                            }
                        }

                        val adapter = PeriodFilterAdapter(listRep)
                        adapter.listener = this@ViewStatementFragment
                        binding!!.filterList.adapter = adapter
                    }
                },300)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is stored first so that the methods below that use binding!! can run.
        val dataBinding: ViewStatementBinding = ViewStatementBinding.bind(view)

        binding = dataBinding

        bindViews()


        // This lets the layout reach the fragment through PlaceholderListener.
        dataBinding.viewStatement = PlaceholderListener()

        // The filter header replaces the default header while this screen is shown.
        getFilterHeaderView().visibility = View.VISIBLE
        getDefaultHeaderView().visibility = View.GONE

        setNotificationBadgeVisibility(View.VISIBLE)
        setProfileVisibility(View.VISIBLE)
        loadProfileIcon()

        // Restores selections kept in the activity-scoped view model. filterNot skips codes
        // already present, so re-creating the view adds no duplicates. This must happen before the
        // fetch result arrives, since FilterResultHandler marks entries from these lists.
        if (statementViewModel.selectedTypeCodes.size > 0){
            typeCodes.addAll(statementViewModel.selectedTypeCodes.filterNot { typeCodes.contains(it) })
        }

        if (statementViewModel.selectedStatusCodes.size > 0){
            statusCodes.addAll(statementViewModel.selectedStatusCodes.filterNot { statusCodes.contains(it) })
        }

        if (statementViewModel.selectedPaymentCodes.size > 0){
            paymentCodes.addAll(statementViewModel.selectedPaymentCodes.filterNot { paymentCodes.contains(it) })
        }

        if (statementViewModel.selectedCategoryCodes.size > 0){
            categoryCodes.addAll(statementViewModel.selectedCategoryCodes.filterNot { categoryCodes.contains(it) })
        }

        showLoadingDialog()
        // The fetch runs in homeViewModel's scope, and postValue delivers its result on the main
        // thread. There FilterResultHandler, observed with this fragment as owner, closes the
        // loading dialog shown above and builds the lists.
        val filterListData = MutableLiveData<Result<Response<GetTransactionHistoryFilterListNewData>>>()
        homeViewModel.viewModelScope.launch {
            filterListData.postValue(homeViewModel.getFilterTransactionHistoryNew())
        }
        observeInOwner(
            this,
            filterListData,
            FilterResultHandler(this)
        )

    }


    /**
     * Gives the data binding a reference to the fragment.
     */
    inner class PlaceholderListener {
        val fragment: ViewStatementFragment get() = this@ViewStatementFragment
    }

}
