/*
 * Lets the user pick a state: it sets the header title, fetches the state list into a fresh
 * LiveData and passes results to LpgConsumerListHandler. On confirmation, it posts the name and id
 * as a StatePair to the activity-scoped LPGViewModel, then pops back.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.databinding.SearchListBinding3
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.communication.ConfirmListener
import com.mitetix.hpGas.dataState.StatePair
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getState.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.ui.viewmodels.LPGViewModel

class SelectStateFragment : BaseHiltFragment(), ConfirmListener {

    lateinit  var binding: SearchListBinding3
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val lpgViewModel: LPGViewModel by activityViewModels()

    companion object {
        const val DEFAULT_STATE = 0
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be set before the header and the views used below are touched.
        binding = SearchListBinding3.bind(view)
        binding.headerInclude.headerLayout.visibility = View.VISIBLE
        binding.headerInclude.titleText.text = getString(R.string.tv_state_1)

        // On first load it shows the logo, hides the title, badge and profile, and loads the
        // profile icon; otherwise it only binds the activity's new-connection back button to pop
        // one entry.
        if(homeViewModel.firstLoad){
            bindViews()
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setNotificationBadgeDefault(this,View.GONE,2)
            loadProfileIcon()
            setProfileVisibility(View.GONE)
        }else{
            activity?.let {
                activity?.findViewById<AppCompatImageView>(R.id.ivBackLpgNewConnection)?.let {
                    it.setOnClickListener { popBackStack(1) }
                }
            }
        }

        showLoadingDialog()
        // A new LiveData is created on each view creation, so each recreated view fetches the list
        // again and observes only its own result.
        val apiResponse = MutableLiveData<Result2<Response<List<Data>>>>()
        lpgViewModel.fetchLpgStateList(apiResponse,"001", OemType.H.name)
        observeInOwner(apiResponse, LpgConsumerListHandler(this))
    }

    override fun onConfirmed(id: String,name:String) {
        // Posted to the activity-scoped view model, so screens sharing LPGViewModel can still read
        // the choice after this fragment is popped.
        lpgViewModel.checkStatusLiveData.postValue(StatePair(name,id))
        popBackStack(1)
    }


}
