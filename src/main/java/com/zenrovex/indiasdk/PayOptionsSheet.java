/*
 * Bottom-sheet dialog fragment that shows the payment options for one order and loads the first
 * option's input screen into its container. onViewCreated reads the order, merchant settings,
 * transaction and option list from the arguments and stores them on a PayOptionsViewModel. It then
 * picks a fragment by the first option's type and commits it under the tag "frag". Next it wires
 * PaymentSummaryViewModel LiveData to observers that rebuild the amount breakup, store gateway
 * settings and close the sheet on abort. onResume applies the SDK's colours, and the toolbar
 * dismiss icon asks for confirmation before cancelling.
 */
package com.zenrovex.indiasdk;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.payment.ui.ClickDispatcher2;
import app.payment.ui.ClickDispatcher3;
import app.payment.ui.ClickDispatcher4;
import app.payment.CardPagerFragment;
import app.payment.CashCardFragment;
import app.payment.EmiOptionFragment;
import app.payment.MobilePayFragment;
import app.payment.NeftFragment;
import app.payment.NetBankingFragment;
import app.payment.OptionDescriptionFragment;
import app.payment.PaymentObserver;
import app.payment.SavedCardFragment;
import app.payment.UpiFragment;
import app.payment.UpiFragment2;
import app.payment.WalletFragment;
import app.progress.ProgressDialogFragment;
import payment.viewmodel.PayOptionsViewModel;
import payment.viewmodel.PaymentSummaryViewModel;

