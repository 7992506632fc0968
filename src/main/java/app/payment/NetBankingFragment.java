/*
 * Lets the user pick a net-banking bank from a three-column grid or a spinner, both built over the
 * shared viewModel.payOptionDetails list. Picking in the spinner records selectedBank and flags
 * that bank so the grid highlights it. It also requests payment settings, adding the bank's
 * gateway id when getOptimFlag returns "Y". onStateChanged moves the spinner to a position chosen
 * elsewhere. validate requires a bank and copies its option type, name, type and accepted-at value
 * into the outgoing model.
 */
package app.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.BankOptionAdapter;
import app.payment.ui.CountSpinnerAdapter;
import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.play.core.splitinstall.b0;

public class NetBankingFragment extends PaymentOptionFragment {


    /**
     * Null until a bank is chosen through the spinner or onStateChanged; validate fails while it
     * is null.
     */
    public CCPayOptionDetail selectedBank;

    public RecyclerView bankList;
    public Spinner bankSpinner;

    public BankOptionAdapter bankAdapter;

    /**
     * Size of payOptionDetails taken in onCreateView; spinner positions at or above it are
     * ignored.
     */
    public int bankCount = 0;

    public NetBankingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so selectedBank survives a rebuilt view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.cc_avenues_fragment_netbanking, container, false);

        bankList = (RecyclerView) v.findViewById(R.id.recyclerView);

        bankSpinner = (Spinner) v.findViewById(R.id.spinner);

        showPayDetail();

        bankList.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);

        bankList.setLayoutManager(gridLayoutManager1);

        bankList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int padding = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                // The same padding is applied on every side, so adjacent cells end up twice the
                // dimension apart.
                outRect.set(padding, padding, padding, padding);
            }
        });

        bankAdapter = new BankOptionAdapter(viewModel.payOptionDetails, this);

        bankList.setAdapter(bankAdapter);

        bankCount = viewModel.payOptionDetails.size();

        final CountSpinnerAdapter spinnerAdapter = new CountSpinnerAdapter(getActivity());
        spinnerAdapter.addAll(getCardNames("Select Bank"));
        bankSpinner.setAdapter(spinnerAdapter);

        if (bankCount > 0) {
            bankSpinner.setSelection(spinnerAdapter.getCount());
        }

        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With 5 banks, only positions 0 to 4 map to an entry; higher positions do
                // nothing.
                if (position < bankCount) {
                    selectedBank = viewModel.payOptionDetails.get(position);

                    CCPayDataModel selectedCard = new CCPayDataModel();
                    selectedCard.setPaymentOption(selectedBank.getPayOptType());
                    selectedCard.setCardName(selectedBank.getCardName());
                    selectedCard.setCardType(selectedBank.getCardType());

                    String gateWayId = null;

                    // The match is exact and case-sensitive: "Y" passes getGtwId, while "y" or "N"
                    // send null. getOptimFlag must not return null here, because equals is called
                    // on its result.
                    if (selectedBank.getOptimFlag().equals("Y")) {
                        gateWayId = selectedBank.getGtwId();
                    }

                    requestPaymentSettings(selectedCard, gateWayId);

                    // All flags are cleared first, so only the chosen bank stays highlighted after
                    // the grid refreshes.
                    for (CCPayOptionDetail optionDetail : viewModel.payOptionDetails) {
                        optionDetail.setSelected(false);
                    }
                    viewModel.payOptionDetails.get(position).setSelected(true);
                    bankAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return v;
    }

    @Override
    public void onStateChanged(int position) {
        // The second argument animates the move. The change may also run the item-selected
        // listener, which re-requests settings and resets the flags for this bank.
        bankSpinner.setSelection(position, true);
        selectedBank = viewModel.payOptionDetails.get(position);
    }

    @Override
    public boolean validate(CCPayDataModel dataModel) {
        boolean isValid = true;

        if (selectedBank == null) {
            isValid = false;
        }

        // Fields are copied only for a chosen bank. On failure, dataModel is left untouched and
        // b0.h is called with the spinner and the prompt text.
        if (isValid) {
            dataModel.setPaymentOption(selectedBank.getPayOptType());
            dataModel.setCardName(selectedBank.getCardName());
            dataModel.setCardType(selectedBank.getCardType());
            dataModel.setDataAcceptedAt(selectedBank.getAccountDataAt());
        } else {
            b0.h(bankSpinner, "Select Bank");
        }

        return isValid;
    }

}
