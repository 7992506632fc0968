/*
 * Shows the current user's booked slots in a list and lets the user cancel one of them. On view
 * creation it sets up the header and binds a recycler view to a BookSlotAdapter. It then calls
 * loadBookSlots, which asks the activity-scoped HomeViewModel for the bookings and observes the
 * reply, switching between the list and an image-and-text state. When a slot is selected in the
 * adapter, onSlotSelected asks for confirmation, calls cancelBookSlot, shows the server's reason
 * and reloads the list.
 */
package com.mitetix.fragments.bookslot

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.ImageRecyclerBindingBase
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.bookslot.adapter.BookSlotAdapter
import com.mitetix.fragments.bookslot.response.cancelbooking.CancelSlotBookingList
import com.mitetix.fragments.bookslot.response.viewbookslotcustomer.DataViewBookSlotList
import com.mitetix.fragments.bookslot.response.viewbookslotcustomer.ViewSlotResponseDataList
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.utility.showYesNoDialogLabeled

class ViewBookSlotFragment : BaseFragment(R.layout.fragment_view_book_slot2),
    BookSlotAdapter.SlotSelectListener {

    lateinit var binding: ImageRecyclerBindingBase
    lateinit var adapter: BookSlotAdapter
    /**
     * Each successful load replaces this list with a new object rather than changing it in place,
     * so the adapter has to be rebuilt to see it.
     */
    var bookSlots: MutableList<ViewSlotResponseDataList> = mutableListOf()

    /**
     * The view model is scoped to the host activity, so it is shared with that activity rather
     * than owned by this fragment.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ImageRecyclerBindingBase.bind(view)
        createSinglePermissionListener()
        bindViews()
        binding.includedBinding.headerTitle.text = getString(R.string.viewbookslot)
        titleText.visibility = View.GONE
        logoImage.visibility = View.VISIBLE
        setProfileVisibility(View.GONE)
        loadProfileIcon()
        setNotificationBadgeVisibility(View.GONE)


        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter starts with the empty list so the recycler has an adapter before any data
        // arrives; loadBookSlots swaps in a new one.
        adapter = BookSlotAdapter(requireActivity(), bookSlots, this)
        binding.recyclerView.adapter = adapter
        loadBookSlots()
    }


    /**
     * Called by BookSlotAdapter; the bookingId goes both into the prompt text and into the cancel
     * request.
     */
    override fun onSlotSelected(bookingId: String) {
        // If the fragment has no activity, no dialog is shown and nothing is cancelled.
        activity?.let { activityContext ->
            activityContext.showYesNoDialogLabeled(
                "Would you like to cancel booking ID-$bookingId ? ",
                {
                    showLoadingDialog()
                    // A fresh LiveData per request means this observer only sees the result of
                    // this one cancel call.
                    val cancelBookSlotLiveData = MutableLiveData<Result2<*>>()
                    viewModel.cancelBookSlot(cancelBookSlotLiveData, bookingId)
                    observeInOwner(cancelBookSlotLiveData) { result ->
                        dismissLoadingDialog()
                        when (result) {
                            is Result2.ServerError -> {
                                // The generic message covers both cases: ifEmpty replaces an empty
                                // message and the elvis replaces a null one.
                                requireActivity().showErrorDialog(
                                    result.message?.ifEmpty { getString(R.string.something_went_wrong_try_again) }
                                        ?: getString(R.string.something_went_wrong_try_again)
                                )
                            }

                            is Result2.NetworkError -> {
                                requireActivity().showErrorDialog(
                                    result.cause.message?.ifEmpty { getString(R.string.something_went_wrong_try_again) }
                                        ?: getString(R.string.something_went_wrong_try_again)
                                )
                            }

                            is Result2.Success<*> -> {
                                (result.data as Response<CancelSlotBookingList>?)?.let { data ->
                                    data.data?.let { cancelBookSlotList ->
                                        requireActivity().showErrorDialog(cancelBookSlotList.reason)
                                        // The list is reloaded after the reason is shown, so the
                                        // cancelled booking's new state comes from the server.
                                        loadBookSlots()
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                    // This runs as soon as the request starts, not when it finishes; the loading
                    // dialog covers the wait.
                    it.dismiss()
                    // The yes/no dialog leaves the shared flag to its callback.
                    com.mitetix.utility.dialogShowing = false
                }, {
                    it.dismiss()
                    com.mitetix.utility.dialogShowing = false
                }, "Yes", "No"
            )
        }
    }

    /*loading all booked slots of  current user*/
    fun loadBookSlots() {
        showLoadingDialog()
        val viewSlotLiveData = MutableLiveData<Result2<*>>()
        viewModel.viewBookedSlot(viewSlotLiveData)
        observeInOwner(viewSlotLiveData) { result ->
            dismissLoadingDialog()
            // The loader is dismissed before this branch, so the ignored else cases also close it.
            when (result) {
                is Result2.ServerError -> {
                    showErrorState()
                    requireActivity().showErrorDialog(
                        result.message?.ifEmpty { getString(R.string.something_went_wrong_try_again) }
                            ?: getString(R.string.something_went_wrong_try_again)
                    )
                }

                is Result2.NetworkError -> {
                    showErrorState()
                    requireActivity().showErrorDialog(
                        result.cause.message?.ifEmpty { getString(R.string.something_went_wrong_try_again) }
                            ?: getString(R.string.something_went_wrong_try_again)
                    )
                }

                is Result2.Success<*> -> {
                    (result.data as Response<DataViewBookSlotList>?)?.let { data ->
                        data.data?.let { viewBookSlotList ->
                            // Only an empty (non-null) list counts as "no bookings"
                            if (viewBookSlotList.responseData?.isEmpty() == true) {
                                showErrorState()
                            } else {
                                // A null responseData also reaches this branch, and orEmpty below
                                // turns it into an empty list, so the recycler shows no rows
                                // instead of the image state.
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.imageView.visibility = View.GONE
                                binding.textView.visibility = View.GONE
                                bookSlots = viewBookSlotList.responseData.orEmpty().toMutableList()
                                // The old adapter still holds the previous list object, so a new
                                // adapter is built around the reassigned bookSlots.
                                adapter = BookSlotAdapter(requireActivity(), bookSlots, this)
                                binding.recyclerView.adapter = adapter
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }


    /**
     * Errors and an empty booking list share this one image-and-text state.
     */
    private fun showErrorState() {
        binding.recyclerView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.textView.visibility = View.VISIBLE
    }
}
