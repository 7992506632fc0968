/*
 * Fills a document-type dropdown from the server's list, keeps a local copy of the chosen file,
 * then uploads it. The flow starts in onViewCreated, which fetches the list; picking a file goes
 * through a launcher to onDocumentPicked or the camera callback. The form check in
 * KycUploadResultHandler calls uploadDocument, which reads the shared fields documentName, proofId
 * and selectedFile. A successful upload marks the KYC as pending, notifies paymentStatusDialog and
 * pops this screen.
 */
package com.mitetix.sideMenu.kyc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.appu.DelegatingFocusListener
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.ResultState
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.KycFormBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList.DataDocumentList
import com.mitetix.modelLiveData.regiserUser.model.uploadKyc.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.paybyqr.PaymentModeListener
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.ui.viewmodels.doUploadKycDocuments
import com.mitetix.utility.UriFileCopyUtils
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import kotlinx.coroutines.launch
import java.io.File

/**
 * Uploads one KYC document (upload_kyc_document): the document type picked from the server's list,
 * its number, and a photo, gallery image or PDF of it. Opened from the APPU payment screen while
 * the KYC is pending (INTENT_DATA_1 = the payment category); paymentStatusDialog hears the success.
 */
class UploadKycDetailsFragment : UploadKycDetailsNewFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is not assigned in this class, and onViewCreated reads it at once, so it must be set
     * before the view is created.
     */
    lateinit var kycViewModel: KycStepsViewModel
    val homeViewModel: HomeViewModel by activityViewModels()
    private var binding: KycFormBinding? = null

    /**
     * This throws until onViewCreated has bound the view.
     */
    fun getBinding(): KycFormBinding = binding!!

    /** The document types of get_kyc_document_list, and their names in the same order. */
    @JvmField
    val documentList = ArrayList<DataDocumentList>()

    @JvmField
    val documentTypeNames = ArrayList<String>()

    /**
     * This is the type id uploadDocument falls back to when documentName matches no entry in
     * documentList.
     */
    @JvmField
    var proofId = 0

    /**
     * uploadDocument maps this type name back to its id; null is treated as an empty name.
     */
    @JvmField
    var documentName: String? = null

    /** The picked document: the camera's output or a chosen image or PDF, and its local copy. */
    @JvmField
    var selectedUri: Uri? = null

    @JvmField
    var selectedFile: File? = null

    var paymentCategory: String = ""
    /**
     * When set, this is told SUCCESS once the user dismisses the upload confirmation.
     */
    var paymentStatusDialog: PaymentModeListener? = null

    lateinit var activityLauncher: ActivityResultLauncher<Intent>
    lateinit var imagePickerLauncher: ActivityResultLauncher<String>
    lateinit var cameraFileLauncher: ActivityResultLauncher<Uri>

    /** The layout's click target (choose a document, upload). */
    inner class KycListener {
        @JvmField
        val fragment: UploadKycDetailsFragment = this@UploadKycDetailsFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentCategory = arguments?.getString("INTENT_DATA_1") ?: ""
        // All three launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let { onDocumentPicked(it) }
        }
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { onDocumentPicked(it) }
        }
        // On a taken picture the prompt shows selectedFile's name, if one is set; on a cancel only
        // selectedUri is cleared.
        cameraFileLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken == true) {
                selectedFile?.let { getBinding().titleText.text = it.name }
            } else {
                selectedUri = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = KycFormBinding.bind(view)
        bindViews()
        getBinding().topHeader.tvTitle.text = getString(R.string.title_upload_kyc)
        getBinding().setModel(KycListener())
        getBinding().dropdown.onItemClickListener = KycItemClickListener(this, 0)
        getBinding().dropdown.onFocusChangeListener = DelegatingFocusListener(this, 5)

        // This stays up until the document list returns, and is dismissed for every result
        // variant.
        showLoadingDialog()
        observeInOwner(kycViewModel.fetchDocumentList()) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    // Both lists are cleared and refilled together, so index i of
                    // documentTypeNames names documentList[i]. A null list leaves the dropdown
                    // empty.
                    documentList.clear()
                    documentList.addAll(result.data?.data?.documentList ?: emptyList())
                    documentTypeNames.clear()
                    documentList.forEach { documentTypeNames.add(it.documentTypeName) }
                    getBinding().dropdown.setAdapter(
                        ArrayAdapter(requireContext(), R.layout.sample_myspinner_dropdown, documentTypeNames)
                    )
                }
                is Result2.ServerError -> showErrorDialog(requireActivity(), result.message)
                is Result2.ResourceError -> showErrorDialog(requireActivity(), getString(result.resId))
                else -> {}
            }
        }
    }

    /** A chosen image or PDF: kept as a local copy, its name shown in place of the prompt. */
    private fun onDocumentPicked(uri: Uri) {
        // The content is copied to a local file first. A null or empty path returns early, leaving
        // the earlier selection and its prompt as they were.
        val path = UriFileCopyUtils.copyUriToFile(requireContext(), uri)
        if (path.isNullOrEmpty()) {
            return
        }
        selectedUri = uri
        selectedFile = File(path)
        getBinding().titleText.text = selectedFile?.name
    }

    /** Sends the checked form (KycUploadResultHandler): one document of the picked type. */
    fun uploadDocument() {
        val file = selectedFile
        val name = documentName ?: ""
        // For example, documentName "A" matching an entry with documentTypeId 3 sends 3, while a
        // name with no match falls back to proofId.
        val documentTypeId = documentList.firstOrNull { it.documentTypeName == name }?.documentTypeId ?: proofId
        // This builds a single proof: the file's name (empty without a file), the file, and the
        // type name and id.
        val proofs = arrayListOf(IdentityProofModelClass(file?.name ?: "", file, name, documentTypeId))
        val documentNumber = getBinding().firstInput.text.toString().trim()
        showLoadingDialog()
        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        // The upload runs in the view model's scope and posts to this local LiveData, which only
        // this call observes.
        kycViewModel.viewModelScope.launch {
            kycViewModel.doUploadKycDocuments(liveData, arrayListOf(documentTypeId), arrayListOf(documentNumber), proofs)
        }
        observeInOwner(liveData) { result ->
            dismissLoadingDialog()
            when (result) {
                is Result2.Success -> {
                    // On success the KYC status is set to pending locally, without fetching it
                    // again.
                    homeViewModel.repository.kycStatus = ApprovalStatus.PENDING_FOR_APPROVAL.value
                    // The first returned entry's reason becomes the dialog text; without one, the
                    // default success text is shown.
                    val message = result.data?.data?.getOrNull(0)?.reason ?: getString(R.string.kyc_upload_successful)
                    showErrorDialogWithCallback(requireActivity(), message) { dialog ->
                        dialog.dismiss()
                        // The listener is notified before popping, so the payment screen learns of
                        // the success as this screen closes.
                        paymentStatusDialog?.onPaymentModeSelected(ResultState.SUCCESS)
                        popBackStack(1)
                    }
                }
                is Result2.ServerError -> showErrorDialog(requireActivity(), result.message)
                is Result2.ResourceError -> showErrorDialog(requireActivity(), getString(result.resId))
                else -> {}
            }
        }
    }
}
