/*
 * Fills the address-proof screen from the KYC document-list response. Errors show a dialog, and a
 * success without data shows the response message. The two proof names label the screen, and the
 * document step's status in the view model picks the mode. When the step is approved, stored KYC
 * entries that match either proof are shown as read-only text, ID and image, and the spinners and
 * lists are hidden. When it is pending approval, document types are split by proof into the
 * fragment's two name lists and id maps, which feed the primary and secondary spinners; any other
 * status leaves the controls untouched.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog

class ProofObserver(private val fragment: AddressProofFragment) : Function1<Result2<*>, Unit> {
    override fun invoke(result: Result2<*>) {
        // The loading dialog is closed before any branch runs, including the empty else branch.
        fragment.dismissLoadingDialog()
        when (result) {
            is Result2.ServerError -> {
                fragment.activity?.showErrorDialog(result.message.toString())
            }

            is Result2.ResourceError -> {
                fragment.activity?.showErrorDialog(fragment.getString(result.resId))
            }

            is Result2.Success<*> -> {
                // Both name lists are emptied on every success, so reloading does not duplicate
                // spinner entries; this happens even when the data check below then fails.
                fragment.districtNames.clear()
                fragment.stateNames.clear()
                // A missing response or missing data ends handling after an error dialog, leaving
                // labels and spinners as they were.
                val response = result.data as Response<Data>?
                if (response?.data == null) {
                    fragment.activity?.showErrorDialog(response?.message.toString())
                    return
                }

                val data = response.data

                // The proof at index 1 labels the second text and feeds the primary side (state
                // lists, first input, first image). The proof at index 0 labels the fourth text
                // and feeds the secondary side. When the proof list is shorter, getOrNull leaves
                // the label null.
                fragment.binding!!.textSecond.text =
                    data.proofList.getOrNull(1)?.proof_name

                fragment.binding!!.textFourth.text =
                    data.proofList.getOrNull(0)?.proof_name

                // The mode depends on the locally cached document step, which KycUploadObserver
                // sets to approved after a successful upload.
                val status = fragment.kycViewModel.getKycSteps()[VerificationType.DOCUMENT.type]
                if (status?.status == ApprovalStatus.APPROVED.value) { // APPROVED

                    if(!fragment.kycViewModel.kycList.isNullOrEmpty()){
                        // Each stored entry is compared with both proofs by matching proofId
                        // against proof_Id as a string. An entry that matches neither proof is
                        // skipped. If a later entry matches the same proof, it overwrites the
                        // text, ID and image set by an earlier one.
                        fragment.kycViewModel.kycList?.forEachIndexed { i, kyc ->

                            if (data.proofList.getOrNull(0)?.let { it.proof_Id.toString() == kyc.proofId } == true){

                                fragment.binding!!.textFifth.text = kyc.document_Name.toString()
                                fragment.binding!!.inputFieldSecond.setText(kyc.document_Id.toString())

                                // The stored document path is appended to a fixed base address,
                                // and Glide caches the downloaded source data on disk.
                                Glide.with(fragment)
                                    .load("https://customerapi.service.example/" +  kyc.document_Path)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(fragment.binding!!.imageViewSecond)
                            }

                            if (data.proofList.getOrNull(1)?.let { it.proof_Id.toString() == kyc.proofId } == true){
                                fragment.binding!!.textThird.text = kyc.document_Name.toString()
                                fragment.binding!!.inputFieldFirst.setText(kyc.document_Id.toString())

                                Glide.with(fragment)
                                    .load("https://customerapi.service.example/" +  kyc.document_Path)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                                    .into(fragment.binding!!.imageViewFirst)
                            }

                        }
                    }

                    // INVISIBLE rather than GONE, so the hidden spinners and lists still take up
                    // layout space and the layout does not shift.
                    fragment.binding!!.spinnerPrimary.visibility = View.INVISIBLE
                    fragment.binding!!.spinnerSecondary.visibility = View.INVISIBLE

                    fragment.binding!!.textThird.visibility = View.VISIBLE
                    fragment.binding!!.textFifth.visibility = View.VISIBLE

                    fragment.binding!!.imageViewFirst.visibility = View.VISIBLE
                    fragment.binding!!.imageViewSecond.visibility = View.VISIBLE

                    fragment.binding!!.recyclerFirst.visibility = View.INVISIBLE
                    fragment.binding!!.recyclerSecond.visibility = View.INVISIBLE

                    // Both inputs are disabled so approved IDs can be viewed but not edited.
                    fragment.binding!!.inputFieldFirst.isEnabled = false
                    fragment.binding!!.inputFieldSecond.isEnabled = false

                } else if (status?.status == ApprovalStatus.PENDING_FOR_APPROVAL.value) { // PENDING_FOR_APPROVAL

                    // "Select" goes at position 0 of each list, ahead of the real document types.
                    fragment.districtNames.add("Select")
                    fragment.stateNames.add("Select")

                    // Each document type is added to the list of the proof whose id it matches; a
                    // type matching both proofs lands in both lists. Its name is the key for
                    // documentTypeId and proofId in the maps, so if two types share a name, only
                    // the later type's ids are kept.
                    for ((i, item) in response.data.documentList.withIndex()) {

                        if (data.proofList.getOrNull(0)?.let { it.proof_Id == item.proofId } == true) {
                            fragment.districtNames.add(item.documentTypeName)
                            fragment.districtIds[item.documentTypeName] = item.documentTypeId
                            fragment.cityIds[item.documentTypeName] = item.proofId
                        }

                        if (data.proofList.getOrNull(1)?.let { it.proof_Id == item.proofId } == true) {
                            fragment.stateNames.add(item.documentTypeName)
                            fragment.stateIds[item.documentTypeName] = item.documentTypeId
                            fragment.pincodeIds[item.documentTypeName] = item.proofId
                        }

                        // proofNames receives every document type, whether or not it matched a
                        // proof.
                        fragment.proofNames.add(item.documentTypeName)
                    }

                    // Both recyclers get a single-row horizontal grid layout; no adapter is set on
                    // them in this observer.
                    fragment.binding!!.recyclerSecond.layoutManager =
                        GridLayoutManager(fragment.requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
                    // The adapter wraps districtNames directly rather than a copy, so the entries
                    // added above are what the secondary spinner shows.
                    fragment.districtArrayAdapter =
                        ArrayAdapter(
                            fragment.requireContext(),
                            R.layout.sample_myspinner_dropdown,
                            fragment.districtNames
                        )
                    fragment.districtArrayAdapter?.setDropDownViewResource(R.layout.sample_myspinner)
                    fragment.binding!!.spinnerSecondary.adapter = fragment.districtArrayAdapter

                    fragment.binding!!.recyclerFirst.layoutManager =
                        GridLayoutManager(fragment.requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
                    // The primary spinner is built from stateNames in the same way, holding the
                    // index-1 proof's document types.
                    fragment.stateArrayAdapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.sample_myspinner_dropdown,
                        fragment.stateNames
                    )
                    fragment.stateArrayAdapter?.setDropDownViewResource(R.layout.sample_myspinner)
                    fragment.binding!!.spinnerPrimary.adapter = fragment.stateArrayAdapter
                }

            }
            else -> {}
        }
    }
}
