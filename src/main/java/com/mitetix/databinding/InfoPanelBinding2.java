/*
 * Binds an info-panel layout that has no variables. Three views are mapped by id, and only the one
 * in slot 2 is handed to the base class. All binding work is setting and clearing the
 * invalidate-all bit, so hasPendingBindings returns true from construction until the first
 * executeBindings runs.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class InfoPanelBinding2 extends TitleTextBinding {

  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.tVwhatis, 1);
    VIEW_IDS.put(R.id.closeInfo, 2);
    VIEW_IDS.put(R.id.tVDiscription, 3);
  }

  public InfoPanelBinding2(View view,
      DataBindingComponent bindingComponent) {
    // Four slots: the root at 0 and the three id-mapped views at 1 to 3.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
  }
  private InfoPanelBinding2(View androidRootView,
      DataBindingComponent bindingComponent,
      Object[] bindings) {
    // bindings[2] is the view registered under R.id.closeInfo in VIEW_IDS.
    super(bindingComponent, androidRootView
      , (AppCompatTextView) bindings[2]
      );
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    setRootTag(androidRootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The only bit this binding uses; it is set here and cleared only by executeBindings.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view depends on a variable, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
