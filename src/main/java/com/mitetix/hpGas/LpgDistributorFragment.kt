/*
 * Shows the LPG distributor form page of the connection pager. onCreate reads the origin and
 * product arguments, falling back to empty strings. onViewCreated binds the layout, picks the
 * header text from the origin, and wires the activity's back icon to ClickDispatcher. It also
 * subscribes three observers, each given this fragment, to LiveData on the activity-scoped
 * LPGViewModel.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.HpGasFormBinding4
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.dataState.StateDetails
import com.mitetix.hpGas.dataState.StatePair
import com.mitetix.hpGas.dataState.StateRecord
import com.mitetix.model.Type
import com.mitetix.ui.viewmodels.LPGViewModel
import app.payment.ui.ClickDispatcher

class LpgDistributorFragment : SelectDistributorBaseFragment() {

    var dataStateHandler: StateRecord? = null
    var dataStateMapper: StateDetails? = null
    var dataStateCollector: StatePair? = null
    lateinit var binding: HpGasFormBinding4
    val homeViewModel: HomeViewModel by activityViewModels()
    var comingFrom: String = ""
    var productName: String = ""
    var productId: String = ""

    private val lpgViewModel: LPGViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default argument covers a missing key, and the elvis covers a null arguments bundle.
        comingFrom = arguments?.getString("COMING_FROM", "") ?: ""
        productName = arguments?.getString("appuProductName", "") ?: ""
        productId = arguments?.getString("appuProductId", "") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = HpGasFormBinding4.bind(view)
        binding.setHandler(DistributorListener())

        // Only a COMING_FROM equal to HpGasDashboardFragment's simple class name gives the APPU
        // title. Any other value, including the empty default, gives the connection-request title.
        binding.totalView.text = if (comingFrom == HpGasDashboardFragment::class.java.simpleName) {
            Type.HP_GAS_APPU.getTitle()
        } else {
            getString(R.string.tv_lpg_conn_rqst)
        }

        observeInOwner(lpgViewModel.checkStatusLiveData, DistributorStateObserver(this))
        // The icon is in the activity's layout, so the safe calls skip wiring when there is no
        // activity or no such view.
        activity?.findViewById<AppCompatImageView>(R.id.ivBackLpgNewConnection)?.setOnClickListener(
            ClickDispatcher(this, 13)
        )
        observeInOwner(lpgViewModel.consumerDetailsLiveData, ProofStateObserver(this))
        observeInOwner(lpgViewModel.lubesPayLiveData, AddressDetailsObserver(this))
    }

    /**
     * The form binding's handler; a fresh instance is set on each view creation.
     */
    inner class DistributorListener {
        /** The fragment, for the data-binding class that reaches it from this handler. */
        val fragment: LpgDistributorFragment get() = this@LpgDistributorFragment
    }

}
