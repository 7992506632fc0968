/*
 * Shows a bottom sheet listing merchants: when its view is created, the sheet hands the current
 * merchant list and a selection handler bound to itself to an adapter. Set both properties before
 * the sheet is shown.
 */
package com.mitetix.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.adapter.MerchantOutletAdapter
import com.mitetix.interfaces.MerchantDetailListener
import com.mitetix.model.MerchantDetailFroLatLng

/**
 * Lists the merchants found for a payment lookup; tapping one reports it to [listener] and closes
 * the sheet (MerchantSelectedHandler).
 */
class MerchantDetailsBottomSheet : ComponentBottomSheet() {
    /**
     * Read once, when the view is built; assigning a new list afterwards leaves the adapter
     * showing the old one.
     */
    var merchantList: List<MerchantDetailFroLatLng> = emptyList()
    var listener: MerchantDetailListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_merchant_list, container, false)
        val merchants = view.findViewById<RecyclerView>(R.id.rvMerchantList)
        merchants.layoutManager = LinearLayoutManager(requireContext())
        // The handler receives the sheet itself rather than the listener.
        merchants.adapter = MerchantOutletAdapter(merchantList, MerchantSelectedHandler(this))
        return view
    }
}
