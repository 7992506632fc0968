/*
 * Concrete binding for the payment receipt layout. It maps 38 views, passes them to
 * PaymentDetailsBinding4, and attaches three click callbacks to the action button, the icon image
 * and the close icon. A click reaches onViewClicked with the callback's source id and acts through
 * the ReceiptClickHandler stored in mViewModel by setViewModel or setVariable. Depending on the
 * id, it shows a download-choice dialog, saves the detail container as a PNG and shares it, or
 * opens a feedback fragment. invalidateAll sets bit 2, which makes executeBindings attach the
 * listeners, and setViewModel sets bit 1.
 */
package com.mitetix.databinding;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.R;
import com.mitetix.base.ButtonClickListener;
import com.mitetix.base.BaseFragment;
import com.mitetix.generated.callback.ClickCallback;
import com.mitetix.hpGas.payment.PaymentReceiptFragment;
import com.mitetix.paybyqr.feedback.FeedbackFragment;
import com.mitetix.utility.DialogHelpersKt;

public final class ReceiptBinding3 extends PaymentDetailsBinding4 implements ClickCallback.ClickListener {
  /**
   * Covers slots 4 to 37. Slots 0 to 3 are the root, the two image views and the button, which
   * mapBindings finds through binding tags in the layout rather than through this table.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  public final ClickCallback callbackFeedback;

  public final ClickCallback callbackDownload;

  public final ClickCallback callbackPrint;

  static {
    sViewsWithIds.put(R.id.constraintLayout6, 4);
    sViewsWithIds.put(R.id.nestedScrollView, 5);
    sViewsWithIds.put(R.id.receipt, 6);
    sViewsWithIds.put(R.id.guideline, 7);
    sViewsWithIds.put(R.id.iv_TopICON, 8);
    sViewsWithIds.put(R.id.tvPaymentReceiptHeader, 9);
    sViewsWithIds.put(R.id.distributorNameHeading, 10);
    sViewsWithIds.put(R.id.distributorName, 11);
    sViewsWithIds.put(R.id.distributorNumberHeading, 12);
    sViewsWithIds.put(R.id.distributorNumber, 13);
    sViewsWithIds.put(R.id.transactionDateHeading, 14);
    sViewsWithIds.put(R.id.transactionDate, 15);
    sViewsWithIds.put(R.id.transactionIdHeading, 16);
    sViewsWithIds.put(R.id.transactionId, 17);
    sViewsWithIds.put(R.id.orderIdHeading, 18);
    sViewsWithIds.put(R.id.orderId, 19);
    sViewsWithIds.put(R.id.tv_purchase_fl, 20);
    sViewsWithIds.put(R.id.tv_Purchase, 21);
    sViewsWithIds.put(R.id.tv_Product, 22);
    sViewsWithIds.put(R.id.text_Product, 23);
    sViewsWithIds.put(R.id.tv_Amount, 24);
    sViewsWithIds.put(R.id.text_Amount, 25);
    sViewsWithIds.put(R.id.consumerNumberHeading, 26);
    sViewsWithIds.put(R.id.consumerNumber, 27);
    sViewsWithIds.put(R.id.orderDateHeading, 28);
    sViewsWithIds.put(R.id.orderDate, 29);
    sViewsWithIds.put(R.id.refilOrderNumberHeading, 30);
    sViewsWithIds.put(R.id.refilOrderNumber, 31);
    sViewsWithIds.put(R.id.refilOrderStatusHeading, 32);
    sViewsWithIds.put(R.id.refilOrderStatus, 33);
    sViewsWithIds.put(R.id.paymentModeHeading, 34);
    sViewsWithIds.put(R.id.paymentMode, 35);
    sViewsWithIds.put(R.id.thanyouGreeting, 36);
    sViewsWithIds.put(R.id.fragment_container_receipt, 37);
  }

  public ReceiptBinding3(View paramView, DataBindingComponent paramDataBindingComponent) {
    // 38 is the array size, so slot indexes run from 0 to 37. There are no included layouts, hence
    // null.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 38, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout, indexed as in sViewsWithIds.
  private ReceiptBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView, (AppCompatButton) bindings[3], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[13], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[35], (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[33], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[36], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17]);
    // Drops the binding tags that mapBindings read from the tagged views.
    this.actionButton.setTag(null);
    this.iconImage.setTag(null);
    this.container.setTag(null);
    this.closeIcon.setTag(null);
    setRootTag(paramView);
    // The number is the source id handed to onViewClicked, so it must stay in step with
    // the branches there.
    this.callbackFeedback = new ClickCallback(this, 3);
    this.callbackDownload = new ClickCallback(this, 1);
    this.callbackPrint = new ClickCallback(this, 2);
    invalidateAll();
  }

  // Source ids: 1 = download dialog, 2 = share receipt image, 3 = feedback.
  @Override
  public final void onViewClicked(int paramInt, View paramView) {
    // Each branch does nothing when mViewModel is still null, for example when a click arrives
    // before setViewModel.
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt == 3) {
          PaymentReceiptFragment.ReceiptClickHandler receiptClickHandler = this.mViewModel;
          if (receiptClickHandler != null) {
            receiptClickHandler.getFragment().showFragment(new FeedbackFragment(), R.id.fragment_container_receipt, false, "", false);
          } 
        } 
      } else {
        PaymentReceiptFragment.ReceiptClickHandler receiptClickHandler = this.mViewModel;
        if (receiptClickHandler != null) {
          PaymentReceiptFragment paymentReceiptFragment = receiptClickHandler.getFragment();
          paymentReceiptFragment.hideLoading();
          // 8 is View.GONE: the button is hidden while detailContainer is captured, and both
          // outcomes set it back to 0 (VISIBLE).
          paymentReceiptFragment.getBinding().actionButton.setVisibility(8);
          kotlin.Pair result = DialogHelpersKt.saveViewAsPng(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getBinding().detailContainer);
          // A null pair takes the failure path, which passes the context and the
          // something_went_wrong_try_again string to b0.y.
          if (result == null) {
            com.google.android.play.core.splitinstall.b0.y(paymentReceiptFragment.requireContext(), paymentReceiptFragment.getString(R.string.something_went_wrong_try_again));
            paymentReceiptFragment.showLoading();
            paymentReceiptFragment.getBinding().actionButton.setVisibility(0);
          } else {
            paymentReceiptFragment.showLoading();
            // The cast requires the value in result.getSecond() to be a Bitmap, or a ClassCastException is
            // thrown.
            DialogHelpersKt.shareBitmap(paymentReceiptFragment.requireActivity(), (Bitmap) result.getSecond());
            paymentReceiptFragment.getBinding().actionButton.setVisibility(0);
          } 
        } 
      } 
    } else {
      PaymentReceiptFragment.ReceiptClickHandler receiptClickHandler = this.mViewModel;
      if (receiptClickHandler != null) {
        // AlertDialog passes the tapped index to the listener: 0 for the image entry and 1 for the
        // PDF entry.
        CharSequence[] items = { "Download as Image", "Download as PDF" };
        AlertDialog.Builder builder = new AlertDialog.Builder(receiptClickHandler.getFragment().getActivity());
        builder.setTitle("Download Receipt");
        builder.setItems(items, new ButtonClickListener(receiptClickHandler, 1));
        builder.show();
      } 
    } 
  }

  @Override
  public final void setViewModel(PaymentReceiptFragment.ReceiptClickHandler paramReceiptClickHandler) {
    // The callbacks read mViewModel at click time, so replacing it needs no new listeners. Bit 1
    // is marked and property 4, the same id that setVariable accepts, is notified.
    this.mViewModel = paramReceiptClickHandler;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are read and cleared under the lock, so bits set by a setViewModel racing with this
      // pass stay pending for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // Only bit 2 attaches listeners. For example, flags 3 (after the constructor and a
    // setViewModel) attach them, while flags 1 alone change nothing. The action button fires id 3
    // (feedback), the icon image id 1 (download dialog) and the close icon id 2 (share image).
    if ((dirtyFlags & 0x2L) != 0L) {
      this.actionButton.setOnClickListener(this.callbackFeedback);
      this.iconImage.setOnClickListener(this.callbackDownload);
      this.closeIcon.setOnClickListener(this.callbackPrint);
    } 
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Only id 4 is accepted, and a value of another type fails the cast with a ClassCastException.
    // Any other id returns false.
    if (4 == paramInt) {
      setViewModel((PaymentReceiptFragment.ReceiptClickHandler) paramObject);
      return true;
    } 
    return false;
  }
}
