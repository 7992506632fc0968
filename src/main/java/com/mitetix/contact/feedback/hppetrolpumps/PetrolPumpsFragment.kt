/*
 * Shows a contact screen with up to three FAQ entries and up to three wallet transactions, both
 * read from a FaqFeedbackViewModel shared with the host activity. onViewCreated binds the layout,
 * trims each list to three items and passes it to showFaqs or showTransactions. Each of those
 * builds a new adapter, or hides its section when the list is empty. onItemClick maps a position
 * to mail, dialer or a web link. Transaction rows reach onMessage, which opens ContactUsFragment
 * for a complaint. binding must be set in onViewCreated before either show method runs.
 */
package com.mitetix.contact.feedback.hppetrolpumps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.FaqAdapter
import com.mitetix.contact.feedback.hppetrolpumps.adapter.PetrolPumpTransactionAdapter
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PetrolPumpFeedbackBinding
import com.mitetix.feeback.ContactUsFragment
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.utility.showErrorDialog

class PetrolPumpsFragment : Hilt_PetrolPumpsFragment(), ItemClickListener, PetrolPumpsMessageListener {
    /**
     * Both view models are scoped to the activity's ViewModelStore, so this fragment shares their
     * instances with other fragments of the same activity.
     */
    val faqViewModel by ViewModelLazy(FaqFeedbackViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })
    val homeViewModel by ViewModelLazy(HomeViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })
    /**
     * Assigned in onViewCreated; onItemClick aside, every method that touches it fails if it runs
     * before then.
     */
    lateinit var binding: PetrolPumpFeedbackBinding
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var transactionAdapter: PetrolPumpTransactionAdapter
    /**
     * Positions 0, 5 and 6 start an email chooser, and 1 to 4 open the dialer. Position 7 opens a
     * fixed link with ACTION_VIEW. Any other position shows a development-in-progress error
     * dialog.
     */
    override fun onItemClick(position: Int) {
        when(position) {
            0 -> sendEmail("")
            1 -> dialNumber("")
            2 -> dialNumber("")
            3 -> dialNumber("")
            4 -> dialNumber("")
            5 -> sendEmail("")
            6 -> sendEmail("")
            7 -> {
                val url = "https://api.whatsapp.com/send?phone=5550100100"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                startActivity(intent)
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
     * Non-empty data gets a fresh adapter on every call. Empty data hides the list, its title and
     * the empty text.
     */
    fun showTransactions(data: List<Data>) {
        val count=data.count()
        if(count != 0) {
            binding.pumpList.visibility=View.VISIBLE
            binding.title.visibility=View.VISIBLE
            val fragmentActivity = requireActivity()
            // Makes sure the shared home view model is created
            homeViewModel
            transactionAdapter = PetrolPumpTransactionAdapter(fragmentActivity, data)
            // Registering this fragment is what lets transaction rows reach onMessage.
            transactionAdapter.messageListener = this
            binding.pumpList.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(activity)
                adapter = transactionAdapter
            }
        }
        else
        {
            binding.pumpList.visibility=View.GONE
            binding.emptyText.visibility=View.GONE
            binding.title.visibility=View.GONE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view that is already inflated instead of inflating a new one.
        binding = PetrolPumpFeedbackBinding.bind(view)
        // The layout's viewModel variable gets an UnusedHolder, whose fragment property points
        // back to this fragment.
        binding.viewModel=UnusedHolder()
        //ContactItems
        if(faqViewModel.contactItems.count()>3)
        {
            // With more than three contacts, only the first three are shown and the subtitle
            // appears. For example, five items give a sublist of indices 0 to 2.
            showFaqs((faqViewModel.contactItems.subList(0,3) as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.subtitle.visibility = View.VISIBLE
        }
        else {
            // Three or fewer contacts are shown in full, and the subtitle stays hidden.
            showFaqs((faqViewModel.contactItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
            binding.subtitle.visibility = View.GONE
        }
        //TransactionItems
        if(faqViewModel.subjectItems.count()>3)
        {
            // This is set before showTransactions runs. The list here always has three items, so
            // its empty branch never hides this text again.
            binding.emptyText.visibility=View.VISIBLE
            showTransactions((faqViewModel.subjectItems.subList(0, 3) as List<Data>))
        }
        else
        {
            showTransactions((faqViewModel.subjectItems as List<Data>))
            // This is set after showTransactions, so the empty text stays hidden whether or not
            // the list was empty.
            binding.emptyText.visibility=View.GONE
        }
    }
    /**
     * Follows the same pattern as showTransactions. Non-empty data builds a new FaqAdapter over a
     * mutable copy, and empty data hides the list and the subtitle.
     */
    fun showFaqs(data: List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>) {
        val count=data.count()
        if(count != 0) {
            binding.secondList.visibility=View.VISIBLE
            faqAdapter = FaqAdapter(data.toMutableList())
            binding.secondList.apply {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(activity)
                adapter = faqAdapter
            }
            // If the line_divider drawable cannot be resolved, the divider keeps its default
            // drawable.
            val decorator: DividerItemDecoration = DividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                ContextCompat.getDrawable(
                    requireContext(),
                    com.mitetix.R.drawable.line_divider
                )?.let {
                    setDrawable(
                        it
                    )
                }
            }
            binding.secondList.addItemDecoration(decorator)
        }
        else
        {
            binding.secondList.visibility=View.GONE
            binding.subtitle.visibility=View.GONE
        }
    }
    inner class UnusedHolder {
        // LPG: the binding's "View All" clicks reach the screen through the holder
        val fragment: PetrolPumpsFragment get() = this@PetrolPumpsFragment
    }
    fun dialNumber(num: String) {
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.setData(Uri.parse("" + num))
        startActivity(intent)
    }
    fun sendEmail(mail: String) {
        // ACTION_SENDTO with a bare mailto: URI limits the targets to email apps. The address goes
        // into EXTRA_EMAIL as a one-element array.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.setData(Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mail))
        startActivity(Intent.createChooser(intent, "Send Mail"))
    }

    /**
     * Receives text from a transaction row. It opens ContactUsFragment with "Raise a Complaint",
     * that text and true as its three arguments, in the fragmentContainerHPPetrolPumps container.
     */
    override fun onMessage(string: String) {
        val fragment=ContactUsFragment().apply {
            arguments= bundleOf("INTENT_DATA_1" to "Raise a Complaint", "INTENT_DATA_2" to string, "INTENT_DATA_3" to true)
        }
        showFragment(fragment, R.id.fragmentContainerHPPetrolPumps)
    }
}
