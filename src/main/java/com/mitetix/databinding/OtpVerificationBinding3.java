/*
 * Binds the OTP verification screen, passing seven views from a sixteen-slot map to
 * OtpVerificationBinding2. It holds an OTPVerificationActivity.BindingHandler as its one variable.
 * Only the submit button is wired: executeBindings attaches a ClickCallback on a full rebind. A
 * click takes the activity from the handler, runs its submit step, then starts
 * BaseViewModel.fetchFcmToken with an OtpCompleteHandler for that activity.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.broooapps.otpedittext2.OtpEditText;
import com.mitetix.R;
import com.mitetix.activities.OTPVerificationActivity;
import com.mitetix.activities.OtpCompleteHandler;
import com.mitetix.base.BaseViewModel;
import com.mitetix.generated.callback.ClickCallback;

public final class OtpVerificationBinding3 extends OtpVerificationBinding2 implements ClickCallback.ClickListener2 {

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;
  public final ClickCallback mCallback3;

  public OtpVerificationBinding3(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
    // Sixteen slots are used with no includes. Slot 0 is the root, slot 1 is the submit button
    // from its layout tag, and slots 2 to 15 come from viewIdMap.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdMap));
  }

  // The views are mapped once and handed on to the super constructor.
  private OtpVerificationBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots 2 to 6, 8, 13 and 15 are mapped so the views are located, but they are not passed on
    // or stored.
    super(bindingComponent, view,
      (AppCompatButton) bindings[1],
      (OtpEditText) bindings[7],
      (AppCompatTextView) bindings[11],
      (AppCompatTextView) bindings[12],
      (AppCompatTextView) bindings[10],
      (View) bindings[14],
      (View) bindings[9]);
    this.submitButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(view);
    // Source id 1 is the only one created, so onViewClicked ignores sourceId.
    this.mCallback3 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. setState sets 0x1 instead.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (4 == variableId) {
        setState((OTPVerificationActivity.BindingHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(@Nullable OTPVerificationActivity.BindingHandler state) {
    this.state = state;
    synchronized(this) {
        // executeBindings never tests bit 0x1. The new state still takes effect because the click
        // handler reads it when the button is pressed.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The listener is attached only on a full rebind, so it is set once after construction.
    if ((dirtyFlags & 0x2L) != 0) {
      this.submitButton.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onViewClicked(int sourceId, View view) {
    final OTPVerificationActivity.BindingHandler state = this.state;
    boolean stateJavaLangObjectNull = false;
    stateJavaLangObjectNull = (state) != (null);
    // With no state set, a click does nothing.
    if (stateJavaLangObjectNull) {
      OTPVerificationActivity activity = state.getActivity();
      // Submit runs before OtpCompleteHandler is handed to BaseViewModel.fetchFcmToken; keep this order.
      activity.onSubmitClicked();
      BaseViewModel.fetchFcmToken(new OtpCompleteHandler(activity));
    }
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.progressBar, 2);
    viewIdMap.put(R.id.logo_HP, 3);
    viewIdMap.put(R.id.tv_OTPVerification, 4);
    viewIdMap.put(R.id.tv_otp_sent_inffo, 5);
    viewIdMap.put(R.id.tv_ottp_sent_inffo, 6);
    viewIdMap.put(R.id.oev_view, 7);
    viewIdMap.put(R.id.tv_otp_three_attempt_allow, 8);
    viewIdMap.put(R.id.tv_Resend_otp_in, 9);
    viewIdMap.put(R.id.tv_Resend_otp_time, 10);
    viewIdMap.put(R.id.tVShowTimer, 11);
    viewIdMap.put(R.id.tvResendOTP, 12);
    viewIdMap.put(R.id.progressBarResend, 13);
    viewIdMap.put(R.id.viewLine, 14);
    viewIdMap.put(R.id.fragment_otp_verification, 15);
  }
}
