/*
 * Lists the EMI plans of one saved card as selectable rows and starts an EMI payment from the row
 * the user picks. Selection lives in each plan's selected flag. A row click clears every flag,
 * sets one, tells the listener and rebinds all rows, so only the chosen row shows its details, CVV
 * field and pay button. The CVV typed into that row is written to the shared vault settings
 * object. The pay button reads it back from there, together with the selected plan, to build the
 * payment data handed to the web view activity.
 */
package app.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import payment.viewmodel.PayOptionsViewModel;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.WebViewActivity;
import com.zenrovex.indiasdk.model.CCCardType;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class EmiPlanAdapter2 extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Plan objects whose selected flag decides which row is expanded; every listener reads and
     * writes them by adapter position.
     */
    public final ArrayList<CCEmiPlanDetails> emiPlans;
    public final StatusListener listener;
    /**
     * Holds the card details and the current CVV; every row's CVV watcher writes the CVV here and
     * the pay button reads it back.
     */
    public final CCVaultSettingList vaultSettings;
    /**
     * Assigned only when pay is pressed, from the activity-scoped provider, to reach the order
     * details.
     */
    public PayOptionsViewModel viewModel;
    /**
     * Order amount as a string, parsed on every bind to derive the interest shown for a plan.
     */
    public final String amount;
    /**
     * Static, so it is shared by all instances and overwritten with the resource string by each
     * constructor.
     */
    public static String currencySymbol;

    public EmiPlanAdapter2(FragmentActivity activity, String amount, CCVaultSettingList vaultList, StatusListener listener) {
        this.context = activity;
        this.listener = listener;
        emiPlans = vaultList.getCustomerCardEmiPlan();
        vaultSettings = vaultList;
        this.amount = amount;
        currencySymbol = activity.getResources().getString(R.string.cc_avenues_rs);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cc_avenues_item_emi_details1, parent, false);
        return new EmiViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Amounts are rounded to two decimals by scaling by 100, rounding and dividing back. An
        // EMI amount of "1234.5678" becomes 123456.78, rounds to 123457 and shows as 1234.57; a
        // non-numeric string makes parseDouble throw.
        CCEmiPlanDetails plan = emiPlans.get(position);
        double emiAmount = Math.round(Double.parseDouble(plan.getEmiAmount()) * 100.0) / 100.0;
        // The total is rounded the same way before the interest is derived from it: a total of
        // "10300.456" gives 10300.46, and with amount "10000" the interest row shows 300.46.
        double totalAmount = Math.round(Double.parseDouble(plan.getTotal()) * 100.0) / 100.0;
        // A null or empty percent falls back to the flat fee, so a percent of "1.5" yields "@1.5%
        // p.a." and an empty percent with a flat fee of "199.999" yields "@200.0 flat p.a.".
        String feeLabel = (plan.getProcessingFeePercent() == null ? "" : plan.getProcessingFeePercent()).equals("")
                ? "@" + Math.round(Double.parseDouble(plan.getEmiProcessingFee()) * 100.0) / 100.0 + " flat p.a."
                : "@" + Math.round(Double.parseDouble(plan.getProcessingFeePercent()) * 100.0) / 100.0 + "% p.a.";

        ((EmiViewHolder) holder).duration.setText(emiAmount +" X "+ plan.getTenureDuration()+" months");
        ((EmiViewHolder) holder).fee.setText(feeLabel);
        ((EmiViewHolder) holder).amount.setText(currencySymbol + " " + emiAmount);
        ((EmiViewHolder) holder).interest.setText(currencySymbol + " " + Math.round((totalAmount - Double.parseDouble(amount)) *100.0) / 100.0);
        ((EmiViewHolder) holder).total.setText(currencySymbol + " " + totalAmount);

        // AMEX cards use a four-digit CVV
        if(vaultSettings.getCustomerCardName().equals(CCCardType.AMEX)) {
            ((EmiViewHolder) holder).cvvLength = 4;
        } else {
            ((EmiViewHolder) holder).cvvLength = 3 ;
        }
        // The card-type branch above runs first, so cvvLength is already right when clearing the
        // field fires the watcher. That clearing also nulls the stored CVV and shows the error, so
        // a CVV never survives a rebind of the selected row.
        if(plan.isSelected()) {
            Drawable imgDrawable = holder.itemView.getContext().getResources().getDrawable(R.drawable.cc_avenues_active);
            // mutate() keeps the accent tint from spreading to other users of the same drawable
            // resource.
            imgDrawable.mutate().setColorFilter(com.zenrovex.indiasdk.SdkManager.accentColor, PorterDuff.Mode.SRC_ATOP);
            ((EmiViewHolder) holder).radioButton.setBackgroundDrawable(imgDrawable);
            ((EmiViewHolder) holder).radioButton.setChecked(true);
            ((EmiViewHolder) holder).detailsLayout.setVisibility(View.VISIBLE);
            ((EmiViewHolder) holder).cvvInput.setText("");
        } else {
            ((EmiViewHolder) holder).radioButton.setBackgroundResource(R.drawable.cc_avenues_inactive);
            ((EmiViewHolder) holder).radioButton.setChecked(false);
            ((EmiViewHolder) holder).detailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return emiPlans.size();
    }

    /**
     * One plan row. Apart from cvvLength and selectedPlan, its listeners act on the adapter's
     * shared plan list and vault settings rather than on per-row state.
     */
    public final class EmiViewHolder extends RecyclerView.ViewHolder {

        public final TextInputLayout cvvLayout;
        public final EditText cvvInput;
        /**
         * Reset on every bind from the card name, to 4 for AMEX and 3 otherwise, and read by the
         * CVV watcher.
         */
        public int cvvLength = 3;
        public final AppCompatRadioButton radioButton;
        public final TextView duration;
        public final TextView fee;
        public final TextView amount;
        public final TextView interest;
        public final TextView total;
        public final LinearLayout detailsLayout;
        /**
         * Kept across pay clicks, and refreshed from the list whenever a selected plan exists.
         */
        public CCEmiPlanDetails selectedPlan;

        public EmiViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.cc_avenues_rb_emi_detail);
            duration = view.findViewById(R.id.cc_avenues_txtView);
            fee = view.findViewById(R.id.cc_avenues_txtView1);
            detailsLayout = view.findViewById(R.id.llEmiDetails);
            amount = view.findViewById(R.id.cc_avenues_txtEmi);
            interest = view.findViewById(R.id.cc_avenues_txtInterest);
            total = view.findViewById(R.id.cc_avenues_txtTotal);
            Button payButton = view.findViewById(R.id.btnPay);
            cvvInput = view.findViewById(R.id.edtCVV);
            cvvLayout = view.findViewById(R.id.tilCVV);

            cvvInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Trim input to the allowed CVV length and store it only when complete
                    if(s.length() > cvvLength) {
                        // Deleting inside afterTextChanged fires the watcher again with the
                        // trimmed text, which then passes the length check below. With cvvLength
                        // 4, a fifth digit is removed and the four remaining digits are stored.
                        s.delete(cvvLength,s.length());
                    }
                    // Any length other than the exact one clears the stored CVV, so the pay button
                    // does nothing until a full CVV is entered.
                    if(s.length() != cvvLength) {
                        cvvLayout.setErrorEnabled(true);
                        cvvLayout.setError("Enter CVV");
                        EmiPlanAdapter2.this.vaultSettings.setCVV(null);
                    } else {
                        cvvLayout.setError(null);
                        EmiPlanAdapter2.this.vaultSettings.setCVV(cvvInput.getText().toString());
                    }
                }
            });

            cvvInput.requestFocus();

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores clicks on a row whose position is unknown, such as one being
                    // removed.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Clearing all flags first keeps at most one plan selected.
                    // notifyDataSetChanged then rebinds every row, so the old row collapses and
                    // the new one expands.
                    for (CCEmiPlanDetails plan : EmiPlanAdapter2.this.emiPlans) {
                        plan.setSelected(false);
                    }
                    EmiPlanAdapter2.this.emiPlans.get(getAdapterPosition()).setSelected(true);
                    if (EmiPlanAdapter2.this.listener != null)  {
                        EmiPlanAdapter2.this.listener.onStateChanged(getAdapterPosition());
                    }
                    EmiPlanAdapter2.this.notifyDataSetChanged();
                }
            });

            payButton.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isValid = false;

                    // If several plans were flagged, the last one wins.
                    for(CCEmiPlanDetails plan : EmiPlanAdapter2.this.emiPlans ) {
                        if(plan.isSelected()) {
                            selectedPlan = plan;
                        }
                    }
                    // The CVV is non-null only after the watcher saw exactly cvvLength characters,
                    // so this also checks the CVV length.
                    if(selectedPlan != null && EmiPlanAdapter2.this.vaultSettings.getCVV() != null) {
                        isValid = true;
                    }
                    if(isValid) {
                        // Scoped to the hosting activity, so it yields the view model instance
                        // shared within that activity; the context must be a FragmentActivity.
                        EmiPlanAdapter2.this.viewModel = new ViewModelProvider((FragmentActivity) EmiPlanAdapter2.this.context).get(PayOptionsViewModel.class);
                        CCPayDataModel payData = new CCPayDataModel(EmiPlanAdapter2.this.viewModel.orderDetails);
                        payData.setCardName(EmiPlanAdapter2.this.vaultSettings.getCustomerCardName());
                        payData.setCardType(EmiPlanAdapter2.this.vaultSettings.getCustomerCardType());
                        // Only the last four characters of the saved number are sent; a number
                        // shorter than four characters would make substring throw.
                        payData.setCardNumber(EmiPlanAdapter2.this.vaultSettings.getCustomerCardNo().substring(EmiPlanAdapter2.this.vaultSettings.getCustomerCardNo().length()-4));
                        payData.setCustomerCardId(EmiPlanAdapter2.this.vaultSettings.getCustomerCardId());
                        // Issuer and expiry stay empty; the saved card is passed by its id and
                        // customer token instead.
                        payData.setIssuingBank("");
                        payData.setPaymentOption("OPTEMI");
                        payData.setExpiryMonth("");
                        payData.setExpiryYear("");
                        payData.setCvv(EmiPlanAdapter2.this.vaultSettings.getCVV());
                        payData.setCustomerToken(EmiPlanAdapter2.this.vaultSettings.getCustomerToken());
                        payData.setEmiPlanId(selectedPlan.getEmiPlanId());
                        payData.setEmiTenureId(selectedPlan.getTenureId());
                        // The current activity is finished after the web view starts, and the cast
                        // requires the context to be an AppCompatActivity.
                        Intent intent = new Intent(EmiPlanAdapter2.this.context, WebViewActivity.class);
                        intent.putExtra("payData", payData);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        EmiPlanAdapter2.this.context.startActivity(intent);
                        ((AppCompatActivity)EmiPlanAdapter2.this.context).finish();
                    }
                }
            });
        }
    }
}
