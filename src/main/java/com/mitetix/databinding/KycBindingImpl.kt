/*
 * Binds the KYC feedback layout to a KycFeedbackFragment.Placeholder and uses the title text as a
 * toggle that switches the FAQ list between its first three entries and the full list.
 * Construction maps views into 11 slots, creates two click callbacks, and invalidates, so the
 * first executeBindings attaches them to the title and body texts. A click reads the current item
 * at that moment and calls back into the item's fragment; the body text's callback does nothing.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.contact.feedback.kyc.KycFeedbackFragment
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data

/**
 * The superclass gets the text views from slots 1 and 2 and the RecyclerView from slot 5. There
 * are no included layouts, so no nested binding has to be invalidated or forwarded.
 */
class KycBindingImpl private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : KycFeedbackBinding(root, bindings[1] as AppCompatTextView, bindings[2] as AppCompatTextView, bindings[5] as RecyclerView, bindingComponent), ClickCallback.ClickListener {
    // click callbacks
    private val mCallback39: ClickCallback
    private val mCallback38: ClickCallback

    /**
     * This raises bit 0x1, which executeBindings ignores; the item is read in onViewClicked at
     * click time, so the listeners need no rebinding.
     */
    override fun setKycItem(kycItem: KycFeedbackFragment.Placeholder?) {
        this.kycItem = kycItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * Only the local flags count, because this layout has no contained bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (4 == variableId) {
            setKycItem(variable as KycFeedbackFragment.Placeholder?)
            return true
        }
        return false
    }

    /**
     * Always returns false: no observable fields are registered, so nothing outside this binding
     * schedules a rebind through this path.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Flags are copied and cleared under the lock. Only 0x2, set by invalidateAll, attaches the
     * listeners: the title gets source 1 and the body gets source 2.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 2.toLong() != 0.toLong()) {
            this.titleText.setOnClickListener(mCallback38)
            this.bodyText.setOnClickListener(mCallback39)
        }
    }

    // callback impls
    override fun onViewClicked(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val ItemKycFeedbackFragmentPlaceholder = kycItem
                if (ItemKycFeedbackFragmentPlaceholder != null) {
                    val fragment = ItemKycFeedbackFragmentPlaceholder.fragment
                    // The label text is the toggle state: exactly "Show Less" means the full list
                    // is showing, so this click collapses it, while any other text, including the
                    // initial label, expands. Example: with 10 FAQs and the label "Show Less", the
                    // label becomes "View All" and subList(0, 3) is shown. With 2 FAQs, minOf
                    // gives subList(0, 2) instead of reaching past the end.
                    if (fragment.binding.titleText.getText().toString() == "Show Less") {
                        fragment.binding.titleText.setText("View All")

                        val popularFaqs = fragment.faqViewModel.logFaqList() as List<Data>
                        fragment.populateFaqs(popularFaqs.subList(0, minOf(3, popularFaqs.size)))
                    } else {
                        fragment.binding.titleText.setText("Show Less")

                        // Expanding asks logFaqList for the whole list again on each click rather
                        // than keeping the earlier result.
                        val popularFaqs1 =  fragment.faqViewModel.logFaqList() as List<Data>
                        fragment.populateFaqs(popularFaqs1)
                    }
                }
            }
            2 -> {
                // the second source has no action
            }
        }
    }

    /**
     * Declared after the callbacks but before init, so -1 applies first and invalidateAll in init
     * then sets 0x2.
     */
    private var mDirtyFlags: Long = -0x1L

    companion object {
        /**
         * Registers slots 3 through 10; of all mapped views, only slots 1, 2 and 5 reach the
         * superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put( R.id.constraintLayout5, 3)
            put( R.id.kyc, 4)
            put( R.id.kycRelatedFaqList, 5)
            put( R.id.kycRecentTransaction, 6)
            put( R.id.kycRecentTransactionList, 7)
            put( R.id.kycReachOutToUsOn, 8)
            put( R.id.kycReachOutToUsOnList, 9)
            put( R.id.fragmentContainerKyc, 10)
        }

    }

    constructor( view: View, component: DataBindingComponent?): this(view, component, mapBindings(component, view, 11 , null , sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        bodyText.setTag(null)
        setRootTag(root)
        mCallback39 = ClickCallback(this,2)
        mCallback38 = ClickCallback(this,1)
        invalidateAll()
    }
}
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
