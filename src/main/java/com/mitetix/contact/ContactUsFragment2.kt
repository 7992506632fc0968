/*
 * Builds a contact screen with two vertical lists: FAQ topics, whose taps open a topic fragment in
 * the FAQ container, and contact channels, whose taps start dial, mail or view intents. On view
 * creation the FAQ data is split into per-topic lists by matching phrases in each question, first
 * from the JSON cached in faqViewModel and then from the fetch result, and the lists are copied
 * into the activity-scoped FaqFeedbackViewModel. Wallet history is bucketed the same way by item
 * type, receipt type and positive points. onStart and onStop toggle the shared header views, but
 * only when isVisibleMode, copied from homeViewModel.firstLoad in onCreate, is true.
 */
package com.mitetix.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.constants.PositionListener
import com.mitetix.contact.adapter.FaqFeedbackAdapter
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.GasFeedbackFragment
import com.mitetix.contact.feedback.ReachUsAdapter
import com.mitetix.contact.feedback.cashbackpoints.CashbackPointsFragment
import com.mitetix.contact.feedback.hplubes.HpLubesFragment
import com.mitetix.contact.feedback.hppetrolpumps.PetrolPumpsFragment
import com.mitetix.contact.feedback.kyc.KycFeedbackFragment
import com.mitetix.contact.feedback.wallet.WalletFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ContactBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.faq.FaqViewModel
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data as WalletTransactionData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

class ContactUsFragment2 : FaqFeedbackFragmentBase(), PositionListener, ItemClickListener {
    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity that asks
     * for this type gets this instance and sees the lists filled here.
     */
    private val feedbackViewModel: FaqFeedbackViewModel by ViewModelLazy(
        FaqFeedbackViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * Also activity-scoped; only its firstLoad flag is read here, once, in onCreate.
     */
    private val homeViewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    lateinit var binding: ContactBinding2
    lateinit var faqViewModel: FaqViewModel
    /**
     * When false, onStart and onStop leave the shared header views as they are.
     */
    private var isVisibleMode: Boolean = true

    /**
     * FAQ topic buckets are cleared and refilled by populateFaqLists. A question matching several
     * phrases lands in several buckets.
     */
    val kycItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()
    private val petrolPumpItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()
    val gasItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()
    val lubeItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()
    val upiItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()
    private val walletItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()
    private val cashbackItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
        arrayListOf()

    /**
     * Wallet history buckets are cleared and refilled on each non-empty history result. One entry
     * can go into an item-type bucket, a receipt-type bucket and the points bucket at once,
     * because the checks are separate ifs rather than a when.
     */
    private val transactionItems: ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val itemTypeSecondItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val itemTypeThirdItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val receiptTypeFourthItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val receiptTypeFirstItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val receiptTypeSecondItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val receiptTypeThirdItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()
    private val rewardPointsItems : ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data> =
        arrayListOf()

    private lateinit var feedbackAdapter: ReachUsAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean is copied once, so onStart and onStop agree for the life of this instance
        // even if the view model's flag changes later.
        isVisibleMode = homeViewModel.firstLoad
        arguments?.getBoolean("IS_VIEW_IN_ADD_MONEY")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The back view belongs to the activity layout, so it is looked up there; the safe call
        // skips the hiding when no such view is found.
        val container = requireActivity().findViewById<ImageView>(R.id.back)
        container?.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        if (isVisibleMode) {
            setSectionVisibility(View.VISIBLE)
            // Offset the header by half the logo height
            val layoutParams =
                binding.headerText.layoutParams as ViewGroup.MarginLayoutParams
            // Example: a logo 80 px tall gives a top margin of 80 / 2 + 10 = 50 px. If the logo
            // has not been measured yet, its height is 0 and the margin is only 10.
            layoutParams.setMargins(0, logoImage.height / 2 + 10, 0, 0)
            // Assigning layoutParams back is what requests a new layout; changing the margins
            // object alone does not.
            binding.headerText.layoutParams = layoutParams
        }

    }

