/*
 * Lets the user pick a mobile payment option and enter a mobile number, keeping a spinner and a
 * three-column option grid in step. Both views read the shared viewModel.payOptionDetails list.
 * Choosing in the spinner records selectedOption, requests payment settings and flags that option
 * so the grid highlights it. onStateChanged moves the spinner when the selection comes from
 * elsewhere. A text watcher marks numbers shorter than ten characters as the user types, and
 * validate repeats both checks before copying the option and number into the outgoing model.
 */
package app.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.splitinstall.b0;

public class MobilePayFragment extends PaymentOptionFragment {

    public static final int DEFAULT_POSITION = 0;

    public Spinner spinner;

    /**
     * Null until an option is chosen; validate rejects the form while it stays null.
     */
    public CCPayOptionDetail selectedOption;

    public RecyclerView optionsList;
    public BankOptionAdapter optionsAdapter;

    /**
     * Size of payOptionDetails captured in onCreateView; spinner positions at or above it are
     * ignored.
     */
    public int optionCount = 0;

    public EditText mobileInput;
    public TextInputLayout mobileLayout;

    public MobilePayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so selectedOption outlives a rebuilt view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = inflater.inflate(R.layout.cc_avenues_fragment_mobile_pay, container, false);
        spinner = (Spinner) v.findViewById(R.id.spinner);
        optionsList = (RecyclerView) v.findViewById(R.id.recyclerView);
        mobileLayout = v.findViewById(R.id.tilMobileNumber);
        mobileInput = v.findViewById(R.id.edtMobileNumber);
        // mobileWatcher is a field initialized when the fragment is constructed, so it is already
        // set by the time this runs.
        mobileInput.addTextChangedListener(mobileWatcher);
        showPayDetail();


        optionsList.setHasFixedSize(true);

        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 3);

        optionsList.setLayoutManager(gridLayoutManager1);

        optionsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The same padding is applied on all four sides, so neighbouring cells end up
                // twice the dimension apart.
                int padding = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(padding, padding, padding, padding);
            }
        });

        optionsAdapter = new BankOptionAdapter(viewModel.payOptionDetails, this);

        optionsList.setAdapter(optionsAdapter);

        optionCount = viewModel.payOptionDetails.size();

        final CountSpinnerAdapter spinnerAdapter = new CountSpinnerAdapter(getActivity());
        spinnerAdapter.addAll(getCardNames("Select mobile Payment"));
        spinner.setAdapter(spinnerAdapter);

        // Skipped when there are no options; otherwise the spinner starts at the index reported by
        // getCount.
        if (optionCount > 0) {
            spinner.setSelection(spinnerAdapter.getCount());
        }

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only positions below optionCount index payOptionDetails. With 4 options,
                // positions 0 to 3 select one, and any higher position does nothing.
                if (position < optionCount) {
                    selectedOption = viewModel.payOptionDetails.get(position);

                    CCPayDataModel selectedCard = new CCPayDataModel();
                    selectedCard.setPaymentOption(selectedOption.getPayOptType());
                    selectedCard.setCardName(selectedOption.getCardName());
                    selectedCard.setCardType(selectedOption.getCardType());
                    requestPaymentSettings(selectedCard, null);

                    // Every flag is cleared before the chosen one is set, so exactly one option is
                    // highlighted in the grid.
                    for (CCPayOptionDetail optionDetail : viewModel.payOptionDetails) {
                        optionDetail.setSelected(false);
                    }
                    viewModel.payOptionDetails.get(position).setSelected(true);
                    optionsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStateChanged(int position) {
        // Moving the spinner may run the item-selected listener, which requests settings and
        // updates the grid flags.
        spinner.setSelection(position);
        selectedOption = viewModel.payOptionDetails.get(position);
    }

    @Override
    public boolean validate(CCPayDataModel dataModel) {
        boolean isValid = true;

        if (selectedOption == null) {
            b0.h(spinner, "Select mobile Payment");
            isValid = false;
        }
        // Both checks run without returning early, so a missing option and a short number are
        // marked together. Only the length is tested: " 98765 43210 " trims to 11 characters and
        // passes.
        if (mobileInput.getText().toString().trim().length() < 10) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError("Enter valid mobile number");
            isValid = false;
        }
        if (isValid) {
            dataModel.setPaymentOption(selectedOption.getPayOptType());
            dataModel.setCardName(selectedOption.getCardName());
            dataModel.setCardType(selectedOption.getCardType());
            dataModel.setDataAcceptedAt(selectedOption.getAccountDataAt());
            // Stores the text as typed, without trimming.
            dataModel.setMobileNo(mobileInput.getText().toString());
        }
        return isValid;
    }

    public final TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            CharSequence number = s.toString().trim();
            // The same ten-character rule as validate, applied after each edit. Disabling the
            // error and clearing its text removes the message.
            if (number.length() < 10) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError("Enter valid mobile number");
            } else {
                mobileLayout.setErrorEnabled(false);
                mobileLayout.setError("");
            }
        }
    };
}
