/*
 * Shows the stage history of one booking from the shared LPGViewModel. It observes
 * bookingStatus(), whose result is a pair: the first value carries the booking response and the
 * second is checked for being non-empty. Each stage that is present becomes an OrderStatus row
 * with a fixed label, added in a fixed order. The rows go to a BookingStatusAdapter along with the
 * response's dac value. A loading dialog is shown before observing and closed on each emitted
 * result, and a missing order reference shows a dialog that finishes the host activity.
 */
package com.mitetix.hpGas

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitetix.R
import com.mitetix.base.BaseFragment
import com.mitetix.databinding.BookingStatusBinding
import com.mitetix.extensions.observeInOwner
import com.mitetix.hpGas.adapters.BookingStatusAdapter
import com.mitetix.model.bookingstatus.OrderStatus
import com.mitetix.ui.viewmodels.LPGViewModel
import com.mitetix.utility.showErrorDialogWithCallback

class BookingStatusFragment : BaseFragment(R.layout.booking_status) {

    /**
     * activityViewModels() scopes the view model to the host activity, so this fragment shares one
     * LPGViewModel instance with the activity's other fragments.
     */
    private val viewModel: LPGViewModel by activityViewModels()

    private lateinit var binding: BookingStatusBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned before the observer is registered, because the observer callback
        // reads binding to fill the title and the list.
        binding = BookingStatusBinding.bind(view)
            bindViews()
            binding.topHeader.headerTitle.text = getString(R.string.booking_status)
            titleText.visibility = View.GONE
            logoImage.visibility = View.VISIBLE
            setProfileVisibility(View.GONE)
            loadProfileIcon()
            setNotificationBadgeVisibility(View.GONE)
            // The loading dialog is opened before subscribing, and the first statement of each
            // callback closes it, so it also closes on the error paths.
            showLoadingDialog()
            viewModel.bookingStatus().observeInOwner(this@BookingStatusFragment) { result ->
            dismissLoadingDialog()
            // A missing first value returns after its dialog. The second check does not return,
            // and rendering continues afterwards.
            if(result?.first==null){
                requireActivity().showErrorDialogWithCallback(
                    "No Data Found"
                ) {
                        it.dismiss()
                    }
                return@observeInOwner
            }
            if(result?.second?.isNotEmpty() == true){
                requireActivity().showErrorDialogWithCallback(
                    "No Data Found"
                ) {
                    it.dismiss()
                }
            }
            val response =result?.first?.data?.bookingResponse
            // A stage that is null in the response is skipped, not shown as a blank row. For
            // example, a response with only bookingReceived and payment yields two rows: "Booking
            // Received", then "Payment".
            val trackList = ArrayList<OrderStatus>()
            val bookingReceived = response?.bookingReceived?.let {bookingReceived->
                OrderStatus("Booking Received",bookingReceived.status,bookingReceived.dateTime,bookingReceived.latitude,bookingReceived.longitude)
            }
            bookingReceived?.also(trackList::add)
            val payment = response?.payment?.let {payment->
                OrderStatus("Payment",payment.status,payment.dateTime,payment.latitude,payment.longitude)
            }
            payment?.also(trackList::add)
            val scheduleForDelivery = response?.scheduleForDelivery?.let {scheduleForDelivery->
                OrderStatus("Scheduled for Delivery",scheduleForDelivery.status,scheduleForDelivery.dateTime,scheduleForDelivery.latitude,scheduleForDelivery.longitude)
            }
            scheduleForDelivery?.also(trackList::add)
            val readyForDelivery = response?.readyForDelivery?.let {readyForDelivery->
                OrderStatus("Ready for Delivery",readyForDelivery.status,readyForDelivery.dateTime,readyForDelivery.latitude,readyForDelivery.longitude)
            }
            readyForDelivery?.also(trackList::add)
            val outOfDelivery = response?.outForDelivery?.let {outForDelivery->
                OrderStatus("Out for Delivery",outForDelivery.status,outForDelivery.dateTime,outForDelivery.latitude,outForDelivery.longitude)
            }
            outOfDelivery?.also(trackList::add)
            // "Order Cancelled" is always placed before "Delivered" in the list, whatever the
            // status values are.
            val orderCancelled = response?.orderCancelled?.let {orderCancelled->
                OrderStatus("Order Cancelled",orderCancelled.status,orderCancelled.dateTime,orderCancelled.latitude,orderCancelled.longitude)
            }
            orderCancelled?.also(trackList::add)
            val delivered = response?.delivered?.let {delivered->
                OrderStatus("Delivered",delivered.status,delivered.dateTime,delivered.latitude,delivered.longitude)
            }
            delivered?.also(trackList::add)
            val orderId = result?.first?.data?.bookingResponse?.orderRefNumber
            // A null dac falls back to "", so the adapter always receives a non-null String.
            val provId = result?.first?.data?.bookingResponse?.dac?:""
            // isNullOrEmpty treats a null and an "" reference the same way. In both cases the
            // title and subtitle are hidden, and dismissing the dialog finishes the whole activity
            // instead of only closing the dialog.
            if (orderId.isNullOrEmpty()) {
                binding.subtitleText.visibility = View.GONE
                binding.titleText.visibility = View.GONE
                requireActivity().showErrorDialogWithCallback(
                    "No Data Found"
                ) {
                    requireActivity().finish()
                }
            } else {

               binding.subtitleText.visibility = View.VISIBLE
                // substringBefore keeps the text before the first dot, so "12345.0" shows as
                // "12345". A reference with no dot is shown unchanged.
                binding.titleText.text = orderId.substringBefore(".")


                binding.recyclerView.isNestedScrollingEnabled = false
                binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                // A new adapter is built on every emitted result and replaces the previous one, so
                // the list shows only the latest rows.
                val adapter = BookingStatusAdapter(this,provId,trackList)
                binding.recyclerView.adapter = adapter
            }

        }


    }
}
