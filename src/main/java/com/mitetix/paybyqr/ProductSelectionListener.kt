package com.mitetix.paybyqr

import android.view.View
import android.widget.AdapterView
import com.mitetix.helper.formatDecimalOrDefault

class ProductSelectionListener(
    private val activity: PaymentOptionsAppuActivity
) : AdapterView.OnItemSelectedListener {
    /**
     * Only reacts while products is non-empty; otherwise reference, the amount and the field stay
     * unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        activity.apply {
            if (products.isNotEmpty()) {
                // position indexes productTypes, so that list must line up with the spinner's
                // entries.
                reference = productTypes[position]
                // The loop never breaks, so if several products match both merchant name and type,
                // the last one's amount wins. With no match, enteredAmount keeps its previous
                // value.
                for (i in products.indices) {
                    if ((products[i].name ?: "") == merchantId && (products[i].productType
                            ?: "") == reference
                    ) {
                        enteredAmount = products[i].amount!!
                    }
                }
                binding.nameInput.setText(
                    formatDecimalOrDefault(amount = enteredAmount.toString())
                )
                // Example: an amount of 150.0 is shown formatted and the field is locked. An
                // amount of 0.0 clears the field and unlocks it so the user can type one.
                if (enteredAmount != 0.0) {
                    binding.nameInput.isEnabled = false
                } else {
                    binding.nameInput.setText("")
                    binding.nameInput.isEnabled = true
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
