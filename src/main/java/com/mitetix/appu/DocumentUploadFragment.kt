/*
 * Drives an identity-proof upload screen where a primary and a secondary document each keep one
 * attached file. onViewCreated binds the layout, hooks text watchers and focus listeners, starts
 * loading the document list through lpgViewModel and registers a camera launcher. onStart then
 * wires the adapters and spinner listeners over primaryProofs and secondaryProofs. Picked files
 * come back through onActivityResult and are copied, with images also compressed. Each file is
 * stored in the list chosen by activeSection, then the matching adapter is notified.
 * DocumentNumberWatcher reaches binding and validationViewModel through their public access.
 */
package com.mitetix.appu

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.activities.CallbackDispatcher
import com.mitetix.databinding.ProfileFormBinding
import com.mitetix.editprofile.EditViewModel
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.GetPathModelClass
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.modelLiveData.regiserUser.model.getDocumentList.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.sideMenu.kyc.IdentityProofAdapter
import com.mitetix.sideMenu.kyc.IdentityProofListAdapter
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.ui.viewmodels.LpgGetDocumentListCoroutine
import com.mitetix.utility.ImageCompressor
import com.mitetix.utility.UriFileCopyUtils
import com.mitetix.utility.copyUriToTempFile
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch
import java.io.File
import java.util.regex.Pattern

class DocumentUploadFragment : DocumentUploadBaseFragment() {
    /**
     * Null until onViewCreated binds the view; every `!!` use in this class assumes that has
     * already happened.
     */
    var binding: ProfileFormBinding? = null
    val lpgViewModel: LPGViewModel by activityViewModels()
    /**
     * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException, and
     * DocumentNumberWatcher reads it after every edit of emailInput.
     */
    lateinit var validationViewModel: KycStepsViewModel
    private val homeViewModel: EditViewModel by activityViewModels()
    
    val docTypeIds = HashMap<String, Int>()
    val docTypeCodes = HashMap<String, Int>()
    
    /**
     * Cleared together with documentKeyList and documentKeyListId by prepareSubmission.
     */
    var proofEditDis: ArrayList<Any> = ArrayList()
    var documentKeyList: ArrayList<Any> = ArrayList()
    var documentKeyListId: ArrayList<Int> = ArrayList()

    var proofAdapter: IdentityProofListAdapter? = null
    var secondaryAdapter: IdentityProofAdapter? = null
    var documentSpinnerAdapter: ArrayAdapter<String>? = null
    var secondarySpinnerAdapter: ArrayAdapter<String>? = null

    /**
     * These same list objects are handed to the adapters in onStart, so code changes them in place
     * and then calls notifyDataSetChanged instead of replacing them.
     */
    var primaryProofs = ArrayList<IdentityProofModelClass>()
    var secondaryProofs = ArrayList<IdentityProofModelClass>()
    var kycModel: LpgKycModel = LpgKycModel()

    var pathList = ArrayList<GetPathModelClass>()
    var fileNames = ArrayList<String>()
    
    /**
     * Chooses where a returned file goes in onActivityResult: 0 means primaryProofs titled from
     * countrySpinner, any other value means secondaryProofs titled from stateSpinner.
     */
    var activeSection = 0
    /**
     * Copied into each proof built for the primary list; secondaryProofType plays the same part
     * for the secondary list.
     */
    var primaryProofType = 0
    var secondaryProofType = 0
    
    var documentFile: ArrayList<Any> = ArrayList()
    private var proofType = ArrayList<Any>()
    var pendingItems = ArrayList<String>()
    var documentIdMap = HashMap<String?, Int?>()
    var pendingNames = ArrayList<String>()
    var documentCodeMap = HashMap<String?, Int?>()
    private val pendingPaths = ArrayList<Any>()
    private val pendingIds = ArrayList<Any>()

    var photoFile: File? = null
    var documentTitle: String? = ""
    var primaryLabel: String? = ""
    var secondaryLabel: String? = ""
    var f: File? = null
    var pdfFile: File? = null

