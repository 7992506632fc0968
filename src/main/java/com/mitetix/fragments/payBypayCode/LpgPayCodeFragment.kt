package com.mitetix.fragments.payBypayCode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.PayBypayCodeFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.ui.viewmodels.LPGViewModel

class LpgPayCodeFragment : LpgPaycodeFragmentBase() {

    private lateinit var binding: PayBypayCodeFormBinding
    var paycodeValue: String? = null
    var statusValue: String? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    inner class LpgPlaceholder

    val viewModel: LPGViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PayBypayCodeFormBinding.bind(view)
        bindViews()
        binding.viewModel = LpgPlaceholder()
        binding.toolbarLayout.titleText.text = getString(R.string.title_lpg_paycode)

        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        observeInOwner(viewModel.checkStatusLiveData) {
            it?.run {
                binding.valueTextView.text = value
                statusValue = this.key
            }
        }
        observeInOwner(viewModel.consumerDetailsLiveData) {
            it?.run {
                binding.titleTextView.text = title
                paycodeValue = this.id
            }
        }
        observeInOwner(viewModel.lubesPayLiveData) {
            it?.run {
                with(binding) {
                    headerLayout.visibility = View.VISIBLE
                    codeTextView.visibility = View.VISIBLE
                    detailsLayout.visibility = View.VISIBLE
                    nameTextView.text = it.name
                    codeTextView.text = it.code
                }
            }
        }
        binding.paymentTypeSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.paymentOptionsContainer.isEnabled = false
                binding.paymentOptionsContainer.alpha = 0.5F
                binding.paymentOptionsContainer.removeAllViews()
            } else {
                binding.paymentOptionsContainer.isEnabled = true
                binding.paymentOptionsContainer.alpha = 1F
                binding.paymentOptionsContainer.removeAllViews()
            }
        }


    }
}
