/*
 * Shows the details of one online payment. onCreate copies seven strings from the fragment
 * arguments into fields. onViewCreated, which the fragment lifecycle runs afterwards, looks up the
 * layout's views, builds a PaymentDetailsBinding from them and writes the fields into its text
 * views. A missing argument becomes a placeholder, and an empty field is displayed as a dash. If
 * any required lookup yields null, no text is written and a NullPointerException naming that
 * view's resource is thrown.
 */
package com.mitetix.hpGas;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitetix.R;
import com.mitetix.databinding.PaymentDetailsBinding;
import com.mitetix.databinding.TopHeaderBinding;

public final class PaymentDetailsFragment extends HpGasOnlinePaymentDetailsFragmentBase {
    /**
     * Assigned in onViewCreated only after every view lookup succeeds, and null until then.
     */
    public PaymentDetailsBinding binding;
    /**
     * Each string field starts empty and is replaced in onCreate by an argument value or a
     * placeholder.
     */
    public String transactionRefNo = "";
    public String paymentGatewayId = "";
    public String bankReferenceNo = "";
    public String amount = "";
    public String discount = "";
    public String paymentDate = "";
    public String paymentSource = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // A null bundle from getArguments and a missing key both yield null here, which becomes
        // "-". For example, without INTENT_DATA_1, bankReferenceNo is "-".
        String value = arguments != null ? arguments.getString("INTENT_DATA_1") : null;
        this.bankReferenceNo = value == null ? "-" : value;

        arguments = this.getArguments();
        value = arguments != null ? arguments.getString("INTENT_DATA_2") : null;
        this.paymentDate = value == null ? "-" : value;

        arguments = this.getArguments();
        value = arguments != null ? arguments.getString("INTENT_DATA_3") : null;
        this.amount = value == null ? "-" : value;

        arguments = this.getArguments();
        value = arguments != null ? arguments.getString("INTENT_DATA_4") : null;
        // Discount is the one field that falls back to "0" instead of "-", so a missing discount
        // is later formatted as an amount of 0.
        this.discount = value == null ? "0" : value;

        arguments = this.getArguments();
        value = arguments != null ? arguments.getString("INTENT_DATA_5") : null;
        this.paymentGatewayId = value == null ? "-" : value;

        arguments = this.getArguments();
        value = arguments != null ? arguments.getString("INTENT_DATA_6") : null;
        this.paymentSource = value == null ? "-" : value;

