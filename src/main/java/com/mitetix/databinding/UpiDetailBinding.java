/*
 * Binds the UPI payment details layout and passes the two text views at slots 6 and 8 to
 * TwoTextBinding. It accepts an UpiPaymentDetailsHelper as variable id 4 but binds nothing from
 * it, so executeBindings only clears the dirty flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;
import com.mitetix.tpap.upipaymentdetails.UpiPaymentDetailsHelper;

public final class UpiDetailBinding extends TwoTextBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.upiDetail, 1);
    sViewsWithIds.put(R.id.details_Layout, 2);
    sViewsWithIds.put(R.id.complaintReferenceNumberHeading, 3);
    sViewsWithIds.put(R.id.poweredByUpi, 4);
    sViewsWithIds.put(R.id.iciciLogo, 5);
    sViewsWithIds.put(R.id.complaintReferenceNumber, 6);
    sViewsWithIds.put(R.id.upiReferenceNumberHeading, 7);
    sViewsWithIds.put(R.id.upiReferenceNumber, 8);
  }

  /**
   * Bit 0x2 is the only flag this class sets; it comes from invalidateAll, and setVariable never
   * changes it.
   */
  public long mDirtyFlags = -1L;

  public UpiDetailBinding(final View root,
      final DataBindingComponent bindingComponent) {
    // Nine slots: 0 for the root ConstraintLayout and 1 to 8 for the views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private UpiDetailBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
      boolean variableSet = true;
    // A value of another type throws ClassCastException here even though it is then dropped, while
    // null passes the cast; other ids return false.
    if (4 == variableId) {
      // the variable is only type-checked, nothing is bound from it
      UpiPaymentDetailsHelper helper = (UpiPaymentDetailsHelper) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    // A rebind does nothing but clear the flags, which makes hasPendingBindings false until the
    // next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  }
