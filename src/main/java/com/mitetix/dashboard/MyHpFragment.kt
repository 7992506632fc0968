/*
 * Shows the home menu as a four-column grid and routes taps by position. onViewCreated binds the
 * layout, sets the header, fills a HomeGridAdapter from the shared view model's default items and
 * makes this fragment its selection listener. onIndexSelected maps indices 0 to 7 to screens. For
 * 3 and 7 it instead shows a loading dialog and observes a LiveData whose result handler takes
 * over.
 */
package com.mitetix.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.mitetix.R
import com.mitetix.adapter.HomeGridAdapter
import com.mitetix.constants.SessionState
import com.mitetix.databinding.ListContentBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.ScannerViewFragment
import com.mitetix.fragments.payBypayCode.ProductTypeFragment
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.lubes.LubesFragment
import com.mitetix.model.HomeFragmentListData
import com.mitetix.modelLiveData.regiserUser.model.getWalletBalance.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.payyourfriend.PayYourFriendFragment
import com.mitetix.rewardingStatement.RewardingStatementFragment
import com.mitetix.utility.runLayoutAnimation
import kotlinx.coroutines.launch

/**
 * A simple [BaseFragment2] subclass.
 */
class MyHpFragment : BaseFragment2(), OnIndexSelectedListener {
    /**
     * activityViewModels shares one HomeViewModel between this fragment, the host activity and its
     * other fragments.
     */
    val viewModel by activityViewModels<HomeViewModel>()
    private var menuItems: Array<HomeFragmentListData>? = null

    /**
     * The binding stays null until onViewCreated, so the !! uses below depend on the view having
     * been created first.
     */
    private var binding: ListContentBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ListContentBinding.bind(view)
        bindViews()
        binding!!.contentBinding.headerTitle.setText("My HP")
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)
        // menuItems must be set before the adapter is built, because the adapter unwraps it with
        // !!.
        menuItems = viewModel.getDefaultHomeItems()
        val manager = GridLayoutManager(context, 4)
        manager.setSpanSizeLookup(SingleSpanLookup())
        binding!!.recyclerView.layoutManager = manager
        binding!!.recyclerView.isNestedScrollingEnabled = false
        val adapter =
            HomeGridAdapter(menuItems!!)
        adapter.screenWidth = requireContext().resources.displayMetrics.widthPixels
        adapter.listener = this
        // The fragment becomes the listener before the adapter is attached, so taps can reach
        // onIndexSelected from the first layout.
        binding!!.recyclerView.adapter = adapter
        // SessionState holds this flag globally. Clearing it before the animation runs means it
        // plays once, until something sets the flag again.
        if (SessionState.layoutAnimationPending) {
            SessionState.layoutAnimationPending = false
            binding!!.recyclerView.runLayoutAnimation(R.anim.layout_animation_from_bottom)
        }
    }

    /**
     * Indices outside 0 to 7 match no branch and do nothing.
     */
    override fun onIndexSelected(index: Int) {
        when (index) {
            0 -> showFragment(HpGasDashboardFragment())
            1 -> showFragment(
                LubesFragment(),
                backStackName = LubesFragment::class.java.name
            )

            2 -> showFragment(
                ProductTypeFragment(),
                backStackName = ProductTypeFragment::class.java.name
            )

            3 -> {
                showLoadingDialog()
                // The loading dialog goes up before observing, so it is shown while the token
                // request runs.
                observeInOwner(this, viewModel.generateGyftrToken(), VoucherResultHandler(this))
            }

            4 -> showFragment(ScannerViewFragment())
            5 -> showFragment(
                PayYourFriendFragment(),
                backStackName = PayYourFriendFragment::class.java.name
            )

            6 -> showFragment(RewardingStatementFragment())
            7 -> {
                showLoadingDialog()
                // Each tap makes a new LiveData, so a balance result from an earlier tap cannot
                // reach this observer.
                val result = MutableLiveData<Result2<Response<List<Data>>>>()
                // Launching in viewModelScope ties the request to the view model rather than to
                // this fragment, and result is handed in for paybackBalance to fill.
                viewModel.viewModelScope.launch { viewModel.paybackBalance(result, viewModel) }
                // Observing after the launch still receives the value, because LiveData hands its
                // latest value to a newly active observer.
                observeInOwner(this, result, WalletBalanceResultHandler(this))
            }
        }
    }
}
