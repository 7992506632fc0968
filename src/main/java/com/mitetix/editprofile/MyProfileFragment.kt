/*
 * Shows the profile-form tab and fetches the profile for the repository's stored user mobile. The
 * fetch runs in a coroutine on the activity-scoped EditViewModel and posts its result into a local
 * LiveData. MyProfileDataObserver fills the form from that LiveData.
 */
package com.mitetix.editprofile

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.databinding.EditProfileBinding2
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.editUserProfile.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class MyProfileFragment : EditProfileConstraintBaseFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    val viewModel: EditViewModel by activityViewModels()

    lateinit var binding : EditProfileBinding2
    lateinit var profileActions: ProfileActions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resizes the whole activity window, not just this fragment, when the keyboard opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
        binding = EditProfileBinding2.bind(view)
        profileActions = ProfileActions()
        binding.profileModel = profileActions
        // Country text is upper-cased as it is typed.
        binding.countryInput.filters = arrayOf(InputFilter.AllCaps())
        // Dismissed by MyProfileDataObserver whatever result arrives.
        showLoadingDialog()
        val model = viewModel
        val userId = viewModel.repository.userMobile
        // Profile result is posted here by the coroutine and observed below
        val channel = MutableLiveData<Result2<Response<List<Data>>>>()
        // Each onViewCreated creates a fresh channel and a fresh request. A coroutine started for
        // an earlier view posts only to that view's channel.
        model.viewModelScope.launch {
            channel.postValue(EditRepository().doGetProfile(model.repository, userId))
        }
        observeInOwner(this, channel, MyProfileDataObserver(this))
    }

    // Bound to the layout as its action handler
    inner class ProfileActions {
        /**
         * JvmField exposes the fragment as a plain field for the generated binding code.
         */
        @JvmField
        val fragment: MyProfileFragment = this@MyProfileFragment
    }
}
