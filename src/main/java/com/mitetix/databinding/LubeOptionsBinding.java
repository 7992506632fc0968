/*
 * Concrete RecyclerTextBinding for a layout whose root ConstraintLayout holds rvLubeOptions and
 * tvNoRecordFound, passed up as a RecyclerView and a TextView. It binds no variables.
 * invalidateAll only marks the binding dirty and schedules a rebind, and executeBindings clears
 * the flag without touching any view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class LubeOptionsBinding extends RecyclerTextBinding {
  /**
   * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
   * ids start at 1.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvLubeOptions, 1);
    sViewsWithIds.put(R.id.tvNoRecordFound, 2);
  }

  public LubeOptionsBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LubeOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's tag is cleared, and setRootTag then attaches this binding to root; invalidateAll
    // schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and hasPendingBindings stays true until executeBindings resets
        // it.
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
  public final boolean setVariable(int variableId, Object variable) {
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
      // Only resets the flags, under the same lock that invalidateAll and hasPendingBindings use.
      mDirtyFlags = 0;
    }
  }
}
