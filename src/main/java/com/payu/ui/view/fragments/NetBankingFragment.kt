/*
 * Shows the net-banking selection screen: bank lists, quick options, a search field, an add header
 * that can open VPA entry, and an SI summary. onCreate copies the argument bundle into fields.
 * onCreateView then builds a SearchViewModel from those fields, caches view references, wires
 * click and search listeners, and subscribes observer objects to the model's LiveData, which drive
 * the cached views. Navigation goes through the activity-scoped CheckoutViewModel, while
 * updateSearchResults toggles between the list and the no-results message and logEvent reports
 * events for the current payment type.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.model.content.a_2
import com.payu.base.models.PayUOfferDetails
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.custombrowser.util.CustomBrowserUtils
import com.payu.ui.DimenIds
import com.payu.ui.LayoutIds
import com.payu.ui.ResourceIds
import com.payu.ui.Strings
import com.payu.ui.model.adapters.BankListAdapter
import com.payu.ui.model.adapters.SearchResultAdapter
import com.payu.ui.view.activities.ActionClickListener
import com.payu.ui.view.activities.SearchClickListener
import com.payu.ui.viewmodel.CheckoutViewModel
import com.payu.ui.viewmodel.SearchViewModel
import com.payu.ui.viewmodel.WalletViewModelFactory
import java.util.HashMap

/**
 * A Fragment that displays the list of available net banks.
 * It also includes a search bar to find specific banks.
 */
