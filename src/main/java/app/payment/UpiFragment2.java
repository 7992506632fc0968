package app.payment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.ui.UpiAdapter;

import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCUpiIntentList;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UpiFragment2 extends PaymentOptionFragment implements View.OnClickListener {
    public LinearLayout vpaBox;
    public TextInputLayout vpaLayout;
    public EditText vpaInput; //"username@bank"
    public TextView howToText, noteText;
    public RecyclerView upiAppList;
    /**
     * Set only by onStateChanged; while it is null, validateVpa and validate both fail.
     */
    public CCPayOptionDetail selectedOption;
    /**
     * Rebuilt on every onCreateView; its positions are the indexes handed to onStateChanged and
     * shown by the adapter.
     */
    public ArrayList<CCPayOptionDetail> upiOptions;
    /**
     * Becomes "Q" only in the QR fallback, when no UPI option exists; validate then sends it as
     * the account UPI mode.
     */
    public String pendingUpiMode = null;
    public static final int zeroIndex = 0;
    /**
     * Runs validateVpa on each edit, so while Other UPI is selected an invalid entry shows the
     * error at once and a valid one clears it; with no selection nothing changes.
     */
    public final TextWatcher vpaWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (validateVpa(s.toString()))
                vpaLayout.setErrorEnabled(false);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.cc_avenues_fragment_upi1, container, false);
        vpaLayout = view.findViewById(R.id.tilVPA);
        vpaInput = view.findViewById(R.id.edtVpa);
        vpaBox = view.findViewById(R.id.llVpa);
        howToText = view.findViewById(R.id.txtHowTo1);
        noteText = view.findViewById(R.id.txtNote);
        upiAppList = view.findViewById(R.id.recyclerView);

        vpaInput.addTextChangedListener(vpaWatcher);
        howToText.setOnClickListener(this);
        howToText.setTextColor(com.zenrovex.indiasdk.SdkManager.accentColor);


        showPayDetail();

        PackageManager pm = getActivity().getPackageManager();
        Intent upiIntent = new Intent(Intent.ACTION_MAIN, null);
        upiIntent.addCategory(Intent.CATEGORY_DEFAULT);
        upiIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        upiIntent.setAction(Intent.ACTION_VIEW);
        upiIntent.setData(new Uri.Builder().scheme("upi").authority("pay").build());
        List<ResolveInfo> list = getActivity().getPackageManager().queryIntentActivities(upiIntent, 0);

        upiAppList.setHasFixedSize(true);

        // With HORIZONTAL orientation the span count of 3 is the number of rows, so apps fill
        // columns of three and scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.HORIZONTAL, false);
        upiAppList.setLayoutManager(layoutManager);
        upiAppList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The same offset goes on all four sides, so neighbouring items end up twice the
                // offset apart.
                int offset = getResources().getDimensionPixelOffset(R.dimen.cc_avenues_item_bank_decor);
                outRect.set(offset, offset, offset, offset);
            }
        });

        upiOptions = new ArrayList<>();
        // With a merchant list, only installed apps whose package equals a listed package are
        // kept, each taking that entry's priority as its display order; a package listed twice
        // yields two options, and unlisted apps are dropped.
        if ((viewModel.merchantSettings.getUpiIntentList() != null) && (viewModel.merchantSettings.getUpiIntentList().size() > 0)) {

            ArrayList<CCUpiIntentList> upiIntentList = viewModel.merchantSettings.getUpiIntentList();

            for (int i = 0; i < list.size(); i++) {
                ResolveInfo info = list.get(i);
                for (CCUpiIntentList item : upiIntentList) {
                    if (item.getPackagE().equals(info.activityInfo.packageName)) {
                        CCPayOptionDetail paymentOption = new CCPayOptionDetail();
                        paymentOption.setCardName(info.loadLabel(pm).toString());
                        paymentOption.setPackageName(info.activityInfo.packageName);
                        paymentOption.setPayOptDispOrder(item.getPriority());
                        paymentOption.setPayOptType("OPTUPI");
                        upiOptions.add(paymentOption);
                    }
                }

            }
            // Sorted with the model's comparator1 once every match has been added.
            Collections.sort(upiOptions, CCPayOptionDetail.comparator1);
        } else {

            // Without a merchant list every resolved app becomes an option, with no display order
            // set.
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo info = list.get(i);
                CCPayOptionDetail paymentOption = new CCPayOptionDetail();
                paymentOption.setCardName(info.loadLabel(pm).toString());
                paymentOption.setPackageName(info.activityInfo.packageName);
                paymentOption.setPayOptType("OPTUPI");

                upiOptions.add(paymentOption);
            }
            Collections.sort(upiOptions, new OptionComparator(zeroIndex));
        }

        // Other UPI is added after sorting, so it stays last; it is skipped only when the VPA
        // setting equals N, ignoring case.
        if (!viewModel.merchantSettings.getSettingAllowVpa().equalsIgnoreCase("N")){
            CCPayOptionDetail paymentOption = new CCPayOptionDetail();
            paymentOption.setCardName("Other UPI");
            paymentOption.setPackageName("");
            paymentOption.setPayOptType("OPTUPI");

            upiOptions.add(paymentOption);

        }

        // The list is empty only when no installed app qualified and VPA entry is off, so only
        // that case shows a note or switches to QR.
        if (upiOptions.size() > 0) {

        } else {
            if (getArguments().containsKey("account_upiqr")) {
                // QR mode needs the account_upiqr argument to contain Q or B; it then sets
                // pendingUpiMode and requests settings for plain UPI straight away, because no
                // option exists to select.
                if ((getArguments().getString("account_upiqr").contains("Q")
                        || getArguments().getString("account_upiqr").contains("B"))
                        && viewModel.merchantSettings.getSettingAllowVpa().equalsIgnoreCase("N")
                ) {
                    noteText.setText(Html.fromHtml("<b>NOTE:</b> Proceed to pay using UPI QR."));
                    pendingUpiMode = "Q";
                    CCPayDataModel submitPayload = new CCPayDataModel();
                    submitPayload.setPaymentOption("OPTUPI");
                    submitPayload.setCardName("UPI");
                    submitPayload.setCardType("UPI");
                    requestPaymentSettings(submitPayload, null);
                } else
                    noteText.setText(Html.fromHtml("<b>NOTE: </b> No supported UPI application found to complete this transaction."));
            } else
                noteText.setText(Html.fromHtml("<b>NOTE: </b> No supported UPI application found to complete this transaction."));
        }
        UpiAdapter upiAdapter = new UpiAdapter(upiOptions, this);
        upiAppList.setAdapter(upiAdapter);
        // When Other UPI is the only option it is pre-selected after the adapter is attached, and
        // onStateChanged(0) opens the VPA box and requests settings.
        if ((upiOptions.size() == 1) && (upiOptions.get(0).getCardName().equalsIgnoreCase("Other UPI"))){
            upiOptions.get(0).setSelected(true);
            onStateChanged(zeroIndex);
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so its fields survive while
        // onCreateView rebuilds the views and upiOptions.
        setRetainInstance(true);
    }

    public final boolean validateVpa(String vpa) {

        if (selectedOption == null) {
            return false;
        }

        if (selectedOption.getCardName().equalsIgnoreCase("Other UPI")) {
            String spec = "^([A-Za-z0-9._-])+@[A-Za-z0-9]+$";
            if (!vpa.trim().matches(spec)) {
                vpaLayout.setErrorEnabled(true);
                vpaLayout.setError("Enter valid vpa 'eg: username@bank'");
                return false;
            } else {

                vpaLayout.setErrorEnabled(false);
            }
        }

        return true;
    }

    @Override
    public final void onStateChanged(int index) {

        // index must lie within upiOptions; the case-sensitive equals matches the exact "Other
        // UPI" label set in onCreateView.
        selectedOption = upiOptions.get(index);

        if (selectedOption.getCardName().equals("Other UPI")) {
            vpaBox.setVisibility(View.VISIBLE);
            vpaLayout.requestFocus();
        } else
            vpaBox.setVisibility(View.GONE);

        // Every selection requests settings for the option's type, which is OPTUPI for each option
        // built here, with card name and type fixed to UPI.
        CCPayDataModel submitPayload = new CCPayDataModel();
        submitPayload.setPaymentOption(selectedOption.getPayOptType());
        submitPayload.setCardName("UPI");
        submitPayload.setCardType("UPI");
        requestPaymentSettings(submitPayload, null);
    }

    @Override
    public final boolean validate(CCPayDataModel submitPayload) {
        boolean allValid = true;

        if (upiOptions.size() > 0) {
            if (selectedOption == null) {
                Toast.makeText(getActivity(), "Select UPI Option", Toast.LENGTH_SHORT).show();
                return false;
            } else {

                if (selectedOption.getCardName().equals("Other UPI")) {
                    // Trimmed here and again inside validateVpa, so surrounding spaces never reach
                    // the payload.
                    String vpa = vpaInput.getText().toString().trim();
                    allValid &= validateVpa(vpa);
                    if (!allValid)
                        return false;
                    submitPayload.setVirtualAddress(vpa);
                } else {
                    // An app choice sends an empty VPA and the app's package instead.
                    submitPayload.setVirtualAddress("");
                    submitPayload.setUpiPkgName(selectedOption.getPackageName());
                }
            }
        } else {
            // With no options, QR mode sends pendingUpiMode; otherwise an empty package name is
            // sent.
            if (pendingUpiMode != null && pendingUpiMode.equals("Q"))
                submitPayload.setAccountUpi(pendingUpiMode);
            else
                submitPayload.setUpiPkgName("");
        }

        // These three are written on every successful path and override whatever the caller put in
        // the payload.
        submitPayload.setCardType("UPI");
        submitPayload.setCardName("UPI");
        submitPayload.setPaymentOption("OPTUPI");

        return true;
    }

    @Override
    public final void onClick(View v) {
        // The body is wrapped so the closing q call is made on both normal exit and exception,
        // before the throwable is rethrown.
        com.dynatrace.android.callback.a_2.p(v);
        try {
            if (v.getId() == R.id.txtHowTo1) {
                UpiHelpSheet helpSheet = new UpiHelpSheet();
                Bundle args = new Bundle();
                args.putInt("help_type", 2); //2: this help type is for vpa entry
                helpSheet.setArguments(args);
                // Opens the fixed how-to-pay steps, the help_type 2 branch of UpiHelpSheet.
                helpSheet.show(getActivity().getSupportFragmentManager(), "Custom Bottom Sheet");
            }
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }

}
