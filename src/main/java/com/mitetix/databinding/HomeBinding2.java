/*
 * Binds the my-home fragment layout, whose root ConstraintLayout holds an included top_header
 * layout, a RecyclerView and a fragment container. The included TopHeaderBinding is treated as a
 * child: invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * A change it signals on local field 0 marks this binding dirty. It binds no variables of its own.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class HomeBinding2 extends FragmentMyHomeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root at 0, the included header at 1, the list at 2 and the container at 3.
    // setIncludes records that the include lives under slot 0 and that its binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"top_header"}, new int[]{1}, new int[]{R.layout.top_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMyHome, 2);
    sViewsWithIds.put(R.id.content_frame_my_home, 3);
  }

  public HomeBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2], (TopHeaderBinding) bindings[1]);
    FragmentContainerView contentFrameMyHome = (FragmentContainerView) bindings[3];
    ConstraintLayout rootView = (ConstraintLayout) bindings[0];
    rootView.setTag(null);
    // Registers this binding as the header's container, so a rebind the header requests is routed
    // through this binding.
    this.setContainedBinding(this.topHeader);
    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // The header is invalidated before this binding's own rebind request, so the next
    // executeBindings finds it dirty too.
    topHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopHeader((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopHeader(TopHeaderBinding TopHeader, int fieldId) {
    // field id 0 means any property of the included header changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(topHeader);
  }

  /**
   * Declared last but initialised right after the super constructor returns and before the
   * constructor body runs, so invalidateAll overwrites this all-ones value with 2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
