/*
 * Fills MakePaymentFragment's form from a StateRecord. A non-null record shows the detail layouts,
 * hides linearLayout, sets the name label, stores code as mobileNumber and rebinds the back
 * button. A null record does nothing.
 */
package com.mitetix.hpGas

import android.view.View
import android.widget.ImageView
import app.payment.ui.ViewClickHandler
import com.mitetix.R
import com.mitetix.hpGas.dataState.StateRecord

class OrderDetailsHandler(
    private val fragment: MakePaymentFragment
) : (StateRecord?) -> Unit {
    override fun invoke(coordinate: StateRecord?) {
        coordinate?.let {
            fragment.binding.layoutItem7.visibility = View.VISIBLE
            fragment.binding.layoutItem5.visibility = View.VISIBLE
            fragment.binding.formContainer.visibility = View.VISIBLE
            fragment.binding.linearLayout.visibility = View.GONE
            fragment.binding.label1.text = coordinate.name
            // mobileNumber is taken from the record's code field.
            fragment.mobileNumber = coordinate.code
            // Values that are blank after trimming show "-". labelA and labelB also get a leading
            // space, so an empty url displays as " -".
            fragment.binding.labelC.setText(coordinate.region.trim().ifEmpty { "-" })
            fragment.binding.labelA.setText(" " + coordinate.url.trim().ifEmpty { "-" })
            fragment.binding.labelB.setText(" " + coordinate.type.trim().ifEmpty { "-" })
            // Rebinding the back button with ViewClickHandler(fragment, 11) replaces any earlier
            // listener on that view.
            fragment.requireActivity().findViewById<ImageView>(R.id.ivBack)
                ?.setOnClickListener(ViewClickHandler(fragment, 11))
        }
    }
}
