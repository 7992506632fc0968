/*
 * Shows and handles a form for adding an address. In onViewCreated it binds the layout, forces
 * caps on the text fields, fills the title spinner and prefills fields from the repository. It
 * also starts a state-list request whose result goes to StateListHandler, and attaches state and
 * district spinner listeners. AddressSubmitter is bound to the layout. Its submit checks the
 * fields in a fixed order and posts the first failing error string id, or 1000, to a fresh
 * SingleLiveEvent observed by AddAddressResultHandler. The view model comes from the host
 * activity's store through the three supplier classes at the end.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.mitetix.R
import com.mitetix.databinding.AddressFormBaseBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.model.Salutation
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.HpLubesGetStateListCoroutine
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.utility.SingleLiveEvent
import com.payu.custombrowser.util.d_2
import kotlinx.coroutines.launch

/**
 * A [Fragment] subclass for adding a new address via forms.
 *
 * Manages the form data input, state selection, district selection, and submission processes.
 */
class AddNewAddressFragment : com.mitetix.lubes.AddNewAddressBaseFragment() {
    /**
     * These start null and are not assigned in this file; the listeners built in onViewCreated
     * receive this fragment and can reach them.
     */
    var selectedState: String? = null
    var selectedDistrict: String? = null
    /**
     * These stay null until an adapter is created for the state or district spinner.
     */
    var stateAdapter: ArrayAdapter<String>? = null
    var districtAdapter: ArrayAdapter<String>? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var salutationAdapter: ArrayAdapter<Salutation>
    /**
     * submit reads every field through this binding, so it only works after onViewCreated has
     * bound the view.
     */
    lateinit var binding: AddressFormBaseBinding

    /**
     * Handles address submission logic.
     *
     * Performs form validation and passes the result to [AddAddressResultHandler].
     */
    inner class AddressSubmitter {
        /**
         * Reads all fields, then the when below reports only the first failed check. With an empty
         * first name and a bad email, only err_first_name is posted. An empty email fails the
         * pattern check before the emptiness check, so it posts err_invalid_email.
         */
        fun submit() {
            val defaultIndex = DEFAULT_INDEX

            val firstName = binding.firstNameField.text.toString()
            val lastName = binding.lastNameField.text.toString()
            val mobile = binding.mobileField.text.toString()
            val email = binding.emailField.text.toString()
            val address1 = binding.addressField.text.toString()
            val state = binding.stateSpinner.selectedItem.toString()
            // If the district spinner has no selection, city is "", and "" passes the Select
            // District check below.
            val city = binding.districtSpinner.selectedItem?.toString() ?: ""
            val zipCode = binding.pincodeField.text.toString()
            val salutation = binding.titleSpinner.selectedItem.toString()
            viewModel
            // Each call makes a new event and registers a new observer for it.
            val errorLiveData = SingleLiveEvent<Int>()
            // The branches are tried top to bottom. If none matches, 1000 is posted in place of a
            // string id.
            when {
                firstName.isEmpty() -> errorLiveData.postValue(R.string.err_first_name)
                lastName.isEmpty() -> errorLiveData.postValue(R.string.err_last_name)
                address1.isEmpty() -> errorLiveData.postValue(R.string.err_add_address)
                !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches() -> errorLiveData.postValue(
                    R.string.err_invalid_email
                )
                zipCode.isEmpty() -> errorLiveData.postValue(R.string.err_pincode)
                // This check only applies to a non-empty mobile number, after characters up to
                // space are trimmed from both ends. An empty number falls through to
                // err_mobile_no.
                mobile.isNotEmpty() && !d_2.q0(mobile.trim { it <= ' ' }) -> errorLiveData.postValue(
                    R.string.err_mobile_no_validate
                )
                mobile.isEmpty() -> errorLiveData.postValue(R.string.err_mobile_no)
                email.isEmpty() -> errorLiveData.postValue(R.string.err_email)
                // The spinner items are compared as text, so any item whose text begins with
                // "Select Title", in any case, counts as no title chosen.
                salutation.startsWith("Select Title", ignoreCase = true) -> errorLiveData.postValue(
                    R.string.err_title
                )
                state.startsWith("Select State",ignoreCase = true)->errorLiveData.postValue(R.string.select_state)
                city.startsWith("Select District",ignoreCase = true)->errorLiveData.postValue(R.string.select_district)
                else -> errorLiveData.postValue(1000)
            }
            // postValue delivers on the main thread later, so the observer registered here, with
            // this fragment as owner, still receives the value.
            observeInOwner(this@AddNewAddressFragment,errorLiveData,AddAddressResultHandler(this@AddNewAddressFragment))
        }
    }

    /**
     * Submit handler bound to the layout.
     */
    lateinit var addressSubmitter: AddressSubmitter

