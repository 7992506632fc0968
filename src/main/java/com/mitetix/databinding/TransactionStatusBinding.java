/*
 * Binds a transaction-status layout to a UpiPaymentDetailsHelper variable; the layout includes
 * top_header and upi_complaint_details and has a pay button. Dirty bits track the two included
 * bindings, the variable and invalidate-all. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each forward to both included bindings, so the included bindings stay in
 * step with this one. The pay button's click listener is attached only during a full rebind, and
 * clicks return through onViewClicked via the ClickCallback created in the constructor.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.generated.callback.ClickCallback.ClickListener2;
import com.mitetix.tpap.upipaymentdetails.UpiPaymentDetailsHelper;

public final class TransactionStatusBinding extends UpiPaymentBinding implements ClickListener2 {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;
  static {
    // Nine slots. Slot 0 (the root) includes top_header into slot 3, and slot 1 includes
    // upi_complaint_details into slot 4, so mapBindings puts nested bindings in those two slots.
    INCLUDES = new IncludedLayouts(9);
    INCLUDES.setIncludes(0, 
            new String[] {"top_header"},
            new int[] {3},
            new int[] {R.layout.top_header});
    INCLUDES.setIncludes(1, 
            new String[] {"upi_complaint_details"},
            new int[] {4},
            new int[] {R.layout.upi_complaint_details});
    VIEW_IDS = new SparseIntArray();
    // Id-mapped views take slots 5 to 8; they are located but not kept as fields.
    VIEW_IDS.put(R.id.transactionStatusImage, 5);
    VIEW_IDS.put(R.id.transactionStatusText, 6);
    VIEW_IDS.put(R.id.complaintReferenceNumber, 7);
    VIEW_IDS.put(R.id.itMayTakeUpToXDays, 8);
  }

  public TransactionStatusBinding(View view,
      DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, INCLUDES, VIEW_IDS));
  }
  private TransactionStatusBinding(View androidRootView,
      DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, androidRootView
      , (EmptyBinding) bindings[4]
      , (TopHeaderBinding) bindings[3]
      , (AppCompatButton) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Registers both included bindings as children, so a rebind request from either one is routed
    // through this binding.
    setContainedBinding(this.contentLayout);
    setContainedBinding(this.header);
    this.payButton.setTag(null);
    setRootTag(androidRootView);
    // listeners
    mCallback7 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The included bindings keep their own flags, so they are invalidated explicitly below.
        mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    contentLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here, so a check on this binding
    // covers the nested views.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (contentLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only id 4 is handled here, and it sets bit 0x4; any other id returns false.
      if (4 == variableId) {
            this.mPaymentDetails = (UpiPaymentDetailsHelper) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 sets bit 0x1 and local field 1 sets bit 0x2, matching the flag mapping; any
    // other id reports no change.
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
        case 1 :
            return onUpiComplaintChange(fieldId);
    }
    return false;
  }
  public final boolean onUpiComplaintChange(int fieldId) {
    // Only fieldId 0, a change of the whole included object, marks it dirty; other property ids
    // return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 0x8, so the listener is attached on the first pass and after
    // each full invalidation, not when the variable changes.
    if ((dirtyFlags & 0x8L) != 0) {
      this.payButton.setOnClickListener(mCallback7);
    }
    // The included bindings run after this binding's own work, so the whole tree is current when
    // executeBindings returns.
    executeBindingsOn(header);
    executeBindingsOn(contentLayout);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets LiveData expressions inside the included layouts observe under the
    // same lifecycle.
    header.setLifecycleOwner(lifecycleOwner);
    contentLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void onViewClicked(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // paymentDetails
    UpiPaymentDetailsHelper paymentDetails = mPaymentDetails;
    // paymentDetails != null
    boolean paymentDetailsJavaLangObjectNull = false;



    paymentDetailsJavaLangObjectNull = (paymentDetails) != (null);
    if (paymentDetailsJavaLangObjectNull) {


      paymentDetails.getClass();
    }
  }
  public final ClickCallback mCallback7;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): contentLayout
        flag 2 (0x4L): paymentDetails
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
