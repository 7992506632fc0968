/*
 * Lists lubes orders in a RecyclerView, one card per order with the product, transaction ID, order
 * and delivery status, date, net amount and payment status. LubesOrderViewHolder finds its eight
 * views once by ID. onBindViewHolder fills them from the order at the position and gives the
 * details card an ItemClickListener2 built from this adapter, the position and the code 3.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.lubes.LubesOrderHistoryListener;
import com.mitetix.lubes.LubesOrderHistoryFragment;
import com.mitetix.modelLiveData.regiserUser.model.getLubesOrderHistory.Data;

import java.util.List;

import unnamed.ViewInflater;

public final class LubesOrderHistoryAdapter extends RecyclerView.Adapter<LubesOrderHistoryAdapter.LubesOrderViewHolder> {

    public final List<Data> orders;
    public final LubesOrderHistoryListener listener;

    /**
     * The fragment is stored as the LubesOrderHistoryListener, so LubesOrderHistoryFragment must
     * implement that interface. The order list is kept by reference, not copied.
     */
    public LubesOrderHistoryAdapter(List<Data> orders, LubesOrderHistoryFragment listener) {
        this.orders = orders;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LubesOrderHistoryAdapter.LubesOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_view_lubes_order_histry, parent, false);
        return new LubesOrderHistoryAdapter.LubesOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LubesOrderHistoryAdapter.LubesOrderViewHolder holder, int position) {
        // Every setter reads the same order again by index; position must be below orders.size(),
        // the value getItemCount reports.
        holder.productName.setText(orders.get(position).getProductName());
        holder.transactionId.setText(orders.get(position).getTransactionId());
        holder.orderStatus.setText(orders.get(position).getOrderStatus());
        holder.deliveryStatus.setText(orders.get(position).getDeliveryStatus());
        holder.orderDate.setText(orders.get(position).getOrderDate());
        // The net amount is shown after a fixed prefix character and a space; string concatenation
        // turns a null amount into the text null.
        holder.netAmount.setText("\u20B9 " + orders.get(position).getNetAmount());
        holder.paymentStatus.setText(orders.get(position).getPaymentStatus());

        // Built on each bind with the current position, so a recycled card's previous listener is
        // replaced.
        holder.detailsLayout.setOnClickListener(new ItemClickListener2(this, position, 3));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public final class LubesOrderViewHolder extends RecyclerView.ViewHolder {

        public final TextView productName;
        public final TextView transactionId;
        public final TextView orderStatus;
        public final TextView deliveryStatus;
        public final TextView orderDate;
        public final TextView netAmount;
        public final TextView paymentStatus;
        public final CardView detailsLayout;

        public LubesOrderViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null for an absent ID and the casts accept null, so a missing
            // view only surfaces as a NullPointerException in onBindViewHolder.
            productName = (TextView) itemView.findViewById(R.id.show_ProductName);
            transactionId = (TextView) itemView.findViewById(R.id.show_TXN_ID);
            orderStatus = (TextView) itemView.findViewById(R.id.show_OrderStatus);
            deliveryStatus = (TextView) itemView.findViewById(R.id.show_DeliveryStatus);
            orderDate = (TextView) itemView.findViewById(R.id.show_DateAndTime);
            netAmount = (TextView) itemView.findViewById(R.id.show_TotalAmnt);
            paymentStatus = (TextView) itemView.findViewById(R.id.show_PaymentStatus);
            detailsLayout = (CardView) itemView.findViewById(R.id.details_Layout);
        }
    }
}
