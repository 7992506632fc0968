/*
 * Binds the petrol pumps feedback screen: subtitle and emptyText become "View All" / "Show Less"
 * toggles for the fragment's FAQ list and its transaction list. Construction maps the layout into
 * the bindings array, hands slots to PetrolPumpFeedbackBinding, then creates the two callbacks and
 * calls invalidateAll. The dirty flags are shared under synchronized(this): bit 0x2 from
 * invalidateAll makes executeBindings attach the listeners, and bit 0x1 from setViewModel only
 * marks the holder as changed. onViewClicked reads mViewModel only when a tap arrives, so the
 * holder can be set at any point after construction.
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
import com.mitetix.contact.feedback.hppetrolpumps.PetrolPumpsFragment
import com.mitetix.generated.callback.ClickCallback

class HpPetrolPumpsBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    PetrolPumpFeedbackBinding(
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
     * Source id 2, attached to the recent transactions' "View All" (emptyText).
     */
    @JvmField
    val mCallbackHpPetrolPumpsPrimary: ClickCallback
    /**
     * Source id 1, attached to the FAQs' "View All" (subtitle). onViewClicked branches on these ids, so swapping
     * them swaps which list a tap toggles.
     */
    @JvmField
    val mCallbackHpPetrolPumpsSecondary: ClickCallback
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
     * Only variable id 4 is handled, and it is passed to setViewModel. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                setViewModel(variable as PetrolPumpsFragment.UnusedHolder?)
                return true
            }
        }
        return false
    }

    /**
     * Set ViewModel
     */
    override fun setViewModel(ViewModel: PetrolPumpsFragment.UnusedHolder?) {
        mViewModel = ViewModel
        // The bit is ORed under the lock that executeBindings uses to read and clear the flags, so
        // it cannot be lost between the read and the reset.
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
        // Example: after construction the flags are 0x2, so the first pass sets both listeners and
        // then leaves the flags at 0. A setViewModel call sets 0x1 and hasPendingBindings turns
        // true, but this branch is skipped.
        if (dirtyFlags and 0x2L != 0L) {

            // Static
            this.subtitle.setOnClickListener(mCallbackHpPetrolPumpsSecondary)
            this.emptyText.setOnClickListener(mCallbackHpPetrolPumpsPrimary)
        }
    }

    override fun onViewClicked(sourceId: Int, `callbackArg_0`: View?) {
        when (sourceId) {
            1 -> {
                // ViewModel
                val viewModel = mViewModel
                // A null holder makes the tap a no-op. The label on the fragment's binding carries
                // the state: "Show Less" collapses contactItems to its first three entries and
                // relabels "View All". Any other label shows the whole list and relabels "Show
                // Less". Here subList is taken before the cast, and the label is set before the
                // list is shown.
                viewModel?.let { holder->
                    when{
                         holder.fragment.binding.subtitle.text.toString() == "Show Less"->{
                            holder.fragment.binding.subtitle.text = "View All"
                            holder.fragment.showFaqs(holder.fragment.faqViewModel.contactItems.subList(0, 3) as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                        }
                         else -> {
                             holder.fragment.binding.subtitle.text = "Show Less"
                             holder.fragment.showFaqs(holder.fragment.faqViewModel.contactItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
                         }
                     }
                }
                return
            }
            2 -> {
                // ViewModel
                val viewModel1 = mViewModel
                // Mirrors the FAQ toggle for subjectItems through showTransactions, keyed on
                // emptyText, but updates the list before the label.
                viewModel1?.let { holder->
                    when{
                        holder.fragment.binding.emptyText.text.toString() == "Show Less"->{
                            holder.fragment.showTransactions(holder.fragment.faqViewModel.subjectItems.subList(0, 3) as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                            holder.fragment.binding.emptyText.text = "View All"
                        }
                        else -> {
                            holder.fragment.showTransactions(holder.fragment.faqViewModel.subjectItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                            holder.fragment.binding.emptyText.text = "Show Less"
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
     * Overwrites all bits with 0x2, so any pending 0x1 is dropped and the next executeBindings
     * reattaches the listeners.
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
            // Slots 3 to 10 come from these ids. Slot 0 is the root ConstraintLayout and slots 1
            // and 2 are the tagged views the constructor casts.
            sViewsWithIds!!.put(R.id.constraintLayout5, 3)
            sViewsWithIds.put(R.id.hpPetrolPumps, 4)
            sViewsWithIds.put(R.id.secondList, 5)
            sViewsWithIds.put(R.id.title, 6)
            sViewsWithIds.put(R.id.pumpList, 7)
            sViewsWithIds.put(R.id.hpPetrolPumpsReachOutToUsOn, 8)
            sViewsWithIds.put(R.id.hpPetrolPumpsReachOutToUsOnList, 9)
            sViewsWithIds.put(R.id.fragmentContainerHPPetrolPumps, 10)
        }
    }

    /**
     * The tags on the root, subtitle and emptyText are cleared once mapBindings has used them.
     * setRootTag ties the root to this binding, and invalidateAll queues the first listener pass.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.subtitle.tag = null
        this.emptyText.tag = null
        setRootTag(root)
        mCallbackHpPetrolPumpsPrimary = ClickCallback(this, 2)
        mCallbackHpPetrolPumpsSecondary = ClickCallback(this, 1)
        invalidateAll()
    }
}