        arguments = this.getArguments();
        value = arguments != null ? arguments.getString("INTENT_DATA_7") : null;
        // INTENT_DATA_1 through INTENT_DATA_7 map in order to bank reference, date, amount,
        // discount, gateway ID, source and transaction reference, so callers must put each value
        // under the matching key.
        this.transactionRefNo = value == null ? "-" : value;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each required view is looked up in order; the first missing one is reported.
        int missingId = R.id.amount;
        AppCompatTextView amountView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.amount, view);
        if (amountView != null) {
            missingId = R.id.amountHeader;
            // Header views are checked for a non-null result only, and they are neither kept nor
            // passed to the binding.
            if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.amountHeader, view) != null) {
                missingId = R.id.bankReferenceNo;
                AppCompatTextView bankReferenceNoView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.bankReferenceNo, view);
                if (bankReferenceNoView != null) {
                    missingId = R.id.bankReferenceNoHeader;
                    if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.bankReferenceNoHeader, view) != null) {
                        missingId = R.id.discount;
                        AppCompatTextView discountView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.discount, view);
                        if (discountView != null) {
                            missingId = R.id.discountHeader;
                            if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.discountHeader, view) != null) {
                                missingId = R.id.paymentDate;
                                AppCompatTextView paymentDateView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentDate, view);
                                if (paymentDateView != null) {
                                    missingId = R.id.paymentDateHeader;
                                    if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentDateHeader, view) != null) {
                                        missingId = R.id.paymentGatewayId;
                                        AppCompatTextView paymentGatewayIdView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentGatewayId, view);
                                        if (paymentGatewayIdView != null) {
                                            missingId = R.id.paymentGatewayIdHeader;
                                            if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentGatewayIdHeader, view) != null) {
                                                missingId = R.id.paymentSource;
                                                AppCompatTextView paymentSourceView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentSource, view);
                                                if (paymentSourceView != null) {
                                                    missingId = R.id.paymentSourceHeader;
                                                    if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.paymentSourceHeader, view) != null) {
                                                        missingId = R.id.th;
                                                        View thView = com.payu.socketverification.util.a_2.W(R.id.th, view);
                                                        if (thView != null) {
                                                            // The th view gets its own TopHeaderBinding, which
                                                            // lets the code below reach headerTitle through
                                                            // binding.th.
                                                            TopHeaderBinding th = TopHeaderBinding.bind(thView);
                                                            missingId = R.id.transactionRefNo;
                                                            AppCompatTextView transactionRefNoView = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.transactionRefNo, view);
                                                            if (transactionRefNoView != null) {
                                                                missingId = R.id.transactionRefNoHeader;
                                                                if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.transactionRefNoHeader, view) != null) {
                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                    // The binding receives the seven value views plus
                                                                    // the header binding in this argument order, and the
                                                                    // header views are not part of it.
                                                                    this.binding = new PaymentDetailsBinding(amountView, bankReferenceNoView,
                                                                            discountView, paymentDateView, paymentGatewayIdView,
                                                                            paymentSourceView, th, transactionRefNoView);
                                                                    // bindViews is called once the binding is assigned
                                                                    // and before the header title is written.
                                                                    this.bindViews();
                                                                    // The header title is a fixed literal, not a string
                                                                    // resource.
                                                                    this.binding.th.headerTitle.setText("Online Payment Details");
                                                                    // 8 hides the title and 0 shows the logo,
                                                                    // applied after bindViews.
                                                                    this.getTitleText().setVisibility(View.GONE);
                                                                    this.getLogoImage().setVisibility(View.VISIBLE);

                                                                    // A null amount becomes an empty string before it is
                                                                    // formatted with R.string.dynamic_amount_integer.
                                                                    // With onCreate's defaults, a missing amount arrives
                                                                    // here as "-" and is formatted as it is.
                                                                    String amountText = this.amount;
                                                                    if (amountText == null) {
                                                                        amountText = "";
                                                                    }
                                                                    this.binding.amount.setText(this.getString(R.string.dynamic_amount_integer, amountText));

                                                                    // An empty value is displayed as "-". Because
                                                                    // onCreate already turns missing arguments into "-",
                                                                    // this catches an argument that was present but
                                                                    // empty, so "" is displayed as "-".
                                                                    this.binding.bankReferenceNo.setText(this.bankReferenceNo.length() == 0 ? "-" : this.bankReferenceNo);

                                                                    String discountText = this.discount;
                                                                    if (discountText == null) {
                                                                        discountText = "";
                                                                    }
                                                                    // Discount uses the same amount format, so its "0"
                                                                    // default is displayed in that format rather than as
                                                                    // a dash.
                                                                    this.binding.discount.setText(this.getString(R.string.dynamic_amount_integer, discountText));

                                                                    this.binding.paymentDate.setText(this.paymentDate.length() == 0 ? "-" : this.paymentDate);
                                                                    this.binding.paymentGatewayId.setText(this.paymentGatewayId.length() == 0 ? "-" : this.paymentGatewayId);
                                                                    this.binding.paymentSource.setText(this.paymentSource.length() == 0 ? "-" : this.paymentSource);
                                                                    this.binding.transactionRefNo.setText(this.transactionRefNo.length() == 0 ? "-" : this.transactionRefNo);
                                                                    // Returning here skips the throw below, so reaching
                                                                    // the end of the method means some lookup returned
                                                                    // null.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID held in missingId into a resource name for the message, so
        // the error names the view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