import com.zenrovex.indiasdk.model.CCMerchantSettings;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;
import com.zenrovex.indiasdk.model.CCTransModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PayOptionsSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * ModelObserver clears this and adds one freshly built amount layout for each status 0 model.
     */
    public LinearLayout amountBreakupLayout;
    public ImageView arrowIcon;
    public View backgroundLayer;
    public TextView breakupText;
    /**
     * Panel that toggleBreakup fades in to alpha 1, or fades out and leaves INVISIBLE through
     * BreakupHideListener.
     */
    public RelativeLayout breakupLayout;
    public PaymentSummaryViewModel breakupViewModel;
    public ImageView closeIcon;
    public ImageView dismissIcon;
    public LinearLayout headerLayout;
    public TextView orderIdText;
    /**
     * Fragment-scoped. onViewCreated fills it from the arguments, and ModelObserver parses
     * orderDetails.amount from it, so it must be set before a cctModel value arrives.
     */
    public PayOptionsViewModel payOptionsViewModel;
    public TextView titleView;

    /**
     * Shown only while the fragment displays as a dialog. CANCEL is the negative button (-2) with
     * NoOpDialogClickListener kind 1. OK is the positive button (-1) and passes this sheet to
     * DialogActionClickListener kind 1.
     */
    public final void showCancelDialog() {
        if (getShowsDialog()) {
            AlertDialog create = new AlertDialog.Builder(getContext()).create();
            create.setMessage("Do you really want to cancel this transaction?");
            create.setButton(-2, "CANCEL", new NoOpDialogClickListener(1));
            create.setButton(-1, "OK", new DialogActionClickListener(this, 1));
            if (!create.isShowing()) {
                create.show();
            }
        }
    }

    /**
     * Only the toolbar dismiss icon is given this listener, so the id check passes for it and
     * opens the cancel confirmation.
     */
    @Override
    public final void onClick(View view) {
        // Dynatrace click instrumentation wraps the handler
        com.dynatrace.android.callback.a_2.p(view);
        try {
            if (view.getId() == R.id.toolbarDismiss) {
                showCancelDialog();
            }
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable e) {
            // q() runs on the normal path and again before rethrowing, so it follows every p(view)
            // call whether or not the handler throws.
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.cc_avenues_activity_pay_options1, viewGroup);
        // Mode 16 is SOFT_INPUT_ADJUST_RESIZE, so the host window resizes around the keyboard
        // instead of letting it cover the sheet.
        getActivity().getWindow().setSoftInputMode(16);
        // Back presses and outside taps do not close the sheet. It closes through the cancel
        // confirmation, an abort or a failure path.
        setCancelable(false);
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PaymentSummaryViewModel paymentSummaryViewModel = this.breakupViewModel;
        // removeObservers(this) drops only observers registered with this fragment as owner, here
        // those on cctModel and abortResponse. The view-owned observers on gatewaySettings and
        // messageData are dropped by LiveData when the view is destroyed.
        paymentSummaryViewModel.cctModel.removeObservers(this);
        paymentSummaryViewModel.messageData.removeObservers(this);
        paymentSummaryViewModel.abortResponse.removeObservers(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A nonzero drawable resource wins over primaryColor. The drawable is cast to
            // GradientDrawable, and mutate() keeps the square-corner change from reaching other
            // users of that resource.
            if (SdkManager.backgroundDrawableRes != 0) {
                GradientDrawable mutate = (GradientDrawable) ContextCompat.getDrawable(this.headerLayout.getContext(), SdkManager.backgroundDrawableRes).mutate();
                mutate.setCornerRadius(0);
                headerLayout.setBackground(mutate);
            } else {
                headerLayout.setBackgroundColor(SdkManager.primaryColor);
            }
            titleView.setTextColor(SdkManager.backgroundColor);
            androidx.core.graphics.drawable.DrawableCompat.setTint(this.dismissIcon.getDrawable(), SdkManager.backgroundColor);
            this.breakupText.setTextColor(SdkManager.backgroundColor);
            androidx.core.graphics.drawable.DrawableCompat.setTint(this.arrowIcon.getDrawable(), SdkManager.backgroundColor);
            this.orderIdText.setTextColor(getActivity().getResources().getColor(R.color.cc_avenues_text_color_dark));
        } catch (Exception e) {
            SdkManager.getInstance().onFailure(e.getMessage());
            if (getDialog() != null && getShowsDialog()) {
                dismiss();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.breakupLayout = (RelativeLayout) view.findViewById(R.id.layoutBreakUp);
        this.titleView = (TextView) view.findViewById(R.id.toolbarTitle);
        this.amountBreakupLayout = (LinearLayout) view.findViewById(R.id.llAmountBreakup);
        LinearLayout orderIdLayout = (LinearLayout) view.findViewById(R.id.llOrderId);
        this.dismissIcon = (ImageView) view.findViewById(R.id.toolbarDismiss);
        this.breakupText = (TextView) view.findViewById(R.id.txtBreakup);
        this.headerLayout = (LinearLayout) view.findViewById(R.id.llHeader);
        this.arrowIcon = (ImageView) view.findViewById(R.id.imgArrow);
        this.closeIcon = (ImageView) view.findViewById(R.id.imgClose);
        this.backgroundLayer = view.findViewById(R.id.bgLayer);
        this.orderIdText = (TextView) view.findViewById(R.id.txtOrderId);
        this.dismissIcon.setOnClickListener(this);
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setCancelable(false);
        OrderDetails orderDetails = null;
        // The order ID text below reads orderDetails.orderId on every path, so the "orderDetails"
        // argument is required.
        if (getArguments().getParcelable("orderDetails") != null) {
            orderDetails = (OrderDetails) getArguments().getParcelable("orderDetails");
        }
        CCMerchantSettings merchantSettings = null;
        CCTransModel transModel = null;
        // trans_detail is read only when merchantSetting is present; otherwise both stay null on
        // the view model.
        if (getArguments().getParcelable("merchantSetting") != null) {
            merchantSettings = (CCMerchantSettings) getArguments().getParcelable("merchantSetting");
            transModel = (CCTransModel) getArguments().getParcelable("trans_detail");
        }
        // Both view models are scoped to this fragment, so later ViewModelProvider(this) lookups,
        // including the one below, return these same instances.
        this.payOptionsViewModel = (PayOptionsViewModel) new ViewModelProvider(this).get(PayOptionsViewModel.class);
        this.breakupViewModel = (PaymentSummaryViewModel) new ViewModelProvider(this).get(PaymentSummaryViewModel.class);
        // Without a paymentOption list nothing is loaded into the container, but the order ID,
        // listeners and observers below are still set up.
        if (((ArrayList) getArguments().getParcelableArrayList("paymentOption")) != null) {
            ArrayList parcelableArrayList = getArguments().getParcelableArrayList("paymentOption");
            PayOptionsViewModel payOptionsViewModel = this.payOptionsViewModel;
            getActivity();
            payOptionsViewModel.payOptionsModels = parcelableArrayList;
            payOptionsViewModel.merchantSettings = merchantSettings;
            payOptionsViewModel.orderDetails = orderDetails;
            payOptionsViewModel.transModel = transModel;

            // This is the same instance as payOptionsViewModel, so arrayList is the list just
            // stored from the arguments.
            PayOptionsViewModel payOptionsViewModel2 = (PayOptionsViewModel) new ViewModelProvider(this).get(PayOptionsViewModel.class);
            List arrayList = payOptionsViewModel2.payOptionsModels;
            Bundle bundle2 = new Bundle();
            Fragment obj;
            // Only the first option is selected and opened. An empty list is reported to onFailure
            // and the sheet is dismissed instead.
            if (arrayList.size() > 0) {
                String payOptType = ((CCPayOptionsModel) arrayList.get(0)).getPayOptType();
                payOptionsViewModel2.selectOption(0);
                // Credit and debit cards share CardPagerFragment and differ only in the "type"
                // argument. An unlisted type falls to OptionDescriptionFragment, which carries
                // that option's description.
                switch (payOptType) {
                    case "OPTMOBP":
                        obj = new MobilePayFragment();
                        break;
                    case "OPTCASHC":
                        obj = new CashCardFragment();
                        break;
                    case "SAVED_CARDS":
                        obj = new SavedCardFragment();
                        break;
                    case "OPTCRDC":
                        obj = new CardPagerFragment();
                        bundle2.putString("type", "OPTCRDC");
                        break;
                    case "OPTDBCRD":
                        obj = new CardPagerFragment();
                        bundle2.putString("type", "OPTDBCRD");
                        break;
                    case "OPTNBK":
                        obj = new NetBankingFragment();
                        break;
                    case "OPTEMI":
                        obj = new EmiOptionFragment();
                        break;
                    case "OPTUPI":
                        // Any "I" or "B" in the joined string picks UpiFragment2, so "IB" or "XB"
                        // go there, while a string with neither letter gets UpiFragment. Both
                        // receive the string as account_upiqr.
                        String upiQrs = payOptionsViewModel2.joinUpiQrs();
                        bundle2.putString("account_upiqr", upiQrs);
                        if (upiQrs.contains("I") || upiQrs.contains("B")) {
                            obj = new UpiFragment2();
                            break;
                        }
                        obj = new UpiFragment();
                        break;
                    case "OPTWLT":
                        obj = new WalletFragment();
                        break;
                    case "OPTNEFT":
                        obj = new NeftFragment();
                        break;
                    default:
                        obj = new OptionDescriptionFragment();
                        bundle2.putString("payOpt", ((CCPayOptionsModel) arrayList.get(0)).getPayOptDesc());
                        break;
                }

                obj.setArguments(bundle2);
                FragmentManager childFragmentManager = getChildFragmentManager();
                childFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // replace removes whatever fragment already sits in R.id.container.
                transaction.replace(R.id.container, obj, "frag");
                // commit is asynchronous, so the fragment is attached when the manager next runs
                // its pending transactions, not on return.
                transaction.commit();
            } else {
                SdkManager.getInstance().onFailure("Payment option not available for transaction!");
                if (getDialog() != null && getShowsDialog()) {
                    dismiss();
                }
            }
        }
        this.orderIdText.setText("Order ID:\t\t" + orderDetails.orderId);
        this.backgroundLayer.setOnTouchListener(new ConsumeTouchListener());
        this.arrowIcon.setOnClickListener(new ClickDispatcher3(this, 4));
        this.breakupText.setOnClickListener(new ClickDispatcher4(this, 1));
        this.closeIcon.setOnClickListener(new ClickDispatcher2(this, 2));
        PaymentSummaryViewModel paymentSummaryViewModel = this.breakupViewModel;
        paymentSummaryViewModel.cctModel.observe(this, new ModelObserver(this, 1));
        paymentSummaryViewModel.gatewaySettings.observe(getViewLifecycleOwner(), new MultiStepObserver(this, 3));
        paymentSummaryViewModel.messageData.observe(getViewLifecycleOwner(), new PaymentObserver(this, 1));
        paymentSummaryViewModel.abortResponse.observe(this, new MultiStepObserver(this, 4));
    }

    /**
     * Static form of the breakup toggle. It takes the sheet as a parameter and places the call
     * between p(view) and q() as onClick does.
     */
    public static void onBreakupToggleClick(PayOptionsSheet sheet, View view) {
        // Dynatrace click instrumentation wraps the handler
        com.dynatrace.android.callback.a_2.p(view);
        try {
            sheet.toggleBreakup();
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Both branches animate translationY to 0, so the panel only fades. Hiding fades to alpha 0
     * and BreakupHideListener then sets INVISIBLE. Showing makes the panel VISIBLE at alpha 0 and
     * fades it to 1.
     */
    private void toggleBreakup() {
        if (this.breakupLayout.getVisibility() == 0) {
            this.breakupLayout.animate().translationY(0).alpha(0).setListener(new BreakupHideListener(this));
        } else {
            this.breakupLayout.setVisibility(0);
            this.breakupLayout.setAlpha(0);
            // setListener(null) clears BreakupHideListener from the view's shared animator, so the
            // end of the fade-in does not hide the panel again.
            this.breakupLayout.animate().translationY(0).alpha(1).setListener(null);
        }
        // The arrow turns 180 degrees over 200 ms on every call, so it points one way while the
        // panel is open and the other while it is closed.
        this.arrowIcon.animate().rotationBy(180).setDuration(200).start();
    }

}
