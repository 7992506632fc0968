/*
 * Hosts the wallet payment screen: a phone field, a verify action and a pay button, whose display
 * is driven by a fragment-scoped WalletViewModel. onCreate reads the PaymentModel from the
 * arguments. onCreateView, which needs that model, inflates the layout, wires the listeners,
 * pushes the option's additional charge and GST into the activity-scoped CheckoutViewModel, builds
 * the WalletViewModel and subscribes observers to its LiveData fields. User actions flow the other
 * way: clicks and focus changes call the view model, which publishes new state to those observers.
 * A phone-number hint picker from the Play services credentials API returns its choice through
 * onActivityResult, and the view model's hintPickerOpen flag keeps it from opening twice.
 */
package com.payu.ui.view.fragments;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dynatrace.android.callback.Callback;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.ui.Drawables;
import com.payu.ui.LayoutIds;
import com.payu.ui.ResourceIds;
import com.payu.ui.Strings;
import com.payu.ui.model.managers.NetworkStateManager;
import com.payu.ui.model.utils.CheckoutUiUtils;
import com.payu.ui.viewmodel.CheckoutViewModel;
import com.payu.ui.viewmodel.WalletViewModel;
import com.payu.ui.viewmodel.WalletViewModelFactory;

import java.util.HashMap;

import org.json.JSONObject;

