/*
 * Binds the feedback form layout: it maps the inflated view tree into the typed view fields of
 * FeedbackBinding, attaches the submit button to a click callback, and on click checks the
 * fragment's answers before saving them. A dirty-flag word records stale bindings. The setters and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the flags in
 * one step before acting on them. A click arrives through ClickCallback in onViewClicked, which
 * reads the fragment from the bound FeedbackItemHolder, launches the save on the view model's
 * scope and hands the resulting LiveData to observeInOwner with a FeedbackFormCallback.
 */
package com.mitetix.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.mitetix.R
import com.mitetix.dashboard.HomeViewModel
import com.mitetix.extensions.observeInOwner
import com.mitetix.feeback.AddFeedbackFragment
import com.mitetix.feeback.FeedbackFormCallback
import com.mitetix.generated.callback.ClickCallback
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Answer
import com.mitetix.modelLiveData.regiserUser.model.saveFeedbackForm.Data
import com.mitetix.net.Result2
import com.mitetix.net.response.Response
import com.mitetix.utility.showErrorDialog
import com.mitetix.dashboard.doSaveFeedback
import kotlinx.coroutines.launch

/**
 * The parent's views come from the slots that mapBindings filled. Slot 0 is the root and slot 1 is
 * the tagged submit button; the other slots follow sViewsWithIds. A null slot would throw at its
 * cast during construction.
 */
class FeedbackFormBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    binding: Array<Any?>
) : FeedbackBinding(
    bindingComponent,
    view,
    binding[1] as AppCompatButton,
    binding[2] as ProgressBar,
    binding[15] as AppCompatRatingBar,
    binding[7] as RecyclerView,
    binding[6] as AppCompatTextView,
    binding[10] as AppCompatTextView,
    binding[13] as AppCompatTextView,
    binding[11] as AppCompatEditText,
    binding[4] as AppCompatTextView,
    binding[9] as AppCompatTextView,
    binding[12] as AppCompatTextView
), ClickCallback.ClickListener {
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the first pass. Bit
     * 0x1 marks a new feedback item and bit 0x2 marks that the click listener must be attached.
     */
    var mDirtyFlags: Long = -1L
    val submitCallback: ClickCallback

    /**
     * mapBindings walks the view tree and fills a 16-slot array from the ids in sViewsWithIds and
     * the binding tags on the root and the button.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            16,
            null,
            sViewsWithIds
        )
    )

    /**
     * The item is stored directly and bit 0x1 is set under the lock. executeBindings never tests
     * 0x1, so the item only matters when a click reads mFeedbackItem.
     */
    override fun setFeedbackItem(feedbackItem: AddFeedbackFragment.FeedbackItemHolder?) {
        this.mFeedbackItem = feedbackItem
        synchronized(this) {
            mDirtyFlags =
                mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reading and clearing under one lock means a flag set by another thread just afterwards
        // survives for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // Only invalidateAll sets 0x2. The listener is therefore attached on the first pass after
        // construction and after each full invalidation, not when the item changes.
        if (dirtyFlags and 0x2L != 0L) {
            this.submitButton.setOnClickListener(this.submitCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags =
                0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound here, so a field change never marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Variable id 4 is the only one accepted. Any other id returns false and leaves the binding
     * unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (4 == variableId) {
            setFeedbackItem(variable as AddFeedbackFragment.FeedbackItemHolder?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Checks run in order and stop at the first failure. A question counts as required when its
     * multiple flag is 1, and the checks test an empty subject, then a blank comment, then the
     * rating. The save is launched only when all three pass, and nothing happens if no item is
     * bound.
     */
    override fun onViewClicked(sourceId: Int, view: View?) {
        val inst = this.mFeedbackItem
        if (inst != null) {
            val recyclerAdapter: AddFeedbackFragment = inst.fragment
            if (recyclerAdapter.question1Multiple == 1 && recyclerAdapter.subjectText == "") {
                showErrorDialog(
                    recyclerAdapter.requireActivity(),
                    recyclerAdapter.getString(R.string.err_radio_experience)
                )
            } else if (recyclerAdapter.question2Multiple == 1 && recyclerAdapter.binding!!.commentInput.text.toString()
                    .isBlank()
            ) {
                showErrorDialog(
                    recyclerAdapter.requireActivity(),
                    recyclerAdapter.getString(R.string.err_overall_experience)
                )
            } else if (recyclerAdapter.question3Multiple == 1 && recyclerAdapter.ratingValue.toString()
                    .isEmpty() && recyclerAdapter.ratingValue.toString().isBlank()
            ) {
                showErrorDialog(
                    recyclerAdapter.requireActivity(),
                    recyclerAdapter.getString(R.string.err_rating_experience)
                )
            } else {
                // The loading bar is made visible before the asynchronous save starts.
                recyclerAdapter.binding!!.loadingBar.visibility = View.VISIBLE
                // Answers go out in a fixed order, each tagged with a type label (Radio, Text,
                // Rating) and a position string ("0", "1", "2").
                val answerList = mutableListOf<Answer>()
                val Radio: Answer = Answer(recyclerAdapter.subjectText, "Radio", "0")
                val Text: Answer =
                    Answer(recyclerAdapter.binding!!.commentInput.text.toString(), "Text", "1")
                val Rating: Answer = Answer(recyclerAdapter.ratingValue, "Rating", "2")

                answerList.add(Radio)
                answerList.add(Text)
                answerList.add(Rating)

                val mHomeViewModels: HomeViewModel = recyclerAdapter.viewModel

                // The LiveData exists before the coroutine runs, so it can be observed at once. It
                // first receives Loading, then either the repository result or an Error wrapping
                // any thrown exception.
                val results = MutableLiveData<Result2<Response<List<Data>>>>()
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                mHomeViewModels.viewModelScope.launch {
                    results.value = Result2.Loading
                    try {
                        mHomeViewModels.repo.doSaveFeedback(ArrayList<Answer?>(answerList))
                            .let {
                                // The repository result is cast without a runtime check of its
                                // type arguments.
                                @Suppress("UNCHECKED_CAST")
                                results.value = it as Result2<Response<List<Data>>>

                            }
                    } catch (e: Exception) {
                        results.value = Result2.Error(e)
                    }
                }

                // results is handed to observeInOwner together with a FeedbackFormCallback built
                // on the fragment, with the fragment as owner.
                observeInOwner(
                    recyclerAdapter,
                    results,
                    FeedbackFormCallback(recyclerAdapter)
                )

            }
        }
    }

    companion object {
        /**
         * Maps view ids to array slots 2 to 15 for views that have ids but no binding expressions.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.progressBar, 2)
            sViewsWithIds.put(R.id.layout1, 3)
            sViewsWithIds.put(R.id.tv_questions_Count, 4)
            sViewsWithIds.put(R.id.tv_questions_Text_one, 5)
            sViewsWithIds.put(R.id.tv_Mandatory_First, 6)
            sViewsWithIds.put(R.id.rv_RadioButtonlist, 7)
            sViewsWithIds.put(R.id.layout2, 8)
            sViewsWithIds.put(R.id.tv_second, 9)
            sViewsWithIds.put(R.id.tv_Mandatory_Second, 10)
            sViewsWithIds.put(R.id.tv_OverallExperience, 11)
            sViewsWithIds.put(R.id.tv_third, 12)
            sViewsWithIds.put(R.id.tv_Mandatory_Third, 13)
            sViewsWithIds.put(R.id.layout_RatingBar, 14)
            sViewsWithIds.put(R.id.ratingBar, 15)
        }
    }

    /**
     * Clears the tags mapBindings used and registers this binding on the root. It creates the
     * submit callback with source id 1, then calls invalidateAll so the first pass attaches the
     * listener.
     */
    init {
        submitButton.setTag(null as Any?)
        (binding[0] as ConstraintLayout).setTag(null as Any?)
        setRootTag(view)
        submitCallback = ClickCallback(this, 1)

        invalidateAll()
    }
}
