/*
 * Binds an 18-slot OTP login layout to an SmsPermissionHelper and wires three cached click
 * listeners to it. setOtp stores the helper, sets bit 1 and requests a rebind. executeBindings
 * then creates or reuses one listener of each kind, points each at the current helper and attaches
 * them to four views. The listeners reach LoginWithMpinFragment through the helper: one stores a
 * preference flag and runs a logout-and-restart action, one requests SMS permissions and one
 * starts biometric authentication. No observable fields are tracked, so only setOtp and
 * invalidateAll schedule work.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import android.widget.Space;

import com.broooapps.otpedittext2.OtpEditText;
import com.mitetix.R;
import com.mitetix.login.LogoutAndRestartAction;
import com.mitetix.login.LoginWithMpinFragment;
import com.mitetix.login.viewmodel.MpinValidationViewModel;
import com.dynatrace.android.callback.Callback;

public final class LoginOtpBindingImpl extends OtpVerificationBinding {
   /**
    * Maps ids to slots 5 to 17; with no included layouts, null is passed for the include table.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * -1 marks every bit dirty until the constructor's invalidateAll sets it to 2.
    */
   public long mDirtyFlags = -1L;
   /**
    * Listener instances are cached across passes; a rebind only reassigns their actions field.
    */
   public LoginOtpBindingImpl.BackClickListener backClickListener;
   public LoginOtpBindingImpl.MpinNavigationListener mpinClickListener;
   public LoginOtpBindingImpl.SubmitClickListener submitClickListener;

   public LoginOtpBindingImpl(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 18, null, viewIdMap));
   }

   private LoginOtpBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
      // The superclass receives slots 16, 1, 2, 8, 3 and 4, including the OtpEditText in slot 8.
      super(component, view, (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[2], (OtpEditText) bindings[8], (AppCompatTextView) bindings[3],
            (AppCompatTextView) bindings[4]);
      AppCompatTextView bottomPointerText = (AppCompatTextView) bindings[15];
      FragmentContainerView contentFrame = (FragmentContainerView) bindings[17];
      AppCompatImageView bottomImage = (AppCompatImageView) bindings[14];
      LinearLayout bottomLayout = (LinearLayout) bindings[12];
      AppCompatImageView logo = (AppCompatImageView) bindings[5];
      RelativeLayout orLayout = (RelativeLayout) bindings[10];
      Space space = (Space) bindings[13];
      AppCompatTextView textView10 = (AppCompatTextView) bindings[11];
      AppCompatTextView textView7 = (AppCompatTextView) bindings[9];
      AppCompatTextView textView9 = (AppCompatTextView) bindings[7];
      AppCompatTextView tvTitle = (AppCompatTextView) bindings[6];
      // Tags are cleared on the four clickable views and on the root once mapping has found them.
      this.timerIcon.setTag(null);
      this.verifyLabel.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.errorText.setTag(null);
      this.helpText.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      LoginWithMpinFragment.SmsPermissionHelper otp = this.otpViewModel;
      // bit 1: otp variable changed, bit 2: full rebind
      long changed = dirtyFlags & 3L;
      LoginOtpBindingImpl.MpinNavigationListener mpinListener;
      LoginOtpBindingImpl.BackClickListener backListener;
      LoginOtpBindingImpl.SubmitClickListener submitListener;
      // With a null helper all three listeners stay null. For example, setOtp(null) makes changed
      // 1, so setOnClickListener(null) clears the click handling on all four views.
      if (changed != 0L && otp != null) {
         mpinListener = this.mpinClickListener;
         if (mpinListener == null) {
            mpinListener = new LoginOtpBindingImpl.MpinNavigationListener();
            this.mpinClickListener = mpinListener;
         }

         // A reused listener keeps its identity on the views and from now on forwards clicks to
         // the new helper.
         mpinListener.actions = otp;
         backListener = this.backClickListener;
         if (backListener == null) {
            backListener = new LoginOtpBindingImpl.BackClickListener();
            this.backClickListener = backListener;
         }

         backListener.actions = otp;
         submitListener = this.submitClickListener;
         if (submitListener == null) {
            submitListener = new LoginOtpBindingImpl.SubmitClickListener();
            this.submitClickListener = submitListener;
         }

         submitListener.actions = otp;
      } else {
         mpinListener = null;
         backListener = null;
         submitListener = null;
      }

      if (changed != 0L) {
         // timerIcon and verifyLabel share the submit listener, so a tap on either starts
         // biometric authentication.
         this.timerIcon.setOnClickListener(submitListener);
         this.verifyLabel.setOnClickListener(submitListener);
         this.errorText.setOnClickListener(mpinListener);
         this.helpText.setOnClickListener(backListener);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 2 drops a pending bit 1, but bit 2 alone still passes the 3L mask, so the
         // listeners are rebound anyway.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields, no field change ever marks this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Variable id 4 is the helper; any other id is reported as unhandled.
      if (4 == variableId) {
         this.setOtp((LoginWithMpinFragment.SmsPermissionHelper) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setOtp(LoginWithMpinFragment.SmsPermissionHelper otpViewModel) {
      this.otpViewModel = otpViewModel;
      synchronized (this) {
         // After bit 1 is set and a rebind is requested, the listeners take the new helper on the
         // next executeBindings.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(4);
      super.requestRebind();
   }

   static {
      viewIdMap.put(R.id.logo_HP, 5);
      viewIdMap.put(R.id.tvTitle, 6);
      viewIdMap.put(R.id.textView9, 7);
      viewIdMap.put(R.id.oev_view, 8);
      viewIdMap.put(R.id.textView7, 9);
      viewIdMap.put(R.id.relativeLayoutOR, 10);
      viewIdMap.put(R.id.textView10, 11);
      viewIdMap.put(R.id.linearLayout2, 12);
      viewIdMap.put(R.id.space2, 13);
      viewIdMap.put(R.id.imageView2, 14);
      viewIdMap.put(R.id.bottomHpointertv, 15);
      viewIdMap.put(R.id.appVersionTV, 16);
      viewIdMap.put(R.id.content_frame_login_with_mpin, 17);
   }

   /**
    * actions must be set before a click; executeBindings attaches this listener only after
    * assigning a non-null helper.
    */
   public static final class MpinNavigationListener implements View.OnClickListener {
      public LoginWithMpinFragment.SmsPermissionHelper actions;

      @Override
      public final void onClick(View view) {
         // ENTER and EXIT bracket the click for the monitoring callback; the finally block makes
         // EXIT run even if the handler throws.
         Callback.onClick_ENTER(view);

         try {
            LoginWithMpinFragment fragment = this.actions.getFragment();
            MpinValidationViewModel viewModel = fragment.getViewModel();
            LogoutAndRestartAction navigateToMpin = new LogoutAndRestartAction(fragment);
            // The GOOTPLOGIN_TO_MPIN flag is stored before the logout-and-restart action is
            // invoked.
            viewModel.repository.securePrefs.preferences.edit().putBoolean("GOOTPLOGIN_TO_MPIN", true).apply();
            navigateToMpin.invoke();
         } finally {
            Callback.onClick_EXIT();
         }
      }
   }

   public static final class BackClickListener implements View.OnClickListener {
      public LoginWithMpinFragment.SmsPermissionHelper actions;

      @Override
      public final void onClick(View view) {
         Callback.onClick_ENTER(view);

         try {
            // This click only asks the helper to request SMS permissions.
            this.actions.requestSmsPermissions();
         } finally {
            Callback.onClick_EXIT();
         }
      }
   }

   public static final class SubmitClickListener implements View.OnClickListener {
      public LoginWithMpinFragment.SmsPermissionHelper actions;

      @Override
      public final void onClick(View view) {
         Callback.onClick_ENTER(view);

         try {
            // Starts biometric authentication on the helper's fragment; actions is non-null here
            // because the listener is attached only together with a non-null helper.
            this.actions.getFragment().startBiometricAuth();
         } finally {
            Callback.onClick_EXIT();
         }
      }
   }
}
