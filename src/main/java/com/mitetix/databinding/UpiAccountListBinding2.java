/*
 * Binds an account-list layout whose only data work is an included top_header binding. The back
 * image, the list and the header binding go to the base class; the other id-mapped views are
 * located but not stored. Bit 0x1 tracks changes to the included header and bit 0x2 means
 * invalidate-all. invalidateAll and hasPendingBindings also reach the header, so a full refresh or
 * a pending check covers it too. executeBindings only clears the flags and runs the header's
 * pending bindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class UpiAccountListBinding2 extends AbstractRecyclerImageBinding {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;
  static {
    // Seven slots: the root at 0, the header include at 1, and five id-mapped views at 2 to 6.
    INCLUDES = new IncludedLayouts(7);
    INCLUDES.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {R.layout.top_header});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.relativeLayout, 2);
    VIEW_IDS.put(R.id.ivBack, 3);
    VIEW_IDS.put(R.id.ivHpLogo, 4);
    VIEW_IDS.put(R.id.topSpace, 5);
    VIEW_IDS.put(R.id.rvUpiAccountList, 6);
  }

  public UpiAccountListBinding2(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, VIEW_IDS));
  }
  private UpiAccountListBinding2(View androidRootView,
      DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, androidRootView
      , (AppCompatImageView) bindings[3]
      , (RecyclerView) bindings[6]
      , (TopHeaderBinding) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes the header a child of this binding, so its change and rebind requests pass through
    // here.
    setContainedBinding(this.includedHeaderBinding);
    setRootTag(androidRootView);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header's flags are separate from mDirtyFlags, so it has to be invalidated directly to
    // redraw fully.
    includedHeaderBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedHeaderBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header; only fieldId 0, meaning the whole object changed, sets bit 0x1
    // and returns true.
    switch (localFieldId) {
        case 0 :
            // field id 0 stands for a change of the whole included binding
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No view in this layout reads a variable, so only the header needs writing.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedHeaderBinding);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header, so lifecycle-aware bindings inside it follow this
    // screen.
    includedHeaderBinding.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): includedHeaderBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
