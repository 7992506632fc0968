/*
 * Concrete binding for a list screen with a root LinearLayout, an included top_header, a
 * RecyclerView, an empty-state icon and text, and a progress bar. The public constructor maps
 * these six views into an array and hands them to the private constructor, which passes them to
 * ImageListBinding and links the header binding. mDirtyFlags tracks pending work: invalidateAll
 * sets bit 2 and onFieldChange sets bit 1. executeBindings clears the flags and then only runs the
 * header's bindings. setVariable returns true for every id and stores nothing.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;

public final class PaycodeListBinding extends ImageListBinding {
  /**
   * Sized 6 to match the six slots that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
  
  public static final SparseIntArray sViewsWithIds;
  
  public long mDirtyFlags = -1L;
  
  static {
    // The root at index 0 includes the top_header layout, whose binding lands in slot 1.
    includedLayouts.setIncludes(0, new String[] { "top_header" }, new int[] { 1 }, new int[] { R.layout.top_header });
    // Maps plain view ids to slots 2 to 5. Slots 0 and 1 come from the root and the include
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvViewList, 2);
    sViewsWithIds.put(R.id.iv_No_activepaycode_icon, 3);
    sViewsWithIds.put(R.id.tv_No_active_paycode, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
  }
  
  public PaycodeListBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, includedLayouts, sViewsWithIds));
  }
  
  // Receives the views mapped from the layout, indexed as in sViewsWithIds.
  private PaycodeListBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // Slot 3 is the image view, 2 the RecyclerView, 1 the header binding and 4 the text view.
    super(paramDataBindingComponent, paramView, (AppCompatImageView)bindings[3], (RecyclerView)bindings[2], (TopHeaderBinding)bindings[1], (AppCompatTextView)bindings[4]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Makes this binding the parent of the header binding, so that a rebind the header requests is
    // handled here.
    setContainedBinding(this.contentBinding);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // The flags are cleared first, then the included header's pending bindings are run on this
    // pass.
    ViewDataBinding.executeBindingsOn(this.contentBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // A pending header change also counts as pending here, even when this binding's own flags are
    // zero.
    if (this.contentBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    // The header is invalidated as well, so one rebind refreshes both.
    this.contentBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean changed = false;
    // Only local field 0 with property id 0 sets bit 1. Any other field or property returns false
    // and schedules nothing.
    if (paramInt1 != 0)
      return false; 
    if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        changed = true;
      } 
    } 
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // Forwards the owner so the header binding observes against the same lifecycle.
    this.contentBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
}
