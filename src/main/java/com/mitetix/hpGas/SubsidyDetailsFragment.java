/*
 * Shows a read-only subsidy payment summary: onCreate copies eight string arguments into fields,
 * and onViewCreated builds the view binding by hand, then writes each field into its text view,
 * with "-" in place of any empty value. The fields must be filled before the view is built, which
 * the lifecycle gives because onCreate runs before onViewCreated. A required view missing from the
 * layout stops onViewCreated with an exception naming that view's id.
 */
package com.mitetix.hpGas;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitetix.R;
import com.mitetix.databinding.SubsidyDetailsLayoutBinding;
import com.mitetix.databinding.TopHeaderBinding;
import com.payu.socketverification.util.a_2;

public final class SubsidyDetailsFragment extends HpGasSubsidyDetailsFragmentBase {

    public SubsidyDetailsLayoutBinding binding;
    /**
     * All eight text fields start as empty strings so they are never null, even if onCreate finds
     * no arguments.
     */
    public String paymentType = "";
    public String bankName = "";
    public String ifsc = "";
    public String beneficiaryName = "";
    public String beneficiaryAC = "";
    public String remarks = "";
    public String paymentDate = "";
    public String subsidyAmount = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys map as INTENT_DATA_1 paymentDate, _2 ifsc, _3 bankName, _4 beneficiaryAC, _5
        // beneficiaryName, _6 subsidyAmount, _7 paymentType, _8 remarks; a missing bundle or key
        // leaves the field as an empty string.
        Bundle bundle = this.getArguments();
        String value = bundle != null ? bundle.getString("INTENT_DATA_1") : null;
        paymentDate = value != null ? value : "";
        bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_2") : null;
        ifsc = value != null ? value : "";
        bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_3") : null;
         bankName = value != null ? value : "";
        bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_4") : null;
        beneficiaryAC = value != null ? value : "";
        bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_5") : null;
         beneficiaryName = value != null ? value : "";
        bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_6") : null;
         subsidyAmount = value != null ? value : "";
        bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_7") : null;
         paymentType = value != null ? value : "";
         bundle = this.getArguments();
        value = bundle != null ? bundle.getString("INTENT_DATA_8") : null;
        remarks = value != null ? value : "";
    }

    @Override
    public final void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up every view of the layout; missingId holds the id of the first one not found.
        int missingId = R.id.bank;
        SubsidyDetailsLayoutBinding viewBinding = null;
        // A break out of this labelled block skips the constructor call below, leaving viewBinding
        // null.
        lookup:
        {
            AppCompatTextView bankView = (AppCompatTextView) a_2.W(R.id.bank, view);
            if (bankView == null) break lookup;
            missingId = R.id.bankHeader;
            // Header views are checked for presence only; they are not passed to the binding.
            if ((AppCompatTextView) a_2.W(R.id.bankHeader, view) == null) break lookup;
            // Example: if bank and bankHeader resolve but beneficiaryAC does not, missingId
            // already holds R.id.beneficiaryAC when the break happens, so that name goes into the
            // exception.
            missingId = R.id.beneficiaryAC;
            AppCompatTextView beneficiaryAcView = (AppCompatTextView) a_2.W(R.id.beneficiaryAC, view);
            if (beneficiaryAcView == null) break lookup;
            missingId = R.id.beneficiaryACHeader;
            if ((AppCompatTextView) a_2.W(R.id.beneficiaryACHeader, view) == null) break lookup;
            missingId = R.id.beneficiaryName;
            AppCompatTextView beneficiaryNameView = (AppCompatTextView) a_2.W(R.id.beneficiaryName, view);
            if (beneficiaryNameView == null) break lookup;
            missingId = R.id.beneficiaryNameHeader;
            if ((AppCompatTextView) a_2.W(R.id.beneficiaryNameHeader, view) == null) break lookup;
            missingId = R.id.ifsc;
            AppCompatTextView ifscView = (AppCompatTextView) a_2.W(R.id.ifsc, view);
            if (ifscView == null) break lookup;
            missingId = R.id.ifscHeader;
            if ((AppCompatTextView) a_2.W(R.id.ifscHeader, view) == null) break lookup;
            missingId = R.id.paymentDate;
            AppCompatTextView paymentDateView = (AppCompatTextView) a_2.W(R.id.paymentDate, view);
            if (paymentDateView == null) break lookup;
            missingId = R.id.paymentDateHeader;
            if ((AppCompatTextView) a_2.W(R.id.paymentDateHeader, view) == null) break lookup;
            missingId = R.id.paymentType;
            AppCompatTextView paymentTypeView = (AppCompatTextView) a_2.W(R.id.paymentType, view);
            if (paymentTypeView == null) break lookup;
            missingId = R.id.paymentTypeHeader;
            if ((AppCompatTextView) a_2.W(R.id.paymentTypeHeader, view) == null) break lookup;
            missingId = R.id.remarks;
            AppCompatTextView remarksView = (AppCompatTextView) a_2.W(R.id.remarks, view);
            if (remarksView == null) break lookup;
            missingId = R.id.remarksHeader;
            if ((AppCompatTextView) a_2.W(R.id.remarksHeader, view) == null) break lookup;
            missingId = R.id.subsidyAmount;
            AppCompatTextView subsidyAmountView = (AppCompatTextView) a_2.W(R.id.subsidyAmount, view);
            if (subsidyAmountView == null) break lookup;
            missingId = R.id.subsidyAmountHeader;
            if ((AppCompatTextView) a_2.W(R.id.subsidyAmountHeader, view) == null) break lookup;
            missingId = R.id.th;
            View topHeaderView = a_2.W(R.id.th, view);
            if (topHeaderView == null) break lookup;
            // The th view is bound as its own nested TopHeaderBinding, which supplies headerTitle
            // below.
            TopHeaderBinding topHeader = TopHeaderBinding.bind(topHeaderView);
            // Fails with a ClassCastException unless the root view is a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            viewBinding = new SubsidyDetailsLayoutBinding(bankView, beneficiaryAcView, beneficiaryNameView, ifscView,
                    paymentDateView, paymentTypeView, remarksView, subsidyAmountView, topHeader);
        }
        // Reached only when some break fired; getResourceName turns the recorded id into a
        // readable resource name for the message.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = viewBinding;
        bindViews();
        binding.topHeader.headerTitle.setText("Subsidy Details");
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
        // Each empty string is shown as "-" rather than a blank field: an empty bankName displays
        // "-", while a non-empty one displays as is.
        binding.bank.setText(bankName.length() == 0 ? "-" : bankName);
        binding.beneficiaryAc.setText((CharSequence)(beneficiaryAC.length() == 0 ? "-" : beneficiaryAC));
        binding.beneficiaryName.setText((CharSequence)(beneficiaryName.length() == 0 ? "-" : beneficiaryName));
        binding.ifsc.setText((CharSequence)(ifsc.length() == 0 ? "-" : ifsc));
        binding.paymentDate.setText((CharSequence)(paymentDate.length() == 0 ? "-" : paymentDate));
        binding.paymentType.setText((CharSequence)(paymentType.length() == 0 ? "-" : paymentType));
        binding.subsidyAmount.setText((CharSequence)(remarks.length() == 0 ? "-" : remarks));
        binding.remarks.setText((CharSequence)(subsidyAmount.length() == 0 ? "-" : subsidyAmount));
    }
}
