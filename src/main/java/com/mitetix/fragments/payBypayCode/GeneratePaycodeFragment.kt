/*
 * Shows the details of an LPG booking once the view exists: consumer number, name, agency, amount,
 * reference and order number, read from the shared view model and its preferences. The binding
 * gets an actions object so click handlers in the layout can reach this fragment, its view model
 * and its views.
 */
package com.mitetix.fragments.payBypayCode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PayByPayCodeBinding2
import com.mitetix.helper.AppUtils
import com.mitetix.ui.viewmodels.LPGViewModel

class GeneratePaycodeFragment : GeneratePaycodeFragmentBase() {
    /**
     * Null until onViewCreated binds it.
     */
    private var binding: PayByPayCodeBinding2? = null

    private val lpgViewModel: LPGViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PayByPayCodeBinding2.bind(view)
        bindViews()
        val model = GeneratePaycodeActions()
        binding?.payByPayCode = model
        binding?.includedHeader?.titleText?.text = getString(R.string.title_open_booking_lpg)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        binding?.descriptionText?.text = lpgViewModel.repository.prefs.preferences.getString(
            "LPG_CONSUMER_NUMBER",
            ""
        ) ?: ""

        binding?.payTitle?.text = lpgViewModel.consumerName
        binding?.footerText?.text = lpgViewModel.agencyName
        // The amount is shown with two decimals after the rupee sign, so a parsed 12.5 shows as ₹
        // 12.50; the format uses the default locale.
        binding?.statusText?.text = "\u20B9 " + String.format("%.2f", AppUtils.safeParseDouble(lpgViewModel.amount))
        binding?.codeText?.text = lpgViewModel.repository.prefs.preferences.getString(
            "LPG_QUERY_REF_NO",
            ""
        ) ?: ""

        // The stored order number goes through a date reformat from slash to dash separators
        // before display.
        binding?.amountText?.text = AppUtils.INSTANCE.reformatDate(
            lpgViewModel.repository.prefs.preferences.getString(
                "LPG_ORDER_NO",
                ""
            ) ?: "",
            "dd/MM/yyyy",
            "dd-MM-yyyy"
        )
    }

    inner class GeneratePaycodeActions {
        // JAVA: the binding's click handler reaches the screen, its order and its views through these
        val fragment: GeneratePaycodeFragment get() = this@GeneratePaycodeFragment
        val orderViewModel: LPGViewModel get() = lpgViewModel
        /**
         * Throws if read before onViewCreated sets the binding.
         */
        val binding: PayByPayCodeBinding2 get() = this@GeneratePaycodeFragment.binding!!
    }

    companion object {
        const val NO_FLAG: Int = 0
    }
}
