/*
 * Responds to a selection in the payment screen's spinners by filling the amount field and the
 * quantity. The price is looked up in the activity's priceByKey map under the third spinner's
 * text. findProductId receives the second and third spinners' texts, or an empty string when
 * nothing is selected, together with the pending items.
 */
package com.mitetix.lubes

import com.mitetix.helper.formatDecimalOrDefault
import android.view.View
import com.mitetix.helper.formatDecimalOrDefault
import android.widget.AdapterView
import com.mitetix.helper.AppUtils
import com.mitetix.ui.viewmodels.HpLubesViewModel

class LubesPaymentSpinnerListener(val activity: LubesPaymentOptionsActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
        val totalValue = activity.priceByKey[activity.mBinding.thirdSpinner.selectedItem.toString()]
        if (totalValue == null) {
            activity.mBinding.firstInput.setText("")
        } else {
            activity.mBinding.firstInput.setText(formatDecimalOrDefault(value = totalValue.toString()))
            // A zero price is formatted first and then cleared, so the field is empty both when
            // the price is missing and when it is 0.0.
            if (totalValue == 0.0) {
                activity.mBinding.firstInput.setText(null)
            }
        }

         HpLubesViewModel.findProductId(
            productName = activity.mBinding.secondSpinner.selectedItem?.toString() ?: "",
            volumeText = activity.mBinding.thirdSpinner.selectedItem?.toString()?:"",
            lst = activity.pendingItems
        ).let {
             activity.quantity = it
        }
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }
}
