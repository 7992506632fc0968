package app.payment.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.d0;
import com.zenrovex.indiasdk.i0;
import com.zenrovex.indiasdk.m;
import com.zenrovex.indiasdk.q;
import com.mitetix.R;
import com.mitetix.activities.OTPVerificationActivity;
import com.mitetix.activities.ResendOtpTimer;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.adapter.PresetOutletAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.contact.feedback.FaqAdapter;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.databinding.FamilyMemberItemBinding;
import com.mitetix.databinding.ImageTextRowBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fastlane.PresetFuelAmountFragment;
import com.mitetix.fragments.CreateMpinFragment;
import com.mitetix.fragments.GyftrResultHandler;
import com.mitetix.fragments.PaybackRedemptionFragment2;
import com.mitetix.fragments.payBypayCode.presetfuel.PresetGenerationFragment;
import com.mitetix.hpGas.DistributorFragment;
import com.mitetix.hpGas.LpgBookingFragment;
import com.mitetix.hpGas.MakePaymentFragment;
import com.mitetix.hpGas.SelectStateFragment;
import com.mitetix.lubes.PayByQrFragment;
import com.mitetix.suvidhaclub.RegistrationSummaryFragment;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentStatusActivity;
import com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment;
import com.mitetix.tpap.resetupi.ResetUpiCardExpiryFragment;
import com.mitetix.tpap.viewupi.ViewUpiAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.search.SearchView;
import com.moengage.sdk.debugger.MoEDebuggerActivity;
import com.payu.custombrowser.Bank;

import kotlin.Pair;

/**
 * Shared click listener: {@code action} selects which handler runs against {@code target}.
 */
