/*
 * Response handler that compares the fetched current product price with the per-unit price stored
 * in the fragment's pendingTitle. When the two differ, it records the difference in remark and the
 * direction in pendingSubtitle, then shows an OK/Cancel dialog built from them. When they are
 * equal, it calls openPayment directly. An empty or missing price list clears pendingTitle. An
 * unsuccessful response forwards its message to b0.y, and a null response forwards a fixed text.
 */
package com.mitetix.lubes

import com.mitetix.R
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.lubes.getProductPrice.GetProductPriceByIdResponse
import com.mitetix.utility.showYesNoDialogLabeled
import com.google.android.play.core.splitinstall.b0
import unnamed.StringUtils

class LubesPriceResponseHandler(
    private val fragment: LubesOrderDetailsFragment,
) : (GetProductPriceByIdResponse?) -> Unit {
    override fun invoke(it: GetProductPriceByIdResponse?) {
        if (it != null) {
            if (it.success) {
                if (it.data.isNullOrEmpty()) {
                    fragment.pendingTitle = ""
                } else {
                    if (fragment.pendingTitle.toDouble() > it.data[0].productprice.toDouble()) {
                        fragment.remark = (fragment.pendingTitle.toDouble() - it.data[0].productprice.toDouble()).toString()
                        fragment.pendingSubtitle = "decreased"
                    } else if (fragment.pendingTitle.toDouble() < it.data[0].productprice.toDouble()) {
                        fragment.remark = (it.data[0].productprice.toDouble() - fragment.pendingTitle.toDouble()).toString()
                        fragment.pendingSubtitle = "increased"
                    }

                    // remark and pendingSubtitle are set only when the prices differ, which is
                    // exactly when this branch uses them, so the message never reads values left
                    // over from an equal-price call.
                    if (fragment.pendingTitle.toDouble() != it.data[0].productprice.toDouble()) {
                        val newAmount = it.data[0].productprice.toString()
                        val differenceAmount = fragment.remark.toString()
                        val message = StringUtils.concat(
                            "Dear customer, Price of the selected product has been ",
                            fragment.pendingSubtitle,
                            " by ",
                            fragment.getString(R.string.dynamic_amount_integer, AppUtils.formatAmount(differenceAmount.toDouble())),
                            " per unit. Please click on OK button to continue payment process."
                        )
                        // OK hands the new price, as a string, to LubesDialogDismissHandler;
                        // Cancel uses ConfirmDialogDismisser.
                        showYesNoDialogLabeled(
                            fragment.requireActivity(),
                            message,
                            LubesDialogDismissHandler(fragment, newAmount),
                            ConfirmDialogDismisser,
                            "Ok",
                            "Cancel"
                        )
                    } else {
                        val differenceAmount = it.data[0].productprice.toString()
                        fragment.openPayment()
                    }
                }

            } else {
                // The server's own message is forwarded for an unsuccessful response; a null
                // response falls through to the fixed text below.
                b0.y(fragment.activity, it.message)
            }
        } else {
            b0.y(fragment.activity, "Internal Server Error")
        }
    }

}
