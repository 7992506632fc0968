/*
 * Shows payment methods as rows with a switch in a RecyclerView. onCreateViewHolder inflates a row
 * and onBindViewHolder fills it from the item at its position: the name, a switch state from the
 * status field, and an icon that getPaymentMethodTypeAndIcon picks from that name. Each bind gives
 * the switch a new PaymentMethodCheckListener that receives its own empty ValidateStatus list, the
 * matched pair, the position and this adapter. Rows are reused, so each bind resets visibility and
 * the listener.
 */
package com.mitetix.paymentmethods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.constants.ApiService
import com.mitetix.constants.enums.PaymentMethodLabel
import com.mitetix.modelLiveData.regiserUser.model.getPaymentMetthod.Data
import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus

class PaymentMethodAdapter(private val activity: FragmentActivity,
                           val paymentMethods: ArrayList<Data>,
                           val constants: ApiService) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentMethodViewHolder).apply {
            payMethodName.text = paymentMethods[position].method_name

            // Set initial state of payment method status
            val isEnabled = paymentMethods[position].status == "1"
            // Remove the old listener first. Otherwise setting isChecked on a reused row fires the
            // listener left over from its previous item.
            enabledSwitch.setOnCheckedChangeListener(null)
            // Only the exact string "1" turns the switch on. "0", any other text or a null status
            // leaves it off.
            enabledSwitch.isChecked = isEnabled

            val statusesArrayList: ArrayList<ValidateStatus> = arrayListOf()

            // Use payment method mapping to set correct icon
            val paymentMethodTypeAndIcon = getPaymentMethodTypeAndIcon(payMethodName.text.toString())

            // Toggle change listener to update payment method status
            enabledSwitch.setOnCheckedChangeListener(
                    PaymentMethodCheckListener(statusesArrayList, paymentMethodTypeAndIcon, position, this@PaymentMethodAdapter)
            )

            for (i in position until paymentMethods.size) {
                // Hide the item at position 7 with method id 9616
                if (position == 7 && paymentMethods[position].method_id == "9616") {
                    payMethodName.visibility = View.GONE
                    cardIcon.visibility = View.GONE
                    enabledSwitch.visibility = View.GONE
                    bottomDivider.visibility = View.GONE
                } else {
                    // All four views are set visible again because a reused row may still be GONE
                    // from an earlier bind at index 7.
                    payMethodName.visibility = View.VISIBLE
                    bottomDivider.visibility = View.VISIBLE
                    cardIcon.visibility = View.VISIBLE
                    enabledSwitch.visibility = View.VISIBLE
                    cardIcon.setImageResource(paymentMethodTypeAndIcon.second)
                }
            }
        }
    }

    /**
     * Matching is whole-string and case-insensitive, checked from top to bottom. "UPI" gives UPI
     * with the upi drawable, but "Credit Card" matches nothing because it is not equal to
     * "credit".
     */
    fun getPaymentMethodTypeAndIcon(paymentMethodName: String): Pair<PaymentMethodLabel, Int> {
        return when {
            paymentMethodName.equals("credit", ignoreCase = true) -> {
                PaymentMethodLabel.CREDIT_CARD to R.drawable.creditcard_icon
            }
            paymentMethodName.equals("debit", ignoreCase = true) -> {
                PaymentMethodLabel.DEBIT_CARD to R.drawable.debitcard_icon
            }
            paymentMethodName.equals("netbanking", ignoreCase = true) -> {
                PaymentMethodLabel.NETBANKING to R.drawable.netbanking_icon
            }
            paymentMethodName.equals("upi", ignoreCase = true) -> {
                PaymentMethodLabel.UPI to R.drawable.upi
            }
            paymentMethodName.equals("VouchaGram", ignoreCase = true) -> {
                PaymentMethodLabel.ADD_VOUCHER to R.drawable.ic_gyftr
            }
            paymentMethodName.equals("paytm", ignoreCase = true) -> {
                PaymentMethodLabel.PAYTM to R.drawable.paytm_icon
            }
            paymentMethodName.equals("Zillion Coins", ignoreCase = true) -> {
                PaymentMethodLabel.ZILLION_COINS to R.drawable.ic_zillion_coins
            }
            paymentMethodName.equals("payback", ignoreCase = true) -> {
                PaymentMethodLabel.PAYBACK to R.drawable.pay_payback_icon
            }
            paymentMethodName.equals("wallet", ignoreCase = true) -> {
                PaymentMethodLabel.WALLET to R.drawable.ic_wallet
            }
            paymentMethodName.equals("icici", ignoreCase = true) -> {
                PaymentMethodLabel.ICICIFASTAG to R.drawable.icici_icon
            }
            paymentMethodName.equals("idfc", ignoreCase = true) -> {
                PaymentMethodLabel.IDFCFASTAG to R.drawable.idfc_icon
            }
            else -> {
                // Names with no match get the CREDIT_CARD label and icon id 0, so the label alone
                // cannot tell them apart from a real credit entry.
                PaymentMethodLabel.CREDIT_CARD to 0 // Default case
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is passed
        // only so the layout params from the XML take effect.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_payment_method_cons, parent, false)
        return PaymentMethodViewHolder(view)
    }

    override fun getItemCount(): Int = paymentMethods.size
}
