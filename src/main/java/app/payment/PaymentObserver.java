package app.payment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.zenrovex.indiasdk.PayOptionsSheet;
import com.zenrovex.indiasdk.model.CCCTCModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches LiveData changes by kind. Kind 0 expects a CardListFragment owner with a CCCTCModel
 * value, and kind 1 a PayOptionsSheet with a String. Any other kind expects a b_2 with an a_2. A
 * mismatched owner or value fails with ClassCastException.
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
            default:
                com.moengage.inbox.ui.view.b_2 inboxView = (com.moengage.inbox.ui.view.b_2) owner;
                com.moengage.inbox.core.model.a_2 result = (com.moengage.inbox.core.model.a_2) value;

                final List items = result.c;
                // Any Throwable in this branch is caught below, so onChanged never throws from
                // here.
                try {

                    // An empty c hides Q and shows R, and a non-empty one does the reverse. Either
                    // view may be null, hence the checks.
                    if (items.isEmpty()) {
                        com.moengage.core.internal.logger.g.a_2.a(0, null, null,
                                new com.moengage.inbox.ui.view.c_2(inboxView), 7);

                        if (inboxView.Q != null) {
                            inboxView.Q.setVisibility(View.GONE);
                        }

                        if (inboxView.R != null) {
                            inboxView.R.setVisibility(View.VISIBLE);
                        }

                    } else {
                        com.moengage.core.internal.logger.g.a_2.a(0, null, null,
                                new com.moengage.inbox.ui.view.d_2(inboxView, result), 7);

                        if (inboxView.Q != null) {
                            inboxView.Q.setVisibility(View.VISIBLE);
                        }
                        if (inboxView.R != null) {
                            inboxView.R.setVisibility(View.GONE);
                        }

                        final com.moengage.inbox.ui.adapter.c_2 listAdapter = inboxView.P;
                        if (listAdapter != null) {
                            // The adapter gets its own list, so later changes to result.c do not
                            // reach it.
                            ArrayList itemsCopy = new ArrayList<>(items);
                            com.moengage.core.internal.logger.g.a_2.a(0, null, null,
                                    new com.moengage.inbox.ui.adapter.b_2(listAdapter, itemsCopy), 7);

                            listAdapter.e = itemsCopy;
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Throwable e) {
                    com.moengage.core.internal.logger.g.a_2.a(1, e, null,
                            new com.moengage.inbox.ui.view.e_2(inboxView), 4);
                }
        }
    }
}
