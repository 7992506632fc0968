/*
 * Routes a click on a list row to the action for one of several adapters, chosen by the actionType
 * given at construction. For example, 0 asks PaycodeAdapter to confirm deleting a paycode, 12
 * removes an identity proof, and every value outside 0 to 12 is handled as a PaymentAdapter click.
 * The owning adapter and the row position are fixed when the listener is built; PaycodeAdapter
 * builds a new one for each row in onBindViewHolder. Every branch runs its work between
 * Callback.onClick_ENTER and Callback.onClick_EXIT, with EXIT placed in a finally block.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.chargegrid.getallchargegrid.AllChargeGridAdapter;
import com.mitetix.constants.PositionListener;
import com.mitetix.constants.enums.MenuOption;
import com.mitetix.contact.adapter.FaqFeedbackAdapter;
import com.mitetix.contact.feedback.ReachUsAdapter;
import com.mitetix.contact.feedback.hppetrolpumps.communication.PetrolPumpsMessageListener;
import com.mitetix.contact.feedback.upi.adapter.UpiTransactionAdapter;
import com.mitetix.dashboard.HomeAdapter;
import com.mitetix.dashboard.NavigationListener;
import com.mitetix.dashboard.OnItemClickListener;
import com.mitetix.dashboard.OnPositionSelectedListener;
import com.mitetix.dashboard.SubMenuAdapter;
import com.mitetix.fastlane.FastlaneVehiclesFragment;
import com.mitetix.hpGas.adapters.BookingStatusAdapter;
import com.mitetix.lubes.adapter.LubesTileAdapter;
import com.mitetix.model.IdentityProofModelClass;
import com.mitetix.sideMenu.kyc.IdentityProofAdapter;
import com.mitetix.tpap.adapter.PaymentAdapter;
import com.mitetix.tpap.callback.PositionCallback;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Shared click listener that dispatches a row click to the adapter selected by {@code actionType}.
 */
public final class ItemClickListener3 implements View.OnClickListener {
    /**
     * Each branch casts this to the adapter type it expects. If owner and actionType don't match,
     * the cast throws ClassCastException before the branch's action runs, and the finally block
     * still calls onClick_EXIT.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Row index captured at construction and not read again on click, so it matches the adapter's
     * list as it was when the listener was made.
     */
    public final int position;
    /**
     * Selects the branch in onClick. Values 0 to 12 each have their own case, and any other value,
     * negative ones included, falls to the PaymentAdapter branch.
     */
    public final int actionType;

