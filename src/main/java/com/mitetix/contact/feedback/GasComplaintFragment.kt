/*
 * Hosts the complaint form. When its view is created, it binds the layout, starts loading
 * complaint subjects and watches that load to fill the category spinner. The binding must be
 * assigned first, because ComplaintTypesHandler, CharacterCountWatcher and the submit handlers
 * reach the views through this fragment's binding field. Subjects travel through a fresh
 * MutableLiveData: the fetcher writes to it in the home view model's coroutine scope, and
 * ComplaintTypesHandler receives what it holds.
 */
package com.mitetix.contact.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitetix.contact.FaqFeedbackViewModel
import com.mitetix.dashboard.ComplaintSubjectsFetcher
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FeedbackBinding4
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getComplaintSubject.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import kotlinx.coroutines.launch

class GasComplaintFragment : ComplaintBaseFragment() {
    val homeViewModelProvider by activityViewModels<HomeViewModel>()
    val faqViewModelProvider by activityViewModels<FaqFeedbackViewModel>()
    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackBinding4

    inner class ComplaintBindingCallback {
        // JAVA: the screen, for the data binding's click callbacks
        @JvmField
        val fragment: GasComplaintFragment = this@GasComplaintFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FeedbackBinding4.bind(view).apply {
            feedback = this@GasComplaintFragment.ComplaintBindingCallback()
        }
        // Load the complaint subjects and fill the category spinner with them
        val homeViewModel = homeViewModelProvider
        // Starts with no value, so the handler only receives what this view's fetch writes.
        val complaintSubjects = MutableLiveData<Result2<Response<List<Data>>>>()
        // The view model is activity-scoped, so this fetch follows the view model's lifetime
        // rather than this fragment's.
        homeViewModel.viewModelScope.launch { ComplaintSubjectsFetcher(complaintSubjects, homeViewModel).fetch() }
        observeInOwner(complaintSubjects, ComplaintTypesHandler(this))
        binding.emailInput.addTextChangedListener(CharacterCountWatcher(this))
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
