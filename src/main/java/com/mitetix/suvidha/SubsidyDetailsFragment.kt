/*
 * Shows the booking history list on the subsidy details screen. onViewCreated binds the progress
 * bar, list and header by hand and sets the list to one item per row. Because onStart runs after
 * onViewCreated, each start launches bookingHistoryCoroutine into a new LiveData after the binding
 * exists. SubsidyDetailsObserver observes that LiveData.
 */
package com.mitetix.suvidha

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.b0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.databinding.FragmentSubsidyDetailsBinding
import com.mitetix.databinding.TopHeaderBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.ConsumerData
import com.mitetix.net.response.Response
import com.mitetix.suvidha.viewmodel.bookingHistoryCoroutine
import com.mitetix.suvidha.viewmodel.SuvidhaViewModel
import com.payu.socketverification.util.a_2
import kotlinx.coroutines.launch

class SubsidyDetailsFragment : HiltSubsidyDetailsFragmentBase(R.layout.fragment_subsidy_details) {

    var binding: FragmentSubsidyDetailsBinding? = null

    val viewModel: SuvidhaViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getParcelable<ConsumerData>("com.paytm.hppay.constants.EXTRA_DATA")
        }
    }

    override fun onStart() {
        super.onStart()

        // The LiveData and the request are created on every onStart, so returning to the screen
        // loads the history again.
        val liveData = MutableLiveData<Result2<Response<Data>>>()
        b0.u(viewModel).launch { bookingHistoryCoroutine(liveData, viewModel) }
        observeInOwner(liveData, SubsidyDetailsObserver(this))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Binds the layout by hand; the first missing view fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup goes to missingView when it finds nothing, which throws with the view's
        // resource name.
        val progressBar = a_2.W(R.id.progressBar, view) as ProgressBar? ?: missingView(R.id.progressBar)
        val subsidyDetailsRecyclerView =
            a_2.W(R.id.subsidyDetailsRecyclerView, view) as RecyclerView? ?: missingView(R.id.subsidyDetailsRecyclerView)
        val thView = a_2.W(R.id.th, view) as View? ?: missingView(R.id.th)
        val th = TopHeaderBinding.bind(thView)
        // The root view is cast to ConstraintLayout, so a layout with another root type throws
        // here.
        binding = FragmentSubsidyDetailsBinding(view as ConstraintLayout, progressBar, subsidyDetailsRecyclerView, th)
        bindViews()

        binding!!.th.headerTitle.text = getString(R.string.subsidy_details)
        // titleText and logoImage come from the base class.
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE

        // With nested scrolling off, the list does not pass its scrolling to an enclosing
        // scrolling parent.
        binding!!.subsidyDetailsRecyclerView.isNestedScrollingEnabled = false
        // A span count of 1 places one item per row, like a vertical list.
        binding!!.subsidyDetailsRecyclerView.layoutManager = GridLayoutManager(context, 1)

    }
}