public final class ClickDispatcher3
        implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Codes 0 to 24 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int action;
    /**
     * Its runtime type must match what the handler for action casts it to. A mismatch only shows
     * up as a ClassCastException on click, not at construction.
     */
    public final Object target;


    public ClickDispatcher3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Any code without its own case lands here, so target must be a Bank for those codes.
            default: {
                Bank.L0((Bank) this.target, view);
                return;
            }
            case 24: {
                MoEDebuggerActivity moEDebuggerActivity = (MoEDebuggerActivity) this.target;
                int classInit = MoEDebuggerActivity.F0;
                com.moengage.sdk.debugger.internal.viewmodel.j viewModel = moEDebuggerActivity.E0;
                viewModel.b.e.e(new com.moengage.sdk.debugger.internal.viewmodel.a_2(viewModel, moEDebuggerActivity.C0));
                moEDebuggerActivity.G(moEDebuggerActivity.getResources().getString(com.moengage.sdk.debugger.d_2.moe_debugger_enable_log_update_message), com.moengage.sdk.debugger.internal.model.c_2.TOAST);
                return;
            }
            case 23: {
                com.moengage.inapp.internal.engine.nudges.d0 inAppNudgeView = (com.moengage.inapp.internal.engine.nudges.d0) this.target;
                inAppNudgeView.j.start();

                return;
            }
            case 22: {
                SearchView searchView = (SearchView) this.target;
                int classInit = SearchView.D;
                searchView.k();

                return;
            }
            case 21: {
                MaterialDatePicker<?> datePicker = (MaterialDatePicker<?>) this.target;
                int classInit = MaterialDatePicker.F0;
                datePicker.B0.setEnabled(datePicker.y0().e0());
                datePicker.l0.toggle();
                // Flips between 0 and 1. Any value other than 1 becomes 1.
                datePicker.a0 = datePicker.a0 == 1 ? 0 : 1;
                // Runs after the toggle so it sees the checkable's new state.
                datePicker.D0(datePicker.l0);
                datePicker.C0();

                return;
            }
            case 20: {
                ViewUpiAdapter viewUpiAdapter = (ViewUpiAdapter) this.target;
                int classInit = ViewUpiAdapter.ViewUpiViewHolder.DEFAULT_VIEW_TYPE;
                Uri qrUri = viewUpiAdapter.qrUri;
                viewUpiAdapter.onQrAction.invoke(qrUri);

                return;
            }
            case 19: {
                final ResetUpiCardExpiryFragment resetUpiFragment = (ResetUpiCardExpiryFragment) this.target;
                int classInit = ResetUpiCardExpiryFragment.REQUEST_CODE;
                ResetUpiCardExpiryFragment.showExpiryPicker(resetUpiFragment, view);

                return;
            }
            case 18: {
                RegistrationSummaryFragment registrationSummaryFragment = (RegistrationSummaryFragment) this.target;
                int classInit = RegistrationSummaryFragment.DEFAULT_FLAG;
                Fragment webViewFragment = new SuvidhaClubWebViewFragment();
                // The web view fragment reads this key/value pair from its arguments.
                webViewFragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "SuvidhaInvoice")));
                BaseFragment.showFragment(registrationSummaryFragment, webViewFragment, 0, false, null, false, 30);

                return;
            }
            case 17: {
                SuvidhaClubPaymentStatusActivity suvidhaClubPaymentStatusActivity = (SuvidhaClubPaymentStatusActivity) this.target;
                int classInit = SuvidhaClubPaymentStatusActivity.DEFAULT_STATE;
                SuvidhaClubPaymentStatusActivity.printInvoice(suvidhaClubPaymentStatusActivity);
                return;
            }
            case 16: {
                PayByQrFragment payByQrFragment = (PayByQrFragment) this.target;
                int classInit = PayByQrFragment.DEFAULT_FLAG;
                // The view must be the CheckBox itself. By the time the click listener runs, the
                // box has already toggled, so isChecked is the new state. Only checking writes the
                // flag; unchecking leaves any stored value as it is.
                if (((CheckBox) view).isChecked()) {
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes to disk asynchronously, and
                    // the in-memory value is visible at once.
                    SharedPreferences.Editor editor = payByQrFragment.requireActivity().getApplicationContext()
                            .getSharedPreferences("mypreference", 0)
                            .edit();
                    editor.putBoolean("dontshowagain", true);
                    editor.apply();
                }
                return;
            }
            case 15: {
                SelectStateFragment selectStateFragment = (SelectStateFragment) this.target;
                int classInit = SelectStateFragment.DEFAULT_STATE;
                selectStateFragment.popBackStack(1);

                return;
            }
            case 14: {

                MakePaymentFragment makePaymentFragment = (MakePaymentFragment) this.target;
                // Unlike the null-checked lookup in case 12, getParentFragmentManager throws
                // IllegalStateException if the fragment is not attached.
                makePaymentFragment.getParentFragmentManager().S();

                return;
            }
            case 13: {
                DistributorFragment distributorFragment = (DistributorFragment) this.target;
                int classInit = DistributorFragment.DEFAULT_FLAG;
                distributorFragment.popBackStack(1);

                return;
            }
            case 12: {
                LpgBookingFragment lpgBookingFragment = (LpgBookingFragment) this.target;

                // Returns null when the fragment is not attached, so a late click does nothing
                // instead of crashing.
                FragmentManager fragmentManager = lpgBookingFragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.S();
                }

                return;
            }
            case 11: {

                PaybackRedemptionFragment2 paybackRedemptionFragment2 = (PaybackRedemptionFragment2) this.target;
                int classInit = PaybackRedemptionFragment2.DEFAULT_FLAGS;

                // Shown before observing so the loader is already visible when the first result
                // arrives.
                paybackRedemptionFragment2.showLoadingDialog();
                ObserverExtensionsKt.observe(
                        paybackRedemptionFragment2,
                        ((HomeViewModel) paybackRedemptionFragment2.homeViewModelLazy.getValue()).getGyftrResult(),
                        new GyftrResultHandler(paybackRedemptionFragment2));

                return;
            }
            case 10: {
                CreateMpinFragment createMpinFragment = (CreateMpinFragment) this.target;
                int classInit = CreateMpinFragment.DEFAULT_FLAG;
                CreateMpinFragment.submitMpin(createMpinFragment);
                return;
            }
            case 9: {
                // The target here is the Dialog itself, not the fragment whose class is referenced
                // below.
                Dialog dialog = (Dialog) this.target;
                int classInit = PresetFuelAmountFragment.INITIAL_STATE;
                dialog.dismiss();

                return;
            }
            case 8: {

                FaqAdapter.FaqViewHolder faqViewHolder = (FaqAdapter.FaqViewHolder) this.target;
                int classInit = FaqAdapter.FaqViewHolder.DEFAULT_TYPE;
                ImageTextRowBinding binding = faqViewHolder.binding;
                // 8 is View.GONE and 0 is View.VISIBLE.
                binding.rootLayout.setVisibility(8);
                binding.iconRight.setVisibility(0);

                binding.iconLeft.setVisibility(8);

                return;
            }
            case 7: {
                PresetOutletAdapter presetOutletAdapter = (PresetOutletAdapter) this.target;
                PresetGenerationFragment presetGenerationFragment = new PresetGenerationFragment();
                FragmentManager supportFragmentManager = presetOutletAdapter.activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.addToBackStack(null);
                // The new fragment goes into R.id.content_frame of the adapter's activity.
                transaction.replace(R.id.content_frame, presetGenerationFragment, null);
                transaction.commit();

                return;
            }
            case 6: {

                FamilyMembersAdapter.FamilyMemberViewHolder familyMemberViewHolder = (FamilyMembersAdapter.FamilyMemberViewHolder) this.target;
                int classInit = FamilyMembersAdapter.FamilyMemberViewHolder.DEFAULT_TYPE;
                FamilyMemberItemBinding viewDataBinding = familyMemberViewHolder.binding;
                // 8 is View.GONE and 0 is View.VISIBLE. The button hides as the details appear.
                viewDataBinding.moreButton.setVisibility(8);
                viewDataBinding.detailsLayout.setVisibility(0);

                return;
            }
            case 5: {

                final OTPVerificationActivity otpVerificationActivity = (OTPVerificationActivity) this.target;
                final int classInit = ResendOtpTimer.INITIAL_RESEND_COUNT;
                ResendOtpTimer.onResendRequested(otpVerificationActivity);

                return;
            }
            case 4: {
                i0 payOptionsSheet = (i0) this.target;
                int classInit = i0.Z;
                // Forwards the tap to another view. That view's click listener runs synchronously
                // within this click.
                payOptionsSheet.X.performClick();
                return;
            }
            case 3: {
                d0 payDetailsFragment = (d0) this.target;
                int classInit = d0.b0_2;
                // Debounces taps to one per 1000 ms of elapsedRealtime, which keeps counting
                // through sleep and ignores wall-clock changes. For example, if T is 5000, a tap
                // at 5600 is dropped (600 < 1000) and a tap at 6000 runs. T is stored before H0
                // runs, so taps arriving while H0 is working are also measured from this tap.
                if (SystemClock.elapsedRealtime() - payDetailsFragment.T >= 1000L) {
                    payDetailsFragment.T = SystemClock.elapsedRealtime();
                    payDetailsFragment.H0();
                }

                return;
            }
            case 2: {
                PayOptionsListViewActivity payOptionsListViewActivity = (PayOptionsListViewActivity) this.target;
                int classInit = PayOptionsListViewActivity.D0;
                // rotationBy is relative, so each click turns the view another 180 degrees. Two
                // clicks bring it back to its starting angle, and rapid clicks add up.
                payOptionsListViewActivity.f0.animate().rotationBy(180.0f).setDuration(200L).start();
                payOptionsListViewActivity.B0.animate().translationY(0.0f).alpha(0.0f).setListener(new q(payOptionsListViewActivity));

                return;
            }
            case 1: {
                PayOptionsActivity payOptionsActivity = (PayOptionsActivity) this.target;
                int classInit = PayOptionsActivity.D0;
                // Same relative 180-degree turn as the list-view screen, applied to this
                // activity's views.
                payOptionsActivity.j0.animate().rotationBy(180.0f).setDuration(200L).start();
                payOptionsActivity.f0.animate().translationY(0.0f).alpha(0.0f).setListener(new m(payOptionsActivity));

                return;
            }
            // Code 0 is the only case without a return, so it alone falls out of the switch to the
            // call below.
            case 0:
        }
        // Reached only for action 0, because every other branch returns first.
        SavedCardAdapter2.CardViewHolder.onPayClicked((SavedCardAdapter2.CardViewHolder) this.target, view);
    }

}
