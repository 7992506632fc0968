/*
 * Shows the screen after a wallet top-up succeeds. It reads the caller, return mode, amount and
 * payment method from the arguments, hides the keyboard, logs a recharge-success event and
 * triggers a MoEngage in-app message. The layout gets a SuccessActionHandler whose continue action
 * either restarts at the home activity or reports success through the shared PaymentsViewModel.
 * Arguments must be read in onCreate, and the binding must be set in onViewCreated before onStart
 * loads the GIF into it.
 */
package com.mitetix.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyActivity
import com.mitetix.base.BaseFragment
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomePageActivity
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ImageButtonBinding
import com.mitetix.paybyqr.PaymentsViewModel
import com.moengage.inapp.MoEInAppHelper

class AddMoneySuccessFragment : BaseFragment(R.layout.fragment_money_add_successfully) {

    private lateinit var binding: ImageButtonBinding
    private var sourceClassName: String? = null
    private var navigateToHome = true
    var amount = ""
    var paymentMethod = ""
    val paymentsViewModel: PaymentsViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        sourceClassName = arguments?.getString("INTENT_DATA_1") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // there are no arguments at all.
        navigateToHome = arguments?.getBoolean("INTENT_DATA_2") ?: true
        amount = arguments?.getString("INTENT_DATA_3").orEmpty() // amount added by user
        paymentMethod = arguments?.getString("INTENT_DATA_4").orEmpty() // payment method chosen by user
    }

    override fun onStart() {
        super.onStart()

        // onStart runs after onViewCreated, so the lateinit binding is already set when the GIF is
        // loaded into its image view.
        val imageViewTarget = Glide
            .with(this)
            .asGif()
            .load(R.drawable.ic_hi_animated)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        imageViewTarget.into(binding.imageView)

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = ImageButtonBinding.bind(view).apply {
            data = SuccessActionHandler()
        }

        // hide keyboard
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)

        // The back icon belongs to the host activity's layout. It is hidden only when
        // INTENT_DATA_1 held AddMoneyActivity's class name.
        if (sourceClassName == AddMoneyActivity::class.java.name) {
            requireActivity().findViewById<AppCompatImageView>(R.id.ivBack).visibility = View.GONE
        }

        // log events
        val paramsList = arrayListOf<Pair<String, Any>>()
        // An empty or unparsable amount is logged as 0.0. For example, "abc" throws
        // NumberFormatException and gives 0.0, while "250.5" gives 250.5.
        val rechargeAmount = try {
            if (amount.isNotEmpty()) amount.toDouble() else 0.0
        } catch (e: NumberFormatException) {
            0.0
        }
        paramsList.add(Pair("Recharge Amount", rechargeAmount))
        paramsList.add(Pair("Payment Method", paymentMethod))
        sendTrackEvent("Wallet_Recharge_Success", paramsList )

        // MoEngage in-app trigger
        MoEInAppHelper.getInstance().showInApp(requireContext())
    }

    inner class SuccessActionHandler {
        fun onContinueClicked() {
            // In home mode, finishAffinity closes this activity and those below it in the task,
            // leaving only the new home screen. Otherwise the result is posted to the
            // activity-scoped PaymentsViewModel so the screen returned to can react.
            if (navigateToHome) {
                Intent(requireContext(), HomePageActivity::class.java).apply {
                    startActivity(this)
                    requireActivity().finishAffinity()
                }
            } else {
                paymentsViewModel.flowState.postValue(ResultState.SUCCESS to false)
                popBackStack(2)
            }
        }

        // JAVA: the fragment, for the data-binding class (AddMoneyBinding5) that reaches it from this handler
        val fragment: AddMoneySuccessFragment get() = this@AddMoneySuccessFragment
    }
}
