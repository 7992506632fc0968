/*
 * Shows a personal-details form. onCreate reads a state label, a district index, a dealer code,
 * three intent strings and a district list from the fragment arguments. onViewCreated binds the
 * layout, forces upper-case input on the text fields, and sets up the spinners and their
 * listeners. If homeViewModel.firstLoad was true at creation, the form is prefilled from
 * HomeViewModel and the header logo is shown; otherwise only the activity's back image gets a
 * click handler. Both view models are activity-scoped, so this fragment shares their state with
 * every other fragment of the same activity.
 */
package com.mitetix.hpGas

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import app.payment.ui.ClickDispatcher2
import com.mitetix.R
import com.mitetix.appu.FragmentFocusListener
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpGasEntryBinding
import com.mitetix.helper.AppUtils
import com.mitetix.hpGas.viewmodel.PersonalDetailViewModel
import com.mitetix.model.Gender
import com.mitetix.model.Salutation
import java.util.Calendar
import java.util.Locale

class PersonalDetailsFragment : PersonalDetailsBaseFragment() {


    var salutationAdapter: ArrayAdapter<Salutation>?=null
    var genderAdapter: ArrayAdapter<Gender>?=null
    var extraText: String?=null
    var state:String?=null
        /**
         * Position selected on fuelTypeSpinner; it is 0 when the DISTRICT argument is absent.
         */
        var district:Int=0
    var dealerCode:String?=null
    val salutations = mutableListOf<Salutation>()
    val genders = mutableListOf<Gender>()
    var districtList = ArrayList<String>()
    var intentData1:String?=null
    var intentData3:String?=null
    var intentData2:String?=null
    var binding: HpGasEntryBinding?=null
    val personalDetailViewModel: PersonalDetailViewModel by activityViewModels()
  val homeViewModel: HomeViewModel by activityViewModels()
    /**
     * The true default is overwritten in onCreate, so the value that counts is firstLoad as it was
     * when the fragment was created.
     */
    var isEditing: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEditing = homeViewModel.firstLoad
        // Each argument falls back to an empty value, so these nullable fields are never null
        // after onCreate.
        state = arguments?.getString("STATE") ?: ""
        district = arguments?.getInt("DISTRICT") ?: 0
        dealerCode = arguments?.getString("DEALERCODE") ?: ""
        intentData2 = arguments?.getString("INTENT_DATA_2") ?: ""
        intentData1 = arguments?.getString("INTENT_DATA_1") ?: ""
        intentData3 = arguments?.getString("INTENT_DATA_3") ?: ""
        districtList = arguments?.getStringArrayList("DISTRICTLIST") ?: arrayListOf()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = HpGasEntryBinding.bind(view)

        // Each assignment replaces the field's whole filter array, so any filters declared in the
        // layout are dropped.
        binding?.stationInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.rateInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.costInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.priceInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.odometerInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.referenceInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.litresInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.quantityInput?.filters = arrayOf(InputFilter.AllCaps())
        binding?.dateInput?.filters = arrayOf(InputFilter.AllCaps())
        val callback = BindingCallback()
        // The layout's binding expressions reach this fragment through the callback's fragment
        // property.
        binding?.setHpGasModel(callback)
        binding?.topHeader?.backButton?.visibility = View.VISIBLE
        binding?.topHeader?.titleText?.text = getString(R.string.tv_personal_details)
        if (isEditing) {
            bindViews()
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
            binding?.stationInput?.setText(homeViewModel.getUserName())
            binding?.costInput?.setText(homeViewModel.getKycStatusRaw())

            // dob is read straight from shared preferences; a missing key becomes "" before it is
            // formatted for display.
            binding?.priceInput?.setText(AppUtils.toDisplayDate(homeViewModel.repository.prefs.preferences.getString("dob","") ?: "",))
            binding?.odometerInput?.setText(homeViewModel.getAddress1())
            binding?.referenceInput?.setText(homeViewModel.getAddress2())

            binding?.quantityInput?.setText(homeViewModel.getCity())
            binding?.tripInput?.setText(homeViewModel.getPincode())

            binding?.dateInput?.setText(homeViewModel.getBannerImage())
            binding?.remarksInput?.setText(homeViewModel.getCustomerIdValue())
        } else {
            activity?.let {
                val ivBack = it.findViewById<AppCompatImageView?>(com.mitetix.R.id.ivBackLpgNewConnection)
                ivBack?.setOnClickListener(ClickDispatcher2(this, 9))
            }
        }

            // With no key listener, typed text is ignored, so this field changes only when code
            // sets it.
            binding?.priceInput?.keyListener = null
        binding?.priceInput?.onFocusChangeListener = FragmentFocusListener(this, 1)

        // state defaults to "", so the label can end up blank rather than keeping its layout text.
        state?.let {
            binding?.labelText?.text = it
        }
        val salutationList = Salutation.getSalutation()
        // The lists are fields that outlive the view, so they are cleared before refilling;
        // otherwise re-creating the view would duplicate the entries.
        salutations.clear()
        salutations.addAll(salutationList)
// Setup spinner adapters
        salutationAdapter = ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown, salutations).apply {
            setDropDownViewResource(R.layout.sample_myspinner)
        }
        binding?.vehicleSpinner?.adapter = salutationAdapter
      if(isEditing)
       {
          // Upper-casing with Locale.ROOT keeps the match independent of the device locale. For
          // example, "mr" becomes "MR" and then matches a salutation named MR.
          val savedSalutation = homeViewModel.getAddressLine2().uppercase(
              Locale.ROOT)
          // The matched salutation's id is used as the spinner position; if nothing matches, the
          // spinner keeps its first item.
          salutationList.find { it.name == savedSalutation }?.id?.let {
              binding?.vehicleSpinner?.setSelection(it)
          }
       }
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.salutation_myspinner_dropdown,
            districtList
        )
        adapter.setDropDownViewResource(R.layout.sample_myspinner)
        binding?.fuelTypeSpinner?.adapter = adapter
        binding?.fuelTypeSpinner?.setSelection(this.district)
        binding?.vehicleSpinner?.onItemSelectedListener =  TitleSpinnerListener(this)
        // This spinner is disabled and has no adapter set here, but it still gets a selection
        // listener.
        binding?.paymentSpinner?.isEnabled = false
        binding?.paymentSpinner?.isClickable = false
        binding?.paymentSpinner?.onItemSelectedListener = SpinnerSelectListener(this)
        binding?.fuelTypeSpinner?.onItemSelectedListener = SpinnerItemListener()
    }

    fun showDatePicker() {
        // Stops the soft keyboard from opening when the field gains focus, since the value comes
        // from the dialog instead.
        binding?.priceInput?.setShowSoftInputOnFocus(false)
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1) // Subtract 1 month from the current date

        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The listener gets both the calendar and the fragment, so it can write the chosen date
        // back.
        val listener = DatePickerListener(calendar, this)

        val dpd = DatePickerDialog(requireActivity(), listener, year, month, day)
        // maxDate is in epoch milliseconds and is computed from the current clock each time the
        // dialog opens.
        dpd.datePicker.maxDate = System.currentTimeMillis() - 568011536000L // 18 years in milliseconds
        dpd.show()
    }
    /**
     * Object handed to setHpGasModel. It holds no state of its own and reaches the fragment
     * through the inner-class outer reference.
     */
    inner class BindingCallback {
        /** The fragment, for the data-binding class that reaches it from this handler. */
        val fragment: PersonalDetailsFragment get() = this@PersonalDetailsFragment
    }
    companion object {

        const val DEFAULT_INDEX = 0

    }
}
