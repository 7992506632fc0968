/*
 * Binds the voucher screen and routes a tap on labelText to a voucher-code check. The ClickHandler
 * set through setVariable or setVoucher supplies the fragment. onViewClicked reads the code from
 * the fragment's input field and posts either an error string id or 1000 to a LiveData.
 * PaymentResultHandler, observed in the fragment, then acts on that value. Dirty flags, guarded by
 * the object's lock, decide when executeBindings attaches the listener.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import kotlin.jvm.internal.Ref
import com.mitetix.extensions.observeInOwner
import com.mitetix.fragments.voucher.PaymentResultHandler
import com.mitetix.fragments.voucher.VoucherFragment
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.generated.callback.ClickCallback.ClickListener2
import com.mitetix.utility.customview.TypeWriter

class FragmentVoucherBinding private constructor(component: DataBindingComponent?, view: View,
    bindings: Array<Any?>) : VoucherFragmentBinding(component, view, bindings[3] as AppCompatTextView?,
        bindings[11] as AppCompatImageView?,
        bindings[0] as SwipeRefreshLayout?,
        bindings[10] as RecyclerView?,
        bindings[16] as AppCompatEditText?,
        bindings[1] as TextView?,
        bindings[8] as TypeWriter?,
        bindings[12] as AppCompatTextView?
        ), ClickListener2 {
    /**
     * Bit 0x1 marks a new voucher handler and 0x2 the full invalidation. The value -1 keeps every
     * bit set until init calls invalidateAll.
     */
    var dirtyFlags: Long = -1
    val mCallback: ClickCallback

    /**
     * Of the 17 slots, 0 and 1 hold refreshLayout as the root and labelText. viewIdMap places the
     * views found by id in slots 2 to 16.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 17, null, viewIdMap))

    companion object {
        val viewIdMap: SparseIntArray? = SparseIntArray()
        init {viewIdMap!!.put(R.id.topHeader, 2); viewIdMap!!.put(R.id.headerText, 3); viewIdMap!!.put(
            R.id.layout_BalanceContainer,
            4
        ); viewIdMap!!.put(
            R.id.tv_HpBalance,
            5
        ); viewIdMap!!.put(
            R.id.hpPayAmount,
            6
        ); viewIdMap!!.put(
            R.id.icon_rupees,
            7
        ); viewIdMap!!.put(
            R.id.tvAmount,
            8
        ); viewIdMap!!.put(
            R.id.guidelineOne,
            9
        ); viewIdMap!!.put(
            R.id.rvAddMoneyVoucher,
            10
        ); viewIdMap!!.put(
            R.id.iv_No_activepaycode_icon,
            11
        ); viewIdMap!!.put(
            R.id.tv_No_active_paycode,
            12
        ); viewIdMap!!.put(
            R.id.progressBar,
            13
        ); viewIdMap!!.put(
            R.id.bottom,
            14
        ); viewIdMap!!.put(
            R.id.tvVoucher,
            15
        ); viewIdMap!!.put(
            R.id.tvADDVoucherCode,
            16
        ); }
    }

    init {
        refreshLayout.tag = null; labelText.tag = null; setRootTag(view)
        mCallback = ClickCallback(this, 1); invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0 }
        // Only the 0x2 pass attaches the listener. A new voucher needs no reattachment because the
        // handler is read when the click happens.
        if ((dirtyFlags and 0x2) != 0L) { labelText.setOnClickListener(mCallback)}
    }
    override fun hasPendingBindings(): Boolean { synchronized(this) { if (dirtyFlags != 0L) { return true } }; return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x2L }; requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean { return false
    }

    override fun setVariable(variableId: Int, o: Any?): Boolean {
        var variableSet = true
        // Variable id 4 is the only one accepted; any other id returns false.
        if (4 == variableId) { setVoucher(o as VoucherFragment.ClickHandler?) } else { variableSet = false }
        return variableSet
    }

    override fun setVoucher(voucher: VoucherFragment.ClickHandler?) {
        this.mVoucher = voucher; synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }; notifyPropertyChanged(4); super.requestRebind()
    }
    /**
     * sourceId is not checked because the only callback is created with id 1.
     */
    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        val voucher = this.mVoucher
        if (voucher != null) {
           val fragment = voucher.fragment
            val paycode = fragment.binding.inputEditText.text.toString()
            // forces the lazily created view model to initialise
            val mainVM = fragment.mainViewModel

                val status = MutableLiveData<Int>()
                when {
                    // An empty code posts err_voucher_code. Any other text, even a single space,
                    // posts 1000 for the handler.
                    paycode.isEmpty() -> status.postValue(R.string.err_voucher_code)
                    else -> status.postValue(1000)
                }
            // The code is handed over as the element of a Ref.ObjectRef, holding the text read
            // above.
            fragment.observeInOwner(status, PaymentResultHandler(fragment, Ref.ObjectRef<String>().apply { element = paycode }))
            }
    }
}
