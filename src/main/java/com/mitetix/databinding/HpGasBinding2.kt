/*
 * Binds a feedback screen whose two text views act as tap targets that expand or collapse the
 * fragment's FAQ list and its priority items list. mapBindings fills the bindings array, the
 * constructor passes slots of it to FeedbackBinding2, and init creates the two ClickCallbacks and
 * calls invalidateAll. The dirty flags are shared under synchronized(this): invalidateAll sets
 * 0x2, the setter sets 0x1, and executeBindings takes and clears them, attaching listeners only
 * for 0x2. A tap comes back through onViewClicked with the callback's source id and reads
 * mFeedbackItem at that moment.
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
import com.mitetix.contact.feedback.GasFeedbackFragment
import com.mitetix.generated.callback.ClickCallback

class HpGasBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    FeedbackBinding2(
        root,
        bindings[6] as AppCompatTextView?,
        bindings[1] as AppCompatTextView,
        bindings[2] as AppCompatTextView?,
        bindings[7] as RecyclerView,
        bindings[5] as RecyclerView,
        bindingComponent, ) ,ClickCallback.ClickListener2 {
    // dirty flag
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * Source id 2, attached to messageText in executeBindings, so taps on it run the priority
     * items branch of onViewClicked.
     */
    @JvmField
    val mCallbackHpGasPrimary: ClickCallback
    /**
     * Source id 1, attached to submitText, so taps on it run the FAQ branch of onViewClicked.
     */
    @JvmField
    val mCallbackHpGasSecondary: ClickCallback
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(
            bindingComponent,
            root,
            NUM_BINDINGS,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Only variable id 4 is accepted. Any other id returns false, which tells the caller that this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setFeedbackItem(variable as GasFeedbackFragment.FeedbackBindingCallback?)
                return true
            }
        }
        return false
    }

    /**
     * Set FeedbackItem
     */
    override fun setFeedbackItem(FeedbackItem: GasFeedbackFragment.FeedbackBindingCallback?) {
        mFeedbackItem = FeedbackItem
        // executeBindings takes and clears mDirtyFlags under the same lock, so this bit is either
        // picked up by the pass in progress or kept for the next one.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only bit 0x2 matters here. After init the flags are 0x2, so the first pass attaches both
        // listeners and clears the flags. A later setFeedbackItem sets only 0x1, which is cleared
        // here without touching the listeners, and they stay attached.
        if (dirtyFlags and 0x2L != 0L) {

            // Static
            this.submitText.setOnClickListener(mCallbackHpGasSecondary)
            this.messageText.setOnClickListener(mCallbackHpGasPrimary)
        }
    }

    override fun onViewClicked(sourceId: Int, `callbackArg_0`: View?) {
        when (sourceId) {
            1 -> {
                // FeedbackItem
                val FeedbackItem = mFeedbackItem
                // With no FeedbackItem set, the tap does nothing. The toggle state is the label
                // text on the fragment's own binding: "Show Less" means the full list is showing,
                // so it is cut to the first three FAQs and relabelled "View All". Any other text,
                // including the starting label, binds every FAQ and switches the label to "Show
                // Less".
                FeedbackItem?.let { thisFragment->
                        when {
                            thisFragment.fragment.binding.submitText.text.toString() == "Show Less"->{
                                thisFragment.fragment.binding.submitText.text = "View All"
                                thisFragment.fragment.bindFaqs((thisFragment.fragment.faqViewModel.feedbackItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>).subList(0, 3))
                            }
                            else -> {
                                thisFragment.fragment.binding.submitText.text = "Show Less"
                                thisFragment.fragment.bindFaqs(thisFragment.fragment.faqViewModel.feedbackItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                            }
                        }
                }
                return
            }
            2 -> {
                // FeedbackItem
                val FeedbackItem1 = mFeedbackItem
                // This is the same toggle for priorityItems through bindComplaints, keyed on
                // messageText. Here the list is rebound before the label changes.
                FeedbackItem1?.let { thisFragment->
                    when{
                        thisFragment.fragment.binding.messageText.text.toString() == "Show Less"->{
                            thisFragment.fragment.bindComplaints((thisFragment.fragment.faqViewModel.priorityItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>).subList(0, 3))
                            thisFragment.fragment.binding.messageText.text = "View All"
                        }
                        else -> {
                            thisFragment.fragment.bindComplaints(thisFragment.fragment.faqViewModel.priorityItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                            thisFragment.fragment.binding.messageText.text = "Show Less"
                        }
                    }
                }
                return
            }
        }
    }



    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * The flags are replaced rather than ORed, which drops a pending 0x1 and forces the pass that
     * attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray?
        private const val NUM_BINDINGS = 11

        init {
            sViewsWithIds = SparseIntArray()
            // Maps layout view ids to slots 3 to 10 of the bindings array. Slot 0 is the root and
            // slots 1 and 2 are the views the constructor casts, so NUM_BINDINGS of 11 covers 0 to
            // 10.
            sViewsWithIds!!.put(R.id.constraintLayout5, 3)
            sViewsWithIds.put(R.id.hpGas, 4)
            sViewsWithIds.put(R.id.hpGasRelatedFaqList, 5)
            sViewsWithIds.put(R.id.hpGasRecentTransaction, 6)
            sViewsWithIds.put(R.id.hpGasRecentTransactionList, 7)
            sViewsWithIds.put(R.id.hpGasReachOutToUsOn, 8)
            sViewsWithIds.put(R.id.hpGasReachOutToUsOnList, 9)
            sViewsWithIds.put(R.id.fragmentContainerHpGas, 10)
        }
    }

    /**
     * Runs after the property initializers, so invalidateAll here replaces the starting -1 with
     * 0x2. setRootTag lets the root view lead back to this binding.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.submitText.tag = null
        this.messageText.tag = null
        setRootTag(root)
        mCallbackHpGasPrimary = ClickCallback(this, 2)
        mCallbackHpGasSecondary = ClickCallback(this, 1)
        invalidateAll()
    }
}
