/*
 * Concrete binding, built on BaseViewBinding, for an outlet-details form inside a ScrollView. Nine
 * views are mapped by id, but none of them is passed to the superclass or kept in a field.
 * dirtyFlags alone drives the rebind cycle: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it without updating any view.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class OutletDetailsBinding extends BaseViewBinding {
  /**
   * Maps view ids to array slots starting at 1. Slot 0 holds the root ScrollView.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.iv_TopICON, 1);
    viewIdMap.put(R.id.layout_ConsumerDetails, 2);
    viewIdMap.put(R.id.tv_OutletName, 3);
    viewIdMap.put(R.id.et_ShowOutlet, 4);
    viewIdMap.put(R.id.viewThird, 5);
    viewIdMap.put(R.id.layout_IdentityProof, 6);
    viewIdMap.put(R.id.tv_DocumentType, 7);
    viewIdMap.put(R.id.identityProof, 8);
    viewIdMap.put(R.id.button_Submit, 9);
  }

  public OutletDetailsBinding(View rootView, DataBindingComponent component) {
    // 10 slots: the root plus nine mapped ids.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 10, null, viewIdMap));
  }

  private OutletDetailsBinding(View rootView, DataBindingComponent component, Object[] bindings) {
    super(component, rootView);
    ((ScrollView) bindings[0]).setTag(null);
    // Links the root view back to this binding so the library can find the binding from the view.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero after construction or invalidateAll, and zero after executeBindings.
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
