/*
 * Binds the edit-profile layout to an EditProfileFragment.ActionHandler. Clicks on the profile
 * image, the date field and the save button become a camera/gallery prompt, a date picker and a
 * validated profile submission. The secondary constructor builds the view array with mapBindings
 * from the static include and id tables, the primary constructor hands chosen slots to
 * EditProfileBinding, and init wires three ClickCallback objects that all route back to
 * onViewClicked by id. One mDirtyFlags bit field, guarded by synchronized(this), records pending
 * work; executeBindings consumes it and then runs the included header's bindings. Clicks do
 * nothing until setEditProfile or setVariable supplies a handler.
 */
package com.mitetix.databinding

import android.app.AlertDialog
import android.os.Build
import android.util.Patterns
import android.util.SparseIntArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.mitetix.BR
import com.mitetix.R
import com.mitetix.editprofile.DialogClickHandler
import com.mitetix.editprofile.EditProfileFragment
import com.mitetix.editprofile.ProfileUpdateCallback
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.helper.AppUtils
import com.mitetix.utility.SingleLiveEvent
import java.util.regex.Pattern

class FragmentEditProfileBinding private constructor(
    component: androidx.databinding.DataBindingComponent?,
    view: android.view.View,
    os: Array<Any?>
) : EditProfileBinding(component, view, os[32] as androidx.appcompat.widget.AppCompatSpinner?, os[25] as com.google.android.material.textfield.TextInputEditText?, os[27] as com.google.android.material.textfield.TextInputEditText?, os[2] as com.google.android.material.textfield.TextInputEditText?, os[17] as com.google.android.material.textfield.TextInputEditText?, os[23] as com.google.android.material.textfield.TextInputEditText?, os[9] as com.google.android.material.textfield.TextInputEditText?, os[11] as com.google.android.material.textfield.TextInputEditText?, os[13] as com.google.android.material.textfield.TextInputEditText?, os[35] as androidx.appcompat.widget.AppCompatEditText?, os[19] as com.google.android.material.textfield.TextInputEditText?, os[21] as androidx.appcompat.widget.AppCompatSpinner?, os[1] as de.hdodenhof.circleimageview.CircleImageView?, os[6] as androidx.appcompat.widget.AppCompatSpinner?, os[3] as androidx.appcompat.widget.AppCompatButton?, os[29] as androidx.appcompat.widget.AppCompatSpinner?, os[4] as TopHeaderBinding?), ClickCallback.ClickListener2 {

    /**
     * Bit field of pending work: 0x1 means the header changed, 0x2 the handler was replaced and
     * 0x4 the click listeners must be attached. Starting at -1 sets every bit until invalidateAll
     * in init narrows it to 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Each callback carries the id onViewClicked switches on: 3 for save, 1 for photo and 2 for
     * the date field.
     */
    private val mCallbackSave: ClickCallback
    private val mCallbackPhoto: ClickCallback
    private val mCallbackDob: ClickCallback

    /**
     * Used at inflation: mapBindings fills a 41-slot array, indexes 0 to 40. Slot 0 is the root,
     * slot 4 the included header, and 5 to 40 come from sViewsWithIds.
     */
    constructor(view: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(
        bindingComponent, view, mapBindings(
            bindingComponent,
            view,
            41,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        // Clears the binding tags through which mapBindings located these views; setRootTag then
        // links the root view back to this binding.
        phoneInput.setTag(null)
        profileImage.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        saveButton.setTag(null)

        // Registers the includedLayout as local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.includedLayout)
        setRootTag(view)
        // listeners
        mCallbackSave = ClickCallback(this, 3)
        mCallbackPhoto = ClickCallback(this, 1)
        mCallbackDob = ClickCallback(this, 2)
        // Must run after the callbacks are created, because the rebind it requests attaches them
        // as listeners.
        invalidateAll()
    }

    /**
     * Pending if this binding or the included includedLayout still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // The header is checked after the lock is released; pending work in either this binding or
        // the header makes the result true.
        if (this.includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only the listener bit is set, and the includedLayout is invalidated separately.
            mDirtyFlags = 0x4L
        }
        // Invalidating the header keeps its state in step with this binding, and requestRebind
        // schedules executeBindings.
        this.includedLayout.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Only slot 0, the header, is observed; any other id returns false, so that change
            // requests no rebind.
            0 -> return onFieldChangeToolbar(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    private fun onFieldChangeToolbar(includedLayout: TopHeaderBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            // Any change in the includedLayout marks this binding dirty with 0x1.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                // Bit 0x1 is not tested in executeBindings; the header is rebound there through
                // executeBindingsOn whatever the flags say.
                return true
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        // Passed on so the includedLayout's own observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    override fun onViewClicked(viewId: Int, view: android.view.View?) {
        // Each branch reads editProfile at click time, so a click that arrives while no handler is
        // set does nothing.
        when (viewId) {
            1->{
                val viewModel = editProfile
                if (viewModel != null) {
                    val fragment = viewModel.fragment
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is
                    // held, so any non-zero result below adds that permission to the request list.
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
                    // storage permissions are only requested up to API 32
                    if (Build.VERSION.SDK_INT <= 32) {
                        // On API 33 and above only the camera counts; on API 34 with the camera
                        // granted, for example, the list stays empty and the dialog opens.
                        if (writePermission != 0) {
                            permissions.add("android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                        if (readPermission != 0) {
                            permissions.add("android.permission.READ_EXTERNAL_STORAGE")
                        }
                    }
                    val granted: Boolean
                    // When something is missing, the request goes out with code 105 and this
                    // branch does not show the dialog on that tap.
                    if (permissions.isNotEmpty()) {
                        ActivityCompat.requestPermissions(fragment.requireActivity(), permissions.toTypedArray(), 105)
                        granted = false
                    } else {
                        granted = true
                    }
                    if (granted) {
                        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
                        val builder = AlertDialog.Builder(fragment.activity)
                        builder.setTitle("Add Photo!")
                        // DialogClickHandler receives this same items array and the fragment, so
                        // the item order here is the order it sees.
                        builder.setItems(items, DialogClickHandler(0, items, fragment))
                        builder.show()
                    }
                }
            }
            2->{
                val viewModel = editProfile
                if (viewModel != null) {
                    // Branch 2 comes from phoneInput, the view executeBindings gives mCallbackDob.
                    viewModel.fragment.showDatePicker()
                }
            }
            3->{
                val viewModel = editProfile
                if (viewModel != null) {
                    // Values are read from the fragment's own binding, not this instance's fields.
                    // Each local name is the role under which the value reaches
                    // ProfileUpdateCallback; for example, stateInput's text is passed as
                    // firstname.
                    val first = viewModel.fragment

                    // Each spinner falls back to an empty string when nothing is selected, so the
                    // comparisons below see "" rather than null.
                    val title = first.binding.spinnerThree.selectedItem?.toString() ?: ""
                    val addressOne = first.binding.nameInput.text.toString()
                    val firstname = first.binding.stateInput.text.toString()
                    val lastname = first.binding.pinInput.text.toString()
                    var dob = first.binding.phoneInput.text.toString()
                    val pincode = first.binding.vehicleInput.text.toString()
                    val gender = first.binding.spinnerTwo.selectedItem?.toString() ?: ""
                    val emailId = first.binding.addressInput.text.toString()
                    val state = first.binding.spinnerFour.selectedItem?.toString() ?: ""
                    if (dob.isNotEmpty()) {
                        // Converts the picked date for submission, so 05-03-1990 becomes
                        // 1990-03-05; an empty date stays empty and is caught by the err_dob
                        // check.
                        dob = AppUtils.INSTANCE.reformatDate(dob, "dd-MM-yyyy", "yyyy-MM-dd")
                    }
                    // Runs before validation, so the keyboard is hidden whether or not the checks
                    // pass.
                    AppUtils.hideKeyboard(first.requireActivity(), first.view)
                    // Validation
                    val result = SingleLiveEvent<Int>()
                    // Checks run in order and only the first failure posts its message id; if all
                    // pass, 1000 is posted. The observer attached through observeInOwner is
                    // created with ProfileUpdateCallback and the collected values, and receives
                    // that one id.
                    if (firstname.isEmpty()) {
                        result.postValue(R.string.err_first_name)
                    } else if (lastname.isEmpty()) {
                        result.postValue(R.string.err_last_name)
                    } else if (dob.isEmpty()) {
                        result.postValue(R.string.err_dob)
                    } else if (pincode.isEmpty()) {
                        result.postValue(R.string.err_pincode)
                    } else if (pincode.length < 6) {
                        result.postValue(R.string.err_valid_pincode)
                    } else if (!Pattern.matches("([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\s[0-9]{3})", pincode)) {
                        result.postValue(R.string.please_enter_a_valid_pincode)
                    } else if (gender.equals("Select Gender", ignoreCase = true)) {
                        result.postValue(R.string.err_gender)
                    } else if (state == "0") {
                        result.postValue(R.string.err_state)
                    } else if (title.equals("Select Title", ignoreCase = true)) {
                        result.postValue(R.string.err_title)
                    } else if (emailId.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                        result.postValue(R.string.err_invalid_email)
                    } else {
                        // all fields valid
                        result.postValue(1000)
                    }
                    // observer
                    first.observeInOwner(result, ProfileUpdateCallback(first, firstname, lastname, dob, pincode, emailId, addressOne))
                }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only 0x4 leads to view work here; the 0x2 set by setEditProfile needs none, since the
        // callbacks read editProfile when clicked.
        if (dirtyFlags and 0x4L != 0L) {
            this.phoneInput.setOnClickListener(this.mCallbackDob)
            this.profileImage.setOnClickListener(this.mCallbackPhoto)
            this.saveButton.setOnClickListener(this.mCallbackSave)
        }
        // The includedLayout runs its own bindings after this layout's.
        ViewDataBinding.executeBindingsOn(this.includedLayout)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            // Id 4 is the editProfile variable, the same id setEditProfile notifies; returning
            // false tells the caller this layout has no such variable.
            4 -> {
                setEditProfile(variable as EditProfileFragment.ActionHandler?)
                true
            }
            else -> false
        }
    }

    override fun setEditProfile(editProfile: EditProfileFragment.ActionHandler?) {
        // The handler is stored before the flag and notification, so the next rebind and any
        // listeners see the new value.
        this.mEditProfile = editProfile
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(41)
            // Entry 0 of the include table is the root layout, which holds top_header in slot 4,
            // the slot the constructor casts to TopHeaderBinding.
            sIncludes.setIncludes(
                0, arrayOf("top_header"), intArrayOf(4), intArrayOf(R.layout.top_header)
            )
            sViewsWithIds = SparseIntArray()
            // Each id maps to its slot in the array the constructor casts from, so changing a slot
            // number here means changing the matching os[] index too, for example stateInput at
            // os[9].
            sViewsWithIds.put(R.id.tv_Title, 5)
            // Ids start at slot 5: slots 0 to 3 hold the views init clears tags on, and slot 4
            // holds the include.
            sViewsWithIds.put(R.id.salutationDropdown, 6)
            sViewsWithIds.put(R.id.view_One, 7)
            sViewsWithIds.put(R.id.tl_FirstName, 8)
            sViewsWithIds.put(R.id.et_Firstname, 9)
            sViewsWithIds.put(R.id.tl_LastName, 10)
            sViewsWithIds.put(R.id.et_Lastname, 11)
            sViewsWithIds.put(R.id.tl_MobileNO, 12)
            sViewsWithIds.put(R.id.et_MobileNo, 13)
            sViewsWithIds.put(R.id.layout_DOB_Holder, 14)
            sViewsWithIds.put(R.id.layout_DOB, 15)
            sViewsWithIds.put(R.id.tl_EmailId, 16)
            sViewsWithIds.put(R.id.et_EmailID, 17)
            sViewsWithIds.put(R.id.tl_Vehicle_Number, 18)
            sViewsWithIds.put(R.id.et_VehicleNo, 19)
            sViewsWithIds.put(R.id.tv_Gender, 20)
            sViewsWithIds.put(R.id.genderDropdown, 21)
            sViewsWithIds.put(R.id.tl_fastag_Number, 22)
            sViewsWithIds.put(R.id.et_fastag, 23)
            sViewsWithIds.put(R.id.tl_Address_One, 24)
            sViewsWithIds.put(R.id.et_AddressOne, 25)
            sViewsWithIds.put(R.id.tl_Address_Two, 26)
            sViewsWithIds.put(R.id.et_AddressTwo, 27)
            sViewsWithIds.put(R.id.tv_State, 28)
            sViewsWithIds.put(R.id.stateDropdown, 29)
            sViewsWithIds.put(R.id.view_Three, 30)
            sViewsWithIds.put(R.id.tv_District, 31)
            sViewsWithIds.put(R.id.districtDropdown, 32)
            sViewsWithIds.put(R.id.view_Four, 33)
            sViewsWithIds.put(R.id.tv_Pincode, 34)
            sViewsWithIds.put(R.id.et_Pincode, 35)
            sViewsWithIds.put(R.id.tl_Cards, 36)
            sViewsWithIds.put(R.id.et_cards, 37)
            sViewsWithIds.put(R.id.guideline, 38)
            sViewsWithIds.put(R.id.guidelineOne, 39)
            // Slot 40 is the highest index, which is why mapBindings is given a size of 41.
            sViewsWithIds.put(R.id.guidelineTwo, 40)
        }
    }
}
