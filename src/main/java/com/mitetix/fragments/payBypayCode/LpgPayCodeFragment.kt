/*
 * Backs the LPG paycode form. It binds the layout, sets the header title and shows the logo. It
 * then copies three LPGViewModel streams into form fields, keeping the latest status key and
 * consumer id for later use. A terms checkbox switches the content frame between
 * dimmed-and-disabled and normal, clearing its children in both cases.
 */
package com.mitetix.fragments.payBypayCode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.PayBypayCodeFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.ui.viewmodels.LPGViewModel

class LpgPayCodeFragment : LpgPaycodeFragmentBase() {

    /**
     * Assigned in onViewCreated. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PayBypayCodeFormBinding
    /**
     * Holds the id of the most recent consumer-details emission, and stays null until one arrives.
     */
    var paycodeValue: String? = null
    /**
     * Holds the key of the most recent check-status emission.
     */
    var statusValue: String? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    inner class LpgPlaceholder {
        // the layout's click handlers reach the screen through its handler
        val fragment: LpgPayCodeFragment get() = this@LpgPayCodeFragment
    }

    /**
     * The view model is scoped to the activity, so its state is shared with other fragments in
     * that activity.
     */
    val viewModel: LPGViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PayBypayCodeFormBinding.bind(view)
        bindViews()
        binding.viewModel = LpgPlaceholder()
        binding.topHeaderBinding.titleText.text = getString(R.string.title_lpg_paycode)

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // Null emissions are skipped, so the fields keep their previous text.
        observeInOwner(viewModel.checkStatusLiveData) {
            it?.run {
                binding.etState.text = value
                statusValue = this.key
            }
        }
        observeInOwner(viewModel.consumerDetailsLiveData) {
            it?.run {
                binding.etDistrict.text = title
                paycodeValue = this.id
            }
        }
        // The brackets and dealer code only become visible once the first non-null item arrives.
        observeInOwner(viewModel.lubesPayLiveData) {
            it?.run {
                with(binding) {
                    tvLeftBracsee.visibility = View.VISIBLE
                    tvDealerCode.visibility = View.VISIBLE
                    tvRightBracsee.visibility = View.VISIBLE
                    etDistributor.text = it.name
                    tvDealerCode.text = it.code
                }
            }
        }
        // Both branches empty the frame, so toggling the checkbox either way removes all its
        // current children.
        binding.termsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.contentFrameLpgPaycode.isEnabled = false
                binding.contentFrameLpgPaycode.alpha = 0.5F
                binding.contentFrameLpgPaycode.removeAllViews()
            } else {
                binding.contentFrameLpgPaycode.isEnabled = true
                binding.contentFrameLpgPaycode.alpha = 1F
                binding.contentFrameLpgPaycode.removeAllViews()
            }
        }


    }
}
