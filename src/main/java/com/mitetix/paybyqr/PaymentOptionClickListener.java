/*
 * One View.OnClickListener class serves two adapters, and the constructor used picks the branch.
 * The four-argument PaymentOptionsAdapter constructor sets type 0, and the UpiAccountListAdapter
 * one sets type 1. onClick casts the generic fields back to that branch's types, so each field's
 * meaning depends on type. Each branch brackets its work with a pair of calls in a try/catch, so
 * the closing call runs on both return and throw before the throwable is rethrown.
 */
package com.mitetix.paybyqr;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.tpap.merchantpayment.UpiAccountListAdapter;
import com.mitetix.tpap.merchantpayment.communication.MerchantPaymentListener;
import com.cyralia.ultrasdk.Models.Accounts;

// Shared click handler: type 0 selects a payment option, type 1 picks a UPI account.
public final class PaymentOptionClickListener implements View.OnClickListener {
  public final int type;

  public final int position;

  /**
   * A PaymentOptionItem for type 0 and a UpiAccountViewHolder for type 1.
   */
  public final Object payload;

  public final BaseRecyclerAdapter adapter;

  /**
   * The PaymentOptionViewHolder for type 0 and the Accounts for type 1.
   */
  public final Object owner;

  public PaymentOptionClickListener(int position, PaymentOptionsAdapter adapter,
       PaymentOptionsAdapter.PaymentOptionViewHolder holder, PaymentOptionItem item) {
    super();this.type = 0;
    this.position = position;
    this.adapter = adapter;
    this.owner = holder;
    this.payload = item;
  }

  @Override
  public final void onClick(View p0) {
    int type = this.type;
    int position = this.position;
    Object payload = this.payload;
    Object owner = this.owner;
    BaseRecyclerAdapter adapter = this.adapter;
    switch (type) {
      case 0: {
        PaymentOptionsAdapter optionsAdapter = (PaymentOptionsAdapter)adapter;
        PaymentOptionsAdapter.PaymentOptionViewHolder holder = (PaymentOptionsAdapter.PaymentOptionViewHolder)owner;
        PaymentOptionItem item = (PaymentOptionItem)payload;
        com.dynatrace.android.callback.a_2.p(p0);
        try {
          // Clicking the selected row while its radio button is unchecked clears the selection to
          // -1 without a redraw. Any other click selects this row and rebinds every row.
          if (position == optionsAdapter.selectedPosition
              && !((AppCompatRadioButton)holder.binding.relativeLayout).isChecked()) {
            ((AppCompatRadioButton)holder.binding.relativeLayout).setChecked(false);
            optionsAdapter.selectedPosition = -1;
          } else {
            optionsAdapter.selectedPosition = position;
            optionsAdapter.notifyDataSetChanged();
          }

          // The listener hears of the click after the selection update, and only for a non-null
          // item with clickListener set.
          if (item != null) {
            PaymentOptionListener it = optionsAdapter.clickListener;
            if (it != null) {
              it.onPaymentOptionSelected(item);
            }
          }
          com.dynatrace.android.callback.a_2.q();
          return;
        } catch (Throwable e) {
          com.dynatrace.android.callback.a_2.q();
          throw e;
        }
      }

      // Handles every type other than 0; the constructors only ever set 1 here.
      default: {
        UpiAccountListAdapter accountAdapter = (UpiAccountListAdapter)adapter;
        Accounts account = (Accounts)owner;
        UpiAccountListAdapter.UpiAccountViewHolder holder1 = (UpiAccountListAdapter.UpiAccountViewHolder)payload;
        com.dynatrace.android.callback.a_2.p(p0);
        try {
          MerchantPaymentListener it = accountAdapter.communicator;
          // The address is read from getListOfAllUpis() at the same position, so that list needs
          // an entry there. A null communicator throws NullPointerException.
          it.onAccountResult(position, account,
              accountAdapter.viewModel.getListOfAllUpis().get(position).va, holder1.accountLabel);
          com.dynatrace.android.callback.a_2.q();
          return;
        } catch (Throwable e) {
          com.dynatrace.android.callback.a_2.q();
          throw e;
        }
      }
    }

  }

  /**
   * The argument order differs from the type 0 constructor, with the adapter first.
   */
  public PaymentOptionClickListener(UpiAccountListAdapter adapter, int position, Accounts account,
      UpiAccountListAdapter.UpiAccountViewHolder holder) {
    super();this.type = 1;
    this.adapter = adapter;
    this.position = position;
    this.owner = account;
    this.payload = holder;
  }
}
