package app.payment;

import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCEmiPlanDetails;

public final class CardSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final app.payment.EmiOptionFragment emiFragment;

    public CardSelectListener(EmiOptionFragment emiFragment) {
        this.emiFragment = emiFragment;
    }

    @Override
    public void onItemSelected(final android.widget.AdapterView<?> parent, final android.view.View view, final int position, final long id) {
        final app.payment.EmiOptionFragment emiFragment = this.emiFragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // Same placeholder rule as the bank spinner: index cardCount - 1 and beyond is not a
            // card type.
            if (position < emiFragment.cardCount - 1) {
                emiFragment.emiGroup.setVisibility(android.view.View.VISIBLE);
                final String cardType;
                // Turns the visible label into the code compared with getEmiCardType(). Any other
                // label matches no option, and the plan list keeps its current content.
                if (parent.getSelectedItem().toString().equals("Credit card")) {
                    cardType = "CRDC";
                } else if (parent.getSelectedItem().toString().equals("Debit card")) {
                    cardType = "DBCRD";
                } else cardType = null;

                if (cardType != null) {
                    // Only data entry 0 of each option is compared, so every option is assumed to
                    // carry at least one data entry.
                    for (CCEmiOptionsList optionList : emiFragment.viewModel.emiOptionsList)
                        if (optionList.getGtwName().equals(emiFragment.bankSpinner.getSelectedItem().toString()) && optionList.getData().get(0).getEmiCardType().equals(cardType)) {
                            /*first option matching the selected bank and card type*/

                            emiFragment.selectedOption = optionList;
                            emiFragment.planDetailsList.clear();

                            // The list is filled in place because the fragment and its adapters
                            // hold this same instance.
                            emiFragment.planDetailsList.addAll(optionList.getData().get(0).getEmiPlanDetails());
                            break;

                        }
                }
                // Clear the selected flags so no plan from an earlier choice shows as picked.
                for (CCEmiPlanDetails plan : emiFragment.planDetailsList)
                    plan.setSelected(false);

                // A new adapter makes the recycler rebind to the refreshed list at the current
                // order amount.
                final app.payment.ui.EmiPlanAdapter adapter = new app.payment.ui.EmiPlanAdapter(emiFragment.getActivity(), emiFragment.viewModel.orderDetails.amount, emiFragment.planDetailsList, emiFragment);
                emiFragment.planRecycler.setAdapter(adapter);
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }

    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {

    }
}
