/*
 * Binds the feedback screen and turns clicks on its two buttons into actions on the fragment held
 * by the bound FeedbackFragmentStub. Setting the variable stores the stub and schedules a rebind.
 * executeBindings attaches the two ClickCallback objects, which send clicks back to onViewClicked
 * with source id 1 or 2. Id 1 opens HomePageActivity and finishes the task's activities; id 2
 * copies the visible rows' ratings and comments into the fragment's feedback details, starts an
 * asynchronous save and observes its result. Both actions do nothing while no stub is set.
 */
package com.mitetix.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.paybyqr.feedback.FeedbackFragment;
import com.mitetix.paybyqr.feedback.FeedbackResultObserver;
import com.mitetix.paybyqr.feedback.FeedbackViewModel;
import com.mitetix.paybyqr.feedback.FeedbackSaveLauncher;
import com.mitetix.paybyqr.feedback.model.CustomerFeedbackDetail;
import com.mitetix.paybyqr.feedback.model.FeedBackResponseData;
import com.mitetix.utility.DialogHelpersKt;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackFragmentBinding2 extends FeedbackBinding3 implements ClickCallback.Listener {
  /**
   * Views mapped here take slots 3 to 8; slot 0 is the root, and slots 1 and 2 hold the two
   * buttons passed to the superclass.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView1, 3);
    sViewsWithIds.put(R.id.feedbackRecycler, 4);
    sViewsWithIds.put(R.id.mainProgressBar, 5);
    sViewsWithIds.put(R.id.buttonLayout, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  /**
   * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the starting value -1 marks
   * everything dirty until the constructor's invalidateAll narrows it.
   */
  public long mDirtyFlags = -1L;

  public final ClickCallback submitCallback;

  public final ClickCallback homeCallback;

  public FeedbackFragmentBinding2(final View root,
      final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private FeedbackFragmentBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (RecyclerView) bindings[4], (ContentLoadingProgressBar) bindings[5], (ContentLoadingProgressBar) bindings[8]);
    this.submitButton.setTag(null);
    this.cancelButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // listeners
    submitCallback = new ClickCallback(this, 2);
    homeCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
      boolean variableSet = true;
    // Only variable id 4 is accepted, and a value of another type fails the cast; any other id
    // returns false and leaves the binding unchanged.
    if (4 == variableId) {
      setViewModel((FeedbackFragment.FeedbackFragmentStub) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(final FeedbackFragment.FeedbackFragmentStub ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only for bit 0x2, so a later setViewModel (bit 0x1) leaves them
    // alone; the callbacks read mViewModel when clicked, so they act on whichever stub is current
    // then.
    if ((dirtyFlags & 0x2L) != 0) {
      // submitButton is given source id 1 and cancelButton source id 2, which select the matching
      // case in onViewClicked.
      this.submitButton.setOnClickListener(this.homeCallback);
      this.cancelButton.setOnClickListener(this.submitCallback);
    }
  }

  // callback impls: id 1 returns to the home page, id 2 submits the feedback
  @Override
  public final void onViewClicked(final int sourceId , final View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        final FeedbackFragment.FeedbackFragmentStub viewModel = this.mViewModel;
        if (viewModel != null) {
          final FeedbackFragment fragment = viewModel.fragment;
          fragment.startActivity(new Intent(fragment.requireContext(), HomePageActivity.class));
          // finishAffinity finishes this activity and those below it in the task that share its
          // affinity, once HomePageActivity has been started.
          fragment.requireActivity().finishAffinity();
        }
        break;
      }
      case 2: {
        final FeedbackFragment.FeedbackFragmentStub viewModel = this.mViewModel;
        if (viewModel != null) {
          final FeedbackFragment fragment = viewModel.fragment;
          // With no questions a message is shown and nothing is submitted.
          if (fragment.questions.isEmpty()) {
            DialogHelpersKt.showMessage(fragment.requireActivity(),
                fragment.getString(R.string.something_went_wrong_try_again));
            return;
          }
          // The progress bar is shown and cancelButton hidden only after the empty check, so an
          // empty question list leaves both views as they were.
          fragment.binding.progressBar.setVisibility(View.VISIBLE);
          fragment.binding.cancelButton.setVisibility(View.INVISIBLE);
          final ArrayList<CustomerFeedbackDetail> details = fragment.details;
          // copy the rating and comment of each list row into its feedback detail
          int index = 0;
          for (CustomerFeedbackDetail detail : details) {
            // The row that shows the n-th detail, or null once it is scrolled off the screen: the
            // adapter has then kept the row's rating and comment in its detail.
            final RecyclerView.ViewHolder row = fragment.binding.feedbackList.findViewHolderForAdapterPosition(index);
            if (row != null) {
              final View childAt = row.itemView;
              // Rows with no view holder keep the values already in their detail; for example,
              // with five details and rows 0 to 2 on screen, only details 0 to 2 are overwritten
              // here.
              detail.setScalepoint(com.payu.socketverification.util.a_2.Z0(((AppCompatRatingBar) childAt.findViewById(R.id.serviceRating))
                  .getRating()));
              detail.setSuggestedComments(String.valueOf(((AppCompatEditText) childAt.findViewById(R.id.feedbackServiceInput))
                  .getText()));
            }
            index++;
          }
          final FeedbackViewModel feedbackViewModel = fragment.viewModel;
          final MutableLiveData<Result2<Response<List<FeedBackResponseData>>>> result = new MutableLiveData<>();
          // The save runs in a coroutine started with the default context and start mode;
          // FeedbackSaveLauncher receives result, the view model and the details list, and the
          // observer below reacts when result gets a value.
          kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(feedbackViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              new FeedbackSaveLauncher(result, feedbackViewModel, details, null));
          // result is created anew for each submit, so each click registers its own
          // FeedbackResultObserver.
          ObserverExtensionsKt.observe(fragment, result, new FeedbackResultObserver(fragment));
        }
        break;
      }
    }
  }

  }
