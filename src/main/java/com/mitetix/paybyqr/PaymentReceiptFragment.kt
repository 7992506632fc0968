/*
 * Shows a payment receipt built from fourteen "INTENT_DATA_n" fragment arguments, which onCreate
 * copies into fields, plus the user's name and mobile number taken from PaymentsViewModel.
 * onCreateView inflates the binding, sets the host toolbar title, fills the rows and then hides or
 * relabels rows for compact receipts or for particular source activities. onResume makes Back go
 * to the home screen and end the task. The capture helpers hideContent, showContent, showLoader
 * and hideLoader all work on the inflated binding or on one shared loader, so getBinding must not
 * be called before onCreateView has run.
 */
package com.mitetix.paybyqr

import com.mitetix.helper.formatDecimalOrDefault
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.mitetix.R
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.databinding.ReceiptBinding
import com.mitetix.helper.AppUtils
import com.mitetix.lubes.LubesPaymentOptionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentReceiptFragment : Hilt_PaymentReceiptFragment() {

    /**
     * The `!!` throws if this is called before onCreateView has assigned _binding.
     */
    fun getBinding() = _binding!!

    /**
     * The ViewModel is created on first use and scoped to this fragment, not to the host activity.
     */
    private val viewModel by lazy { ViewModelProvider(this)[PaymentsViewModel::class.java] }

    private var _binding: ReceiptBinding? = null

    private var callbacks: ReceiptCallbacks? = null

    /**
     * These are fallbacks for missing arguments: "-" for text rows and "0" for the fifth and
     * eighth values, which are shown as numbers.
     */
    private var firstDetail = "-"
    private var secondDetail = "-"
    private var thirdDetail = "-"
    private var fourthDetail = "-"
    private var fifthDetail = "0"
    private var sixthDetail = "-"
    private var seventhDetail = "-"
    private var eighthDetail = "0"
    private var ninthDetail = "-"
    private var tenthDetail = "-"
    private var statusText = "Success"
    private var tenderedAmount = "0"
    private var isCompactReceipt = false
    private var sourceActivityName = ""

    /**
     * The binding's handler receives this object, giving layout click handlers a way back to this
     * fragment.
     */
    inner class ReceiptCallbacks {
        @JvmField
        val fragment: PaymentReceiptFragment = this@PaymentReceiptFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, each field keeps its fallback, and a missing INTENT_DATA_13 reads
        // as false.
        firstDetail = arguments?.getString("INTENT_DATA_1") ?: "-"
        secondDetail = arguments?.getString("INTENT_DATA_2") ?: "-"
        thirdDetail = arguments?.getString("INTENT_DATA_3") ?: "-"
        fourthDetail = arguments?.getString("INTENT_DATA_4") ?: "-"
        fifthDetail = arguments?.getString("INTENT_DATA_5") ?: "0"
        sixthDetail = arguments?.getString("INTENT_DATA_6") ?: "-"
        seventhDetail = arguments?.getString("INTENT_DATA_7") ?: "-"
        eighthDetail = arguments?.getString("INTENT_DATA_8") ?: "0"
        ninthDetail = arguments?.getString("INTENT_DATA_9") ?: "-"
        tenthDetail = arguments?.getString("INTENT_DATA_10") ?: "-"
        statusText = arguments?.getString("INTENT_DATA_11") ?: "Success"
        tenderedAmount = arguments?.getString("INTENT_DATA_12") ?: "0"
        isCompactReceipt = arguments?.getBoolean("INTENT_DATA_13") ?: false
        sourceActivityName = arguments?.getString("INTENT_DATA_14") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReceiptBinding.inflate(layoutInflater, container, false)
        // The title lookup searches the host activity's layout, and the block below is skipped
        // when that layout has no tvTitleAll.
        val titleView = requireActivity().findViewById<TextView>(R.id.tvTitleAll)
            ?.findViewById<TextView>(R.id.tvTitleAll)
        if (titleView != null) {
            titleView.visibility = View.VISIBLE
            titleView.text = getString(R.string.title_payment_receipt)
            titleView.setTypeface(null, Typeface.BOLD)
        }

        callbacks = ReceiptCallbacks()
        getBinding().setHandler(callbacks)

        val firstName = viewModel.repository.getFirstName()
        val lastName = viewModel.repository.getLastName()
        val mobileNumber = viewModel.getMobileNumber()

        getBinding().textTransactionId.text = firstDetail
        getBinding().textTransactionType.text = secondDetail
        getBinding().textAmount.text = thirdDetail
        getBinding().textMobNo.text = mobileNumber
        getBinding().textMerchantAddress.text = fourthDetail
        getBinding().textProduct.text = seventhDetail
        getBinding().textTransactionDate.text = tenthDetail
        getBinding().textTransactionStatus.text = statusText
        getBinding().textRSPAmount.text = tenderedAmount
        // Only an empty string becomes "0" here, so a missing volume still shows as "-" in the
        // amount template, while "" shows as "0".
        getBinding().textPaymentMode.text = getString(R.string.dynamic_amount_integer, formatDecimalOrDefault(value = eighthDetail))
        getBinding().textVolume.text = getString(R.string.dynamic_amount_integer, sixthDetail.ifEmpty { "0" })
        getBinding().textPaybackPoints.text = fifthDetail.ifEmpty { "0" }

        getBinding().thanyouGreeting.setText(
            HtmlCompat.fromHtml(
                requireActivity().getString(R.string.payment_receipt_greeting, "$firstName $lastName"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            TextView.BufferType.SPANNABLE
        )

        getBinding().showMerchantName.text = ninthDetail

        // A compact receipt drops the transaction type label, the date and both RSP views.
        if(isCompactReceipt)
        {
            getBinding().tvTransactionType.visibility = View.GONE
            getBinding().textTransactionDate.visibility = View.GONE
            getBinding().tvRSP.visibility = View.GONE
            getBinding().textRSPAmount.visibility = View.GONE
        }

        // The check compares fully qualified class names: the Lubes flow relabels the volume row
        // as MRP, the Appu flow hides the volume and payback rows, and any other source keeps both
        // rows unchanged.
        if (sourceActivityName == LubesPaymentOptionsActivity::class.java.name) {
            getBinding().tvVolume.text = getString(R.string.tv_mrp)
        } else if (sourceActivityName == PaymentOptionsAppuActivity::class.java.name) {
            getBinding().tvVolume.visibility = View.GONE
            getBinding().textVolume.visibility = View.GONE
            getBinding().tvPaybackPoints.visibility = View.GONE
            getBinding().textPaybackPoints.visibility = View.GONE
        }

        return getBinding().root
    }

    private var backCallback: OnBackPressedCallback? = null
    override fun onResume() {
        super.onResume()
        // Removing the earlier callback first keeps repeated resumes from stacking callbacks, and
        // tying the new one to viewLifecycleOwner also drops it when the view is destroyed.
        backCallback?.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    startActivity(
                        Intent(requireContext(), HomePageActivity::class.java)
                    )
                    // Starts home first, then finishAffinity closes this activity and the ones
                    // below it that share its task affinity.
                    requireActivity().finishAffinity()
                }
            }.also { backCallback = it })
    }

    /** Hides the download/share actions (and the feedback button) so a capture of the receipt leaves them out. */
    fun hideContent() {
        getBinding().download.visibility = View.GONE
        getBinding().share.visibility = View.GONE
        getBinding().feedback.visibility = View.GONE
    }

    fun showContent() {
        // Restores the three actions that hideContent removed, so call it once the capture is
        // done.
        getBinding().download.visibility = View.VISIBLE
        getBinding().share.visibility = View.VISIBLE
        getBinding().feedback.visibility = View.VISIBLE
    }

    companion object {
        const val defaultCode = 0
    }

    // JAVA: the receipt binding's share click shows a loader while the receipt is captured
    private var loader: com.mitetix.ui.customviews.LoaderDialog? = null

    fun showLoader() {
        // The dialog is built once on first use and reused after that, and building it needs the
        // fragment to be attached.
        if (loader == null) loader = com.mitetix.ui.customviews.LoaderDialog(requireContext())
        loader?.show()
    }

    fun hideLoader() {
        // Does nothing if showLoader has never run.
        loader?.dismiss()
    }
}
