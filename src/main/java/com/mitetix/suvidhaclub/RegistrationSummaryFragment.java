/*
 * Shows a read-only summary of a club enrollment from strings passed in the fragment's arguments.
 * onViewCreated binds the layout, sets the screen header and hides the host's chrome. It then
 * copies the argument strings into fields and works out an availed flag from the status and code
 * pair. Finally it writes labelled values and reformatted dates into the text views. The done
 * button's click goes to a ClickDispatcher3 that holds this fragment.
 */
package com.mitetix.suvidhaclub;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.payment.ui.ClickDispatcher3;
import app.payment.validate.StringBuilderAppender;
import com.mitetix.R;
import com.mitetix.base.BaseFragment;
import com.mitetix.databinding.FragmentSuvidhaRegSummaryBinding;
import com.mitetix.extensions.ViewExtensionsKt;
import com.mitetix.helper.AppUtils;

import kotlin.text.StringsKt;

public final class RegistrationSummaryFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The binding is set in onViewCreated and is null until then, so no code that reads it may run
     * before the view exists.
     */
    public FragmentSuvidhaRegSummaryBinding binding;
    /**
     * Each string field starts as "" and is overwritten in onViewCreated, which never stores null:
     * a missing argument bundle or key also gives "".
     */
    public String lpgId = "";
    public String displayName = "";
    public String regId = "";
    public String paymentRef = "";
    public String subscriptionDate = "";
    public String serviceDate = "";
    public String expiryDate = "";
    public String miDue = "";
    public String availedStatus = "";
    public String availedCode = "";

    public RegistrationSummaryFragment() {
        super(R.layout.fragment_suvidha_reg_summary);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bind call must come first, because every binding access below, starting with the
        // toolbar title, relies on it.
        binding = FragmentSuvidhaRegSummaryBinding.bind(view);
        bindViews();
        binding.toolbarLayout.tvTitle.setText(getString(R.string.enrollment_details));
        // As on the other club screens, the host's title gives way to this header's and its logo
        // shows. Profile, notification badge, bottom bar and mic are hidden.
        getTitleText().setVisibility(View.GONE);
        getLogoImage().setVisibility(View.VISIBLE);
        setProfileVisibility(View.GONE);
        BaseFragment.setNotificationBadgeDefault(this, View.GONE, 2);
        loadProfileIcon();
        setBottomNavVisibility(View.GONE);
        ViewExtensionsKt.hide(getMicIcon());

        // Arguments are read key by key, from INTENT_DATA_1 through INTENT_DATA_11, calling
        // getArguments again each time.
        Bundle arguments = getArguments();
        String lpgIdArg = arguments != null ? arguments.getString("INTENT_DATA_1") : null;
        // availed stays "" unless one of the status and code combinations below matches.
        String availed = "";
        lpgId = lpgIdArg == null ? "" : lpgIdArg;

        arguments = getArguments();
        String displayNameArg = arguments != null ? arguments.getString("INTENT_DATA_2") : null;
        displayName = displayNameArg == null ? "" : displayNameArg;

        arguments = getArguments();
        String regIdArg = arguments != null ? arguments.getString("INTENT_DATA_3") : null;
        regId = regIdArg == null ? "" : regIdArg;

        arguments = getArguments();
        String paymentRefArg = arguments != null ? arguments.getString("INTENT_DATA_4") : null;
        paymentRef = paymentRefArg == null ? "" : paymentRefArg;

        arguments = getArguments();
        String subscriptionDateArg = arguments != null ? arguments.getString("INTENT_DATA_5") : null;
        subscriptionDate = subscriptionDateArg == null ? "" : subscriptionDateArg;

        arguments = getArguments();
        String serviceDateArg = arguments != null ? arguments.getString("INTENT_DATA_6") : null;
        serviceDate = serviceDateArg == null ? "" : serviceDateArg;

        arguments = getArguments();
        String expiryDateArg = arguments != null ? arguments.getString("INTENT_DATA_7") : null;
        expiryDate = expiryDateArg == null ? "" : expiryDateArg;

        arguments = getArguments();
        String miDueArg = arguments != null ? arguments.getString("INTENT_DATA_8") : null;
        miDue = miDueArg == null ? "" : miDueArg;

        arguments = getArguments();
        if (arguments != null) {
            arguments.getString("INTENT_DATA_9");
        }

        arguments = getArguments();
        String availedCodeArg = arguments != null ? arguments.getString("INTENT_DATA_10") : null;
        availedCode = availedCodeArg == null ? "" : availedCodeArg;

        arguments = getArguments();
        String availedStatusArg = arguments != null ? arguments.getString("INTENT_DATA_11") : null;
        if (availedStatusArg == null) {
            availedStatusArg = "";
        }
        availedStatus = availedStatusArg;

        // Derive the "availed" flag from the status (Y/N) and code (0/1) pair
        if (availedStatusArg.length() != 0) {
            // The comparisons ignore case. Worked cases: status "y" with code "0" gives "1", "N"
            // with "1" gives "1", and "N" with "0" gives "0". "Y" with "1", any other pair, or an
            // empty status leaves "", so the availed row shows nothing after its colon.
            if (StringsKt.equals(availedStatus, "Y", true) && StringsKt.equals(availedCode, "0", true)
                    || StringsKt.equals(availedStatus, "N", true) && StringsKt.equals(availedCode, "1", true)) {
                availed = "1";
            } else if (StringsKt.equals(availedStatus, "N", true) && StringsKt.equals(availedCode, "0", true)) {
                availed = "0";
            }
        }

        binding.tvName.setText(displayName);
        // Name, LPG ID and registration id are shown as received, with no "-" fallback, so an
        // empty argument gives a label with nothing after it.
        binding.tvLpgId.setText("LPG ID: " + lpgId);
        binding.tvRegId.setText("Reg. ID: " + regId);
        AppCompatTextView paymentRefView = binding.tvPaymentRef;
        StringBuilderAppender.setTextPair("Payment Ref: ", paymentRef, paymentRefView);
        TextView subscriptionDateView = binding.tvSubscriptionDate;
        AppUtils appUtils = AppUtils.INSTANCE;
        // The subscription date arrives with a time part while the service and expiry dates do
        // not, so each call names its own input pattern; all three are shown as dd/MM/yyyy.
        subscriptionDateView.setText("Subscription Date: ".concat(
                appUtils.convertDateFormat(subscriptionDate, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy")));
        // Service and expiry dates are set without a label prefix, unlike the subscription date.
        binding.tvServiceDate.setText(appUtils.convertDateFormat(serviceDate, "yyyy-MM-dd", "dd/MM/yyyy"));
        binding.tvExpiryDate.setText(appUtils.convertDateFormat(expiryDate, "yyyy-MM-dd", "dd/MM/yyyy"));
        AppCompatTextView miDueView = binding.tvMiDue;
        StringBuilderAppender.setTextPair("Mandatory Inspection (MI) Due: ", miDue, miDueView);
        binding.tvAvailed.setText("Stove Service / MI Availed: ".concat(availed));
        binding.btnDone.setOnClickListener(new ClickDispatcher3(this, 18));
    }
}
