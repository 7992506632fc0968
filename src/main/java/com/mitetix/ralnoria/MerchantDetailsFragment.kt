/*
 * Shows one merchant's details and lets the user pick one of its store items from a dropdown.
 * onCreate reads the merchant and terminal id from the fragment arguments, so they are set before
 * onViewCreated fills the header texts and the dropdown adapter. Picking an item stores it in
 * selectedItem, hides the keyboard and enables the negative button. ClickMarker, set on the
 * binding, hands the fragment, the activity-scoped PaymentsViewModel and these current values to
 * the layout's click handlers.
 */
package com.mitetix.ralnoria

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.databinding.RalnoRiaBinding
import com.mitetix.net.response.Merchant
import com.mitetix.net.response.StoreItemsItem
import com.mitetix.paybyqr.PaymentsViewModel

class MerchantDetailsFragment : Hilt_MerchantDetailsFragment() {

    /**
     * Null when the arguments carry no merchant; every use then falls through its safe call,
     * leaving the header texts and dropdown unset.
     */
    private var merchant: Merchant? = null
    private var terminalId: String? = null

    var binding: RalnoRiaBinding? = null

    private var selectedItem: StoreItemsItem? = null

    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments and is not
     * created for this screen alone.
     */
    private val paymentsViewModel: PaymentsViewModel by activityViewModels()

    companion object {

        const val DEFAULT_ZERO = 0

        // Declared as an extension inside the companion, so it can reach the fragment's private
        // fields; position must be an index into merchant.storeItems. A null merchant or item list
        // leaves selectedItem null, so the keyboard stays open and the button is not enabled.
        fun MerchantDetailsFragment.selectStoreItem(position: Int) {
            selectedItem = merchant?.storeItems?.get(position)
            selectedItem?.let {
                // Hide the keyboard once a store item is picked
                activity?.let { currentActivity ->
                    val imm = currentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentActivity.currentFocus?.windowToken, DEFAULT_ZERO)
                }
                binding?.negativeButton?.isEnabled = true
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        merchant = arguments?.getParcelable("com.paytm.hppay.constants.PARCELABLE_DATA")
        terminalId = arguments?.getString("com.paytm.hppay.constants.EXTRA_TERMINAL_ID")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RalnoRiaBinding.bind(view)
        bindViews()
        binding?.ralnoRia = ClickMarker()
        binding?.includedHeader?.headerTitle?.text = getString(R.string.tv_tone_tag_title)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        binding?.toneInput?.onItemClickListener = AdapterView.OnItemClickListener { p0, _, p2, _ ->
            val picked = p0.getItemAtPosition(p2)
            // The click gives an adapter position, so the picked object is matched back by
            // identity (===) to find its index in merchant.storeItems; if storeItems is null, 0 is
            // passed and selectStoreItem finds no list.
            selectStoreItem(merchant?.storeItems?.indexOfFirst { it === picked } ?: DEFAULT_ZERO)
        }

        merchant?.let { merchantData ->
            val storeItems = merchantData.storeItems ?: listOf()
            binding?.titleText?.text = merchantData.merchantid.toString()
            binding?.statusText?.text = merchantData.outletName.toString()
            binding?.descriptionText?.text = merchantData.permAddress1.toString()
            // ArrayAdapter shows each StoreItemsItem through its toString(); a null item list
            // becomes an empty dropdown.
            binding?.toneInput?.setAdapter(ArrayAdapter(requireContext(), R.layout.support_simple_spinner_dropdown_item, storeItems))
            binding?.toneInput?.setSelection(DEFAULT_ZERO)
        }

    }

    inner class ClickMarker {
        // JAVA: the binding's click handlers reach the screen and its selection through these
        val fragment: MerchantDetailsFragment get() = this@MerchantDetailsFragment
        /**
         * These getters read the fragment's fields on every access, so selectedProduct gives the
         * latest pick and not the value at the time ClickMarker was created.
         */
        val paymentsViewModel: PaymentsViewModel get() = this@MerchantDetailsFragment.paymentsViewModel
        val paymentData: Merchant? get() = merchant
        val selectedProduct: StoreItemsItem? get() = selectedItem
        val terminalId: String? get() = this@MerchantDetailsFragment.terminalId
    }

}
