/*
 * Reacts to a choice in the secondary document-type spinner. It derives the upload file names from
 * the chosen text, clears the number field and records the index looked up in the fragment's map.
 * It then enables the number input for any entry except the first.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.view.View
import android.widget.AdapterView

class DocumentTypeSelectedListener(private val fragment: AddressProofFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedValue =
            fragment.binding!!.spinnerSecondary.selectedItem.toString()
        // The placeholder entry changes nothing.
        if (selectedValue == "Select") return

        // Dots and slashes become underscores, so a choice of "A.B/C" gives "A_B_C.jpg". The
        // address file uses the same stem with .pdf.
        fragment.identityNumber = selectedValue.replace(".", "_").replace("/", "_") + ".jpg"
        fragment.identityFileName = selectedValue.replace(".", "_").replace("/", "_") + ".jpg"
        fragment.addressFileName = selectedValue.replace(".", "_").replace("/", "_") + ".pdf"

        fragment.binding!!.inputFieldSecond.setText("")

        if (selectedValue.isNotEmpty()) {
            // getValue throws if the chosen text is not a key of districtIds.
            fragment.identityTypeIndex = fragment.districtIds.getValue(selectedValue)
            fragment.cityIds.getValue(selectedValue)
        }

        if (position == 0) {
            fragment.binding!!.inputLayoutFirst.hint = "Document Id"
            fragment.binding!!.inputFieldSecond.setText("")
            fragment.binding!!.inputLayoutFirst.isEnabled = false
        } else {
            fragment.identityProofs.clear()
            fragment.identityAdapter!!.notifyDataSetChanged()
            fragment.binding!!.inputLayoutFirst.isEnabled = true
            fragment.binding!!.inputFieldSecond.error = null
            fragment.binding!!.inputLayoutFirst.hint = "Enter $selectedValue No"
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
