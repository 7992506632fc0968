/*
 * Sets up the LPG make-payment form. onViewCreated binds the layout, configures the header, and
 * wires the back button. It prefills the first input with the stored user mobile number and clears
 * that input when the QR option is picked. It then registers three handlers on the activity-scoped
 * LPGViewModel's LiveData: check status, consumer details and pay responses. The handler classes
 * receive this fragment, so they can reach its binding and fields.
 */
package com.mitetix.hpGas

import timber.log.Timber
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.mitetix.R
import com.mitetix.constants.PreferenceStore
import com.mitetix.databinding.GasFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.dataState.StateDetails
import com.mitetix.hpGas.dataState.StatePair
import com.mitetix.ui.viewmodels.LPGViewModel

class MakePaymentFragment : MakePaymentBaseFragment() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The view model is scoped to the activity, so other fragments using the same owner share its
     * LiveData.
     */
    val viewModel: LPGViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )
    lateinit var binding: GasFormBinding
    var preferences: PreferenceStore? = null
    var mobileNumber: String? = null
    var dataStateStore: StatePair? = null
    var dataStateListener: StateDetails? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = GasFormBinding.bind(view).apply {
            bindViews()
            topHeader.titleText.text = getString(R.string.title_make_payment)
            this@MakePaymentFragment.titleText.visibility = View.GONE
            this@MakePaymentFragment.logoImage.visibility = View.VISIBLE
            loadProfileIcon()
            setProfileVisibility(View.GONE)
            setNotificationBadgeVisibility(View.GONE)
            trackEvent("LPG_MakePayment")

            // The back view is looked up in the activity and may be absent. setOnClickListener
            // replaces any earlier listener on it, and this one logs and then navigates back.
            requireActivity().findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
                Timber.tag("LPG Make Payment Screen").i("Clicked on back Navigation")
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            setGasFormItem(GasFormItem())
            // The mobile number is read from the "userdatapreferences" store under "user_mobile".
            // Preferences are created here, so they are null until the view exists.
            preferences = PreferenceStore(requireContext())
            firstInput.setText(
                preferences!!.getPreference(
                    "userdatapreferences",
                    "user_mobile"
                )
            )

            // The when block only logs which option was tapped. The clearing below depends only on
            // the QR option being selected.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.qr_radio -> {
                        Timber.tag("LPG Make Payment Screen").i("Clicked on Scan QR to Pay Radio")
                    }
                    R.id.mobile_radio -> {
                        Timber.tag("LPG Make Payment Screen").i("Clicked on Enter Mobile Number to Pay Radio")
                    }
                }

                // The outer binding is read only when the listener fires. By then the assignment
                // after apply has finished, so the lateinit is set.
                val selectedRadioButtonId = binding.radioGroup.checkedRadioButtonId
                    if (selectedRadioButtonId == R.id.qr_radio) {
                    firstInput.text = null
                    firstInput.error = null
                }
            }

        }



        // The observers are registered after binding is assigned, so the handlers can use it.
        viewModel.checkStatusLiveData.observeInOwner(this, StateSummaryObserver(this))

        viewModel.consumerDetailsLiveData.observeInOwner(this, SummaryStateObserver(this))

        viewModel.lubesPayLiveData.observeInOwner(this, OrderDetailsHandler(this))

    }

    /**
     * Inner, so each instance holds the enclosing fragment. One is given to the layout through
     * setGasFormItem.
     */
    inner class GasFormItem {
        /** The fragment, for the data-binding class that reaches it from this handler. */
        val fragment: MakePaymentFragment get() = this@MakePaymentFragment
    }

}
