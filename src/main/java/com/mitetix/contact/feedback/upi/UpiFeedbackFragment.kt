/*
 * Runs a UPI help screen with three lists (contact options, FAQ entries and recent transactions),
 * each fed from the activity-scoped FaqFeedbackViewModel. onViewCreated connects the contact list
 * to ReachUsAdapter, with this fragment as the click listener. It then passes at most three
 * attachment items to populateFaqs and at most three note items to populateTransactions, and shows
 * each section view only when more than three items exist. onItemClick turns a contact position
 * into an email, dial or web intent. The transaction adapter reports back through onMessage, which
 * opens ContactUsFragment in fragmentContainerUpi with the message as an argument.
 */
package com.mitetix.contact.feedback.upi

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.FaqAdapter
import com.mitetix.contact.feedback.ReachUsAdapter
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.contact.feedback.upi.adapter.UpiTransactionAdapter
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.RecyclerTextBinding2
import com.mitetix.feeback.ContactUsFragment
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.utility.showErrorDialog

class UpiFeedbackFragment : UpiFragment(), ItemClickListener, PetrolPumpsMessageListener {

    lateinit var binding: RecyclerTextBinding2
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var transactionAdapter: UpiTransactionAdapter
    private lateinit var categoryAdapter: ReachUsAdapter


    val faqViewModel: FaqFeedbackViewModel by activityViewModels()

    /**
     * Scoped to the activity, so any fragment of that activity that asks for HomeViewModel gets
     * this same instance.
     */
    private  val homeViewModel: HomeViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RecyclerTextBinding2.bind(view)
        binding.feedbackItem = Placeholder()

        val viewModel = faqViewModel
        // buildContactOptions is called on the class rather than on the instance, so the contact
        // rows do not depend on the view model's state.
        val contactItems = FaqFeedbackViewModel.buildContactOptions()

        // Passing this makes onItemClick receive the position of the tapped contact row.
        categoryAdapter = ReachUsAdapter(contactItems, this)

        binding.categoryList.isNestedScrollingEnabled = false
        binding.categoryList.layoutManager = LinearLayoutManager(activity)
        binding.categoryList.adapter = categoryAdapter

        // Divider
        val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayout.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
        // If the drawable is missing, the decoration keeps its default divider.
        dividerDrawable?.let { dividerItemDecoration.setDrawable(it) }
        binding.categoryList.addItemDecoration(dividerItemDecoration)


        val attachmentItems = faqViewModel.attachmentItems

        // With seven attachment items, the first three go to populateFaqs and attachmentSection is
        // shown. With two, both go and the section is hidden.
        if(attachmentItems.size>3) {
            populateFaqs((faqViewModel.attachmentItems.subList(0,3) as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.attachmentSection.visibility = View.VISIBLE
        }
        else
        {
            populateFaqs((faqViewModel.attachmentItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.attachmentSection.visibility = View.GONE
        }

        val noteItems = faqViewModel.noteItems
        // Note items are treated as wallet transaction Data, the element type that
        // UpiTransactionAdapter is built with. The same cap of three applies to them.
        if (noteItems.size > 3) {
            binding.transactionSection.visibility = View.VISIBLE
            populateTransactions((faqViewModel.noteItems.subList(0,3) as List<Data>))
        } else {
            populateTransactions((faqViewModel.noteItems as List<Data>))
            binding.transactionSection.visibility = View.GONE
        }

    }

    fun populateTransactions(transaction: List<Data>) {
        if (transaction.isNotEmpty()) {
            binding.transactionList.visibility = View.VISIBLE
            binding.transactionTitle.visibility = View.VISIBLE
            // Makes sure the shared home view model is created
            homeViewModel
            transactionAdapter = UpiTransactionAdapter(requireActivity(),transaction)
            // Registers this fragment so the adapter's messages arrive in onMessage.
            transactionAdapter.listener = this
           binding.transactionList.isNestedScrollingEnabled = false
            binding.transactionList.layoutManager = LinearLayoutManager(activity)
            binding.transactionList.adapter = transactionAdapter
        }else {
            // An empty list hides the list, its title and the whole transaction section.
            binding.transactionList.visibility = View.GONE
            binding.transactionSection.visibility = View.GONE
            binding.transactionTitle.visibility = View.GONE
        }
    }

    fun populateFaqs(items: List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>) {

        if (
            items.isNotEmpty()
        ) {

            binding.faqList.visibility = View.VISIBLE

            // Because of the copy, later changes to attachmentItems do not reach the adapter.
            val itemsCopy = items.toList() // Creates a new immutable list

            faqAdapter = FaqAdapter(
                 itemsCopy )


            binding.faqList.isNestedScrollingEnabled = false
            binding.faqList.layoutManager = LinearLayoutManager(activity)


            binding.faqList.adapter = faqAdapter


            // Adding Divider in between views

            val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayout.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }
            binding.faqList.addItemDecoration(dividerItemDecoration)
        }else {
            // Hide both the header and the list when no items exist
            binding.faqList.visibility = View.GONE
            // On an empty list, the attachment section is hidden along with the FAQ list.
            binding.attachmentSection.visibility = View.GONE
        }

    }

    override fun onItemClick(position: Int) {

        // Positions 0 through 7 map to email, dial or link actions, and any other position shows
        // the development_in_progress error dialog.
        when (position) {
            0 -> sendEmail("")
            1 -> dialPhone("")
            2 -> dialPhone("")
            3 -> dialPhone("")
            4 -> dialPhone("")
            5 -> sendEmail("")
            6 -> sendEmail("")
            7 -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://api.whatsapp.com/send?phone=0000000000")
                // An EXTRA_TEXT extra is sent along with the ACTION_VIEW intent.
                intent.putExtra(Intent.EXTRA_TEXT, "")
                startActivity(intent)

            }
            else -> showErrorDialog(requireActivity(), getString(R.string.development_in_progress))

        }
    }


    private fun dialPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = "".plus(phoneNumber).toUri()
        startActivity(intent)
    }

    private fun sendEmail(email: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        // The chooser titled "Send Mail" makes the user pick the mail app each time.
        startActivity(Intent.createChooser(intent, "Send Mail"))
    }

    /**
     * Called by the transaction adapter through the listener set in populateTransactions. It
     * builds ContactUsFragment with three arguments (the fixed title "Raise a Complaint", the
     * message data and true) and hands it to showFragment with fragmentContainerUpi. The bundle
     * keys must match the keys ContactUsFragment reads.
     */
    override fun onMessage(data: String) {
        showFragment(
            ContactUsFragment().apply {
                arguments = bundleOf(
                "INTENT_DATA_1" to "Raise a Complaint",
                "INTENT_DATA_2" to data,
                "INTENT_DATA_3" to true,
            )
                                          },
            R.id.fragmentContainerUpi)

    }


    inner class Placeholder {
        @JvmField
        val fragment: UpiFeedbackFragment = this@UpiFeedbackFragment
    }
}
