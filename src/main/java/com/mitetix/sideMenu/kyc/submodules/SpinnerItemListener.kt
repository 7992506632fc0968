/*
 * Handles the spinner selection. It ignores the "Select" placeholder, clears the first input and
 * stores the selection's mapped id in addressTypeIndex. Position 0 then disables the document
 * field. Any other position clears the proof list and enables the field, with a hint that names
 * the chosen type, such as "Enter PAN No".
 */
package com.mitetix.sideMenu.kyc.submodules

import android.view.View
import android.widget.AdapterView

class SpinnerItemListener(private val fragment: AddressProofFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selection = fragment.binding.spinnerPrimary.selectedItem.toString()
        if (selection == "Select") {
            return
        }
        fragment.binding.inputFieldFirst.setText("")
        if (selection.isNotEmpty()) {
            // getValue throws NoSuchElementException when the label is missing from stateIds or
            // pincodeIds.
            fragment.addressTypeIndex = fragment.stateIds.getValue(selection)
            fragment.pincodeIds.getValue(selection)
        }
        if (position == 0) {
            fragment.binding.inputLayoutSecond.hint = "Document Id"
            fragment.binding.inputFieldFirst.setText("")
            fragment.binding.inputLayoutSecond.setEnabled(false)
        } else {
            fragment.addressProofs.clear()
            fragment.proofAdapter.notifyDataSetChanged()
            fragment.binding.inputLayoutSecond.setEnabled(true)
            fragment.binding.inputFieldFirst.setError(null)
            fragment.binding.inputLayoutSecond.hint =
                "Enter ${selection.toString()} No"
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
