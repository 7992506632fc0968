/*
 * Shows statement transactions as cards with vehicle number, date, amount and status, each
 * replaced by "-" when empty. TransactionViewHolder finds its views once, and each bind fills them
 * from the entry at that position. Every card gets a ViewClickHandler built with this adapter and
 * the value 5.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.ViewClickHandler;

import com.mitetix.R;
import com.mitetix.fastlane.FastlaneStatementFragment;
import com.mitetix.model.TransactionDetails;

import java.util.ArrayList;
import java.util.List;

public final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

    public final List<TransactionDetails> transactions;
    public final Activity activity;
    public final FastlaneStatementFragment transactionListener;

    /**
     * The list is kept by reference, so later changes by the caller show up only after a notify
     * call.
     */
    public TransactionAdapter(FragmentActivity activity, ArrayList<TransactionDetails> transactions, FastlaneStatementFragment transactionListener) {
        this.activity = activity;
        this.transactions = transactions;
        this.transactionListener = transactionListener;
    }


    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation uses the stored activity rather than the parent's context.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_fastlane_transaction_details_constraint, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        String vehicleNumber = transactions.get(position).getVehicleNumber();
        // An empty vehicle number shows as "-"; the same rule is applied to date, amount and
        // status below.
        vehicleNumber = vehicleNumber.isEmpty() ? "-" : vehicleNumber;
        holder.vehicleNumber.setText(vehicleNumber);

        String date = transactions.get(position).getDate();
        date = date.isEmpty() ? "-" : date;
        holder.date.setText(date);

        String amount = transactions.get(position).getAmount();
        amount = amount.isEmpty() ? "-" : amount;
        holder.amount.setText(amount);

        String status = transactions.get(position).getStatus();
        status = status.isEmpty() ? "-" : status;
        holder.status.setText(status);

        // The handler gets the adapter but not the position, and it is rebuilt on every bind.
        holder.card.setOnClickListener(new ViewClickHandler(this, 5));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {

        public final TextView vehicleNumber, date, amount, status;
        public final CardView card;

        /**
         * findViewById runs only once per holder. Each id must exist in the inflated layout with a
         * type that matches its field.
         */
        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            vehicleNumber = itemView.findViewById(R.id.tv_Vehicle_Reg_No);
            date = itemView.findViewById(R.id.tv_Date);
            amount = itemView.findViewById(R.id.tv_Amnt);
            status = itemView.findViewById(R.id.tv_Status);
            card = itemView.findViewById(R.id.cv_Details_Layout);

        }
    }
}
