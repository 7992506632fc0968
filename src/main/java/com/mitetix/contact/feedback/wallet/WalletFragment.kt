/*
 * Shows a wallet help screen with up to three FAQs and up to three wallet transactions, both read
 * from the activity-scoped FaqFeedbackViewModel. onViewCreated sets binding before calling
 * showFaqs and showWalletTransactions, which both depend on it. Row clicks arrive in onItemClick
 * as a numeric position and open a dialer, a mail chooser or a web link. Messages open a
 * ContactUsFragment inside the wallet container.
 */
package com.mitetix.contact.feedback.wallet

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
import com.mitetix.base.showFragment
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.contact.communication.ItemClickListener
import com.mitetix.contact.feedback.FaqAdapter
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener
import com.mitetix.contact.feedback.wallet.adapter.WalletHistoryAdapter
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FeedbackWalletBinding
import com.mitetix.feeback.ContactUsFragment
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data as FaqData
import com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data
import com.mitetix.utility.showErrorDialog

class WalletFragment :
    HiltFeedbackWalletFragment(),
    ItemClickListener,
    PetrolPumpsMessageListener {
        inner class Placeholder {
            @JvmField
            val fragment: WalletFragment = this@WalletFragment
        }

        lateinit var binding: FeedbackWalletBinding
        private lateinit var walletAdapter: WalletHistoryAdapter
        private lateinit var faqAdapter: FaqAdapter
        val faqViewModel: FaqFeedbackViewModel by activityViewModels()
        private val homeViewModel: HomeViewModel by activityViewModels()
        /**
         * Positions 0, 5 and 6 open the mail chooser; 1, 2, 3 and 4 open the dialer; 7 opens a
         * WhatsApp link; any other value shows an error dialog.
         */
        override fun onItemClick(position: Int) {
            when (position) {
                0 -> {
                    r1("")
                }
                3 -> {
                    q1("")
                }
                4 -> {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("")
                    startActivity(intent)
                }

                1, 2 -> {
                    q1("")
                }

                5 -> {
                    r1("")
                }

                6 -> {
                    r1("")
                }

                7 -> {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val shareUrl = "https://api.whatsapp.com/send?phone=0000000000"
                    intent.data = Uri.parse(shareUrl)
                    startActivity(intent)
                }

                else -> {
                    showErrorDialog(requireActivity(), getString(R.string.development_in_progress))
                }
            }
        }

        /**
         * The faqViewModel property already compiles to a JVM getter named getFaqViewModel, so
         * this function needs another JVM name to avoid a clash.
         */
        @JvmName("getFaqViewModelFun") fun getFaqViewModel(): FaqFeedbackViewModel {
            return faqViewModel
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            binding = FeedbackWalletBinding.bind(view)
            binding.feedbackModel=Placeholder()

            // With 5 FAQs, items 0 to 2 are shown along with subtitleText; with 2 FAQs, both are
            // shown and the subtitle is hidden.
            if (faqViewModel.statusItems.size > 3) {
                showFaqs((faqViewModel.statusItems.subList(0, 3) as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
                binding.subtitleText.visibility = View.VISIBLE
            } else {
                showFaqs((faqViewModel.statusItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>))
                binding.subtitleText.visibility = View.GONE
            }

            if (faqViewModel.historyItems.size > 3) {
                showWalletTransactions((faqViewModel.historyItems.subList(0, 3) as List<Data>))
                binding.titleText.visibility = View.VISIBLE
            } else {
                showWalletTransactions((faqViewModel.historyItems as List<Data>))
                binding.titleText.visibility = View.GONE
            }
        }

        fun showWalletTransactions(walletTransactions: List<Data>) {
            if (walletTransactions.isNotEmpty()) {
                binding.optionsList.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                binding.noteText.visibility = View.VISIBLE
                // Makes sure the shared home view model is created
                homeViewModel
                walletAdapter = WalletHistoryAdapter(requireActivity(), walletTransactions)
                // Registers this fragment as the adapter's communicator so rows can call back into
                // it.
                walletAdapter.communicator = this
                binding.optionsList.isNestedScrollingEnabled = false
                binding.optionsList.layoutManager = LinearLayoutManager(activity)
                binding.optionsList.adapter = walletAdapter
            } else {
                binding.optionsList.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                binding.noteText.visibility = View.GONE
            }
        }

        fun showFaqs(faqs: List<FaqData>) {

            if (faqs.isNotEmpty()) {
                binding.historyList.visibility = View.VISIBLE
                // The adapter gets its own copy rather than the view model's list or its subList
                // view.
                val copyFaqs = faqs.toMutableList()
                faqAdapter = FaqAdapter(copyFaqs)
                binding.historyList.isNestedScrollingEnabled = false
                binding.historyList.layoutManager = LinearLayoutManager(activity)
                binding.historyList.adapter = faqAdapter

                val ofs = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.line_divider)
                // If the drawable does not resolve, the decoration keeps its default divider.
                if (drawable != null) {
                    ofs.setDrawable(drawable)
                }
                binding.historyList.addItemDecoration(ofs)
            } else {
                binding.historyList.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
            }
        }

        private fun q1(number: String) {
            // ACTION_DIAL only fills in the dialer, so the user places the call and no call
            // permission is needed.
            val queryIntent = Intent(Intent.ACTION_DIAL)
            queryIntent.data = Uri.parse("".plus(number))
            startActivity(queryIntent)
        }

        private fun r1(address: String) {
            // A mailto: URI with ACTION_SENDTO limits the handlers to mail apps, and EXTRA_EMAIL
            // expects a String array.
            val intent = Intent(Intent.ACTION_SENDTO)
            val uri = Uri.parse("mailto:")
            intent.data = uri
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
            startActivity(Intent.createChooser(intent, "Send Mail"))
        }

        override fun onMessage(message: String) {
            // Passes a fixed complaint label, the received message and a true flag as
            // ContactUsFragment's three arguments.
            showFragment(ContactUsFragment().apply {
                arguments = bundleOf("INTENT_DATA_1" to "Raise a Complaint", "INTENT_DATA_2" to message, "INTENT_DATA_3" to true)
            }, R.id.fragmentContainerWallet)
        }
}
