/*
 * Shows a read-only summary of a raised complaint, built from strings passed as fragment
 * arguments. onCreate copies the arguments into fields and looks up the app-wide UPI credentials.
 * onViewCreated binds the layout, hides the header, navigation and QR views inherited from the
 * base fragment, and fills the text views. onDestroy hides the navigation and QR views again on
 * the way out. The data-bound ComplaintClickListener gives layout handlers a route back to this
 * fragment.
 */
package com.mitetix.tpap.upicomplaint

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.activities.HPPayApplication
import com.mitetix.credentials.UpiCredentials
import com.mitetix.databinding.UpiComplaintBinding
import com.mitetix.ui.viewmodels.TpapViewModel

class ComplaintFragment : UpiComplaintBaseFragment() {

    private lateinit var binding: UpiComplaintBinding

    private var complaintTitle: String? = null
    private var complaintSubtitle: String? = null
    private var amountText: String? = null
    private var completedText: String? = null
    private var statusText: String? = null
    private var fallbackText: String?= null

    @JvmField
    var referenceId: String? = null

    val viewModel: TpapViewModel by activityViewModels()

    @JvmField
    var upiCredentials: UpiCredentials? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each missing display argument falls back to the text NA, so the views never show null;
        // the reference id instead falls back to an empty string.
        complaintTitle = arguments?.getString("INTENT_DATA_2") ?: "NA"
        complaintSubtitle = arguments?.getString("INTENT_DATA_3") ?: "NA"
        amountText = arguments?.getString("INTENT_DATA_4") ?: "NA"
        completedText = arguments?.getString("INTENT_DATA_5") ?: "NA"
        statusText = arguments?.getString("INTENT_DATA_6") ?: "NA"
        fallbackText = arguments?.getString("INTENT_DATA_7") ?: "NA"
        referenceId = arguments?.getString("INTENT_DATA_8")?: ""

        // Stays null if the application object is not an HPPayApplication, because the as? cast
        // yields null there instead of throwing.
        upiCredentials = (activity?.applicationContext as? HPPayApplication)?.upiCredentials

    }

    override fun onDestroy() {
        super.onDestroy()
        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = UpiComplaintBinding.bind(view)

        bindViews()

        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE

        notificationBadge.visibility = View.GONE
        micIcon.visibility = View.GONE

        profileImage.visibility = View.GONE
        profileIconTwo.visibility = View.GONE
        micIcon.visibility = View.GONE

        bottomNavLayout.visibility = View.GONE
        qrImage.visibility = View.GONE

        binding.headerInclude.headerTitle.text = "Complaint Raised"

        binding.setHandler(ComplaintClickListener())

        // The footer is looked up in the activity's view tree, not this fragment's, and
        // requireActivity throws if the fragment is detached.
        val footer = requireActivity().findViewById<ImageView>(R.id.upiFooterLogo)
        footer.visibility = View.VISIBLE

        // With title Refund and subtitle Pending this reads Refund - Pending; with neither
        // argument given it reads NA - NA.
        binding.detailView.text = "$complaintTitle - $complaintSubtitle"
        binding.titleView.text = "Amount - $amountText"
        binding.messageView.text = "Completed - $completedText"
        binding.subHeaderInclude.firstText.text = statusText
        binding.subHeaderInclude.secondText.text = fallbackText
    }

    inner class ComplaintClickListener {
        /** The screen whose complaint the submit button asks about. */
        val fragment: ComplaintFragment get() = this@ComplaintFragment
    }
}
