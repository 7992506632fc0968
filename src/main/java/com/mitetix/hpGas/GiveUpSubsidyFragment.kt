/*
 * This is the fragment behind the HpGasFormBinding3 form. onCreate takes an LpgKycModel from its
 * arguments, and onViewCreated builds the binding, gives the layout a SubsidyState, sets the
 * header and attaches listener objects to three radio groups and two text fields. Each listener
 * gets this fragment, and the radio group listeners also get an index, so they can read and write
 * its fields. The binding and subsidyState exist only after onViewCreated has run, so anything
 * that reads them must come after it.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpGasFormBinding3
import com.mitetix.fragments.payBypayCode.PaymentTypeCheckListener
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.ui.viewmodels.GiveUPSubsidyViewModel

class GiveUpSubsidyFragment : GiveUpSubsidyBaseFragment() {

    /**
     * Form defaults are kept on the fragment so that listeners holding it can read or overwrite
     * them.
     */
    var subsidyFlag: String = "Y"
    var cylinderSize = "14.2KG"
    var quantity = "1"

    var subsidyState: SubsidyState? = null

    inner class SubsidyState {
        /** The fragment, for the data-binding class that reaches it from this handler. */
        val fragment: GiveUpSubsidyFragment get() = this@GiveUpSubsidyFragment
    }

    var kycModel = LpgKycModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty model, so kycModel is never null.
        kycModel = arguments?.getParcelable<LpgKycModel>("INTENT_DATA_1") ?: LpgKycModel()
    }

    val homeViewModel: HomeViewModel by activityViewModels()
    val giveUpSubsidyViewModel: GiveUPSubsidyViewModel by activityViewModels()

    /**
     * This is assigned in onViewCreated, and reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: HpGasFormBinding3
    val binding get() = _binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = HpGasFormBinding3.bind(view)
        subsidyState = SubsidyState()
        binding.setFormState(subsidyState)
        binding.headerBinding.backButton.visibility = View.VISIBLE
        binding.headerBinding.tvTitle.text = getString(R.string.tv_give_it_section)

        // When firstLoad is false, only the activity's back image is wired to the back dispatcher.
        // When it is true, the shared header is bound and shows the logo, with the profile and
        // badge hidden.
        if (!homeViewModel.firstLoad) {
            if (activity != null) {
                activity?.findViewById<AppCompatImageView>(R.id.ivBackLpgNewConnection)
                    ?.setOnClickListener {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
            }
        } else {
            bindViews()
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            loadProfileIcon()
            setProfileVisibility(View.GONE)
            setNotificationBadgeVisibility(View.GONE)
        }
        binding.paymentGroup.setOnCheckedChangeListener(OptionRadioListener(this, 0))
        binding.sourceGroup.setOnCheckedChangeListener(PaymentTypeCheckListener(this, 1))
        binding.typeGroup.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        val nameInput: TextView = binding.nameInput
        // reading the lazy property creates the shared view model
        giveUpSubsidyViewModel
        // This caps the field at 12 characters, so the watcher added next never sees longer text.
        nameInput.filters = arrayOf(InputFilter.LengthFilter(12))
        binding.nameInput.addTextChangedListener(AadhaarTextWatcher(this))
        binding.pinInput.addTextChangedListener(IfscTextWatcher(this))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
