/*
 * Concrete binding for a constraint-root layout with one mapped view and no variables, so one
 * dirty flag word is its whole state. The constructor maps views, clears the root tag, tags the
 * root and calls invalidateAll. That call marks the binding dirty and schedules a rebind whose
 * executeBindings only resets the flags to zero.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class DetailBannerBinding3 extends BaseBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.detailBanner, 1);
  }

  public DetailBannerBinding3(View root, DataBindingComponent bindingComponent) {
    // The array has 2 slots: slot 0 holds the root layout and slot 1 the detailBanner view, as
    // given by viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }
  private DetailBannerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set, yet nothing is stored or rebound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
