/*
 * Shows the UPI payment step, either as a QR-only notice or as a grid of built-in UPI app entries
 * with an address field and a handle picker, and turns what the user entered into payment data.
 * onCreateView picks the mode from the fragment arguments and merchant settings. In grid mode it
 * parses the embedded JSON into options, preselects the "Other UPI" entry and wires up the grid,
 * spinner and text watcher. onStateChanged takes a grid position, swaps the spinner's handles and
 * requests payment settings for that option. validate and validateVpa apply the same address rule,
 * appending the chosen handle to the typed text unless no handle or "Other UPI" is chosen.
 * options, selectedOption and the views are set up in onCreateView and read by the later
 * callbacks.
 */
package app.payment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.BankOptionAdapter;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpiFragment extends PaymentOptionFragment implements View.OnClickListener {

    /**
     * Filled only in the non-QR branch of onCreateView; onStateChanged positions and the spinner
     * listener both index into this same list, which is also handed to the adapter.
     */
    public ArrayList<CCPayOptionDetail> options = null;
    public static final int DEFAULT_INDEX = 0;

    public TextInputLayout vpaInputLayout;
    public EditText vpaInput;
    public BankOptionAdapter optionAdapter;
    public TextView howToText, noteText, howToSecondText;
    public RecyclerView bankRecycler;
    /**
     * Last entry taken by onStateChanged, compared by reference there; it stays null until the
     * first call, and onClick reads its card name and help text.
     */
    public CCPayOptionDetail selectedOption;
    public ConstraintLayout spinnerLayout;
    public Spinner handleSpinner;
    public Group vpaGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so fields survive;
        // onCreateView still runs again and rebuilds options and the views.
        setRetainInstance(true);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_upi, container, false);
        vpaInputLayout = view.findViewById(R.id.tilVPA);
        vpaInput = view.findViewById(R.id.edtVpa);
        howToText = view.findViewById(R.id.txtHowTo);
        howToSecondText = view.findViewById(R.id.txtHowTo1);
        noteText = view.findViewById(R.id.txtNote);
        bankRecycler = view.findViewById(R.id.recyclerView);
        spinnerLayout = view.findViewById(R.id.spinner);
        // The spinner sits inside spinnerLayout, so hiding spinnerLayout is how the handle picker
        // is hidden.
        handleSpinner = spinnerLayout.findViewById(R.id.cc_avenues_spinner);
        vpaGroup = view.findViewById(R.id.groupVpa);

        // The watcher re-checks the address on every edit, so the error shows while the user is
        // still typing.
        vpaInput.addTextChangedListener(vpaWatcher);
        howToText.setOnClickListener(this);
        howToSecondText.setOnClickListener(this);

        howToText.setTextColor(com.zenrovex.indiasdk.SdkManager.accentColor);
        howToSecondText.setTextColor(com.zenrovex.indiasdk.SdkManager.accentColor);

        showPayDetail();
        // QR-only mode needs both conditions: the argument contains "Q" and the merchant's
        // allow-VPA setting is "N"; otherwise the grid is built.
        if (getArguments().containsKey("account_upiqr") && getArguments().getString("account_upiqr").contains("Q") && viewModel.merchantSettings.getSettingAllowVpa().equalsIgnoreCase("N")) {
            vpaGroup.setVisibility(View.GONE);
            noteText.setText(Html.fromHtml("<b>NOTE: </b> Proceed to pay using UPI QR."));
            // With no option to pick, settings are requested right away for a fixed OPTUPI model
            // whose card name and type are both "UPI".
            CCPayDataModel cardModel = new CCPayDataModel();
            cardModel.setPaymentOption("OPTUPI");
            cardModel.setCardName("UPI");
            cardModel.setCardType("UPI");
            requestPaymentSettings(cardModel, null);
        } else {
            // Built-in list of UPI apps shown in the grid
            String json = "[{\n" +
                    "\"pay_opt_type\": \"OPTUPI\",\n" +
                    "\"pay_opt_desc\": \"Unified Payments\",\n" +
                    "\"card_type\": \"UPI\",\n" +
                    "\"card_name\": \"BHIM\",\n" +
                    "\"account_data_at\": \"CCAvenue\",\n" +
                    "\"account_status\": \"ACTI\",\n" +
                    "\"pay_opt_disp_order\": \"15\",\n" +
                    "\"card_status_message\": \"\",\n" +
                    "\"card_disp_order\": \"20\",\n" +
                    "\"account_si\": \"N\",\n" +
                    "\"gtw_integration\": \"\",\n" +
                    "\"account_upiqr\": \"N\",\n" +
                    "\"account_otp\": \"N\",\n" +
                    "\"optim_flag\": \"N\",\n" +
                    "\"gtw_id\": \"BHIM\",\n" +
                    "\"upiHandler\":[\"@upi\"],\n" +
                    "\"whereToFindUPI\": \"1. Open <b>BHIM</b> app.<br>2. Tap on <b>\\\"Profile\\\"</b> tab below my information.<br>3. Your <b>\\\"UPI ID\\\"</b> is below QR Code\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"pay_opt_type\": \"OPTUPI\",\n" +
                    "\"pay_opt_desc\": \"Unified Payments\",\n" +
                    "\"card_type\": \"UPI\",\n" +
                    "\"card_name\": \"PhonePe\",\n" +
                    "\"account_data_at\": \"CCAvenue\",\n" +
                    "\"account_status\": \"ACTI\",\n" +
                    "\"pay_opt_disp_order\": \"15\",\n" +
                    "\"card_status_message\": \"\",\n" +
                    "\"card_disp_order\": \"20\",\n" +
                    "\"account_si\": \"N\",\n" +
                    "\"gtw_integration\": \"\",\n" +
                    "\"account_upiqr\": \"N\",\n" +
                    "\"account_otp\": \"N\",\n" +
                    "\"optim_flag\": \"N\",\n" +
                    "\"gtw_id\": \"PhonePe\",\n" +
                    "\"upiHandler\":[\"@ybl\"],\n" +
                    "\"whereToFindUPI\": \"1. Open <b>PhonePe</b> app.<br>2. Tap on <b>\\\"My Accounut\\\"</b> in navigation bar.<br>3. Then tap on <b>\\\"BHIM UPI ID\\\"</b>\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"pay_opt_type\": \"OPTUPI\",\n" +
                    "\"pay_opt_desc\": \"Unified Payments\",\n" +
                    "\"card_type\": \"UPI\",\n" +
                    "\"card_name\": \"GPay\",\n" +
                    "\"account_data_at\": \"CCAvenue\",\n" +
                    "\"account_status\": \"ACTI\",\n" +
                    "\"pay_opt_disp_order\": \"15\",\n" +
                    "\"card_status_message\": \"\",\n" +
                    "\"card_disp_order\": \"20\",\n" +
                    "\"account_si\": \"N\",\n" +
                    "\"gtw_integration\": \"\",\n" +
                    "\"account_upiqr\": \"Y\",\n" +
                    "\"account_otp\": \"N\",\n" +
                    "\"optim_flag\": \"N\",\n" +
                    "\"gtw_id\": \"GooglePay\",\n" +
                    "\"upiHandler\":[\"@okhdfcbank\",\"@oksbi\",\"@okaxis\",\"@okicici\"],\n" +
                    "\"whereToFindUPI\": \"1. Open <b>\\\"Google Pay\\\" (Tez)</b> app.<br>2. Tap on your name on the top left.<br>3. Your <b>\\\"UPI ID\\\"</b> is below your email ID or mobile number.\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"pay_opt_type\": \"OPTUPI\",\n" +
                    "\"pay_opt_desc\": \"Unified Payments\",\n" +
                    "\"card_type\": \"UPI\",\n" +
                    "\"card_name\": \"Paytm\",\n" +
                    "\"account_data_at\": \"CCAvenue\",\n" +
                    "\"account_status\": \"ACTI\",\n" +
                    "\"pay_opt_disp_order\": \"15\",\n" +
                    "\"card_status_message\": \"\",\n" +
                    "\"card_disp_order\": \"20\",\n" +
                    "\"account_si\": \"N\",\n" +
                    "\"gtw_integration\": \"\",\n" +
                    "\"account_upiqr\": \"Y\",\n" +
                    "\"account_otp\": \"N\",\n" +
                    "\"optim_flag\": \"N\",\n" +
                    "\"gtw_id\": \"Paytm\",\n" +
                    "\"upiHandler\":[\"@paytm\"],\n" +
                    "\"whereToFindUPI\": \"1. Open <b>\\\"Paytm\\\"</b> app.<br>2. Tap on <b>\\\"BHIM UPI\\\"</b> in top navigation bar.<br>3. Your <b>\\\"UPI ID\\\"</b> is next to the QR Code.\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"pay_opt_type\": \"OPTUPI\",\n" +
                    "\"pay_opt_desc\": \"Unified Payments\",\n" +
                    "\"card_type\": \"UPI\",\n" +
                    "\"card_name\": \"WhatsApp\",\n" +
                    "\"account_data_at\": \"CCAvenue\",\n" +
                    "\"account_status\": \"ACTI\",\n" +
                    "\"pay_opt_disp_order\": \"15\",\n" +
                    "\"card_status_message\": \"\",\n" +
                    "\"card_disp_order\": \"20\",\n" +
                    "\"account_si\": \"N\",\n" +
                    "\"gtw_integration\": \"\",\n" +
                    "\"account_upiqr\": \"Y\",\n" +
                    "\"account_otp\": \"N\",\n" +
                    "\"optim_flag\": \"N\",\n" +
                    "\"gtw_id\": \"WhatsApp\",\n" +
                    "\"upiHandler\":[\"@icici\",\"@waaxis\",\"@wahdfcbank\",\"@wasbi\"],\n" +
                    "\"whereToFindUPI\": \"1. Open <b>\\\"WhatsApp\\\"</b> app.<br>2. Tap on <b>\\\"Payments\\\"</b> in your menu/settings.<br>3. Tap on your <b>\\\"Bank Account\\\"</b>.<br>4. Your <b>\\\"UPI ID\\\"</b> is below your bank account.\"\n" +
                    "},\n" +
                    "{\n" +
                    "\"pay_opt_type\": \"OPTUPI\",\n" +
                    "\"pay_opt_desc\": \"Unified Payments\",\n" +
                    "\"card_type\": \"UPI\",\n" +
                    "\"card_name\": \"Other UPI\",\n" +
                    "\"account_data_at\": \"CCAvenue\",\n" +
                    "\"account_status\": \"ACTI\",\n" +
                    "\"pay_opt_disp_order\": \"15\",\n" +
                    "\"card_status_message\": \"\",\n" +
                    "\"card_disp_order\": \"20\",\n" +
                    "\"account_si\": \"N\",\n" +
                    "\"gtw_integration\": \"\",\n" +
                    "\"account_upiqr\": \"Y\",\n" +
                    "\"account_otp\": \"N\",\n" +
                    "\"optim_flag\": \"N\",\n" +
                    "\"gtw_id\": \"other\",\n" +
                    "\"upiHandler\":[\"\"],\n" +
                    "\"whereToFindUPI\": \"\"\n" +
                    "}\n" +
                    "]";

            // Each JSON object maps field by field onto a new option; getString throws
            // JSONException on a missing key, and the catch then leaves options holding only the
            // entries parsed before it.
            try {
                options = new ArrayList<CCPayOptionDetail>();
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    CCPayOptionDetail res = new CCPayOptionDetail();
                    JSONObject obj = array.getJSONObject(i);
                    res.setPayOptType(obj.getString("pay_opt_type"));
                    res.setPayOptDesc(obj.getString("pay_opt_desc"));
                    res.setCardType(obj.getString("card_type"));
                    res.setCardName(obj.getString("card_name"));
                    res.setAccountDataAt(obj.getString("account_data_at"));
                    res.setAccountStatus(obj.getString("account_status"));
                    res.setPayOptDispOrder(obj.getString("pay_opt_disp_order"));
                    res.setCardStatusMessage(obj.getString("card_status_message"));
                    res.setCardDispOrder(obj.getString("card_disp_order"));
                    res.setAccountSi(obj.getString("account_si"));
                    res.setGtwIntegration(obj.getString("gtw_integration"));
                    res.setAccountUpiqr(obj.getString("account_upiqr"));
                    res.setAccountOtp(obj.getString("account_otp"));
                    res.setOptimFlag(obj.getString("optim_flag"));
                    res.setGtwId(obj.getString("gtw_id"));
                    // Handles are copied into a fresh list; the "Other UPI" entry carries a single
                    // empty handle, so its spinner later shows "" and "Other UPI".
                    JSONArray handlerArray = obj.getJSONArray("upiHandler");
                    ArrayList<String> handlers = new ArrayList<String>();
                    for (int j = 0; j < handlerArray.length(); j++) {
                        handlers.add(handlerArray.getString(j));
                    }
                    res.setUpiHandler(handlers);
                    res.setWhereToFindUPI(obj.getString("whereToFindUPI"));
                    options.add(res);
                }
            } catch (JSONException e) {
            }


            vpaGroup.setVisibility(View.VISIBLE);
            noteText.setText(Html.fromHtml(getString(R.string.cc_avenues_upi_msg)));
            bankRecycler.setHasFixedSize(true);
            // Three columns, so the six built-in entries fill two rows.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            bankRecycler.setLayoutManager(manager);
            bankRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // The same offset is applied on all four sides, so two neighbouring tiles end
                    // up twice the offset apart.
                    int offset = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                    outRect.set(offset, offset, offset, offset);
                }
            });

            // Clears every selected flag, then marks only the entry whose name equals "Other UPI"
            // ignoring case, so the grid starts with that tile marked while selectedOption is
            // still null.
            for (int i = 0; i < options.size(); i++) {
                options.get(i).setSelected(false);
                if (options.get(i).getCardName().equalsIgnoreCase("Other UPI")) {
                    options.get(i).setSelected(true);
                }
            }
            optionAdapter = new BankOptionAdapter(options, this);
            bankRecycler.setAdapter(optionAdapter);


            handleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner list always ends with "Other UPI" (added in onStateChanged);
                    // choosing it or an empty handle hides the picker because the user must then
                    // type the whole address.
                    if (parent.getSelectedItem().toString().equals("") || parent.getSelectedItem().toString().equals("Other UPI")) {
                        spinnerLayout.setVisibility(View.GONE);
                    } else {
                        spinnerLayout.setVisibility(View.VISIBLE);
                    }
                    // Choosing "Other UPI" in the spinner moves the grid mark back to the "Other
                    // UPI" tile and redraws the grid, but selectedOption is left unchanged.
                    if (parent.getSelectedItem().toString().equalsIgnoreCase("Other UPI")) {
                        for (int i = 0; i < options.size(); i++) {
                            options.get(i).setSelected(false);
                            if (options.get(i).getCardName().equalsIgnoreCase("Other UPI")) {
                                options.get(i).setSelected(true);
                            }
                        }
                        optionAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        return view;
    }


    @Override
    public void onStateChanged(int position) {
        // Re-choosing the same entry is a no-op: no new spinner adapter and no new settings
        // request.
        if (selectedOption != options.get(position)) {
            selectedOption = options.get(position);
            howToText.setText(String.format("How to find %s UPI ID?", selectedOption.getCardName()));
            // The "Other UPI" entry has no help text, so its how-to link is hidden.
            if (selectedOption.getCardName().equalsIgnoreCase("Other UPI")) {
                howToText.setVisibility(View.GONE);
            } else {
                howToText.setVisibility(View.VISIBLE);
            }
            // Spinner items are the entry's handles followed by "Other UPI"; an entry with four
            // handles gives five items, and one with "@upi" gives "@upi" and "Other UPI".
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_spinner_dropdown_item);
            dataAdapter.addAll(selectedOption.getUpiHandler());
            dataAdapter.add("Other UPI");
            handleSpinner.setAdapter(dataAdapter);

            vpaInput.setEnabled(true);
            // Re-checks the already typed text so the error state matches the newly loaded
            // handles.
            validateVpa(vpaInput.getText().toString());
            spinnerLayout.setVisibility(View.VISIBLE);

            // Settings are requested with the option's own payment type, while card name and type
            // stay fixed at "UPI".
            CCPayDataModel cardModel = new CCPayDataModel();
            cardModel.setPaymentOption(selectedOption.getPayOptType());
            cardModel.setCardName("UPI");
            cardModel.setCardType("UPI");
            requestPaymentSettings(cardModel, null);
        }
    }

    @Override
    public boolean validate(CCPayDataModel datum) {
        String vpaNumber;
        // An empty or "Y" allow-VPA setting means an address is required; any other value skips
        // address checks and flags the payment as QR with "Q".
        if (viewModel.merchantSettings.getSettingAllowVpa().equals("") || viewModel.merchantSettings.getSettingAllowVpa().equalsIgnoreCase("Y")) {
            // getSelectedItem is null before onStateChanged has given the spinner an adapter, so
            // until a tile is chosen the typed text must already be a full address.
            if (handleSpinner.getSelectedItem() == null || handleSpinner.getSelectedItem().toString().equals("Other UPI")) {
                vpaNumber = vpaInput.getText().toString().trim();
            } else {
                vpaNumber = vpaInput.getText().toString().trim() + handleSpinner.getSelectedItem().toString();
            }
            if (!vpaNumber.matches("^([A-Za-z0-9._-])+@[A-Za-z0-9]+$")) {
                vpaInputLayout.setErrorEnabled(true);
                vpaInputLayout.setError("Enter valid vpa 'eg:username@bank'");
                // Returns before touching datum, so a rejected address leaves the model unchanged.
                return false;
            }
            datum.setVirtualAddress(vpaNumber);
        } else {
            datum.setAccountUpi("Q");
        }
        // These three fields are set in both the address and the QR case.
        datum.setCardType("UPI");
        datum.setCardName("UPI");
        datum.setPaymentOption("OPTUPI");
        return true;
    }


    public final TextWatcher vpaWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // On failure validateVpa has already shown the error, so only the success path is handled
        // here.
        @Override
        public void afterTextChanged(Editable s) {
            String vpaNumber = s.toString();
            if (validateVpa(vpaNumber)) {
                vpaInputLayout.setErrorEnabled(false);
            }
        }
    };

    public final boolean validateVpa(String vpaNumberText) {
        String vpaNumber;
        if (handleSpinner.getSelectedItem() == null || handleSpinner.getSelectedItem().toString().equals("Other UPI")) {
            vpaNumber = vpaNumberText.trim();
        } else {
            vpaNumber = vpaNumberText.trim() + handleSpinner.getSelectedItem().toString();
        }
        if (!vpaNumber.matches("^([A-Za-z0-9._-])+@[A-Za-z0-9]+$")) {
            vpaInputLayout.setErrorEnabled(true);
            vpaInputLayout.setError("Enter valid vpa 'eg: username@bank'");
            return false;
        }
        vpaInputLayout.setErrorEnabled(false);
        return true;
    }

    @Override
    public void onClick(View v) {
        try {
            // help_type 1 carries the selected entry's name and its HTML instructions; help_type
            // 2, from the second link, carries no extras.
            if (v.getId() == R.id.txtHowTo) {
                UpiHelpSheet sheet = new UpiHelpSheet();
                Bundle arg = new Bundle();
                arg.putInt("help_type", 1);
                arg.putString("card_name", selectedOption.getCardName());
                arg.putString("data", selectedOption.getWhereToFindUPI());
                sheet.setArguments(arg);
                sheet.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
            }
            if (v.getId() == R.id.txtHowTo1) {
                UpiHelpSheet sheet = new UpiHelpSheet();
                Bundle arg = new Bundle();
                arg.putInt("help_type", 2);
                sheet.setArguments(arg);
                sheet.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
            }
        } finally {
        }
    }

}
