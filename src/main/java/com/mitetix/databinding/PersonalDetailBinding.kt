/*
 * Binds the personal-details form to a PersonalDetailsFragment.BindingCallback and handles its two
 * clicks: one opens the fragment's date picker, and the other collects every input into an
 * LpgKycModel and validates it. The constructor fills a 44-slot view array, attaches the included
 * top header, and calls invalidateAll. That call sets dirty bit 4, which makes the next
 * executeBindings attach both ClickCallbacks. Clicks come back through onViewClicked with the
 * callback's id, so ids 1 and 2 must match the ids passed when the callbacks are built. Validation
 * posts one value into a new LiveData, and KycSuccessHandler then observes it on the fragment.
 */
package com.mitetix.databinding

import android.util.Patterns
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.helper.AppUtils
import com.mitetix.hpGas.KycSuccessHandler
import com.mitetix.hpGas.PersonalDetailsFragment
import com.mitetix.hpGas.viewmodel.PersonalDetailViewModel
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.newConnectionRequest.LpgKycModel
import com.google.android.material.textfield.TextInputEditText

/**
 * Each superclass argument is cast out of the os array by slot index. The indices come from
 * sViewsWithIds and the include table: slot 3 holds the included top header binding and slot 0
 * holds the root ConstraintLayout.
 */
