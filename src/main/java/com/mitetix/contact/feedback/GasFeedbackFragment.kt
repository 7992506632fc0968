/*
 * Builds the feedback landing screen from the activity-scoped FaqFeedbackViewModel. It shows up to
 * three FAQ entries, up to three transaction history entries and a set of contact actions.
 * onViewCreated binds the layout, then hands bindFaqs and bindComplaints either the first three
 * items or the whole list, and toggles each section's extra text. The binders check the view
 * model's full lists, not the items passed in, to decide whether a section shows at all. Taps on
 * contact rows arrive at onItemClick and start dial, mail or view intents. A message from
 * PetrolPumpsMessageListener opens ContactUsFragment set up as a complaint.
 */
package com.mitetix.contact.feedback

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FeedbackBinding2
import com.mitetix.feeback.ContactUsFragment
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.utility.showErrorDialog

class GasFeedbackFragment : FeedbackBaseFragment(), ItemClickListener, PetrolPumpsMessageListener {
    val homeViewModelProvider by activityViewModels<HomeViewModel>()
    val faqViewModelProvider by activityViewModels<FaqFeedbackViewModel>()
    val faqViewModel get() = faqViewModelProvider
    /**
     * Assigned at the start of onViewCreated; both binders and the click paths use it.
     */
    lateinit var binding: FeedbackBinding2
    var faqAdapter: FaqAdapter? = null
    var complaintAdapter: TransactionHistoryAdapter? = null

    inner class FeedbackBindingCallback {
        @JvmField
        val fragment: GasFeedbackFragment = this@GasFeedbackFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FeedbackBinding2.bind(view).apply {
            feedbackItem = this@GasFeedbackFragment.FeedbackBindingCallback()
        }

        // Only the first three entries are listed; the "more" text shows when there are others
        if (faqViewModel.feedbackItems.size > 3) {
            // With five FAQs, items 0 to 2 are bound and submitText appears; with exactly three,
            // all three are bound and it stays hidden.
            bindFaqs((faqViewModel.feedbackItems.subList(0, 3) as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.submitText.visibility = VISIBLE
        } else {
            bindFaqs((faqViewModel.feedbackItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.submitText.visibility = GONE
        }

        // Same three-item rule for the priority list, with messageText as the extra text.
        if (faqViewModel.priorityItems.size > 3) {
            binding.messageText.visibility = VISIBLE
            bindComplaints((faqViewModel.priorityItems.subList(0, 3) as List<Data>))
        } else {
            bindComplaints((faqViewModel.priorityItems as List<Data>))
            binding.messageText.visibility = GONE
        }
    }

    fun bindFaqs(items: List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>) {
        // Decides on the full list, so an empty list hides the recycler and submitText no matter
        // what items holds.
        if (faqViewModel.feedbackItems.isNotEmpty()) {
            binding.secondRecyclerView.visibility = VISIBLE
            faqAdapter = FaqAdapter(items.toMutableList())
            binding.secondRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter = faqAdapter
                // The line_divider drawable is applied only when it resolves; otherwise the
                // decorator keeps the default divider taken from the theme.
                val itemDecorator = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
                val dividerDrawable = ContextCompat.getDrawable(
                    requireContext(), R.drawable.line_divider
                )
                if (dividerDrawable != null) {
                    itemDecorator.setDrawable(dividerDrawable)
                }
                addItemDecoration(itemDecorator)
            }
        } else {
            binding.secondRecyclerView.visibility = GONE
            binding.submitText.visibility = GONE
        }
    }

    fun bindComplaints(items: List<Data>) {
        // The recycler and titleText appear only when the full priority list has entries;
        // otherwise messageText is hidden too.
        if (faqViewModel.priorityItems.isNotEmpty()) {
            binding.firstRecyclerView.visibility = VISIBLE
            binding.titleText.visibility = VISIBLE
            val homeViewModel = homeViewModelProvider
            // This fragment is set as the adapter's listener, so the adapter can call back into
            // its listener methods.
            complaintAdapter = TransactionHistoryAdapter(requireActivity(), items).apply {
                listener = this@GasFeedbackFragment
            }
            binding.firstRecyclerView.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                adapter = complaintAdapter
            }
        } else {
            binding.firstRecyclerView.visibility = GONE
            binding.messageText.visibility = GONE
            binding.titleText.visibility = GONE
        }
    }

    // Opens the support channel that belongs to the clicked contact row
    override fun onItemClick(position: Int) {
        // Each position maps to a fixed contact: 0, 5 and 6 open a mail chooser, 1 to 4 dial a
        // number, 7 opens a link, and any other position shows the in-progress dialog.
        when (position) {
            0 -> sendEmail("care@support.example")
            1 -> dialPhoneNumber("555-0101")
            2 -> dialPhoneNumber("555-0102")
            3 -> dialPhoneNumber("555-0103")
            // Builds the dial intent inline, which gives the same intent as dialPhoneNumber would
            // for this number.
            4 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = "tel:1906".toUri()
                startActivity(intent)
            }
            5 -> sendEmail("help@vouchers.example")
            6 -> sendEmail("lubricants@support.example")
            7 -> {
                // ACTION_VIEW leaves the choice of app that opens the link to the system.
                val intent = Intent(Intent.ACTION_VIEW)
                val url = "https://api.whatsapp.com/send?phone=5550104"
                intent.data = url.toUri()
                startActivity(intent)
            }
            else -> showErrorDialog(
                requireActivity(), getString(R.string.development_in_progress)
            )
        }
    }

    fun dialPhoneNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        intent.data = "tel:$number".toUri()
        startActivity(intent)
    }

    fun sendEmail(emailAddress: String) {
        val i = Intent(Intent.ACTION_SENDTO)
        // A bare mailto: URI limits the chooser to mail apps, and the recipient travels in
        // EXTRA_EMAIL as a one-element array.
        i.data = "mailto:".toUri()
        i.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        startActivity(Intent.createChooser(i, "Send Mail"))
    }

    override fun onMessage(message: String) {
        val fragment = ContactUsFragment().apply {
            // Passes a fixed complaint title, the received message and a true flag under the three
            // INTENT_DATA keys.
            arguments = bundleOf("INTENT_DATA_1" to "Raise a Complaint", "INTENT_DATA_2" to message, "INTENT_DATA_3" to true)
        }
        // Placed in the fragmentContainerHpGas container through showFragment.
        showFragment(fragment, R.id.fragmentContainerHpGas)
    }
}
