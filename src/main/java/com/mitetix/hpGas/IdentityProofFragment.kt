/*
 * Drives the identity step of an LPG new-connection request: it loads the KYC document types,
 * splits them into ID-proof and address-proof spinners, lets the user attach documents in three
 * slots and validates two text inputs as the user types. The picker dialog records the target slot
 * in selectedImageIndex and then starts one of three activity-result launchers. Each launcher
 * stores its file in the matching slot field and refreshes that slot's preview. The slot files
 * live in fields, so onStart shows them again after the view is recreated. Validation posts either
 * "1000" or an error text into a fresh LiveData observed by a message handler.
 */
package com.mitetix.hpGas

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.GasEntryBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getKycDocumentList.Data
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.KycViewModel
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.utility.showErrorDialog
import timber.log.Timber
import java.io.File
import java.util.regex.Pattern

class IdentityProofFragment : IdentityProofFragmentBase() {
    /**
     * Slot (0, 1 or 2) that the next picker result is written to; showPickerDialog sets it before
     * any launcher starts.
     */
    var selectedImageIndex = INITIAL_INDEX
    /**
     * Chosen file for each slot: null until the user picks one, and replaced on each new pick.
     */
    var firstDocFile: File? = null
    var secondDocFile: File? = null
    var thirdDocFile: File? = null

    lateinit var validationViewModel: KycViewModel

    var firstSpinnerPosition = 0
    var secondSpinnerPosition = 0


    /**
     * Shared at activity scope, so firstLoad reflects the host activity's state rather than this
     * fragment's.
     */
    val homeViewModel by activityViewModels<HomeViewModel>()


