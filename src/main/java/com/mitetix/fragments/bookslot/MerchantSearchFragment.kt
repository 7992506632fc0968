/*
 * Lists merchants and lets the user narrow them by pin code, then opens a slot booking screen for
 * the merchant tapped. Every search runs through searchMerchants, which starts a coroutine in the
 * activity-scoped HomeViewModel and observes a fresh LiveData for its result. That includes the
 * first load with an empty pin code and the reload when the field is cleared. The search button
 * goes through PincodeSearchHandler, which checks the typed text before searching. Each result
 * either fills the list or switches the screen to the error state.
 */
package com.mitetix.fragments.bookslot

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.dashboard.pinCodeMerchantCoroutine
import com.mitetix.databinding.BookSlotBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.bookslot.adapter.MerchantListAdapter
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.DataMerchantListResponse
import com.mitetix.fragments.bookslot.response.demo.serchmerchantbypincode.MerchantLists
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showErrorDialogWithCallback
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class MerchantSearchFragment : HiltMerchantBookSlotFragment(), MerchantListAdapter.MerchantClickCallback {
    lateinit var binding: BookSlotBinding
    private var pincodeHandler: PincodeSearchHandler? = null
    var merchantAdapter: MerchantListAdapter? = null
    private val homeViewModel: HomeViewModel by activityViewModels()
    var merchantList : List<MerchantLists> = listOf()

    companion object {
        const val INITIAL_INDEX: Int = 0
    }

    /**
     * Reverse of the success layout in searchMerchants: hides the list and shows the close icon,
     * footer text and cancel button, for failures and for an empty merchant list.
     */
    private fun showErrorState() = with(binding) {
        slotList.visibility = View.GONE
        closeIcon.visibility = View.VISIBLE
        footerText.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = BookSlotBinding.bind(view)
        createSinglePermissionListener()

        bindViews()
        pincodeHandler = PincodeSearchHandler()
        // Hands the handler to the layout binding so the layout can call onSearchClick on it.
        binding.setBookSlot(pincodeHandler)

        binding.titleText.text = getString(R.string.merchant)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)

        binding.slotList.layoutManager = LinearLayoutManager(requireContext())
        binding.slotList.isNestedScrollingEnabled = false
        merchantAdapter = MerchantListAdapter(requireActivity(), merchantList, this)
        binding.slotList.adapter = merchantAdapter

        searchMerchants("")

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only clearing the field starts a search; a typed pin code waits for the search
                // button.
                if (s?.length == 0) {
                    searchMerchants("")
                }
            }
        })
    }

    inner class PincodeSearchHandler {
        fun onSearchClick(view: View) {
            requireActivity()
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)

            val pincode = binding.searchInput.text.toString()
            // Length 1 to 5 gets a plain error dialog. Length 0 is not caught here and fails the
            // pattern below, so an empty field gets the other dialog.
            if (binding.searchInput.length() in 1..5) {
                showErrorDialog(requireActivity(), getString(R.string.err_valid_pincode))
                return
            }

            // Pin code should be of 6-digits
            val isValidPincode = Pattern.matches("([1-9]{1}[0-9]{5}|[1-9]{1}[0-9]{3}\\s[0-9]{3})", pincode)
            // The pattern accepts six digits not starting with zero, like 560001, or three digits,
            // a space and three digits, like 560 001; 012345 fails. A spaced match is searched
            // with its space kept.
            if (!isValidPincode) {
                showErrorDialogWithCallback(
                    requireActivity(),
                    getString(R.string.please_enter_a_valid_pincode)
                ) {
                    // Emptying the field fires the text watcher, which reloads the list with an
                    // empty pin code.
                    binding.searchInput.setText(null)
                    it.dismiss()
                }
                return
            }

            searchMerchants(pincode)
        }
    }


    /**
     * Each call builds its own LiveData and observer. The coroutine runs in the view model's
     * scope, not the fragment's.
     */
    private fun searchMerchants(pinCode: String) {
        showLoadingDialog()
        val liveData = MutableLiveData<Result2<Response<DataMerchantListResponse>>>()
        homeViewModel.viewModelScope.launch { pinCodeMerchantCoroutine(liveData, homeViewModel, pinCode) }
        observeInOwner(liveData) { result ->
                dismissLoadingDialog()
                // The loading dialog opened at the start is closed for every result, including
                // ones the when ignores.
                when (result) {
                    is Result2.ServerError -> {
                        // Both failure types show the error state and the message, or a generic
                        // text when the message is null or empty.
                        showErrorState()
                        showErrorDialog(
                            requireActivity(),
                            result.message.orEmpty()
                                .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                        )
                    }

                    is Result2.NetworkError -> {
                        showErrorState()
                        showErrorDialog(
                            requireActivity(),
                            result.cause.message.orEmpty()
                                .ifEmpty { getString(R.string.something_went_wrong_try_again) }
                        )
                    }

                    is Result2.Success -> {
                        val response = result.data?.data
                        // A null body leaves the screen as it was, with only the loading dialog
                        // closed.
                        if (response != null) {
                            // A null merchantLists is not counted as empty. It falls to the else
                            // branch and shows a visible list with no rows.
                            if (response.merchantLists?.isEmpty()==true) {
                                showErrorState()
                            }else{
                                binding.slotList.visibility = View.VISIBLE
                                binding.closeIcon.visibility = View.GONE
                                binding.footerText.visibility = View.GONE
                                binding.cancelButton.visibility = View.GONE
                                // Null entries are dropped, so a list of 3 with one null shows 2
                                // rows. The list is replaced, not changed in place, so a new
                                // adapter is built over it.
                                merchantList  = response.merchantLists?.filterNotNull()?:emptyList()
                                merchantAdapter = MerchantListAdapter(requireActivity(), merchantList, this)
                                binding.slotList.adapter = merchantAdapter
                                merchantAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    else -> {}
                }
            }
    }

    /**
     * With a null merchant the booking fragment is still shown, but without arguments.
     */
    override fun onMerchantSelected(merchantLists: MerchantLists?) {
        val bookSlotFragment = BookSlotFragment()
        merchantLists?.let {
            bookSlotFragment.arguments = bundleOf(
                "INTENT_DATA_1" to merchantLists.merchantName,
                "INTENT_DATA_2" to merchantLists.merchantId.toString(),
                "INTENT_DATA_3" to merchantLists.fuelPumpAddress
            )
        }
        showFragment(bookSlotFragment)
    }

}
