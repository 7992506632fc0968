/*
 * Shows a confirmation for a newly linked bank account and hands its data on to
 * UpiDetailsFragment. onCreate copies eight arguments into fields, defaulting to 0 or empty
 * strings. onViewCreated binds the layout, hides most of the host's chrome, loads the logo and
 * fills the views. The done button then opens the next screen. onDestroy shows the bottom
 * navigation, QR image and logo again, while the title, badge, mic and profile icons stay hidden.
 */
package com.mitetix.tpap.linkbankdetails

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.mitetix.R
import com.mitetix.databinding.LinkBankDetailsBinding
import com.mitetix.tpap.upidetails.UpiDetailsFragment
import com.mitetix.ui.viewmodels.TpapViewModel

class  LinkBankDetailsFragment : LinkBankDetailsFragmentBase() {
    /**
     * Null until onViewCreated binds the view.
     */
    private var binding: LinkBankDetailsBinding? = null
    private var logoResId: Int = DEFAULT_VALUE6
    private var accountName: String = ""
    private var accountNumber: String = ""
    private var accountType: String = ""
    private var upiId: String = ""
    private var bankName: String = ""
    private var accountRefNumber: String = ""
    private var sourceFlag: String = ""
    val viewModel: TpapViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys match the order LinkBankResultCallback writes them, so each field holds whatever
        // that caller put at the same position. For example, INTENT_DATA_3 arrives as "Account: "
        // followed by the number.
        logoResId = arguments?.getInt("INTENT_DATA_1") ?: DEFAULT_VALUE6
        accountName = arguments?.getString("INTENT_DATA_2") ?: ""
        accountNumber = arguments?.getString("INTENT_DATA_3") ?: ""
        accountType = arguments?.getString("INTENT_DATA_4") ?: ""
        upiId = arguments?.getString("INTENT_DATA_5") ?: ""
        bankName = arguments?.getString("INTENT_DATA_6") ?: ""
        accountRefNumber = arguments?.getString("INTENT_DATA_7") ?: ""
        sourceFlag = arguments?.getString("INTENT_DATA_8") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        getBottomNavLayout().visibility = (android.view.View.VISIBLE)
        getQrImage().visibility = (android.view.View.VISIBLE)
        getLogoImage().visibility = (android.view.View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LinkBankDetailsBinding.bind(view)
        bindViews()

        getLogoImage().visibility = (View.VISIBLE)
        getTitleText().visibility = (View.GONE)
        getNotificationBadge().visibility = (View.GONE)
        getMicIcon().visibility = (View.GONE)
        getProfileImage().visibility = (View.GONE)
        getProfileIconTwo().visibility = (View.GONE)
        getMicIcon().visibility = (View.GONE)
        getBottomNavLayout().visibility = (View.GONE)
        getQrImage().visibility = (View.GONE)

        // The !! throws if binding or bankImage is null. Glide treats the Int as a drawable
        // resource id.
        Glide.with(requireContext())
            .load(logoResId)
            .into(binding?.bankImage!!)

        // Fields go to differently named views: for example, accountType fills the accountName
        // view and upiId fills the accountType view.
        binding?.bankText?.text = accountName
        binding?.accountNumber?.text = accountNumber
        binding?.accountName?.text = accountType
        binding?.accountType?.text = upiId
        binding?.enterUpiId?.setText(bankName)

        // This view is looked up in the host activity, not this fragment, so a missing view throws
        // on the visibility write.
        requireActivity().findViewById<ImageView>(R.id.upiFooterLogo).visibility = View.VISIBLE

        binding?.done?.setOnClickListener {
            openUpiDetailsScreen()
        }
    }

    private fun openUpiDetailsScreen() {
        val newFragment = UpiDetailsFragment().apply {
            // Prefixes are removed so the next screen gets bare values. For example, "Account:
            // 1234" is sent as "1234", and strings without the prefix pass through unchanged.
            arguments = bundleOf(
                "INTENT_DATA_1" to accountNumber.removePrefix("Account: "),
                "INTENT_DATA_2" to upiId.removePrefix("Type: "),
                "INTENT_DATA_3" to bankName,
                "INTENT_DATA_4" to accountRefNumber,
                "INTENT_DATA_5" to accountType.removePrefix("Name: "),
                "INTENT_DATA_6"  to logoResId,
                "INTENT_DATA_7" to accountName,
                "INTENT_DATA_8" to this@LinkBankDetailsFragment.viewModel.selectedAccount?.accRefNumber,
                "COMING_FROM" to LinkBankDetailsFragment::class.java.name,
                "INTENT_DATA_10" to sourceFlag,
            )
        }

        // The back-stack name follows the same class-name convention the link-bank callback uses
        // for this screen.
        replaceFragment(
            newFragment,
            backStackName = UpiDetailsFragment::class.java.name
        )
    }

    companion object {
        const val DEFAULT_VALUE6 = 0
    }
}
