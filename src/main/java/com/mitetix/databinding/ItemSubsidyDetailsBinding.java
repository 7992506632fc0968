/*
 * Holds the text views of one subsidy transfer row and their ConstraintLayout root. It only stores
 * what its constructor receives; it does no inflation or lookup.
 */
package com.mitetix.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// View binding for R.layout.item_subsidy_details (one subsidy transfer row); SubsidyDetailsAdapter
// looks the views up and passes them in.
public final class ItemSubsidyDetailsBinding {
    public final ConstraintLayout rootView;
    public final TextView tvBankName;
    public final TextView tvBeneficiaryAcNo;
    public final TextView tvBeneficiaryName;
    public final TextView tvIFSCCode;
    public final TextView tvPaymentType;
    public final TextView tvSubsidyAmount;
    public final TextView txnDate;

    /**
     * All seven TextViews share one type and are positional. A swapped pair compiles but shows,
     * for example, the bank name where the IFSC code belongs.
     */
    public ItemSubsidyDetailsBinding(ConstraintLayout rootView, TextView tvBankName, TextView tvBeneficiaryAcNo,
            TextView tvBeneficiaryName, TextView tvIFSCCode, TextView tvPaymentType, TextView tvSubsidyAmount,
            TextView txnDate) {
        this.rootView = rootView;
        this.tvBankName = tvBankName;
        this.tvBeneficiaryAcNo = tvBeneficiaryAcNo;
        this.tvBeneficiaryName = tvBeneficiaryName;
        this.tvIFSCCode = tvIFSCCode;
        this.tvPaymentType = tvPaymentType;
        this.tvSubsidyAmount = tvSubsidyAmount;
        this.txnDate = txnDate;
    }
}
