/*
 * Shows the wallet's transaction statement as a paged list with a transaction-type filter, and
 * opens a receipt screen when a row is tapped. On view creation it observes the type list from
 * HomeViewModel. When that list arrives, the spinner is filled, labelMap links each label to its
 * type id, and the first page is fetched. Each fetch observes a new LiveData from
 * HomeViewModel.allTransactions and appends the returned page to transactions, which backs the
 * adapter. Scrolling to the end advances currentPage and fetches again, guarded by isRefreshing. A
 * new type selection clears the list and starts again from page 1.
 */
package com.mitetix.viewstatement

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ViewStatementBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.helper.AppUtils
import com.mitetix.utility.showErrorDialog
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.multispinner.MultiSelectionSpinner
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paymentreceipt.PaymentReceiptFragment
import com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment
import com.mitetix.tpap.merchantpayment.UpiPaymentReceiptFragment
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.viewstatement.communication.FilterPositionListener
import com.mitetix.viewstatement.model.FilterModel
import com.mitetix.viewstatement.txndetails.TransactionAdapter
import com.mitetix.viewstatement.viewmodel.ViewStatementViewModel
import com.google.android.play.core.splitinstall.b0
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as the spinner's selection listener and as the adapter's row-click listener; both are
 * attached in onViewCreated and handleTransactionBaseType.
 */
