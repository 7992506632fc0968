/*
 * Binds a single-card layout whose root CardView, at slot 0, becomes the superclass's cardView. No
 * variables are declared, so a rebind only clears the dirty flag.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class SetPrimaryBinding extends CardBinding3  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.setasPrimary, 1);
  }
  public long mDirtyFlags = -1L;
  public SetPrimaryBinding(final View root, final DataBindingComponent bindingComponent) {
    // Two slots: 0 for the root card, and 1 for the setasPrimary view, which is located but not
    // kept.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private SetPrimaryBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]);
    // The root's tag is cleared before setRootTag attaches this binding to the root view.
    this.cardView.setTag(null);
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
      // Every variable id is reported as set, and the value is discarded.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  }
