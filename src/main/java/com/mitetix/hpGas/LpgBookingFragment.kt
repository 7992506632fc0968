/*
 * Runs the cylinder-booking form. On view creation it binds the layout, adjusts the header,
 * registers observers on three view-model streams, fills the form from stored user preferences,
 * and requests consumer details while a loading dialog is shown. The consumer-details result is
 * copied into the activity-scoped view model. A details state whose summary is "no" opens a dialog
 * that leads to payment. Two radio buttons switch the form between a prefilled, locked mode and a
 * blank, editable mode; the companion helpers apply these modes, and onResume reapplies them and
 * rebinds their click listeners. proceedToPayment uses selectionMode to choose which input to
 * store and pass on, then replaces the content frame with the payment fragment.
 */
package com.mitetix.hpGas

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.HpGasFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.bookslot.CheckedChangeListener
import com.mitetix.hpGas.dataState.StateDetails
import com.mitetix.hpGas.dataState.StatePair
import com.mitetix.hpGas.dataState.StateRecord
import com.mitetix.hpGas.payment.LpgBookingFragment as LpgPaymentFragment
import com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LpgBookingFragment : HiltBaseFragment() {

    /**
     * Assigned in onViewCreated from the inflated view. Every handler and companion helper reaches
     * the views through it, so none of them may run before that assignment.
     */
    lateinit var binding: HpGasFormBinding
    /**
     * Holds the latest non-null state passed to the inner ConnectionStateObserver; a null delivery
     * leaves the previous value in place.
     */
    var consumerState: StatePair? = null
    /**
     * Holds the latest non-null details passed to the inner HpGasDetailsHandler, which also reads
     * its summary to decide on the open-booking dialog.
     */
    var bookingState: StateDetails? = null

    var pendingConsumerNumber: String? = null
    /**
     * Read only in proceedToPayment's fallback branch. There string interpolation turns a null
     * into the text null before it is stored and sent to the view model.
     */
    var dealerCode: String? = null
    /**
     * Created in onViewCreated after the observers are registered but before the first preference
     * read. onResume and the companion helpers depend on it being set.
     */
    lateinit var preferences: PreferenceStore
    /**
     * Chooses the branch in proceedToPayment: 1 reads amountInput, 3 reads noteInput, and any
     * other value reads referenceInput and also stores dealerCode. It starts at 1.
     */
    var selectionMode = 1

    // Shared with the host activity
    val viewModel: LPGViewModel by activityViewModels()

    /** Handler object bound to the layout's data binding variable. */
    inner class DefaultSelectionHandler {
        // LPG: the form binding's clicks reach the screen through the handler
        val fragment: LpgBookingFragment get() = this@LpgBookingFragment
    }

    /**
     * Copies the fetched LPG consumer details into the shared view model.
     */
    fun fillConsumerDetails(response: Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>) {

        // Every field falls back to an empty string, or false for the portability flag, when data
        // or a nested object is null. A response with null data therefore overwrites earlier
        // view-model values with empties instead of keeping them.
        viewModel.consumerName = response.data?.consumerName ?: ""
        viewModel.agencyName =
            response.data?.distributorDetails?.distributorName?.toString() ?: ""
        viewModel.setConsumerNumber(response.data?.consumerNumber?.toString() ?: "")
        viewModel.setDeliveryAddress(response.data?.consumerAddress?.toString() ?: "")
        viewModel.amount =
            response.data?.refillPaymentAmount?.toString() ?: ""
        viewModel.setUniqueConsumerId(response.data?.uniqueConsumerId?.toString() ?: "")
        viewModel.setQueryRefNo(response.data?.queryRefNo?.toString() ?: "")
        // The dealer code is taken from the distributor's number inside distributorDetails, not
        // from a top-level field.
        viewModel.setDealerCode(response.data?.distributorDetails?.distributorNumber?.toString() ?: "")
        viewModel.setConsumerMobileNo(response.data?.consumerPhone1 ?: "")
        viewModel.setRefillPortabilityEnabled(response.data?.isRefillPortabilityEnabled ?: false)
        viewModel.setDistributorDistrict(response.data?.distributorDetails?.distributorCity ?: "")
    }

    /**
     * Reuses a generic confirm layout and relabels its two buttons. Because the dialog is not
     * cancelable, back presses and outside touches do nothing, and only Close or Make Payment can
     * end it.
     */
    fun showOpenBookingDialog() {

        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.layout_confirm_logout_new)

        val text = dialog.findViewById<TextView>(R.id.tv_Confirm_delete_paycode)
        text.text = getString(R.string.there_is_one_open_booking_for_your_consumer_number)

        val cancel = dialog.findViewById<TextView>(R.id.no_Layout)
        val go = dialog.findViewById<TextView>(R.id.yes_Layout)
        go.text="Make Payment"
        cancel.text="Close"
        dialog.setCancelable(false)
        // The !! throws if the dialog has no window. The transparent drawable removes the window's
        // default background so only the layout itself is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        cancel.setOnClickListener { dialog.dismiss() }

        // The dialog is passed along so proceedToPayment can dismiss it before it swaps in the
        // payment screen.
        go.setOnClickListener { proceedToPayment(dialog, this@LpgBookingFragment) }

        dialog.show()
    }

    /**
     * A function object that can serve as an observer callback. It only records non-null state and
     * changes nothing on screen.
     */
    private inner class ConnectionStateObserver : (StatePair?) -> Unit {
        override fun invoke(result: StatePair?) {
            if (result == null) return

            consumerState = result
        }
    }

    /**
     * Records non-null booking details, then checks the summary text to see whether an open
     * booking must be handled first.
     */
    private inner class HpGasDetailsHandler : (StateDetails?) -> Unit {
        override fun invoke(result: StateDetails?) {
            if (result == null) return

            bookingState = result

            // The summary is the go-booking flag: a null one, or any value other than "no" in any
            // letter case, shows no dialog.
            bookingState?.summary?.let { goBooking ->
                // An open booking blocks a new one; offer to pay for it instead
                if (goBooking.lowercase() == "no") {
                    // For example, a summary of "No" or "NO" lowercases to "no" and opens the
                    // dialog, while "yes" or an empty string does not.
                    showOpenBookingDialog()
                }
            }
        }
    }

    /**
     * Each non-null record sets the card radio's click listener again, replacing the previous one,
     * so repeated deliveries do not stack listeners.
     */
    private inner class DataStateViewBinder : (StateRecord?) -> Unit {
        override fun invoke(result: StateRecord?) {
            if (result == null) {
                return
            }

            binding.cardRadio.setOnClickListener {
                setupMobileNumberOption(this@LpgBookingFragment)
            }
        }
    }

    /**
     * Handles the consumer-details request started at the end of onViewCreated and closes the
     * loading dialog shown just before that request.
     */
    private inner class LpgConsumerResponseHandler : (Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>>?) -> Unit {

        override fun invoke(result: Result2<Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>>?) {

            if (result == null) {
                return
            }

            // LOADING is ignored here and ERROR only hides the loading dialog; only other
            // statuses copy details into the view model.
            when (result.status) {

                Result2.Status.LOADING -> {}

                Result2.Status.ERROR -> dismissLoadingDialog()

                else -> {
                    dismissLoadingDialog()

                    // Any status other than LOADING or ERROR is cast to Result2.Success. Another
                    // subclass would throw ClassCastException here, and the inner cast to Response
                    // is unchecked.
                    val response = (result as Result2.Success<*>).data as Response<com.mitetix.modelLiveData.regiserUser.model.getlpgconsumerDetails.Data>
                    // A missing payload shows the server message, or an empty toast when there is
                    // none. Execution still continues into fillConsumerDetails, which then writes
                    // empty values.
                    if (response.data == null) {
                        showToast(this@LpgBookingFragment, response.message ?: "")
                    }

                    fillConsumerDetails(response)
                }
            }
        }
    }

    /**
     * Each time the fragment returns to the foreground, this reapplies the mode shown by whichever
     * radio is checked. It then installs both click listeners, replacing any set earlier.
     */
    override fun onResume() {
        super.onResume()

        // Card mode fills the three inputs from "userdatapreferences": user_mobile into
        // amountInput, LPG_CONSUMER_NUMBER into referenceInput, and LPG_UNIQUE_CONSUMERID into
        // noteInput, with a null id shown as empty.
        if (binding.cardRadio.isChecked) {

            binding.amountInput.setText(
                preferences.getPreference(
                    "userdatapreferences",
                    "user_mobile"
                )
            )
            binding.referenceInput.setText(
                preferences.getPreference(
                    "userdatapreferences",
                    "LPG_CONSUMER_NUMBER"
                )
            )
            binding.noteInput.setText(
                preferences.getPreference("userdatapreferences", "LPG_UNIQUE_CONSUMERID") ?: ""
            )
            binding.labelText.setText("")
            binding.subtitleText.setText("")
            binding.titleText.setText("")
            binding.amountLayout.visibility = View.GONE

        }

        // Cash mode clears every input, hides the amount layout, and makes the text fields and the
        // three layouts usable again, matching what enableAllInputFields does.
        if (binding.cashRadio.isChecked) {

            binding.cashRadio.isChecked = true
            binding.cardRadio.isChecked = false
            binding.amountInput.setText("")
            binding.referenceInput.setText("")
            binding.noteInput.setText("")
            binding.labelText.setText("")
            binding.subtitleText.setText("")
            binding.titleText.setText("")
            binding.amountLayout.visibility = View.GONE
            binding.amountInput.isFocusable = true
            binding.amountInput.isEnabled = true
            binding.amountInput.isCursorVisible = true
            binding.amountInput.isFocusableInTouchMode = true
            binding.referenceInput.isFocusable = true
            binding.referenceInput.isEnabled = true
            binding.referenceInput.isCursorVisible = true
            binding.referenceInput.isFocusableInTouchMode = true
            binding.labelText.isFocusable = true
            binding.labelText.isEnabled = true
            binding.labelText.isCursorVisible = true
            binding.subtitleText.isFocusable = true
            binding.subtitleText.isEnabled = true
            binding.subtitleText.isCursorVisible = true
            binding.titleText.isFocusable = true
            binding.titleText.isEnabled = true
            binding.titleText.isCursorVisible = true
            binding.noteInput.isFocusable = true
            binding.noteInput.isEnabled = true
            binding.noteInput.isCursorVisible = true
            binding.noteInput.isFocusableInTouchMode = true
            binding.sixthLayout.isClickable = true
            binding.fifthLayout.isClickable = true
            binding.fourthLayout.isClickable = true

        }

        // A RadioButton toggles its checked state before its click listener runs. So when
        // cashRadio is tapped, it is already checked by the time enableAllInputFields tests it.
        binding.cardRadio.setOnClickListener { setupMobileNumberOption(this@LpgBookingFragment) }
        binding.cashRadio.setOnClickListener { enableAllInputFields(this@LpgBookingFragment) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // The binding must exist before bindViews and every later line that touches views.
        binding = HpGasFormBinding.bind(view)

        bindViews()

        binding.handler.titleText.text = getString(R.string.title_book_a_cylinder)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)
        // Hands the layout an instance of the inner handler class so layout expressions can reach
        // this fragment.
        binding.setViewModel(DefaultSelectionHandler())

        // The three observers are registered through observeInOwner with this fragment passed in,
        // so each result is delivered back to it.
        observeInOwner(
            viewModel.checkStatusLiveData,
            com.mitetix.hpGas.ConnectionStateObserver(this)
        )
        observeInOwner(
            viewModel.consumerDetailsLiveData,
            com.mitetix.hpGas.HpGasDetailsHandler(this)
        )
        observeInOwner(
            viewModel.lubesPayLiveData,
            com.mitetix.hpGas.DataStateViewBinder(this)
        )

        // Must run before the preference reads just below; otherwise the lateinit field would
        // throw.
        preferences = PreferenceStore(requireContext())

        // amountInput is filled with the stored user mobile whatever radio is checked, and the
        // card-mode block below may fill it again.
        binding.amountInput.setText(
            preferences.getPreference(
                "userdatapreferences",
                "user_mobile"
            )
        )

        binding.secondGroup.setOnCheckedChangeListener(
            CheckedChangeListener(this@LpgBookingFragment, 1)

        )

        binding.firstGroup.setOnCheckedChangeListener(
            RadioGroupListener(this@LpgBookingFragment)

        )

        // On creation, card mode also disables amountInput and hides its cursor, so the prefilled
        // mobile number cannot be edited.
        if (binding.cardRadio.isChecked) {

            binding.amountInput.setText(
                preferences.getPreference(
                    "userdatapreferences",
                    "user_mobile"
                )
            )
            binding.referenceInput.setText(
                preferences.getPreference(
                    "userdatapreferences",
                    "LPG_CONSUMER_NUMBER"
                )
            )
            binding.noteInput.setText(
                preferences.getPreference(
                    "userdatapreferences",
                    "LPG_UNIQUE_CONSUMERID"
                ) ?: ""
            )
            binding.labelText.setText("")
            binding.subtitleText.setText("")
            binding.titleText.setText("")
            binding.amountLayout.visibility = View.GONE
            binding.amountInput.isFocusable = false
            binding.amountInput.isEnabled = false
            binding.amountInput.isCursorVisible = false

        }

        // Closed by LpgConsumerResponseHandler on ERROR or any completed status; a LOADING result
        // leaves it open.
        showLoadingDialog()

        // Fetch the consumer details and observe the result
        observeInOwner(viewModel.getLpgConsumerDetails(""), LpgConsumerResponseHandler())

    }


    companion object {

        const val DEFAULT_BOOKING_TYPE = 0

        /** Submits the booking form as its submit button does (NavigationClickListener's submit mode). */
        @JvmStatic
        fun onSubmitClick(fragment: LpgBookingFragment) {
            // performClick runs whatever listener the submit button has, as a tap would; with no
            // listener set, nothing happens.
            fragment.binding.submitButton.performClick()
        }

        /**
         * The parameter is the fragment, so binding.binding is its layout binding. Checking
         * radiobtnMobNo in firstGroup can trigger that group's checked-change listener before the
         * rest of this method runs.
         */
        private fun setupMobileNumberOption(binding: LpgBookingFragment) {

            binding.binding.thirdOption.isChecked = true
            binding.binding.thirdOption.isSelected = true

            binding.binding.firstGroup.check(R.id.radiobtnMobNo)

            binding.binding.cashRadio.isChecked = false
            binding.binding.cardRadio.isChecked = true

            // Right after cardRadio is set checked above, this test passes unless a listener fired
            // in between has cleared it.
            if (binding.binding.cardRadio.isChecked) {

                binding.binding.cardRadio.setBackgroundResource(R.drawable.button_selected)

                binding.binding.cashRadio.setBackgroundResource(R.drawable.button_unselected)

                // Fills the same three preference values as onResume's card mode, then locks
                // amountInput in every focus mode so the stored mobile stays as shown.
                binding.binding.amountInput.setText(
                    binding.preferences.getPreference(
                        "userdatapreferences",
                        "user_mobile"
                    )
                )

                binding.binding.referenceInput.setText(
                    binding.preferences.getPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_NUMBER"
                    )
                )

                binding.binding.noteInput.setText(
                    binding.preferences.getPreference(
                        "userdatapreferences",
                        "LPG_UNIQUE_CONSUMERID"
                    ) ?: ""
                )

                binding.binding.labelText.setText("")
                binding.binding.subtitleText.setText("")
                binding.binding.titleText.setText("")

                binding.binding.amountInput.isFocusable = false
                binding.binding.amountInput.isEnabled = false
                binding.binding.amountInput.isCursorVisible = false
                binding.binding.amountInput.isFocusableInTouchMode = false

                binding.binding.amountLayout.visibility = View.GONE
            }

        }

        /**
         * Only cardRadio is cleared here; cashRadio is not set. The block below therefore runs
         * only if cashRadio is already checked, as it is after a tap on it.
         */
        fun enableAllInputFields(binding: LpgBookingFragment):  Unit   {
            binding.binding.thirdOption.isChecked = true
            binding.binding.thirdOption.isSelected = true

            binding.binding.firstGroup.check(R.id.radiobtnMobNo)

            binding.binding.cardRadio.isChecked = false

            if (binding.binding.cashRadio.isChecked) {

                binding.binding.cashRadio.setBackgroundResource(R.drawable.button_selected)

                binding.binding.cardRadio.setBackgroundResource(R.drawable.button_unselected)

                // Clears all six text fields and re-enables the four inputs, the three text labels
                // and the three layouts, reversing the locks set by the card mode.
                binding.binding.amountInput.setText("")
                binding.binding.referenceInput.setText("")
                binding.binding.noteInput.setText("")
                binding.binding.labelText.setText("")
                binding.binding.subtitleText.setText("")
                binding.binding.titleText.setText("")
                binding.binding.amountLayout.visibility = View.GONE
                binding.binding.amountInput.isFocusable = true
                binding.binding.amountInput.isEnabled = true
                binding.binding.amountInput.isCursorVisible = true
                binding.binding.amountInput.isFocusableInTouchMode = true
                binding.binding.referenceInput.isFocusable = true
                binding.binding.referenceInput.isEnabled = true
                binding.binding.referenceInput.isCursorVisible = true
                binding.binding.referenceInput.isFocusableInTouchMode = true

                binding.binding.labelText.isFocusable = true
                binding.binding.labelText.isEnabled = true
                binding.binding.labelText.isCursorVisible = true

                binding.binding.subtitleText.isFocusable = true
                binding.binding.subtitleText.isEnabled = true
                binding.binding.subtitleText.isCursorVisible = true

                binding.binding.titleText.isFocusable = true
                binding.binding.titleText.isEnabled = true
                binding.binding.titleText.isCursorVisible = true

                binding.binding.noteInput.isFocusable = true
                binding.binding.noteInput.isEnabled = true
                binding.binding.noteInput.isCursorVisible = true
                binding.binding.noteInput.isFocusableInTouchMode = true

                binding.binding.sixthLayout.isClickable = true
                binding.binding.fifthLayout.isClickable = true
                binding.binding.fourthLayout.isClickable = true
            }

        }

        /**
         * Called from the open-booking dialog. The dialog is dismissed first, then selectionMode
         * decides which input becomes the consumer mobile number. For example, with mode 3 and
         * noteInput holding 12345, both LPG_CONSUMER_MOBILENO and the view model receive 12345 and
         * COMING_FROM becomes ComingfromLPGId.
         */
        @JvmStatic
        fun proceedToPayment(
            dialog: Dialog,
            binding: LpgBookingFragment
        ) {

            dialog.dismiss()

            when (binding.selectionMode) {
                1 -> {
                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "COMING_FROM",
                        "ComingfromMobileNo"
                    )
                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_MOBILENO",
                        "${binding.binding.amountInput.text}"
                    )
                    binding.viewModel.setConsumerMobileNo("${binding.binding.amountInput.text}")
                    // Each call builds a new payment fragment and places it in content_frame.
                    binding.showFragment(LpgPaymentFragment(), R.id.content_frame)
                }

                3 -> {
                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "COMING_FROM",
                        "ComingfromLPGId"
                    )

                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_MOBILENO",
                        "${binding.binding.noteInput.text}"
                    )
                    binding.viewModel.setConsumerMobileNo("${binding.binding.noteInput.text}")
                    binding.showFragment(LpgPaymentFragment(), R.id.content_frame)
                }

                else -> {
                    // The fallback covers every mode other than 1 and 3, including any value never
                    // set elsewhere.
                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "COMING_FROM",
                        "ComingfromConsumerNo"
                    )

                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "LPG_CONSUMER_MOBILENO",
                        "${binding.binding.referenceInput.text}"
                    )
                    // Only this branch stores and forwards the dealer code alongside the number.
                    binding.preferences.putPreference(
                        "userdatapreferences",
                        "CONSUMER_DEALER_CODE",
                        "${binding.dealerCode}"
                    )
                    binding.viewModel.setConsumerMobileNo("${binding.binding.referenceInput.text}")
                    binding.viewModel.setDealerCode("${binding.dealerCode}")
                    binding.showFragment(LpgPaymentFragment(), R.id.content_frame)
                }
            }
        }
    }

    // LPG: the mobile number the form binding looks the consumer up by (own number or the one typed)
    var mobileNumber: String? = null
}