    public ItemClickListener3(RecyclerView.Adapter owner, int position, int actionType) {
        this.owner = owner;
        this.position = position;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        // The break inside each try still runs the finally first, so onClick_EXIT always follows
        // onClick_ENTER, whether the action returns normally or throws.
        switch (actionType) {
            case 0:
                Callback.onClick_ENTER(v);
                try {
                    PaycodeAdapter.confirmDeletePaycode((PaycodeAdapter) owner, position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 1:
                Callback.onClick_ENTER(v);
                try {
                    int i = FamilyMembersAdapter.FamilyMemberViewHolder.DEFAULT_TYPE;
                    FamilyMembersAdapter.FamilyMemberViewHolder.showDeleteDialog((FamilyMembersAdapter) owner, position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 2:
                Callback.onClick_ENTER(v);
                try {
                    // Passes the TAG_VEHICLE action with the vehicle at the captured position; get
                    // throws if the position is past the end of vehicles.
                    VehicleAdapter vehicleAdapter = (VehicleAdapter) owner;
                    vehicleAdapter.vehicleListener.onVehicleSelected(
                            FastlaneVehiclesFragment.VehicleAction.TAG_VEHICLE,
                            vehicleAdapter.vehicles.get(position)
                    );
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 3:
                Callback.onClick_ENTER(v);
                try {
                    int i = HomeGridWithSuvidhaAdapter.HomeGridSuvidhaViewHolder.viewType;
                    // In this branch a null listener makes the click do nothing.
                    OnItemClickListener onItemClickListener = ((HomeGridWithSuvidhaAdapter) owner).listener;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 4:
                Callback.onClick_ENTER(v);
                try {
                    int i = AllChargeGridAdapter.AllChargeGridViewHolder.viewType;
                    AllChargeGridAdapter chargeGridAdapter = (AllChargeGridAdapter) owner;
                    // Whatever filterListener holds is what receives onItemClicked, because the
                    // check below leaves the value as it was.
                    PositionListener positionListener = chargeGridAdapter.filterListener;
                    if (positionListener == null) {
                        positionListener = null;
                    }
                    positionListener.onItemClicked(position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 5:
                Callback.onClick_ENTER(v);
                try {
                    int i = FaqFeedbackAdapter.FaqViewHolder.viewType;
                    FaqFeedbackAdapter faqAdapter = (FaqFeedbackAdapter) owner;
                    PositionListener positionListener = faqAdapter.listener;
                    if (positionListener == null) {
                        positionListener = null;
                    }
                    positionListener.onItemClicked(position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 6:
                Callback.onClick_ENTER(v);
                try {
                    int i = ReachUsAdapter.ReachUsViewHolder.VIEW_TYPE;
                    ((ReachUsAdapter) owner).listener.onItemClick(position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 7:
                Callback.onClick_ENTER(v);
                try {
                    // Forwards only the transaction id of the tapped row, and only when a listener
                    // is set.
                    UpiTransactionAdapter adapter = (UpiTransactionAdapter) owner;
                    PetrolPumpsMessageListener listener = adapter.getListener();
                    if (listener != null) {
                        listener.onMessage(adapter.getTransactions().get(position).getTransactionId());
                    }
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 8:
                Callback.onClick_ENTER(v);
                try {
                    HomeAdapter homeAdapter = (HomeAdapter) owner;
                    OnPositionSelectedListener selectedListener = homeAdapter.itemListener;
                    if (selectedListener == null) {
                        selectedListener = null;
                    }
                    selectedListener.onPositionSelected(position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 9:
                Callback.onClick_ENTER(v);
                try {
                    SubMenuAdapter subMenuAdapter = (SubMenuAdapter) owner;
                    NavigationListener navigationListener = subMenuAdapter.listener;
                    if (navigationListener == null) {
                        navigationListener = null;
                    }
                    // The adapter-wide navigationSubType is sent with the MenuOption of the tapped
                    // item, so the receiver gets both the submenu and the chosen entry.
                    String str = subMenuAdapter.navigationSubType;
                    MenuOption option = subMenuAdapter.items.get(position).type;
                    navigationListener.onSubItemSelected(str, option);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 10:
                Callback.onClick_ENTER(v);
                try {
                    // The BookingStatusViewHolder companion receives the adapter and the captured
                    // position.
                    BookingStatusAdapter.BookingStatusViewHolder.Companion.openMap((BookingStatusAdapter) owner, position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 11:
                Callback.onClick_ENTER(v);
                try {
                    LubesTileAdapter lubesTileAdapter = (LubesTileAdapter) owner;
                    PositionListener positionListener = lubesTileAdapter.listener;
                    if (positionListener == null) {
                        positionListener = null;
                    }
                    positionListener.onItemClicked(position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            case 12:
                Callback.onClick_ENTER(v);
                try {
                    IdentityProofAdapter identityProofAdapter = (IdentityProofAdapter) owner;
                    ArrayList<IdentityProofModelClass> proofs = identityProofAdapter.identityProofs;
                    // getOrNull returns null for a position outside the list, so an index past the
                    // end is ignored instead of throwing, and an in-range null element is skipped
                    // as well. Example: with two proofs and position 2, nothing is removed.
                    if (CollectionsKt.getOrNull(proofs, position) != null) {
                        proofs.remove(position);
                        // Removing an item shifts every later item down one index, and
                        // notifyDataSetChanged makes RecyclerView treat the whole list as changed
                        // rather than a single row.
                        identityProofAdapter.notifyDataSetChanged();
                    }
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
            default:
                Callback.onClick_ENTER(v);
                try {
                    // Reached for every actionType outside 0 to 12, so owner must then be a
                    // PaymentAdapter.
                    PaymentAdapter adapter1 = (PaymentAdapter) owner;
                    PositionCallback positionCallback = adapter1.listener;
                    if (positionCallback == null) {
                        positionCallback = null;
                    }
                    positionCallback.onPositionSelected(position);
                    break;
                } finally {
                    Callback.onClick_EXIT();
                }
        }
    }
}
