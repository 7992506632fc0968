/*
 * Binds the insurance form layout and its included top header, and handles two clicks: the date
 * field opens a date picker, and the submit button validates every field and passes the values on.
 * Each click reaches onViewClicked through a ClickCallback whose source id selects the branch: 1
 * for the date field, 2 for submit. Dirty flags track pending work. Every invalidation, rebind,
 * pending check and lifecycle owner is also forwarded to topHeaderBinding. Validation posts either
 * a message resource id or 1000 to a LiveData, which observeInOwner hands to a
 * SubmitInsuranceAction built from the captured field values.
 */
package com.mitetix.databinding

import android.app.DatePickerDialog
import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.fastlane.FormDatePickerListener
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.insurance.InsuranceFragment
import com.mitetix.insurance.SubmitInsuranceAction
import java.util.Calendar
import java.util.regex.Pattern

/**
 * The parent's views come from mapBindings slots. Slot 3 holds the included header's binding, and
 * the edit-text slots 5 to 13 follow sViewsWithIds. A null slot would throw at its cast.
 */
class InsuranceFormBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    binding: Array<Any?>
) : InsuranceFormBinding(
    bindingComponent,
    view,
    binding[9] as AppCompatEditText,
    binding[8] as AppCompatEditText,
    binding[13] as AppCompatEditText,
    binding[1] as AppCompatEditText,
    binding[12] as AppCompatEditText,
    binding[10] as AppCompatEditText,
    binding[6] as AppCompatEditText,
    binding[5] as AppCompatEditText,
    binding[11] as AppCompatEditText,
    binding[7] as AppCompatSpinner,
    binding[3] as TopHeaderBinding
), ClickCallback.ClickListener {
    /**
     * Starting at -1 leaves everything pending until the first pass. Bit 0x1 marks a header
     * change, 0x2 a new model, and 0x4 the listener setup.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Slot 2 of the mapped array, taken from the tagged button in the init block.
     */
    val submitButton: AppCompatButton
    val submitCallback: ClickCallback
    val DatePickercallback: ClickCallback

    /**
     * Fourteen slots are mapped, and sIncludes places the top_header binding in slot 3.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds)
    )

    /**
     * Only bit 0x2 is set here, and executeBindings tests 0x4, so the new handler takes effect
     * only when a click reads insuranceModel.
     */
    override fun setInsuranceModel(insuranceModel: InsuranceFragment.FormEventHandler?) {
        this.insuranceModel = insuranceModel
        synchronized(this) {
            mDirtyFlags =
                mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // The date field and the submit button get their callbacks only after invalidateAll sets
        // 0x4.
        if (dirtyFlags and 0x4L != 0L) {
            fourthEditText.setOnClickListener(DatePickercallback)
            this.submitButton.setOnClickListener(this.submitCallback)
        }
        // The included header is rebound on every pass, after this binding's own work.
        ViewDataBinding.executeBindingsOn(topHeaderBinding)
    }

    /**
     * Pending if this binding has flags or the header still has work. The header is queried
     * outside the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return topHeaderBinding.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags =
                0x4L
        }
        topHeaderBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the included header. Any other id is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTopHeaderBinding(`object` as TopHeaderBinding?, fieldId)
        }
        return false
    }

    private fun onChangeTopHeaderBinding(
        TopHeaderBinding: TopHeaderBinding?, fieldId: Int
    ): Boolean {
        // Only fieldId 0 on the header sets 0x1. No branch in executeBindings tests that bit, but
        // it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags =
                    mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * The header receives the same lifecycle owner, so any LiveData it observes follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        topHeaderBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setInsuranceModel(variable as InsuranceFragment.FormEventHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onViewClicked(sourceId: Int, view: View?) {
        // A null insuranceModel makes either click do nothing.
        var inst: InsuranceFragment.FormEventHandler? = null
        when (sourceId) {
            1 -> {
                inst = this.insuranceModel
                if (inst != null) {
                    val fragment: InsuranceFragment = inst.fragment
                    // Starts the picker one month before today. Calendar months count from 0, as
                    // DatePickerDialog expects, and a month of 0 rolls back to 11 in the previous
                    // year.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, -1)
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    val dialog = DatePickerDialog(
                        fragment.requireActivity(),
                        FormDatePickerListener(fragment, 1),
                        year,
                        month,
                        day
                    )
                    // Latest selectable date lies about 18 years before today
                    dialog.datePicker.maxDate = System.currentTimeMillis() - 568025136000L
                    dialog.show()
                }
                return
            }
            2 -> {
                inst = this.insuranceModel
                if (inst != null) {
                    val fragment: InsuranceFragment = inst.fragment
                    // binding!! throws if the fragment's binding is null when submit is clicked.
                    val binding = fragment.binding

                    val firstName = binding!!.sixthEditText.text.toString().trim()
                    val lastName = binding.seventhEditText.text.toString().trim()

                    val genderSelected = binding.spinner.selectedItem.toString()
                    val dob = binding.fourthEditText.text.toString().trim()
                    val email = binding.fifthEditText.text.toString().trim()
                    val phoneNo = binding.eighthEditText.text.toString().trim()
                    val address1 = binding.secondEditText.text.toString().trim()
                    val address2 = binding.thirdEditText.text.toString().trim()
                    val pinCode = binding.ninthEditText.text.toString().trim()
                    val FirstNm = binding.firstEditText.text.toString().trim()
                    // The comparison is exact and case-sensitive: MALE gives M, FEMALE gives F,
                    // and any other spinner text gives T.
                    if (genderSelected!!.equals("MALE")) {
                        fragment.sessionToken = "M"
                    } else if (genderSelected!!.equals("FEMALE")) {
                        fragment.sessionToken = "F"
                    } else {
                        fragment.sessionToken = "T"
                    }

                    // Each preference defaults to an empty string, and the elvis operator also
                    // turns a stored null into an empty string.
                    val Channelpref = fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences
                        .getString("channel", "") ?: ""
                    val Modepref = fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences
                        .getString("mode", "") ?: ""
                    val pref = fragment.homeViewModel.homeRepository.securePrefs.sharedPreferences
                        .getString("PARTNER", "") ?: ""
                    // loginkey and CheckSum each come from a getLoginKey call and are passed as
                    // separate arguments below.
                    val loginkey = fragment.mainViewModel.getLoginKey()
                    val CheckSum = fragment.mainViewModel.getLoginKey()

                    fragment.mainViewModel

                    // Exactly one value is posted: the message id of the first rule that fails,
                    // checked top to bottom.
                    val resLD: MutableLiveData<Int> = MutableLiveData()

                    if (firstName.isEmpty()) {
                        resLD.postValue(R.string.err_first_name)

                    } else if (firstName.length > 40) {
                        resLD.postValue(R.string.first_name_length_should_not_exceed_40)

                    } else if (!Pattern.matches("[a-zA-Z][a-zA-Z ]*", firstName)) {
                        resLD.postValue(R.string.please_enter_a_valid_first_name)

                    } else if (lastName.isEmpty()) {
                        resLD.postValue(R.string.err_last_name)

                    } else if (lastName.length > 40) {
                        resLD.postValue(R.string.last_name_length_should_not_exceed_40)

                    } else if (!Pattern.matches("[a-zA-Z][a-zA-Z ]*", lastName)) {
                        resLD.postValue(R.string.please_enter_a_valid_last_name)

                    } else if (dob.isEmpty()) {
                        resLD.postValue(R.string.err_dob)

                    } else if (email.isEmpty()) {
                        resLD.postValue(R.string.err_email)

                    } else if (!email.isNullOrEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(
                            email
                        ).matches()
                    ) {
                        resLD.postValue(R.string.please_enter_a_valid_email)

                    } else if (phoneNo.isEmpty()) {
                        resLD.postValue(R.string.err_mobile_no)

                    } else if (phoneNo.length != 10) {
                        resLD.postValue(R.string.enter_valid_mob)

                    } else if (!Pattern.matches("^[6789]{1}\\d{9}$", phoneNo.trim())) {
                        resLD.postValue(R.string.enter_valid_mob)

                    } else if (pinCode.isBlank()) {
                        resLD.postValue(R.string.err_pincode)

                    } else if (pinCode.length < 6) {
                        resLD.postValue(R.string.err_valid_pincode)

                    } else if (!Pattern.matches(
                            "([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\s[0-9]{3})",
                            pinCode
                        )
                    ) {
                        resLD.postValue(R.string.please_enter_a_valid_pincode)

                    } else if (FirstNm.isEmpty()) {
                        resLD.postValue(R.string.err_additionalInfo)

                    } else {
                        // 1000 signals that every field passed validation
                        resLD.postValue(1000)
                    }
                    // postValue delivers the result later on the main thread.
                    // SubmitInsuranceAction receives strings captured at click time, so edits made
                    // after the click do not change what it gets.
                    observeInOwner(
                        fragment,
                        resLD,
                        SubmitInsuranceAction(
                            fragment,
                            firstName,
                            lastName,
                            dob,
                            email,
                            phoneNo,
                            address1,
                            address2,
                            pinCode,
                            pref,
                            Channelpref,
                            Modepref,
                            FirstNm,
                            CheckSum,
                            loginkey
                        )
                    )
                }
                return
            }
            else -> {}
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // The top_header layout is included inside root slot 0, and its binding is stored in
            // slot 3.
            sIncludes = ViewDataBinding.IncludedLayouts(14)
            sIncludes.setIncludes(
                0, arrayOf("top_header"), intArrayOf(3), intArrayOf(R.layout.top_header)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.clTop, 4)
            sViewsWithIds.put(R.id.etFirstName, 5)
            sViewsWithIds.put(R.id.etLastName, 6)
            sViewsWithIds.put(R.id.spinner, 7)
            sViewsWithIds.put(R.id.etEmail, 8)
            sViewsWithIds.put(R.id.etMobileNo, 9)
            sViewsWithIds.put(R.id.etAddressFirst, 10)
            sViewsWithIds.put(R.id.etAddressSecond, 11)
            sViewsWithIds.put(R.id.etPincode, 12)
            sViewsWithIds.put(R.id.etAdditionalInfo, 13)
        }
    }

    /**
     * Clears the tags mapBindings used and registers the header as a contained binding, whose
     * changes reach onFieldChange with local id 0. It creates the callbacks with source ids 2
     * (submit) and 1 (date), then calls invalidateAll so the first pass attaches both.
     */
    init {
        fourthEditText.setTag(null as Any?)
        (binding[0] as ConstraintLayout).setTag(null as Any?)
        submitButton = binding[2] as AppCompatButton
        submitButton.setTag(null as Any?)
        setContainedBinding(topHeaderBinding)
        setRootTag(view)
        submitCallback = ClickCallback(this, 2)
        DatePickercallback = ClickCallback(this, 1)

        invalidateAll()
    }
}
