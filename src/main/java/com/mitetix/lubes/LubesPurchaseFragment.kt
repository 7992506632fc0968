/*
 * Runs an online lubricant order form with two panels: clFormOne, which showEmptyState brings
 * back, and clFormTwo. A pincode typed in etPrice is checked locally. A valid one starts a
 * distributor fetch through HpLubesViewModel, and DistributorLookupObserver handles the result.
 * Form values live in that activity-scoped view model, so onStart can restore them and rerun the
 * lookup. onDestroy clears them. OrderActions submits the form by observing the view model's
 * validation LiveData, with LubesSaveCartCallback or LubesCartNavigationCallback as the observer.
 */
package com.mitetix.lubes

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.LubesBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getDistributorLPG.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.HpLubesDistributorsCoroutine
import com.mitetix.ui.viewmodels.HpLubesViewModel
import com.mitetix.utility.SingleLiveEvent
import com.mitetix.utility.showErrorDialog
import kotlinx.coroutines.launch

class LubesPurchaseFragment :
    BuyOnlineBaseFragment() {
    val viewModel by activityViewModels<HpLubesViewModel>()

    lateinit var binding: LubesBinding
    /**
     * Cleared by clearProductSelection together with both spinners.
     */
    val productList = ArrayList<com.mitetix.modelLiveData.regiserUser.model.lubes.buyOnline.Data?>()
    var productAdapter: ArrayAdapter<String>? = null
    var sizeAdapter: ArrayAdapter<String>? = null
    var cityAdapter: ArrayAdapter<String>? = null
    var counter = 0
    var productId = 0

    /**
     * Set only in onStart, which runs after onViewCreated. The checks in onViewCreated therefore
     * see the previous onStart's value, which is false on a fresh instance.
     */
    var isReviewOrder: Boolean = false


    var priceByProduct: Map<String, Double> = linkedMapOf()

    companion object {
        const val TOTAL = 0

        /** Called from the form binding when the pincode is cleared: the pincode form shows again. */
        @JvmStatic
        fun clearAvailability(fragment: LubesPurchaseFragment) {
            fragment.showEmptyState()
        }

        /** Called from the form binding after clearAvailability: the distributor's products are dropped. */
        @JvmStatic
        fun clearProductSelection(fragment: LubesPurchaseFragment) {
            fragment.productList.clear()
            // Passing empty lists makes each setter insert its placeholder entry.
            fragment.setProductOptions(mutableListOf())
            fragment.setSizeOptions(mutableListOf())
        }
    }

    /** Called from the form binding once the amount and quantity inputs are emptied. */
    fun onAmountCleared() {
        viewModel.amount = ""
        viewModel.quantity = ""
    }


    /**
     * The view model outlives this fragment. Without this reset, the next instance's onStart would
     * restore these values and rerun the pincode lookup.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.apply {
            amount = ""
            selectedSize = ""
            selectedProduct = ""
            quantity = ""
            selectedCategory = ""
        }
    }

    override fun onStart() {
        super.onStart()

        // Read again on each start, so the visible panel follows the stored flag even after
        // returning from another screen.
        isReviewOrder = viewModel.repository.prefs.preferences.getBoolean("IS_REVIEW_ORDER_FOR_LUBES" , false)
        if(isReviewOrder) {
            binding?.clFormOne?.visibility = View.GONE
            binding?.clFormTwo?.visibility = View.VISIBLE
        }else {
            binding?.clFormOne?.visibility = View.VISIBLE
            binding?.clFormTwo?.visibility = View.GONE
        }




        // Any saved selection or amount reruns the lookup with whatever pincode etPrice currently
        // holds.
        if(viewModel.selectedCategory.isNotEmpty() || viewModel.selectedProduct.isNotEmpty() || viewModel.selectedSize.isNotEmpty() || viewModel.selectedSize.isNotEmpty() || viewModel.amount.isNotEmpty()) {
            submitPincodeLookup()
        }

        if(viewModel.quantity.isNotEmpty()) {
            // quantity is restored into etQuantity and amount into etRemarks. The submit methods
            // read these fields back in that order.
            binding?.etQuantity?.setText(viewModel.quantity)
        }

        if(viewModel.amount.isNotEmpty()) {
            binding?.etRemarks?.setText(viewModel.amount)
        }



    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LubesBinding.bind(view)
        setTitle(0, getString(R.string.title_online_hp_lubricants_purchase))
        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2)

        binding?.setViewModel(OrderActions())
        binding?.spinnerLubeType?.onItemSelectedListener = LubesSpinnerListener(this)
        if(!isReviewOrder) {
            binding?.spinnerBrand?.onItemSelectedListener = LubesBrandSpinnerListener(this)
        }
        if(!isReviewOrder) {
            binding?.spinnerUnit?.onItemSelectedListener = LubeSelectionListener(this)
        }


        // Start with placeholder-only lists until distributor products are loaded.
        setProductOptions(mutableListOf("Select Product"))
        setSizeOptions(mutableListOf("Select Size"))

    }

    /**
     * Undoes submitPincodeLookup's hiding of the cancel button and closes its loading dialog; used
     * when validation fails.
     */
    fun showLoadingState() {
        binding?.btnCancel?.visibility = View.VISIBLE
        dismissLoadingDialog()
    }

    fun showEmptyState() {
        binding?.clFormOne?.visibility = View.VISIBLE
        binding?.clFormTwo?.visibility = View.GONE
    }

    fun submitPincodeLookup() {
        binding?.btnCancel?.visibility = View.INVISIBLE
        showLoadingDialog()
        val hostActivity = requireActivity()
        // Once the view is gone, the keyboard is hidden through the activity's focused view
        // instead; with nothing focused, the token is null.
        val currentView = view
        if (currentView != null) {
            (currentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(currentView.windowToken, 0)
        } else {
            val inputMethodManager = hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(hostActivity.currentFocus?.windowToken, 0)
        }
        // For example, "56001" has five characters and yields err_valid_pincode, while "560001"
        // yields 1000.
        val pinCode = binding?.etPrice?.text.toString()
        // 1000 marks a valid pincode, anything else is the error message resource
        val validation = SingleLiveEvent<Int>()
        if (pinCode.isEmpty()) {
            validation.postValue(R.string.err_pincode)
        } else if (pinCode.length != 6) {
            validation.postValue(R.string.err_valid_pincode)
        } else {
            validation.postValue(1000)
        }
        observeInOwner(this, validation) {
            if (it == 1000) {
                val state = TOTAL
                showLoadingDialog()
                // A new LiveData per lookup, so DistributorLookupObserver sees only this pincode's
                // result.
                val data = MutableLiveData<Result2<Response<List<Data>>>>()
                viewModel.viewModelScope.launch {
                    viewModel.HpLubesDistributorsCoroutine(data , pinCode)
                }
                observeInOwner(this, data , DistributorLookupObserver(
                    fragment = this))
            } else {
                showLoadingState()
                // A null value falls back to the generic error message.
                showErrorDialog(requireActivity(), getString(it ?: R.string.something_went_wrong_try_again))
            }
        }
    }


    /**
     * Bound as the layout's viewModel variable; its methods read the current form values at call
     * time.
     */
    inner class OrderActions {
        val fragment: LubesPurchaseFragment get() = this@LubesPurchaseFragment

        fun submitOrder() {
            // With no selection, toString on null yields the text "null" here, whereas
            // submitOrderWithDetails passes an empty string.
            val lubeType = binding?.spinnerLubeType?.selectedItem.toString()
            val productName = binding?.spinnerBrand?.selectedItem.toString()
            val size = binding?.spinnerUnit?.selectedItem.toString()
            val price = binding?.etQuantity?.text.toString()
            val remarks = binding?.etRemarks?.text.toString()
            // The fifth argument is etQuantity's text, and remarks comes from etRemarks.
            observeInOwner(this@LubesPurchaseFragment , viewModel.getValidationMessage(
                lubeType , productName ,size, remarks , price
            )
                , onChanged = LubesSaveCartCallback(this@LubesPurchaseFragment))

        }

        /**
         * Runs the same validation, but the callback also receives the amount and remarks it needs
         * to continue.
         */
        fun submitOrderWithDetails() {
            val lubeType = binding?.spinnerLubeType?.selectedItem?.toString() ?: ""
            val productName = binding?.spinnerBrand?.selectedItem?.toString() ?: ""
            val size = binding?.spinnerUnit?.selectedItem?.toString() ?: ""
            val amount = binding?.etQuantity?.text.toString()
            val remarks = binding?.etRemarks?.text.toString()
            observeInOwner(this@LubesPurchaseFragment , viewModel.getValidationMessage(
                lubeType , productName ,size, remarks , amount
            )
                , onChanged = LubesCartNavigationCallback(this@LubesPurchaseFragment , amount , remarks))
        }

    }


    fun setProductOptions(values: MutableList<String>) {
        // The caller's list itself gets the placeholder, so an empty list never produces an empty
        // spinner.
        if (values.isEmpty()) {
            values.add("Select Product")
        }
        // A new adapter on each call resets the spinner's selection to its first entry.
        productAdapter = ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown , values).apply {
            setDropDownViewResource(R.layout.sample_myspinner)
        }
        binding?.spinnerBrand?.adapter = productAdapter
        binding?.spinnerUnit?.isClickable = true
    }

    fun setSizeOptions(values: MutableList<String>) {
        // Same placeholder rule as setProductOptions, applied to the size spinner.
        if (values.isEmpty()) {
            values.add("Select Size")
        }
        sizeAdapter = ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown , values).apply {
            setDropDownViewResource(R.layout.sample_myspinner)
        }
        binding?.spinnerUnit?.adapter = sizeAdapter
    }








}
