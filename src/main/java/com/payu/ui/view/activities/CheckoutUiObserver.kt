/*
 * Applies LiveData values to the checkout screen of a CheckoutActivity, with kind fixed at
 * construction choosing which part of the screen a value drives. Kinds 0, 1 and 3 take a Boolean
 * to expand the app bar, hide the header or enable the action button, and kind 2 with true fills
 * the order-details view from SdkUiInitializer.apiLayer payment parameters and the activity's
 * checkoutViewModel. Each lookup in the order-details view is null-checked, so a layout without
 * one of the ids just skips that row.
 */
package com.payu.ui.view.activities

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.ui.ResourceIds
import com.payu.ui.SdkUiInitializer
import com.payu.ui.Strings
import com.payu.ui.model.adapters.CardDetailsAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class CheckoutUiObserver(val activity: CheckoutActivity, val kind: Int) :
    Observer<Any> {
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val visible = it as Boolean
                if (visible) {
                    activity.appBarLayout?.setExpanded(true)
                } else {
                    activity.appBarLayout?.setExpanded(false)
                }
            }
            1 -> {
                val visible = it as Boolean
                // The value is inverted here: true hides the header.
                if (visible) {
                    activity.headerView?.visibility = View.GONE
                } else {
                    activity.headerView?.visibility = View.VISIBLE
                }
            }
            2 -> {
                val openOrCloseBottomSheet = it as Boolean
                // False does nothing, so the order details keep whatever was last written into
                // them.
                if (openOrCloseBottomSheet) {
                    val tvTxn =
                        activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tvTxn)
                    if (tvTxn != null) {
                        tvTxn.setText(
                            String.format(
                                activity.getString(Strings.payu_txn_id_s),
                                SdkUiInitializer.apiLayer?.payUPaymentParams?.transactionId
                            )
                        )
                    }
                    // Fee and GST rows are looked up as containers too, since a zero value hides
                    // the whole row rather than just the number.
                    val tvSubtotalAmountValue =
                        activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tvSubtotalAmountValue)
                    val tvConvenienceFeeValue =
                        activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tvConvenienceFeeValue)
                    val tvGstValue =
                        activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tvGSTValue)
                    val tvGstView =
                        activity.orderDetailsView?.findViewById<LinearLayout>(ResourceIds.tvGstView)
                    val cfCopy =
                        activity.orderDetailsView?.findViewById<LinearLayout>(ResourceIds.tvConvenienceFeeView)
                    if (tvSubtotalAmountValue != null) {
                        tvSubtotalAmountValue.setText(
                            activity.getString(
                                Strings.amount_with_rupee_symbol,
                                SdkUiInitializer.apiLayer?.payUPaymentParams?.amount
                            )
                        )
                    }
                    // Only the exact string "0.0" or null hides the fee row; any other value, "0"
                    // included, is parsed as a Double and shown to two places, so "12.5" appears
                    // as 12.50.
                    if (activity.checkoutViewModel?.convenienceFee == "0.0" || activity.checkoutViewModel?.convenienceFee == null) {
                        cfCopy?.visibility = View.GONE
                    } else {
                        if (tvConvenienceFeeValue != null) {
                            tvConvenienceFeeValue.setText(
                                activity.getString(
                                    Strings.amount_with_rupee_symbol,
                                    String.format("%.2f", (activity.checkoutViewModel?.convenienceFee?.toDouble()))
                                )
                            )
                        }
                    }
                    // GST follows the same rule, with the percentage appended in brackets: gst
                    // "18" and gstPercentage "18" show as 18.00(18%) inside the rupee amount
                    // string.
                    if (activity.checkoutViewModel?.gst == "0.0" || activity.checkoutViewModel?.gst == null) {
                        tvGstView?.visibility = View.GONE
                    } else {
                        if (tvGstValue != null) {
                            tvGstValue.setText(
                                activity.getString(
                                    Strings.amount_with_rupee_symbol,
                                    String.format(
                                        "%.2f", (activity.checkoutViewModel?.gst?.toDouble())
                                    ) + "(" + activity.checkoutViewModel?.gstPercentage + "%)"
                                )
                            )
                        }
                    }
                    // The standing-instruction section is only ever made visible here, never
                    // hidden, so once shown it stays visible on later opens.
                    val siParams = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams
                    if (siParams != null) {
                        activity.orderDetailsView?.findViewById<LinearLayout>(ResourceIds.llSiOrderDetails)?.apply {
                            visibility = View.VISIBLE
                        }
                        val tvSiAmount =
                            activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tv_amount_value)
                        val tvSiStartDate =
                            activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tv_start_date_value)
                        val tvSiEndDate =
                            activity.orderDetailsView?.findViewById<TextView>(ResourceIds.tv_end_date_value)
                        // The billing amount uses the same rupee amount string as the subtotal.
                        tvSiAmount?.text = activity.getString(
                            Strings.amount_with_rupee_symbol,
                            siParams.billingAmount
                        )

                        if (tvSiStartDate != null) {
                            // Dates given as yyyy-MM-dd are rewritten as dd/MM/yyyy, and a string
                            // that fails to parse is shown as given; the end date below is handled
                            // the same way.
                            var startDate = siParams.paymentStartDate
                            try {
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                                val date = inputFormat.parse(startDate)
                                val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                startDate = outputFormat.format(date)
                            } catch (e: ParseException) {
                                // keep the date as given
                            }
                            tvSiStartDate.text = startDate
                        }

                        if (tvSiEndDate != null) {
                            var endDate = siParams.paymentEndDate
                            try {
                                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                                val date = inputFormat.parse(endDate)
                                val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                                endDate = outputFormat.format(date)
                            } catch (e: ParseException) {
                                // keep the date as given
                            }
                            tvSiEndDate.text = endDate
                        }
                    }

                    val rlList =
                        activity.orderDetailsView?.findViewById<RelativeLayout>(ResourceIds.rlList)
                    // A fresh vertical layout manager and CardDetailsAdapter are built on every
                    // open when the activity holds card details; a null or empty list hides the
                    // list container instead.
                    if (activity.cardDetails != null && activity.cardDetails?.isNotEmpty() == true) {
                        rlList?.visibility = View.VISIBLE
                        val rcvCardDetails =
                            activity.orderDetailsView?.findViewById<RecyclerView>(ResourceIds.rcvCardDetails)
                        rcvCardDetails?.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        val adapter = CardDetailsAdapter(activity.cardDetails)
                        rcvCardDetails?.adapter = adapter
                    } else {
                        rlList?.visibility = View.GONE
                    }
                    val closeImageView =
                        activity.orderDetailsView?.findViewById<ImageView>(ResourceIds.ivCloseIcon)
                    // A new CheckoutClickListener is attached to the close icon each time the
                    // details are filled.
                    closeImageView?.setOnClickListener(
                        CheckoutClickListener(
                            activity
                        )
                    )
                }
            }
            3 -> {
                val visible = it as Boolean
                if (visible) {
                    // The button is enabled only when the value is true and the alternate view
                    // exists and is GONE; in every other case it is dimmed to half opacity and
                    // disabled.
                    if (activity.alternateView != null && activity.alternateView?.visibility == View.GONE) {
                        activity.actionButton?.alpha = 1f
                        activity.actionButton?.isEnabled = true
                    } else {
                        activity.actionButton?.alpha = .5f
                        activity.actionButton?.isEnabled = false
                    }
                } else {
                    activity.actionButton?.alpha = .5f
                    activity.actionButton?.isEnabled = false
                }
            }
            else -> {
                // only the type of the value is checked here
                it as Int
            }
        }
    }
}