    var pickFileLauncher: ActivityResultLauncher<Uri>? = null
    /**
     * Registered at construction, which AndroidX allows because it happens before the fragment
     * reaches STARTED; results go to ImageCaptureResponseCoroutine.
     */
    val pickImageLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
            TakePicture(),
            ImageCaptureResponseCoroutine(this)
        )

    /**
     * Handler object given to the layout through setProfile, so the layout's click bindings can
     * open the upload choice dialog.
     */
    inner class UploadOptionsDialog {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: DocumentUploadFragment get() = this@DocumentUploadFragment
        // Lists four choices under the given title; a tap on any of them, Cancel included, goes to
        // OptionClickListener with this fragment and 2, which decides what happens next.
        fun showUploadDialog(type: String?) {
            val items =
                arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Upload PDF", "Cancel")
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(type)
            builder.setItems(items, com.zenrovex.indiasdk.OptionClickListener(this@DocumentUploadFragment, 2))
            builder.show()
        }
    }

    /**
     * Handles two request codes: 102 returns an image URI that is copied and compressed, and 103
     * returns a document URI that is copied and size-checked. Results with null data are ignored,
     * and in both branches the new proof replaces the first entry of the list chosen by
     * activeSection.
     */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 102 && data != null) {
            val selectedImageURI = data.data
            val path: String? =
                if (selectedImageURI != null) UriFileCopyUtils.copyUriToFile(
                    requireContext(),
                    selectedImageURI
                ) else null
            // A failed copy (null or empty path) ends the callback with no message.
            if ((path ?: "").isNotEmpty()) {
                val originalFile = File(path ?: "")
                // The stored proof points at the compressed result, not the copied original.
                val finalFile = copyToAppDir(originalFile)
                if (activeSection == 0) {
                    replaceOrAddProof(primaryProofs, IdentityProofModelClass(primaryLabel.orEmpty(),finalFile,
                        binding!!.countrySpinner.selectedItem.toString(),primaryProofType))
                    proofAdapter!!.notifyDataSetChanged()
                    // Only this branch makes historyList visible; the secondary branch makes
                    // listView visible.
                    binding!!.historyList.visibility = View.VISIBLE
                } else {
                    val proofTitle = binding!!.stateSpinner.selectedItem.toString()
                    val ipmc = IdentityProofModelClass(primaryLabel.orEmpty(),finalFile,proofTitle, secondaryProofType)
                    binding!!.listView.visibility = View.VISIBLE
                    replaceOrAddProof(secondaryProofs, ipmc)
                    secondaryAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (requestCode == 103 && data != null) {
            val selectedFile: Uri? = data.data
            if (selectedFile != null) {
                // Keeps read access to the URI beyond this callback; ContentResolver throws
                // SecurityException when the URI carries no persistable grant.
                requireActivity().contentResolver?.takePersistableUriPermission(
                    selectedFile,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val file: File = copyUriToTempFile(
                    requireContext(),
                    selectedFile
                )
                // Going back to the path on disk means exists() and length() report what the copy
                // actually wrote.
                val checkedFile = File(file.absolutePath)
                // The limit is 10,000,000 bytes: a 9,800,000-byte file is attached, while a
                // 10,485,760-byte file is rejected with the dialog.
                if (checkedFile.exists() && checkedFile.length() <= 10000000) {
                    if (activeSection == 0) {
                        val proofTitle = binding!!.countrySpinner.selectedItem.toString()
                        val ipmc = IdentityProofModelClass(secondaryLabel.orEmpty(),file,proofTitle, primaryProofType)
                        replaceOrAddProof(primaryProofs, ipmc)
                        proofAdapter!!.notifyDataSetChanged()
                    } else {
                        val proofTitle = binding!!.stateSpinner.selectedItem.toString()
                        val ipmc = IdentityProofModelClass(secondaryLabel.orEmpty(),file,proofTitle, secondaryProofType)
                        replaceOrAddProof(secondaryProofs, ipmc)
                        secondaryAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    showErrorDialog(requireActivity(), "File size should be less than 10MB")
                }
            }
        }
    }

    // Each list holds at most one proof: the first entry is replaced when present.
    fun replaceOrAddProof(list: ArrayList<IdentityProofModelClass>, ipmc: IdentityProofModelClass) {
        // Example: an empty list gets the proof added and reaches size 1; a list already holding
        // one proof has index 0 overwritten and stays at size 1.
        if (list.isEmpty()) {
            list.add(ipmc)
        } else {
            list[0] = ipmc
        }
    }

    /**
     * Hands the file's absolute path and name to ImageCompressor.compressImage and wraps the path
     * it returns; a null file passes an empty path and a null name.
     */
    fun copyToAppDir(file: File?): File {
        val path = file?.absolutePath ?: ""
        val originalPath = path
        val compressedPath = ImageCompressor.compressImage(requireContext(), originalPath, file?.name)
        return File(compressedPath)
    }

    /**
     * Reads the KYC model from the "INTENT_DATA_1" argument; when that argument or the whole
     * bundle is missing, a default LpgKycModel is used, so kycModel is never null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data =
            arguments?.getParcelable<LpgKycModel>("INTENT_DATA_1")
        kycModel = data ?: LpgKycModel()
    }

    /**
     * Runs after onViewCreated, so binding is set here; new adapters are built on every start over
     * the same lists, so attached proofs survive a stop and restart.
     */
    override fun onStart() {
        super.onStart()
        proofAdapter = IdentityProofListAdapter(requireContext(), primaryProofs)
        binding!!.historyList.setAdapter(proofAdapter)
        secondaryAdapter = IdentityProofAdapter(requireContext(), secondaryProofs)
        binding!!.listView.setAdapter(secondaryAdapter)

        // The spinner listeners are attached only after both adapters exist, so a selection
        // callback finds them in place.
        binding?.countrySpinner?.onItemSelectedListener = DocumentFileSpinnerListener(this)

        binding?.stateSpinner?.onItemSelectedListener = DocumentTypeSpinnerListener(this)
    }

    /**
     * Binds the view and wires the input handlers first, then starts the document-list request,
     * registers the file launcher and finally enables the sections, spinners and the Upload
     * button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileFormBinding.bind(view)
        binding!!.setProfile(UploadOptionsDialog())

        binding!!.includedHeader.titleText.setText(getString(R.string.id_proof))

        binding!!.phoneInput.onFocusChangeListener = DelegatingFocusListener(this, 0)
        binding!!.emailInput.onFocusChangeListener =
            FragmentFocusListener(this, 0)

        binding!!.phoneInput.addTextChangedListener(DocumentNumberTextWatcher(this))
        binding!!.emailInput.addTextChangedListener(DocumentNumberWatcher(this))

        showLoadingDialog()
        run {
            val vm = lpgViewModel
            // A fresh LiveData for each view creation: the coroutine delivers the document-list
            // result into it, and DocumentListResponseHandler observes it with this fragment as
            // owner.
            val latch = MutableLiveData<Result2<Response<List<Data>>>>()
            // Launched in the scope of the activity-scoped LPGViewModel rather than this view, so
            // the request keeps running if the view is destroyed first.
            vm.viewModelScope.launch {
                 vm.LpgGetDocumentListCoroutine(latch, "001", "H")
            }
            observeInOwner(this, latch, DocumentListResponseHandler(this))
        }

        // Registered in onViewCreated, which is still before STARTED as AndroidX requires; results
        // go to CallbackDispatcher with this fragment and 1.
        pickFileLauncher = registerForActivityResult(
            TakePicture(),
            CallbackDispatcher(this, 1)
        )

        binding!!.secondSection.isEnabled=true
        binding!!.countrySpinner.isEnabled = true
        binding!!.stateSpinner.isEnabled = true

        binding!!.thirdSection.isEnabled = true
        binding!!.saveButton.setText("Upload")
        binding!!.saveButton.isEnabled = true
        binding!!.saveButton.visibility = View.VISIBLE

    }

    /**
     * Checks each character on its own and shows one dialog at the first non-digit, then stops:
     * "12a4" shows it at index 2 and never looks at "4". Empty input shows nothing.
     */
    fun validateDigits(input: CharSequence) {
        for (i in 0..<input.length) {
            if (!Pattern.matches("\\d+", input[i].toString())) {
                showErrorDialog(requireActivity(), "Please Enter Valid Number.")
                return
            }
        }
    }

    // Checks the last typed character: letters in places 1-5, digits in places 6-9.
    fun validateAlphabetPrefix(input: CharSequence) {
        // Only the character at index length - 1 is looked at, so a pasted "12ABC" of length 5
        // checks just "C" and shows nothing; at length 0 or above 10 nothing is checked.
        if (input.length == 1) {
            if (Character.isDigit(input[0].code)) showErrorDialog(
                requireActivity(),
                "Please Enter Valid Alphabet/Letter"
            )
        } else if (input.length == 2) {
            if (Character.isDigit(
                    input.get(1)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Alphabet/Letter")
        } else if (input.length == 3) {
            if (Character.isDigit(
                    input.get(2)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Alphabet/Letter")
        } else if (input.length == 4) {
            if (Character.isDigit(
                    input.get(3)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Alphabet/Letter")
        } else if (input.length == 5) {
            if (Character.isDigit(
                    input.get(4)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Alphabet/Letter")
        } else if (input.length == 6) {
            if (!Character.isDigit(
                    input.get(5)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Number")
        } else if (input.length == 7) {
            if (!Character.isDigit(
                    input.get(6)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Number")
        } else if (input.length == 8) {
            if (!Character.isDigit(
                    input.get(7)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Number")
        } else if (input.length == 9) {
            if (!Character.isDigit(
                    input.get(8)
                        .code
                )
            ) showErrorDialog(requireActivity(), "Please Enter Valid Number")
        } else if (input.length == 10) {
            // At length 10 this method shows no dialog; the whole-number check at that length is
            // made by DocumentNumberWatcher.afterTextChanged.
            if (Character.isLetter(input.get(9).code)) {
                Character.isLowerCase(
                    input.get(9)
                        .code
                )
            }
        }
    }

    companion object {
        // Requests any missing camera/storage permissions; returns true when none are missing.
        fun hasPermissions(fragment: DocumentUploadFragment): Boolean {
             val takePhotoPermission = androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.CAMERA)
             val writeExternalStorage = androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
             val readExternalStorage = androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)

             val permissions = ArrayList<String>()
             if (takePhotoPermission != android.content.pm.PackageManager.PERMISSION_GRANTED) permissions.add(android.Manifest.permission.CAMERA)
             // Storage permissions are checked only up to S_V2 (API 32); on newer releases only
             // CAMERA can be missing, so an API 33 device with the camera granted returns true.
             if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.S_V2) {
                 if (writeExternalStorage != android.content.pm.PackageManager.PERMISSION_GRANTED) permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                 if (readExternalStorage != android.content.pm.PackageManager.PERMISSION_GRANTED) permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
             }

             // True means nothing was missing. False means a request was sent, and the user's
             // answer arrives later through the activity's permission-result callback with request
             // code 105, not through this return value.
             val granted = permissions.isEmpty()
             if (!granted) {
                 androidx.core.app.ActivityCompat.requestPermissions(fragment.requireActivity(), permissions.toTypedArray(), 105)
             }
             return granted
        }
    }

    // JAVA: the binding's submit starts from empty lists, so a repeated tap sends each document once.
    fun prepareSubmission() {
        // Only these three lists are reset; the proof lists and the pending lists keep their
        // contents.
        documentKeyList.clear()
        proofEditDis.clear()
        documentKeyListId.clear()
    }
}
