/*
 * Binds the cashback-points layout. It maps the inflated views into a slot array and hands them to
 * CashbackPointsBinding. It also attaches two click callbacks, one to totalText and one to
 * balanceText. onViewClicked reads the CashbackItem set through setVariable or setCashbackItem. It
 * then switches the matching list between its first three items and the full list held by the
 * fragment's faqViewModel. Dirty flags, guarded by the object's lock, decide what executeBindings
 * applies.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.contact.feedback.cashbackpoints.CashbackPointsFragment
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.generated.callback.ClickCallback.ClickListener2

class FragmentCashbackPointsBinding private constructor(component: DataBindingComponent?, view: View,
    bindings: Array<Any?>) : CashbackPointsBinding(view, bindings[6] as AppCompatTextView?,
        bindings[1] as AppCompatTextView?,
        bindings[2] as AppCompatTextView?,
        bindings[7] as RecyclerView?,
        bindings[5] as RecyclerView?,
        component
        ), ClickListener2 {
    /**
     * Bit 0x1 marks a new cashbackItem and bit 0x2 a full invalidation. The starting value of -1
     * sets every bit until init calls invalidateAll, which replaces it with 0x2.
     */
    var dirtyFlags: Long = -1
    val mCallback1: ClickCallback
    val mCallback2: ClickCallback

    /**
     * mapBindings fills an 11-slot array from the view tree. viewIdMap puts the views found by id
     * in slots 3 to 10, while slots 0 to 2 hold the root and the two text views cast in the
     * primary constructor.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 11, null, viewIdMap))

    companion object {
        val viewIdMap: SparseIntArray? = SparseIntArray()
        init {viewIdMap!!.put(
                R.id.constraintLayout5,
                3
            ); viewIdMap!!.put(
                R.id.cashbackPoints,
                4
            ); viewIdMap!!.put(
                R.id.cashbackPointsRelatedFaqList,
                5
            ); viewIdMap!!.put(
                R.id.cashbackPointsRecentTransaction,
                6
            ); viewIdMap!!.put(
                R.id.cashbackPointsRecentTransactionList,
                7
            ); viewIdMap!!.put(
                R.id.cashbackPointsReachOutToUsOn,
                8
            ); viewIdMap!!.put(
                R.id.cashbackPointsReachOutToUsOnList,
                9
            ); viewIdMap!!.put(
                R.id.fragmentContainerCashBackPoints,
                10
            ); }
    }

    /**
     * The callbacks must exist before invalidateAll schedules the pass that attaches them as
     * listeners.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null; totalText.tag = null
        balanceText.tag = null; setRootTag(view)
        mCallback1 = ClickCallback(this, 1); mCallback2 = ClickCallback(this, 2); invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a change made while bindings run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0 }
        // Listeners are attached only on the 0x2 pass. A new cashbackItem needs no reattachment
        // because the callbacks read cashbackItem when the click happens.
        if ((dirtyFlags and 0x2) != 0L) { totalText.setOnClickListener(mCallback1); balanceText.setOnClickListener(mCallback2)}
    }
    override fun hasPendingBindings(): Boolean { synchronized(this) { if (dirtyFlags != 0L) { return true } }; return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x2L }; requestRebind()
    }

    /**
     * No observable fields are bound, so this never reports a change.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean { return false
    }

    override fun setVariable(variableId: Int, o: Any?): Boolean {
        var variableSet = true
        // Only variable id 4 is accepted. Any other id returns false, so the caller knows it was
        // not consumed.
        if (4 == variableId) { setCashbackItem(o as CashbackPointsFragment.CashbackItem?) } else { variableSet = false }
        return variableSet
    }

    override fun setCashbackItem(cashbackItem: CashbackPointsFragment.CashbackItem?) {
        this.cashbackItem = cashbackItem; synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }; notifyPropertyChanged(4); super.requestRebind()
    }

    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        when(sourceId) {
            1 -> {
                val cashbackItem = this.cashbackItem
                if (cashbackItem != null) {
                    val fragment = cashbackItem.fragment
                    // The label text is itself the toggle state. If it reads Show Less, the click
                    // shrinks the list to the first three FAQ items and relabels it View All. Any
                    // other text expands it to the full list.
                    if(fragment.binding.totalText.getText().toString() == "Show Less") {
                        fragment.binding.totalText.setText("View All")
                        fragment.showFaqs((fragment.faqViewModel.categoryItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>).subList(0, 3))
                    }
                    else {
                        fragment.binding.totalText.setText("Show Less")
                        fragment.showFaqs(fragment.faqViewModel.categoryItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                    }
                }
            }
            2 -> {
                val cashbackItem = this.cashbackItem
                if (cashbackItem != null) {
                    val fragment = cashbackItem.fragment
                    // Same toggle for the transaction history, except the label changes after
                    // showHistory rather than before.
                    if(fragment.binding.balanceText.getText().toString() == "Show Less") {
                        fragment.showHistory((fragment.faqViewModel.resultItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>).subList(0, 3))
                        fragment.binding.balanceText.setText("View All")
                    }
                    else {
                        fragment.showHistory(fragment.faqViewModel.resultItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                        fragment.binding.balanceText.setText("Show Less")
                    }
                }
            }
        }
    }
}
