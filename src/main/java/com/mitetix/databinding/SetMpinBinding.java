/*
 * Binds the set-MPIN layout by mapping 11 views, including an embedded top_header binding at slot
 * 1, and handing the two buttons and two text inputs to the superclass. It declares no variables
 * and attaches no listeners. Its only runtime work is keeping the header in step: invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each also act on topHeader.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.google.android.material.textfield.TextInputEditText;

public final class SetMpinBinding extends DialogButtonsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and 1 is the header; every other view is reached through its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {1},
            new int[] {R.layout.top_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivHpLogo, 2);
    sViewsWithIds.put(R.id.iv_top_Img, 3);
    sViewsWithIds.put(R.id.tl_New_MPIN, 4);
    sViewsWithIds.put(R.id.etNewMpin, 5);
    sViewsWithIds.put(R.id.tl_Confirm_MPIN, 6);
    sViewsWithIds.put(R.id.etConfirmMpin, 7);
    sViewsWithIds.put(R.id.guideline, 8);
    sViewsWithIds.put(R.id.btnSkip, 9);
    sViewsWithIds.put(R.id.btnSubmit, 10);
  }

  public SetMpinBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SetMpinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Skip and submit come from slots 9 and 10, and the confirm and new MPIN inputs from slots 7
    // and 5.
    super(bindingComponent, root, (AppCompatButton) bindings[9], (AppCompatButton) bindings[10], (TextInputEditText) bindings[7], (TextInputEditText) bindings[5], (TopHeaderBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.topHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, but executeBindings reads no bits, so any non-zero value only
      // keeps hasPendingBindings true.
      mDirtyFlags = 0x2L;
    }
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
    // The header's pending work counts here because executeBindings always binds it.
    if (topHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, as this layout declares no variables.
        return true;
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
    // field id 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 only makes hasPendingBindings report the header change until the next pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flags are reset without being read, since the header is the only thing to bind and it
      // is bound on every pass.
      mDirtyFlags = 0;
    }

    ViewDataBinding.executeBindingsOn(topHeader);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included header gets the same lifecycle owner as this binding.
    topHeader.setLifecycleOwner(lifecycleOwner);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
