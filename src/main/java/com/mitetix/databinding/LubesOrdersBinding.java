/*
 * Binds the lubes order history layout to a LubesOrderHistoryFragment.DatePickers view model and
 * wires five views to click listeners that act on it. setViewModel or invalidateAll sets a dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits, reuses or creates one
 * instance of each nested listener class, points it at the current view model and attaches it. Two
 * listeners swap which filter panels are visible, two open a date picker, and one does nothing
 * beyond the Callback enter and exit hooks that each onClick wraps around its body.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.captcha.CaptchaImageView;
import com.mitetix.lubes.LubesOrderHistoryFragment;
import com.mitetix.multispinner.MultiSelectionSpinner;
import com.dynatrace.android.callback.Callback;

public final class LubesOrdersBinding extends ViewModelContentBinding {

  /**
   * Cached listener instances, created on the first rebind that has a non-null view model and
   * reused afterwards with their value replaced.
   */
  public HideFilterClickListener hideFilterListener;
  public ShowFilterClickListener showFilterListener;
  public SubmitClickListener submitListener;
  public CancelClickListener cancelListener;
  public ResetClickListener resetListener;

  /**
   * Bit 0x1 is set when the view model changes and 0x2 by invalidateAll; the initial all-ones
   * value marks everything pending.
   */
  public long dirtyFlags = -1L;

  /**
   * Id-based slots 6 to 25 of the 26-slot array. Slots 0 to 5 are not listed here; mapBindings
   * finds them through the views' binding tags, which the constructor clears afterwards.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.progressBar, 6);
    viewIdMap.put(R.id.layout_filter, 7);
    viewIdMap.put(R.id.tv_FromDate, 8);
    viewIdMap.put(R.id.layout_FromDate, 9);
    viewIdMap.put(R.id.fromDateTextView, 10);
    viewIdMap.put(R.id.guideline, 11);
    viewIdMap.put(R.id.tv_Todate, 12);
    viewIdMap.put(R.id.layout_ToDate, 13);
    viewIdMap.put(R.id.toDateTextView, 14);
    viewIdMap.put(R.id.guidelineTwo, 15);
    viewIdMap.put(R.id.tv_SelectTransaction_type, 16);
    viewIdMap.put(R.id.spinner_string_list, 17);
    viewIdMap.put(R.id.btn_Submit, 18);
    viewIdMap.put(R.id.layout_transaction_details, 19);
    viewIdMap.put(R.id.tv_ViewAssociationRqst, 20);
    viewIdMap.put(R.id.tv_Filter, 21);
    viewIdMap.put(R.id.tv_FilterTwo, 22);
    viewIdMap.put(R.id.rvLubesOrdersList, 23);
    viewIdMap.put(R.id.noOrderHistoryImage, 24);
    viewIdMap.put(R.id.noOrderHistoryText, 25);
  }

  public LubesOrdersBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIdMap));
  }

  private LubesOrdersBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Argument order must match the superclass constructor, and several arguments share a type, so
    // a wrong index still compiles.
    super(bindingComponent, root,
        (AppCompatImageButton) bindings[1],
        (AppCompatTextView) bindings[10],
        (ConstraintLayout) bindings[5],
        (ConstraintLayout) bindings[3],
        (ConstraintLayout) bindings[7],
        (CaptchaImageView) bindings[24],
        (AppCompatTextView) bindings[25],
        (ContentLoadingProgressBar) bindings[6],
        (RecyclerView) bindings[23],
        (ConstraintLayout) bindings[4],
        (MultiSelectionSpinner) bindings[17],
        (AppCompatImageButton) bindings[2],
        (AppCompatTextView) bindings[14]);
    AppCompatButton btnSubmit = (AppCompatButton) bindings[18];
    Guideline guideline = (Guideline) bindings[11];
    Guideline guidelineTwo = (Guideline) bindings[15];
    ConstraintLayout layoutFromDate = (ConstraintLayout) bindings[9];
    ConstraintLayout layoutToDate = (ConstraintLayout) bindings[13];
    ConstraintLayout layoutTransactionDetails = (ConstraintLayout) bindings[19];
    AppCompatTextView tvFilter = (AppCompatTextView) bindings[21];
    AppCompatTextView tvFilterTwo = (AppCompatTextView) bindings[22];
    AppCompatTextView tvFromDate = (AppCompatTextView) bindings[8];
    AppCompatTextView tvSelectTransactionType = (AppCompatTextView) bindings[16];
    AppCompatTextView tvToDate = (AppCompatTextView) bindings[12];
    AppCompatTextView tvViewAssociationRqst = (AppCompatTextView) bindings[20];

    // Clears the tags mapBindings used to find these views, the root included, before the first
    // rebind.
    this.backButton.setTag(null);
    this.layoutTop.setTag(null);
    this.layoutMiddle.setTag(null);
    ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
    mainLayout.setTag(null);
    this.layoutFooter.setTag(null);
    this.closeButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setViewModel(LubesOrderHistoryFragment.DatePickers viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 4 is the variable id that setVariable accepts for the view model, so observers of that
    // property are told it changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    LubesOrderHistoryFragment.DatePickers viewModel = this.viewModel;
    // The mask covers both dirty bits. Example: after construction flags are 0x2, so changed is 2
    // and the views are rebound; a later setViewModel leaves 0x1, changed is 1, and they are
    // rebound again.
    long changed = flags & 3L;
    HideFilterClickListener hideFilter;
    ShowFilterClickListener showFilter;
    SubmitClickListener submit;
    CancelClickListener cancel;
    ResetClickListener reset;

    // Listeners are only built when a view model exists, so each one's value is non-null whenever
    // it is attached here.
    if (changed != 0 && viewModel != null) {
      hideFilter = this.hideFilterListener;
      if (hideFilter == null) {
        hideFilter = new HideFilterClickListener();
        this.hideFilterListener = hideFilter;
      }
      hideFilter.value = viewModel;
      showFilter = this.showFilterListener;
      if (showFilter == null) {
        showFilter = new ShowFilterClickListener();
        this.showFilterListener = showFilter;
      }
      showFilter.value = viewModel;
      submit = this.submitListener;
      if (submit == null) {
        submit = new SubmitClickListener();
        this.submitListener = submit;
      }
      submit.value = viewModel;
      cancel = this.cancelListener;
      if (cancel == null) {
        cancel = new CancelClickListener();
        this.cancelListener = cancel;
      }
      cancel.value = viewModel;
      reset = this.resetListener;
      if (reset == null) {
        reset = new ResetClickListener();
        this.resetListener = reset;
      }
      reset.value = viewModel;
    } else {
      hideFilter = null;
      showFilter = null;
      submit = null;
      cancel = null;
      reset = null;
    }
    if (changed != 0) {
      // Wiring as the code stands: the back button opens the from-date picker, the top layout
      // hides the filter panels, the middle layout does nothing, the footer layout shows them, and
      // the close button opens the to-date picker.
      this.backButton.setOnClickListener(submit);
      this.layoutTop.setOnClickListener(hideFilter);
      this.layoutMiddle.setOnClickListener(cancel);
      this.layoutFooter.setOnClickListener(showFilter);
      this.closeButton.setOnClickListener(reset);
    }
  }

  public static final class HideFilterClickListener implements View.OnClickListener {
    public LubesOrderHistoryFragment.DatePickers value;

    @Override
    public final void onClick(View view) {
      // The finally block makes sure onClick_EXIT runs even when the handler throws, keeping every
      // enter paired with an exit.
      Callback.onClick_ENTER(view);
      try {
        // Hides the bottom and top layouts and shows the footer on the binding returned by the
        // fragment's getBinding; ShowFilterClickListener applies the reverse.
        LubesOrderHistoryFragment fragment = value.getFragment();
        fragment.getBinding().layoutBottom.setVisibility(View.GONE);
        fragment.getBinding().layoutTop.setVisibility(View.GONE);
        fragment.getBinding().layoutFooter.setVisibility(View.VISIBLE);
      } finally {
        Callback.onClick_EXIT();
      }
    }
  }
  public static final class ShowFilterClickListener implements View.OnClickListener {
    public LubesOrderHistoryFragment.DatePickers value;

    @Override
    public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      try {
        LubesOrderHistoryFragment fragment = value.getFragment();
        fragment.getBinding().layoutBottom.setVisibility(View.VISIBLE);
        fragment.getBinding().layoutFooter.setVisibility(View.GONE);
        fragment.getBinding().layoutTop.setVisibility(View.VISIBLE);
      } finally {
        Callback.onClick_EXIT();
      }
    }
  }
  public static final class SubmitClickListener implements View.OnClickListener {
    public LubesOrderHistoryFragment.DatePickers value;

    @Override
    public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      try {
        value.showFromDatePicker();
      } finally {
        Callback.onClick_EXIT();
      }
    }
  }
  public static final class CancelClickListener implements View.OnClickListener {
    public LubesOrderHistoryFragment.DatePickers value;

    @Override
    public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      try {
        // the bound handler performs no action for this view
      } finally {
        Callback.onClick_EXIT();
      }
    }
  }
  public static final class ResetClickListener implements View.OnClickListener {
    public LubesOrderHistoryFragment.DatePickers value;

    @Override
    public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      try {
        value.showToDatePicker();
      } finally {
        Callback.onClick_EXIT();
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping a pending 0x1 bit. executeBindings treats either bit the
      // same way, so the views are still rebound.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled; any other id returns false, telling the caller the variable belongs
    // elsewhere.
    if (4 == variableId) {
      setViewModel((LubesOrderHistoryFragment.DatePickers) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }
}