    /**
     * Created on first access from the activity's ViewModelStore, so the instance is shared with
     * the activity; accessing it while detached throws through requireActivity.
     */
    val viewModel: HpLubesViewModel by ViewModelLazy(
        HpLubesViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this),
        ViewModelCreationExtrasSupplier(this)
    )
    /**
     * Emptied and refilled in onViewCreated.
     */
    val salutations = ArrayList<Salutation>()
    /**
     * These lists belong to the fragment rather than its view, so their contents outlive a view
     * recreation unless cleared.
     */
    val stateNames = ArrayList<String>()
    val districtNames = ArrayList<String>()
    val cityNames = ArrayList<String>()
    val itemList: MutableList<Data> = ArrayList()
    val itemListExtra: MutableList<com.mitetix.modelLiveData.regiserUser.model.lubes.addAddress.Data> = ArrayList()
    /**
     * Initializes the fragment configuration.
     *
     * @param savedInstanceState Saved state from previous instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.repository.prefs.preferences.getBoolean(
            "IS_ADD_ADDRESS_CALL_FROM_CONFIRM_ORDER",
            false
        )
    }

    /**
     * Initializes views, binds UI components, and sets up listeners.
     *
     * @param view The fragment's view.
     * @param savedInstanceState Saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the already inflated view; every binding use below and in submit depends on this.
        binding = AddressFormBaseBinding.bind(view)
        // Assigning filters replaces any filters set in the layout, so only AllCaps applies to
        // these fields.
        binding.firstNameField.filters = arrayOf(InputFilter.AllCaps())
        binding.lastNameField.filters = arrayOf(InputFilter.AllCaps())
        binding.emailField.filters = arrayOf(InputFilter.AllCaps())
        binding.addressField.filters = arrayOf(InputFilter.AllCaps())
        binding.cityField.filters = arrayOf(InputFilter.AllCaps())

        // Created before it is handed to the binding as its viewModel variable.
        addressSubmitter = AddressSubmitter()
        binding.setViewModel(addressSubmitter)
        setTitle(0, getString(R.string.title_add_new_address))
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        // Clearing first keeps a recreated view from showing duplicate titles, since the list
        // outlives the view.
        salutations.clear()
        salutations.addAll(Salutation.getSalutation())
        // The adapter shows each Salutation by its toString text.
        salutationAdapter = ArrayAdapter(
            requireContext(),
            R.layout.sample_myspinner_dropdown,
            salutations
        )
        salutationAdapter.setDropDownViewResource(R.layout.sample_myspinner)
        binding.titleSpinner.adapter = salutationAdapter

        showLoadingDialog()
        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()

        // The request runs in viewModelScope, so it is not cancelled with this view. Its result
        // reaches the fragment only through liveData.
        viewModel.viewModelScope.launch { viewModel.HpLubesGetStateListCoroutine(liveData) }
        // Registering after launch loses nothing, because LiveData hands an observer its latest
        // value when it starts observing.
        observeInOwner(this, liveData, StateListHandler(this))

        binding.stateSpinner.onItemSelectedListener = StateSelectionListener(this)

        binding.districtSpinner.onItemSelectedListener = DistrictSpinnerListener(this)

        // The selection index is fixed, so a title like "mrs. x" selects the item at index 2 of
        // the list filled above. Titles matching none of the three prefixes leave the spinner at
        // index 0.
        if (viewModel.repository.title.startsWith("Mr.", ignoreCase = true)) {
            salutationAdapter.getPosition(Salutation(1,viewModel.repository.title))
            binding.titleSpinner.setSelection(1)
        }
        else if (viewModel.repository.title.startsWith("Mrs.", ignoreCase = true)) {
            salutationAdapter.getPosition(Salutation(2,viewModel.repository.title))
            binding.titleSpinner.setSelection(2)
        }
        else if (viewModel.repository.title.startsWith("Ms.", ignoreCase = true)) {
            salutationAdapter.getPosition(Salutation(3,viewModel.repository.title))
            binding.titleSpinner.setSelection(3)
        }
        // setText runs the AllCaps filters set above, so prefilled names and email show in upper
        // case.
        binding.firstNameField.setText(viewModel.repository.getFirstName())
        binding.lastNameField.setText(viewModel.repository.getLastName())
        binding.mobileField.setText(
            viewModel.repository.getUserMobile()
        )
        binding.emailField.setText(viewModel.repository.getUserEmail())
        binding.pincodeField.setText(viewModel.repository.getPincode())

    }

    companion object {
        /**
         * Not read by any code in this file except the unused local in submit.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}

/**
 * Called by ViewModelLazy only on first access to viewModel, so the activity must be attached by
 * then.
 */
class ViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

class ViewModelFactorySupplier(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * Gives the activity's default factory, matching the activity-scoped store.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

class ViewModelCreationExtrasSupplier(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * Gives the activity's default creation extras to the factory.
     */
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
