/*
 * Binds a layout whose root is a RelativeLayout holding one text view with id headerText, and
 * applies no variables. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class HeaderBinding4 extends RelativeLayoutBinding {

  /**
   * Maps the headerText id to slot 1 of the two-slot array that mapBindings fills; slot 0 holds
   * the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.headerText, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending from construction; the
   * constructor's invalidateAll then narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  public HeaderBinding4(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HeaderBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[0]);
    AppCompatTextView headerText = (AppCompatTextView) bindings[1];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
