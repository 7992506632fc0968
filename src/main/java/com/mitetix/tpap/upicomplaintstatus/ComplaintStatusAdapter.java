/*
 * Renders complaint status rows, each holding a description, a status icon and a divider line.
 * onCreateViewHolder inflates item_upi_complaint_status and checks four child views in order,
 * throwing with the name of the first one missing. The holder keeps the binding and the parent's
 * context, which onBindViewHolder uses to resolve colors. Binding picks the icon from the row's
 * status and hides the divider only on the last row.
 */
package com.mitetix.tpap.upicomplaintstatus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ComplaintStatusBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import unnamed.ViewInflater;

public final class ComplaintStatusAdapter extends BaseRecyclerAdapter {
    public final ArrayList<UpiComplaintStatusModel> items;

    public ComplaintStatusAdapter(ArrayList<UpiComplaintStatusModel> items) {
        this.items = items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_upi_complaint_status, parent, false);
        // Tracks the id of the first required child view that is missing
        int missingId = R.id.complaintCode;
        // missingId is advanced before each lookup, so after a null result it names the child that
        // was not found.
        AppCompatTextView complaintCode = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.complaintCode, view);
        if (complaintCode != null) {
            missingId = R.id.imageComplaintStatus;
            CircleImageView imageComplaintStatus = (CircleImageView) com.payu.socketverification.util.a_2.W(R.id.imageComplaintStatus, view);
            if (imageComplaintStatus != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                missingId = R.id.rowLayout;
                // rowLayout must be present, but it is not kept in the binding.
                if ((ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.rowLayout, view) != null) {
                    missingId = R.id.viewLine;
                    View viewLine = com.payu.socketverification.util.a_2.W(R.id.viewLine, view);
                    if (viewLine != null) {
                        ComplaintStatusBinding viewBinding = new ComplaintStatusBinding(layout, complaintCode, imageComplaintStatus, viewLine);
                        Context context = parent.getContext();
                        // The holder keeps the parent's context for the getColor calls in
                        // onBindViewHolder.
                        return this.new ComplaintStatusViewHolder(viewBinding, context);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ComplaintStatusViewHolder holder = (ComplaintStatusViewHolder) viewHolder;
        UpiComplaintStatusModel model = this.items.get(position);
        holder.binding.complaintCode.setText(model.description);
        // PENDING and DONE each set their own icon on a white background; NOT_DONE matches neither
        // branch, so this bind leaves the icon unchanged.
        if (model.status == ComplaintStatus.PENDING) {
            holder.binding.imageComplaintStatus.setImageResource(R.drawable.ic_pending);
            holder.binding.imageComplaintStatus.setBackgroundColor(holder.context.getColor(R.color.white));
        } else if (model.status == ComplaintStatus.DONE) {
            holder.binding.imageComplaintStatus.setImageResource(R.drawable.ic_success_img);
            holder.binding.imageComplaintStatus.setBackgroundColor(holder.context.getColor(R.color.white));
        }

        // Only the last row hides its divider; e.g. with 3 items, positions 0 and 1 show it and
        // position 2 hides it.
        if (this.items.size() - 1 != position) {

            holder.binding.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.binding.viewLine.setVisibility(View.GONE);
        }
    }

    public final class ComplaintStatusViewHolder extends BaseViewHolder {
        public final ComplaintStatusBinding binding;

        public final Context context;

        public ComplaintStatusViewHolder(ComplaintStatusBinding binding, Context context) {
            super(binding.rootView);
            this.binding = binding;
            this.context = context;
        }
    }
}
