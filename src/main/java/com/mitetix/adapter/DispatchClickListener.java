/*
 * Dispatches a row click to one of eight adapters, chosen by a mode integer, using only the
 * adapter and the row position captured when the listener was created. Most branches forward the
 * position, or the item at it, to a listener or callback held by the adapter. Mode 0 instead
 * approves a pending family request and removes its row. The handler runs between paired dynatrace
 * calls, with the closing call in a finally block.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.chargegrid.communication.ConnectorValueListener;
import com.mitetix.chargegrid.details.ChargeGridMoreDetailsAdapter;
import com.mitetix.contact.feedback.hplubes.adapter.TransactionHistoryAdapter;
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener;
import com.mitetix.dashboard.HomeItemsAdapter;
import com.mitetix.fastlane.MyVehiclesFragment;
import com.mitetix.tpap.upidetails.UpiDetailsAdapter;
import com.mitetix.tpap.upidetails.communication.UpiDetailsCallbacks;

public final class DispatchClickListener implements View.OnClickListener {
    
    public final int mode;

    public final RecyclerView.Adapter target;

    public final int position;

    /**
     * The adapter must be the concrete type its mode expects: PendingAssociationAdapter for 0
     * through HomeItemsAdapter for 6, and UpiDetailsAdapter for any other value. Otherwise the
     * cast in onClick throws.
     */
    public DispatchClickListener(RecyclerView.Adapter target, int position, int mode) {
        this.mode = mode;

        this.target = target;

        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        com.dynatrace.android.callback.a_2.p(v);
        try {
            switch (mode) {
                case 0 -> {
                    PendingAssociationAdapter adapter = (PendingAssociationAdapter) target;
                    // The member's mobile number string is parsed to a long, so a non-numeric
                    // value throws NumberFormatException before any request is sent or any row is
                    // removed.
                    adapter.sendApproval(Long.parseLong(adapter.items.get(position).getMember_mobileno()), "Approve");
                    // Removal happens after the request is sent. notifyItemRemoved closes the gap,
                    // and notifyItemRangeChanged rebinds the following rows so their new listeners
                    // capture shifted positions. For example, removing position 2 from 5 items
                    // leaves 4 and refreshes 4 - 2 = 2 rows, positions 2 and 3.
                    adapter.items.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
                }
                case 1 -> {
                    HappyShopAdapter adapter = (HappyShopAdapter) target;
                    adapter.constantsHolder.onItemClicked(position);
                }
                case 2 -> {
                    AddressListAdapter adapter = (AddressListAdapter) target;
                    adapter.addressCallback.onPositionSelected(position);
                }
                case 3 -> {
                    // Sends the CANCEL_PRESET action together with the vehicle at the clicked
                    // position.
                    VehiclePresetAdapter adapter = (VehiclePresetAdapter) target;
                    adapter.listener.onVehicleChosen(
                            MyVehiclesFragment.MyVehiclesAction.CANCEL_PRESET,
                            adapter.vehicles.get(position)
                    );
                }
                case 4 -> {
                    ChargeGridMoreDetailsAdapter adapter =
                            (ChargeGridMoreDetailsAdapter) target;

                    ConnectorValueListener listener =
                            adapter.listener;

                    (listener != null ? listener :
                            null)
                            .onValueSelected(
                                    position
                            );
                }
                case 5 -> {
                    TransactionHistoryAdapter adapter =
                            (TransactionHistoryAdapter) target;

                    PetrolPumpsMessageListener listener =
                            adapter.getListener();

                    // Clicks are ignored while no listener is set; otherwise the transaction id of
                    // the clicked item is reported.
                    if (listener != null) {
                        listener.onMessage(
                                adapter.getItems().get(
                                        position
                                ).getTransactionId()
                        );
                    }
                }
                case 6 -> {
                    HomeItemsAdapter adapter =
                            (HomeItemsAdapter) target;


                    adapter.selectionListener
                            .onIndexSelected(
                                    position
                            );
                }
                default -> {
                    // Covers every mode above 6 and any negative mode. It only asks the adapter's
                    // communicator to hide progress and does not use the position.
                    UpiDetailsAdapter adapter = (UpiDetailsAdapter) target;
                    UpiDetailsCallbacks communicator = adapter.communicator;
                    (communicator != null ? communicator : null).hideProgress();
                }
            }
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