class NetBankingFragment : Fragment(),
    BankListAdapter.Listener,
    View.OnClickListener,
    SearchResultAdapter.Listener {

    /**
     * Filled from arguments in onCreate; onClick scans it for a VPA option, and it reaches the
     * view model only when no offers are given.
     */
    var allBanks: ArrayList<PaymentOption>? = null
    var offers: ArrayList<PayUOfferDetails>? = null
    var paymentType: PaymentType? = null
    var paymentState: PaymentState? = null
    var allBanksRecyclerView: RecyclerView? = null
    var bankAdapter: BankListAdapter? = null
    var quickOptionsAdapter: SearchResultAdapter? = null
    var navigationViewModel: CheckoutViewModel? = null
    var allBanksTitle: TextView? = null
    var searchErrorLayout: LinearLayout? = null
    var searchErrorText: TextView? = null
    var bankViewModel: SearchViewModel? = null
    var searchView: SearchView? = null
    var searchEditText: EditText? = null
    var searchIcon: ImageView? = null
    var searchCloseButton: ImageView? = null
    var otherOptionsLayout: LinearLayout? = null
    var addNewCardHeader: RelativeLayout? = null
    var savedOptionText: TextView? = null
    var addIcon: ImageView? = null
    var rightArrow: ImageView? = null
    var savedOptionDetails: TextView? = null
    var siSummaryTitle: TextView? = null
    var siSummaryLayout: RelativeLayout? = null
    var searchViewLayout: RelativeLayout? = null
    /**
     * Read with getDouble, so it is 0.0 when the argument is absent.
     */
    var additionalCharge: Double = 0.0

    /**
     * Adjusts the search button margin to ensure proper spacing
     */
    fun adjustSearchButtonMargin() {
        searchIcon?.apply {
            val params = layoutParams as LinearLayout.LayoutParams
            // The cast assumes the icon sits in a LinearLayout; the negative end margin only
            // applies once the params object is assigned back.
            params.marginEnd = resources.getDimension(DimenIds.payu_dimen_minus_12dp).toInt()
            layoutParams = params
        }
    }

    /**
     * Handles click events for various UI elements in the fragment
     *
     * @param v The view that was clicked
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        when (viewId) {
            ResourceIds.rlHeaderAddNewCard -> {
                // If VPA is available, navigate to VPA entry
                var vpaOption: PaymentOption? = null
                // Scans every option, skipping those with a null paymentType; if several are VPA
                // the last one wins. allBanks must be set, since !! throws on null.
                allBanks!!.forEach { option ->
                    when (option.paymentType ?: return@forEach) {
                        PaymentType.VPA -> vpaOption = option
                        else -> {}
                    }
                }
                // With no VPA option the header click does nothing.
                if (vpaOption != null) {
                    val paymentFlowState = PaymentFlowState().apply {
                        this.paymentState = PaymentState.VPA
                    }
                    // The wallet fragment receives a PaymentModel under the key paymentModel,
                    // carrying the VPA option and a flow state set to VPA.
                    val walletFragment = PaymentWalletFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable(
                                "paymentModel",
                                PaymentModel().apply {
                                    this.paymentOption = vpaOption
                                    this.paymentFlowState = paymentFlowState
                                },
                            )
                        }
                    }
                    // Navigation is handed to the shared CheckoutViewModel, tagged WalletFragment.
                    navigationViewModel?.navigateTo(
                        walletFragment,
                        "WalletFragment",
                    )
                }
            }

            ResourceIds.llSearchError, ResourceIds.llOtherOptions -> {
                // Tapping the error or other-options area while the text field has focus moves
                // focus to the search container, but only when that container is focusable.
                if (searchEditText?.hasFocus() == true && searchViewLayout?.isFocusable == true) {
                    searchViewLayout?.requestFocus()
                }
            }
        }
    }

    /**
     * Reads the payment data passed in the fragment arguments
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize arguments from bundle
        arguments?.apply {
            // The saved banks list is read but not kept
            getParcelableArrayList<PaymentOption>("savedBanksList")

            // Keys must match those the caller put into the arguments; a missing list leaves the
            // field null.
            allBanks = getParcelableArrayList("allBanksList")
            offers = getParcelableArrayList("offersList")

            // as? yields null when the key is missing or holds another type, so these fields can
            // stay null.
            paymentType = get("paymentType") as? PaymentType
            paymentState = get("paymentState") as? PaymentState
            additionalCharge = getDouble("additionalCharge")
        }

    }

    /**
     * Called to create the fragment's view
     *
     * @return The Fragment's UI View
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(LayoutIds.fragment_net_banking, container, false)

        // Set up view models
        activity?.let {
            // Scoped to the activity, so fragments of the same activity share this instance; a
            // missing activity aborts view creation with an exception.
            navigationViewModel = ViewModelProvider(it).get(CheckoutViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        // Initialize search view model with necessary parameters
        val bundle = HashMap<String, Any?>()
        // With offers present, only the offers list is passed to the view model; otherwise the
        // state (when set), the type and the bank list are passed instead.
        if (!offers.isNullOrEmpty()) {
            bundle["offersList"] = offers
        } else {
            paymentState?.let { bundle["paymentState"] = it }
            bundle["paymentType"] = paymentType
            bundle["allBanksList"] = allBanks
        }
        bankViewModel = activity?.let {
            val factory = WalletViewModelFactory(it.application, bundle)
            // Scoped to this fragment, so the factory and its bundle only matter on first
            // creation; later calls return the existing model.
            ViewModelProvider(this, factory).get(SearchViewModel::class.java)
        }

        // Find views by ID
        allBanksRecyclerView = view.findViewById(ResourceIds.rvAllBanks)
        addNewCardHeader = view.findViewById(ResourceIds.rlHeaderAddNewCard)
        searchViewLayout = view.findViewById(ResourceIds.rlSearchView)
        val rvQuickOptions = view.findViewById<RecyclerView>(ResourceIds.rv_quick_options)
        val llQuickOptions = view.findViewById<LinearLayout>(ResourceIds.ll_quick_options)
        otherOptionsLayout = view.findViewById(ResourceIds.llOtherOptions)
        val quickOptionsTitle = view.findViewById<TextView>(ResourceIds.tvQuickOptions)
        allBanksTitle = view.findViewById(ResourceIds.tvAllBanks)
        searchErrorLayout = view.findViewById(ResourceIds.llSearchError)
        searchErrorText = view.findViewById(ResourceIds.tvSearchErrorText)
        savedOptionText = view.findViewById(ResourceIds.tvAccessSavedOption)
        addIcon = view.findViewById(ResourceIds.ivAddIcon)
        rightArrow = view.findViewById(ResourceIds.ivRightArrow)
        savedOptionDetails = view.findViewById(ResourceIds.tvAccessSavedOptionDetails)
        siSummaryTitle = view.findViewById(ResourceIds.tv_si_summary_title)
        siSummaryLayout = view.findViewById(ResourceIds.tv_si_summary_title_layout)

        // Set up RecyclerViews
        allBanksRecyclerView?.apply {
            // Vertical, not reversed.
            layoutManager = LinearLayoutManager(this@NetBankingFragment.context, RecyclerView.VERTICAL, false)
        }

        // Setup search view
        searchView = view.findViewById(ResourceIds.searchView)
        // The SearchView's own text field, search icon and close button are found inside it by id.
        searchEditText = searchView?.findViewById(ResourceIds.search_src_text)
        searchIcon = searchView?.findViewById(ResourceIds.search_button)
        // Adjust search button margin
        adjustSearchButtonMargin()
        searchCloseButton = searchView?.findViewById(ResourceIds.search_close_btn)
        searchCloseButton?.setOnClickListener(
            ActionClickListener(
                this,
                1,
            ),
        )

        // Configure search functionality
        searchEditText?.onFocusChangeListener = FocusChangeListener(this)
        searchView?.apply {
            setOnSearchClickListener(
                SearchClickListener(
                    this@NetBankingFragment,
                    1,
                ),
            )
            setOnQueryTextListener(
                a_2(
                    this@NetBankingFragment,
                    11,
                ),
            )
            // Clears any query without submitting it.
            setQuery(
                "",
                false,
            )
        }

        // Initialize search state
        bankViewModel?.apply {
            // These values are set before the observers below are attached; LiveData hands its
            // current value to each new observer once the view lifecycle is started, so the views
            // still pick up this initial state.
            searchViewVisible.value = true
            selectedIndex.value = -2
            allBanksTitleVisible.value = true
            quickOptionsVisible.value = true
        }

        // Handle focus state
        if (searchEditText?.hasFocus() == true) {
            // Focus is moved to the search container only if the text field already has it and the
            // container can take it.
            if (searchViewLayout?.isFocusable == true) {
                searchViewLayout?.requestFocus()
            }
        }

        // Set up UI listeners
        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)

        // Observe view model data
        bankViewModel?.banksList?.observe(viewLifecycleOwner, AmountObserver(this, 1))
        // Each observer class is reused for several LiveData fields, each instance built with this
        // fragment and a different integer; all are bound to viewLifecycleOwner, so they stop when
        // the view is destroyed.
        bankViewModel?.allBanksTitleVisible?.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 2),
        )
        bankViewModel?.quickOptions?.observe(viewLifecycleOwner, SearchListObserver(this, 4))
        bankViewModel?.otherOptionsVisible?.observe(
            viewLifecycleOwner,
            VisibilityObserver(this, 3),
        )
        bankViewModel?.selectedIndex?.observe(
            viewLifecycleOwner,
            SearchStateObserver(
                this,
                2,
            ),
        )

        bankViewModel?.selectedBank?.observe(viewLifecycleOwner, AmountObserver(this, 2))
        bankViewModel?.searchQuery?.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 3),
        )
        bankViewModel?.searchViewVisible?.observe(viewLifecycleOwner, VisibilityObserver(this, 0))
        bankViewModel?.allBanksTitleText?.observe(viewLifecycleOwner, SearchListObserver(this, 0))
        bankViewModel?.quickOptionsVisible?.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 0),
        )

        bankViewModel?.searchResults?.observe(viewLifecycleOwner, SearchListObserver(this, 1))
        bankViewModel?.addIconVisible?.observe(
            viewLifecycleOwner,
            VisibilityObserver(this, 1),
        )
        bankViewModel?.rightArrowVisible?.observe(
            viewLifecycleOwner,
            SearchStateObserver(this, 0),
        )
        bankViewModel?.searchErrorVisible?.observe(viewLifecycleOwner, AmountObserver(this, 0))
        bankViewModel?.siSummaryTitleText?.observe(
            viewLifecycleOwner,
            FragmentStateObserver(this, 1),
        )

        bankViewModel?.siSummaryVisible?.observe(viewLifecycleOwner, SearchListObserver(this, 2))
        bankViewModel?.savedOptionTitle?.observe(
            viewLifecycleOwner,
            SearchListObserver(this, 3),
        )
        bankViewModel?.savedOptionDetailsText?.observe(
            viewLifecycleOwner,
            VisibilityObserver(this, 2),
        )
        bankViewModel?.headerVisible?.observe(
            viewLifecycleOwner,
            SearchStateObserver(this, 1),
        )

        // The returned view is not attached to the container, because inflate was called with
        // attachToRoot false.
        return view
    }

    /**
     * Update the search results display based on search query and whether results exist
     *
     * @param queryText The search query text
     * @param isEmpty Whether the search results are empty
     */
    fun updateSearchResults(queryText: String?, isEmpty: Boolean) {
        // Example: a query of "xyz" with no matches hides the bank list and shows the no-results
        // string formatted with "xyz".
        if (isEmpty) {
            allBanksRecyclerView?.visibility = View.GONE
            searchErrorLayout?.visibility = View.VISIBLE
            searchErrorText?.text = resources.getString(
                Strings.payu_no_results_found_related_to,
                queryText,
            )
        } else {
            allBanksRecyclerView?.visibility = View.VISIBLE
            // When results exist the list shows and the error layout is removed, leaving the error
            // text as it was.
            searchErrorLayout?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Reports the given text for the fragment's payment type while its activity is still running
         */
        @JvmStatic
        fun logEvent(fragment: NetBankingFragment, text: String?) {
            val activity = fragment.activity
            val paymentType = fragment.paymentType
            // Reports only when the fragment has an activity that is not finishing and a payment
            // type is known; otherwise the event is dropped without notice.
            if (activity != null && !activity.isFinishing && paymentType != null) {
                // Uses the application context, so the call holds no reference to the activity.
                CustomBrowserUtils.logEvent(activity.applicationContext, paymentType, text, "", false)
            }
        }
    }
}
