/*
 * Lets the user choose a pay-later option from a spinner or a horizontal grid of option tiles, and
 * enter a mobile number. Both views index viewModel.payOptionDetails by position. Choosing a
 * spinner entry records selectedOption, requests payment settings and moves the tile highlight.
 * onStateChanged moves the spinner to a given index, which then runs the same path. validate needs
 * a selected option and a mobile number of at least ten characters before it copies the option's
 * fields into the model.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.splitinstall.b0;

import app.payment.ui.BankOptionAdapter;
import app.payment.ui.CountSpinnerAdapter;

import java.util.ArrayList;

public class PayLaterFragment extends PaymentOptionFragment {
    public static final int NO_DECORATION = 0;
    public Spinner paymentSpinner;
    public RecyclerView optionsList;
    public CCPayOptionDetail selectedOption;
    public int optionCount = 0;
    public BankOptionAdapter adapter;
    public EditText mobileInput;
    public TextInputLayout mobileLayout;
    /**
     * Length is the only rule, applied to the trimmed text: nine characters show the error and ten
     * or more clear it. The characters themselves are not checked.
     */
    public final TextWatcher mobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //nothing to do
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //nothing to do
        }

        @Override
        public void afterTextChanged(Editable s) {
            String mobile = s.toString().trim();
            if (mobile.length() < 10) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError("Enter valid mobile number");
            } else {
                mobileLayout.setErrorEnabled(false);
                mobileLayout.setError("");
            }
        }
    };

    /**
     * Moving the spinner to a new position makes its listener request settings and update the
     * highlight; the option is also recorded here directly.
     */
    @Override
    public final void onStateChanged(int index) {
        paymentSpinner.setSelection(index);
        selectedOption = viewModel.payOptionDetails.get(index);
    }

    @Override
    public final boolean validate(CCPayDataModel model) {
        boolean isResult = true;

        if (selectedOption == null) {
            b0.h(paymentSpinner, "Select Payment");
            isResult = false;
        }
        // Repeats the watcher's rule, so a field the user never touched fails here too.
        if (mobileInput.getText().toString().trim().length() < 10) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError("Enter valid mobile number");
            isResult = false;
        }
        if (isResult) {
            model.setPaymentOption(selectedOption.getPayOptType());
            model.setCardName(selectedOption.getCardName());
            model.setCardType(selectedOption.getCardType());
            model.setDataAcceptedAt(selectedOption.getAccountDataAt());
            // Stored as typed, without the trim used for the length check.
            model.setMobileNo(mobileInput.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_pay_later, container, false);
        paymentSpinner = view.findViewById(R.id.spinner);
        optionsList = view.findViewById(R.id.recyclerView);
        mobileLayout = view.findViewById(R.id.tilMobileNumber);
        mobileInput = view.findViewById(R.id.edtMobileNumber);
        mobileInput.addTextChangedListener(mobileWatcher);
        showPayDetail();
        optionsList.setHasFixedSize(true);
        // Three rows laid out horizontally, so options fill columns of three and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false);
        optionsList.setLayoutManager(layoutManager);
        optionsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every side gets the same pixel offset, so neighbouring tiles end up twice that
                // distance apart.
                int offset = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });
        adapter = new BankOptionAdapter(viewModel.payOptionDetails, this);
        optionsList.setAdapter(adapter);
        // Spinner positions below optionCount map one-to-one onto payOptionDetails; the listener
        // ignores any higher position.
        optionCount = viewModel.payOptionDetails.size();
        FragmentActivity activity = getActivity();
        CountSpinnerAdapter dropdownList = new CountSpinnerAdapter(activity);
        dropdownList.addAll(getCardNames("Select"));
        paymentSpinner.setAdapter(dropdownList);
        if (optionCount > 0)
            paymentSpinner.setSelection(dropdownList.getCount());
        paymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view1, int position, long id) {
                // The a_2 calls bracket the handler. The v call runs on both the normal path and
                // the failure path, and any throwable is rethrown unchanged.
                com.dynatrace.android.callback.a_2.u(view1);
                try {
                    int index = position;
                    if (index < optionCount) {
                        selectedOption = viewModel.payOptionDetails.get(index);
                        CCPayDataModel dataModel = new CCPayDataModel();
                        dataModel.setPaymentOption(selectedOption.getPayOptType());
                        dataModel.setCardName(selectedOption.getCardName());
                        dataModel.setCardType(selectedOption.getCardType());

                        requestPaymentSettings(dataModel, null);

                        // Every flag is cleared before one is set, so only the chosen tile stays
                        // highlighted. notifyDataSetChanged then redraws the whole grid.
                        ArrayList<CCPayOptionDetail> banks = viewModel.payOptionDetails;
                        for (CCPayOptionDetail pojo : banks) {
                            pojo.setSelected(false);
                        }
                        viewModel.payOptionDetails.get(index).setSelected(true);
                        adapter.notifyDataSetChanged();
                    }
                    com.dynatrace.android.callback.a_2.v();
                } catch (Throwable e) {
                    com.dynatrace.android.callback.a_2.v();
                    throw e;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //not used
            }
        });
        return view;
    }


    @Override
    public final void onStart() {
        super.onStart();
    }

}
