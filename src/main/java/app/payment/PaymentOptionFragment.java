/*
 * Turns the payment options held in a shared PayOptionsViewModel into selection lists and sends
 * fee and gateway-setting requests for a chosen payment option. onCreate finds that view model on
 * the hosting activity or on an enclosing PayOptionsSheet, and the list helpers read it
 * afterwards, so they depend on onCreate having run. requestPaymentSettings searches for hosts in
 * the same order to find both view models, then sends up to two network calls whose observers
 * write their results into PaymentSummaryViewModel. showPayDetail places a PayDetailsFragment in a
 * child container.
 */
package app.payment;

import unnamed.StringUtils;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callback.GatewaySelectionListener;
import app.callback.PayDataPredicate;
import app.callback.StatusListener;
import app.network.ApiClient;

import com.zenrovex.indiasdk.PayDetailsFragment;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.PayOptionsSheet;
import com.zenrovex.indiasdk.R;
import com.zenrovex.indiasdk.StandingInstruction;
import com.zenrovex.indiasdk.model.CCCTCModel;
import com.zenrovex.indiasdk.model.CCEmiData;
import com.zenrovex.indiasdk.model.CCEmiOptionsList;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCPayOptionDetail;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.google.android.play.core.splitinstall.b0;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import payment.viewmodel.CctModelObserver;
import payment.viewmodel.GatewaySettingsObserver;
import payment.viewmodel.PayOptionsViewModel;
import payment.viewmodel.PaymentSummaryViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class PaymentOptionFragment extends Fragment implements PayDataPredicate, StatusListener, GatewaySelectionListener {

    /**
     * Shared with the host found in onCreate, so other screens under the same activity or sheet
     * read and change the same option lists.
     */
    public PayOptionsViewModel viewModel;

    /**
     * Overwritten with the view model's list on every filterVaultSettings call; nothing else in
     * this class sets it.
     */
    public ArrayList<CCVaultSettingList> vaultSettingList;

    public PaymentOptionFragment() {
        // Required empty public constructor
    }

    /**
     * The LinkedHashSet drops repeated gateway names and keeps first-seen order. For example,
     * gateways A, B, A give [A, B, "Select Bank"], with the placeholder always last.
     */
    public final ArrayList<String> getBankNames() {
        PayOptionsViewModel payOptionsViewModel = viewModel;
        Set<String> bankNames = new LinkedHashSet<>();
        ArrayList<String> list = new ArrayList<>();
        for (CCEmiOptionsList emiOption : payOptionsViewModel.emiOptionsList) {
            bankNames.add(emiOption.getGtwName());
        }
        list.addAll(bankNames);
        list.add("Select Bank");
        return list;
    }

    public final ArrayList<String> getCardTypes(final String gtwName) {
        PayOptionsViewModel payOptionsViewModel = viewModel;
        Set<String> cardTypes = new LinkedHashSet<>();
        ArrayList<String> list = new ArrayList<>();
        ArrayList<CCEmiData> emiDataList = new ArrayList<>();
        // Only the first EMI entry of each gateway is inspected
        for (CCEmiOptionsList emiOption : payOptionsViewModel.emiOptionsList) {
            // If a gateway's data list is empty, get(0) throws IndexOutOfBoundsException.
            emiDataList.add((CCEmiData) emiOption.getData().get(0));
        }
        for (CCEmiData emiData : emiDataList) {
            // The gateway name is matched without regard to case, but the card type codes are
            // matched exactly. Any code other than CRDC or DBCRD adds nothing. For example, first
            // entries CRDC and DBCRD for the chosen gateway give ["Credit card", "Debit card",
            // "Select Card"].
            if (emiData.getGtwName().equalsIgnoreCase(gtwName)) {
                if (emiData.getEmiCardType().equals("CRDC")) {
                    cardTypes.add("Credit card");
                    continue;
                }
                if (emiData.getEmiCardType().equals("DBCRD")) {
                    cardTypes.add("Debit card");
                }
            }
        }
        list.addAll(cardTypes);
        list.add("Select Card");
        return list;
    }

    /**
     * With "ALL", or when the view model has no list, this returns the view model's own list
     * rather than a copy, so changes to the result change shared state. Any other code returns a
     * new list holding only the entries whose customer pay option type equals it exactly.
     */
    public final ArrayList<CCVaultSettingList> filterVaultSettings(String cpot) {
        ArrayList<CCVaultSettingList> current = new ArrayList<>();
        vaultSettingList = viewModel.vaultSettingList;
        // Because of short-circuiting, a null list is returned before cpot is compared.
        if (vaultSettingList == null || cpot.equals("ALL"))
            current = vaultSettingList;
        else
            for (int i = 0; i < vaultSettingList.size(); i++)
                if (vaultSettingList.get(i).getCustomerPayOptType().equals(cpot))
                    current.add(vaultSettingList.get(i));
        return current;
    }

    public final StandingInstruction getCallback() {
        // Reads through viewModel, so it fails if onCreate found no host.
        return viewModel.orderDetails.standingInstruction;
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onProgressChanged(int position, int data) {

    }

    @Override
    public boolean validate(CCPayDataModel ccPayDataModel) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosts are tried in a fixed order: a PayOptionsActivity or PayOptionsListViewActivity,
        // then a PayOptionsSheet one, two or three parent fragments up. The first match scopes the
        // view model, so this fragment shares it with that host. If nothing matches, viewModel
        // stays null.
        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity) {
            viewModel = new ViewModelProvider(getActivity()).get(PayOptionsViewModel.class);
        } else if (getParentFragment() instanceof PayOptionsSheet) {
            viewModel = new ViewModelProvider(getParentFragment()).get(PayOptionsViewModel.class);
        } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
            viewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(PayOptionsViewModel.class);
        } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
            viewModel = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(PayOptionsViewModel.class);
        }
    }

    /**
     * This clears the selected flag on every pay option detail as a side effect, so callers should
     * not expect an earlier selection to survive. activeCard is appended only when at least one
     * detail exists, so with no details the result is empty.
     */
    public final ArrayList<String> getCardNames(String activeCard) {
        PayOptionsViewModel payOptionsViewModel = viewModel;
        ArrayList<String> list = new ArrayList<>();
        for (CCPayOptionDetail payOptionDetail : payOptionsViewModel.payOptionDetails) {
            payOptionDetail.setSelected(false);
            list.add(payOptionDetail.getCardName());
        }
        if (payOptionsViewModel.payOptionDetails.size() > 0) {
            list.add(activeCard);
        }
        return list;
    }

    final void showPayDetail() {
        PayDetailsFragment payDetailsFragment = new PayDetailsFragment();
        FragmentManager fragmentManager=getChildFragmentManager();
        FragmentTransaction ft= StringUtils.newTransaction(fragmentManager,fragmentManager);
        // Any fragment already in container_pay_detail is replaced, and the new one is tagged
        // "pay" for later lookup.
        ft.replace(R.id.container_pay_detail,payDetailsFragment,"pay");
        ft.commit();
    }

    @Override
    public void onGatewaySelected(int position, String name) {
    }

    /**
     * The summary view model is always looked up. The options view model and both requests are
     * used only when ccPayDataModel is non-null. A null ccPayDataModel instead resets the
     * summary's cctModel.
     */
    public final void requestPaymentSettings(final CCPayDataModel ccPayDataModel, String gtwId) {
        PaymentSummaryViewModel paymentSummaryViewModel = null;
        PayOptionsViewModel payOptionsViewModel = null;
        // The host search repeats the order used in onCreate, so both view models come from the
        // same owner as viewModel.
        if ((getActivity() instanceof PayOptionsActivity) || (getActivity() instanceof PayOptionsListViewActivity)) {
            paymentSummaryViewModel = new ViewModelProvider(getActivity()).get(PaymentSummaryViewModel.class);
        } else if (getParentFragment() instanceof PayOptionsSheet) {
            paymentSummaryViewModel = new ViewModelProvider(getParentFragment()).get(PaymentSummaryViewModel.class);
        } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
            paymentSummaryViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(PaymentSummaryViewModel.class);
        } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
            paymentSummaryViewModel = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(PaymentSummaryViewModel.class);
        }
        if (ccPayDataModel != null) {
            if ((getActivity() instanceof PayOptionsActivity) || (getActivity() instanceof PayOptionsListViewActivity)) {
                payOptionsViewModel = new ViewModelProvider(getActivity()).get(PayOptionsViewModel.class);
            } else if (getParentFragment() instanceof PayOptionsSheet) {
                payOptionsViewModel = new ViewModelProvider(getParentFragment()).get(PayOptionsViewModel.class);
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
                payOptionsViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(PayOptionsViewModel.class);
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
                payOptionsViewModel = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(PayOptionsViewModel.class);
            }
            // Set before ApiClient.getInstance is called with it, so both requests below use the
            // current activity.
            paymentSummaryViewModel.context = getActivity();

            // The fee request is sent only when settingFeeCharged is present and is not
            // "merchant". For example, "customer" sends it, while "merchant" or null skips it.
            if (payOptionsViewModel.merchantSettings.getSettingFeeCharged() != null && !payOptionsViewModel.merchantSettings.getSettingFeeCharged().equals("merchant")) {
                final HashMap<String, String> chargeToCustomerParams = new HashMap<String, String>();
                chargeToCustomerParams.put("paymentOption", ccPayDataModel.getPaymentOption());
                chargeToCustomerParams.put("cardName", ccPayDataModel.getCardName());
                chargeToCustomerParams.put("cardType", ccPayDataModel.getCardType());
                // A missing card number is sent as an empty string rather than null.
                chargeToCustomerParams.put("cardNumber", ccPayDataModel.getCardNumber() == null ? "" : ccPayDataModel.getCardNumber());
                chargeToCustomerParams.put("settingSeamlessIntegration", payOptionsViewModel.merchantSettings.getSettingSeamlessIntegration());
                chargeToCustomerParams.put("orderId", payOptionsViewModel.orderDetails.orderId);
                chargeToCustomerParams.put("tId", payOptionsViewModel.orderDetails.tId);
                chargeToCustomerParams.put("amount", payOptionsViewModel.orderDetails.amount);
                chargeToCustomerParams.put("currency", payOptionsViewModel.orderDetails.currency);
                chargeToCustomerParams.put("accessCode", payOptionsViewModel.orderDetails.accessCode);
                chargeToCustomerParams.put("settingFeeCharged", payOptionsViewModel.merchantSettings.getSettingFeeCharged());
                chargeToCustomerParams.put("request_hash", payOptionsViewModel.orderDetails.responseHash);
                chargeToCustomerParams.put("customerToken", ccPayDataModel.getCustomerToken());
                // The endpoint is b0.q with "getchargeToCustomer" appended. The map values are
                // passed by position, so their order must match the parameter order of
                // submitPayment.
                Single chargeRequest = ApiClient.getInstance(paymentSummaryViewModel.context).api.submitPayment(StringUtils.concat(new StringBuilder(), b0.q, "getchargeToCustomer"), chargeToCustomerParams.get("orderId"), chargeToCustomerParams.get("tId"), chargeToCustomerParams.get("currency"), chargeToCustomerParams.get("amount"), chargeToCustomerParams.get("accessCode"), chargeToCustomerParams.get("request_hash"), chargeToCustomerParams.get("paymentOption"), chargeToCustomerParams.get("cardName"), chargeToCustomerParams.get("cardType"), chargeToCustomerParams.get("cardNumber"), chargeToCustomerParams.get("grossAmt"), chargeToCustomerParams.get("settingFeeCharged"), chargeToCustomerParams.get("settingSeamlessIntegration"), chargeToCustomerParams.get("customerToken"));
                Scheduler scheduler = Schedulers.io();
                // Fails fast with an explicit message if Schedulers.io() returns null.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(chargeRequest, scheduler);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                // The request runs on the io scheduler and its result is delivered on the Android
                // main thread, where CctModelObserver receives it along with
                // paymentSummaryViewModel.
                new SingleObserveOn<>(subscribeOn, mainThread).subscribe(new CctModelObserver(paymentSummaryViewModel));
            }
            // This request runs independently of the fee request: both may be in flight together,
            // and either can finish first. A null or empty gtwId skips it.
            if (gtwId != null && !gtwId.equals("")) {
                final HashMap<String, String> gatewaySettingParams = new HashMap<>();
                gatewaySettingParams.put("orderId", payOptionsViewModel.orderDetails.orderId);
                gatewaySettingParams.put("tId", payOptionsViewModel.orderDetails.tId);
                gatewaySettingParams.put("amount", payOptionsViewModel.orderDetails.amount);
                gatewaySettingParams.put("currency", payOptionsViewModel.orderDetails.currency);
                gatewaySettingParams.put("accessCode", payOptionsViewModel.orderDetails.accessCode);
                gatewaySettingParams.put("request_hash", payOptionsViewModel.orderDetails.responseHash);
                gatewaySettingParams.put("gtwId", gtwId);

                // The Single is turned into an Observable, subscribed on the io scheduler and
                // observed on the main thread, so GatewaySettingsObserver works on the main thread
                // with paymentSummaryViewModel.
                ApiClient.getInstance(paymentSummaryViewModel.context).api.getGatewaySettings(StringUtils.concat(new StringBuilder(), b0.q, "getGatewaySetting"), gatewaySettingParams.get("orderId"), gatewaySettingParams.get("tId"), gatewaySettingParams.get("currency"), gatewaySettingParams.get("amount"), gatewaySettingParams.get("accessCode"), gatewaySettingParams.get("request_hash"), gatewaySettingParams.get("gtwId")).toObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GatewaySettingsObserver(paymentSummaryViewModel));
            }
        } else {
            // With no pay data, a fresh CCCTCModel replaces whatever the summary held, so
            // observers of cctModel see a reset instead of stale charge details.
            CCCTCModel cctModel = new CCCTCModel();
            paymentSummaryViewModel.cctModel.setValue(cctModel);
        }
    }
}
