/*
 * Shows the status history of a lubes order, one row per StatusInfo with its dates, order status
 * and remarks. Each holder finds its four text views once when created, so binding only copies
 * strings from the list into them.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderDetails.StatusInfo;

import java.util.ArrayList;

public final class LubesDeliveryHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Caller's list, not copied; changes to it need a notify call before the rows reflect them.
     */
    public final ArrayList<StatusInfo> statusList;
    /**
     * Supplies the LayoutInflater for rows.
     */
    public final Activity activity;

    public LubesDeliveryHistoryAdapter(FragmentActivity activity, ArrayList<StatusInfo> list) {
        this.activity = activity;
        statusList = list;
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies its layout params.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.list_view_lubes_item_delivered_histry, parent, false);
        return new DeliveryHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeliveryHistoryViewHolder viewHolder = (DeliveryHistoryViewHolder) holder;

        // Local alias; every field below is read from the same position's entry.
        ArrayList<StatusInfo> list = statusList;

        String date = list.get(position).getDate();
        viewHolder.dateUpdatedText.setText(date);

        String orderStatus = list.get(position).getOrderStatus();
        viewHolder.orderStatusText.setText(orderStatus);

        String deliveryDate = list.get(position).getDate();
        viewHolder.deliveryDateText.setText(deliveryDate);

        String remarks = list.get(position).getRemarks();
        viewHolder.remarksText.setText(remarks);
    }

    public final class DeliveryHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateUpdatedText;
        public final TextView orderStatusText;
        public final TextView deliveryDateText;
        public final TextView remarksText;

        public DeliveryHistoryViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null when an id is absent from the layout, and the later
            // setText on that field would then throw.
            this.dateUpdatedText = (TextView) itemView.findViewById(R.id.show_UpdateDate);
            this.orderStatusText = (TextView) itemView.findViewById(R.id.show_OrderStatus);
            this.deliveryDateText = (TextView) itemView.findViewById(R.id.show_DeliveryDAte);
            this.remarksText = (TextView) itemView.findViewById(R.id.show_Comment);
        }
    }
}
