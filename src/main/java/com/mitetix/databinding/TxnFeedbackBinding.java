/*
 * Concrete CheckboxItemBinding for a row whose root ConstraintLayout holds the txnFeedback check
 * box. It binds no variables. invalidateAll only sets a dirty flag and requests a rebind, and
 * executeBindings clears the flag without touching the views.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class TxnFeedbackBinding extends CheckboxItemBinding {
  /**
   * Maps txnFeedback to slot 1, since slot 0 of the array from mapBindings is the root.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits are set at first, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txnFeedback, 1);
  }

  public TxnFeedbackBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots: the root and the check box.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TxnFeedbackBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (AppCompatCheckBox) bindings[1]
        );
    // rowLayout's tag is cleared before setRootTag attaches this binding to root; invalidateAll
    // then schedules the first pass.
    this.rowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is ever reported.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears the flag under the lock shared with invalidateAll and hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
}
