/*
 * Renders a booking's order steps as a vertical timeline, one OrderStatus per row, with the
 * fragment supplying the context for drawables and for starting the map activity. Each bind reads
 * its own step and also the whole list: the next step decides whether a pending tick is shown, and
 * a step named "Delivered" anywhere hides the map icon and the OTP. The OTP appears only on the
 * "Booking Received" row, and the connecting lines are trimmed at the first, delivered and last
 * rows.
 */
package com.mitetix.hpGas.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mitetix.R
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.databinding.BookingStatusLpgBinding
import com.mitetix.hpGas.BookingStatusFragment
import com.mitetix.model.bookingstatus.OrderStatus

class BookingStatusAdapter(
    private val fragment: BookingStatusFragment,
    private val otp: String?,
    private val statuses: ArrayList<OrderStatus>
) : BaseRecyclerAdapter() {
    class BookingStatusViewHolder(val binding: BookingStatusLpgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            // Opens the status location in Google Maps.
            fun openMap(adapter: BookingStatusAdapter, position: Int) {
                // Both coordinates are force-unwrapped, so callers must check them for null first,
                // as the bind does before it attaches the click listener.
                val lat = adapter.statuses[position].latitude!!
                val long = adapter.statuses[position].longitude!!
                // The coordinates go into a Maps search URL as "lat,long", so 12.9 and 77.6 give
                // query=12.9,77.6, and ACTION_VIEW lets the system choose the app that handles it.
                adapter.fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.google.com/maps/search/?api=1&query=$lat,$long")
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookingStatusViewHolder).binding.apply {
            val status = statuses[position]
            tvHeading.text = status.objectName
            tvSubheading.text = status.dateTime
            // A null status counts as not done. It gets the untick and never the pending mark,
            // because the check below needs status == false.
            if(status.status != true) {
                ivTick.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.untick_bg))
                // An open step directly followed by a completed one is shown as pending.
                if(position < statuses.size-1) {
                    // For statuses true, false, true, the middle row gets the pending icon, while
                    // for false, false the first row stays unticked.
                    if(statuses[position].status==false && statuses[position + 1].status==true){
                        ivTick.setImageDrawable(
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.pending_tick_status))
                    }
                }
            } else {
                ivTick.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_blue_tick))
            }

            // This is recomputed on every bind by scanning the whole list, so a "Delivered" step
            // anywhere affects every row.
            val isDeliveryConfirmed = statuses.any { it.objectName == "Delivered" }

            if (statuses[position].objectName == "Out for Delivery") {
                if(!isDeliveryConfirmed) {
                    ivMapsIcon.visibility = View.VISIBLE
                    // Without both coordinates the icon is still shown but gets no click listener,
                    // so openMap's force-unwraps are never reached from this row.
                    if (statuses[position].latitude != null && statuses[position].longitude != null) {
                        ivMapsIcon.setOnClickListener {
                            BookingStatusViewHolder.openMap(this@BookingStatusAdapter, position)
                        }
                    }
                }
            } else {
                ivMapsIcon.visibility = View.GONE
            }

            // A null OTP and an empty OTP are treated alike and hide the whole OTP group.
            val otpIsEmpty = otp.isNullOrEmpty()

            if (statuses[position].objectName == "Booking Received") {
                viewVerticalLineTop.visibility = View.GONE

                if (otpIsEmpty) {
                    tvOtpLabel.visibility = View.GONE
                    otpDigit1.visibility = View.GONE
                    otpDigit2.visibility = View.GONE
                    otpDigit3.visibility = View.GONE
                    otpDigit4.visibility = View.GONE
                } else {
                    tvOtpLabel.visibility = if (isDeliveryConfirmed) View.GONE else View.VISIBLE
                    otpDigit1.visibility = if (isDeliveryConfirmed) View.GONE else View.VISIBLE
                    otpDigit2.visibility = if (isDeliveryConfirmed) View.GONE else View.VISIBLE
                    otpDigit3.visibility = if (isDeliveryConfirmed) View.GONE else View.VISIBLE
                    otpDigit4.visibility = if (isDeliveryConfirmed) View.GONE else View.VISIBLE

                    // Each of the four boxes takes one character by index, so a non-empty OTP
                    // shorter than four characters throws here, and any characters past the fourth
                    // are ignored.
                    otp?.let { otpCode ->
                        otpDigit1.setText(otpCode[0].toString())
                        otpDigit2.setText(otpCode[1].toString())
                        otpDigit3.setText(otpCode[2].toString())
                        otpDigit4.setText(otpCode[3].toString())
                    }
                }
            } else {
                viewVerticalLineTop.visibility = View.VISIBLE
            }

            // The delivered step ends the timeline, so its bottom line is hidden and its top line
            // is forced on.
            if (statuses[position].objectName == "Delivered") {
                viewVerticalLineBottom.visibility = View.GONE
                viewVerticalLineTop.visibility = View.VISIBLE
            } else {
                viewVerticalLineBottom.visibility = View.VISIBLE
            }

            if(statuses[position].objectName == "Delivered"){
                tvNewText.visibility = View.VISIBLE
            }else {
                tvNewText.visibility = View.GONE
            }
            // Payment rows replace the date text, and a null status leaves the dateTime set above.
            if (statuses[position].objectName == "Payment") {
                if (statuses[position].status == true) {
                    tvSubheading.text = "Paid Online"
                } else if(statuses[position].status == false) {
                    tvSubheading.text = "Scan UPI QR Code on Delivery & Pay"
                }
            }
            // This runs last, so the final row loses its bottom line whatever its name.
            if (position == statuses.size - 1) {
                viewVerticalLineBottom.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = BookingStatusLpgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingStatusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return statuses.size
    }
}
