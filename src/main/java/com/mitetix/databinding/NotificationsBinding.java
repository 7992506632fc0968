/*
 * Binds a notifications layout whose root includes a top_header layout, and keeps that included
 * header in step with itself. The constructor maps eight slots, passes the image, list, header
 * binding and two text views to the superclass, and registers itself as the header's container.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * header, so a bind pass here only clears its own flags and then runs the header's pending
 * bindings.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.BR;
import com.mitetix.R;

public final class NotificationsBinding extends FragmentNotificationConstraintBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes top_header, whose binding lands in slot 1; the id table below
    // fills slots 2 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {R.layout.top_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_notifications, 2);
    sViewsWithIds.put(R.id.constraintLayout13, 3);
    sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 4);
    sViewsWithIds.put(R.id.tv_No_active_paycode, 5);
    sViewsWithIds.put(R.id.tv_Msg, 6);
    sViewsWithIds.put(R.id.content_frame_notification, 7);
  }

  public long mDirtyFlags = -1L;

  public NotificationsBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private NotificationsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[4], (RecyclerView) bindings[2], (TopHeaderBinding) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]
        );
    ConstraintLayout myLayout = (ConstraintLayout) bindings[0];
    myLayout.setTag(null);
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the header too makes the next pass rebind it fully, not just this layout.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header alone is enough to return true.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding gives the header's LiveData expressions the same lifecycle as this binding.
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderView((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderView(TopHeaderBinding HeaderView, int fieldId) {
    // Only a whole-object change marks bit 0x1; a change to a single header field returns false.
    if (fieldId == BR._all) {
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
    // Runs the header's pending bindings now, within this pass.
    executeBindingsOn(header);
  }
  /* flag mapping
      flag 0 (0x1L): headerView
      flag 1 (0x2L): null
    flag mapping end*/
}
