/*
 * Routes a click on a list row to one of four adapter-specific handlers, chosen by the mode fixed
 * at construction. Each constructor stores an owner object, a data object and the row position.
 * onClick casts owner and data back to the types its mode expects, then calls the handler. The
 * handler runs inside a try/finally, so the closing dynatrace call follows the opening one even
 * when a handler throws.
 */
package com.mitetix.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.dashboard.NavigationAdapter;
import com.mitetix.hpGas.adapters.OrderHistoryAdapter;
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData;
import com.mitetix.viewstatement.adpater.SimpleDetailFilterAdapter;
import com.mitetix.viewstatement.interfaces.StatusActionListener;
import com.mitetix.viewstatement.model.DataFilterDetail;

import java.util.ArrayList;

public final class ActionClickListener2 implements View.OnClickListener {
    
    /**
     * Picks the branch in onClick. The two typed constructors set 0 and 1, the general constructor
     * takes any value, and every value other than 0, 1 or 2 goes to the filter-checkbox branch.
     */
    public final int mode;

    public final int position;

    /**
     * The concrete type here depends on mode, and a mismatched owner and data pair makes the cast
     * in onClick throw ClassCastException.
     */
    public final Object owner;

    public final Object data;

    public ActionClickListener2(FamilyMembersAdapter.FamilyMemberViewHolder owner, FamilyMembersAdapter data, int position) {
        mode = 0;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    /**
     * Used for mode 2 and above. Mode 2 needs an OrderHistoryAdapter owner and RefillHistoryData
     * data; other modes need a SimpleDetailFilterAdapter and its SimpleDetailViewHolder.
     */
    public ActionClickListener2(BaseRecyclerAdapter owner, int position, Object data, int mode) {
        this.mode = mode;

        this.owner = owner;

        this.position = position;

        this.data = data;
    }

    /**
     * Position comes first here, unlike in the other two constructors, but it is stored the same
     * way.
     */
    public ActionClickListener2(int position, NavigationAdapter owner, NavigationAdapter.NavigationViewHolder data) {
        mode = 1;
        this.owner = owner;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        com.dynatrace.android.callback.a_2.p(v);
        try {
            switch (mode) {
                case 0 -> FamilyMembersAdapter.FamilyMemberViewHolder.submitTransfer(
                        (FamilyMembersAdapter.FamilyMemberViewHolder) owner,
                        (FamilyMembersAdapter) data,
                        position
                );
                case 1 -> NavigationAdapter.NavigationViewHolder.handleItemClick(
                        position,
                        (NavigationAdapter) owner,
                        (NavigationAdapter.NavigationViewHolder) data
                );
                case 2 -> {
                    OrderHistoryAdapter adapter =
                            (OrderHistoryAdapter) owner;

                    RefillHistoryData data1 =
                            (RefillHistoryData) data;


                    String cashMemoUrl =
                            data1.getCashMemoTinyURL();

                    // Passes the row's cash-memo tiny URL to the adapter's listener, not the
                    // position.
                    adapter.listener.onItemSelected(
                            cashMemoUrl
                    );
                }
                default -> {
                    SimpleDetailFilterAdapter adapter =
                            (SimpleDetailFilterAdapter) owner;

                    SimpleDetailFilterAdapter.SimpleDetailViewHolder viewHolder =
                            (SimpleDetailFilterAdapter.SimpleDetailViewHolder) data;

                    StatusActionListener listener = adapter.listener;
                    // With no listener set, the click does nothing. Otherwise it sends the filter
                    // type and code of the item at the stored position, with the checkbox state
                    // read at the moment of the click.
                    if (listener != null) {
                        ArrayList<DataFilterDetail> items = adapter.items;
                        listener.onStatusAction(
                                items.get(position).getFilterType(),
                                items.get(position).getFilterCode(),
                                ((AppCompatCheckBox) viewHolder.binding.checkBox).isChecked()
                        );
                    }
                }
            }
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }
}
