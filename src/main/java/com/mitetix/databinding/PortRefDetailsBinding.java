/*
 * Concrete binding for a constraint-root details layout that maps eight child views but binds no
 * variables. The constructor fills a nine-slot array through mapBindings, clears the root tag,
 * tags the root and calls invalidateAll. executeBindings later only clears dirtyFlags, so none of
 * the mapped views is updated by this class.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class PortRefDetailsBinding extends BaseViewBinding {

  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tv_Port_refNo, 1);
    viewIdMap.put(R.id.show_Port_refNo, 2);
    viewIdMap.put(R.id.show_TransferrefNo, 3);
    viewIdMap.put(R.id.tv_TransactionDAte, 4);
    viewIdMap.put(R.id.show_Status, 5);
    viewIdMap.put(R.id.btn_Cancle_request, 6);
    viewIdMap.put(R.id.btn_Close, 7);
    viewIdMap.put(R.id.guideline, 8);
  }

  public PortRefDetailsBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots: index 0 for the root plus indices 1 to 8 from viewIdMap, so a newly mapped id
    // needs both a new entry and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private PortRefDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
