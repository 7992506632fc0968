/*
 * Fills AddressProofFragment's state spinner from a state-list response. Errors close the loading
 * dialog and pass their message to b0.y. Success rebuilds pendingProofs and stateList, then
 * creates a SalutationAdapterAlt over stateList with the sample_myspinner drop-down layout.
 */
package com.mitetix.sideMenu.kyc.submodules

import com.mitetix.R
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.google.android.play.core.splitinstall.b0

class StateListObserver(private val fragment: AddressProofFragment) : (Result2<Response<List<Data>>?>?) -> Unit {

    override fun invoke(result: Result2<Response<List<Data>>?>?) {
        with(fragment) {
            when (result) {
                is Result2.ServerError -> {
                    dismissLoadingDialog()
                    b0.y(requireContext(), result.message)
                }
                is Result2.ResourceError -> {
                    dismissLoadingDialog()
                    b0.y(requireContext(), getString(result.resId))
                }
                is Result2.Success -> {
                    // Both lists are cleared first, so a repeated load replaces them. Since
                    // "Select State" takes position 0, spinner position n maps to pendingProofs[n
                    // - 1]; position 1 is the first state.
                    pendingProofs.clear()
                    pendingProofs.addAll(result.data?.data ?: arrayListOf())
                    stateList.clear()
                    stateList.add("Select State")
                    for (i in 0 until pendingProofs.size) {
                        stateList.add(pendingProofs[i].state_Name.uppercase())
                    }
                    stateAdapter = SalutationAdapterAlt(this@StateListObserver.fragment, requireContext(), stateList)
                    stateAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
                }
                else -> {}
            }
        }
    }
}
