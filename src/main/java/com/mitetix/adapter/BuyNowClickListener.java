/*
 * Routes a click on a list row to one of two adapters, chosen by the action code fixed at
 * construction. onClick casts the stored adapter and per-row object to the types that action
 * implies, so the creator must pair them correctly or the cast throws ClassCastException. Each
 * branch calls a_2.p(view) first and a_2.q() in a finally block, so q runs even when the handler
 * throws.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.fragments.lpgPortRqst.DistributorAdapter;
import com.mitetix.fragments.lpgPortRqst.communication.DistributorClickListener;
import com.mitetix.modelLiveData.regiserUser.model.getDestinationDistributorlpg.Data;

public final class BuyNowClickListener implements View.OnClickListener {

  public final int action;
  public final RecyclerView.Adapter<?> holder;
  public final Object item;
  public final int position;

  public BuyNowClickListener(int position, int action, RecyclerView.Adapter<?> holder, Object item) {
    super();
    this.action = action;
    this.holder = holder;
    this.position = position;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    int position = this.position;
    int action = this.action;
    Object item = this.item;
    RecyclerView.Adapter<?> holder = this.holder;
    switch (action) {
      case 0:
        {
          LubesCartAdapter adapter = (LubesCartAdapter) holder;
          // Action 0 expects a LubesCartAdapter with one of its view holders as item; the static
          // handler takes position, holder and adapter in that order.
          LubesCartAdapter.LubesCartViewHolder viewHolder = (LubesCartAdapter.LubesCartViewHolder) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            LubesCartAdapter.onBuyNowClicked(position, viewHolder, adapter);
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
      default:
        {
          DistributorAdapter distributorAdapter = (DistributorAdapter) holder;
          Data distributorDetails = (Data) item;
          com.dynatrace.android.callback.a_2.p(view);
          try {
            DistributorClickListener callbcak = distributorAdapter.listener;
            // With no listener set, the click does nothing beyond the p/q pair.
            if (callbcak != null) {
              callbcak.onDistributorClick(distributorDetails);
            }
            return;
          } finally {
            com.dynatrace.android.callback.a_2.q();
          }
        }
    }
  }
}
