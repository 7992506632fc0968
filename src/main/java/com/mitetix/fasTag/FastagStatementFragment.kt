/*
 * Lists the FASTag transactions of one issuer, chosen by the fragment argument. onCreate reads the
 * issuer key, and onViewCreated sets up the header and requests the wallet transaction history. It
 * keeps only the entries whose payment method names that issuer and shows them through a
 * TransactionAdapter. When nothing matches, it shows an icon and a status text instead.
 */
package com.mitetix.fasTag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FasTagBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.viewstatement.communication.FilterPositionListener
import com.mitetix.viewstatement.txndetails.TransactionAdapter

class FastagStatementFragment : FastagFuelStatementFragment(), FilterPositionListener {
    /**
     * Null until the first successful load, and replaced by a new adapter on each one.
     */
    internal var txnDetailsAdapter: TransactionAdapter? = null
    var startIndex: Int = 0
    var endIndex: Int = 0
    var pageIndex: Int = 0
    lateinit var binding: FasTagBinding2
    lateinit var intentData: String
    /**
     * Backs the adapter. It is cleared and refilled in place on each response with status 1000.
     */
    val transactions = ArrayList<Data>()
    /**
     * fromDate and toDate are sent as the date range of the history request, and both are still
     * empty when it is first made.
     */
    var fromDate: String = ""
    var toDate: String = ""
    private val viewModel by activityViewModels<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any value other than ICICI_FASTAG, including this empty default, makes the filter below
        // match idfc fastag entries.
        intentData = arguments?.getString(INTENT_DATA) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FasTagBinding2.bind(view)
        bindViews()

        // The layout reaches this screen through ClickListener.fragment.
        binding.setFasTag(ClickListener())

        binding.include1.headerTitle.text = "${getString(R.string.title_fuel_statement)}"
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        showLoadingDialog()
        // The third argument is "0" and the remaining filters are empty strings. The callback
        // dismisses the loading dialog for every result type.
        observeInOwner(viewModel.doWalletTransactionHistory(fromDate, toDate, "0", "", "", "", "", "")) {
            dismissLoadingDialog()
            when (it) {
                is Result2.ServerError -> showErrorDialog(requireActivity(), it.message)
                is Result2.ResourceError -> showErrorDialog(requireActivity(), getString(it.resId))
                is Result2.Success -> {
                    // Only status code 1000 counts as success. Any other code leaves the list, the
                    // adapter and the empty state as they were.
                    if ((it.data as? Response<*>)?.statusCode == 1000) {
                        transactions.clear()
                        // A null data list counts as empty, which clears the transactions and
                        // shows the empty-state icon and text.
                        for (item in (it.data as? Response<List<Data>?>)?.data ?: ArrayList()) {
                            // The match ignores case, so "ICICI FASTag" matches "icici fastag". A
                            // null payment method becomes an empty string and never matches.
                            if (item.paymentMethod.orEmpty().equals(
                                    if ((intentData == "ICICI_FASTAG")) "icici fastag" else "idfc fastag",
                                    true
                                )
                            ) {
                                transactions.add(item)
                            }
                        }

                        if (transactions.isEmpty()) {
                            binding.iconImage.visibility = View.VISIBLE
                            binding.statusText.visibility = View.VISIBLE
                        } else {
                            binding.iconImage.visibility = View.GONE
                            binding.statusText.visibility = View.GONE
                        }

                        // A new adapter is built on each load rather than notifying the old one.
                        // Its listener is this fragment, whose onPositionClicked ignores row
                        // clicks.
                        txnDetailsAdapter = TransactionAdapter(transactions)
                        txnDetailsAdapter!!.listener = this
                        // Nested scrolling is turned off, and the layout manager takes the hosting
                        // activity as its context.
                        binding.rvFastags.run {
                            isNestedScrollingEnabled = false
                            layoutManager = LinearLayoutManager(activity)
                            adapter = txnDetailsAdapter
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    override fun onPositionClicked(position: Int) {
        // not used
    }

    inner class ClickListener {
        /** The screen this handler belongs to, for the generated binding's click code. */
        @JvmField
        val fragment: FastagStatementFragment = this@FastagStatementFragment
    }

    companion object {
        /**
         * The argument key holding the issuer type. FastagUpdateFragment reads the same key
         * string.
         */
        private const val INTENT_DATA = "INTENT_DATA_1"
        const val DEFAULT_ARG = 0
    }

    // JAVA: the date the from/to pickers open on, set by the data binding's click callbacks
    @JvmField
    var year: Int = 0
    @JvmField
    var month: Int = 0
    @JvmField
    var day: Int = 0
}
