/*
 * Shows a feedback screen with at most three FAQ entries and at most three transaction records,
 * both taken from the activity-scoped FaqFeedbackViewModel. A footer or note text appears only
 * when more than three entries exist. onViewCreated binds the view, gives the layout a
 * BindingCallback, and fills both lists through setupFaqs and setupTransactions. Those methods
 * attach adapters with dividers, or hide their sections when the list is empty. Contact taps reach
 * onItemClick, which starts dial, mail or view intents. onMessage opens ContactUsFragment with
 * complaint arguments.
 */
package com.mitetix.contact.feedback.hplubes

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
import com.mitetix.contact.feedback.hplubes.adapter.TransactionHistoryAdapter
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpLubesFeedbackBinding
import com.mitetix.feeback.ContactUsFragment
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.utility.showErrorDialog

class HpLubesFragment : Hilt_HpLubesFragment(), ItemClickListener, PetrolPumpsMessageListener {
    /**
     * This is assigned in onViewCreated, and setupFaqs and setupTransactions read it, so they must
     * not run before that point.
     */
    lateinit var binding: HpLubesFeedbackBinding
    val faqViewModel by activityViewModels<FaqFeedbackViewModel>()
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private var transactionAdapter: TransactionHistoryAdapter? = null
    private var faqAdapter: FaqAdapter? = null
    /**
     * Exposes this fragment as a plain public field so that data-binding expressions in the layout
     * can reach its methods.
     */
    inner class BindingCallback {
        @JvmField
        val fragment: HpLubesFragment = this@HpLubesFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HpLubesFeedbackBinding.bind(view)
        binding.feedbackItem = BindingCallback()

        // Example: with five reasons, subList(0, 3) shows the first three and the footer becomes
        // visible. With three or fewer, all are shown and the footer is hidden.
        if (faqViewModel.reasonItems.size > 3) {
            setupFaqs((faqViewModel.reasonItems.subList(0, 3) as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.footerText.visibility = View.VISIBLE
        } else {
            setupFaqs((faqViewModel.reasonItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.footerText.visibility = View.GONE
        }
        // The same three-item cap applies to the tag items, with noteText marking that more exist.
        // The else branch hides the note after setupTransactions runs.
        if(faqViewModel.tagItems.size>3){
            binding.noteText.visibility=View.VISIBLE
            setupTransactions((faqViewModel.tagItems.subList(0,3) as List<Data>))

        }else{
            setupTransactions((faqViewModel.tagItems as List<Data>))
            binding.noteText.visibility=View.GONE
        }
    }

    fun setupTransactions(transactionHistoryList: List<Data>) {
        // An empty list hides the list, its title and the note together.
        if (transactionHistoryList.isNotEmpty()) {
            binding.hpList.visibility = View.VISIBLE
            binding.titleText.visibility = View.VISIBLE

            val fragmentActivity = requireActivity()
            // Creates the activity-scoped home view model if it does not exist yet
            homeViewModel
            transactionAdapter = TransactionHistoryAdapter(
                fragmentActivity,
                transactionHistoryList
            )
            // Hands this fragment to the adapter as its PetrolPumpsMessageListener, which is
            // served by onMessage below.
            transactionAdapter?.listener = this
            binding.hpList.apply {
                // With nested scrolling turned off, this list does not scroll on its own inside a
                // scrolling parent.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity)
                adapter = transactionAdapter
                val decoration =
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                // The custom divider drawable is applied only if the resource resolves; otherwise
                // the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.line_divider
                )?.let { decoration.setDrawable(it) }
                addItemDecoration(decoration)
            }
        } else {
            binding.hpList.visibility = View.GONE
            binding.noteText.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
    }

    fun setupFaqs(faqData: List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>) {
        if (faqData.isNotEmpty()) {
            binding.lubesList.visibility = View.VISIBLE

            // toMutableList hands the adapter its own new list rather than the view model's list
            // or the subList view.
            faqAdapter = FaqAdapter(faqData.toMutableList())
            binding.lubesList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(activity)
                adapter = faqAdapter
                val decoration =
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.line_divider
                )?.let { decoration.setDrawable(it) }
                addItemDecoration(decoration)
            }
        } else {
            binding.lubesList.visibility = View.GONE
            binding.footerText.visibility = View.GONE
        }
    }

    /**
     * Positions 0 to 7 each map to a fixed contact action. Any other position shows the
     * development_in_progress error dialog instead.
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

            // This position builds its dial intent inline, in the same way dialNumber does.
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

            // Opens the hard-coded WhatsApp send URL with ACTION_VIEW, so any app that handles
            // that URL can receive it.
            7 -> {
                val uri = "https://api.whatsapp.com/send?phone=5550100123"
                val whatsappIntent = Intent(Intent.ACTION_VIEW)
                whatsappIntent.data = Uri.parse(uri)
                startActivity(whatsappIntent)
            }

            else -> {
                showErrorDialog(
                    requireActivity(),
                    getString(R.string.development_in_progress)
                )
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the data filled in; it does not place the call.
     */
    private fun dialNumber(number: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("$number")
        startActivity(intent)
    }

    /**
     * ACTION_SENDTO with a "mailto:" URI limits the handlers to email apps. The address is passed
     * as a one-element EXTRA_EMAIL array.
     */
    private fun sendEmail(emailAddress: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))

        // Create the chooser to use the Intent
        val chooser = Intent.createChooser(intent, "Send Mail")
        startActivity(chooser)
    }

    /**
     * The incoming message becomes the complaint body of ContactUsFragment. Its arguments are the
     * title under INTENT_DATA_1, the message under INTENT_DATA_2 and true under INTENT_DATA_3.
     */
    override fun onMessage(message: String) {
        val fragment = ContactUsFragment().apply {
            arguments = bundleOf(
                "INTENT_DATA_1" to "Raise a Complaint",
                "INTENT_DATA_2" to message,
                "INTENT_DATA_3" to true
            )
        }
        // showFragment places the new fragment into the fragmentContainerHpLubes container.
        this@HpLubesFragment.showFragment(fragment, R.id.fragmentContainerHpLubes)
    }
}
