/*
 * Shows a read-only booking summary for an LPG consumer. onCreate copies six string arguments into
 * the intentData fields, defaulting each to an empty string. onViewCreated binds the layout, sets
 * the header and hands the layout a DetailListener. It then fills name, number, agency, address
 * and amount from the activity-scoped LPGViewModel and its preferences, masking name and address
 * with AppUtils.maskString. The other-distributor button is revealed only when the refill
 * portability preference is true.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.ServiceRefNoBaseBinding
import com.mitetix.helper.AppUtils
import com.mitetix.ui.viewmodels.LPGViewModel
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Fragment showing the LPG consumer details for booking a cylinder
 */
class LpgConsumerDetailFragment : LpgConsumerDetailFragmentBase() {

    /**
     * Null until onViewCreated binds the view; every access in this class goes through safe calls.
     */
    @JvmField
    var binding: com.mitetix.databinding.ServiceRefNoBaseBinding? = null

    /**
     * Scoped to the host activity, so it is the same instance that other fragments of that
     * activity obtain.
     */
    val lpgViewModel: LPGViewModel by activityViewModels<LPGViewModel>()

    // Values passed in the fragment arguments
    @JvmField
    var intentData1: String = ""
    @JvmField
    var intentData2: String = ""
    @JvmField
    var intentData3: String = ""
    @JvmField
    var intentData4: String = ""
    @JvmField
    var intentData5: String = ""
    @JvmField
    var intentData6: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every intentData field stays empty.
        val b: Bundle = arguments ?: return
        intentData1 = b.getString("INTENT_DATA_1", "")
        intentData2 = b.getString("INTENT_DATA_2", "")
        intentData3 = b.getString("INTENT_DATA_3", "")
        intentData4 = b.getString("INTENT_DATA_4", "")
        intentData5 = b.getString("INTENT_DATA_5", "")
        intentData6 = b.getString("INTENT_DATA_6", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind wraps the already inflated view instead of inflating a new one.
        binding = ServiceRefNoBaseBinding.bind(view)
        bindViews()

        // Configure UI elements
        binding?.includedHeader?.headerTitle?.text = this.getString(R.string.title_book_a_cylinder)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setNotificationBadgeVisibility(View.GONE)
        loadProfileIcon()
        setProfileVisibility(View.GONE)

        // Bind the handler object to the layout
        val detailListener = DetailListener()
        binding?.setViewModel(detailListener)

        // Two-decimal formatter for the amount
        val format: NumberFormat = DecimalFormat("0.00")

        PreferenceStore(requireContext())

        // Display consumer data
        binding?.consumerName?.text = AppUtils.maskString(lpgViewModel.consumerName.orEmpty())
        // SharedPreferences.getString may return null, hence the elvis fallback when the text is
        // set.
        val consumerNumber = lpgViewModel.repository.prefs.preferences.getString("LPG_CONSUMER_NUMBER", "")
        binding?.consumerNumber?.text = consumerNumber ?: ""
        binding?.agencyName?.text = lpgViewModel.agencyName
        val deliveryAddress = lpgViewModel.repository.prefs.preferences.getString("LPG_DELIVERY_ADDRESS", "")
        binding?.deliveryAddress?.text = AppUtils.maskString(deliveryAddress ?: "")

        // Format amount with currency
        lpgViewModel.amount?.toDoubleOrNull()?.let { binding?.amount?.text = "₹ " + format.format(it) }

        // Show refill portability when enabled
        if (lpgViewModel.repository.prefs.preferences.getBoolean("isRefill_Portability_Enabled", false)) {
            binding?.otherDistributorButton?.visibility = View.VISIBLE
        }
    }

    inner class DetailListener {
        // JAVA: the screen, for the data binding's click callbacks
        val fragment: LpgConsumerDetailFragment get() = this@LpgConsumerDetailFragment
    }
}