class PersonalDetailBinding private constructor(
  component: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : HpGasEntryBinding(
  component, view,
  os[32] as AppCompatSpinner?, os[24] as TextInputEditText?, os[30] as TextInputEditText?, os[1] as TextInputEditText?,
  os[40] as TextInputEditText?, os[11] as TextInputEditText?, os[22] as TextInputEditText?, os[28] as TextInputEditText?,
  os[15] as TextInputEditText?, os[13] as TextInputEditText?, os[38] as TextInputEditText?, os[26] as TextInputEditText?,
  os[18] as AppCompatSpinner?, os[2] as AppCompatButton?, os[8] as AppCompatSpinner?, os[3] as TopHeaderBinding?,
  os[35] as AppCompatTextView?, os[42] as TextInputEditText?
), ClickCallback.ClickListener {

  /**
   * Bit flags for pending rebind work: 0x1 means the top header changed, 0x2 means the model was
   * set, and 0x4 means a full invalidation. The starting value -1 marks everything dirty until
   * invalidateAll narrows it to 4.
   */
  @JvmField
  var _dirtyFlags: Long = -1L

  /**
   * Callback with id 2; onViewClicked runs validation and submission for it.
   */
  @JvmField
  val submitCallback: ClickCallback

  /**
   * Callback with id 1; onViewClicked opens the date picker for it.
   */
  @JvmField
  val backCallback: ClickCallback

  init {
    // Clears the tags on the views that mapBindings found, including the root below.
    this.priceInput.setTag(null)
    this.saveButton.setTag(null)
    (os[0] as ConstraintLayout).setTag(null)
    // Registers the included header so its bindings run with this one and its changes arrive here
    // as local field 0.
    setContainedBinding(this.topHeader)
    setRootTag(view)
    // Both callbacks must exist before invalidateAll, because the rebind it requests attaches them
    // as click listeners.
    this.submitCallback = ClickCallback(this, 2)
    this.backCallback = ClickCallback(this, 1)
    invalidateAll()
  }

  constructor(viewRoot: View, bindingComponent: DataBindingComponent?) : this(
    component = bindingComponent, view = viewRoot, os = ViewDataBinding.mapBindings(
      bindingComponent,
      viewRoot, 44, sIncludes, sViewsWithIds
    )
  )

  public override fun executeBindings() {
    // Flags are read and reset under the lock, so any flag set by another thread during this pass
    // is kept for the next pass.
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = _dirtyFlags
      _dirtyFlags = 0
    }
    // Only a full invalidation (bit 4) attaches listeners. Setting the model (0x2) or a header
    // change (0x1) leaves them as they are, which is enough because the callbacks read hpGasModel
    // at click time.
    if (dirtyFlags and 4L != 0L) {
      this.priceInput.setOnClickListener(this.backCallback)
      this.saveButton.setOnClickListener(this.submitCallback)
    }
    // The included header is rebound on every pass, whatever the dirty bits are.
    ViewDataBinding.executeBindingsOn(this.topHeader)
  }

  override fun invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 4L
    }
    // The header is invalidated as well, so a full rebind refreshes both bindings.
    this.topHeader.invalidateAll()
    requestRebind()
  }

  /**
   * Reports pending work if this binding has any dirty bit set or the header has pending bindings
   * of its own.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (_dirtyFlags != 0L) {
        return true
      }
    }
    if (this.topHeader.hasPendingBindings()) {
      return true
    }
    return false
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    when (localFieldId) {
    // Local field 0 is the included top header registered in init; any other id is ignored.
    0 -> return onChangeObjectContainerTopHeader((`object`) as TopHeaderBinding?, fieldId)
    }
    return false
  }

  private fun onChangeObjectContainerTopHeader(
    ObjectContainerTopHeader: TopHeaderBinding?,
    fieldId: Int
  ): Boolean {
    // Only field id 0 from the header sets bit 0x1 and returns true; any other field id returns
    // false without marking anything.
    when (fieldId) {
      0 -> {
        synchronized(this) {
          _dirtyFlags = _dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
    super.setLifecycleOwner(lifecycleOwner)
    this.topHeader.setLifecycleOwner(lifecycleOwner)
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    // Variable id 4 is the only one accepted; for any other id nothing is stored and the method
    // returns false.
    if (4 == variableId) {
      setHpGasModel(variable as PersonalDetailsFragment.BindingCallback?) 
    }
    else  {
      variableSet = false
    }
    return variableSet
  }

  override fun setHpGasModel(hpGasModel: PersonalDetailsFragment.BindingCallback?)  {
    this.hpGasModel = hpGasModel
    synchronized(this) {
      _dirtyFlags = _dirtyFlags or 0x2L
    }
    // Bit 0x2 leads to no listener change in executeBindings beyond the header pass, because
    // clicks read the model lazily.
    notifyPropertyChanged(4)
    super.requestRebind()
  }

  override fun onViewClicked(sourceId: Int, callbackArg_0: View) {
    // The model is read at click time, and a null model makes both clicks do nothing.
    val hpGasModel = this.hpGasModel
    if (sourceId == 1)  {
      hpGasModel?.fragment?.showDatePicker()
    }
    else if (sourceId == 2)  {
      if (hpGasModel != null) {
                val fragment = hpGasModel.fragment
                // The fragment's binding must still be set, because binding!! throws if it has
                // been cleared.
                val binding = fragment.binding!!

                // Spinner selections fall back to an empty string when nothing is selected, and
                // missing fragment values also become empty, so none of these fields reaches the
                // model as null. The date text is passed with dd-MM-yyyy as the source pattern and
                // yyyy-MM-dd as the target.
                val lpgKycModel = LpgKycModel(
                    (binding.vehicleSpinner.selectedItem ?: "").toString(),
                    binding.stationInput.text.toString(),
                    binding.rateInput.text.toString(),
                    binding.costInput.text.toString(),
                    AppUtils.INSTANCE.reformatDate(
                        binding.priceInput.text.toString(),
                        "dd-MM-yyyy",
                        "yyyy-MM-dd"
                    ),
                    (binding.paymentSpinner.selectedItem ?: "").toString(),
                    binding.notesInput.text.toString(),
                    binding.odometerInput.text.toString(),
                    binding.referenceInput.text.toString(),
                    binding.litresInput.text.toString(),
                    binding.quantityInput.text.toString(),
                    fragment.intentData2 ?: "",
                    fragment.state ?: "",
                    binding.tripInput.text.toString(),
                    binding.dateInput.text.toString(),
                    binding.remarksInput.text.toString(),
                    fragment.intentData1 ?: "",
                    fragment.dealerCode ?: "",
                    "001",
                    "H"
                )
                // Position 0 of vehicleSpinner counts as no choice. mobno is read from the same
                // input that fills the model, so both hold the same text.
                val titleIndex = binding.vehicleSpinner.selectedItemPosition
                val mobno = binding.remarksInput.text.toString()
                // initializes the fragment's lazily created view model
                fragment.personalDetailViewModel

                // The checks read values back from the built model, so they test exactly what
                // would be handed to KycSuccessHandler, including the reformatted date.
                val firstName = lpgKycModel.firstName
                val lastName = lpgKycModel.lastName
                val dob = lpgKycModel.dateOfBirth
                val houseNo = lpgKycModel.houseNumber
                val cityTown = lpgKycModel.cityTown
                val pincode = lpgKycModel.pincode
                val emailLD = lpgKycModel.emailId

                // A new LiveData is created on each click and receives exactly one value: the
                // string resource of the first failed check, or 1000 when every check passes.
                val validationResult = MutableLiveData<Int>()
                // The branches are tried in order and the first match wins. For example, a spinner
                // at position 0 gives err_title even when every text field is empty.
                when {
                    titleIndex == 0  -> {
                        validationResult.postValue(R.string.err_title)
                    }

                    firstName.isEmpty()   -> {
                        validationResult.postValue(R.string.err_first_name)
                    }

                    lastName.isEmpty()    -> {
                        validationResult.postValue(R.string.err_last_name)
                    }

                    dob.isEmpty()   -> {
                        validationResult.postValue(R.string.err_dob)
                    }

                    houseNo.isEmpty()       -> {
                        validationResult.postValue(R.string.err_house_no)
                    }

                    houseNo.isEmpty()       -> {
                        validationResult.postValue(R.string.err_house_no)
                    }

                    cityTown.isEmpty()       -> {
                        validationResult.postValue(R.string.err_city_required)
                    }

                    // City is trimmed of spaces and control characters only for this length check.
                    // The empty check above uses the untrimmed text, so a city made only of spaces
                    // passes that check and reaches this one.
                    !PersonalDetailViewModel.hasMinLength4(cityTown.trim { it <= ' ' })       -> {
                        validationResult.postValue(R.string.err_city_length)
                    }

                    pincode.isEmpty()       -> {
                        validationResult.postValue(R.string.err_pincode)
                    }

                    // A leading zero is rejected before the length check, so 012345 gives
                    // invalid_pin rather than err_valid_pincode.
                    pincode.startsWith("0")       -> {
                        validationResult.postValue(R.string.invalid_pin)
                    }

                    !PersonalDetailViewModel.hasMinLength6(pincode.trim { it <= ' ' })  -> {
                        validationResult.postValue(R.string.err_valid_pincode)
                    }

                    emailLD.isEmpty()       -> {
                        validationResult.postValue(R.string.err_email)
                    }

                    // The email must match the platform's EMAIL_ADDRESS pattern once it is known
                    // to be non-empty.
                    !Patterns.EMAIL_ADDRESS.matcher(emailLD).matches() -> {
                        validationResult.postValue(R.string.err_invalid_email)
                    }

                    mobno.isEmpty()       -> {
                        validationResult.postValue(R.string.please_enter_the_mobile_number)
                    }

                    !com.payu.custombrowser.util.d_2.q0(mobno) -> {
                        validationResult.postValue(R.string.please_enter_the_valid_mobile_number_with_ten_digits)
                    }

                    else -> {
                        // Reached only when every earlier branch fails to match.
                        validationResult.postValue(1000)
                    }
                }
                // Passes the result and the model it was built from to KycSuccessHandler.
                // postValue sets the value through a main-thread post, so the value is not yet set
                // when this registration runs.
                fragment.observeInOwner(
                    liveData = validationResult,
                    onChanged = KycSuccessHandler(fragment,lpgKycModel)
                )
            }
    }
  }
  companion object  {
    /**
     * Maps the included top_header layout to slot 3 of the 44-slot array that mapBindings fills in
     * the secondary constructor.
     */
    @JvmField
    val sIncludes : ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(44)
    @JvmField
    val sViewsWithIds : SparseIntArray = SparseIntArray()
    init  {
      sIncludes.setIncludes(0, 
            arrayOf("top_header"),
            intArrayOf(3),
            intArrayOf(R.layout.top_header))
        sViewsWithIds.put(R.id.tv_Mandatory_FieldInfo, 4)
        sViewsWithIds.put(R.id.tv_Personal_details, 5)
        sViewsWithIds.put(R.id.view_One, 6)
        sViewsWithIds.put(R.id.tv_Title, 7)
        sViewsWithIds.put(R.id.vehicleSpinner, 8)
        sViewsWithIds.put(R.id.view_TWO, 9)
        sViewsWithIds.put(R.id.firstName_layout, 10)
        sViewsWithIds.put(R.id.et_Firstname, 11)
        sViewsWithIds.put(R.id.middleName_layout, 12)
        sViewsWithIds.put(R.id.et_Middlename, 13)
        sViewsWithIds.put(R.id.lastName_layout, 14)
        sViewsWithIds.put(R.id.et_Lastname, 15)
        sViewsWithIds.put(R.id.fl_DOBContainer, 16)
        sViewsWithIds.put(R.id.tv_Gender, 17)
        sViewsWithIds.put(R.id.paymentSpinner, 18)
        sViewsWithIds.put(R.id.view_Three, 19)
        sViewsWithIds.put(R.id.tv_ContactInfo, 20)
        sViewsWithIds.put(R.id.houseno_Layout, 21)
        sViewsWithIds.put(R.id.et_House_No, 22)
        sViewsWithIds.put(R.id.buildingno_Layout, 23)
        sViewsWithIds.put(R.id.et_Building_No, 24)
        sViewsWithIds.put(R.id.streetName_Layout, 25)
        sViewsWithIds.put(R.id.et_StreetName, 26)
        sViewsWithIds.put(R.id.landmark_Layout, 27)
        sViewsWithIds.put(R.id.et_Landmark, 28)
        sViewsWithIds.put(R.id.city_Layout, 29)
        sViewsWithIds.put(R.id.et_CityTown, 30)
        sViewsWithIds.put(R.id.tv_District, 31)
        sViewsWithIds.put(R.id.districtDropdown, 32)
        sViewsWithIds.put(R.id.view_Four, 33)
        sViewsWithIds.put(R.id.tv_State, 34)
        sViewsWithIds.put(R.id.tv_DiplayState, 35)
        sViewsWithIds.put(R.id.view_Six, 36)
        sViewsWithIds.put(R.id.pincode_layout, 37)
        sViewsWithIds.put(R.id.et_Pincode, 38)
        sViewsWithIds.put(R.id.email_Id_layout, 39)
        sViewsWithIds.put(R.id.et_EmailID, 40)
        sViewsWithIds.put(R.id.tv_Mobile, 41)
        sViewsWithIds.put(R.id.tv_Mob_No, 42)
        sViewsWithIds.put(R.id.view_Seven, 43)
    }
  }
}