class StatementTransactionsFragment : ViewStatementFragmentBase(),
    MultiSelectionSpinner.MultiSelectionListener, FilterPositionListener {

    /**
     * Activity-scoped, so the firstLoad and pendingRefresh values set in onCreate are shared with
     * other fragments of the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * Activity-scoped as well: its filter selections outlive this fragment, which is why onDestroy
     * clears them.
     */
    private val statementViewModel: ViewStatementViewModel by activityViewModels()
    private val lpgViewModel: LPGViewModel by activityViewModels()
    var filterSpinner: MultiSelectionSpinner? = null
    lateinit var binding: ViewStatementBinding2
    internal var transactionAdapter: TransactionAdapter? = null

    /**
     * Holds the last value of statementViewModel.type; the first one is the all-empty model posted
     * in onViewCreated.
     */
    var filterModel = FilterModel()

    /**
     * Spinner labels of the loaded types, leaving out the entry whose id is All; rebuilt on each
     * successful type list.
     */
    val pendingItems: ArrayList<Any?> = arrayListOf()
    /**
     * Every page loaded so far, in arrival order. The adapter is built on this list, so it is
     * changed in place and each change is followed by notifyDataSetChanged.
     */
    val transactions: ArrayList<Data> = arrayListOf()

    /**
     * Set on the first successful page and not reset when the list is cleared.
     */
    var isDataLoaded = false
    /**
     * While true, the scroll listener advances currentPage without fetching.
     */
    var isFilterApplied = false

    /**
     * Maps a type label to its id, so spinner selections, which are labels, can be sent as ids. A
     * label that appears twice keeps the later id.
     */
    val labelMap = HashMap<String, String>()

    var fromDate = ""
    var toDate = ""

    /**
     * Comma-joined type ids of the spinner selection, sent with every fetch; an empty string means
     * no type filter.
     */
    private var selectedFilterValues = ""

    private val selectedValues = ArrayList<String>()
    /**
     * Page number sent to allTransactions. It starts at 1, is reset to 1 on a new selection and
     * goes up by one for each end-of-list fetch.
     */
    var currentPage = 1
    /**
     * Set when an end-of-list fetch starts and cleared when its result arrives, whether success or
     * failure, so one scroll burst asks for at most one page.
     */
    var isRefreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // no arguments were passed at all.
        homeViewModel.firstLoad = arguments?.getBoolean("IS_USER_LOGGED_IN") ?: true
        homeViewModel.pendingRefresh = arguments?.getBoolean("IS_VIEW_IN_ADD_MONEY") ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        // These selections live in the activity-scoped view model, so they are cleared here to
        // keep them from carrying over to the next statement screen.
        statementViewModel.selectedFilters.clear()
        statementViewModel.selectedSortOptions.clear()
        statementViewModel.selectedAmountOptions.clear()
    }

    override fun onResume() {
        super.onResume()

        // While this screen is in front, the base toolbar shows the logo instead of the title;
        // onStop switches them back.
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        setBottomNavVisibility(View.VISIBLE)
        setProfileVisibility(View.VISIBLE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.VISIBLE)
        upiLogo?.visibility = View.GONE

        trackEvent("Transaction_List")
    }

    override fun onStop() {
        super.onStop()

        logoImage.visibility = View.GONE
        titleText.visibility = View.VISIBLE
        notificationBadge.visibility = View.GONE
        micIcon.visibility = View.GONE
        profileImage.visibility = View.GONE
        profileIconTwo.visibility = View.GONE
        micIcon.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ViewStatementBinding2.bind(view)
        bindViews()
        setClickListener()

        // The activity's back arrow is wired only when the screen was opened with
        // IS_VIEW_IN_ADD_MONEY true, and then it acts as a system back press.
        if (homeViewModel.pendingRefresh)
            activity?.findViewById<AppCompatImageView>(R.id.ivBack)?.setThrottledClickListener { handleBackClick() }

        val currentDate = Date()
        // Day-month-year with zero padding, in the default locale; the same text goes to both the
        // title and the empty-state label.
        val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val formattedDate = dateFormat.format(currentDate)

        binding.titleText.text = formattedDate
        binding.emptyText.text = formattedDate

        // The statement itself is not requested here: the first fetch waits for the type list and
        // is made in handleTransactionBaseType.
        observeInOwner(homeViewModel.transactionHistoryFilterList(), ::handleTransactionBaseType)

        filterSpinner = binding.statementSpinner

        // The empty model is posted before the observer below is attached, and LiveData hands the
        // latest value to a new observer, so handleFilterApplied still receives it.
        statementViewModel.type.postValue(FilterModel("", "", "", "", ""))
        observeInOwner(statementViewModel.type, ::handleFilterApplied)

        // The adapter reads from transactions and reports taps to onPositionClicked through its
        // listener.
        transactionAdapter = TransactionAdapter(transactions)
        transactionAdapter?.listener = this

        binding.statementList.isNestedScrollingEnabled = false
        binding.statementList.layoutManager = LinearLayoutManager(activity)
        binding.statementList.adapter = transactionAdapter

        binding.statementList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                // Only downward scrolls (dy > 0) with no page in flight count; upward moves and
                // callbacks during a fetch are ignored.
                if (!isRefreshing && dy > 0) {
                    // The end counts as reached when the last visible position meets the item
                    // count. For example, 5 visible rows from position 15 of 20 items give 20 >=
                    // 20. findFirstVisibleItemPosition returns -1 when nothing is laid out, and
                    // the second test excludes that case.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        isRefreshing = true

                        // The page is advanced before the call, and fetchTransactions sends
                        // currentPage, so this request asks for the next page.
                        currentPage += 1
                        if (!isFilterApplied)
                            fetchTransactions("", "", "", "", "", "", true, "")
                    }
                }
            }
        })
    }

    private fun handleBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun setClickListener() {
        binding.statement = StatementClickListener()
    }

    inner class StatementClickListener {
    }

    /**
     * Interface - Transaction History - Start
     * **/

    private fun handleTransactionBaseType(baseInfoRes: Result2<Response<List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistoryFilterList.Data>>>) {
        when (baseInfoRes) {
            is Result2.Loading -> {
                showLoadingDialog()
            }

            is Result2.Success -> {
                dismissLoadingDialog()

                // Cleared first so that a repeated success does not add the spinner items twice.
                pendingItems.clear()
                binding.statementSpinner.visibility = View.VISIBLE

                baseInfoRes.data.data?.forEach {
                    // For a null id, equals is false, so such an entry is still listed; only an id
                    // equal to All is skipped.
                    if (it.transaction_type_id.equals("All").not()) {
                        // A mapping is stored only when both the label and the id are non-null,
                        // while the label is added to pendingItems either way.
                        it.transaction_Type_desc?.let { label ->
                            it.transaction_type_id?.let { it1 ->
                                labelMap[label] = it1
                            }
                        }
                        pendingItems.add(it.transaction_Type_desc)
                    }
                }

                // The fragment is passed as the listener, so selections come back through
                // onItemsSelected.
                filterSpinner?.filterRequiredItems(pendingItems, this)

                // First page for the default date, with no sort or search values and the current
                // selectedFilterValues.
                fetchTransactions("", "", "", "", "", "", true, "")
            }

            is Result2.Error -> {
                dismissLoadingDialog()
                // An Error and any other non-Loading state end the same way: the loader is
                // dismissed and a generic error dialog is shown.
                requireActivity().showErrorDialog(getString(R.string.error_text))
            }

            else -> {
                dismissLoadingDialog()
                requireActivity().showErrorDialog(getString(R.string.error_text))
            }
        }
    }

    override fun onItemsSelected(selectedData: List<String>?) {
        // A null selection leaves selectedValues and selectedFilterValues as they were, but the
        // list is still cleared and reloaded below.
        selectedData?.let {
            selectedValues.clear()
            for (item in it) {
                // getValue throws for a label that has no key in labelMap, so each selected label
                // must come from the loaded type list. For example, labels mapped to ids 3 and 7
                // give selectedFilterValues "3,7".
                selectedValues.add(labelMap.getValue(item.toString()))
            }

            selectedFilterValues = if (selectedValues.isEmpty())
                ""
            else
                selectedValues.joinToString(",")
        }
        // The chosen types apply at once: the statement is asked again from its first page.
        transactions.clear()
        transactionAdapter?.notifyDataSetChanged()
        currentPage = 1
        fetchTransactions("", "", "", "", "", "", true, "")
    }

    private fun handleFilterApplied(model: FilterModel) {
        // The model is only stored; no fetch is made here.
        filterModel = model
    }

    private fun handleTransactionListUpdate(baseInfoRes: Result2<Response<List<Data>>>) {
        when (baseInfoRes) {
            is Result2.Loading -> {
                showLoadingDialog()
            }

            is Result2.Success -> {
                dismissLoadingDialog()
                // Clearing isRefreshing lets the scroll listener request the next page.
                isRefreshing = false
                isDataLoaded = true

                // The page is appended rather than substituted, so the list grows page by page; a
                // null data field appends nothing.
                baseInfoRes.data.data?.let { transactions.addAll(it) }
                transactionAdapter?.notifyDataSetChanged()
            }

            else -> {
                dismissLoadingDialog()
                // Also reset on failure, so a later scroll can ask again.
                isRefreshing = false
                requireActivity().showErrorDialog(getString(R.string.error_text))
            }
        }
    }

    /**
     * All arguments except the two dates are passed through unchanged. The type ids sent are
     * always selectedFilterValues, alongside the transactionType argument.
     */
    fun fetchTransactions(
        fromDate: String, toDate: String, transactionType: String,
        sortDateOrAmt: String, sortMostLeastAmt: String,
        sortPaybackPoints: String, isDefaultDateSelected: Boolean, searchKey: String,
    ) {
        // Each call observes a new LiveData, so the loader is shown here before that LiveData
        // reports anything.
        showLoadingDialog()

        binding.dateLayout.visibility = View.GONE

        // With the default date selected, an empty date falls back to today's date
        observeInOwner(
            homeViewModel.allTransactions(
                if (isDefaultDateSelected && fromDate.isEmpty())
                    AppUtils.INSTANCE.reformatDate(AppUtils.formatDate(), "dd-MM-yyyy", "yyyy-MM-dd")
                else
                    fromDate,
                if (isDefaultDateSelected && toDate.isEmpty())
                    AppUtils.INSTANCE.reformatDate(AppUtils.formatDate(), "dd-MM-yyyy", "yyyy-MM-dd")
                else
                    toDate,
                selectedFilterValues, transactionType, sortDateOrAmt, sortMostLeastAmt, sortPaybackPoints, searchKey, currentPage
            ),
            ::handleTransactionListUpdate
        )
    }

    /**
     * Interface - Transaction History - End
     * */
    companion object {
        private const val INITIAL_STATE = 0

        /**
         * No-data layout: hides the date and top areas and shows the footer.
         */
        fun StatementTransactionsFragment.showNoDataState() {
            binding.dateLayout.visibility = View.GONE

            binding.topLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.VISIBLE
        }

        /**
         * Hides the list and shows the icon and the total text.
         */
        fun StatementTransactionsFragment.showContentState() {
            binding.statementList.visibility = View.GONE

            binding.iconImage.visibility = View.VISIBLE
            binding.totalText.visibility = View.VISIBLE
        }
    }

    override fun onSearchCleared() {}

    override fun onPositionClicked(position: Int) {
        // position indexes transactions directly, so it must be a row position in the list the
        // adapter was built on.
        val transaction = transactions[position]

        val bundle1 = bundleOf()

        // The receipt type decides the screen: 64304 opens the UPI receipt, 64308 opens a web view
        // or a message, and any other value, null included, opens the standard receipt.
        if (transaction.receiptType == 64304) {
            /* UPI payment receipt */

            val paymentFragment = UpiPaymentReceiptFragment()

            bundle1.apply {
                // Values are read by key on the UPI receipt screen; INTENT_DATA_8 is sent empty
                // and both flags are sent as false.
                putString("INTENT_DATA_1", transaction.upiTxnId)
                putString("INTENT_DATA_2", transaction.upiBankRrn)
                // The amount is formatted by AppUtils before it is sent as text.
                putString("INTENT_DATA_3", AppUtils.formatAmount(transaction.amount))
                putString("INTENT_DATA_4", transaction.upiPayeeVpa)
                putString("INTENT_DATA_5", transaction.merchantName)
                putString("INTENT_DATA_6", transaction.transactionStatus)
                putString("INTENT_DATA_7", transaction.accountNo)
                putString("INTENT_DATA_8", "")
                putString("INTENT_DATA_9", transaction.upiPayerVa)
                putString("INTENT_DATA_10", transaction.upiSeq)
                putBoolean("INTENT_DATA_11", false)
                putBoolean("INTENT_DATA_12", false)
                putString("TRANSACTION_ID", transaction.transactionId)
                putString("COMING_FROM", StatementTransactionsFragment::class.java.name)
                putString("", transaction.transactionId)
                putString("", transaction.upiTxnStatus)
                putString("TRANSACTION_DATE", transaction.billDate)
            }
            paymentFragment.arguments = bundle1
            showFragment(
                paymentFragment,
                R.id.content_frame_view_statement,
                backStackName = UpiPaymentReceiptFragment::class.java.name
            )
        } else if (transaction.receiptType == 64308) {
            // The status match ignores case, so SUCCESS and success both pass. Any other status,
            // null included, shows the message instead of opening the invoice.
            if (transaction.transactionStatus.equals("Success", true).not())
                b0.y(requireContext(), "Transaction is not successful")
            else
                showFragment(
                    SuvidhaClubWebViewFragment().apply {
                        // Only the fixed INTENT_DATA_1 value is sent; nothing is taken from the
                        // transaction.
                        arguments = bundleOf("INTENT_DATA_1" to "SuvidhaInvoice")
                    }
                )
        } else {
            /* Standard payment receipt */
            val paymentFragment = PaymentReceiptFragment()

            bundle1.apply {
                putString("TRANSACTION_ID", transaction.transactionId)
                putString("ORDER_ID", transaction.orderId)
                putString("TRANSACTION_DATE", transaction.billDate)
                putString("TRANSACTION_TYPE", transaction.transactionType)
                putString("TRANSACTION_AMOUNT", transaction.amount.toString())
                putString("PAYBACK_POINTS", transaction.paybackPoints)
                putString("TRANSACTION_STATUS", transaction.transactionStatus)
                putString("PAYMENT_SOURCE", transaction.paymentMethod)
                // A null balance is sent as an empty string.
                putString("HPPAY_BALANCE", transaction.balance?.toString() ?: "")
                putString("", transaction.price ?: "")
                // Numeric fields are sent as text, with null taken as 0 for the mobile number and
                // customer id and as -1 for the receipt type.
                putString("INTENT_DATA_1", (transaction.mobileNumber ?: 0L).toString().ifEmpty { "-" })
                putString("INTENT_DATA_2", (transaction.customerId ?: 0L).toString().ifEmpty { "-" })
                // Text fields fall back to "-" when they are null or empty.
                putString("PRODUCT", transaction.product.orEmpty().ifEmpty { "-" })
                putString("RECEIPT_TYPE", (transaction.receiptType ?: -1).toString().ifEmpty { "-" })
                putString("MERCHANT_NAME", transaction.merchantName.orEmpty().ifEmpty { "-" })
                putString("MERCHANT_ADDRESS", transaction.merchantAddress.orEmpty().ifEmpty { "-" })
                putString("TRANSACTION_PRICE", transaction.price.orEmpty().ifEmpty { "-" })
                putString("TRANSACTION_VOLUME", transaction.volume.orEmpty().ifEmpty { "-" })
                putString("TRANSACTION_PAYEE_NAME", transaction.payeeName.orEmpty().ifEmpty { "-" })
                // When the flag is null, a null string is stored under the key, so the key exists
                // but getBoolean on it returns false.
                transaction.isFeedback?.let { putBoolean("IS_FEEDBACK", it) } ?: putString("IS_FEEDBACK", null)
                // Likewise, a null star value leaves a null string under the key, and getInt on it
                // returns 0.
                transaction.starPointValue?.let { putInt("starPointValue", it) } ?: putString("starPointValue", null)
                // The distributor code falls back to an empty string rather than "-".
                putString("lpG_DistributorCode", transaction.lpgDistributorCode.orEmpty())
                putString("lpG_RefillOrderNo", transaction.lpgRefillOrderNo.orEmpty().ifEmpty { "-" })
                putString("lpG_OrderStatus", transaction.lpgOrderStatus.orEmpty().ifEmpty { "-" })
                putString("", transaction.lpgCosumerNo.orEmpty().ifEmpty { "-" })
                // -1 is sent when there is no posting method.
                putInt("POSTING_METHOD", transaction.postingMethod ?: -1)
                putString("Payment Method", transaction.paymentMode2.orEmpty())
                putString("Loyalty Type", transaction.loyaltyType.orEmpty())
            }

            paymentFragment.arguments = bundle1
            // Placed in the statement's content frame, with the receipt class name as its
            // back-stack name.
            showFragment(
                paymentFragment,
                R.id.content_frame_view_statement,
                backStackName = PaymentReceiptFragment::class.java.name
            )
        }
    }

}
