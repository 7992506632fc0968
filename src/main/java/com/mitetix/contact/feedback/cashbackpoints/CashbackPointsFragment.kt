/*
 * Shows up to three FAQ entries and up to three wallet transactions from the activity-scoped
 * FaqFeedbackViewModel, and sends contact actions to external apps through intents. onViewCreated
 * binds the view, exposes the fragment to the layout through CashbackItem, cuts each list to its
 * first three items and sets whether totalText and balanceText show. showFaqs and showHistory each
 * give a RecyclerView a new adapter, a linear layout and a divider, or hide their section when the
 * list is empty. onItemClick turns a position into a dial, email or view intent. onMessage,
 * registered as the transaction adapter's listener, opens ContactUsFragment with the message as a
 * complaint.
 */
package com.mitetix.contact.feedback.cashbackpoints

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.FaqAdapter
import com.mitetix.contact.feedback.cashbackpoints.adapter.WalletTransactionAdapter
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.CashbackPointsBinding
import com.mitetix.feeback.ContactUsFragment
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data as WalletTransactionHistoryData
import com.mitetix.utility.showErrorDialog

class CashbackPointsFragment : Hilt_CashbackPointsFragment(), ItemClickListener, PetrolPumpsMessageListener {

    /**
     * This is assigned in onViewCreated, so showFaqs and showHistory throw
     * UninitializedPropertyAccessException if they are called before it.
     */
    lateinit var binding: CashbackPointsBinding

    /**
     * Scoped to the hosting activity, so the category and result lists loaded elsewhere in that
     * activity are read here directly.
     */
    val faqViewModel by activityViewModels<FaqFeedbackViewModel>()

    private val homeViewModel by activityViewModels<HomeViewModel>()

    var faqAdapter: FaqAdapter? = null
    private var adapter: WalletTransactionAdapter? = null

    /**
     * Gives the data-binding layout a field that points back to this fragment, so layout
     * expressions can reach its public methods.
     */
    inner class CashbackItem {
        @JvmField
        val fragment: CashbackPointsFragment = this@CashbackPointsFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CashbackPointsBinding.bind(view)
        binding.cashbackItem = CashbackItem()

        // Example: with five categories, subList(0,3) passes items 0 to 2 and totalText is shown;
        // with three or fewer, the whole list passes and totalText is hidden.
        if(faqViewModel.categoryItems.size > 3) {
            showFaqs((faqViewModel.categoryItems.subList(0,3) as List<Data>))
            binding.totalText.visibility = View.VISIBLE
        } else {
            showFaqs((faqViewModel.categoryItems as List<Data>))
            binding.totalText.visibility = View.GONE
        }

        // The same cut-off of three applies to transactions and controls balanceText; subList is a
        // view over the view-model list, not a copy.
        if(faqViewModel.resultItems.size > 3) {
            binding.balanceText.visibility = View.VISIBLE
            showHistory((faqViewModel.resultItems.subList(0,3) as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>))
        } else {
            showHistory((faqViewModel.resultItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>))
            binding.balanceText.visibility = View.GONE
        }
    }

    /**
     * Positions 0 to 7 each map to a fixed intent, and any other position shows the
     * development_in_progress error dialog.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {
                sendEmail("")
            }

            1 -> {
                dialNumber("")
            }

            2 -> {
                dialNumber("")
            }

            3 -> {
                dialNumber("")
            }

            4 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("")
                startActivity(intent)
            }

            5 -> {
                sendEmail("")
            }

            6 -> {
                sendEmail("")
            }

            7 -> {
                // Sends the fixed URL through ACTION_VIEW, so whichever installed app or browser
                // handles that link receives it.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://api.whatsapp.com/send?phone=5550100100")
                startActivity(intent)
            }

            else -> {
                requireActivity().showErrorDialog(getString(R.string.development_in_progress))
            }
        }
    }

    /**
     * Each call creates a new FaqAdapter over a mutable copy of faqs and adds another divider
     * decoration, so it should run once per view.
     */
    fun showFaqs(faqs: List<Data>) {
        if (faqs.isNotEmpty()) {
            binding.historyList.visibility = View.VISIBLE
            faqAdapter = FaqAdapter(faqs.toMutableList())
            // Nested scrolling is turned off so that the list moves with its scrolling parent
            // instead of scrolling on its own.
            binding.historyList.isNestedScrollingEnabled = false
            binding.historyList.layoutManager = LinearLayoutManager(activity)
            binding.historyList.adapter = faqAdapter
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // If line_divider cannot be loaded, the decoration keeps its default divider drawable.
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let { dividerDrawable ->
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            binding.historyList.addItemDecoration(dividerItemDecoration)
        } else {
            // An empty list hides the FAQ list and its totalText.
            binding.historyList.visibility = View.GONE
            binding.totalText.visibility = View.GONE
        }
    }

    fun showHistory(items: List<WalletTransactionHistoryData>) {
        if (items.isNotEmpty()) {
            binding.pointsList.visibility = View.VISIBLE
            binding.emptyText.visibility = View.VISIBLE
            // Creates the shared HomeViewModel if it does not exist yet
            homeViewModel
            // requireActivity throws IllegalStateException if the fragment is not attached, and
            // the adapter receives the list reference as given.
            adapter = WalletTransactionAdapter(requireActivity(), items)
            // Registering this fragment routes the adapter's onMessage calls to the complaint
            // screen opened below.
            adapter?.listener = this
            binding.pointsList.isNestedScrollingEnabled = false
            binding.pointsList.layoutManager = LinearLayoutManager(activity)
            binding.pointsList.adapter = adapter
            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)?.let { dividerDrawable ->
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            binding.pointsList.addItemDecoration(dividerItemDecoration)
        } else {
            // An empty history hides the list together with both of its labels.
            binding.pointsList.visibility = View.GONE
            binding.balanceText.visibility = View.GONE
            binding.emptyText.visibility = View.GONE
        }
    }

    private fun dialNumber(contactNumber:String){
        val intent = Intent(Intent.ACTION_DIAL)
        // The string is parsed as the URI unchanged, so callers must pass a complete tel: URI for
        // the dialer to prefill a number.
        intent.data = Uri.parse("$contactNumber")
        startActivity(intent)
    }

    /**
     * Uses ACTION_SENDTO with a mailto: URI and puts the address in EXTRA_EMAIL, wrapped in a
     * chooser titled Send Mail so the user picks the mail app.
     */
    private fun sendEmail(email:String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        startActivity(Intent.createChooser(intent, "Send Mail"))
    }

    /**
     * Passes ContactUsFragment the subject Raise a Complaint, the received message and true under
     * the three INTENT_DATA keys, then shows it in fragmentContainerCashBackPoints.
     */
    override fun onMessage(message: String) {
        val contactUsFragment = ContactUsFragment()
        contactUsFragment.arguments = bundleOf(
            "INTENT_DATA_1" to "Raise a Complaint",
            "INTENT_DATA_2" to message,
            "INTENT_DATA_3" to true
        )
        showFragment(contactUsFragment, R.id.fragmentContainerCashBackPoints)
    }
}
