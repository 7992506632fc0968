/*
 * Sets up the paycode screen's header and payment-type binding and preselects the card radio. It
 * then loads the active paycodes only to count them. ActivePaycodesLoader runs in the scope of the
 * activity-scoped HomeViewModel and posts into a fresh LiveData; ProductCountHandler observes it
 * and writes productCount. Stopping the screen resets the view-all flag on the shared view model.
 */
package com.mitetix.fragments.payBypayCode

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.R
import com.mitetix.dashboard.ActivePaycodesLoader
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.PayByCodeBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getAllActivePaycode.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class ProductTypeFragment : ProductTypeHiltFragment() {
    lateinit var callbacks: ProductTypeCallbacks
    lateinit var binding: PayByCodeBinding2
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding1 = PayByCodeBinding2.bind(view)
        binding1.also { binding = it }
        bindViews()
        callbacks = ProductTypeCallbacks()
        binding1.paymentState = callbacks
        binding1.headerBinding.titleText.text=getString(R.string.paycode)
        setNotificationBadgeVisibility(View.GONE)
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        logoImage.visibility = View.VISIBLE
        titleText.visibility = View.GONE
        binding1.cardRadio.isChecked = true
        // The loading dialog stays up until ProductCountHandler handles the first result.
        showLoadingDialog()
        val viewModel = homeViewModel
        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModel.viewModelScope.launch { ActivePaycodesLoader(liveData, viewModel)() }
        observeInOwner(liveData, ProductCountHandler(this))
    }


    /**
     * Stays 0 until ProductCountHandler stores a list size; error results leave the current value
     * unchanged.
     */
    var productCount = 0
    override fun onStop() {
        super.onStop()
        // Reset on every stop, so the flag does not carry over once this screen is left.
        homeViewModel.setViewAllMyHp(false)
    }

    inner class ProductTypeCallbacks {
        // JAVA: the product-type binding reaches the screen through its callbacks
        val fragment: ProductTypeFragment get() = this@ProductTypeFragment
    }
}
