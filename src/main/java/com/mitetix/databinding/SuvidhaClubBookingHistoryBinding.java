/*
 * Concrete binding for a booking history layout with an included top header and several mapped
 * views, but no variables of its own. The constructor maps seven slots, passes the typed views to
 * CaptchaBinding2, registers the header as a contained binding and calls invalidateAll.
 * Invalidation, pending checks, lifecycle owner and executeBindings each forward to the header, so
 * it rebinds along with this binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.captcha.CaptchaImageView;

public final class SuvidhaClubBookingHistoryBinding extends CaptchaBinding2 {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  // bit 0: header include changed, bit 1: full rebind
  public long dirtyFlags = -1L;

  static {
    // Seven slots: index 0 is the root, index 1 is the included header, and indices 2 to 6 come
    // from viewIdMap.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    // The top_header include sits under the root view at index 0, and its binding fills slot 1.
    includedLayouts.setIncludes(0, new String[] {"top_header"}, new int[] {1},
        new int[] {R.layout.top_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 2);
    viewIdMap.put(R.id.recyclerViewBookingHistory, 3);
    viewIdMap.put(R.id.noOrderHistoryImage, 4);
    viewIdMap.put(R.id.noOrderHistoryText, 5);
    viewIdMap.put(R.id.content_frame_suvidha_club_booking_history, 6);
  }

  public SuvidhaClubBookingHistoryBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }
  private SuvidhaClubBookingHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CaptchaImageView) bindings[4]
      , (AppCompatTextView) bindings[5]
      , (RecyclerView) bindings[3]
      , (TopHeaderBinding) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Makes this binding the header's container, so rebind requests from the header go through
    // this binding.
    setContainedBinding(this.headerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR drops any earlier bits before the header is invalidated too.
        dirtyFlags = 0x2L;
    }
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header also counts, so callers see pending state even when only the
    // header is dirty.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderInclude((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderInclude(TopHeaderBinding HeaderInclude, int fieldId) {
    // Only field id 0, a whole-object change, marks bit 0; other property ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Flags are cleared without checking any bit, then the header runs its own pending bindings.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
