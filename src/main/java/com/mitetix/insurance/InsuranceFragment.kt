/*
 * Shows an insurance registration form prefilled from the signed-in user's stored profile, and
 * requires camera and storage permissions before the submit flow continues. onCreate builds the
 * gender spinner adapter before any view exists. onViewCreated then binds the layout, gives it a
 * FormEventHandler as its model, and copies the name, email, session token, address, pincode and a
 * reformatted birth date into the fields. SubmitInsuranceAction calls ensurePermissionsGranted,
 * reads sessionToken and uses homeViewModel. onRequestPermissionsResult checks the permissions
 * again and, if any are still missing, offers a redirect to settings.
 */
package com.mitetix.insurance

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.InsuranceFormBinding
import com.mitetix.helper.AppUtils
import com.mitetix.login.viewmodel.MainViewModel
import com.mitetix.model.Gender
import com.mitetix.utility.showErrorDialogWithCallback

class InsuranceFragment : InsuranceBaseFragment() {
    /**
     * Built once in onCreate and attached to the spinner in onViewCreated, so it is null until
     * onCreate has run.
     */
    private var genderAdapter: ArrayAdapter<Gender>? = null

    /**
     * Assigned only in onViewCreated, so every access goes through safe calls.
     */
    var binding: InsuranceFormBinding? = null

    val mainViewModel by activityViewModels<MainViewModel>()

    val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Starts empty and is read by SubmitInsuranceAction at submit time, which sends it as the
     * session token of the auto-login request.
     */
    var sessionToken: String = ""

    /**
     * The same code is used for the runtime permission request, for filtering results in
     * onRequestPermissionsResult and for the settings redirect started by SettingsRedirectAction.
     */
    val permissionRequestCode = 105

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //get gender list from model class
        val items: MutableList<Gender> = mutableListOf()
        // The gender entries are copied into a mutable list, and that list becomes the adapter's
        // backing data.
        items.addAll(Gender.getGender())
        genderAdapter = ArrayAdapter(
            requireContext(),
            R.layout.salutation_myspinner_dropdown,
            items
        ).apply {
            // The closed spinner uses the dropdown layout passed to the constructor, and the open
            // list uses this one.
            setDropDownViewResource(R.layout.sample_myspinner)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are left to the superclass only.
        if (requestCode == permissionRequestCode) {
            // This calls ensurePermissionsGranted again, which requests any permission that is
            // still denied before the dialog appears; the dialog's callback opens the app
            // settings.
            if (!ensurePermissionsGranted()) {
                showErrorDialogWithCallback(
                    requireActivity(),
                    getString(R.string.enable_camera_file_permission),
                    SettingsRedirectAction(this)
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Cleared every time the fragment leaves the foreground.
        homeViewModel.setViewAllMyVehicle(false)

    }

    /**
     * Returns true only when nothing needs to be requested. Otherwise it launches the system
     * permission request as a side effect and returns false, so callers must stop and wait for
     * onRequestPermissionsResult. Example: camera granted and read storage denied on API 30 gives
     * the list [READ_EXTERNAL_STORAGE], starts a request and returns false.
     */
    fun ensurePermissionsGranted(): Boolean {
        val cameraPermission =
            ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
        val writeStoragePermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readStoragePermission = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val list = mutableListOf<String>()

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.CAMERA)
        }


        // Storage permissions count only up to API 32. On newer versions their check results are
        // ignored, and only the camera can block.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        if (list.isEmpty()) {
            return true
        }

        ActivityCompat.requestPermissions(
            requireActivity(),
            list.toTypedArray(),
            permissionRequestCode
        )
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = InsuranceFormBinding.bind(view)
        bindViews()
        // The handler's only field points back to this fragment, which gives the layout's binding
        // expressions access to it.
        binding?.setInsuranceModel(FormEventHandler())
        binding?.topHeaderBinding?.titleText?.text = getString(R.string.nia_registration_form)
        binding?.sixthEditText?.setText(mainViewModel.repository.firstName)
        binding?.seventhEditText?.setText(mainViewModel.repository.lastName)

        binding?.spinner?.setAdapter(genderAdapter)
        val genderFromApi = mainViewModel.repository.gender

        // Matching ignores case and accepts either the full word or the single letter, so "m" or
        // "MALE" select position 1. Any other value, including an empty one, leaves the spinner's
        // default selection.
        if (genderFromApi.equals("Male", true) || genderFromApi.equals("M", true)) {
            val genderDetails: Gender = Gender(1, genderFromApi)
            genderAdapter?.let {
                it.getPosition(genderDetails)
                binding?.spinner?.setSelection(1)
            }

        } else if (genderFromApi.equals("Female", true) || genderFromApi.equals("F", true)) {
            val genderDetails = Gender(2, genderFromApi)
            genderAdapter?.let {
                it.getPosition(genderDetails)
                binding?.spinner?.setSelection(2)
            }

        } else if (genderFromApi.equals("Other", true) || genderFromApi.equals("O", true)) {
            val genderDetails = Gender(3, genderFromApi)
            genderAdapter?.let {
                it.getPosition(genderDetails)
                binding?.spinner?.setSelection(3)
            }
        }

        // The birth date and the address come from plain preferences, not from repository
        // properties.
        val preference = mainViewModel.repository.prefs.preferences
        val dobVal = preference.getString("dob", "")
        if (!dobVal.isNullOrBlank()) {
            // The stored value may have a time after a space, so only the part before the first
            // space is reformatted; for example "1990-04-12 00:00:00" becomes "1990-04-12" and
            // then "12/04/1990".
            val arr = dobVal.split(" ")
            if (arr.isNotEmpty()) {
                val reformatDateTime = AppUtils.INSTANCE.reformatDate(arr[0], "yyyy-MM-dd", "dd/MM/yyyy")
                binding?.fourthEditText?.setText(reformatDateTime)
            }
        }

        binding?.fifthEditText?.setText(mainViewModel.repository.userEmail)
        binding?.eighthEditText?.setText(mainViewModel.getSessionToken())
        // If the stored address is null, the field is set to an empty string.
        binding?.secondEditText?.setText(preference.getString("address", "") ?: "")
        binding?.ninthEditText?.setText(mainViewModel.repository.pincode)

    }

    inner class FormEventHandler {
        @JvmField
        val fragment: InsuranceFragment = this@InsuranceFragment
    }

}
