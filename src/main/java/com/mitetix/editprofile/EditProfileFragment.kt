/*
 * Shows and edits a user profile. onViewCreated binds the layout, uppercases the text inputs and
 * fills the salutation and gender spinners from fixed lists. It then starts the state-list fetch
 * and attaches selection listeners, each of which receives this fragment so it can reach the
 * public selection fields, lists and adapters. Picked images come back through onActivityResult,
 * are shown, compressed into imageFile and sent by uploadProfileImage. After the server answers,
 * uploadProfileImage reloads the profile through the shared HomeViewModel. Background work runs in
 * the activity-scoped view model's scope, and results return through LiveData observed by this
 * fragment.
 */
package com.mitetix.editprofile

import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.InputFilter.AllCaps
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.appu.DelegatingFocusListener
import com.mitetix.constants.PreferenceStore
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.EditProfileBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.Gender
import com.mitetix.model.Salutation
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.modelLiveData.regiserUser.model.uploadImage.Data as UploadImageData
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data as DistrictData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.ImageCompressor
import com.mitetix.utility.UriFileCopyUtils
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.util.Calendar
import kotlin.math.max

class EditProfileFragment : HiltEditProfileFragment() {

    /**
     * Scoped to the host activity, so the instance and its coroutine scope outlive this fragment's
     * view.
     */
    val editViewModel: EditViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()

    var salutationAdapter: ArrayAdapter<Salutation>? = null
    @JvmField
    var salutations: ArrayList<Salutation?> = ArrayList()

    lateinit var genders: ArrayList<Gender?>
    var genderAdapter: ArrayAdapter<Gender>? = null

    var stateAdapter: ArrayAdapter<String?>? = null
    var districtAdapter: ArrayAdapter<String?>? = null

    val states = arrayListOf<String?>()
    val districts = arrayListOf<String?>()
    private var prefs: PreferenceStore? = null
    @JvmField
    var selectedSalutation: String? = null
    @JvmField
    var selectedGender: String? = null
    @JvmField
    var selectedState: String? = null
    @JvmField
    var selectedDistrict: String? = null
    @JvmField
    var selectedCity: String? = null
    private var selectedPincode: String? = null
    var pendingState: String = ""



    @JvmField
    val cities = arrayListOf<Data>()
    @JvmField
    val pincodes = arrayListOf<DistrictData>()


    /**
     * Set by showDatePicker as the date the picker first opens on.
     */
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0

    /**
     * Uncompressed source image: the 102 branch sets it here, and uploadProfileImage falls back to
     * it when compression failed.
     */
    var capturedFile: File? = null

    /**
     * Compressed copy of capturedFile, or null after a failed compression.
     */
    private var imageFile: File? = null

