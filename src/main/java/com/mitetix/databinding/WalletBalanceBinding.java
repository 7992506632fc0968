/*
 * Binds a wallet balance layout whose root includes one top_header layout, bound in slot 1 as
 * searchBar. It also maps nine other slots, five of which it hands to the parent constructor. It
 * evaluates no expressions of its own. Its mDirtyFlags bits only track invalidation and searchBar
 * changes, and invalidation, pending checks, lifecycle owner and rebinding all pass down to
 * searchBar.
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

import com.mitetix.R;

public final class WalletBalanceBinding extends AvatarListBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  static {
    // Ten slots: 0 is the root ConstraintLayout, 1 is the included header, and 2 to 9 are the
    // views in sViewsWithIds. The count must equal the 10 passed to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    INCLUDES.setIncludes(0,
        new String[] {"top_header"},
        new int[] {1},
        new int[] {R.layout.top_header});
  }
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar, 2);
    sViewsWithIds.put(R.id.layout_DisplayAmount, 3);
    sViewsWithIds.put(R.id.tv_Amount, 4);
    sViewsWithIds.put(R.id.tv_My_wallet_balance, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.rv_My_Family, 7);
    sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 8);
    sViewsWithIds.put(R.id.tv_No_active_paycode, 9);
  }
  public WalletBalanceBinding(@NonNull View root,
      @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
        INCLUDES, sViewsWithIds));
  }
  private WalletBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3, 5 and 6 are mapped but not passed on; only slots 8, 7, 1, 4 and 9 reach the
    // parent, in that order.
    super(bindingComponent, root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.mitetix.databinding.TopHeaderBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.searchBar);
    setRootTag(root);
    // The field initializer has already set all bits by this point. This call narrows mDirtyFlags
    // to 0x2, a bit beside searchBar's 0x1, and invalidates searchBar as well.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock, then searchBar is asked outside it; either one being
    // pending makes this binding pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (searchBar.hasPendingBindings()) {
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
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local id 0, the searchBar, is handled; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSearchBar((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchBar(TopHeaderBinding SearchBar, int fieldId) {
    // A change with field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears all bits before searchBar runs its own pending bindings, since this layout has
    // nothing else to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(searchBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): searchBar
    flag mapping end*/
}
