/*
 * Shows the order summary for one lubricant product and hands off to payment. Product name, size,
 * unit price, quantity, pin code and product id arrive as string arguments, and the total is
 * computed as price times quantity. Delivery addresses are fetched into a LiveData observed by
 * AddressSelectObserver, and showAddress fills the address block. placeOrder checks
 * addressSelected, clears the selection held in the shared view model and starts
 * LubesPaymentOptionsActivity with the order details as extras.
 */
package com.mitetix.lubes

import com.mitetix.helper.formatDecimalOrDefault
import unnamed.PreferenceUtils
import com.mitetix.helper.formatDecimalOrDefault
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.constants.AppConstants
import com.mitetix.databinding.AbstractLubeOrderDetailBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.helper.AppUtils
import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.hpLubesDeliveryAddressCoroutine
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class ConfirmOrderFragment : ConfirmOrderBaseFragment() {

    val viewModel: HpLubesViewModel by viewModels({ requireActivity() })

    private var _binding: AbstractLubeOrderDetailBinding? = null
    val binding get() = _binding!!

    /**
     * placeOrder shows an error dialog instead of proceeding while this is false.
     */
    var addressSelected = false
    var actions: ConfirmOrderActions? = null

    /**
     * -1 means no address id, and placeOrder then sends an empty ADDRESS_ID.
     */
    var selectedAddressId = -1
    var pinCode = ""
    var productId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AbstractLubeOrderDetailBinding.bind(view)
        actions = ConfirmOrderActions()
        binding.setLubeOrder(actions)
        setTitle(0, getString(R.string.title_cnfrm_order))
        setProfileVisibility(View.GONE)
        loadProfileIcon()

        // Missing arguments default to "0", so the arithmetic below has a number to parse.
        val amount = arguments?.getString("INTENT_DATA_6") ?: "0"
        val quantity = arguments?.getString("INTENT_DATA_7") ?: "0"
        pinCode = arguments?.getString("INTENT_DATA_8") ?: "0"
        productId = arguments?.getString("INTENT_DATA_9") ?: "0"

        val totalAmount = (quantity.toDouble() * amount.toDouble()).toString()

        val productName = arguments?.getString("INTENT_DATA_4") ?: ""
        binding.productNameText.text = productName
        val size = arguments?.getString("INTENT_DATA_5") ?: ""
        binding.sizeText.text = size
        binding.amountText.text = getString(R.string.dynamic_amount_integer, formatDecimalOrDefault(amount = amount))
        binding.quantityText.text = quantity
        binding.totalText.text = getString(R.string.dynamic_amount_integer, formatDecimalOrDefault(amount = totalAmount))

        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModel.viewModelScope.launch {
            hpLubesDeliveryAddressCoroutine(liveData, viewModel)
        }
        observeInOwner(liveData, AddressSelectObserver(this))
        // Updates the counter on each change of the remarks text, so 12 characters show "12/250".
        binding.remarksInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val promoCodeCount = binding.remarksInput.length().toString()
                binding.charCountText.text = "$promoCodeCount/250"
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    inner class ConfirmOrderActions {
        fun getFragment(): ConfirmOrderFragment = this@ConfirmOrderFragment

        fun navigateToAddAddress() {

            // Sets this flag in shared preferences before showing the add-address screen in
            // content_frame.
            PreferenceUtils.putBoolean(viewModel.repository.prefs.preferences, "IS_ADD_ADDRESS_CALL_FROM_CONFIRM_ORDER", true)
            showFragment(AddNewAddressFragment(), R.id.content_frame)
        }

        fun placeOrder() {
            if (!addressSelected) {
                requireActivity().showErrorDialog(getString(R.string.err_add_address))
            } else {
                viewModel.repository.prefs.preferences.edit().putBoolean("IS_PAYMENT_FOR_LUBES", true).apply()
                viewModel.repository.prefs.preferences.edit().putBoolean("IS_LATE_PAYMENT_FOR_LUBES", false).apply()
                // Clears the product selection kept in the activity-scoped view model before
                // leaving for payment.
                viewModel.amount = ""
                viewModel.selectedSize = ""
                viewModel.selectedProduct = ""
                viewModel.quantity = ""
                viewModel.selectedCategory = ""
                val intent = Intent(requireContext(), LubesPaymentOptionsActivity::class.java)
                // Quantity is read back from the displayed text rather than from the fragment
                // arguments.
                intent.putExtra("QUANTITY", binding.quantityText.text.toString())
                intent.putExtra("CATEGORY", AppConstants.CATEGORY)
                intent.putExtra("DISTRIBUTOR_CODE", AppConstants.DISTRIBUTOR_CODE)
                intent.putExtra("MERCHANT_ID", AppConstants.MERCHANT_ID)
                intent.putExtra("ADDRESS_ID", if (selectedAddressId == -1) "" else selectedAddressId.toString())
                intent.putExtra("REMARKS", binding.remarksInput.text.toString())
                intent.putExtra("PINCODE", pinCode)
                intent.putExtra("LUBES_CART_ID", "")
                // Takes the text after the first space of the displayed total, so the formatted
                // string must contain a space. For a text such as "Rs 301.00", the extra is
                // "301.00".
                intent.putExtra("AMOUNT", binding.totalText.text.toString().split(" ")[1])
                intent.putExtra("PRODUCT_NAME", binding.productNameText.text.toString())
                intent.putExtra("SIZE", binding.sizeText.text.toString())
                intent.putExtra("PAY_LATER_ORDER_ID", "")
                intent.putExtra("PAY_LATER", "")
                intent.putExtra("PRODUCT_ID", productId)
                startActivity(intent)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showAddress(title: String, fName: String, lName: String, address1: String, address2: String, city: String, state: String, pinCode: String) {
        // Joins the three name parts with spaces. With an empty title and last name, as
        // AddressSelectedHandler passes them, the text has a leading and a trailing space.
        binding.nameText.text = "$title $fName $lName"
        binding.address1Text.text = address1
        binding.address2Text.text = address2
        binding.cityText.text = city
        binding.stateText.text = state
        binding.pinCodeText.text = pinCode
    }
}
