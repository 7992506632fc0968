package com.mitetix.addmoney;

import android.view.View;

import com.mitetix.modelLiveData.regiserUser.model.savePaymentMethod.ValidateStatus;

/**
 * PaymentMethodClickListener
 * 
 * Click listener for payment method items in the payment mode adapter.
 * Handles UPI payment method selection, updates selection state, and triggers validation callbacks.
 * 
 * @param position Adapter position of the payment method item
 * @param adapter Payment mode adapter instance
 * @param viewHolder ViewHolder containing the payment method view
 * @param validateStatus Validation status for the payment method
 */
public final class PaymentMethodClickListener implements View.OnClickListener {
   /**
    * Adapter position captured when the row was bound.
    */
   public final int position;
   public final PaymentModeAdapter adapter;
   public final PaymentModeAdapter.PaymentModeViewHolder viewHolder;
   public final ValidateStatus validateStatus;

   @Override
   public final void onClick(View view) {
      int selectedIndex = this.adapter.selectedIndex;
      // Clicking the already selected row while its radio button is unchecked clears the selection
      // to -1 without redrawing the list.
      if(this.position == selectedIndex && !this.viewHolder.getBinding().radioButtonPaymentMode.isChecked()) {
         this.viewHolder.getBinding().radioButtonPaymentMode.setChecked(false);
         this.adapter.selectedIndex = -1;
      } else {
         // Any other click moves the selection to this row and rebinds all rows so they reflect
         // the new selectedIndex.
         this.adapter.selectedIndex = this.position;
         this.adapter.notifyDataSetChanged();
      }

      // The listener is told on every click, including when the selection was just cleared.
      this.adapter.listener.onValidated(this.validateStatus);
   }

   public PaymentMethodClickListener(int position, PaymentModeAdapter adapter, PaymentModeAdapter.PaymentModeViewHolder viewHolder, ValidateStatus validateStatus) {
      this.position = position;
      this.adapter = adapter;
      this.viewHolder = viewHolder;
      this.validateStatus = validateStatus;
   }
}
