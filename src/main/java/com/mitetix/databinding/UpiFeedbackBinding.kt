/*
 * Binds the UPI feedback screen to an UpiFeedbackFragment.Placeholder and makes two section
 * headers toggle their lists. mapBindings fills an 11-slot array, and the superclass receives text
 * views and recycler views from it. init wires ClickCallbacks 1 and 2, which executeBindings
 * attaches to attachmentSection and transactionSection when bit 0x2, set by invalidateAll, is
 * dirty. Setting the model only sets bit 0x1, which no binding reacts to. Clicks reach
 * onViewClicked, which reads the header's current text to choose between three items and the full
 * list.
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
import com.mitetix.contact.feedback.upi.UpiFeedbackFragment
import com.mitetix.generated.callback.ClickCallback

/**
 * Per sViewsWithIds, slot 5 is the FAQ list, 6 the recent-transaction heading, 7 the transaction
 * list and 9 the reach-out list; slots 1 and 2 are tagged views.
 */
class UpiFeedbackBinding private constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>) : RecyclerTextBinding2(root
, os[6] as AppCompatTextView
, os[2] as AppCompatTextView
, os[1] as AppCompatTextView
, os[9] as RecyclerView
, os[7] as RecyclerView
, os[5] as RecyclerView
, bindingComponent
) , ClickCallback.ClickListener2 {

    /**
     * Id 1, attached to attachmentSection; it toggles the FAQ list.
     */
    val mCallback146: ClickCallback
    /**
     * Id 2, attached to transactionSection; it toggles the transaction list.
     */
    val mCallback147: ClickCallback

    /**
     * All bits set until init's invalidateAll replaces them with 0x2.
     */
    var mDirtyFlags: Long = -1

    /**
     * No layouts are included, so null is passed for the includes.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    init {
        (os[0] as ConstraintLayout).setTag(null)
        this.transactionSection.setTag(null)
        this.attachmentSection.setTag(null)

        setRootTag(root)
        // listeners
        mCallback146 = ClickCallback(this, 1)
        mCallback147 = ClickCallback(this, 2)
        // runs bindings
        invalidateAll()
    }
    /**
     * Overwrites the flags with 0x2, the only bit that executeBindings acts on.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 4 is accepted; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (4 == variableId) {
                setFeedbackItem(variable as UpiFeedbackFragment.Placeholder?)
            }
            else {
                variableSet = false
            }
        return variableSet
    }

    /**
     * Marks bit 0x1 and notifies property 4. The click handlers read mModel when clicked, so a new
     * item takes effect without rebinding any view.
     */
    override fun setFeedbackItem(FeedbackItem: UpiFeedbackFragment.Placeholder?) {
        this.mModel = FeedbackItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    /**
     * Always returns false, so no field change ever triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The listeners are attached only on a full invalidation; the model bit alone changes
        // nothing here.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.attachmentSection.setOnClickListener(mCallback146)
            this.transactionSection.setOnClickListener(mCallback147)
        }
    }

    // Toggles the FAQ list (id 1) or the recent transaction list (id 2) between three entries and all of them
    override fun onViewClicked(sourceId: Int, callbackArg: View?) {
        // Each branch does nothing while no model is set.
        when (sourceId) {
            1 -> {
                val feedbackItem = mModel
                if (feedbackItem != null) {
                    val feedbackItemFragment: UpiFeedbackFragment = feedbackItem.fragment

                    // "Show Less" means the list is expanded, so it collapses to items 0 to 2. Any
                    // other text, including the layout's starting label, expands it. Example: with
                    // 10 FAQs, the first click shows all 10 and the second shows 3.
                    if (feedbackItemFragment.binding!!.attachmentSection.text.toString() == "Show Less"){
                        feedbackItemFragment.binding!!.attachmentSection.text = "View All"
                        feedbackItemFragment.populateFaqs((feedbackItemFragment.faqViewModel.attachmentItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>).subList(0, 3))
                    } else {
                        feedbackItemFragment.binding!!.attachmentSection.text = "Show Less"
                        feedbackItemFragment.populateFaqs(feedbackItemFragment.faqViewModel.attachmentItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                    }
                }
            }
            2 -> {
                val feedbackItem = mModel
                if (feedbackItem != null) {
                    val feedbackItemFragment: UpiFeedbackFragment = feedbackItem.fragment

                    // Same toggle for transactions, except that the list is repopulated before the
                    // label changes.
                    if (feedbackItemFragment.binding!!.transactionSection.text.toString() == "Show Less"){
                        feedbackItemFragment.populateTransactions((feedbackItemFragment.faqViewModel.noteItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>).subList(0, 3))
                        feedbackItemFragment.binding!!.transactionSection.text = "View All"
                    } else {
                        feedbackItemFragment.populateTransactions(feedbackItemFragment.faqViewModel.noteItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                        feedbackItemFragment.binding!!.transactionSection.text = "Show Less"
                    }
                }
            }
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            // Slots 3 to 10 are found by view id; slots 1 and 2 come from binding tags cleared in
            // init.
            sViewsWithIds.put(R.id.constraintLayout5, 3)
            sViewsWithIds.put(R.id.upi, 4)
            sViewsWithIds.put(R.id.upiRelatedFaqList, 5)
            sViewsWithIds.put(R.id.upiRecentTransaction, 6)
            sViewsWithIds.put(R.id.upiRecentTransactionList, 7)
            sViewsWithIds.put(R.id.upiReachOutToUsOn, 8)
            sViewsWithIds.put(R.id.upiReachOutToUsOnList, 9)
            sViewsWithIds.put(R.id.fragmentContainerUpi, 10)
        }
    }
}
