package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

/**
 * Concrete binding over BaseViewBinding for a FrameLayout with one id-mapped view,
 * presetFuelViewRV, which is neither stored nor passed on. The constructor ends with
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings resets the
 * flags to 0 without touching any view, so hasPendingBindings reports pending work only between
 * those two calls.
 */
public final class PresetFuelBinding3 extends BaseViewBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Slot 1 of the bindings array. Slot 0 is the root FrameLayout.
    viewIdMap.put(R.id.presetFuelViewRV, 1);
  }

  public PresetFuelBinding3(View rootView, DataBindingComponent component) {
    // 2 slots: the root at 0 and the mapped view at 1.
    this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 2, null, viewIdMap));
  }

  private PresetFuelBinding3(View rootView, DataBindingComponent component, Object[] bindings) {
    super(component, rootView);
    ((FrameLayout) bindings[0]).setTag(null);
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
