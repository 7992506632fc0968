/*
 * Wires a feedback screen's two "View All"/"Show Less" labels to click handlers that switch a list
 * between a three-item preview and the full list. The companion maps the inflated layout into an
 * 11-slot array, and the constructor takes the typed views from it. The init block clears tags,
 * creates two ClickCallback objects with ids 1 and 2, and calls invalidateAll. On the next
 * executeBindings those callbacks are attached as the labels' click listeners. Clicks come back
 * through onViewClicked, which reads the current feedbackItem and drives its fragment's lists and
 * label text.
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
import com.mitetix.contact.feedback.hplubes.HpLubesFragment
import com.mitetix.generated.callback.ClickCallback

/**
 * Slot 0 of the bindings array is the root ConstraintLayout and slots 3 to 10 are filled from
 * sViewsWithIds. The constructor casts slots 6, 1, 2, 7 and 5 to the views the base class expects,
 * so the array must come from the companion bindings function.
 */
class HpLubesFaqBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : HpLubesFeedbackBinding(
    view,
    bindings[6] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[7] as RecyclerView,
    bindings[5] as RecyclerView,
    component
), ClickCallback.ClickListener2 {

    /**
     * Builds the bindings array from the root view first, because the primary constructor needs it
     * before the superclass can be created.
     */
    constructor(view: View, component: DataBindingComponent?) : this(component, view, bindings(component, view))

    // listener
    private val mCallback25: ClickCallback

    // listener
    private val mCallback26: ClickCallback

    // dirty flag
    private var mDirtyFlags: Long = -0x1

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 4 is the only one this binding accepts; every other id returns false.
        if (4 == variableId) {
            setFeedbackItem(variable as HpLubesFragment.BindingCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setFeedbackItem(feedbackItem: HpLubesFragment.BindingCallback?) {
        this.feedbackItem = feedbackItem
        // Flag writes and the read-and-clear in executeBindings lock the same instance, so a flag
        // set while a pass runs is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Listeners are attached only after invalidateAll. A new feedbackItem sets only 0x1 and
        // attaches nothing, which is enough because onViewClicked reads feedbackItem when the
        // click happens.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.footerText.setOnClickListener(mCallback25)
            this.noteText.setOnClickListener(mCallback26)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings ignores
            // that bit anyway.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun onViewClicked(sourceId: Int, callbackArg_0: View?) {
        // Source 1 uses the footer label's text as the toggle state. For example, with "View All"
        // shown, a click shows every FAQ item and sets the label to "Show Less", and the next
        // click goes back to items 0 to 2. Each branch needs the fragment's binding to be non-null
        // because of the !! operator.
        if (sourceId == 1) {
            val feedbackItemVar = feedbackItem
            // feedbackItem != null
            if (feedbackItemVar != null) {
                val fragment = feedbackItemVar.fragment
                val binding = fragment.binding
                if (binding!!.footerText.text.toString() == "Show Less") {
                    fragment.binding!!.footerText.text = ("View All")
                    // subList(0, 3) requires reasonItems to hold at least three items, otherwise
                    // it throws IndexOutOfBoundsException.
                    fragment
                        .setupFaqs((fragment.faqViewModel.reasonItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>).subList(0, 3))
                } else {
                    fragment.binding!!.footerText.text = ("Show Less")
                    fragment
                        .setupFaqs(fragment.faqViewModel.reasonItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                }
            }
        } else if (sourceId == 2) {
            val feedbackItemVar = feedbackItem
            // feedbackItem != null
            if (feedbackItemVar != null) {
                val fragment = feedbackItemVar.fragment
                val binding = fragment.binding
                // Source 2 toggles the transaction list the same way using noteText and tagItems,
                // but it sets the list before the label. The three-item preview again needs at
                // least three entries.
                if (binding!!.noteText.text.toString() == "Show Less") {
                    fragment
                        .setupTransactions(
                            (fragment.faqViewModel.tagItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                                .subList(0, 3)
                        )
                    fragment.binding!!.noteText.text = ("View All")
                } else {
                    fragment
                        .setupTransactions(fragment.faqViewModel.tagItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                    fragment.binding!!.noteText.text = ("Show Less")
                }
            }
        }
    }

    companion object {
        private val sViewsWithIds: SparseIntArray
        private fun bindings(
            bindingComponent: DataBindingComponent?,
            root: View
        ): Array<Any?> {
            // The 11 slots cover indices 0 to 10: the root and the two tagged labels, plus the
            // eight id-mapped views listed below.
            return ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
        }

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.constraintLayout5, 3)
            sViewsWithIds.put(R.id.hpGas, 4)
            sViewsWithIds.put(R.id.hpLubesRelatedFaqList, 5)
            sViewsWithIds.put(R.id.hpGasRecentTransaction, 6)
            sViewsWithIds.put(R.id.hpLubesRecentTransactionList, 7)
            sViewsWithIds.put(R.id.hpGasReachOutToUsOn, 8)
            sViewsWithIds.put(R.id.hpLubesReachOutToUsOnList, 9)
            sViewsWithIds.put(R.id.fragmentContainerHpLubes, 10)
        }
    }

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.footerText.setTag(null)
        this.noteText.setTag(null)
        setRootTag(view)
        mCallback25 = ClickCallback(this, 1)
        mCallback26 = ClickCallback(this, 2)
        // Called last so that the first binding pass, flagged by 0x2, finds both callbacks already
        // created.
        invalidateAll()
    }
}
