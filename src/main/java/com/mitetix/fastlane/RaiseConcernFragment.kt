/*
 * Sets up the form for raising a concern. onViewCreated binds the layout, hands the binding an
 * empty FastLaneViewModel handler, attaches DescriptionCounterWatcher to the amount input, and
 * fills the type spinner from FastlaneConcernSubject.getSubjects(). The binding field is public so
 * that the watcher can read it.
 */
package com.mitetix.fastlane

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelLazy
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FastLaneFormBinding2
import com.mitetix.model.FastlaneConcernSubject

class RaiseConcernFragment : RaiseConcernHiltFragment() {

    /**
     * Has no members; an instance is given to the binding through setFastLane.
     */
    inner class FastLaneViewModel

    // Read by DescriptionCounterWatcher for the character count.
    @JvmField
    var binding : FastLaneFormBinding2? = null

    private var subjects = ArrayList<FastlaneConcernSubject>()

    init {
        // activity-scoped lazy HomeViewModel; the result is not kept
        ViewModelLazy(
            HomeViewModel::class,
            {
                requireActivity().viewModelStore
            },
            {
                requireActivity().defaultViewModelProviderFactory
            },
            {
                requireActivity().defaultViewModelCreationExtras
            }
        )
    }

    private var subjectAdapter : ArrayAdapter<FastlaneConcernSubject>? = null



    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = FastLaneFormBinding2.bind(view)
        bindViews()

        val fastlaneListener = FastLaneViewModel()
        binding?.setFastLane(fastlaneListener)


        binding?.amountInput?.addTextChangedListener(DescriptionCounterWatcher(this))

        // A new list each time the view is created, so subjects from an earlier view are not added
        // a second time.
        subjects = ArrayList<FastlaneConcernSubject>()
        subjects.addAll(FastlaneConcernSubject.getSubjects())
        subjectAdapter = ArrayAdapter(requireContext(), R.layout.salutation_myspinner_dropdown, subjects)
        subjectAdapter!!.setDropDownViewResource(R.layout.sample_myspinner)
        binding?.typeSpinner?.adapter = subjectAdapter

    }


}
