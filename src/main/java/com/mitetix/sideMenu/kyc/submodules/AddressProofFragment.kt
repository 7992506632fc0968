/*
 * Drives the document step of a KYC flow: it shows the saved address, loads the document-type and
 * state lists through observers, and takes a picked image or PDF into one of two single-item proof
 * lists. A picker dialog is bound into the layout; the chosen file comes back through
 * onActivityResult as request 102 (image, copied and compressed) or request 103 (PDF, copied to a
 * temp file). After a size check, the value of proofTypeIndex decides whether the file goes to
 * identityProofs or addressProofs. onStart wraps those two lists in the adapters of the two
 * recyclers. binding must be set in onViewCreated before any of this runs. submitAddress builds
 * and validates an edited address and hands the outcome to AddressSaveHandler through a LiveData.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.appu.DelegatingFocusListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.KycFormBinding2
import com.mitetix.editprofile.EditViewModel
import com.mitetix.editprofile.StateListFetchTask
import com.mitetix.extensions.observeInOwner
import com.mitetix.extensions.setThrottledClickListener
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.model.GetPathModelClass
import com.mitetix.model.IdentityProofModelClass
import com.mitetix.model.KycAddressModel
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.multispinner.DialogClickHandler
import com.mitetix.net.Resource
import com.mitetix.net.response.Response
import com.mitetix.register.FocusChangeHandler
import com.mitetix.sideMenu.kyc.IdentityProofAdapter
import com.mitetix.sideMenu.kyc.IdentityProofListAdapter
import com.mitetix.ui.viewmodels.KycStepsViewModel
import com.mitetix.utility.ImageCompressor
import com.mitetix.utility.UriFileCopyUtils
import com.mitetix.utility.copyUriToTempFile
import com.mitetix.utility.showErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.File
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class AddressProofFragment : HiltAddressProofKycFragment() {

    /**
     * Both view models are scoped to the host activity, so other fragments of that activity share
     * the same instances.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    val editViewModel: EditViewModel by activityViewModels()

    /**
     * Hilt fills this field when the fragment attaches, so it can be read in onViewCreated and
     * later.
     */
    @Inject
    lateinit var kycViewModel: KycStepsViewModel

    lateinit var proofAdapter: IdentityProofAdapter
    var cameraFile: File? = null


    val stateNames: ArrayList<String> = ArrayList()
    val stateIds = HashMap<String, Int>()
    val districtNames: ArrayList<String> = ArrayList()
    val districtIds = HashMap<String, Int>()
    val cityIds = HashMap<String, Int>()
    val pincodeIds = HashMap<String, Int>()
    var stateArrayAdapter: ArrayAdapter<String>? = null
    var districtArrayAdapter: ArrayAdapter<String>? = null

    val identityProofs: ArrayList<IdentityProofModelClass> = ArrayList()
    val addressProofs: ArrayList<IdentityProofModelClass> = ArrayList()
    val pathModels: ArrayList<GetPathModelClass> = ArrayList()
    val proofNames: ArrayList<String> = ArrayList()
    /**
     * 0 routes a picked file to identityProofs; any other value routes it to addressProofs. It
     * starts at DEFAULT_FLAG (0), so before anything changes it, every result goes to the identity
     * list.
     */
    var proofTypeIndex = DEFAULT_FLAG
    /**
     * These type indices are stored inside each IdentityProofModelClass, next to the spinner label
     * they belong with.
     */
    var identityTypeIndex = DEFAULT_FLAG
    var addressTypeIndex = DEFAULT_FLAG

    val selectedIds: ArrayList<Int> = ArrayList()
    val proofTypeNames: ArrayList<String> = ArrayList()
    val proofItems: ArrayList<IdentityProofModelClass> = ArrayList()
    /**
     * Images (request 102) are labelled with identityFileName and PDFs (request 103) with
     * addressFileName, whichever list receives them.
     */
    var identityNumber = ""
    var identityFileName = ""
    var addressFileName = ""
    val pendingProofs: ArrayList<Data> = ArrayList()

    var addressLine1Value: String = ""
    var addressLine2Value: String = ""
    var stateId: String = ""
    var districtId: String = ""
    var stateAdapter: ArrayAdapter<String>? = null
    var districtAdapter: ArrayAdapter<String>? = null
    val stateList: ArrayList<String> = ArrayList()
    val districtList: ArrayList<String> = ArrayList()
    val pincodeList: ArrayList<com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data> = ArrayList()

    /**
     * Assigned at the start of onViewCreated; reading it earlier throws, and onStart depends on it
     * being set already.
     */
    lateinit var binding: KycFormBinding2

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. The result callback is empty.
     */
    val pickFileLauncher: ActivityResultLauncher<Uri> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.TakePicture()
    ) { }

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // These locals point to the same list objects the adapters hold, so adding to them changes
        // what the recyclers show.
        val identityProofs = identityProofs
        val addressProofs = addressProofs
        // Only the request code and a non-null Intent gate handling; resultCode is not consulted.
        if (requestCode == 102 && data != null) {
            val selectedUri = data.data
            val fileName = if (selectedUri != null) UriFileCopyUtils.copyUriToFile(requireContext(), selectedUri) else null
            // A null URI or an empty copy result ends handling without any message.
            if (!fileName.isNullOrEmpty()) {
                val selectedCard = createAppStorageFile(File(fileName))
                val filePath = selectedCard.absolutePath
                // The compressed copy is size-checked, not the picked original.
                if (!isFileSizeValid(filePath ?: "")) {
                    showErrorDialog(requireActivity(), "File size should be less than 10MB")
                    return
                }
                // proofTypeIndex 0 (the identity proof's picker) sends the file to the identity
                // list, labelled from the secondary spinner. Any other value sends it to the
                // address list, labelled from the primary spinner.
                if (proofTypeIndex == 0) {
                    addToList(
                        identityProofs, IdentityProofModelClass(
                            identityFileName, selectedCard,
                            binding!!.spinnerSecondary.selectedItem.toString(), identityTypeIndex
                        )
                    )
                    // The adapter must be told after the list changes, because the list is mutated
                    // in place.
                    identityAdapter!!.notifyDataSetChanged()
                    binding!!.recyclerSecond.visibility = View.VISIBLE
                } else {
                    addToList(
                        addressProofs, IdentityProofModelClass(
                            identityFileName, selectedCard,
                            binding!!.spinnerPrimary.selectedItem.toString(), addressTypeIndex
                        )
                    )
                    binding!!.recyclerFirst.visibility = View.VISIBLE
                    proofAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (requestCode == 103 && data != null) {
            val selectedUri = data.data
            if (selectedUri == null) {
                return
            }
            // Asks for persistable read access on the picked document before copying it.
            val contentResolver: ContentResolver? = requireActivity().contentResolver
            if (contentResolver != null) {
                contentResolver.takePersistableUriPermission(selectedUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // PDFs are copied without compression, so the size check applies to the file as
            // picked.
            val src = copyUriToTempFile(requireContext(), selectedUri)
            val pdfPath = src.absolutePath
            if (!isFileSizeValid(pdfPath)) {
                showErrorDialog(requireActivity(), "File size should be less than 10MB")
                return
            }
            if (proofTypeIndex == 0) {
                addToList(
                    identityProofs, IdentityProofModelClass(
                        addressFileName, src,
                        binding!!.spinnerSecondary.selectedItem.toString(), identityTypeIndex
                    )
                )
                identityAdapter!!.notifyDataSetChanged()
            } else {
                addToList(
                    addressProofs, IdentityProofModelClass(
                        addressFileName, src,
                        binding!!.spinnerPrimary.selectedItem.toString(), addressTypeIndex
                    )
                )
                proofAdapter!!.notifyDataSetChanged()
            }
        }
    }

    var identityAdapter: IdentityProofListAdapter? = null
    /**
     * Adapters are rebuilt on each start over the same lists, so returning to the screen shows
     * whatever the lists hold. Listeners are set here, so spinner selections only reach the
     * fragment once it has started.
     */
    override fun onStart() {
        super.onStart()
        identityAdapter = IdentityProofListAdapter(requireContext(), identityProofs)
        binding!!.recyclerSecond.adapter = identityAdapter
        proofAdapter = IdentityProofAdapter(requireContext(), addressProofs)
        binding!!.recyclerFirst.adapter = proofAdapter
        binding!!.spinnerSecondary.onItemSelectedListener = DocumentTypeSelectedListener(this)
        binding!!.spinnerPrimary.onItemSelectedListener = SpinnerItemListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: every later step and onStart reach the views through binding.
        binding = KycFormBinding2.bind(view)
        binding!!.setKycItem(ProofPickerDialog(this))
        binding!!.includedBinding.headerTitle.text = getString(R.string.id_proof)
        binding!!.inputFieldSecond.onFocusChangeListener = FocusChangeHandler(this,1)
        binding!!.inputFieldFirst.onFocusChangeListener = DelegatingFocusListener(this, 6)
        binding!!.inputFieldSecond.addTextChangedListener(FieldTextWatcher(this))
        binding!!.inputFieldFirst.addTextChangedListener(IdNumberTextWatcher(this))
        binding!!.layoutFirst.setThrottledClickListener(EditAddressDialogBuilder(this))

        showAddress()



        // The loading dialog opens before the document list fetch; ProofObserver receives the
        // result.
        showLoadingDialog()
        observeInOwner(this, kycViewModel.fetchDocumentList(), ProofObserver(this))

        // A fresh LiveData is filled by StateListFetchTask in editViewModel's scope. That scope is
        // tied to the activity-scoped view model, not to this view.
        val stateListLiveData = MutableLiveData<Resource<Response<List<Data>>>>()
        editViewModel.viewModelScope.launch { StateListFetchTask(stateListLiveData, editViewModel).run() }
        observeInOwner(this, stateListLiveData, StateListObserver(this))

        // With no steps map, the status is null. That matches neither APPROVED nor PENDING, nor
        // PENDING_FOR_APPROVAL, so the controls keep their layout defaults.
        val stepMap = kycViewModel.kycSteps ?: hashMapOf()
        // APPROVED or PENDING locks the spinners and layouts and labels the button "Close".
        // PENDING_FOR_APPROVAL enables them and labels it "Upload". Any other status leaves them
        // unchanged.
        if (stepMap[VerificationType.DOCUMENT.type]?.status != ApprovalStatus.APPROVED.value && stepMap[VerificationType.DOCUMENT.type]?.status != ApprovalStatus.PENDING.value) {
            if (stepMap[VerificationType.DOCUMENT.type]?.status == ApprovalStatus.PENDING_FOR_APPROVAL.value) {
                binding!!.layoutThird.isEnabled = true
                binding!!.spinnerSecondary.isEnabled = true
                binding!!.spinnerPrimary.isEnabled = true
                binding!!.layoutSecond.isEnabled = true
                binding!!.submitButton.text = "Upload"
            }
        } else {
            binding!!.layoutThird.isEnabled = false
            binding!!.spinnerSecondary.isEnabled = false
            binding!!.spinnerPrimary.isEnabled = false
            binding!!.layoutSecond.isEnabled = false
            binding!!.submitButton.text = "Close"
        }


        // The same DOCUMENT step entry is passed for both image views.
        com.payu.custombrowser.util.d_2.E0(
            binding!!.imageViewFirst,
            stepMap[VerificationType.DOCUMENT.type],
            requireContext(),
            null
        )
        com.payu.custombrowser.util.d_2.E0(
            binding!!.imageViewSecond,
            stepMap[VerificationType.DOCUMENT.type],
            requireContext(),
            null
        )
        // The submit button is enabled and shown whatever the status branch decided.
        binding!!.submitButton.isEnabled = true
        binding!!.submitButton.visibility = View.VISIBLE
    }


    fun showAddress() {
        // Shows the address row when either line is present. A missing line renders as empty, so
        // address1 "12 Main" with address2 null shows "12 Main " with a trailing space.
        if ((!kycViewModel.addressModel?.address1.isNullOrEmpty()) || (!kycViewModel.addressModel?.address2.isNullOrEmpty())) {
            binding!!.layoutFirst.visibility = View.VISIBLE
            binding!!.textFirst.text =
                "${kycViewModel.addressModel?.address1.orEmpty()} ${kycViewModel.addressModel?.address2.orEmpty()}"
        }
    }

    // Keeps at most one proof in the list: adds the first one, replaces it afterwards
    fun addToList(list: ArrayList<IdentityProofModelClass>, item: IdentityProofModelClass) {
        // Writing to index 0 rather than clearing and adding keeps the adapter's item count at 1
        // after the first file.
        if (list.isEmpty()) {
            list.add(item)
        } else {
            list[0] = item
        }
    }

    // Accepts only existing files of at most 10 MB
    fun isFileSizeValid(path: String?): Boolean {
        val file = File(path ?: "")
        // The limit is 10,000,000 bytes, so a 10,000,001-byte file is rejected. A path that does
        // not exist is also rejected, and null becomes "", which never exists.
        return file.exists() && file.length() <= 10000000L
    }

    /**
     * Passes the context, the source path and the source file's name to
     * ImageCompressor.compressImage, and wraps the path string it returns in a File.
     */
    fun createAppStorageFile(sourceFile: File): File {
        val sourcePath = sourceFile.absolutePath ?: ""
        val destDir = requireContext()
        val destName = sourceFile.name
        return File(
            ImageCompressor.compressImage(
                destDir,
                sourcePath,
                destName
            )
        )
    }


    /**
     * Bound into the layout through setKycItem. The companion method opens a four-option dialog
     * titled with the given type, and DialogClickHandler handles the choice.
     */
    class ProofPickerDialog(@JvmField val fragment: AddressProofFragment) {
        companion object {
            fun showPickerDialog(fragment: AddressProofFragment, type: String) {
                val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Upload PDF", "Cancel")
                val builder = AlertDialog.Builder(fragment.activity)
                builder.setTitle(type)
                builder.setItems(options, DialogClickHandler(fragment, 2))
                builder.show()
            }
        }
    }

    /**
     * Checks characters one by one and shows a single error at the first non-digit. Empty text
     * shows nothing. For example, "12a4" errors on 'a' and does not look at '4'.
     */
    fun validateNumericInput(text: CharSequence) {
        val regex = "\\d+"
        for (i in 0 until text.length) {
            val currentChar = text[i].toString()
            val isDigit = Pattern.matches(regex, currentChar)
            if (!isDigit) {
                showErrorDialog(requireActivity(), "Please Enter Valid Number.")
                break // Exit loop after finding the first invalid digit
            }
        }
    }

    /**
     * Looks only at the character at the current last position. Lengths 1 to 5 must end in a
     * non-digit and lengths 6 to 9 in a digit. For example, "ABCD1" (length 5) shows the letter
     * error, while "ABCDE1" (length 6) passes. Length 10 or more never shows a dialog.
     */
    fun validateAlphabeticInput(text: CharSequence) {
        when {
            text.length == 1 && text[0].isDigit() -> showErrorDialog(
                requireActivity(),
                "Please Enter Valid Alphabet/Letter"
            )

            text.length == 2 && text[1].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Alphabet/Letter"
            )

            text.length == 3 && text[2].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Alphabet/Letter"
            )

            text.length == 4 && text[3].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Alphabet/Letter"
            )

            text.length == 5 && text[4].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Alphabet/Letter"
            )

            text.length == 6 && !text[5].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Number"
            )

            text.length == 7 && !text[6].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Number"
            )

            text.length == 8 && !text[7].isDigit() -> showErrorDialog(
                requireActivity(),
                "Please Enter Valid Number"
            )

            text.length == 9 && !text[8].isDigit() -> showErrorDialog(
                requireActivity(), "Please Enter Valid Number"
            )

            text.length == 10 && text[9].isLetter() -> {
                text[9].isLowerCase()
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        // Requests missing camera/storage permissions; returns true when nothing had to be requested
        @JvmStatic
        fun checkAndRequestPermissions(fragment: AddressProofFragment): Boolean {
            val cameraPermission = ContextCompat.checkSelfPermission(
                fragment.requireActivity(),
                "android.permission.CAMERA"
            )
            val writePermission = ContextCompat.checkSelfPermission(
                fragment.requireActivity(),
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            val readPermission = ContextCompat.checkSelfPermission(
                fragment.requireActivity(),
                "android.permission.READ_EXTERNAL_STORAGE"
            )
            val neededPermissions = ArrayList<String>()
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                neededPermissions.add("android.permission.CAMERA")
            }
            // The storage permissions are only checked on API 32 (S_V2) and below; from API 33,
            // only the camera permission is requested.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                if (writePermission != PackageManager.PERMISSION_GRANTED) {
                    neededPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                if (readPermission != PackageManager.PERMISSION_GRANTED) {
                    neededPermissions.add("android.permission.READ_EXTERNAL_STORAGE")
                }
            }
            var allGranted = true
            // A false return means a request was sent with code 105, not that anything was denied.
            // The user's answer arrives through the activity's permission callback.
            if (neededPermissions.isNotEmpty()) {
                val activity = fragment.requireActivity()
                allGranted = false
                ActivityCompat.requestPermissions(activity, neededPermissions.toTypedArray(), 105)
            }
            return allGranted
        }

        @JvmStatic
        fun submitAddress(
            addressRef: Ref.ObjectRef<KycAddressModel>,
            address1Input: EditText,
            address2Input: EditText,
            districtSpinner: AppCompatSpinner,
            stateSpinner: AppCompatSpinner,
            pincodeInput: EditText,
            fragment: AddressProofFragment,
            onAddressSaved: (KycAddressModel) -> Unit,
            dialog: Dialog
        ) {
            // stateId and districtId normally hold numeric ids from the state and district
            // pickers. The initial empty string or any non-numeric value is stored as 0.
            addressRef.element = KycAddressModel(
                address1Input.text.toString(),
                address2Input.text.toString(),
                districtSpinner.selectedItem.toString(),
                stateSpinner.selectedItem.toString(),
                pincodeInput.text.toString(),
                fragment.stateId.toIntOrNull() ?: 0,
                fragment.districtId.toIntOrNull() ?: 0
            )
            val addressModel = addressRef.element
            // Posts the string resource of the first invalid field, or 1000 when the address is valid
            val validationResult = MutableLiveData<Int>()
            // Checks run in order and the first failure wins. For example, filled lines, district
            // and state with pincode "56001" post err_pincode_invalid because its length is 5, not
            // 6.
            if (addressModel.address1.isNullOrEmpty()) {
                validationResult.postValue(R.string.err_address1_empty)
            } else if (addressModel.address2.isNullOrEmpty()) {
                validationResult.postValue(R.string.err_address2_empty)
            } else if (addressModel.district.isNullOrEmpty() || addressModel.district == "Select District") {
                validationResult.postValue(R.string.err_district_empty)
            } else if (addressModel.state.isNullOrEmpty() || addressModel.state == "Select State") {
                validationResult.postValue(R.string.err_state_empty)
            } else if (addressModel.pincode.isNullOrEmpty()) {
                validationResult.postValue(R.string.err_pincode_empty)
            } else if (addressModel.pincode?.length != 6) {
                validationResult.postValue(R.string.err_pincode_invalid)
            } else {
                validationResult.postValue(1000)
            }
            // Each call creates its own LiveData and observer. postValue delivers on the main
            // thread once the fragment's lifecycle is active, so AddressSaveHandler sees exactly
            // one value per submission.
            observeInOwner(
                fragment,
                validationResult,
                AddressSaveHandler(fragment, onAddressSaved, addressRef, dialog)
            )
        }
    }
}
