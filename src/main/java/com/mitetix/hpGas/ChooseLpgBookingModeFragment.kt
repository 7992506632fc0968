/*
 * Sets up the cylinder booking-mode screen from arguments passed to the fragment. It reads those
 * arguments once in onCreate, and onViewCreated later uses them to shape the form. onViewCreated
 * binds the layout, switches the header to the logo and picks which radio button and container
 * start visible based on the preselected flag. It also records this screen as the payment origin
 * in preferences and fills the hint and amount from the arguments or the activity-scoped
 * LPGViewModel. The payment radio group's listener is attached last, after all the programmatic
 * check changes.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.activities.CallbackDispatcher
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.HpGasFormBinding2
import com.mitetix.fragments.bookslot.CheckedChangeListener
import com.mitetix.helper.AppUtils
import com.mitetix.paybyqr.PaymentsViewModel
import com.mitetix.ui.viewmodels.LPGViewModel

class ChooseLpgBookingModeFragment : ChooseLpgBookingModeBaseFragment() {


    /* ---------------- ViewModels & State ---------------- */

    val paymentsViewModel: PaymentsViewModel by activityViewModels()
    /**
     * Activity-scoped, so other fragments in the same activity share these instances; lpgViewModel
     * supplies the fallback agency name and the amount shown in the form.
     */
    val lpgViewModel: LPGViewModel by activityViewModels()

    /**
     * Stays null until onViewCreated binds the view, which is why every access uses safe calls.
     */
    var binding: HpGasFormBinding2? = null
    /**
     * Taken from INTENT_DATA_1; it flips the default radio and container state in onViewCreated.
     */
    private var isPreselected = false

    var intentData2: String = ""
    var intentData3: String = ""
    private var intentData4: String = ""
    private var intentData6: String = ""
    var intentData7: String = ""
    var intentData8: String = ""

    /**
     * Registered as a field initializer, so it is registered while the fragment is being
     * constructed, before it is started, as the Activity Result API requires; results go to a
     * CallbackDispatcher for this fragment.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this@ChooseLpgBookingModeFragment, 6)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to false or empty strings, so later code never sees null
        // here.
        isPreselected = arguments?.getBoolean("INTENT_DATA_1") ?: false
        intentData2 = arguments?.getString("INTENT_DATA_2") ?: ""
        intentData3 = arguments?.getString("INTENT_DATA_3") ?: ""
        intentData4 = arguments?.getString("INTENT_DATA_4") ?: ""
        arguments?.getString("INTENT_DATA_5")
        intentData6 = arguments?.getString("INTENT_DATA_6") ?: ""
        intentData7 = arguments?.getString("INTENT_DATA_7") ?: ""
        intentData8 = arguments?.getString("INTENT_DATA_8") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize binding
        binding = HpGasFormBinding2.bind(view)

        // UI & View Binding
        bindViews()
        binding?.setHpGasViewModel(BookingModeHandler())

        // Header
        binding?.inclusionHeader?.titleText?.text =
            getString(R.string.title_book_a_cylinder)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()

        // Default UI state
        binding?.secondRadioButton?.isChecked = true
        binding?.secondContainer?.visibility = View.GONE
        binding?.firstContainer?.visibility = View.VISIBLE

        // A preselected booking inverts the defaults: the first radio button is checked, the fuel
        // layout and first container are hidden, and the second container is shown.
        if (isPreselected) {
            binding?.secondRadioButton?.isChecked = false
            binding?.firstRadioButton?.isChecked = true
            binding?.fuelLayout?.visibility = View.GONE
            binding?.firstContainer?.visibility = View.GONE
            binding?.secondContainer?.visibility = View.VISIBLE
        } else {
            binding?.fuelLayout?.visibility = View.VISIBLE
            binding?.firstContainer?.visibility = View.VISIBLE
        }

        // Stores this class's fully qualified name under PAYMENT_FROM in the userdatapreferences
        // store each time the view is created.
        PreferenceStore(requireContext()).putPreference("userdatapreferences", "PAYMENT_FROM",
            ChooseLpgBookingModeFragment::class.java.name)
// Falls back to the view model's agency name when no value was passed in the arguments
        binding?.hintText?.text = intentData4.ifEmpty { lpgViewModel.agencyName }
        // The view model's amount string is parsed with safeParseDouble and reformatted before
        // being shown.
        binding?.amountInput?.setText(AppUtils.formatAmount(AppUtils.safeParseDouble(lpgViewModel.amount)))
        // Attached after the isChecked changes above, so those programmatic selections do not
        // reach this listener.
        binding?.paymentRadioGroup?.setOnCheckedChangeListener(
            CheckedChangeListener(this@ChooseLpgBookingModeFragment, 2)
        )
    }

    /* ---------------- Handlers ---------------- */

    inner class BookingModeHandler {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: ChooseLpgBookingModeFragment get() = this@ChooseLpgBookingModeFragment

    }
}
