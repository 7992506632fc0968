/*
 * Lists EMI plans for a payment amount as radio-style rows and keeps one plan selected.
 * Construction marks the first plan selected and tells the StatusListener position 0. A tap clears
 * every plan's flag, reports the tapped position, marks that plan and rebinds all rows. Binding
 * rounds each plan's monthly instalment, rate, interest and total to two decimals, and only the
 * selected row shows its details block. The currency symbol sits in a static field, so the adapter
 * built last sets it for all instances.
 */
package app.payment.ui;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.StatusListener;
import com.mitetix.R;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;
import com.dynatrace.android.callback.Callback;

import java.util.ArrayList;

public final class EmiPlanAdapter extends RecyclerView.Adapter<EmiPlanAdapter.EmiPlanViewHolder> {

    public static String currencySymbol;
    public final ArrayList<CCEmiPlanDetails> plans;
    public final StatusListener listener;
    /**
     * The principal as a decimal string; every bind parses it to compute interest, so a
     * non-numeric value throws NumberFormatException there.
     */
    public final String amount;

    public EmiPlanAdapter(FragmentActivity activity, String amount, ArrayList<CCEmiPlanDetails> emiPlans, StatusListener listener) {
        this.plans = emiPlans;
        this.listener = listener;
        this.amount = amount;
        currencySymbol = activity.getResources().getString(R.string.cc_avenues_rs);

        // An empty list leaves nothing selected, and the listener is not called.
        if (emiPlans.size() > 0) {
            emiPlans.get(0).setSelected(true);
            if (listener != null) {
                listener.onStateChanged(0);
            }
        }
    }

    @Override
    public EmiPlanAdapter.EmiPlanViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EmiPlanViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cc_avenues_item_emi_details, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final EmiPlanAdapter.EmiPlanViewHolder viewHolder, int position) {
        CCEmiPlanDetails planDetail = plans.get(position);

        // Rounds to two places: 1234.567 becomes 123456.7, rounds to 123457, then divides back to
        // 1234.57. Output goes through Double.toString, so 500 shows as 500.0, not 500.00.
        double emiAmount = Math.round(Double.parseDouble(planDetail.getEmiAmount()) * 100.0) / 100.0;
        double total = Math.round(Double.parseDouble(planDetail.getTotal()) * 100.0) / 100.0;

        String rate;

        String processingFeePercentStr = planDetail.getProcessingFeePercent();
        // A null or empty percent switches to the flat-fee wording from getEmiProcessingFee, where
        // 199 gives @199.0 flat p.a.; otherwise a percent of 12.5 gives @12.5% p.a.
        if (!(processingFeePercentStr != null ? processingFeePercentStr : "").equals("")) {
            double processingFeePercent = Math.round(Double.parseDouble(planDetail.getProcessingFeePercent()) * 100.0) / 100.0;
            rate = "@" + processingFeePercent + "% p.a.";
        } else {
            double processingFee = Math.round(Double.parseDouble(planDetail.getEmiProcessingFee()) * 100.0) / 100.0;
            rate = "@" + processingFee + " flat p.a.";
        }

        viewHolder.tenureText.setText(emiAmount + " for " + planDetail.getTenureDuration() + " months");
        viewHolder.rateText.setText(rate);
        viewHolder.emiText.setText(currencySymbol + " " + emiAmount);
        // Interest is the total minus the principal, rounded the same way; a total of 10500.00 on
        // an amount of 10000 gives 500.0.
        double interest = Math.round((total - Double.parseDouble(amount)) * 100.0) / 100.0;
        viewHolder.interestText.setText(currencySymbol + " " + interest);
        viewHolder.totalText.setText(currencySymbol + " " + total);

        if (planDetail.isSelected()) {
            Drawable drawable = viewHolder.itemView.getContext().getResources().getDrawable(R.drawable.cc_avenues_active);
            // mutate gives this drawable its own state before tinting, so the accent color filter
            // does not spread to other users of the same drawable resource.
            drawable.mutate().setColorFilter(com.zenrovex.indiasdk.SdkManager.accentColor, PorterDuff.Mode.SRC_ATOP);
            viewHolder.radioButton.setBackgroundDrawable(drawable);
            viewHolder.radioButton.setChecked(true);
            viewHolder.detailsLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.radioButton.setBackgroundResource(R.drawable.cc_avenues_inactive);
            viewHolder.radioButton.setChecked(false);
            viewHolder.detailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    public final class EmiPlanViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;
        public final TextView tenureText;
        public final TextView rateText;
        public final LinearLayout detailsLayout;
        public final TextView emiText;
        public final TextView interestText;
        public final TextView totalText;

        public EmiPlanViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.cc_avenues_rb_emi_detail);
            this.tenureText = (TextView) view.findViewById(R.id.cc_avenues_txtView);
            this.rateText = (TextView) view.findViewById(R.id.cc_avenues_txtView1);
            this.detailsLayout = (LinearLayout) view.findViewById(R.id.llEmiDetails);
            this.emiText = (TextView) view.findViewById(R.id.cc_avenues_txtEmi);
            this.interestText = (TextView) view.findViewById(R.id.cc_avenues_txtInterest);
            this.totalText = (TextView) view.findViewById(R.id.cc_avenues_txtTotal);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        // NO_POSITION means the row is being removed or is not yet laid out; the
                        // finally block still runs onClick_EXIT.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Deselect all
                        for (CCEmiPlanDetails emiDetail : plans)
                            emiDetail.setSelected(false);

                        // Select the clicked emi plan
                        if (listener != null) {
                            // The listener runs while every plan is still deselected; the clicked
                            // plan is marked only after the listener returns.
                            listener.onStateChanged(getAdapterPosition());
                        }
                        plans.get(getAdapterPosition()).setSelected(true);
                        // Rebinding every row moves the radio check and the details block from the
                        // old plan to the new one.
                        notifyDataSetChanged();
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
        }

        final EmiPlanAdapter getOuter() {
            return EmiPlanAdapter.this;
        }
    }
}
