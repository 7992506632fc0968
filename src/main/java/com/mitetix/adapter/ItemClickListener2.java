/*
 * Dispatches a row click to one of ten adapter behaviours chosen by the action code given at
 * construction. Only the adapter and position are stored, so each branch looks up its row data in
 * the adapter's own list at that position when the click happens. A branch casts the adapter to
 * the type its action implies, and a mismatched pair throws ClassCastException. Each branch runs
 * between a_2.p(view) and a_2.q() in finally, so q runs even when the forwarded call throws.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.chargegrid.details.ChargeGridMoreDetailsAdapter;
import com.mitetix.constants.PositionListener;
import com.mitetix.contact.feedback.hppetrolpumps.adapter.PetrolPumpTransactionAdapter;
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener;
import com.mitetix.dashboard.OnIndexSelectedListener;
import com.mitetix.dashboard.OnItemClickListener;
import com.mitetix.dashboard.SuvidhaHomeAdapter;
import com.mitetix.fastlane.FastlaneVehiclesFragment;
import com.mitetix.modelLiveData.regiserUser.model.getallpendingassociation.Data;
import com.mitetix.tpap.upidetails.UpiDetailsAdapter;
import com.mitetix.tpap.upidetails.communication.UpiDetailsCallbacks;

import java.util.List;

public final class ItemClickListener2 implements View.OnClickListener {

  public final int action;
  public final RecyclerView.Adapter<?> holder;
  /**
   * Fixed when the row is bound; branches index the adapter's current list with it, so it matches
   * the clicked row only while the list has not shifted since binding.
   */
  public final int position;

  public ItemClickListener2(RecyclerView.Adapter<?> holder, int position, int action) {
    super();
    this.action = action;
    this.holder = holder;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    int action = this.action;
    RecyclerView.Adapter<?> holder = this.holder;
    int position = this.position;
    switch (action) {
      case 0:
        {
          PaycodeAdapter paycodeAdapter = (PaycodeAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            // Action 0 passes the adapter and the position to the adapter's static share helper.
            PaycodeAdapter.share_Paycode(paycodeAdapter, position);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 1:
        {
          PendingAssociationAdapter associationAdapter = (PendingAssociationAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            List<Data> items = associationAdapter.items;
            // member_mobileno must parse as a long; otherwise Long.parseLong throws
            // NumberFormatException before the removal below, and the row stays. On success the
            // row is removed locally right after the call returns.
            associationAdapter.sendApproval(
                Long.parseLong(items.get(position).getMember_mobileno()), "Reject");
            items.remove(position);
            associationAdapter.notifyItemRemoved(position);
            // Removing row 2 of 5 leaves 4 items, so notifyItemRemoved(2) is followed by
            // notifyItemRangeChanged(2, 2), binding the two rows that moved up again with their
            // new positions.
            associationAdapter.notifyItemRangeChanged(position, items.size() - position);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 2:
        {
          LubesCartAdapter cartAdapter = (LubesCartAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            List<com.mitetix.modelLiveData.regiserUser.model.lubes.getSaveCarts.Data> items =
                cartAdapter.items;
            // Product and cart ids become strings via String.valueOf, and the size is passed
            // unchanged, in the order product, size, cart.
            String productId = String.valueOf(items.get(position).getProduct_Id());
            String size = items.get(position).getSize();
            String cartId = String.valueOf(items.get(position).getCart_Id());
            cartAdapter.callback.submitCredentials(productId, size, cartId);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 3:
        {
          LubesOrderHistoryAdapter lubesOrderHistoryAdapter = (LubesOrderHistoryAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data data =
                lubesOrderHistoryAdapter.orders.get(position);
            // The order listener must be set; it receives the whole order row at this position.
            lubesOrderHistoryAdapter.listener.onOrderHistoryLoaded(data);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 4:
        {
          VehicleAdapter vehicleAdapter = (VehicleAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            FastlaneVehiclesFragment.VehicleAction vehicleAction =
                FastlaneVehiclesFragment.VehicleAction.PRESET_AMOUNT;
            vehicleAdapter.vehicleListener.onVehicleSelected(
                vehicleAction, vehicleAdapter.vehicles.get(position));
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 5:
        {
          HomeGridAdapter homeGridAdapter = (HomeGridAdapter) holder;
          int viewType = HomeGridAdapter.HomeGridViewHolder.viewType;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            OnIndexSelectedListener onIndexSelectedListener = homeGridAdapter.listener;
            // The grid listener must be set, as it is called without a check; it receives only the
            // index.
            onIndexSelectedListener.onIndexSelected(position);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 6:
        {
          ChargeGridMoreDetailsAdapter chargeGridMoreDetailsAdapter =
              (ChargeGridMoreDetailsAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            PositionListener positionListener = chargeGridMoreDetailsAdapter.preferences;
            PositionListener positionListener2 =
                positionListener != null ? positionListener : null;
            // The adapter's preferences field must hold a listener, since onItemClicked is called
            // on it directly with the bare position.
            positionListener2.onItemClicked(position);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      // Action 7 has no case of its own, so like any value not handled above it reaches the
      // default branch.
      case 8:
        {
          PetrolPumpTransactionAdapter transactionAdapter = (PetrolPumpTransactionAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            PetrolPumpsMessageListener listner = transactionAdapter.getMessageListener();
            if (listner != null) {
              // Sends the transaction id of the row at this position, and only when a message
              // listener is set.
              listner.onMessage(transactionAdapter.getTransactions().get(position).getTransactionId());
            }
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      case 9:
        {
          SuvidhaHomeAdapter suvidhaHomeAdapter = (SuvidhaHomeAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            OnItemClickListener listener2 = suvidhaHomeAdapter.clickListener;
            listener2.onItemClick(position);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      default:
        {
          // refreshDetails takes no position, so a click on any row triggers the same refresh; the
          // communicator must be set.
          UpiDetailsAdapter upiDetailsAdapter = (UpiDetailsAdapter) holder;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            UpiDetailsCallbacks upiDetailsCallbacks = upiDetailsAdapter.communicator;
            upiDetailsCallbacks.refreshDetails();
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
    }
  }
}
