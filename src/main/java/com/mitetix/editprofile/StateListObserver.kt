/*
 * Handles the state-list result. Both error kinds dismiss the loading dialog and pass a message to
 * b0.y. A success refills cities and states, installs a new adapter and a StateSelectedListener on
 * spinnerFour, and then starts the profile fetch, so profile data is requested only after a
 * successful state list. The success path does not dismiss the dialog here. Other states are
 * ignored.
 */
package com.mitetix.editprofile

import androidx.lifecycle.MutableLiveData
import com.mitetix.R
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getStateList.Data
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data as EditData
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class StateListObserver(private val fragment: EditProfileFragment) : (Result2<*>) -> Unit {
    override fun invoke(state: Result2<*>) {
        when (state) {
            is Result2.ServerError -> {
                fragment.dismissLoadingDialog()
                com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(), state.message)
            }
            is Result2.ResourceError -> {
                fragment.dismissLoadingDialog()
                // ResourceError carries a string resource id, which is resolved through the
                // fragment.
                com.google.android.play.core.splitinstall.b0.y(fragment.requireContext(), fragment.getString(state.resId))
            }
            is Result2.Success<*> -> {
                val items = (state.data as? Response<*>)?.data as? List<Data> ?: arrayListOf()
                fragment.cities.clear()
                fragment.cities.addAll(items)
                fragment.states.apply {
                    clear()
                    add("Select State")
                    // states[0] is the prompt and states[i + 1] is cities[i].state_Name in upper
                    // case, so spinner position - 1 indexes cities.
                    fragment.cities.indices.forEach { add(fragment.cities[it].state_Name.uppercase()) }
                }
                fragment.stateAdapter = StyledSpinnerAdapter(fragment, fragment.requireContext(), fragment.states)
                fragment.stateAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
                fragment.binding!!.spinnerFour.setAdapter(fragment.stateAdapter)
                fragment.stateAdapter?.let { fragment.binding!!.spinnerFour.setSelection(it.getPosition(fragment.selectedGender ?: "")) }
                fragment.binding!!.spinnerFour.onItemSelectedListener = StateSelectedListener(fragment)
                // Load the profile details once the state spinner is filled
                val viewModel = fragment.editViewModel
                val userId = fragment.editViewModel.getRepository!!.userMobile
                // A new LiveData is made on each success, so each successful state list starts its
                // own fetch and its own ProfileDataHandler.
                val profileLiveData = MutableLiveData<Result2<Response<List<EditData>>>>()
                androidx.appcompat.app.b0.u(viewModel).launch {
                    ProfileFetchCoroutine(profileLiveData, viewModel, userId).execute()
                }
                fragment.observeInOwner(profileLiveData, ProfileDataHandler(fragment))
            }
            else -> {}
        }
    }
}
