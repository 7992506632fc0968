package app.payment;

/**
 * Listens to the bank spinner. It refills the shared card adapter for the chosen bank and clears
 * the card form on every change.
 */
public final class BankSelectListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final app.payment.EmiOptionFragment emiFragment;
    public final app.payment.ui.CountSpinnerAdapter cardAdapter;

    public BankSelectListener(app.payment.EmiOptionFragment emiFragment, app.payment.ui.CountSpinnerAdapter cardAdapter) {
        this.emiFragment = emiFragment;
        this.cardAdapter = cardAdapter;
    }

    @Override
    public void onItemSelected(final android.widget.AdapterView<?> parent, final android.view.View view, final int position, final long id) {
        final app.payment.ui.CountSpinnerAdapter cardAdapter = this.cardAdapter;
        final app.payment.EmiOptionFragment emiFragment = this.emiFragment;
        com.dynatrace.android.callback.a_2.u(view);
        try {
            // Hide the plans and reset the form before loading anything, so no plan or card data
            // from the previous bank stays on screen.
            emiFragment.emiGroup.setVisibility(android.view.View.GONE);
            emiFragment.resetForm();
            // The entry at index size() - 1 is not treated as a bank. Choosing it only hides and
            // resets the form, and the card list is left as it was.
            if (position < emiFragment.getBankNames().size() - 1) {
                /*getting card types allowed for selected bank*/
                final java.util.ArrayList<String> cardList = emiFragment.getCardTypes(parent.getSelectedItem().toString());
                // CardSelectListener and validate() use cardCount; they treat index cardCount - 1
                // as "no card chosen".
                emiFragment.cardCount = cardList.size();
                cardAdapter.clear();
                cardAdapter.addAll(cardList);
                emiFragment.cardSpinner.setAdapter(cardAdapter);
                // Moves the selection to position getCount(), the same rule the bank spinner uses
                // in onCreateView.
                emiFragment.cardSpinner.setSelection(cardAdapter.getCount());
            }
        } finally {
            com.dynatrace.android.callback.a_2.v();
        }
    }


    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {

    }
}
