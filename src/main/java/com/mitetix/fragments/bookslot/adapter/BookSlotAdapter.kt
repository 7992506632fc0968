/*
 * Renders a list of slot bookings as RecyclerView rows and reports taps on active bookings to a
 * listener. onCreateViewHolder inflates the row binding into a BookingViewHolder. onBindViewHolder
 * casts the holder back to reach that binding and fills it from the entry at the same position in
 * slots. Each row shows the reference number, a reformatted validity window, a status label and
 * colour, pay code, booking type, merchant, fuel type, vehicle number and amount. The row count is
 * the current size of slots.
 */
package com.mitetix.fragments.bookslot.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.mitetix.R
import com.mitetix.base.BaseRecyclerAdapter
import com.mitetix.base.BaseViewHolder
import com.mitetix.constants.enums.PaymentModeCode
import com.mitetix.databinding.LayoutViewBookSlotBinding
import com.mitetix.fragments.bookslot.response.viewbookslotcustomer.ViewSlotResponseDataList

import java.time.format.DateTimeFormatter

/**
 * activity is used only to resolve colour resources, and listener receives the reference number
 * when an active row's top view is tapped.
 */
class BookSlotAdapter(val activity: FragmentActivity,val slots: MutableList<ViewSlotResponseDataList>, val listener: SlotSelectListener) :
    BaseRecyclerAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutViewBookSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookingViewHolder(binding)
    }

    /**
     * The java.time parsing and formatting used below needs API level 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = slots[position]

        item?.let {
            (holder as BookingViewHolder).binding.apply {
                tvOrderReferenceNumber.text = "Slot Booking ID :" + it.orderReferenceNo
                val formattedTo = it.toDate?.let { date ->
                    val formatterTo = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    val outputFormatterTo =
                        DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm a")
                    java.time.LocalDateTime.parse(date, formatterTo)
                        .format(outputFormatterTo)
                }

                val formattedFrom = it.fromDate?.let { date ->
                    val formatterTo = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                    val outputFormatterTo =
                        DateTimeFormatter.ofPattern("MMM dd, yyyy hh:mm a")
                    java.time.LocalDateTime.parse(date, formatterTo)
                        .format(outputFormatterTo)
                }

              // A null date leaves its formatted value null, which the string template prints as
              // the text null.
              val slotbokingTime = "Slot Booking Time:$formattedFrom \n Valid UpTo:$formattedTo"
                tvTODate.text =slotbokingTime

                val status: String
                val colorRes: Int


                // Hidden first because holders are recycled; a row last bound to an active slot
                // would otherwise keep its top view visible.
                llTopView.visibility = View.GONE
                when {
                    // Status is compared as text with the string form of each PaymentModeCode
                    // value; only the active branch shows the top view and wires its click.
                    it.status == PaymentModeCode.ACTIVE.value.toString() -> {
                        llTopView.apply {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                listener.onSlotSelected(item.orderReferenceNo.toString())
                            }
                        }
                        colorRes = ContextCompat.getColor(activity, R.color.green)
                        status = "Status: ACTIVE"
                    }

                    it.status == PaymentModeCode.CANCELLED.value.toString() -> {
                        colorRes = ContextCompat.getColor(activity, R.color.red)
                        status = "Status: CANCELLED"
                    }
                    it.status == PaymentModeCode.EXPIRED.value.toString() -> {
                        colorRes = ContextCompat.getColor(activity, R.color.red)
                        status = "Status: EXPIRED"
                    }
                    it.status == PaymentModeCode.CONSUMED.value.toString() -> {
                        colorRes = ContextCompat.getColor(activity, R.color.red)
                        status = "Status: CONSUMED"
                    }
                    else -> {
                        colorRes = ContextCompat.getColor(activity, R.color.red)
                        status = "Status: -"
                    }
                }

                tvStatus.apply {
                    text = status
                    setTextColor(colorRes)
                }

                // A null or empty pay code shows an underscore.
                tvPayCode.text = if (!it.payCode.isNullOrEmpty()) it.payCode else "_"
                // Only this exact code shows Prepaid; any other value, null included, shows
                // PostPaid.
                val bookType = if(it.booking_Type == "65802"){
                    "Prepaid"
                }else{
                    "PostPaid"
                }
                tvBookingType.text = bookType
                tvMerchantName.text = it.merchantName
                tvProductName.text = it.fuelType
                tvVehicleNum.text = it.vehicleRegistrationNumber
                tvAmount.text = "₹" + it.amount
            }
        }
    }

    override fun getItemCount(): Int {

        return slots.size
    }

    /**
     * Keeps the binding so onBindViewHolder reaches the row views directly.
     */
    inner class BookingViewHolder(val binding: LayoutViewBookSlotBinding) : BaseViewHolder(binding.root)
    interface SlotSelectListener {
        fun onSlotSelected(slot: String)
    }
}
