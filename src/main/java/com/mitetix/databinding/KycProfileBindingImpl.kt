/*
 * Binds the KYC details layout to a click handler from KycPersonalInfoFragment and routes seven
 * view clicks through numbered ClickCallback instances into onViewClicked. mapBindings fills an
 * array of views using the include table and id map in the companion, and the constructor casts
 * those slots into the superclass. A dirty-flag bitmask, changed only while synchronized on the
 * binding, records pending work: invalidateAll sets the bit that makes executeBindings attach the
 * listeners, and setKycModel sets another bit. Clicks 4 and 7 check permissions and the KYC step
 * statuses in the fragment's view model before they launch the camera or pop the back stack.
 */
package com.mitetix.databinding

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.constants.enums.ApprovalStatus
import com.mitetix.constants.enums.VerificationType
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.sideMenu.kyc.submodules.KycPersonalInfoFragment
import com.mitetix.utility.showErrorDialog

/**
 * Each slot of the mapped array is cast to the view type the superclass expects; slot 8 holds the
 * included top_header binding and slot 0 the root layout.
 */
class KycProfileBindingImpl private constructor(
    component: DataBindingComponent?,
    rootView: View,
    bindings: Array<Any?>
) : KycDetailsBinding(
    component, rootView, bindings[7] as AppCompatButton, bindings[6] as AppCompatButton,
    bindings[19] as AppCompatEditText, bindings[15] as AppCompatEditText,
    bindings[23] as AppCompatEditText, bindings[28] as ImageView, bindings[30] as AppCompatImageView,
    bindings[29] as ImageView, bindings[20] as ImageView, bindings[16] as ImageView,
    bindings[24] as ImageView, bindings[4] as ConstraintLayout,
    bindings[8] as TopHeaderBinding, bindings[27] as AppCompatTextView, bindings[31] as TextView,
    bindings[5] as AppCompatImageView, bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView, bindings[3] as AppCompatTextView
), ClickCallback.ClickListener {

    /**
     * 32 is the size of the bindings array; sIncludes and sViewsWithIds tell mapBindings which
     * slot each view or include fills.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, sIncludes, sViewsWithIds))

    /**
     * Starts at -1 so every bit is set before the first pass; bit 1 tracks the header, bit 2 the
     * click handler and bit 4 the listener setup.
     */
    private var dirtyFlags = -1L
    /**
     * Each callback carries its own id, and onViewClicked switches on that id; executeBindings
     * decides which view gets which id.
     */
    private val callback1 = ClickCallback(this, 1)
    private val callback7 = ClickCallback(this, 7)
    private val callback5 = ClickCallback(this, 5)
    private val callback3 = ClickCallback(this, 3)
    private val callback2 = ClickCallback(this, 2)
    private val callback6 = ClickCallback(this, 6)
    private val callback4 = ClickCallback(this, 4)

    /**
     * Clears the tags the layout used for lookup and adopts the included header as a child
     * binding, then marks everything dirty so a first bind is scheduled.
     */
    init {
        acceptButton.tag = null
        cancelButton.tag = null
        rootLayout.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setContainedBinding(topHeader)
        iconTwo.tag = null
        labelOne.tag = null
        labelTwo.tag = null
        labelThree.tag = null
        setRootTag(rootView)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only variable id 4 is accepted; any other id returns false so the caller can offer it
        // elsewhere.
        if (4 != variableId) return false
        setKycModel(value as KycPersonalInfoFragment.ClickHandler?)
        return true
    }

    override fun setKycModel(kycClickHandler: KycPersonalInfoFragment.ClickHandler?) {
        this.mKycModel = kycClickHandler
        // Listeners read mKycModel when a click arrives, so a new handler needs no listener
        // rebinding; bit 2 only flags that a rebind is pending.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun onViewClicked(clickId: Int, root: View) {
        when (clickId) {
            // These clicks are forwarded unchanged and do nothing while the handler is null.
            1, 2, 3, 5, 6 -> mKycModel?.onClick(root)

            4 -> {
                // Click 4 comes from rootLayout; it collects only the permissions that are not
                // granted (0 is PERMISSION_GRANTED).
                val handler = mKycModel ?: return
                val fragment = handler.fragment
                val cameraPermission = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                    "android.permission.CAMERA")
                val writePermission = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                val readPermission = ContextCompat.checkSelfPermission(fragment.requireActivity(),
                    "android.permission.READ_EXTERNAL_STORAGE")
                val permissions = ArrayList<String>()
                if (cameraPermission != 0) {
                    permissions.add("android.permission.CAMERA")
                }
                // Storage permissions are added only on API 32 and below; on newer releases only
                // the camera is checked.
                if (Build.VERSION.SDK_INT <= 32) {
                    if (writePermission != 0) {
                        permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                    }
                    if (readPermission != 0) {
                        permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                    }
                }
                // If anything is missing, the click ends after the request, and the user must tap
                // again once the result arrives under fragment.requestCode.
                if (permissions.isNotEmpty()) {
                    ActivityCompat.requestPermissions(fragment.requireActivity(), permissions.toTypedArray(),
                        fragment.requestCode)
                    return
                }
                val approved = ApprovalStatus.APPROVED
                // Steps are checked in the order mobile, email, vehicle; the first one that is not
                // APPROVED shows its own message and stops, and a step absent from the map gives a
                // null status.
                if (fragment.getViewModel().getKycSteps()[VerificationType.MOBILE.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please verify mobile no.")
                    return
                }
                if (fragment.getViewModel().getKycSteps()[VerificationType.EMAIL.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please verify email id.")
                    return
                }
                if (fragment.getViewModel().getKycSteps()[VerificationType.VEHICLE.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please verify your vehicle no.")
                    return
                }
                // Asks for the front-facing camera through the CAMERA_FACING extra.
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                val previousFile = fragment.selfieFile
                try {
                    val file = fragment.getViewModel().createImageFile(fragment.activity)
                    // photoFile is replaced on every attempt that gets this far, and put back if
                    // no camera app can take the request.
                    fragment.selfieFile = file
                    // getUriForFile throws IllegalArgumentException when no provider with this
                    // authority is declared; only ActivityNotFoundException is caught here.
                    val uri = FileProvider.getUriForFile(fragment.requireContext(),
                        "com.mitetix.provider", file)
                    intent.putExtra("output", uri)
                    // The launcher receives the content URI that the camera writes into, and !!
                    // throws if the fragment has not registered it.
                    fragment.imagePickerLauncher!!.launch(uri)
                } catch (e: ActivityNotFoundException) {
                    // No camera app available
                    fragment.selfieFile = previousFile
                    fragment.activity?.showErrorDialog("No camera app found to capture your selfie.")
                }
            }

            // Click 7 comes from acceptButton; it repeats the three checks of click 4, adds the
            // photo step, and leaves the screen only when all four are approved.
            7 -> {
                val handler = mKycModel ?: return
                val fragment = handler.fragment
                val approved = ApprovalStatus.APPROVED
                if (fragment.getViewModel().getKycSteps()[VerificationType.MOBILE.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please verify mobile no.")
                    return
                }
                if (fragment.getViewModel().getKycSteps()[VerificationType.EMAIL.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please verify email id.")
                    return
                }
                if (fragment.getViewModel().getKycSteps()[VerificationType.VEHICLE.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please verify your vehicle no.")
                    return
                }
                if (fragment.getViewModel().getKycSteps()[VerificationType.PHOTO.type]?.status != approved.value) {
                    fragment.activity?.showErrorDialog("Please capture your selfie first.")
                    return
                }
                fragment.fragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Takes and clears the flags under the lock, so a change that arrives mid-bind is kept for the
     * next pass; listeners attach only while bit 4 is set, and the header is bound either way.
     */
    override fun executeBindings() {
        var flag: Long
        synchronized(this) {
            flag = dirtyFlags
            dirtyFlags = 0
        }
        if ((flag and 4L) != 0L) {
            acceptButton.setOnClickListener(callback7)
            cancelButton.setOnClickListener(callback6)
            rootLayout.setOnClickListener(callback4)
            iconTwo.setOnClickListener(callback5)
            labelOne.setOnClickListener(callback2)
            labelTwo.setOnClickListener(callback1)
            labelThree.setOnClickListener(callback3)
        }
        ViewDataBinding.executeBindingsOn(topHeader)
    }

    /**
     * Assigns rather than ORs, so pending bits 1 and 2 are replaced by 4; the header is
     * invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 4 }
        topHeader.invalidateAll()
        super.requestRebind()
    }

    /**
     * Work is pending if either this binding or the included header has dirty state.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
        }
        return topHeader.hasPendingBindings()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Only local field 0, the included header, is handled; other ids report no change.
            0 -> onChangeTopHeader(`object` as TopHeaderBinding?, fieldId)
            else -> false
        }
    }

    private fun onChangeTopHeader(objectValue: TopHeaderBinding?, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) sets bit 1; specific field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        }
        return false
    }

    /**
     * Passes the same owner to the header so both bindings observe under one lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        topHeader.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        @JvmStatic
        private val sIncludes = ViewDataBinding.IncludedLayouts(32).apply {
            // Root slot 0 includes top_header into binding slot 8.
            setIncludes(0, arrayOf("top_header"), intArrayOf(8), intArrayOf(R.layout.top_header))
        }
        @JvmStatic
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.progressBar, 9)
            put(R.id.clPersonalDetails, 10)
            put(R.id.tv_Name, 11)
            put(R.id.et_UserName, 12)
            put(R.id.viewName, 13)
            put(R.id.tv_MobileNo, 14)
            put(R.id.et_ShowMobNo, 15)
            put(R.id.ivTickMobile, 16)
            put(R.id.viewSecond, 17)
            put(R.id.tv_EmaiId, 18)
            put(R.id.et_ShowEmail, 19)
            put(R.id.ivTickEmail, 20)
            put(R.id.viewThird, 21)
            put(R.id.tv_VehicleNo, 22)
            put(R.id.et_ShowVehicleNo, 23)
            put(R.id.ivTickVehicleNo, 24)
            put(R.id.viewFourth, 25)
            put(R.id.llCaptureImage, 26)
            put(R.id.tvCaptureSelfie, 27)
            put(R.id.icUploadUIconCaptureSelfie, 28)
            put(R.id.ivTickCaptureSelfie, 29)
            put(R.id.ivCaptureImage, 30)
            put(R.id.tvImageName, 31)
        }
    }
}