    lateinit var binding: EditProfileBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Code 101 reads the file at editViewModel.imagePath and compresses capturedFile. Code 102
     * first copies the returned content Uri into a file. Any other code, or a result other than
     * OK, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == 101 && resultCode == RESULT_OK) {
            //Get our saved file into a bitmap object:
            val targetW: Int = binding.profileImage.width
            val targetH: Int = binding.profileImage.height
            val bmOptions = BitmapFactory.Options().apply {
                // Get the dimensions of the bitmap
                inJustDecodeBounds = true
                // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills
                // outWidth and outHeight for the scale calculation.
                BitmapFactory.decodeFile(editViewModel.imagePath, this)
                val photoW: Int = outWidth
                val photoH: Int = outHeight
                // Determine how much to scale down the image
                val scaleFactor: Int = if (targetW > 0 && targetH > 0) max(1, minOf(photoW / targetW, photoH / targetH)) else 1
                // Decode the image file into a Bitmap sized to fill the view
                inJustDecodeBounds = false
                inSampleSize = scaleFactor
                inPurgeable = true
            }
            val savedBitmap = BitmapFactory.decodeFile(editViewModel.imagePath, bmOptions)
            // decodeFile returns null for a missing or undecodable file; the old image then stays,
            // but compression and upload still run.
            if (savedBitmap != null) {
                binding.profileImage.setImageBitmap(savedBitmap)
            }
            // If compression throws, imageFile is cleared and the upload still runs.
            // uploadProfileImage falls back to capturedFile when imageFile is null.
            try {
                imageFile = compressImageFile(capturedFile)
            } catch (e: Exception) {
                imageFile = null
                Timber.i("KycDetailsFragment")
                Timber.e("Exception ${e.message}")
            }
            uploadProfileImage()
        } else if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                val uri =
                    data.data
                var imagePath = if (uri != null) UriFileCopyUtils.copyUriToFile(
                    requireContext(),
                    uri
                ) else null
                // A null or empty path is normalised to "" so the single isNotEmpty check below
                // skips display and upload together.
                if (imagePath.isNullOrEmpty()) {
                    imagePath = ""
                }
                if (imagePath.isNotEmpty()) {
                    capturedFile = File(imagePath)
                    try {
                        imageFile = compressImageFile(capturedFile)
                    } catch (e: Exception) {
                        imageFile = null
                        Timber.i("KycDetailsFragment")
                        Timber.e("Exception ${e.message}")
                    }
                    // Decoded at full size with no sampling, unlike the 101 branch.
                    val myBitmap = BitmapFactory.decodeFile(imagePath)
                    if (myBitmap != null) {
                        binding.profileImage.setImageBitmap(myBitmap)
                    }
                    uploadProfileImage()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied to the activity's window, so it affects the whole activity and is not reset in
        // this class.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit, so it must be assigned before bindViews or anything else that reads
        // it.
        binding = EditProfileBinding.bind(view)
        prefs =PreferenceStore(requireContext())
        bindViews()

        binding.apply {
            editProfile = ActionHandler()
            includedLayout.title.text = getString(R.string.title_edit_profile)
            genderLabel().visibility=View.GONE
            salutationLabel().visibility=View.VISIBLE
            // Assigning filters replaces every filter already on the field, including any length
            // limit set in the layout.
            stateInput.filters = arrayOf(AllCaps())
            pinInput.filters = arrayOf(AllCaps())
            addressInput.filters = arrayOf(AllCaps())
            panInput.filters = arrayOf(AllCaps())
            cityInput.filters = arrayOf(AllCaps())
            nameInput.filters= arrayOf(AllCaps())
            emailInput.filters= arrayOf(AllCaps())
            panInput.filters= arrayOf(AllCaps())

            phoneInput.onFocusChangeListener = DelegatingFocusListener(this@EditProfileFragment,1)
        }

        // A fresh list on each view creation keeps the spinner from collecting duplicate entries
        // when the view is rebuilt.
        salutations = ArrayList()
        salutations.addAll(Salutation.getSalutation())
        salutationAdapter =
            ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown, salutations)
        // Layout used for rows in the open dropdown, separate from the closed spinner's layout.
        salutationAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
        binding.spinnerThree.adapter = salutationAdapter

        genders = ArrayList()
        genders.addAll(Gender.getGender())

        genderAdapter =
            ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown, genders)

        genderAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
        binding.spinnerTwo.adapter = genderAdapter

        // The field cannot be focused or typed into.
        binding.dobInput.isFocusable = false
        binding.dobInput.isEnabled = false
        binding.dobInput.isCursorVisible = false


        binding.vehicleInput.onFocusChangeListener = EditFocusListener()
        binding.stateInput.addTextChangedListener(LettersOnlyTextWatcher())
        binding.pinInput.addTextChangedListener(AlphabeticInputWatcher())
        // The dialog is not dismissed in this method.
        showLoadingDialog()

        val stateListResult = MutableLiveData<Result2<Response<List<Data>>>>()
        // The fetch is launched in the view model's scope, so it keeps running if this view is
        // destroyed; its result reaches the fragment only through stateListResult.
        editViewModel.viewModelScope.launch {
            StateListFetchTask(stateListResult, editViewModel).run()
        }
        observeInOwner(stateListResult, StateListObserver(this))

        binding.spinnerFour.onItemSelectedListener = StateSelectedListener(this)
        binding.spinnerOne.onItemSelectedListener = DistrictSelectionListener(this)
        binding.spinnerThree.onItemSelectedListener = SalutationSelectedListener(this)
        binding.spinnerTwo.onItemSelectedListener = GenderSelectionListener(this)

        prefs!!.getPreference(
            "userdatapreferences",
            "user_mobile"
        )
    }


    fun showDatePicker() {
        val now = Calendar.getInstance()
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, and subtracting a month in
        // the first month rolls the year back.
        now.add(Calendar.MONTH, -1)
        birthYear = now.get(Calendar.YEAR)
        birthMonth = now.get(Calendar.MONTH)
        birthDay = now.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(
            requireActivity(),
            EditDatePickerListener(this, 0), birthYear, birthMonth, birthDay
        )


        // latest selectable birth date: about 18 years before now
        dialog.datePicker.maxDate = System.currentTimeMillis() - 568025136000L
        dialog.show()

    }


    /**
     * Shows a loading dialog, uploads imageFile or else capturedFile under the stored mobile
     * number, and reports the server's reason. On success it then reloads the profile. Each call
     * creates its own LiveData and observer, so repeated uploads do not share results.
     */
    fun uploadProfileImage() {
        showLoadingDialog()
        val fileToUpload = imageFile ?: capturedFile
        val userId = editViewModel.repository.userMobile
        val uploadResult = MutableLiveData<Result2<Response<List<UploadImageData>>>>()
        editViewModel.viewModelScope.launch {
            UploadImageTask(uploadResult, editViewModel, userId, fileToUpload).run()
        }
        observeInOwner(uploadResult) {
            // Dismissed for every emission, including states that fall into the empty else branch.
            dismissLoadingDialog()
            when (it) {
                is Result2.Success -> {
                    val response = it.data
                    if (response != null) {
                        val uploadData = response.data?.get(0)
                        if (uploadData != null) {
                            // Only the first item's reason is shown, and it is shown on success
                            // too.
                            requireActivity().showErrorDialog(uploadData.reason)
                        }
                        // A second loading dialog covers the profile reload; ProfileDataObserver
                        // receives its result.
                        showLoadingDialog()
                        observeInOwner(homeViewModel.fetchProfile(), ProfileDataObserver(this))
                    }

                }
                is Result2.ServerError -> {
                    requireActivity().showErrorDialog(it.message.toString())
                }
                is Result2.NetworkError -> {
                    requireActivity().showErrorDialog(it.cause.message)
                }
                else -> {}
            }
        }
    }


    /**
     * A null file passes an empty path to the compressor. Any exception it throws propagates to
     * the callers in onActivityResult, which catch it and clear imageFile.
     */
    private fun compressImageFile(imageFile: File?): File {
        return File(
            ImageCompressor.compressImage(
                requireContext(),
                imageFile?.absolutePath ?: "",
                imageFile?.name
            )
        )
    }


    /**
     * Assigned to the layout's editProfile variable, so the layout reaches this fragment through
     * the fragment field.
     */
    inner class ActionHandler {
        @JvmField
        val fragment: EditProfileFragment = this@EditProfileFragment
    }
}
