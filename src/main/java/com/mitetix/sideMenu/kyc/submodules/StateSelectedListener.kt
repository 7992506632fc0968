/*
 * Handles a state chosen in the address dialog by mapping the spinner position to a state code.
 * For a positive code it shows the loading dialog and fetches that state's districts in the edit
 * view model's scope. The result goes to DistrictListObserver together with a DistrictSpinnerSetup
 * for the district spinner.
 */
package com.mitetix.sideMenu.kyc.submodules

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.editprofile.DistrictsByStateCoroutine
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.walletLpg.getDistrict.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class StateSelectedListener(
    private val fragment: AddressProofFragment,
    private val districtSpinner: AppCompatSpinner
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the placeholder, so real entries start at 1 and pendingProofs is read one
        // lower; for example, position 3 reads pendingProofs[2].
        if (position > 0) {
            fragment.stateId =
                fragment.pendingProofs[position - 1].stateCode.toString()
            // toInt throws if the code text is not a number.
            if (fragment.stateId.toInt() > 0) {
                val stateId = fragment.stateId
                val district = DistrictSpinnerSetup(fragment, districtSpinner)
                fragment.showLoadingDialog()
                val viewModel = fragment.editViewModel
                val liveData = MutableLiveData<Result2<Response<List<Data>>>>()
                viewModel.viewModelScope.launch {
                    DistrictsByStateCoroutine(liveData, viewModel, stateId).execute()
                }
                fragment.observeInOwner(liveData, DistrictListObserver(fragment, district))
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
