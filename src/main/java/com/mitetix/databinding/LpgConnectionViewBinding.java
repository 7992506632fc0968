/*
 * Binds a layout that holds a view pager under an included top header, and turns a click on its
 * container into a return to the pager's first page. The constructor maps the root's views into a
 * seven-slot array, links the header as a contained binding and queues a first bind.
 * executeBindings then attaches the single click callback and runs the header's own bindings. The
 * view-state handler arrives through setViewState or setVariable and is read from its field when a
 * click happens. A lock on this guards mDirtyFlags, whose bits mark a header change, a new view
 * state and a full invalidation.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.R;
import com.mitetix.fragments.PaybackRedemptionFragment;
import com.mitetix.generated.callback.ClickCallback;

public final class LpgConnectionViewBinding extends ViewPagerBinding2 implements ClickCallback.ClickListener2 {
  
  /**
   * Index 0 is the root layout. Its include of top_header fills slot 2 of the bindings array,
   * which the constructor casts to TopHeaderBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(0, new String[] {"top_header"},
      new int[] {2},
      new int[] {R.layout.top_header});
    sIncludes = includes;
  }
  
  /**
   * Id-only views mapped to slots 3 to 6, above the tagged and included slots 0 to 2.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIdValues = new SparseIntArray();
    viewIdValues.put(R.id.viewPagerLpgConnection, 3);
    viewIdValues.put(R.id.constraintLayout12, 4);
    viewIdValues.put(R.id.newConnection, 5);
    viewIdValues.put(R.id.customerView, 6);
    sViewsWithIds = viewIdValues;
  }

  /**
   * Bit 0x1 marks a header change, 0x2 a new view state and 0x4 a full invalidation. Starting at
   * -1 sets every bit until the constructor's invalidateAll replaces the value with 0x4.
   */
  public long mDirtyFlags = -1L;
  /**
   * Calls back onViewClicked with source id 1. That method ignores the id, since this is the only
   * callback.
   */
  public final ClickCallback mCallback2;

  public LpgConnectionViewBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // Seven slots, because 6 is the highest slot used in either table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LpgConnectionViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (TopHeaderBinding) bindings[2]
        , (ViewPager) bindings[3]
        );
    // The tags that mapBindings used to find these views are cleared once the views sit in their
    // fields.
    this.container.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the header to this binding, so its rebind requests are routed through this one.
    setContainedBinding(this.includedHeader);
    setRootTag(root);
    // listeners
    mCallback2 = new ClickCallback(this, 1);
    // Sets 0x4 so that the first executeBindings attaches the click callback.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because 0x4 alone covers everything executeBindings does.
        mDirtyFlags = 0x4L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included header also counts, so a zero flag word alone does not mean
    // that nothing is left to bind.
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 4 is the only variable id accepted. Any other id leaves state untouched and returns false.
    if (4 == variableId) {
      setViewState((com.mitetix.fragments.PaybackRedemptionFragment.PaybackBindingHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewState(@Nullable com.mitetix.fragments.PaybackRedemptionFragment.PaybackBindingHandler ViewState) {
    this.viewState = ViewState;
    synchronized(this) {
        // executeBindings never tests 0x2, so this pass leaves the listener as it is. The new
        // handler takes effect at the next click, because onViewClicked reads the field.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included header, is handled. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeTopHeader((com.mitetix.databinding.TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopHeader(com.mitetix.databinding.TopHeaderBinding TopHeader, int fieldId) {
    // Only field id 0 of the header sets 0x1. Other ids return false and schedule nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives during the pass then
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // The callback object never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
      this.container.setOnClickListener(mCallback2);
    }
    // The header's pending bindings run on every pass, whatever bits were set.
    executeBindingsOn(includedHeader);
  }

  // Hides the keyboard and returns the pager to its first page
  @Override
  public final void onViewClicked(int sourceId, android.view.View callbackArg_0) {
    com.mitetix.fragments.PaybackRedemptionFragment.PaybackBindingHandler viewState = this.viewState;
    boolean viewStateJavaLangObjectNull = (viewState) != (null);
    // With no view state set, the click does nothing.
    if (viewStateJavaLangObjectNull) {
        PaybackRedemptionFragment fragment = viewState.fragment;
        FragmentActivity activity = fragment.requireActivity();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        // getCurrentFocus can return null, and in that case a null window token is passed.
        inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getWindowToken() : null, 0);
        ViewPagerBinding2 binding = fragment.binding;
        binding.viewPager.setCurrentItem(0, true);
    }
  }
}