public final class PaymentWalletFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Created in onCreateView only while the activity is live, so it can stay unset; every use
     * checks it for null.
     */
    public WalletViewModel viewModel;
    public Button payButton;
    public PaymentModel paymentModel;
    public TextView phoneNumberLabel;
    public TextView walletNameText;
    public TextView verifyNumberText;
    public TextView verifiedText;
    public TextView footerWalletNameText;
    public LinearLayout walletFooterLayout;
    public RelativeLayout phoneNumberLayout;
    public EditText phoneEditText;
    public ImageView walletIcon;
    public TextView consentText;
    /**
     * elapsedRealtime of the last accepted pay click, used by the one-second debounce in onClick.
     */
    public long lastClickTime;
    /**
     * Request code for the hint picker; onActivityResult ignores results carrying any other code.
     */
    public final int hintRequestCode = 1000;
    public ProgressBar verifyProgressBar;
    public ImageView verifiedIcon;
    public TextView siSummaryTitleText;
    public RelativeLayout siSummaryTitleLayout;

    public PaymentWalletFragment() {
    }

    /**
     * Each call unregisters the previous connectivity receiver, creates a new one, stores it in
     * NetworkStateManager.connectivityReceiver and registers it on the application context. The
     * no-internet snackbar is then shown.
     */
    public final void showNoInternetMessage() {
        Context applicationContext = getContext().getApplicationContext();
        // Registering on the application context ties the receiver to the application rather than
        // to this fragment. The static field is how the next call finds the old receiver to
        // unregister it, so only one stays registered.
        if (NetworkStateManager.connectivityReceiver != null && applicationContext != null) {
            try {
                applicationContext.unregisterReceiver(NetworkStateManager.connectivityReceiver);
            } catch (IllegalArgumentException e) {
                // The previous receiver was already unregistered.
            }
        }
        NetworkStateManager.ConnectivityReceiver2 receiver = NetworkStateManager.connectivityReceiver = new NetworkStateManager.ConnectivityReceiver2();
        if (applicationContext != null) {
            applicationContext.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        CheckoutUiUtils.showSnackBar(getContext().getResources().getString(Strings.payu_no_internet_connection), Drawables.payu_no_internet, getActivity());
    }

    /**
     * Opens the phone-number hint picker unless the view model reports one already open. The flag
     * is set only after the intent sender has started, so a failed launch leaves it false and a
     * later call can retry. The result arrives in onActivityResult under hintRequestCode.
     */
    public final void showPhoneHintPicker() {
        WalletViewModel model = this.viewModel;
        if (model != null && !model.hintPickerOpen) {
            Context context = this.getContext();
            if (context != null) {
                HintRequest hintRequest = (new HintRequest.Builder()).setPhoneNumberIdentifierSupported(true).build();
                CredentialsClient credentialsClient = Credentials.getClient(context, (new CredentialsOptions.Builder()).forceEnableSaveDialog().build());
                PendingIntent intent = credentialsClient.getHintPickerIntent(hintRequest);

                try {
                    // Starting through the fragment, not the activity, routes the result to this
                    // fragment's onActivityResult.
                    this.startIntentSenderForResult(intent.getIntentSender(), this.hintRequestCode, (Intent) null, 0, 0, 0, (Bundle) null);
                    WalletViewModel currentModel = this.viewModel;
                    if (currentModel != null) {
                        currentModel.hintPickerOpen = true;
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Handles only the hint picker's result. The open flag is cleared first, whatever the outcome,
     * so the picker can be shown again.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.hintRequestCode) {
            WalletViewModel model = this.viewModel;
            if (model != null) {
                model.hintPickerOpen = false;
            }

            // -1 is Activity.RESULT_OK. A chosen hint with a non-empty id goes to onHintSelected.
            // A cancel or missing data sets hintPickerEnabled to false and clears verifyRequired.
            // An OK result with an empty id changes nothing further.
            if (resultCode == -1 && data != null) {
                Credential credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                // Because phone-number identifiers were requested, the credential id carries the
                // picked number.
                if (credential != null && credential.getId().length() > 0) {
                    WalletViewModel currentModel = this.viewModel;
                    if (currentModel != null) {
                        currentModel.onHintSelected(credential.getId());
                    }
                }
            } else if (model != null) {
                model.hintPickerEnabled = false;
                model.verifyRequired.setValue(false);
            }
        }

    }

    @Override
    public final void onClick(View view) {
        // The enter and exit hooks of the click callback are paired through the finally block, so
        // exit runs even when the debounce returns early.
        Callback.onClick_ENTER(view);
        try {
            // The id is boxed so that a null view matches neither branch instead of throwing.
            Integer integer = null;
            if (view != null) {
                integer = view.getId();
            }

            int tvVerifyNumber = ResourceIds.tvVerifyNumber;
            // For the verify action, focus first moves to the phone row. With a network, an
            // analytics event is logged and the view model is asked to verify the typed number.
            // Without one, the no-internet receiver and snackbar are set up instead.
            if (integer != null && integer == tvVerifyNumber) {
                View layout = this.phoneNumberLayout;
                if (layout != null) {
                    layout.requestFocus();
                }
                if (CheckoutUiUtils.isNetworkAvailable(this.getContext())) {
                    CheckoutUiUtils.dismissSnackBar();
                    PaymentOption paymentOption;
                    // The payment type comes from the argument PaymentModel. A null anywhere along
                    // that path skips only the analytics event, not the verify call.
                    PaymentType paymentType = (paymentModel != null && (paymentOption = paymentModel.getPaymentOption()) != null) ? paymentOption.getPaymentType() : null;
                    if (paymentType != null && getActivity() != null && !getActivity().isFinishing()) {
                        Context applicationContext = this.getActivity().getApplicationContext();

                        try {
                            JSONObject event = CustomBrowserUtils.getEventJson();
                            // UPI is logged as its own type; every other payment type is logged
                            // under one fixed label.
                            if (paymentType == PaymentType.UPI) {
                                event.put("type", "UPI");
                            } else {
                                event.put("type", "Olamoney");
                            }

                            event.put("event_value", "Verify Api Called");
                            CustomBrowserUtils.logEvent(applicationContext, event);
                        } catch (Exception e) {
                            // A logging failure is printed and dropped, so the verify call below
                            // still runs.
                            e.printStackTrace();
                        }
                    }

                    if (viewModel != null) {
                        // String.valueOf receives an Editable here, so a missing field passes the
                        // text "null" rather than a null argument.
                        viewModel.onVerifyClicked(String.valueOf(phoneEditText != null ? phoneEditText.getText() : null));
                    }

                } else {
                    this.showNoInternetMessage();
                }
            } else {
                int btnPay = ResourceIds.btnPay;
                if (integer != null && integer == btnPay) {
                    // Pay clicks within 1000 ms of the last accepted one are dropped without
                    // updating lastClickTime. With an accepted click at 5000 ms, clicks at 5600
                    // and 5900 are ignored and a click at 6100 is taken.
                    if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000L) {
                        return;
                    }

                    this.lastClickTime = SystemClock.elapsedRealtime();
                    // The network check runs after the timestamp is stored, so a click refused for
                    // lack of network still starts the one-second window.
                    if (CheckoutUiUtils.isNetworkAvailable(this.getContext())) {
                        CheckoutUiUtils.dismissSnackBar();
                        WalletViewModel model = this.viewModel;
                        if (model != null) {
                            PaymentOption selectedOption = model.selectedOption;
                            // The payment attempt is logged for the view model's selectedOption
                            // before onPayClicked, and only while the activity is not finishing.
                            if (selectedOption != null && this.getActivity() != null && !this.getActivity().isFinishing()) {
                                CustomBrowserUtils.logPaymentAttempt(this.getActivity().getApplicationContext(), selectedOption, null);
                            }
                        }

                        WalletViewModel currentModel = this.viewModel;
                        if (currentModel != null) {
                            currentModel.onPayClicked(String.valueOf(phoneEditText != null ? phoneEditText.getText() : null));
                        }

                    } else {
                        this.showNoInternetMessage();
                    }
                }
            }
        } finally {
            Callback.onClick_EXIT();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // paymentModel must be set here, before onCreateView reads it for the charges and the view
        // model factory; without arguments it stays null.
        Bundle arguments = this.getArguments();

        if (arguments != null) {
            this.paymentModel = (PaymentModel) arguments.getParcelable("paymentModel");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any throwable, including the checked Exception thrown when the activity is missing, is
        // rethrown unchanged through sneakyThrow, since onCreateView declares no checked
        // exceptions.
        try {
            View view = inflater.inflate(LayoutIds.fragment_wallet, container, false);
            this.walletNameText = (TextView) view.findViewById(ResourceIds.tvWalletName);
            this.phoneNumberLabel = (TextView) view.findViewById(ResourceIds.tvPhoneNumberLabel);
            this.verifyNumberText = (TextView) view.findViewById(ResourceIds.tvVerifyNumber);
            this.verifiedText = (TextView) view.findViewById(ResourceIds.tvVerifiedText);
            this.footerWalletNameText = (TextView) view.findViewById(ResourceIds.tvFooterWalletName);
            this.payButton = (Button) view.findViewById(ResourceIds.btnPay);
            this.walletFooterLayout = (LinearLayout) view.findViewById(ResourceIds.llWalletFooter);
            this.walletIcon = (ImageView) view.findViewById(ResourceIds.ivWallet);
            SwitchCompat saveWalletSwitch = (SwitchCompat) view.findViewById(ResourceIds.switchSaveWallet);
            this.verifyProgressBar = (ProgressBar) view.findViewById(ResourceIds.pbVerify);
            this.verifiedIcon = (ImageView) view.findViewById(ResourceIds.ivVerified);
            this.phoneNumberLayout = (RelativeLayout) view.findViewById(ResourceIds.rlPhoneNumber);
            this.phoneEditText = (EditText) view.findViewById(ResourceIds.etPhone);
            this.siSummaryTitleText = (TextView) view.findViewById(ResourceIds.tv_si_summary_title);
            this.siSummaryTitleLayout = (RelativeLayout) view.findViewById(ResourceIds.tv_si_summary_title_layout);
            // The focus listener is attached before focus is requested further down, so that
            // request can reach onFocusChange once the view model exists.
            EditText editText = this.phoneEditText;
            if (editText != null) {
                editText.setOnFocusChangeListener(this);
            }

            if (this.verifyNumberText != null) {
                this.verifyNumberText.setOnClickListener(this);
            }

            if (this.payButton != null) {
                this.payButton.setOnClickListener(this);
            }

            if (this.phoneEditText != null) {
                this.phoneEditText.addTextChangedListener(new InputTextWatcher(this));
            }

            this.consentText = (TextView) view.findViewById(ResourceIds.tv_consent_text);
            FragmentActivity fragmentActivity = this.getActivity();
            if (fragmentActivity == null) {
                throw new Exception("Invalid Activity");
            } else {
                // Scoping to the activity yields the same CheckoutViewModel instance that anything
                // else scoped to this activity obtains. The option's additional charge and GST,
                // each null when the model or option is missing, are pushed into it before the
                // wallet view model is built.
                CheckoutViewModel viewModel = (CheckoutViewModel) (new ViewModelProvider(fragmentActivity)).get(CheckoutViewModel.class);
                Double additionalCharge = null, gst = null;
                PaymentModel paymentModel = this.paymentModel;
                if (paymentModel != null) {
                    PaymentOption paymentOption = paymentModel.getPaymentOption();
                    additionalCharge = (paymentOption != null) ? paymentOption.getAdditionalCharge() : null;
                }
                PaymentModel currentPaymentModel = this.paymentModel;
                if (currentPaymentModel != null) {
                    PaymentOption paymentOption = currentPaymentModel.getPaymentOption();
                    gst = (paymentOption != null) ? paymentOption.getGst() : null;
                }
                viewModel.updateAdditionalCharges(additionalCharge, gst, false);
                // The factory receives the PaymentModel under the key "paymentModel". If the
                // activity is finishing or destroyed, no view model is created and every
                // subscription below is skipped.
                HashMap params = new HashMap();
                params.put("paymentModel", this.paymentModel);
                if (this.getActivity() != null && !this.getActivity().isFinishing() && !this.getActivity().isDestroyed()) {
                    this.viewModel = (WalletViewModel) (new ViewModelProvider(this, new WalletViewModelFactory(this.getActivity().getApplication(), params))).get(WalletViewModel.class);
                }

                // Each LiveData field is null-checked on its own before subscribing, and every
                // observer is built with this fragment and an index.
                if (this.viewModel != null && this.viewModel.walletName != null) {
                    // Observers are bound to the fragment's view lifecycle. They receive updates only
                    // while the view is at least started.
                    this.viewModel.walletName.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
                }

                if (this.viewModel != null && this.viewModel.verified != null) {
                    this.viewModel.verified.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 3));
                }

                if (this.viewModel != null && this.viewModel.verifyProgress != null) {
                    this.viewModel.verifyProgress.observe(getViewLifecycleOwner(), new UiStateObserver(this, 1));
                }

                if (this.viewModel != null && this.viewModel.verifyButton != null) {
                    this.viewModel.verifyButton.observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
                }

                if (this.viewModel != null && this.viewModel.error != null) {
                    this.viewModel.error.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
                }

                if (this.viewModel != null && this.viewModel.consent != null) {
                    this.viewModel.consent.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 4));
                }

                if (this.viewModel != null && this.viewModel.phoneInput != null) {
                    this.viewModel.phoneInput.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 4));
                }

                if (this.viewModel != null && this.viewModel.pay != null) {
                    this.viewModel.pay.observe(getViewLifecycleOwner(), new UiStateObserver(this, 2));
                }

                if (this.viewModel != null && this.viewModel.footer != null) {
                    this.viewModel.footer.observe(getViewLifecycleOwner(), new FragmentObserver(this, 3));
                }

                if (this.viewModel != null && this.viewModel.hintPicker != null) {
                    this.viewModel.hintPicker.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
                }

                if (this.viewModel != null && this.viewModel.noInternet != null) {
                    this.viewModel.noInternet.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
                }

                if (this.viewModel != null && this.viewModel.saveWallet != null) {
                    this.viewModel.saveWallet.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 0));
                }

                if (this.viewModel != null && this.viewModel.walletIconLive != null) {
                    this.viewModel.walletIconLive.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 0));
                }

                if (this.viewModel != null && this.viewModel.clickDelay != null) {
                    this.viewModel.clickDelay.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 1));
                }

                if (this.viewModel != null && this.viewModel.phoneFormatted != null) {
                    this.viewModel.phoneFormatted.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
                }

                if (this.viewModel != null && this.viewModel.verifyRequired != null) {
                    this.viewModel.verifyRequired.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
                }

                if (this.viewModel != null && this.viewModel.footerVisible != null) {
                    this.viewModel.footerVisible.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 2));
                }

                if (this.viewModel != null && this.viewModel.phoneNumberState != null) {
                    this.viewModel.phoneNumberState.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 1));
                }

                if (this.viewModel != null && this.viewModel.walletState != null) {
                    this.viewModel.walletState.observe(getViewLifecycleOwner(), new UiStateObserver(this, 0));
                }

                if (this.viewModel != null && this.viewModel.walletIconUrl != null) {
                    this.viewModel.walletIconUrl.observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
                }

                if (this.viewModel != null && this.viewModel.phoneNumberVisibility != null) {
                    this.viewModel.phoneNumberVisibility.observe(getViewLifecycleOwner(), new StateChangeObserver(this, 3));
                }

                if (this.viewModel != null && this.viewModel.siSummary != null) {
                    this.viewModel.siSummary.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));
                }

                // Focus goes to the phone field and setPhoneFocused(true) is also called directly.
                // This way the view model sees the focused state even if no focus-change event
                // fires, for example when the field already held focus.
                EditText phoneInput = this.phoneEditText;
                if (phoneInput != null) {
                    phoneInput.requestFocus();
                }

                WalletViewModel walletViewModel = this.viewModel;
                if (walletViewModel != null) {
                    walletViewModel.setPhoneFocused(true);
                }

                return view;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the phone field's focus changes reach the view model. This fragment is set as focus
     * listener on that field alone, in onCreateView.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        Integer integer = null;
        if (view != null) {
            integer = view.getId();
        }

        int etPhone = ResourceIds.etPhone;
        if (integer != null && integer == etPhone) {
            WalletViewModel model = this.viewModel;
            if (model != null) {
                model.setPhoneFocused(hasFocus);
            }
        }

    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
