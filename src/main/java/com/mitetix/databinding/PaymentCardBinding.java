/*
 * Binds a card layout of six heading and value text pairs to SummaryCardBinding, passing on the
 * card root and the six value views. No variables or observable fields are bound. The dirty flags
 * therefore only record whether the first rebind has run, and executeBindings just clears them.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;

public final class PaymentCardBinding extends SummaryCardBinding {

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  public PaymentCardBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // Thirteen slots are used with no includes. Slot 0 is the CardView root and slots 1 to 12 come
    // from viewIdMap. The heading views at odd slots are mapped but not stored.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIdMap));
  }

  // The views are mapped once and handed on to the super constructor.
  private PaymentCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The value views are passed as merchant id, merchant name, preset amount, preset generated,
    // product, then vehicle number, which are slots 6, 8, 10, 12, 4 and 2.
    super(bindingComponent, view,
      (CardView) bindings[0],
      (AppCompatTextView) bindings[6],
      (AppCompatTextView) bindings[8],
      (AppCompatTextView) bindings[10],
      (AppCompatTextView) bindings[12],
      (AppCompatTextView) bindings[4],
      (AppCompatTextView) bindings[2]);
    this.cardView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit 0x1 marks a rebind as pending until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    // Nothing is bound here, so clearing the flags under the lock is all a rebind does. After
    // that, hasPendingBindings returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.vehicleNumberHeading, 1);
    viewIdMap.put(R.id.vehicleNumber, 2);
    viewIdMap.put(R.id.productHeading, 3);
    viewIdMap.put(R.id.product, 4);
    viewIdMap.put(R.id.merchantIdHeading, 5);
    viewIdMap.put(R.id.merchantId, 6);
    viewIdMap.put(R.id.merchantNameHeading, 7);
    viewIdMap.put(R.id.merchantName, 8);
    viewIdMap.put(R.id.presetAmountHeading, 9);
    viewIdMap.put(R.id.presetAmount, 10);
    viewIdMap.put(R.id.presetGeneratedHeading, 11);
    viewIdMap.put(R.id.presetGenerated, 12);
  }
}
