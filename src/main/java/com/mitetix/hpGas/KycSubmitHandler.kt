/*
 * Runs after KYC validation, where the string "1000" means the form passed and any other string is
 * shown as an error. On success it needs three files, checked in order: address proof, identity
 * proof, then photo. The first missing one is reported. It then builds the POA, POI and photo
 * payloads with Base64 file contents and normalises kycModel.gender to M, F or O. Finally it shows
 * a loading dialog and launches a registration coroutine in the validation view model's scope,
 * choosing the logged-in or pre-login call from homeViewModel.isLoggedIn. Results come back
 * through a new MutableLiveData observed by the matching result handler.
 */
package com.mitetix.hpGas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.DocAttached
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.DocAttachedX
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POADoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.POIDoc
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.PhotoAttached
import com.mitetix.net.NetworkResult
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.extensions.observeInOwner
import com.mitetix.ui.viewmodels.registerNewConnectionCoroutine
import com.mitetix.ui.viewmodels.registerNewConnectionPreLoginCoroutine
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class KycSubmitHandler(val fragment: IdentityProofFragment) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        if (errorMsg == "1000") {
            if (fragment.firstDocFile != null) {
                if (fragment.secondDocFile != null) {
                    if (fragment.thirdDocFile != null) {
                        // The document type comes from the file extension: a path ending in "pdf"
                        // in any case, such as "scan.PDF", gives "pdf", and every other file gives
                        // "jpg". The name is the poa_ prefix plus the current time in
                        // milliseconds.
                        val poaDoc = fragment.firstDocFile!!.let {
                            // Positional arguments: the selected index as text, the litresInput
                            // text, the attachment, then the odometerInput text. A null binding
                            // turns each input into the string "null".
                            POADoc(
                                fragment.selectedImageIndex.toString(),
                                fragment.binding?.litresInput?.text.toString(),
                                DocAttached(
                                    fragment.validationViewModel.encodeImageToBase64(it),
                                    if (it.absolutePath.endsWith("pdf", ignoreCase = true)) {
                                        "pdf"
                                    } else {
                                        "jpg"
                                    },
                                    "poa_" + System.currentTimeMillis() + ".jpg"
                                ),
                                fragment.binding?.odometerInput?.text.toString()
                            )
                        }
                        val poiDoc = fragment.secondDocFile!!.let {
                            // Same extension rule with the poi_ prefix, followed by the first
                            // spinner position, the priceInput text and the dateInput text.
                            POIDoc(
                                DocAttachedX(
                                    fragment.validationViewModel.encodeImageToBase64(
                                        it
                                    ),
                                    if (it.absolutePath.endsWith(
                                            "pdf",
                                            ignoreCase = true
                                        )
                                    ) {
                                        "pdf"
                                    } else {
                                        "jpg"
                                    },
                                    "poi_" + System.currentTimeMillis() + ".jpg"
                                ),
                                fragment.firstSpinnerPosition.toString(),
                                fragment.binding?.priceInput?.text.toString(),
                                fragment.binding?.dateInput?.text.toString()
                            )
                        }
                        val photoAttached = fragment.thirdDocFile!!.let {
                            // The if is written inverted here but gives the same pdf/jpg split as
                            // above.
                            PhotoAttached(
                                fragment.validationViewModel.encodeImageToBase64(it),
                                if (!it.absolutePath.endsWith("pdf", ignoreCase = true)) {
                                    "jpg"
                                } else {
                                    "pdf"
                                },
                                "pic_" + System.currentTimeMillis() + ".jpg"
                            )
                        }
                        // Matching ignores case: "male" or "m" become "M", "FEMALE" or "f" become
                        // "F", and any other value, such as "Other", becomes "O".
                        if (fragment.kycModel.gender.equals(
                                "Male",
                                ignoreCase = true
                            ) || fragment.kycModel.gender.equals("M", ignoreCase = true)
                        ) {
                            fragment.kycModel.gender = "M"
                        } else if (fragment.kycModel.gender.equals(
                                "Female",
                                ignoreCase = true
                            ) || fragment.kycModel.gender.equals("F", ignoreCase = true)
                        ) {
                            fragment.kycModel.gender = "F"
                        } else {
                            fragment.kycModel.gender = "O"
                        }

                        // The two branches differ only in the registration coroutine and the
                        // result handler they attach.
                        if (fragment.homeViewModel.isLoggedIn) {
                            val kycData = fragment.kycModel
                            fragment.showLoadingDialog()
                            val viewModel = fragment.validationViewModel
                            // A new LiveData is made on each call, so a result reaches only the
                            // handler attached below.
                            val registerResult = MutableLiveData<Result2<Response<List<Data>>>>()
                            // Launched in viewModelScope, so the request is cancelled when the
                            // view model is cleared, not when the fragment's view is destroyed.
                            viewModel.viewModelScope.launch {
                                registerNewConnectionCoroutine(registerResult, viewModel, kycData, poaDoc, poiDoc, photoAttached)
                            }
                            // Results of the logged-in call go to LpgNewConnectResultHandler.
                            fragment.observeInOwner(
                                registerResult, LpgNewConnectResultHandler(fragment)
                            )
                        } else {
                            val kycData = fragment.kycModel
                            fragment.showLoadingDialog()
                            val viewModel = fragment.validationViewModel
                            val registerResult = MutableLiveData<Result2<Response<List<Data>>>>()
                            viewModel.viewModelScope.launch {
                                registerNewConnectionPreLoginCoroutine(registerResult, viewModel, kycData, poaDoc, poiDoc, photoAttached)
                            }
                            // Results of the pre-login call go to LpgNewConnectResultHandlerAlt
                            // instead.
                            fragment.observeInOwner(
                                registerResult, LpgNewConnectResultHandlerAlt(fragment)
                            )
                        }
                    } else {
                        fragment.requireActivity()
                            .showErrorDialog("Please upload the passport size photo")
                    }
                } else {
                    fragment.requireActivity()
                        .showErrorDialog("Please upload the proof of identity document")
                }
            } else {
                fragment.requireActivity()
                    .showErrorDialog("Please upload the proof of address document")
            }
        } else {
            // activity is null once the fragment is detached, and then the message is dropped.
            fragment.activity?.showErrorDialog(errorMsg)
        }
    }
}