    lateinit var binding: GasEntryBinding
    private var capturedFile: File? = null
    /**
     * This must be assigned before onViewCreated, which calls fetchDocumentList on it; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var lpgViewModel: KycStepsViewModel
    var kycModel: LpgKycModel = LpgKycModel()
    private var pendingText = ""

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val idProofTypes = ArrayList<String>()
    private val addressProofTypes = ArrayList<String>()
    /**
     * These map each document type name to its documentTypeId. When two documents share a name,
     * the spinner list shows it twice and the map keeps the last id.
     */
    val idProofIds = HashMap<String, Int>()
    val addressProofIds = HashMap<String, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to an empty LpgKycModel when there are no arguments or no parcelable under
        // "INTENT_DATA_1".
        kycModel = arguments?.getParcelable<LpgKycModel>("INTENT_DATA_1") ?: LpgKycModel()
    }

    override fun onStart() {
        super.onStart()

        firstDocFile?.let {
            // Files from the camera and gallery paths end in .jpg, so any other extension, such as
            // a copied PDF, is shown with the PDF icon.
            updateScanLayoutImage(it, 0, isPdf = it.extension != "jpg")
        }
        secondDocFile?.let {
            updateScanLayoutImage(it, 1, isPdf = it.extension != "jpg")
        }
        thirdDocFile?.let {
            updateScanLayoutImage(it, 2, isPdf = it.extension != "jpg")
        }

        // unitSpinner holds the ID-proof types and fuelSpinner the address-proof types, both
        // filled in onViewCreated.
        binding.unitSpinner.onItemSelectedListener = com.mitetix.hpGas.SecondSpinnerSelectionListener(this)
        binding.fuelSpinner.onItemSelectedListener = com.mitetix.hpGas.FirstSpinnerSelectionListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = GasEntryBinding.bind(view)

        // The binding's click handlers reach the picker dialog through this PhotoPickerHandler.
        binding.setGas(PhotoPickerHandler())
        binding.headerInclude.headerLayout.visibility = View.VISIBLE
        binding.headerInclude.tvTitle.text = getString(R.string.title_lpg_conn_rqst)

        // On first load the screen uses the home-style header; otherwise the activity's back
        // button simply finishes the activity.
        if (homeViewModel.firstLoad) {
            bindViews()
            binding.headerInclude.tvTitle.text = getString(R.string.title_lpg_conn_rqst)
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
        } else {
            activity?.let { act ->
                act.findViewById<AppCompatImageView>(R.id.ivBackLpgNewConnection)
                    ?.setOnClickListener {
                        act.finish()
                    }
            }
        }

        // The loading dialog is dismissed in the callback for every result; only ResourceError and
        // Success do anything more.
        showLoadingDialog()

        observeInOwner(lpgViewModel.fetchDocumentList()) { result ->
            dismissLoadingDialog()

            when (result) {
                is Result2.ResourceError -> {
                    showErrorDialog(requireActivity(), getString(result.resId))
                }

                is Result2.Success<*> -> {
                    // Both type lists are cleared before refilling, so a repeated emission does
                    // not duplicate entries.
                    val response = result.data as Response<Data>?
                    idProofTypes.clear()
                    addressProofTypes.clear()

                    response?.data?.let { data ->
                        data.documentList?.forEachIndexed { _, document ->
                            when (document.proofId) {
                                // proofId 142 feeds the ID-proof list and 144 the address-proof
                                // list; documents with any other proofId are ignored.
                                142 -> {
                                    idProofTypes.add(document.documentTypeName)
                                    idProofIds[document.documentTypeName] = document.documentTypeId
                                }

                                144 -> {
                                    addressProofTypes.add(document.documentTypeName)
                                    addressProofIds[document.documentTypeName] =
                                        document.documentTypeId
                                }
                            }
                        }
                    }

                    // Natural String order is case-sensitive, so "PAN" sorts before "aadhaar".
                    // Sorting happens before the adapter wraps the list.
                    idProofTypes.sortWith(Comparator { first, second -> first.compareTo(second) })
                    val idAdapter = ArrayAdapter(
                        requireContext(), R.layout.salutation_myspinner_dropdown, idProofTypes
                    )
                    idAdapter.setDropDownViewResource(R.layout.sample_myspinner)
                    binding.unitSpinner.adapter = idAdapter

                    addressProofTypes.sortWith(Comparator { first, second -> first.compareTo(second) })
                    val addressAdapter = ArrayAdapter(
                        requireContext(), R.layout.salutation_myspinner_dropdown, addressProofTypes
                    )
                    addressAdapter.setDropDownViewResource(R.layout.sample_myspinner)
                    binding.fuelSpinner.adapter = addressAdapter
                }

                else -> {}
            }
        }

        // dateInput is checked as a digit-only number, and litresInput with the positional
        // identity-code rules.
        binding.dateInput.addTextChangedListener(PanAadhaarTextWatcher2(this))
        binding.litresInput.addTextChangedListener(PanAadhaarTextWatcher(this))
    }


    /**
     * A cancelled pick delivers a null Uri and changes nothing. Otherwise the image is decoded and
     * re-saved as a JPEG copy, so the slot holds a .jpg file.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let {
            val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
            val imageFile = getImageUri(bitmap)
            imageFile?.let {
                // An index outside 0..2 stores no file, but the preview still updates, because
                // updateScanLayoutImage sends other indices to the third icon.
                when (selectedImageIndex) {
                    0 -> firstDocFile = it
                    1 -> secondDocFile = it
                    2 -> thirdDocFile = it
                }
                updateScanLayoutImage(it, selectedImageIndex)
            }
        }
    }

    /**
     * TakePicture writes into the URI of capturedFile, which capturePhoto prepares; when isSaved
     * is false no slot changes.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { isSaved: Boolean ->
        if (isSaved) {
            capturedFile?.let {
                when (selectedImageIndex) {
                    0 -> firstDocFile = it
                    1 -> secondDocFile = it
                    2 -> thirdDocFile = it
                }
                updateScanLayoutImage(it, selectedImageIndex)
            }
        }
    }

    /**
     * A cancelled picker returns no data, and a document that cannot be copied yields null and is
     * skipped. Any copied file is previewed as a PDF.
     */
    private val documentPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        result.data?.data?.let {
            val documentFile = getDocumentUri(it)
            documentFile?.let {
                when (selectedImageIndex) {
                    0 -> firstDocFile = it
                    1 -> secondDocFile = it
                    2 -> thirdDocFile = it
                }
                updateScanLayoutImage(it, selectedImageIndex, isPdf = true)
            }
        }
    }


    inner class PhotoPickerHandler {
        /** The fragment, for the data-binding classes (Java) that reach it from this handler. */
        val fragment: IdentityProofFragment get() = this@IdentityProofFragment
        fun showPickerDialog(index: Int, title: String) {
            val cameraPermission = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.CAMERA
            )
            val writePermission = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val readPermission = ContextCompat.checkSelfPermission(
                requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE
            )

            val permissionsNeeded = mutableListOf<String>()

            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(Manifest.permission.CAMERA)
            }

            // Storage permissions are required only up to API 32 (S_V2); on newer devices only the
            // camera permission gates the dialog.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (readPermission != PackageManager.PERMISSION_GRANTED) {
                    permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }

            // When any permission is missing, the request is made with code 1005 and this call
            // ends without a dialog, leaving selectedImageIndex unchanged. The user has to tap
            // again after granting.
            if (permissionsNeeded.isNotEmpty()) {
                ActivityCompat.requestPermissions(requireActivity(), permissionsNeeded.toTypedArray(), 1005)
                return
            }

            selectedImageIndex = index
            val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Upload PDF", "Cancel")
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(title)
            // which follows the options array: 0 camera, 1 gallery, 2 PDF, 3 cancel.
            builder.setItems(options) { dialog, which ->
                when (which) {
                    0 -> capturePhoto()
                    1 -> openGallery()
                    2 -> openPdfPicker()
                    3 -> dialog.dismiss()
                }
            }
            builder.show()
        }
    }


    fun validateMobileNumber(input: CharSequence) {
        // Each call builds a new LiveData and a new observer, so the message handler gets one
        // value per text change.
        val liveData = MutableLiveData<String>()

        // Posts "1000" only when every character is a digit
        var index = 0
        while (true) {
            if (index >= input.length) {
                liveData.postValue("1000")
                break
            }
            // Every character is tested on its own, and \d without flags accepts only ASCII 0-9.
            // For example, "98a7" stops at index 2 with the error, while "9876" posts "1000".
            if (!Pattern.matches("\\d+", input[index].toString())) {
                liveData.postValue("Please Enter Valid Number.")
                break
            }
            index++
        }
        observeInOwner(liveData, ErrorMessageHandler(this))
    }

    fun validateIdentityCode(input: CharSequence) {
        val liveData = MutableLiveData<String>()

        // Only the last character is checked, by position: for lengths 1-5 and 10 it must not be a
        // lowercase letter or a digit, and for 6-9 it must be a digit. For example, "ABCD1" fails
        // at length 5, while "ABCDE1" passes at length 6.
        if (input.length == 1 && (input[0].isLetter() && input[0].isLowerCase() || input[0].isDigit())) {
            liveData.postValue("Please Enter Valid Uppercase Alphabet/Letter.")
        } else if (input.length == 2 && (input[1].isLetter() && input[1].isLowerCase() || input[1].isDigit())) {
            liveData.postValue("Please Enter Valid Uppercase Alphabet/Letter.")
        } else if (input.length == 3 && (input[2].isLetter() && input[2].isLowerCase() || input[2].isDigit())) {
            liveData.postValue("Please Enter Valid Uppercase Alphabet/Letter.")
        } else if (input.length == 4 && (input[3].isLetter() && input[3].isLowerCase() || input[3].isDigit())) {
            liveData.postValue("Please Enter Valid Uppercase Alphabet/Letter.")
        } else if (input.length == 5 && (input[4].isLetter() && input[4].isLowerCase() || input[4].isDigit())) {
            liveData.postValue("Please Enter Valid Uppercase Alphabet/Letter.")
        } else if (input.length == 6 && !input[5].isDigit() || input.length == 7 && !input[6].isDigit() || input.length == 8 && !input[7].isDigit() || input.length == 9 && !input[8].isDigit()) {
            liveData.postValue("Please Enter Valid Number.")
        } else if (input.length == 10 && (input[9].isLetter() && input[9].isLowerCase() || input[9].isDigit())) {
            liveData.postValue("Please Enter Valid Uppercase Alphabet/Letter.")
        } else {
            if (input.length == 10 && (!input[9].isLetter() || !input[9].isLowerCase())) {
                input[9].isDigit()
            }
            // Length 10 with a valid last character, and any longer input, reaches here and posts
            // "1000". Earlier characters are not checked again.
            liveData.postValue("1000")
            Timber.tag("panokhttp").d("liveData: $liveData")
        }

        observeInOwner(liveData, PanErrorMessageHandler(this))
    }

    private fun PanAadhaarTextWatcher2(fragment: IdentityProofFragment): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // An empty field runs no validation, so clearing it posts no message.
                if (editable.isNotEmpty()) {
                    fragment.validateMobileNumber(editable)
                }
            }
        }
    }

    private fun PanAadhaarTextWatcher(fragment: IdentityProofFragment): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // As with the number field, an empty value is not validated.
                if (editable.toString().isNotEmpty()) {
                    fragment.validateIdentityCode(editable)
                }
            }
        }
    }

    // LPG: the picker dialog's actions and the preview of a chosen document

    /** Takes a photo into a new file of the app's picture directory. */
    private fun capturePhoto() {
        // The file lives in the app's external pictures directory. FileProvider.getUriForFile
        // throws unless a provider with the authority packageName + ".provider" covers that path.
        val file = File.createTempFile("doc_", ".jpg", requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES))
        // Kept in a field because TakePicture reports only success, not which file was written.
        capturedFile = file
        cameraLauncher.launch(androidx.core.content.FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".provider", file))
    }

    private fun openGallery() {
        galleryLauncher.launch("image/*")
    }

    private fun openPdfPicker() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to openable PDF documents.
        documentPickerLauncher.launch(
            android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("application/pdf")
        )
    }

    /** The picked image saved as a JPEG file in the app's cache. */
    private fun getImageUri(bitmap: android.graphics.Bitmap): File? {
        val file = File.createTempFile("doc_", ".jpg", requireContext().cacheDir)
        // Saved as JPEG at quality 90; every call makes a new temp file, so the result is never
        // null.
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** The picked document copied into the app's files, or null when it cannot be read. */
    private fun getDocumentUri(uri: Uri): File? =
        com.mitetix.utility.UriFileCopyUtils.copyUriToFile(requireContext(), uri)?.let { File(it) }

    /** Shows the chosen file in its slot: the image itself, or the file name for a PDF. */
    private fun updateScanLayoutImage(file: File, index: Int, isPdf: Boolean = false) {
        // Slot 0 uses pumpIcon, slot 1 fuelIcon and any other index stationIcon; only slots 0 and
        // 1 also show the file name.
        val icon = when (index) {
            0 -> binding.pumpIcon
            1 -> binding.fuelIcon
            else -> binding.stationIcon
        }
        // A PDF gets the fixed PDF icon, while an image is loaded from its file by Glide.
        if (isPdf) icon.setImageResource(R.drawable.ic_pdf) else Glide.with(requireContext()).load(Uri.fromFile(file)).into(icon)
        when (index) {
            0 -> binding.totalText.text = file.name
            1 -> binding.noteText.text = file.name
        }
    }

    // JAVA: the picker dialog's options, for the Java click listener (DialogActionClickListener)
    fun takePhoto() = capturePhoto()
    fun pickImage() = openGallery()
    fun pickPdf() = openPdfPicker()
}
