/*
 * Reacts to a pick in countrySpinner by setting the upload file names, clearing phoneInput and
 * storing the document's code as primaryProofType. The "Select" entry at index 0 disables the
 * number field, and any other pick clears primaryProofs and re-enables it.
 */
package com.mitetix.appu

import android.view.View
import android.widget.AdapterView

class DocumentFileSpinnerListener(private val fragment: DocumentUploadFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        with(fragment) {
            with(binding!!) {
                val selected = countrySpinner.selectedItem.toString()
                // Index 0 holds the "Select" placeholder, which resets the field below.
                if (selected == "Select" && position != 0) return

                // Dots and slashes become underscores, so a name "A.B/C" gives "A_B_C.jpg" here
                // and "A_B_C.pdf" below.
                documentTitle = "${selected.replace(".", "_").replace("/", "_")}.jpg"
                primaryLabel = "${selected.replace(".", "_").replace("/", "_")}.jpg"
                secondaryLabel = "${selected.replace(".", "_").replace("/", "_")}.pdf"

                phoneInput.setText("")
                if (selected.isNotEmpty() && position != 0) {
                    // getValue throws if the name is absent, so every non-placeholder entry must
                    // already be in documentCodeMap from the list load, and !! fails on a null
                    // code.
                    primaryProofType = documentCodeMap.getValue(selected)!!.toInt()
                }

                if (position == 0) {
                    emailLayout.hint = "Document Id"
                    phoneInput.setText("")
                    emailLayout.isEnabled = false
                } else {
                    primaryProofs.clear()
                    proofAdapter!!.notifyDataSetChanged()

                    emailLayout.isEnabled = true
                    phoneInput.error = null
                    emailLayout.hint = "Enter $selected No"
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
