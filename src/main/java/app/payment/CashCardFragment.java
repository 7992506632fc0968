/*
 * Shows cash card options from the shared view model as a three-column grid and as a spinner, and
 * keeps their selection flags in step. Picking a spinner entry marks that option selected,
 * refreshes the grid and requests payment settings for it. onStateChanged moves the spinner to a
 * given position and records that option. validate copies the chosen option into the caller's pay
 * data, or fails while nothing is chosen.
 */
package app.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.BankOptionAdapter;
import app.payment.ui.CountSpinnerAdapter;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.play.core.splitinstall.b0;

public class CashCardFragment extends PaymentOptionFragment {
    public BankOptionAdapter adapter;
    /**
     * Number of real options; spinner positions at or past it are not options.
     */
    public int count = 0;
    public RecyclerView recycler;
    /**
     * Null until an option is picked; validate fails while it stays null.
     */
    public CCPayOptionDetail selectedOption;
    public Spinner spinner;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.cc_avenues_fragment_cash_card, container, false);
        this.recycler = (RecyclerView) fragmentView.findViewById(R.id.recyclerView);
        this.spinner = (Spinner) fragmentView.findViewById(R.id.spinner);
        this.recycler.setHasFixedSize(true);
        getActivity();
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        this.recycler.setLayoutManager(gridLayoutManager);
        this.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The same offset on all four sides, so neighbouring items end up twice the
                // dimension apart.
                int offset = CashCardFragment.this.getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });
        // Adapter and fragment share the view model's list, so selection flags set in the spinner
        // listener show in the grid after notifyDataSetChanged.
        this.adapter = new BankOptionAdapter(this.viewModel.payOptionDetails, this);
        this.recycler.setAdapter(this.adapter);
        this.count = this.viewModel.payOptionDetails.size();
        CountSpinnerAdapter spinnerAdapter = new CountSpinnerAdapter(getActivity());
        // Spinner entries come from getCardNames, given the prompt text.
        spinnerAdapter.addAll(getCardNames("Select Cash Card"));
        this.spinner.setAdapter(spinnerAdapter);
        // With options present, selects the position equal to the adapter's reported count; with
        // none, the spinner keeps its default selection.
        if (this.count > 0) {
            this.spinner.setSelection(spinnerAdapter.getCount());
        }
        this.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Callback tracing: enter before the listener body, exit on every way out.
                com.dynatrace.android.callback.a_2.u(view);
                try {
                    // With 3 options, positions 0 to 2 map to payOptionDetails, and position 3 or
                    // later does nothing.
                    if (position < CashCardFragment.this.count) {
                        CashCardFragment.this.selectedOption = CashCardFragment.this.viewModel.payOptionDetails.get(position);
                        CCPayDataModel data = new CCPayDataModel();
                        data.setPaymentOption(CashCardFragment.this.selectedOption.getPayOptType());
                        data.setCardName(CashCardFragment.this.selectedOption.getCardName());
                        data.setCardType(CashCardFragment.this.selectedOption.getCardType());
                        // Settings are requested before the flags change and the grid refreshes.
                        CashCardFragment.this.requestPaymentSettings(data, null);
                        // Every flag is cleared first, so only the picked option ends up marked.
                        for (CCPayOptionDetail detail : CashCardFragment.this.viewModel.payOptionDetails) {
                            detail.setSelected(false);
                        }
                        CashCardFragment.this.viewModel.payOptionDetails.get(position).setSelected(true);
                        CashCardFragment.this.adapter.notifyDataSetChanged();
                    }
                    com.dynatrace.android.callback.a_2.v();
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.v();
                    throw e;
                }
            }

            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showPayDetail();
        return fragmentView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStateChanged(int position) {
        // Animated move; when the position changes the spinner listener runs, which requests
        // settings and refreshes the grid.
        this.spinner.setSelection(position, true);
        // position must be a valid index into payOptionDetails, or get throws.
        this.selectedOption = this.viewModel.payOptionDetails.get(position);
    }

    @Override
    public final boolean validate(CCPayDataModel data) {
        boolean valid = true;
        if (this.selectedOption == null) {
            b0.h(this.spinner, "Select Cash Card");
            valid = false;
        }
        // On success the option's pay type, card name, card type and accepted-at value are written
        // into the caller's data.
        if (valid) {
            data.setPaymentOption(this.selectedOption.getPayOptType());
            data.setCardName(this.selectedOption.getCardName());
            data.setCardType(this.selectedOption.getCardType());
            data.setDataAcceptedAt(this.selectedOption.getAccountDataAt());
            return true;
        }
        return false;
    }
}
