/*
 * Lets the user pick a wallet from the view model's payOptionDetails, shown both as a three-row
 * grid and as a spinner whose positions below walletCount are wallets. A spinner pick at such a
 * position records selectedWallet, requests payment settings for it and marks it as the only
 * selected item in the grid; onStateChanged drives the spinner to a given index. validate copies
 * the chosen wallet's type, name, card type and data-accepted field into the submit payload.
 */
package app.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.BankOptionAdapter;
import app.payment.ui.CountSpinnerAdapter;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.play.core.splitinstall.b0;

/**
 * The grid and the spinner both index viewModel.payOptionDetails, so the same position means the same
 * wallet in each. The choice is kept in selectedWallet.
 */
public class WalletFragment extends PaymentOptionFragment {
    public RecyclerView walletList;
    public Spinner walletSpinner;
    public CCPayOptionDetail selectedWallet;
    /**
     * Size of payOptionDetails taken in onCreateView; spinner positions at or beyond it are
     * ignored.
     */
    public int walletCount = 0;
    public BankOptionAdapter walletAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cc_avenues_fragment_wallet, container, false);
        walletList = view.findViewById(R.id.recyclerView);
        walletSpinner = view.findViewById(R.id.spinner);
        Group group = view.findViewById(R.id.group);

        showPayDetail();

        walletList.setHasFixedSize(true);
        // HORIZONTAL with a span of 3 gives three rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false);
        walletList.setLayoutManager(layoutManager);
        walletList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // An equal offset on every side leaves twice the offset between neighbours.
                int offset = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });

        walletAdapter = new BankOptionAdapter(viewModel.payOptionDetails, this);
        walletList.setAdapter(walletAdapter);

        walletCount = viewModel.payOptionDetails.size();
        CountSpinnerAdapter bankAdapter = new CountSpinnerAdapter(getActivity());
        bankAdapter.addAll(getCardNames("Select Wallet"));

        walletSpinner.setAdapter(bankAdapter);

        if (walletCount > 0) {
            // Sets the spinner to the adapter's reported count; the listener acts only on
            // positions below walletCount.
            walletSpinner.setSelection(bankAdapter.getCount());
        }

        walletSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                com.dynatrace.android.callback.a_2.u(view);
                try {
                    // Positions at or past walletCount change nothing and leave any earlier choice
                    // in place.
                    if (i < walletCount) {
                        selectedWallet = viewModel.payOptionDetails.get(i);
                        CCPayDataModel submitPayload = new CCPayDataModel();
                        submitPayload.setPaymentOption(selectedWallet.getPayOptType());
                        submitPayload.setCardName(selectedWallet.getCardName());
                        submitPayload.setCardType(selectedWallet.getCardType());

                        requestPaymentSettings(submitPayload, null);

                        // Clearing every flag before setting one keeps exactly one wallet marked,
                        // and notifyDataSetChanged redraws the whole grid to match.
                        for (CCPayOptionDetail d : viewModel.payOptionDetails) {
                            d.setSelected(false);
                        }
                        viewModel.payOptionDetails.get(i).setSelected(true);
                        walletAdapter.notifyDataSetChanged();
                    }
                    // The closing v call is made on both normal and exceptional exit.
                    com.dynatrace.android.callback.a_2.v();
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.v();
                    throw e;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the instance, and with it selectedWallet, across configuration changes while the
        // views are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public final void onStateChanged(int index) {
        // index must be a valid position in payOptionDetails; when it differs from the current
        // selection, the spinner also calls the listener above, which requests settings and
        // updates the grid flags.
        walletSpinner.setSelection(index, true);
        selectedWallet = viewModel.payOptionDetails.get(index);
    }

    @Override
    public final boolean validate(CCPayDataModel submitPayload) {
        boolean allValid = true;

        // With no wallet chosen, the payload is left untouched and false is returned.
        if (selectedWallet == null) {
            b0.h(walletSpinner, "Select Wallet");
            allValid = false;
        }

        if (allValid) {
            submitPayload.setPaymentOption(selectedWallet.getPayOptType());
            submitPayload.setCardName(selectedWallet.getCardName());
            submitPayload.setCardType(selectedWallet.getCardType());
            // The wallet's account data field is carried over as the payload's data-accepted
            // value.
            submitPayload.setDataAcceptedAt(selectedWallet.getAccountDataAt());
        }
        return allValid;
    }

}
