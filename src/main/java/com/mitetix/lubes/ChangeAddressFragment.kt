/*
 * Lists the user's delivery addresses so that one can be picked. On view creation it binds the
 * layout and sets up the list with an adapter over addressDataList. It then hides the content
 * behind a loading dialog and launches the address fetch in the shared view model's scope. Results
 * arrive through a LiveData observed by AddressListObserver. Picking a row hands that address back
 * through the view model and pops this screen.
 */
package com.mitetix.lubes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.adapter.AddressListAdapter
import com.mitetix.databinding.LubesDetailBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.lubes.myAddress.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.tpap.callback.PositionCallback
import com.mitetix.ui.viewmodels.hpLubesDeliveryAddressCoroutine
import com.mitetix.ui.viewmodels.HpLubesViewModel
import kotlinx.coroutines.launch

class ChangeAddressFragment : MyAddressBaseFragment(), PositionCallback {

    /**
     * Scoped to the activity, so addressData posted here reaches other fragments of the same
     * activity.
     */
    private val viewModel: HpLubesViewModel by viewModels({ requireActivity() })

    private var _binding: LubesDetailBinding? = null
    val binding get() = _binding!!

    var adapter: AddressListAdapter? = null
    /**
     * Passed to the adapter as its data, and positions given to onPositionSelected index into it.
     */
    val addressDataList = ArrayList<Data>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = LubesDetailBinding.bind(view)

        binding.setModel(AddressClickHandler())
        setTitle(0, getString(R.string.change_address))
        setProfileVisibility(View.GONE)
        loadProfileIcon()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter = AddressListAdapter(addressDataList, this)
        binding.recyclerView.adapter = adapter

        showLoadingDialog()
        binding.rootLayout.visibility = View.GONE

        val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
        viewModel.viewModelScope.launch {
            hpLubesDeliveryAddressCoroutine(liveData, viewModel)
        }
        observeInOwner(liveData, AddressListObserver(this))
    }

    inner class AddressClickHandler {
        fun getOwner(): ChangeAddressFragment = this@ChangeAddressFragment
    }

    override fun onPositionSelected(pos: Int) {
        // pos must be a valid index into addressDataList. postValue delivers the value
        // asynchronously, and one back-stack entry is popped right after.
        viewModel.addressData.postValue(addressDataList[pos])
        popBackStack(1)
    }
}
