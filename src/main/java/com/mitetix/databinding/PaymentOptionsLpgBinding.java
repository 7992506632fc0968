/*
 * Binds the LPG payment options screen to an HPGasBookingActivity.PayClickHandler. setViewModel
 * stores the handler and schedules a rebind; executeBindings then points two reusable listener
 * objects at it and attaches them to the pay button and the back icon. The pay listener calls
 * submitPayment, and the back listener calls onBackPressed on the handler's activity. Each
 * listener wraps its work in an instrumentation call on entry and one on every exit.
 */
package com.mitetix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.hpGas.payment.HPGasBookingActivity;
import com.google.android.material.textfield.TextInputEditText;

public final class PaymentOptionsLpgBinding extends HpGasBookingBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views listed here take slots 3 to 20; slot 0 is the root RelativeLayout, and slots 1 and 2
    // are the two clickable views passed to the superclass.
    sViewsWithIds.put(R.id.appBarLayoutPaymentOptionLpg, 3);
    sViewsWithIds.put(R.id.relativeLayoutPaymentOption, 4);
    sViewsWithIds.put(R.id.tvTitleAll, 5);
    sViewsWithIds.put(R.id.progressBar, 6);
    sViewsWithIds.put(R.id.optedDistributorHeading, 7);
    sViewsWithIds.put(R.id.optedDistributor, 8);
    sViewsWithIds.put(R.id.tvAmountWord, 9);
    sViewsWithIds.put(R.id.enterAmount_layout, 10);
    sViewsWithIds.put(R.id.et_Amount, 11);
    sViewsWithIds.put(R.id.layout_promocodeHolder, 12);
    sViewsWithIds.put(R.id.guideline, 13);
    sViewsWithIds.put(R.id.promocode_InputLayout, 14);
    sViewsWithIds.put(R.id.et_PromoCode, 15);
    sViewsWithIds.put(R.id.apply_PromoCode, 16);
    sViewsWithIds.put(R.id.listOfPaymentModes, 17);
    sViewsWithIds.put(R.id.content_frame_payment_lpg, 18);
    sViewsWithIds.put(R.id.content_frame_lpg_timer, 19);
    sViewsWithIds.put(R.id.ivHpLogo, 20);
  }

  /**
   * Kept across rebinds, so each rebind reuses the same instance and only swaps its target
   * handler.
   */
  public PayClickListener payClickListener;

  public BackClickListener backClickListener;

  /**
   * Bit 0x1 means the handler changed and bit 0x2 a full invalidation; executeBindings rebinds on
   * either one.
   */
  public long mDirtyFlags = -1L;

  public PaymentOptionsLpgBinding(final View root,
      final DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private PaymentOptionsLpgBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The slot indices used here must match the ones mapped above, such as 11 for et_Amount and 17
    // for listOfPaymentModes.
    super(bindingComponent, root
        , (AppCompatButton) bindings[2], (TextInputEditText) bindings[11], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[20], (RecyclerView) bindings[17], (AppCompatTextView) bindings[8], (ContentLoadingProgressBar) bindings[6], (TextView) bindings[9], (AppCompatTextView) bindings[5], (View) bindings[4], (android.widget.FrameLayout) bindings[19]);
    this.payButton.setTag(null);
    this.backIcon.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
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
    // Only variable id 4 is accepted, and its value must be a PayClickHandler or the cast throws;
    // other ids return false.
    if (4 == variableId) {
      setViewModel((HPGasBookingActivity.PayClickHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setViewModel(final HPGasBookingActivity.PayClickHandler ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HPGasBookingActivity.PayClickHandler viewModel = this.mViewModel;
    PayClickListener viewModelOnProceedToPayAndroidViewViewOnClickListener = null;
    BackClickListener viewModelOnBackButtonPressedAndroidViewViewOnClickListener = null;

    // Both checks use mask 0x3, so a new handler and a full invalidation are handled alike. With a
    // null handler both locals stay null, which clears the click listeners on the two views.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel::onProceedToPay
          viewModelOnProceedToPayAndroidViewViewOnClickListener = this.payClickListener;
          if (viewModelOnProceedToPayAndroidViewViewOnClickListener == null) {
            viewModelOnProceedToPayAndroidViewViewOnClickListener = new PayClickListener();
            this.payClickListener = viewModelOnProceedToPayAndroidViewViewOnClickListener;
          }
          // Reusing the listener and overwriting value means clicks after a rebind reach the
          // newest handler.
          viewModelOnProceedToPayAndroidViewViewOnClickListener.value = viewModel;
          // read viewModel::onBackButtonPressed
          viewModelOnBackButtonPressedAndroidViewViewOnClickListener = this.backClickListener;
          if (viewModelOnBackButtonPressedAndroidViewViewOnClickListener == null) {
            viewModelOnBackButtonPressedAndroidViewViewOnClickListener = new BackClickListener();
            this.backClickListener = viewModelOnBackButtonPressedAndroidViewViewOnClickListener;
          }
          viewModelOnBackButtonPressedAndroidViewViewOnClickListener.value = viewModel;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.payButton.setOnClickListener(viewModelOnProceedToPayAndroidViewViewOnClickListener);
      this.backIcon.setOnClickListener(viewModelOnBackButtonPressedAndroidViewViewOnClickListener);
    }
  }

  /**
   * executeBindings sets value before it attaches this listener and replaces the listener with
   * null when the handler is null, so an attached listener always has a handler.
   */
  public static final class PayClickListener implements View.OnClickListener {
    public HPGasBookingActivity.PayClickHandler value;
    @Override
    public final void onClick(View arg0) {
      // instrumentation enter/exit around the click
      com.dynatrace.android.callback.a_2.p(arg0);
      try {
        this.value.submitPayment();
        // The exit call runs on the normal path and again in the catch before the rethrow, so each
        // entry call is paired with one exit.
        com.dynatrace.android.callback.a_2.q();
      } catch (Throwable e) {
        com.dynatrace.android.callback.a_2.q();
        throw e;
      }
    }
  }
  public static final class BackClickListener implements View.OnClickListener {
    public HPGasBookingActivity.PayClickHandler value;
    @Override
    public final void onClick(View arg0) {
      // instrumentation enter/exit around the click
      com.dynatrace.android.callback.a_2.p(arg0);
      try {
        // Back navigation goes through the handler's activity rather than through the clicked
        // view.
        this.value.getActivity().onBackPressed();
        com.dynatrace.android.callback.a_2.q();
      } catch (Throwable e) {
        com.dynatrace.android.callback.a_2.q();
        throw e;
      }
    }
  }

  }
