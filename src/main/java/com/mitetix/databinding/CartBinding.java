/*
 * Concrete binding built on RecyclerBinding for a layout with a progress bar, a cart RecyclerView,
 * and an empty-state image and text. The public constructor maps tagged views from the root into
 * an array, then passes the typed entries to the superclass. dirtyFlags drives the rebind cycle:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with no view
 * updated in between.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class CartBinding extends RecyclerBinding {
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is left for the root ConstraintLayout, so
   * ids start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.progressBar, 1);
    viewIdMap.put(R.id.rv_ShowCartItems, 2);
    viewIdMap.put(R.id.emptyImage, 3);
    viewIdMap.put(R.id.emptyText, 4);
  }

  public CartBinding(View rootView, DataBindingComponent component) {
    // 5 is the array size: the root plus the four mapped views.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 5, null, viewIdMap));
  }

  private CartBinding(View rootView, DataBindingComponent component, Object[] bindings) {
    super(component, rootView, (ImageView) bindings[3], (TextView) bindings[4],
        (ContentLoadingProgressBar) bindings[1], (RecyclerView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int id, Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
