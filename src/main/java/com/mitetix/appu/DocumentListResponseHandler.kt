/*
 * Handles the document-list reply. It closes the loading dialog, shows an error for a server
 * error, a resource error or an empty result, and on success rebuilds the two spinner lists. A
 * document goes to pendingNames and documentCodeMap if its type is "POI" or "POI-POA", and to
 * pendingItems and documentIdMap if its type is "POA" or "POI-POA", so a "POI-POA" document
 * appears in both spinners. pendingNames then backs countrySpinner and pendingItems backs
 * stateSpinner, and each spinner's listener looks the chosen name up in the matching map.
 */
package com.mitetix.appu

import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class DocumentListResponseHandler(private val fragment: DocumentUploadFragment) : (Result2<*>) -> Unit {
    override fun invoke(result: Result2<*>) {
        // Dismissed before the branch so the loading dialog closes whatever the outcome.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> fragment.activity?.showErrorDialog(result.message.toString())
            is Result2.ResourceError -> fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            is Result2.Success -> {
                // Cleared first so a repeated load does not duplicate entries; the two maps are
                // only overwritten key by key.
                fragment.pendingNames.clear()
                fragment.pendingItems.clear()

                val data = result.data as Response<List<Data>>?
                val dataNotNull = data?.data
                if (data == null || dataNotNull == null) {
                    fragment.activity?.showErrorDialog(data?.message.toString())
                } else {
                    // "Select" must sit at index 0; choosing it resets the spinner's document
                    // number field.
                    fragment.pendingNames.add("Select")
                    fragment.pendingItems.add("Select")
                    for (documentsList in dataNotNull) {
                        if (documentsList.documentType == "POI-POA" || documentsList.documentType == "POI") {
                            fragment.pendingNames.add(documentsList.documentName)
                            fragment.documentCodeMap[documentsList.documentName] = documentsList.documentId
                        }
                        if (documentsList.documentType == "POI-POA" || documentsList.documentType == "POA") {
                            fragment.pendingItems.add(documentsList.documentName)
                            fragment.documentIdMap[documentsList.documentName] = documentsList.documentId
                        }
                        // fileNames receives every document name whatever its type, and unlike the
                        // two lists above it is not cleared in this handler.
                        fragment.fileNames.add(documentsList.documentName)
                    }

                    // A one-span horizontal grid lays the items out in a single scrolling row.
                    fragment.binding!!.historyList.layoutManager = GridLayoutManager(fragment.requireContext(), 1, LinearLayoutManager.HORIZONTAL, false)
                    fragment.secondarySpinnerAdapter = ArrayAdapter(fragment.requireContext(), R.layout.sample_myspinner_dropdown, fragment.pendingNames)
                        .apply { setDropDownViewResource(R.layout.sample_myspinner) }
                    fragment.binding!!.countrySpinner.adapter = fragment.secondarySpinnerAdapter

                    fragment.binding!!.listView.layoutManager = GridLayoutManager(fragment.requireContext(), 1, LinearLayoutManager.HORIZONTAL, false)
                    fragment.documentSpinnerAdapter = ArrayAdapter(fragment.requireContext(), R.layout.sample_myspinner_dropdown, fragment.pendingItems)
                        .apply { setDropDownViewResource(R.layout.sample_myspinner) }
                    fragment.binding!!.stateSpinner.adapter = fragment.documentSpinnerAdapter
                }
            }
            else -> {}
        }
    }
}
