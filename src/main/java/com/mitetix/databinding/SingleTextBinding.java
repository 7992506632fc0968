/*
 * Binds a layout whose root is a LinearLayoutCompat holding one AppCompatTextView, which is found
 * by view id rather than by a binding tag. The layout declares no variables and observes no
 * fields, so each binding pass only clears the dirty flag.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class SingleTextBinding extends TextPairBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * -1 marks everything pending from construction. invalidateAll narrows the value to 1, and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the two-slot array. Slot 0 is the root, which is found through its binding tag.
    sViewsWithIds.put(R.id.txtvw, 1);
  }

  public SingleTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // null means the layout has no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so nothing observable is registered. That is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1]
        );
    ((LinearLayoutCompat) this.container).setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind schedules executeBindings, which only clears the flag.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
        mDirtyFlags = 0;
    }
  }
}
