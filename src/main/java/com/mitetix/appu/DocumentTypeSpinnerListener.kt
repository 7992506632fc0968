/*
 * Mirrors the countrySpinner listener for stateSpinner. A real pick stores the document's id from
 * documentIdMap as secondaryProofType, clears emailInput and secondaryProofs, and enables
 * phoneLayout with a hint naming the document. The "Select" entry at index 0 disables phoneLayout
 * instead.
 */
package com.mitetix.appu

import android.view.View
import android.widget.AdapterView

class DocumentTypeSpinnerListener(private val fragment: DocumentUploadFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        with(fragment) {
            with(binding!!) {
                val selected = stateSpinner.selectedItem.toString()
                // Index 0 holds the "Select" placeholder, which resets the field below.
                if (selected == "Select" && position != 0) return

                emailInput.setText("")
                if (selected.isNotEmpty() && position != 0) {
                    // getValue throws for a name missing from documentIdMap, which the list
                    // handler fills only for "POA" and "POI-POA" documents.
                    secondaryProofType = documentIdMap.getValue(selected)!!.toInt()
                }

                if (position == 0) {
                    phoneLayout.hint = "Document Id"
                    emailInput.setText("")
                    phoneLayout.isEnabled = false
                } else {
                    secondaryProofs.clear()
                    secondaryAdapter!!.notifyDataSetChanged()

                    phoneLayout.isEnabled = true
                    emailInput.error = null
                    phoneLayout.hint = "Enter $selected No"
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
