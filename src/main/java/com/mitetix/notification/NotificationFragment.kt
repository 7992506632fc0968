/*
 * Shows a paged list of notifications from the activity-scoped HomeViewModel and reports read
 * notifications when the fragment stops. onViewCreated binds the layout and sets up the header. It
 * then builds the adapter over the notifications list and registers this fragment as both the
 * adapter's listener and a scroll listener's target before loading page 1. loadPage branches on
 * the page field: a failure on page 1 shows an error dialog, while a failure on a later page only
 * sets pagingError. Read ids queue in pendingRemovalIds until onStop sends them.
 */
package com.mitetix.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.databinding.FragmentNotificationConstraintBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.modelLiveData.regiserUser.model.getNotificationList.Data
import com.mitetix.net.Result2
import com.mitetix.notification.communication.NotificationActionListener
import com.mitetix.utility.showErrorDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(), NotificationActionListener {

    private var _binding: FragmentNotificationConstraintBinding? = null
    /**
     * Valid only while the view exists; the !! throws if read before onViewCreated has set
     * _binding.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: NotificationAdapter
    /**
     * The same list is passed to the adapter's constructor.
     */
    private val notifications = ArrayList<Data>()
    /**
     * Ids stay queued until a send in onStop succeeds.
     */
    private val pendingRemovalIds = ArrayList<Int>()
    /**
     * Page 1 replaces the shown items and any higher page appends. These are plain public fields,
     * so the scroll listener that receives this fragment can read or change them.
     */
    @JvmField var page = 1
    @JvmField var isRefreshing = false
    @JvmField var pagingError = false

    private val viewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNotificationConstraintBinding.bind(view)

        bindViews()

        binding.header.headerTitle.text = getString(R.string.title_notification)
        loadProfileIcon()
        setProfileVisibility(View.GONE)
        setNotificationBadgeVisibility(View.GONE)

        getTitleText().visibility = View.GONE
        getLogoImage().visibility = View.VISIBLE

        binding.itemList.isNestedScrollingEnabled = false
        binding.itemList.layoutManager = LinearLayoutManager(activity)
        adapter = NotificationAdapter(notifications)
        adapter.communicationListener = this

        binding.itemList.adapter = adapter

        binding.itemList.addOnScrollListener(NotificationScrollListener(this))

        // Resets paging so a recreated view always starts again from the first page.
        page = 1
        pagingError = false
        loadPage(page)
    }

    override fun onNotificationRead(notificationId: Int) {
        pendingRemovalIds.add(notificationId)
    }

    /**
     * The result branches test the page field, not pageToLoad, so page must already hold the
     * requested page number.
     */
    fun loadPage(pageToLoad: Int) {
        showLoadingDialog()
        viewModel.getNotificationList(pageToLoad).observeInOwner(this) { resource ->
            dismissLoadingDialog()
            when (resource) {
                is Result2.ResourceError -> {}
                is Result2.ServerError -> {
                    // For example, a server error while page is 3 only sets pagingError, and no
                    // dialog is shown.
                    if (page > 1) {
                        pagingError = true
                    } else {
                        activity?.showErrorDialog(resource.message)
                    }
                }

                is Result2.NetworkError -> {
                    if (page > 1) {
                        pagingError = true
                    } else {
                        activity?.showErrorDialog(
                            resource.cause.message?.ifEmpty {
                                getString(R.string.something_went_wrong_try_again)
                            }
                                ?: getString(R.string.something_went_wrong_try_again)
                        )
                    }
                }

                is Result2.Success -> {
                    val items = resource.data?.data ?: emptyList()
                    // An empty page after the first keeps the current list on screen and only the
                    // first page can show the empty state.
                    if (items.isEmpty() && page == 1) {
                        binding.itemList.visibility = View.GONE
                        binding.iconImage.visibility = View.VISIBLE
                        binding.emptyText.visibility = View.VISIBLE
                        binding.titleText.visibility = View.VISIBLE
                    } else {
                        binding.itemList.visibility = View.VISIBLE
                        binding.iconImage.visibility = View.GONE
                        binding.emptyText.visibility = View.GONE
                        binding.titleText.visibility = View.GONE

                        if (page == 1) notifications.clear()
                        notifications.addAll(resource.data?.data ?: ArrayList())

                        // The first page replaces the adapter's items, later pages are appended
                        val newItems = resource.data?.data ?: ArrayList()
                        if (page == 1) adapter.notificationList.clear()
                        adapter.notificationList.addAll(newItems)
                        adapter.notifyDataSetChanged()
                    }
                }

                else -> {}
            }
        }

    }

    override fun onStop() {
        super.onStop()
        // Sends the ids of read notifications and forgets them once saved
        if (pendingRemovalIds.isNotEmpty()) {
            // The result is observed with this fragment as the lifecycle owner.
            viewModel.addPushNotificationStatus(pendingRemovalIds).observeInOwner(this) { resource ->
                when (resource) {
                    is Result2.ResourceError -> {}
                    is Result2.ServerError -> {}
                    is Result2.Success -> {
                        // Because the list is cleared only on success, ids from a failed send are
                        // sent again at the next onStop.
                        pendingRemovalIds.clear()
                    }
                    else -> {}
                }
            }
        }
    }
}