    override fun onStop() {
        super.onStop()
        if (isVisibleMode) {
            // Undoes onStart: setSectionVisibility with GONE hides the logo, badge and profile
            // views and shows the title text instead.
            setSectionVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must happen before anything reads binding, including onStart and onStop, which run after
        // this method.
        binding = ContactBinding2.bind(view)
        bindViews()
        // Gives the binding's click expressions access to this fragment.
        binding.model = ClickHandler(this)
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        setBottomNavVisibility(View.VISIBLE)
        setProfileVisibility(View.VISIBLE)
        loadProfileIcon()
        setNotificationBadgeDefault(View.VISIBLE)
        upiLogo?.visibility= View.GONE

        // Populate FAQ lists from the cached JSON, if any
        if (faqViewModel.cachedFaq.isNotEmpty()) {
            // The cache holds what the Success branch below wrote with Gson().toJson(items), so it
            // is read back as an array of the same FAQ type.
            val faqData: Array<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
                Gson().fromJson(
                    faqViewModel.cachedFaq,
                    Array<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>::class.java
                )
            val list: List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data> =
                faqData.toList()
            // Filling from the cache first makes the topic lists available before the network
            // result arrives.
            populateFaqLists(list)
        }

        // With nested scrolling off, the list does not pass its scrolling to an enclosing
        // scrolling parent.
        binding.faqCategoryList.isNestedScrollingEnabled =
            false
        binding.faqCategoryList.layoutManager = LinearLayoutManager(activity)
        // onItemClicked maps positions 0 to 5 to the fragments for these same topics in this
        // order, so reordering this list means reordering those cases as well.
        val items = arrayListOf(
            R.string.hp_petrol_pumps,
            R.string.hp_gas,              // GAS
            R.string.hp_lubes,            // LUBES
            R.string.kyc,            // KYC

            R.string.wallet,              // WALLET

            R.string.cashback_points   // CASHBACK POINTS
        )
        val adapter = FaqFeedbackAdapter(items)
        adapter.listener = this
        binding.faqCategoryList.adapter = adapter

        val divider = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        // getDrawable can return null; in that case the divider keeps its default drawable.
        ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
            divider.setDrawable(it)
        }
        binding.faqCategoryList.addItemDecoration(divider)

        // Both error kinds show a dialog; any other result type falls into the empty else and is
        // ignored.
        observeInOwner(faqViewModel.fetchAllFaq(false)) { result ->
            when (result) {
                is Result2.ResourceError -> {
                    requireActivity().showErrorDialog(getString(result.resId))
                }

                is Result2.NetworkError -> {
                    activity?.let {
                        // A network error with a null or empty message falls back to the generic
                        // retry text through ifEmpty.
                        val message = result.cause.message ?: ""
                        it.showErrorDialog(
                            message.ifEmpty {
                                getString(R.string.something_went_wrong_try_again)
                            }
                        )
                    }
                }

                is Result2.Success -> {
                    result.data?.data?.let { items ->
                        if (items.isNotEmpty()) {
                            // The lists are rebuilt from the network only when there was no cache,
                            // so a launch that began from the cache keeps the cached grouping. The
                            // cache is still overwritten with the fresh items for the next time.
                            if (faqViewModel.cachedFaq.isEmpty()) {
                                // populate the lists
                                populateFaqLists(items)
                            }
                            // Written only for a non-empty result, so an empty response never
                            // replaces an existing cache.
                            faqViewModel.cachedFaq = Gson().toJson(items)
                        }
                    }
                }

                else -> {}
            }
        }
        // This request is observed alongside the FAQ fetch, and each observer fills its own lists.
        val walletHistory = faqViewModel.doGetTransactionWalletHistory()
        observeInOwner(walletHistory) { result ->
            when (result) {
                is Result2.ResourceError -> {
                    requireActivity().showErrorDialog(getString(result.resId))
                }

                is Result2.Success -> {
                    result.data?.data?.let { items ->
                        if (items.isNotEmpty()) {

                            // Clearing first stops repeated emissions from piling up duplicates. A
                            // null or empty result skips this whole block and leaves the previous
                            // buckets and view-model lists as they were.
                            petrolPumpItems.clear()
                            transactionItems.clear()
                            itemTypeSecondItems.clear()
                            itemTypeThirdItems.clear()
                            receiptTypeFourthItems.clear()
                            receiptTypeFirstItems.clear()
                            receiptTypeSecondItems.clear()
                            receiptTypeThirdItems.clear()
                            rewardPointsItems.clear()

                            items.forEach { data ->
                                if (data.itemType == 61601) {
                                    transactionItems.add(data)
                                }
                                if (data.itemType == 61602) {
                                    itemTypeSecondItems.add(data)
                                }
                                if (data.itemType == 61603) {
                                    itemTypeThirdItems.add(data)
                                }
                                if (data.receiptType == 64301) {
                                    receiptTypeFirstItems.add(data)
                                }
                                if (data.receiptType == 64302) {
                                    receiptTypeSecondItems.add(data)
                                }
                                if (data.receiptType == 64303) {
                                    receiptTypeThirdItems.add(data)
                                }
                                if (data.receiptType == 64304) {
                                   receiptTypeFourthItems.add(data)
                                }
                                // The points are compared as a number: "5" and "10" pass, while
                                // "0", "0.00" and "" do not.
                                if ((data.paybackPoints.toDoubleOrNull() ?: 0.0) > 0.0) {
                                    rewardPointsItems.add(data)
                                }
                            }

                            // Each view-model list is refilled in place with clear then addAll, so
                            // the same list object keeps its identity. The pairing is fixed: the
                            // first item-type code goes to subjectItems, the second to
                            // priorityItems and the third to tagItems. The fourth receipt code
                            // goes to noteItems, the first to historyItems, the second to
                            // actionItems and the third to optionItems. Positive points go to
                            // resultItems.
                            with(feedbackViewModel.subjectItems) {
                                clear()
                                addAll(transactionItems)
                            }
                            with(feedbackViewModel.priorityItems) {
                                clear()
                                addAll(itemTypeSecondItems)
                            }
                            with(feedbackViewModel.tagItems) {
                                clear()
                                addAll(itemTypeThirdItems)
                            }
                            with(feedbackViewModel.noteItems) {
                                clear()
                                addAll(receiptTypeFourthItems)
                            }
                            with(feedbackViewModel.historyItems) {
                                clear()
                                addAll(receiptTypeFirstItems)
                            }
                            with(feedbackViewModel.actionItems) {
                                clear()
                                addAll(receiptTypeSecondItems)
                            }
                            with(feedbackViewModel.optionItems) {
                                clear()
                                addAll(receiptTypeThirdItems)
                            }
                            with(feedbackViewModel.resultItems) {
                                clear()
                                addAll(rewardPointsItems)
                            }
                        }
                    }
                }


                else -> {}
            }
        }

        // The order of these options has to agree with the positions that onItemClick switches on.
        val contactOptions = FaqFeedbackViewModel.buildContactOptions()

        feedbackAdapter = ReachUsAdapter(contactOptions, this)

        binding.reachUsList.isNestedScrollingEnabled = false
        binding.reachUsList.layoutManager = LinearLayoutManager(activity)
        binding.reachUsList.adapter = feedbackAdapter

        val rechargeDivider = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL
        )
        ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let {
            rechargeDivider.setDrawable(it)
        }
        binding.reachUsList.addItemDecoration(rechargeDivider)
    }

    /**
     * Positions 0 to 5 hide the progress view and put a new topic fragment into
     * fragmentContainerFaqFeedback. A position of -1 only resets the header text to the contact
     * title. Any other position hides the progress view and shows the in-progress dialog.
     */
    override fun onItemClicked(position: Int) {
        when (position) {
            0 -> {
                hideProgress()
                showFragment(
                    PetrolPumpsFragment(),
                    R.id.fragmentContainerFaqFeedback
                )
            }
            1 -> {
                hideProgress()
                showFragment(
                    GasFeedbackFragment(),
                    R.id.fragmentContainerFaqFeedback
                )
            }
            2 -> {
                hideProgress()
                showFragment(HpLubesFragment(), R.id.fragmentContainerFaqFeedback)
            }
            3 -> {
                hideProgress()
                showFragment(KycFeedbackFragment(), R.id.fragmentContainerFaqFeedback)
            }
            4 -> {
                hideProgress()
                showFragment(WalletFragment(), R.id.fragmentContainerFaqFeedback)
            }
            5 -> {
                hideProgress()
                showFragment(CashbackPointsFragment(), R.id.fragmentContainerFaqFeedback)
            }
            -1 -> {
                binding.headerText.text = getString(R.string.contact_us)
            }
            else -> {
                hideProgress()
                requireActivity().showErrorDialog(getString(R.string.development_in_progress))
            }
        }
    }

    /**
     * Positions 0 to 7 each start one channel: a mail chooser, the dialer, or a view intent for a
     * link. Any other position shows the in-progress dialog.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> sendEmail("care@support.example")
            1 -> dialNumber("555-0101")
            2 -> dialNumber("555-0102")
            3 -> dialNumber("555-0103")
            4 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                // Does the same as dialNumber, with the number written inline.
                intent.data = Uri.parse("tel:1906")
                startActivity(intent)
            }

            5 -> sendEmail("help@vouchers.example")
            6 -> sendEmail("oils@support.example")
            7 -> {
                // Opened with ACTION_VIEW, so the system picks whichever installed app handles the
                // link.
                val url = "https://api.whatsapp.com/send?phone=0000000000&text=Hi"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }

            else -> {
                requireActivity().showErrorDialog(getString(R.string.development_in_progress))
            }
        }
    }

    /**
     * Tests each question against fixed phrases, ignoring case. A null question becomes "" and
     * matches none of them. Matches are independent: a question containing both "KYC" and "Wallet"
     * goes into kycItems and walletItems. The buckets then replace view-model lists: KYC to
     * faqItems, gas to feedbackItems, lubes to reasonItems, UPI to attachmentItems, wallet to
     * statusItems, petrol pumps to contactItems and cashback to categoryItems.
     */
    private fun populateFaqLists(data: List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>) {
        // Every bucket is cleared first, so calling this twice, once from the cache and once from
        // the network, never doubles its entries.
        kycItems.clear()
        gasItems.clear()
        lubeItems.clear()
        petrolPumpItems.clear()
        upiItems.clear()
        walletItems.clear()
        cashbackItems.clear()
        data.forEach { question ->
            val que = question.question ?: ""
            if (que.trim().uppercase(Locale.ROOT).contains("KYC", ignoreCase = true)) {
                kycItems.add(question)
            }
            if (que.trim().contains("HP Petrol Pumps", ignoreCase = true)) {
                petrolPumpItems.add(question)
            }
            if (que.trim().contains("HP Gas", ignoreCase = true)) {
                gasItems.add(question)
            }
            if (que.trim().contains("HP Lubes", ignoreCase = true)) {
                lubeItems.add(question)
            }
            if (que.trim().uppercase(Locale.ROOT).contains("UPI", ignoreCase = true)) {
                upiItems.add(question)
            }
            if (que.trim().contains("Wallet", ignoreCase = true)) {
                walletItems.add(question)
            }
            if (que.trim().contains("Cashback points", ignoreCase = true)) {
                cashbackItems.add(question)
            }
        }
        with(feedbackViewModel.faqItems) {
            clear()
            // Debug logging under the tag "okhttp": the bucket size, the copied size, and the
            // whole list's toString.
            Timber.tag("okhttp").d("faq count: ${kycItems.size}")
            kycItems.forEach { item ->
                add(item)
            }
            Timber.tag("okhttp").d("mKycFaqListData count: ${this.size}")
            Timber.tag("okhttp").d("mKycFaqListData count: ${this}")
        }
        with(feedbackViewModel.feedbackItems) {
            clear()
            addAll(gasItems)
        }
        with(feedbackViewModel.reasonItems) {
            clear()
            addAll(lubeItems)
        }
        with(feedbackViewModel.attachmentItems) {
            clear()
            addAll(upiItems)
        }
        with(feedbackViewModel.statusItems) {
            clear()
            addAll(walletItems)
        }
        with(feedbackViewModel.contactItems) {
            clear()
            addAll(petrolPumpItems)
            // Example: with 12 FAQs and none mentioning petrol pumps, contactItems receives all
            // 12. No other bucket has this fallback, so they stay empty when nothing matches.
            if (isEmpty()) {
                // fallback: if no matching petrol pump FAQs, use the full list
                addAll(data)
            }
        }
        with(feedbackViewModel.categoryItems) {
            clear()
            addAll(cashbackItems)
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is involved.
     */
    private fun dialNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        startActivity(intent)
    }

    private fun sendEmail(email: String) {
        // The bare mailto: data steers the chooser toward mail apps. The address goes in
        // EXTRA_EMAIL as an array, which is the form that extra takes.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The chooser makes the user pick an app on every tap instead of reusing a remembered
        // default.
        startActivity(Intent.createChooser(intent, "Send Mail"))
    }
    /**
     * Logo, badge and profile follow the argument, while the title does the opposite: GONE shows
     * the title, and VISIBLE or INVISIBLE hides it. The mic icon is hidden in every case.
     */
    private fun setSectionVisibility(visibility: Int) {
        logoImage.visibility = visibility
        titleText.visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
        notificationBadge.visibility = visibility
        profileImage.visibility = visibility
        micIcon.visibility = View.GONE
    }

    /**
     * onItemClicked calls this before every branch except -1.
     */
    fun hideProgress() {
        binding.progressView.visibility = View.GONE
    }
    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /** The binding's click handler; the generated binding reads the fragment through this$0. */
    class ClickHandler(@JvmField val `this$0`: ContactUsFragment2)

}
