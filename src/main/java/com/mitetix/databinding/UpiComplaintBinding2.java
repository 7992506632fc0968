/*
 * Concrete binding for a complaint screen with two included layouts, several mapped views, a
 * handler variable and a submit click callback. Construction maps eleven slots, passes typed views
 * to UpiComplaintBinding, registers both includes as contained bindings and creates the callback
 * before invalidateAll. On a full rebind executeBindings attaches the callback to the submit
 * button. A click then reads the current handler and starts a dispute request handled by
 * DisputeResponseHandler.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mitetix.R;
import com.mitetix.credentials.UpiCredentials;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.tpap.upicomplaint.ComplaintFragment;
import com.mitetix.tpap.upicomplaint.DisputeResponseHandler;
import com.mitetix.ui.viewmodels.TpapViewModel;

/**
 * Binding for the complaint screen. Submit clicks come back through onViewClicked with source id
 * 1.
 */
public final class UpiComplaintBinding2 extends UpiComplaintBinding implements com.mitetix.generated.callback.ClickCallback.ClickListener2 {

  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  public static final SparseIntArray viewIdMap;
  // bit 0: header include, bit 1: details include, bit 2: handler, bit 3: full rebind
  public long dirtyFlags = -1L;
  /**
   * Built in the constructor and attached to submitButton only when executeBindings sees the
   * full-rebind bit.
   */
  public final ClickCallback mCallback11;

  static {
    // Eleven slots: root at 0, a second constraint layout at 1, submit button at 2, includes at 3
    // and 4, and mapped views at 5 to 10.
    includedLayouts = new ViewDataBinding.IncludedLayouts(11);
    includedLayouts.setIncludes(0, new String[] {"top_header"}, new int[] {3},
        new int[] {R.layout.top_header});
    includedLayouts.setIncludes(1, new String[] {"upi_complaint_details_new"}, new int[] {4},
        new int[] {R.layout.upi_complaint_details_new});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.transactionStatusImage, 5);
    viewIdMap.put(R.id.transactionStatusText, 6);
    viewIdMap.put(R.id.nameAndPayeeVpa, 7);
    viewIdMap.put(R.id.amount, 8);
    viewIdMap.put(R.id.time, 9);
    viewIdMap.put(R.id.iciciUpiLogo, 10);
  }

  public UpiComplaintBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  private UpiComplaintBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[8]
      , (TwoTextBinding) bindings[4]
      , (AppCompatTextView) bindings[7]
      , (TopHeaderBinding) bindings[3]
      , (AppCompatTextView) bindings[9]
      , (AppCompatButton) bindings[2]
      );
    setContainedBinding(this.subHeaderInclude);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setContainedBinding(this.headerInclude);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll, because the rebind it schedules passes this callback to
    // setOnClickListener.
    mCallback11 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    // The handler is read at click time, so a handler set later takes effect without reattaching
    // the listener; a null handler makes the click do nothing.
    ComplaintFragment.ComplaintClickListener handler = this.mHandler;
    if (handler != null) {
      ComplaintFragment fragment = handler.getFragment();
      String reference = fragment.referenceId;
      String channelCode = null;
      // The loading dialog is shown before the request arguments are built, so it appears even
      // when every identifier falls back to an empty string.
      fragment.showLoadingDialog();
      TpapViewModel viewModel = fragment.getViewModel();
      String customerId = viewModel.getProfileId();
      UpiCredentials credentials = fragment.upiCredentials;
      if (credentials != null) {
        channelCode = credentials.getChannelCode();
      }
      // Missing credentials or a null channel code both become an empty string, and so does a null
      // reference.
      if (channelCode == null) {
        channelCode = "";
      }
      if (reference == null) {
        reference = "";
      }
      String sessionValue;
      // An empty session value is used when sdkManager is null or the call returns null; the
      // assignment in the condition runs only when sdkManager is set.
      if (viewModel.sdkManager == null
          || (sessionValue = androidx.appcompat.app.b0.r()) == null) {
        sessionValue = "";
      }
      // The raiseDispute result goes, through the observe extension, to a DisputeResponseHandler
      // built on the same fragment.
      ObserverExtensionsKt.observe(fragment,
          viewModel.raiseDispute(customerId, channelCode, reference, sessionValue, "Current"),
          new DisputeResponseHandler(fragment));
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits with only the full-rebind bit, which executeBindings needs
        // before it sets the click listener.
        dirtyFlags = 0x8L;
    }
    headerInclude.invalidateAll();
    subHeaderInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (subHeaderInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false and stores nothing.
    if (4 == variableId) {
      setHandler((ComplaintFragment.ComplaintClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setHandler(ComplaintFragment.ComplaintClickListener Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // This bit is set, but executeBindings acts only on 0x8, because the handler is read when
      // the click happens.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    subHeaderInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 1 is the details include and 0 is the header; each sets its own dirty bit.
    switch (localFieldId) {
      case 1 :
        return onChangeSubHeaderInclude(fieldId);
      case 0 :
        return onChangeHeaderInclude((TopHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderInclude(TopHeaderBinding HeaderInclude, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubHeaderInclude(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only a full rebind reattaches the listener; changes to the includes or the handler alone
    // skip it.
    if ((dirtyFlags & 0x8L) != 0) {
      this.submitButton.setOnClickListener(mCallback11);
    }
    // Both includes run their own pending bindings on every pass, whatever bits were set.
    ViewDataBinding.executeBindingsOn(headerInclude);
    ViewDataBinding.executeBindingsOn(subHeaderInclude);
  }
}
