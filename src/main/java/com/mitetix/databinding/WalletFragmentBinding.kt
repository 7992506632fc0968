/*
 * Binds the wallet feedback layout to a WalletFragment.Placeholder and turns taps on two text
 * views into expand and collapse toggles for the fragment's FAQ and transaction lists. The
 * constructor fills an 11-slot view array and calls invalidateAll, whose bit 2 makes
 * executeBindings attach both callbacks; setting the model only sets bit 1. Each toggle reads the
 * model at click time and compares the tapped view's text with "Show Less". It then shows either
 * the first three items or the whole list, and flips the label.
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
import com.mitetix.contact.feedback.wallet.WalletFragment
import com.mitetix.generated.callback.ClickCallback

/**
 * Superclass views are cast out of the os array by slot: slot 0 is the root, slots 1 and 2 are the
 * two text views cleared in init, and the rest follow sViewsWithIds.
 */
class WalletFragmentBinding private constructor(
  root: View,
  os: Array<Any?>,
  component: DataBindingComponent?
) : FeedbackWalletBinding(
  root, os[2] as AppCompatTextView?, os[1] as AppCompatTextView?,
  os[6] as AppCompatTextView?, os[7] as RecyclerView?, os[5] as RecyclerView?, component
), ClickCallback.Listener {

  /**
   * 0x1 marks the model as set and 0x2 marks a full invalidation. The starting value -1 stays
   * until invalidateAll narrows it to 2.
   */
  @JvmField
  var _dirtyFlags: Long = -1L

  @JvmField
  val recentTransactionsCallback: ClickCallback

  @JvmField
  val faqCallback: ClickCallback

  init {
    (os[0] as ConstraintLayout).setTag(null)
    this.titleText.setTag(null)
    this.subtitleText.setTag(null)
    setRootTag(root)
    // onViewClicked matches these ids: id 1 is attached to subtitleText and id 2 to titleText.
    this.recentTransactionsCallback = ClickCallback(this, 1)
    this.faqCallback = ClickCallback(this, 2)
    invalidateAll()
  }

  constructor(root: View, component: DataBindingComponent?) : this(
    component = component, root = root, os = ViewDataBinding.mapBindings(
      component, root, 11
      , null, sViewsWithIds)
  )

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = _dirtyFlags
      _dirtyFlags = 0
    }
    // Listeners are attached only on a full invalidation. A model change alone needs none, because
    // the clicks read the model lazily.
    if (dirtyFlags and 0x2L != 0L) {
      this.titleText.setOnClickListener(this.faqCallback)
      this.subtitleText.setOnClickListener(this.recentTransactionsCallback)
    }
  }

  override fun invalidateAll() {
    synchronized(this) {
      _dirtyFlags = 2L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (_dirtyFlags != 0L) {
        return true
      }
      return false
    }
  }

  public override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    // Only variable id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setFeedbackModel(variable as WalletFragment.Placeholder?) 
    }
    else  {
      variableSet = false
    }
    return variableSet
  }

  override fun setFeedbackModel(feedbackModel: WalletFragment.Placeholder?)  {
    this.mFeedbackModel = feedbackModel
    synchronized(this) {
      _dirtyFlags = _dirtyFlags or 0x1L
    }
    notifyPropertyChanged(4)
    super.requestRebind()
  }

  override fun onViewClicked(sourceId: Int, callbackArg_0: View) {
    // A null model makes both taps do nothing, and binding!! throws if the fragment's binding has
    // been cleared.
    val feedbackModel = this.feedbackModel
    if (sourceId == 1)  {
      feedbackModel?.let {
          val fragment = it.fragment
          val binding = fragment.binding!!
          val btn = binding.subtitleText

          // The label "Show Less" means the full FAQ list is showing, so this tap collapses it to
          // the first three items. Any other label expands to the whole list.
          if (btn.text.toString() == "Show Less") {
              binding.subtitleText.text = "View All"
              fragment.showFaqs((fragment.faqViewModel.statusItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>).subList(0, 3))
          } else {
              binding.subtitleText.text = "Show Less"
              fragment.showFaqs(fragment.faqViewModel.statusItems as List<com.mitetix.modelLiveData.regiserUser.model.getAllFaq.Data>)
          }
      }
    }
    else if (sourceId == 2)  {
        feedbackModel?.let {
            val fragment = it.fragment
            val binding = fragment.binding!!
            val btn = binding.titleText

            // The same toggle for transaction history, except that the list is shown before the
            // label changes.
            if (btn.text.toString() == "Show Less") {
                fragment.showWalletTransactions((fragment.faqViewModel.historyItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>).subList(0, 3))
                binding.titleText.text = "View All"
            } else {
                fragment.showWalletTransactions(fragment.faqViewModel.historyItems as List<com.mitetix.modelLiveData.regiserUser.model.walletTransactionHistory.Data>)
                binding.titleText.text = "Show Less"
            }
        }
    }
  }
  companion object  {
    @JvmField
    val sViewsWithIds : SparseIntArray = SparseIntArray()
    init  {
        // Slots 3 to 10 come from view ids, and the constructor reads slots 5, 6 and 7 from these.
        sViewsWithIds.put(R.id.constraintLayout5, 3)
        sViewsWithIds.put(R.id.wallet, 4)
        sViewsWithIds.put(R.id.walletRelatedFaqList, 5)
        sViewsWithIds.put(R.id.walletRecentTransaction, 6)
        sViewsWithIds.put(R.id.walletRecentTransactionList, 7)
        sViewsWithIds.put(R.id.walletReachOutToUsOn, 8)
        sViewsWithIds.put(R.id.walletReachOutToUsOnList, 9)
        sViewsWithIds.put(R.id.fragmentContainerWallet, 10)
    }
  }
}
