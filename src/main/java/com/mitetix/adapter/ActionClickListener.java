/*
 * Routes a click on a list row to the screen that owns that list. Each listener is built with a
 * row position, an action code and the object it belongs to. onClick casts that object to the
 * adapter type the code selects, then passes the row's data or index to that adapter's listener.
 * Every branch wraps the handler call in the Dynatrace Callback enter and exit hooks, using
 * try/finally. The position is fixed when the listener is created, so VehicleListAdapter creates a
 * new listener on every bind.
 */
package com.mitetix.adapter;

import android.view.View;

import com.mitetix.contact.feedback.cashbackpoints.adapter.WalletTransactionAdapter;
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener;
import com.mitetix.fastlane.MyVehiclesFragment;
import com.mitetix.fastlane.PresetFragment;
import com.mitetix.fastlane.PresetFuelFragment;
import com.mitetix.model.MyVehicles;
import com.mitetix.suvidha.HomeListAdapter;
import com.mitetix.suvidhaclub.HomeFragmentListAdapter;
import com.mitetix.tpap.upidetails.UpiDetailsAdapter;
import com.dynatrace.android.callback.Callback;

/**
 * Click listener shared by several screens; {@code action} (0 to 7; any other action does nothing)
 * selects the type of {@code target} and the handler that receives {@code position}.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chosen at construction. It also decides how target is cast, so a code paired with the wrong
     * adapter type throws ClassCastException when the row is clicked.
     */
    public final int action;
    /**
     * Adapter that owns the row. Its concrete type must match the action code.
     */
    public final Object target;
    /**
     * Row index as it was when the listener was made. It is not re-read at click time.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                VehicleListAdapter adapter = (VehicleListAdapter) this.target;
                // The enter hook is recorded before any work, so the exit in finally always has a
                // matching enter, even if the handler throws.
                Callback.onClick_ENTER(view);
                try {
                    PresetFragment.ActionType actionType = PresetFragment.ActionType.TAG_VEHICLE;
                    // Looks up the vehicle at the stored position, so the list must still hold an
                    // item there. A shorter list throws IndexOutOfBoundsException.
                    MyVehicles myVehicles = adapter.vehicles.get(this.position);
                    // VehicleListAdapter wires its tag button here with TAG_VEHICLE.
                    // RecyclerClickListener code 0 sends PRESET_AMOUNT for the same adapter and
                    // listener.
                    adapter.actionHandler.onVehicleSelected(actionType, myVehicles);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 1: {
                FamilyListAdapter adapter = (FamilyListAdapter) this.target;
                int viewTypeItem = FamilyListAdapter.FamilyViewHolder.VIEW_TYPE_ITEM;
                Callback.onClick_ENTER(view);
                try {
                    // Passes the bare index, not the item, to the adapter's click listener.
                    adapter.clickListener.onItemSelected(this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 2: {
                VehiclePresetAdapter adapter = (VehiclePresetAdapter) this.target;
                Callback.onClick_ENTER(view);
                try {
                    MyVehiclesFragment.MyVehiclesAction myVehiclesAction = MyVehiclesFragment.MyVehiclesAction.TAG_VEHICLE;
                    MyVehicles myVehicles = adapter.vehicles.get(this.position);
                    // Same vehicle lookup as action 0, but through VehiclePresetAdapter and
                    // MyVehiclesFragment's TAG_VEHICLE action.
                    adapter.listener.onVehicleChosen(myVehiclesAction, myVehicles);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 3: {
                MyVehicleAdapter adapter = (MyVehicleAdapter) this.target;
                Callback.onClick_ENTER(view);
                try {
                    PresetFuelFragment.FastlaneTransactionActionType fastlaneTransactionActionType = PresetFuelFragment.FastlaneTransactionActionType.TAG_VEHICLE;
                    MyVehicles myVehicles = adapter.vehicles.get(this.position);
                    // Third variant of the tag action, for MyVehicleAdapter with
                    // PresetFuelFragment's action type.
                    adapter.listener.onVehicleClicked(fastlaneTransactionActionType, myVehicles);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 4: {
                WalletTransactionAdapter adapter = (WalletTransactionAdapter) this.target;
                Callback.onClick_ENTER(view);
                try {
                    PetrolPumpsMessageListener petrolPumpsMessageListener = adapter.getListener();
                    // The listener is optional. When it is null the click does nothing, and the
                    // item list is not read at all.
                    if (petrolPumpsMessageListener != null) {
                        // Only the transaction id of the clicked item reaches the message
                        // listener.
                        petrolPumpsMessageListener.onMessage(adapter.getItems().get(this.position).getTransactionId());
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 5: {
                HomeListAdapter adapter = (HomeListAdapter) this.target;
                int viewType = HomeListAdapter.HomeViewHolder.VIEW_TYPE;
                Callback.onClick_ENTER(view);
                try {
                    // Forwards the index to the adapter's communicationHelper.
                    adapter.communicationHelper.onItemClick(this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 6: {
                HomeFragmentListAdapter adapter = (HomeFragmentListAdapter) this.target;
                Callback.onClick_ENTER(view);
                try {
                    adapter.listener.onItemSelected(this.position);
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
            case 7: {
                UpiDetailsAdapter adapter = (UpiDetailsAdapter) this.target;
                Callback.onClick_ENTER(view);
                try {
                    // Position is ignored here: any row click only asks the communicator to show
                    // progress.
                    adapter.communicator.showProgress();
                } finally {
                    Callback.onClick_EXIT();
                }
                return;
            }
        }
    }

    /**
     * Arguments come in the order position, action, target, unlike RecyclerClickListener, which
     * takes the adapter first. For example, new ActionClickListener(3, 0, adapter) tags the
     * vehicle at index 3.
     */
    public ActionClickListener(int i, int i2, Object obj) {
        this.action = i2;
        this.target = obj;
        this.position = i;
    }
}
