/*
 * Shows a booking-cancellation screen that fills its text fields from argument strings, lets the
 * user pick a reason from a dropdown and asks for confirmation before cancelling. The data binding
 * receives a CancelAction, whose click method checks cancelReason and a consumer reference
 * argument, then opens a Yes/No dialog wired to CancelConfirmHandler and DismissDialogHandler. The
 * dropdown lists the keys of cancelReasons, DropdownShowHandler opens it on touch, and
 * KycItemClickListener receives the item clicks. The view model is shared with the activity, and
 * the confirm handler reads it through this fragment.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.ChipSuggestionBinding
import com.mitetix.extensions.TouchActionListener
import com.mitetix.sideMenu.kyc.KycItemClickListener
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import com.mitetix.utility.showYesNoDialogLabeled

class CancelBookingFragment : HiltCancelBookingFragment() {

    /**
     * Nothing in this class assigns it. CancelAction stops while it is null or empty, and
     * CancelConfirmHandler sends its toString() as the cancellation id.
     */
    var cancelReason: String? = null
    /**
     * It is scoped to the activity through activityViewModels, so other fragments of the same
     * activity get the same instance.
     */
    val viewModel: SuvidhaViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated before any listener that reads it, such as DropdownShowHandler, is
     * attached.
     */
    lateinit var binding: ChipSuggestionBinding

    inner class CancelAction {
        /**
         * The checks run in order: a missing reason shows an error with DismissDialogAction as
         * callback, and a null or empty INTENT_DATA_9 shows a plain error. Only when both pass
         * does the dialog open, its title built from INTENT_DATA_11 and INTENT_DATA_10, where a
         * missing argument prints as "null".
         */
        fun onCancelClicked() {
            if (cancelReason.isNullOrEmpty()) {
                requireActivity().showErrorDialogWithCallback("Please select reason for cancellation", DismissDialogAction)
                return
            }
            val consumerRef = arguments?.getString("INTENT_DATA_9")
            if (consumerRef.isNullOrEmpty()) { activity?.showErrorDialog("Consumer reference no is empty"); return }
            activity?.showYesNoDialogLabeled(
                title = "Would you like to cancel booking for ${arguments?.getString("INTENT_DATA_11")}, ${arguments?.getString("INTENT_DATA_10")}?",
                okHandler = CancelConfirmHandler(this@CancelBookingFragment),
                dismissHandler = DismissDialogHandler,
                btnPositive = "Yes", btnNegative = "No"
            )
        }
    }

    /**
     * Only the keys are shown in the dropdown. hashMapOf keeps no insertion order, so the listed
     * order can differ from the order written here.
     */
    val cancelReasons = hashMapOf(
        "Not staying at registered address" to "3",
        "Out of station"                    to "4",
        "Still gas"                         to "6",
        "Not booked"                        to "7",
        "Returned to delivery man"          to "8",
        "No empty cylinder"                 to "9"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ChipSuggestionBinding.bind(view)
        bindViews()
        binding.formData = CancelAction()
        binding.includedLayout.headerTitle.text = getString(R.string.cancel_booking)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        binding.cityInput.setAdapter(ArrayAdapter(requireContext(), R.layout.list_item, cancelReasons.keys.toList()))
        // A touch opens the list through DropdownShowHandler, and item clicks go to
        // KycItemClickListener with this fragment and 1.
        binding.cityInput.setOnTouchListener(TouchActionListener(DropdownShowHandler(this), 0))
        binding.cityInput.onItemClickListener = KycItemClickListener(this, 1)
        // Each field shows its argument string, or "-" when that argument is absent.
        binding.actionText.text = arguments?.getString("INTENT_DATA_1") ?: "-"
        binding.subtitleText.text = arguments?.getString("INTENT_DATA_3") ?: "-"
        binding.noteText.text = arguments?.getString("INTENT_DATA_4") ?: "-"
        binding.valueText.text = arguments?.getString("INTENT_DATA_5") ?: "-"
        binding.infoText.text = arguments?.getString("INTENT_DATA_6") ?: "-"
        binding.hintText.text = arguments?.getString("INTENT_DATA_7") ?: "-"
        binding.titleText.text = arguments?.getString("INTENT_DATA_8") ?: "-"
        binding.footerText.text = arguments?.getString("INTENT_DATA_2") ?: "-"
    }

    companion object { const val DEFAULT_INDEX = 0 }
}
