/*
 * Observer for the order-details request that fills LubesOrderDetailsFragment's views from the
 * first order record. The progress bar is hidden for every state, and server and resource errors
 * forward their message text to b0.y. On a success with at least one order row, each text view
 * shows the row's value, or "-" when it is blank. Several values are copied into the global
 * AppConstants, and the per-unit price is stored in the fragment's pendingTitle. The action-button
 * layouts are then chosen from the payment and delivery status, and the fragment's statusList is
 * replaced with the returned status history.
 */
package com.mitetix.lubes

import android.view.View
import com.mitetix.constants.AppConstants
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.OrderDetailsByOrderId
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.StatusInfo
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class LubesOrderDetailsObserver(
    private val fragment: LubesOrderDetailsFragment,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        // This runs before the state check, so the progress bar also disappears for states that
        // are otherwise ignored.
        fragment.getBinding().progressBar.visibility = View.GONE

        when (state) {
            is Result2.ServerError -> {
                b0.y(fragment.requireContext(), state.message)
            }

            is Result2.ResourceError -> {
                b0.y(
                    fragment.requireContext(),
                    fragment.getString(state.resId)
                )
            }

            is Result2.Success<*> -> {
                // A null response, null data or an empty order list leaves every view and global
                // untouched.
                val data = (state.data as Response<*>?)?.data as OrderDetailsByOrderId?
                if (data != null) {
                    if (data.orderDetailbyOrderId.isNotEmpty()) {
                        // statusList falls back to an empty list, so the latest-status line below
                        // can index it only after checking isNotEmpty.
                        val statusList: List<StatusInfo> = data.statusInfo ?: arrayListOf()
                        // Name, address and state go on separate lines, but the pincode is
                        // appended straight after the state with no separator, and trim applies
                        // only to the pincode string; e.g. state "Kerala" and pincode "682001"
                        // show as "Kerala682001".
                        fragment.getBinding().tvCustomerDetails.text =
                            data.orderDetailbyOrderId[0].customerName.orEmpty().ifEmpty { "-" } + System.lineSeparator() +
                                data.orderDetailbyOrderId[0].customerAddress.orEmpty().ifEmpty { "-" } + System.lineSeparator() +
                                data.orderDetailbyOrderId[0].customerState.orEmpty().ifEmpty { "-" } +
                                data.orderDetailbyOrderId[0].customerPincode.orEmpty().ifEmpty { "-" }.trim()
                        fragment.getBinding().tvDistributorName.text =
                            data.orderDetailbyOrderId[0].distributorName.orEmpty().ifEmpty { "-" }
                        fragment.getBinding().tvDistributorAddress.text =
                            data.orderDetailbyOrderId[0].distributorAddress.orEmpty().ifEmpty { "-" }
                        fragment.getBinding().tvDistributorContact.text =
                            data.orderDetailbyOrderId[0].distributorContactNo.orEmpty().ifEmpty { "-" }
                        fragment.getBinding().tvDistributorEmail.text =
                            data.orderDetailbyOrderId[0].distributorEmail.orEmpty().ifEmpty { "-" }
                        // GST and modification date go through toString after the null fallback,
                        // so a non-string value is shown in its string form and only an empty
                        // result becomes "-".
                        fragment.getBinding().tvDistributorGst.text =
                            (data.orderDetailbyOrderId[0].distributorGst ?: "").toString().ifEmpty { "-" }

                        fragment.getBinding().tvTransactionDate.text =
                            (data.orderDetailbyOrderId[0].modificationDate ?: "").toString().ifEmpty { "-" }
                        fragment.getBinding().tvTransactionId.text =
                            data.orderDetailbyOrderId[0].transactionId.orEmpty().ifEmpty { "-" }
                        // Order date shows the same modificationDate value as the transaction date
                        // above.
                        fragment.getBinding().tvOrderDate.text =
                            (data.orderDetailbyOrderId[0].modificationDate ?: "").toString().ifEmpty { "-" }
                        fragment.getBinding().tvOrderId.text =
                            data.orderDetailbyOrderId[0].orderId.ifEmpty { "-" }
                        fragment.getBinding().tvProductName.text =
                            data.orderDetailbyOrderId[0].productName.orEmpty().ifEmpty { "-" }
                        // quantity is also used as a divisor below, so it is numeric, and its
                        // string form is never empty; the dash therefore never appears here, and 0
                        // shows as "0".
                        fragment.getBinding().tvQuantity.text =
                            data.orderDetailbyOrderId[0].quantity.toString().ifEmpty { "-" }
                        fragment.getBinding().tvTotalAmount.text =
                            AppUtils.formatAmount(data.orderDetailbyOrderId[0].totalAmount).ifEmpty { "-" }
                        fragment.getBinding().tvDiscount.text =
                            AppUtils.formatAmount(data.orderDetailbyOrderId[0].discount).ifEmpty { "-" }
                        fragment.getBinding().tvNetAmount.text =
                            AppUtils.formatAmount(data.orderDetailbyOrderId[0].netAmount).ifEmpty { "-" }
                        fragment.getBinding().tvPaymentMode.text =
                            data.orderDetailbyOrderId[0].paymentMode.orEmpty().ifEmpty { "-" }
                        fragment.getBinding().tvPaymentStatus.text =
                            data.orderDetailbyOrderId[0].paymentStatus.orEmpty().ifEmpty { "-" }
                        fragment.getBinding().tvOrderStatus.text =
                            data.orderDetailbyOrderId[0].orderStatus.orEmpty().ifEmpty { "-" }
                        // Shows the first entry of the status history, or "-" when statusInfo is
                        // null or empty.
                        fragment.getBinding().tvLatestStatus.text =
                            if (data.statusInfo != null && statusList.isNotEmpty()) statusList[0].orderStatus else "-"
                        // These globals are overwritten on every successful load, so values from a
                        // previously viewed order don't carry over; a null value is stored as an
                        // empty string.
                        AppConstants.merchantId = data.orderDetailbyOrderId[0].merchantId ?: ""
                        AppConstants.distributorCode = data.orderDetailbyOrderId[0].distributorCode ?: ""
                        AppConstants.billNumber = data.orderDetailbyOrderId[0].billNumber ?: ""
                        data.orderDetailbyOrderId[0].quantity.toString()
                        data.orderDetailbyOrderId[0].remarks
                        // Unlike the globals above, an empty product name is stored as "-", not as
                        // an empty string.
                        AppConstants.productName =
                            data.orderDetailbyOrderId[0].productName.orEmpty().ifEmpty { "-" }
                        fragment.pendingTitle =
                            (data.orderDetailbyOrderId[0].netAmount / data.orderDetailbyOrderId[0].quantity).toString()

                        // Branches are tried in order and match on exact, case-sensitive strings.
                        // A successful payment that isn't delivered shows only the single-button
                        // layout. A pending payment shows the triple-button layout and both dial
                        // buttons, even when delivered. A delivered order with any other payment
                        // status shows the double-button layout. Any other combination, e.g.
                        // status "Failed" with delivery "Shipped", matches no branch and leaves
                        // the visibilities as they were.
                        when {
                            data.orderDetailbyOrderId[0].paymentStatus == "Success" && fragment.deliveryStatus != "Delivered" -> {
                                fragment.getBinding().layoutTripleButton.visibility = View.GONE
                                fragment.getBinding().layoutDoubleButton.visibility = View.GONE
                                fragment.getBinding().layoutReplaceProduct.visibility = View.GONE
                                fragment.getBinding().dialButton.visibility = View.GONE
                                fragment.getBinding().dialSecondaryButton.visibility = View.GONE
                                fragment.getBinding().layoutSingleButton.visibility = View.VISIBLE
                            }

                            data.orderDetailbyOrderId[0].paymentStatus == "Pending" -> {
                                fragment.getBinding().layoutTripleButton.visibility = View.VISIBLE
                                fragment.getBinding().layoutDoubleButton.visibility = View.GONE
                                fragment.getBinding().layoutReplaceProduct.visibility = View.GONE
                                fragment.getBinding().dialButton.visibility = View.VISIBLE
                                fragment.getBinding().dialSecondaryButton.visibility = View.VISIBLE
                                fragment.getBinding().layoutSingleButton.visibility = View.GONE
                            }

                            fragment.deliveryStatus == "Delivered" -> {
                                fragment.getBinding().layoutTripleButton.visibility = View.GONE
                                fragment.getBinding().layoutDoubleButton.visibility = View.VISIBLE
                                fragment.getBinding().layoutReplaceProduct.visibility = View.GONE
                                fragment.getBinding().dialButton.visibility = View.GONE
                                fragment.getBinding().dialSecondaryButton.visibility = View.GONE
                                fragment.getBinding().layoutSingleButton.visibility = View.GONE
                            }
                        }

                        // The existing list is cleared and refilled rather than reassigned, so the
                        // same list object the fragment already holds gets the new entries.
                        fragment.statusList.clear()
                        fragment.statusList.addAll(data.statusInfo ?: arrayListOf())
                    }
                }
            }
        }
    }
}
