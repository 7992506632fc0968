/*
 * Binds a form layout to an LpgDistributorFragment.DistributorListener handler. The public
 * constructor maps the layout's 21 views into an array, hands the typed views to the superclass,
 * and init creates four click callbacks. The first executeBindings pass attaches those callbacks.
 * Each click comes back through OnClickListener into _internalCallbackOnClick, which reads the
 * handler's fragment at click time and opens the next screen. mDirtyFlags is the shared state:
 * setters and invalidateAll set bits under a lock, and executeBindings takes and clears them.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.mitetix.R
import com.mitetix.generated.callback.OnClickListener
import com.mitetix.hpGas.DistrictFragment
import com.mitetix.hpGas.DistributorFragment
import com.mitetix.hpGas.HpGasDashboardFragment
import com.mitetix.hpGas.LpgDistributorFragment
import com.mitetix.hpGas.PersonalDetailsFragment
import com.mitetix.hpGas.SelectStateFragment
import com.mitetix.appu.PersonalDetailFragment
import com.mitetix.utility.showErrorDialog

/**
 * Each bindings slot is cast to the view type the superclass expects, so a layout whose view at
 * that index has another type fails here with ClassCastException.
 */
class FragmentDealerDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HpGasFormBinding4(
    bindingComponent,
    root,
    bindings[15] as AppCompatTextView,
    bindings[13] as RelativeLayout,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatButton,
    bindings[20] as AppCompatTextView,
    bindings[18] as AppCompatTextView,
    bindings[5] as AppCompatTextView
), OnClickListener.Listener {
    /**
     * Bit 0x2 means every listener must be attached and bit 0x1 means the handler changed. The
     * starting value -1 is replaced by invalidateAll in init.
     */
    var mDirtyFlags: Long = -1
    val mCallback4: OnClickListener
    val mCallback2: OnClickListener
    val mCallback3: OnClickListener
    val mCallback1: OnClickListener

    /**
     * mapBindings fills 21 slots, 0 to 20: the root and tagged views take 0 to 4, and views with
     * ids take the slots listed in sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds)
    )

    /**
     * The tags were only needed by mapBindings to find these views, so they are cleared once the
     * views are held as fields.
     */
    init {
        priceView.tag = null
        fuelView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        payButton.tag = null
        detailView.tag = null
        setRootTag(root)
        // The ids 1 to 4 are the callbackId values that _internalCallbackOnClick switches on.
        mCallback4 = OnClickListener(this, 4)
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * This assigns rather than ORs, so any pending 0x1 bit is dropped; only 0x2 is acted on in
     * executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Reports true while any dirty bit, including the handler bit, is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        return false
    }

    /**
     * Only variable id 4 is accepted and cast to the handler type; any other id leaves the binding
     * unchanged and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setHandler(variable as LpgDistributorFragment.DistributorListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The click callbacks read pageHandler when a click happens, so a handler set after binding
     * takes effect on the next click.
     */
    override fun setHandler(handler: LpgDistributorFragment.DistributorListener?) {
        this.pageHandler = handler
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        aObject: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    public override fun executeBindings() {
        // The flags are read and cleared in one locked step, so a bit set by another thread during
        // binding is kept for the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // After construction the flags hold 0x2, so the listeners are attached once; a later pass
        // with only 0x1, from setHandler, attaches nothing.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.priceView.setOnClickListener(mCallback3)
            this.fuelView.setOnClickListener(mCallback2)
            this.payButton.setOnClickListener(mCallback4)
            this.detailView.setOnClickListener(mCallback1)
        }
    }

    // 1: state picker, 2: district picker, 3: distributor picker, 4: proceed button
    override fun _internalCallbackOnClick(callbackId: Int, id: View?) {
        // If there is no handler or it has no fragment, the click does nothing.
        when (callbackId) {
            1 -> {
                val handler = pageHandler
                (handler?.fragment)?.let { lpgFragment ->
                    val activity = lpgFragment.requireActivity()
                    // The keyboard is hidden using the window token of whichever view has focus,
                    // which may be none.
                    val systemService = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    systemService.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    // When homeViewModel.firstLoad is false the picker goes into
                    // content_frame_lpg_new_connection; otherwise it goes into content_frame.
                    val containerId = if (!lpgFragment.homeViewModel.firstLoad) R.id.content_frame_lpg_new_connection else R.id.content_frame
                    lpgFragment.replaceFragment(SelectStateFragment(), containerId)
                }
            }
            2 -> {
                val handler = pageHandler
                (handler?.fragment)?.let { lpgFragment ->
                    val activity = lpgFragment.requireActivity()
                    val systemService = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    systemService.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    // The district picker opens only when detailView already shows text. The !! on
                    // binding throws if the fragment's binding is null.
                    if (lpgFragment.binding!!.detailView.text.toString().isEmpty()) showErrorDialog(
                        lpgFragment.requireActivity(), lpgFragment.getString(
                            R.string.select_state
                        )
                    ) else {
                        val containerId = if (!lpgFragment.homeViewModel.firstLoad) R.id.content_frame_lpg_new_connection else R.id.content_frame
                        lpgFragment.replaceFragment(
                            DistrictFragment().apply {
                                // When dataStateCollector is null, DistrictFragment is opened with
                                // no arguments.
                                lpgFragment.dataStateCollector?.let { state ->
                                    arguments = bundleOf("INTENT_DATA_1" to state.key)
                                }
                            }, containerId
                        )
                    }
                }
            }
            3 -> {
                val handler = pageHandler
                (handler?.fragment)?.let { lpgFragment ->
                    val activity = lpgFragment.requireActivity()
                    val systemService = activity.getSystemService("input_method") as InputMethodManager
                    val currentFocus = activity.currentFocus
                    systemService.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
                    // The distributor picker needs fuelView to hold text, the value the district
                    // step fills in.
                    if (lpgFragment.binding!!.fuelView.text.toString().isEmpty()) showErrorDialog(
                        lpgFragment.requireActivity(),
                        lpgFragment.getString(R.string.please_select_state_or_district)
                    ) else {
                        val containerId = if (!lpgFragment.homeViewModel.firstLoad) R.id.content_frame_lpg_new_connection else R.id.content_frame
                        lpgFragment.replaceFragment(
                            DistributorFragment().apply {
                                // The chosen district's id is passed on, not its summary, which
                                // the proceed step uses instead.
                                lpgFragment.dataStateMapper?.let { district ->
                                    arguments = bundleOf("INTENT_DATA_1" to district.id)
                                }
                            }, containerId
                        )
                    }
                }
            }
            // Unlike the pickers, this branch does not hide the keyboard. The check fails when
            // summary is null or not an integer, for example "abc", or when no distributor is held
            // in dataStateHandler.
            4 -> {
                val handler = pageHandler
                (handler?.fragment)?.let { lpgFragment ->
                    if (lpgFragment.dataStateMapper?.summary?.toIntOrNull() == null || lpgFragment.dataStateHandler == null) showErrorDialog(
                        lpgFragment.requireActivity(),
                        lpgFragment.getString(R.string.please_select_state_or_district)
                    ) else if (lpgFragment.comingFrom == HpGasDashboardFragment::class.java.simpleName) lpgFragment.showFragment(
                        PersonalDetailFragment().apply {
                            // The district and distributor are checked above, and summary is
                            // known to be numeric, for example "12".
                            arguments = bundleOf(
                                "STATE" to lpgFragment.binding!!.detailView.text.toString(),
                                "DISTRICT" to lpgFragment.dataStateMapper!!.summary.toInt(),
                                "DEALERCODE" to lpgFragment.dataStateHandler!!.code,
                                "DISTRICTLIST" to lpgFragment.dataStateMapper!!.items,
                                "INTENT_DATA_1" to lpgFragment.dataStateMapper!!.description,
                                "INTENT_DATA_2" to lpgFragment.binding!!.fuelView.text.toString(),
                                "INTENT_DATA_3" to "001",
                                "appuProductName" to lpgFragment.productName,
                                "appuProductId" to lpgFragment.productId
                            )
                        },
                        R.id.content_frame
                    ) else {
                        // The event is tracked only on this path, not when comingFrom matches
                        // HpGasDashboardFragment.
                        lpgFragment.trackEvent("LPG_NewConnect_Start")

                        lpgFragment.showFragment(
                            PersonalDetailsFragment().apply {
                                // This bundle carries the district id under INTENT_DATA_1, where
                                // the other path sends description, and it has no product keys.
                                arguments = bundleOf(
                                    "STATE" to lpgFragment.binding!!.detailView.text.toString(),
                                    "DISTRICT" to lpgFragment.dataStateMapper!!.summary.toInt(),
                                    "DEALERCODE" to lpgFragment.dataStateHandler!!.code,
                                    "DISTRICTLIST" to lpgFragment.dataStateMapper!!.items,
                                    "INTENT_DATA_1" to lpgFragment.dataStateMapper!!.id,
                                    "INTENT_DATA_2" to lpgFragment.binding!!.fuelView.text.toString(),
                                    "INTENT_DATA_3" to "001"
                                )
                            },
                            if (!lpgFragment.homeViewModel.firstLoad) R.id.content_frame_lpg_new_connection else R.id.content_frame
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The table maps layout view ids to the binding slots 5 to 20. Of these slots only 5, 13,
         * 15, 18 and 20 reach the superclass constructor; the rest are only mapped.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_ConnRqst, 5)
            sViewsWithIds.put(R.id.tv_SelectDistributor, 6)
            sViewsWithIds.put(R.id.stateHeader, 7)
            sViewsWithIds.put(R.id.stateLayoutLL, 8)
            sViewsWithIds.put(R.id.districtHeader, 9)
            sViewsWithIds.put(R.id.districtLayoutLL, 10)
            sViewsWithIds.put(R.id.distributorHeader, 11)
            sViewsWithIds.put(R.id.distributorLayoutLL, 12)
            sViewsWithIds.put(R.id.dealerAddressLayout, 13)
            sViewsWithIds.put(R.id.distributorAddressHeading, 14)
            sViewsWithIds.put(R.id.distributorAddress, 15)
            sViewsWithIds.put(R.id.ContactLL, 16)
            sViewsWithIds.put(R.id.contactHeading, 17)
            sViewsWithIds.put(R.id.contact, 18)
            sViewsWithIds.put(R.id.pincodeHeading, 19)
            sViewsWithIds.put(R.id.pincode, 20)
        }
    }
}
