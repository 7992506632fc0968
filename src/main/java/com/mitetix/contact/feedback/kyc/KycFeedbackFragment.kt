/*
 * Shows a KYC help screen whose FAQ list comes from the activity-scoped FaqFeedbackViewModel and
 * whose contact rows start email, dial or web-link intents by position. onViewCreated binds the
 * view and exposes the fragment to the layout through Placeholder. It then passes at most three
 * FAQ entries to populateFaqs and shows the title only when more than three exist. populateFaqs
 * builds a new FaqAdapter and divider for the list, or hides the list and title when it gets no
 * entries.
 */
package com.mitetix.contact.feedback.kyc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.FaqAdapter
import com.mitetix.databinding.KycFeedbackBinding
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data
import com.mitetix.utility.showErrorDialog

class KycFeedbackFragment : KycFragment(),ItemClickListener {

    lateinit var binding: KycFeedbackBinding

    /**
     * Scoped to the activity, so this fragment shares one view model instance with the activity's
     * other fragments. faqViewModel reads it through a getter.
     */
    private val viewModel6: FaqFeedbackViewModel by activityViewModels()

    private lateinit var faqAdapter: FaqAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = KycFeedbackBinding.bind(view)
        binding.kycItem = Placeholder()
        val faqItems = faqViewModel.logFaqList()


        // With five entries, only entries 0 to 2 are shown and the title appears. With three or
        // fewer, all are shown and the title is hidden. Each branch calls logFaqList again rather
        // than reusing faqItems.
        if(faqItems.size>3) {
                populateFaqs((faqViewModel.logFaqList().subList(0,3) as List<Data>))
            binding.titleText.visibility = View.VISIBLE
        }
        else {
            populateFaqs((faqViewModel.logFaqList() as List<Data>))
            binding.titleText.visibility = View.GONE
        }

    }

    /**
     * Positions 0 through 7 map to email, dial or link actions, and any other position shows the
     * development_in_progress error dialog.
     */
    override fun onItemClick(position: Int) {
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
                // Opens the link with ACTION_VIEW, so the system picks the app that handles it.
                intent.data = Uri.parse("https://api.whatsapp.com/send?phone=0000000000")
                startActivity(intent)

            }
            else -> showErrorDialog(requireActivity(), getString(R.string.development_in_progress))

        }
    }

    fun populateFaqs(items: List<Data>) {

        if (items.isNotEmpty()) {

            binding.itemList.visibility = View.VISIBLE



            // Because of the copy, later changes to the view model's list do not reach the
            // adapter.
            val itemsCopy = items.toList() // Creates a new immutable list

            faqAdapter = FaqAdapter(itemsCopy)


            binding.itemList.isNestedScrollingEnabled = false
           binding.itemList.layoutManager = LinearLayoutManager(activity)


            binding.itemList.adapter = faqAdapter


            // Adding Divider in between views
            val dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayout.VERTICAL)
            val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
            if (dividerDrawable != null) {
                dividerItemDecoration.setDrawable(dividerDrawable)
            }

            binding.itemList.addItemDecoration(dividerItemDecoration)

        }else {
            // Hide both the header and the list when no items exist
            binding.itemList.visibility = View.GONE
            // onViewCreated sets the title visibility again right after populateFaqs returns.
            binding.titleText.visibility = View.GONE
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


    val faqViewModel: FaqFeedbackViewModel get() = viewModel6

    inner class Placeholder {
        @JvmField
        val fragment: KycFeedbackFragment = this@KycFeedbackFragment
    }

}
