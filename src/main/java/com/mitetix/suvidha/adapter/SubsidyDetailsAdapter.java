/*
 * Shows a list of subsidy payment records in a RecyclerView, one row per SubsidyDetailsData.
 * onCreateViewHolder inflates the row layout, checks that each expected child view exists, and
 * wraps the seven text views in an ItemSubsidyDetailsBinding held by the view holder.
 * onBindViewHolder reads the record at the given position and copies its seven string fields into
 * those text views. getItemCount ties the row count to the current size of the items list.
 */
package com.mitetix.suvidha.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ItemSubsidyDetailsBinding;
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.SubsidyDetailsData;
import com.payu.socketverification.util.a_2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class SubsidyDetailsAdapter extends BaseRecyclerAdapter {
    /**
     * Holds the caller's list itself, not a copy, so changes made through the caller's reference
     * alter what getItemCount reports and what gets bound.
     */
    public final List<SubsidyDetailsData> items;

    public SubsidyDetailsAdapter(ArrayList<SubsidyDetailsData> items) {
        this.items = items;
    }

    /**
     * Keeps the binding made in onCreateViewHolder, so each rebind reaches the text views without
     * looking them up again.
     */
    public final class SubsidyDetailsViewHolder extends BaseViewHolder {
        public final ItemSubsidyDetailsBinding binding;

        public SubsidyDetailsViewHolder(ItemSubsidyDetailsBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates SubsidyDetailsViewHolder.
        // RecyclerView passes a position from 0 to getItemCount() - 1, which keeps items.get in
        // range while the list is unchanged.
        SubsidyDetailsViewHolder viewHolder = (SubsidyDetailsViewHolder) holder;
        SubsidyDetailsData data = items.get(position);
        // Empty values are shown as "-"
        String achTransactionDate = data.getAchTransactionDate();
        // Each getter must return a non-null string, because isEmpty is called on it directly; a
        // null value would throw a NullPointerException here instead of showing "-".
        viewHolder.binding.txnDate.setText(achTransactionDate.isEmpty() ? "-" : achTransactionDate);
        String bankIFSCCode = data.getBankIFSCCode();
        viewHolder.binding.tvIFSCCode.setText(bankIFSCCode.isEmpty() ? "-" : bankIFSCCode);
        String bankName = data.getBankName();
        viewHolder.binding.tvBankName.setText(bankName.isEmpty() ? "-" : bankName);
        String beneficiaryName = data.getBeneficiaryName();
        viewHolder.binding.tvBeneficiaryName.setText(beneficiaryName.isEmpty() ? "-" : beneficiaryName);
        String beneficiaryAcNo = data.getBeneficiaryAcNo();
        viewHolder.binding.tvBeneficiaryAcNo.setText(beneficiaryAcNo.isEmpty() ? "-" : beneficiaryAcNo);
        String paymentType = data.getPaymentType();
        viewHolder.binding.tvPaymentType.setText(paymentType.isEmpty() ? "-" : paymentType);
        String subsidyAmount = data.getSubsidyAmount();
        viewHolder.binding.tvSubsidyAmount.setText(subsidyAmount.isEmpty() ? "-" : subsidyAmount);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to parent, because RecyclerView adds row views
        // itself.
        View view = ViewInflater.inflate(parent, R.layout.item_subsidy_details, parent, false);
        // Every required child view must be present; the first missing one is reported by its id
        int id;
        // Each check assigns id before its lookup, so a null result that breaks out of the block
        // leaves id naming the missing view. For example, if layoutBankName is absent, the seven
        // guideline checks pass, id is R.id.layoutBankName, and the message ends with that
        // resource name.
        missingId:
        {
            // The guidelines and layout containers are only checked for presence and are not kept;
            // only the text views further down reach the binding.
            id = R.id.guideline;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.guidelineFive;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.guidelineFour;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.guidelineSeven;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.guidelineSix;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.guidelineThree;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.guidelineTwo;
            if ((Guideline) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutBankName;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutBeneficiaryAcNo;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutBeneficiaryName;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutIFSCCode;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutPaymentType;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutSubsidyAmount;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            id = R.id.layoutTxnDate;
            if ((ConstraintLayout) a_2.W(id, view) == null) break missingId;
            // These seven TextView references are kept and passed in the order the
            // ItemSubsidyDetailsBinding constructor takes them.
            id = R.id.tvBankName;
            TextView tvBankName = (TextView) a_2.W(id, view);
            if (tvBankName == null) break missingId;
            id = R.id.tvBeneficiaryAcNo;
            TextView tvBeneficiaryAcNo = (TextView) a_2.W(id, view);
            if (tvBeneficiaryAcNo == null) break missingId;
            id = R.id.tvBeneficiaryName;
            TextView tvBeneficiaryName = (TextView) a_2.W(id, view);
            if (tvBeneficiaryName == null) break missingId;
            id = R.id.tvIFSCCode;
            TextView tvIFSCCode = (TextView) a_2.W(id, view);
            if (tvIFSCCode == null) break missingId;
            id = R.id.tvPaymentType;
            TextView tvPaymentType = (TextView) a_2.W(id, view);
            if (tvPaymentType == null) break missingId;
            id = R.id.tvSubsidyAmount;
            TextView tvSubsidyAmount = (TextView) a_2.W(id, view);
            if (tvSubsidyAmount == null) break missingId;
            id = R.id.txnDate;
            TextView txnDate = (TextView) a_2.W(id, view);
            if (txnDate == null) break missingId;
            // The root view is cast to ConstraintLayout, so the row layout's root must be one.
            ItemSubsidyDetailsBinding binding = new ItemSubsidyDetailsBinding((ConstraintLayout) view, tvBankName,
                    tvBeneficiaryAcNo, tvBeneficiaryName, tvIFSCCode, tvPaymentType, tvSubsidyAmount, txnDate);
            return new SubsidyDetailsViewHolder(binding);
        }
        // Reached only through a break, because the block otherwise returns, so id here is the one
        // whose lookup came back null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        // Reads the size on every call, so the count follows the list as it is now.
        return items.size();
    }
}
