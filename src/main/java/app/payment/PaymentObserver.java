package app.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.zenrovex.indiasdk.PayOptionsSheet;
import com.zenrovex.indiasdk.model.CCCTCModel;


/**
 * Dispatches LiveData changes by kind. Kind 0 expects a CardListFragment owner with a CCCTCModel
 * value, and kind 1 a PayOptionsSheet with a String; any other kind does nothing (the library's inbox
 * branch is not kept). A mismatched owner or value fails with ClassCastException.
 */
public final class PaymentObserver implements Observer {
    // Selects which kind of owner this observer serves
    public final int kind;
    public final androidx.fragment.app.Fragment owner;

    public PaymentObserver(androidx.fragment.app.Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                CardListFragment cardFragment = (CardListFragment) owner;
                CCCTCModel cctModel = (CCCTCModel) value;
                // Nothing is refreshed until a saved card is picked, because selectedIndex stays
                // -1 and selectedVault is unset until then.
                if (cardFragment.selectedIndex >= 0) {
                    cardFragment.selectedVault.setTxtVwAmount(cardFragment.optionsViewModel.netAmountText);
                    cardFragment.cardsRecycler.getAdapter().notifyDataSetChanged();
                }
                return;
            case 1:
                PayOptionsSheet sheet = (PayOptionsSheet) owner;
                String breakup = (String) value;

                sheet.breakupText.setVisibility(View.VISIBLE);
                // Old rows are cleared first so each new breakup value replaces the previous one
                // instead of stacking.
                sheet.amountBreakupLayout.removeAllViews();

                final LinearLayout imageLayout = sheet.amountBreakupLayout;
                View child = sheet.breakupViewModel.buildHtmlRow(imageLayout.getContext(), breakup);
                imageLayout.addView(child);
                return;
        }
    }
}
