/*
 * Binds the booking_status layout and passes its views to RecyclerListBinding3. The root holds an
 * included top header at slot 1 and views at slots 2 to 5. No views here depend on binding
 * expressions, so the dirty flags only record whether a full rebind or a header change is pending.
 * Each rebind is forwarded to the header binding.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.hpGas.MakePaymentFragment;

public final class BookingStatusBinding extends RecyclerListBinding3 {

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray viewIdMap;

  static {
    // Six binding slots are used: slot 0 is the root, slot 1 is the included top_header binding
    // inside it, and slots 2 to 5 come from viewIdMap below.
    sIncludes = new IncludedLayouts(6);
    sIncludes.setIncludes(0,
      new String[] {"top_header"},
      new int[] {1},
      new int[] {R.layout.top_header});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 2);
    viewIdMap.put(R.id.bookingOrderNoTextView, 3);
    viewIdMap.put(R.id.bookingOrderNo, 4);
    viewIdMap.put(R.id.bookingStatusRecyclerView, 5);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first invalidateAll.
   * Bit 0x4 means rebind everything and 0x1 means the header reported a change.
   */
  public long dirtyFlags = -1L;

  /** The binding of an inflated booking_status layout (BookingStatusFragment). */
  @NonNull
  public static BookingStatusBinding bind(@NonNull View view) {
    return (BookingStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.booking_status);
  }

  public BookingStatusBinding(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, viewIdMap));
  }

  // The views are mapped once and handed on to the super constructor.
  private BookingStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view,
      (TextView) bindings[4],
      (TextView) bindings[3],
      (RecyclerView) bindings[5],
      (TopHeaderBinding) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the header as a contained binding routes its change notices to onFieldChange
    // with local field id 0.
    setContainedBinding(this.topHeader);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so a full rebind also refreshes it. hasPendingBindings
    // below stays true while either binding is dirty.
    this.topHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (topHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
        MakePaymentFragment.GasFormItem placeholder = (MakePaymentFragment.GasFormItem) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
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
    // Only field id 0 of the header counts as a change here. Any other id returns false and leaves
    // the flags alone.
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
        // The flags are cleared without being read because no view here depends on them. The
        // header does its own rebind inside executeBindingsOn.
        this.dirtyFlags = 0;
    }
    executeBindingsOn(topHeader);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included header observes the same lifecycle as this binding.
    this.topHeader.setLifecycleOwner(lifecycleOwner);
  }
}
