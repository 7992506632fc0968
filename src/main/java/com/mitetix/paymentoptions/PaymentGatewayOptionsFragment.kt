/*
 * Shows payment gateways in a dialog that can't be closed by tapping outside. onCreate reads the
 * amount argument, and each onResume observes the gateway request on the activity-shared
 * PaymentsViewModel. PaymentGatewayResponseHandler fills the list from that request, and taps come
 * back through onPaymentGatewayClickListener. CancelListener posts a CANCELLED result to the
 * shared AddMoneyViewModel and then closes both dialogs.
 */
package com.mitetix.paymentoptions

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.addmoney.AddMoneyViewModel
import com.mitetix.constants.enums.ResultState
import com.mitetix.databinding.PaymentOptionsBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.paybyqr.PaymentsViewModel

class PaymentGatewayOptionsFragment : PaymentGatewayOptionsFragmentBase(),
    OnPaymentGatewayListener {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    internal lateinit var binding: PaymentOptionsBinding
    private var intentData: String? = null
    /**
     * Stays -1 until the adapter reports a tap; PaymentGatewayResponseHandler makes this fragment
     * the adapter's listener.
     */
    @JvmField var selectedIndex = -1
    val paymentsViewModel: PaymentsViewModel by activityViewModels()

    private val addMoneyViewModel: AddMoneyViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key give an empty string, so intentData is non-null after
        // onCreate and onResume always sends the request.
        intentData = arguments?.getString("INTENT_DATA_1") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_gateway_options, container, false
        )
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // setCancelable(false) stops back from cancelling by itself, so back-key handling goes
        // only through this listener.
        dialog?.setOnKeyListener(CancelOnBackKeyListener(this))
        binding.setPaymentOptions(BindingListener(this))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        intentData?.let { amount ->
            binding.progressBar.visibility = View.VISIBLE
            paymentsViewModel.apply {
                // This runs on every resume, so coming back to the screen fetches the gateway list
                // again for the same amount.
                this@PaymentGatewayOptionsFragment.observeInOwner(
                    getPaymentGatewayOptions(amount),
                    PaymentGatewayResponseHandler(this@PaymentGatewayOptionsFragment)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onPaymentGatewayClickListener(screenId: Int, selectedIndex: Int) {
        this.selectedIndex = selectedIndex
    }

    class CancelListener(private val fragment: PaymentGatewayOptionsFragment) : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            // Because the view model is scoped to the activity, other observers in that activity
            // see CANCELLED with an empty message.
            fragment.addMoneyViewModel.resultLiveData.postValue(
                Pair(
                    ResultState.CANCELLED,
                    ""
                )
            )
            dialog.dismiss()
            // The fragment's own dialog is dismissed too, not only the dialog passed in.
            fragment.dialog?.dismiss()
        }
    }

    object DismissListener : (Dialog) -> Unit {
        override fun invoke(dialog: Dialog) {
            dialog.dismiss()
        }
    }

    // Handler bound to the layout through data binding; the binding reads the fragment through this$0.
    class BindingListener(@JvmField val `this$0`: PaymentGatewayOptionsFragment)

}
