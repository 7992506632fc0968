/*
 * Opens the UPI help screen from a dialog on the receipt screen: it dismisses the dialog, passes
 * profile, payee, title, transaction and origin values to a new UpiHelpFragment, and shows it in a
 * container chosen by the calling activity.
 */
package com.mitetix.tpap.merchantpayment

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import com.mitetix.R
import com.mitetix.paybyqr.PaymentOptionsActivity
import com.mitetix.tpap.upihelp.UpiHelpFragment
import kotlin.jvm.internal.Ref

class UpiHelpNavigationHandler(
    private val transactionStatusFragment: UpiPaymentReceiptFragment,
    private val titleRef: Ref.ObjectRef<String>
) : (Dialog) -> Unit {


    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        val fragment = UpiHelpFragment()
        // The title is read from titleRef when the handler runs, so a value stored after the
        // handler was built is the one sent.
        val bundle: Bundle = bundleOf(
            "INTENT_DATA_9" to transactionStatusFragment.tpapViewModel.profileId,
            "INTENT_DATA_10" to transactionStatusFragment.payeeVpa,
            "INTENT_DATA_11" to titleRef.element,
            "INTENT_DATA_12" to transactionStatusFragment.intentData1,
            "COMING_FROM" to transactionStatusFragment.comingFrom
        )
        fragment.arguments = bundle
        // Only a comingFromActivity equal to PaymentOptionsActivity's class name uses the payment
        // frame; any other value, including null, uses content_frame.
        val frameId =
            if (transactionStatusFragment.comingFromActivity == PaymentOptionsActivity::class.java.name)
                R.id.content_frame_payment
            else
                R.id.content_frame
        transactionStatusFragment.showFragment(
            nextFragment = fragment,
            container = frameId,
            backStackName = UpiHelpFragment::class.java.name
        )
    }
}
