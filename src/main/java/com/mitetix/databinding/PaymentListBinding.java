/*
 * Binds a list layout whose root holds two included layouts: a TopHeaderBinding in slot 1 and a
 * HeaderBinding3 in slot 2. It also maps a RecyclerView and two other views. It evaluates no
 * expressions of its own. Its only state is the mDirtyFlags bit set, and it passes every rebind,
 * invalidation, pending check and lifecycle owner down to the two children, searchBar first and
 * then listHeader.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PaymentListBinding extends RecyclerPanelBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // Six slots in the array that mapBindings fills: 0 is the root ConstraintLayout, 1 and 2 are
    // the included bindings, and 3 to 5 are the views in sViewsWithIds. The count must equal the 6
    // passed to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    // The includes live in the slot 0 view; top_header lands in slot 1 and empty_list in slot 2,
    // by matching positions across the three arrays.
    INCLUDES.setIncludes(0,
        new String[] {"top_header", "empty_list"},
        new int[] {1, 2},
        new int[] {R.layout.top_header, R.layout.empty_list});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.space12, 4);
    sViewsWithIds.put(R.id.poweredByUpi, 5);
  }
  public PaymentListBinding(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6 ,
        INCLUDES, sViewsWithIds));
  }
  private PaymentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (HeaderBinding3) bindings[2]
        , (RecyclerView) bindings[3]
        , (TopHeaderBinding) bindings[1]
        );
    setContainedBinding(this.listHeader);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.searchBar);
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones by this point. This call
    // narrows it to 0x4, a bit outside the two child bits, so the first pass is pending and both
    // children are invalidated too.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    searchBar.invalidateAll();
    listHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock and the children are asked afterwards, outside it. Any one
    // of the three being pending is enough.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    if (listHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
    listHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is searchBar and 1 is listHeader; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchBar((TopHeaderBinding) object, fieldId);
      case 1 :
        return onChangeListHeader(fieldId);
    }
    return false;
  }
  private boolean onChangeSearchBar(TopHeaderBinding SearchBar, int fieldId) {
    // Only the child's field id 0 counts; for example fieldId 0 sets bit 0x1 and returns true,
    // while fieldId 3 returns false and leaves the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeListHeader(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears every bit before the children run their own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchBar);
    executeBindingsOn(listHeader);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchBar
      flag 1 (0x2L): listHeader
    flag mapping end*/
}
