/*
 * Lets the user pick a bank from a spinner over the shared viewModel.payOptionDetails list.
 * Choosing a bank records selectedBank and requests payment settings with no gateway id. validate
 * then requires a bank and copies its name, type and accepted-at value into the outgoing model.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.payment.ui.CountSpinnerAdapter;
import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.play.core.splitinstall.b0;

public class NeftFragment extends PaymentOptionFragment {

    public Spinner bankSpinner;

    /**
     * Size of payOptionDetails at view creation; spinner positions at or above it select nothing.
     */
    public int bankCount = 0;

    public CCPayOptionDetail selectedBank;

    public NeftFragment() {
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
        View v = inflater.inflate(R.layout.cc_avenues_fragment_neft, container, false);
        bankSpinner = (Spinner) v.findViewById(R.id.spinner);

        bankCount = viewModel.payOptionDetails.size();

        final CountSpinnerAdapter spinnerAdapter = new CountSpinnerAdapter(getActivity());
        spinnerAdapter.addAll(getCardNames("Select Bank"));

        bankSpinner.setAdapter(spinnerAdapter);

        // With no banks, the spinner keeps its default selection.
        if (bankCount > 0) {
            bankSpinner.setSelection(spinnerAdapter.getCount());
        }

        bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // For example, with 3 banks only positions 0 to 2 pick a bank; any higher position
                // leaves selectedBank unchanged.
                if (position < bankCount) {
                    selectedBank = viewModel.payOptionDetails.get(position);

                    // Builds a model from the bank's option type, name and type for the settings
                    // request; the gateway id argument is null.
                    CCPayDataModel selectedCard = new CCPayDataModel();
                    selectedCard.setPaymentOption(selectedBank.getPayOptType());
                    selectedCard.setCardName(selectedBank.getCardName());
                    selectedCard.setCardType(selectedBank.getCardType());
                    requestPaymentSettings(selectedCard, null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        showPayDetail();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean validate(CCPayDataModel dataModel) {
        boolean isValid = true;

        // Null until the user picks a bank. The copy below runs only once it is set, so
        // selectedBank is never dereferenced while null.
        if (selectedBank == null) {
            b0.h(bankSpinner, "Select Bank");
            isValid = false;
        }

        if (isValid) {
            dataModel.setCardName(selectedBank.getCardName());
            dataModel.setCardType(selectedBank.getCardType());
            dataModel.setDataAcceptedAt(selectedBank.getAccountDataAt());
        }

        return isValid;
    }

}
