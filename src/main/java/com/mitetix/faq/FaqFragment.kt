/*
 * Shows an FAQ list in a RecyclerView, filled first from a JSON cache kept by FaqViewModel and
 * then from a network request that the view model starts. onCreate reads the caller tag and the
 * login flag from the arguments. onViewCreated uses them to choose the header setup and whether
 * wallet mode applies. It then creates faqAdapter before any list is bound, since bindFaqs
 * notifies it. Results come back through the LiveData returned by doGetAllFAQ and are either shown
 * as error dialogs or copied into faqList, the list passed to FaqAdapter.
 */
package com.mitetix.faq

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.chargegrid.connector.ChargeGridConnectorFragment
import com.mitetix.constants.PositionListener
import com.mitetix.contact.ContactUsFragment2
import com.mitetix.databinding.VehicleListBinding4
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardFragment
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data
import com.mitetix.net.Result2
import com.mitetix.utility.showErrorDialog
import com.google.android.play.core.splitinstall.b0
import com.google.gson.Gson

class FaqFragment : Hilt_FaqFragment() {

    private lateinit var binding: VehicleListBinding4
    /**
     * bindFaqs refills this same instance in place instead of assigning a new list.
     */
    val faqList = ArrayList<Data>()
    lateinit var faqAdapter: FaqAdapter
    /**
     * Both this default and the argument fallback are true, so a missing argument counts as logged
     * in.
     */
    private var isUserLoggedIn = true
    @JvmField var listener: PositionListener? = null
    lateinit var viewModel: FaqViewModel
    /**
     * Set only for a logged-in user coming from LoyaltyDashboardFragment; it selects the
     * category-restricted request and bypasses the cache in both directions.
     */
    private var isWalletMode = false
    private var sourceTag: String = ""


    companion object {
        private const val DEFAULT_FLAG = 0
    }

    /**
     * Needs faqAdapter to be set, which onViewCreated does before the first call. Each call
     * attaches a FaqSearchWatcher over the given list to the search field, then copies the items
     * into faqList and redraws.
     */
    private fun bindFaqs(list: List<Data>) {
        binding.panelSearch.addTextChangedListener(FaqSearchWatcher(this, list))
        faqList.clear()
        for (item in list) {
            faqList += item
        }
        faqAdapter.notifyDataSetChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the tag is empty, which matches none of the caller names, so
        // onViewCreated takes the default branch.
        sourceTag = arguments?.getString("INTENT_DATA_1") ?: ""
        isUserLoggedIn = arguments?.getBoolean("IS_USER_LOGGED_IN") ?: true
    }

    override fun onDestroy() {
        // The listener, if any, gets position -1 as the screen goes away.
        listener?.onItemClicked(-1)
        super.onDestroy()
        // The back button belongs to the host activity's layout, so it is looked up there; the
        // safe call skips hiding it when that layout has no such view.
        val backButton = requireActivity().findViewById<ImageView>(R.id.back)
        backButton?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = VehicleListBinding4.bind(view)
        binding.include2.title.text = getString(R.string.title_faqs)

        // Callers from the contact screen, the connector screen or IntroActivity get no header.
        // For them the logo is hidden, and bindViews is skipped entirely when logged out.
        if (sourceTag == ContactUsFragment2::class.java.simpleName ||
            sourceTag == ChargeGridConnectorFragment::class.java.simpleName ||
            sourceTag == "IntroActivity"
        ) {
            binding.include2.headerLayout.visibility = View.GONE
            if (isUserLoggedIn) {
                bindViews()
                logoImage.visibility = View.GONE
            }
        } else if (isUserLoggedIn) {
            if (sourceTag == LoyaltyDashboardFragment::class.java.simpleName) {
                isWalletMode = true
            }
            bindViews()
            setProfileVisibility(View.GONE)
            setNotificationBadgeDefault(View.GONE)
            loadProfileIcon()
            logoImage.visibility = View.VISIBLE
            titleText.visibility = View.GONE
        }

        trackEvent("Faq")

        faqAdapter = FaqAdapter(faqList)
        val faqListView = binding.rvVehicleList
        faqListView.isNestedScrollingEnabled = false
        // RecyclerView keeps up to 300 off-screen item views, so scrolling back rebinds fewer
        // rows.
        faqListView.setItemViewCacheSize(300)
        faqListView.layoutManager = LinearLayoutManager(activity)
        faqListView.adapter = faqAdapter

        // Outside wallet mode, the cached list is shown at once, before the network result arrives.
        if (!isWalletMode && viewModel.cachedFaq.isNotEmpty()) {
            val cached = Gson().fromJson(viewModel.cachedFaq, Array<Data>::class.java).toList()
            bindFaqs(cached)
        }


        showLoadingDialog()
        // The content stays hidden until the LiveData delivers a result of any kind.
        binding.constraintLayout.visibility = View.GONE

        // Every result, including the unmatched else case, dismisses the loading dialog and shows
        // the content again.
        observeInOwner(viewModel.doGetAllFAQ(isWalletMode)) { result ->
            dismissLoadingDialog()
            binding.constraintLayout.visibility = View.VISIBLE
            when (result) {
                is Result2.ServerError -> {
                    activity?.showErrorDialog(result.message)
                }

                is Result2.NetworkError -> {
                    // Falls back to the generic string when the exception's message is null or
                    // empty.
                    requireActivity().showErrorDialog(
                        result.cause.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.something_went_wrong_try_again)
                    )
                }

                is Result2.Success -> {
                    val response = result.data
                    val faqData = response?.data
                    // A null response, null data and an empty list all land here, and faqList is
                    // left as it was.
                    if (faqData.isNullOrEmpty()) {
                        b0.y(requireContext(), response?.message)
                    } else {
                        // If a cache existed, the screen keeps showing it. The fresh list is only
                        // stored for the next open, so a changed FAQ shows one visit later.
                        // Wallet mode always shows the fresh list and does not touch the cache.
                        if (isWalletMode || viewModel.cachedFaq.isEmpty()) {
                            bindFaqs(faqData)
                        }
                        if (!isWalletMode) {
                            viewModel.cachedFaq = Gson().toJson(faqData)
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
