/*
 * Binds the order details layout: mapBindings locates the root ConstraintLayout and fourteen
 * id-mapped views, but none is kept as a field, and the superclass receives null. With no
 * variables and no expressions, a rebind only resets the dirty flags.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mitetix.R;

public final class OrderDetailsBinding extends BaseViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.details_Layout, 1);
    sViewsWithIds.put(R.id.show_ProductName, 2);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.tv_TXN_ID, 4);
    sViewsWithIds.put(R.id.show_TXN_ID, 5);
    sViewsWithIds.put(R.id.tv_OrderStatus, 6);
    sViewsWithIds.put(R.id.show_OrderStatus, 7);
    sViewsWithIds.put(R.id.tv_DeliveryStatus, 8);
    sViewsWithIds.put(R.id.show_DeliveryStatus, 9);
    sViewsWithIds.put(R.id.show_DateAndTime, 10);
    sViewsWithIds.put(R.id.tv_NetAmnt, 11);
    sViewsWithIds.put(R.id.show_TotalAmnt, 12);
    sViewsWithIds.put(R.id.tv_PaymentStatus, 13);
    sViewsWithIds.put(R.id.show_PaymentStatus, 14);
  }

  public long mDirtyFlags = -1L;

  public OrderDetailsBinding(final View root,
      final DataBindingComponent bindingComponent) {
    // The count 15 covers slot 0 for the root plus slots 1 to 14 from sViewsWithIds; it must be
    // larger than the highest slot index mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private OrderDetailsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Of the mapped views, only the root is used, to clear its tag; the others are looked up and
    // dropped.
    super(bindingComponent, root, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
      // Any variable id is reported as set and the value is ignored, since this layout binds
      // nothing.
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  }
