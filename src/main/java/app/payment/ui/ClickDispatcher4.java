package app.payment.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrovex.indiasdk.i0;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.base.BaseFragment;
import com.mitetix.bottomsheetdialog.MerchantDetailsBottomSheet;
import com.mitetix.databinding.FamilyMemberItemBinding;
import com.mitetix.fastlane.PresetFuelAmountFragment;
import com.mitetix.fragments.ScheduleOfChargesFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.DismissDialogPlainAction;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.MechanicFetchAction;
import com.mitetix.fragments.lpgPortRqst.PortFragment;
import com.mitetix.fragments.lpgPortRqst.ResendCountdownTimer;
import com.mitetix.hpGas.MakePaymentFragment;
import com.mitetix.lubes.QrScannerFragment;
import com.mitetix.tpap.addbank.AddBankFragment;
import com.mitetix.tpap.linkbankdetails.LinkBankDetailsFragment;
import com.mitetix.tpap.viewupi.ViewUpiFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.moengage.inapp.internal.engine.nudges.d0;
import com.moengage.sdk.debugger.MoEDebuggerActivity;
import com.evmevel.xopaar.activities.AuthenticationActivity;

import in.juspay.hypersdk.core.InflateView;

/**
 * Shared click listener: switching_field selects which handler runs for the stored target.
 */
public final class ClickDispatcher4 implements View.OnClickListener {

    /**
     * Chooses the case that onClick runs. It is final, so one instance always runs the same
     * handler.
     */
    public final int switching_field;
    /**
     * Must have the type that the chosen case casts to. A mismatch throws ClassCastException on
     * the first click, not at construction.
     */
    public final Object target;

    public ClickDispatcher4(Object object, int n) {
        this.switching_field = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Any value without its own case, negatives included, runs the PopupMenu handler. Case 0
        // has an empty label, so it falls out of the switch to the EMI handler below.
        switch (this.switching_field) {
            default: {
                // Passes the view straight to the callee. Unlike cases 2 through 15, it adds no
                // a_2.p/q pair around the work.
                InflateView.k((PopupMenu)this.target, (View)view);
                return;
            }
            case 16: {
                AuthenticationActivity.M((AuthenticationActivity)this.target, (View)view);
                return;
            }
            case 15: {
                MoEDebuggerActivity moEDebuggerActivity = (MoEDebuggerActivity)this.target;
                int n = MoEDebuggerActivity.F0;
                // Cases 2 through 15 share one pattern. a_2.p(view) runs first, and a_2.q() runs
                // on both the normal and the throwing exit. The original Throwable is then
                // rethrown unchanged. Keep q() on both paths when editing any of these cases.
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    com.moengage.sdk.debugger.internal.viewmodel.j viewModel = moEDebuggerActivity.E0;
                    if (viewModel == null) {
                        viewModel = null;
                    }
                    viewModel.b.e.e(new androidx.activity.m(viewModel, 20));
                    moEDebuggerActivity.G(moEDebuggerActivity.getResources().getString(com.moengage.sdk.debugger.d_2.moe_debugger_disable_log_update_message), com.moengage.sdk.debugger.internal.model.c_2.TOAST);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 14: {
                d0 nudge = (d0)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    nudge.j.pause();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 13: {
                com.google.android.material.textfield.c_2 endIconDelegate = (com.google.android.material.textfield.c_2)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    EditText editText = endIconDelegate.i;
                    // With no EditText attached, nothing is cleared and q() on the delegate is
                    // skipped. If the EditText is present but its text is null, q() still runs.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        endIconDelegate.q();
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 12: {
                ViewUpiFragment viewUpiFragment = (ViewUpiFragment)this.target;
                int n = ViewUpiFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // The class name of the current fragment is passed as the tag for the
                    // AddBankFragment navigation.
                    BaseFragment.navigateTo(viewUpiFragment, new AddBankFragment(), 0, false, ViewUpiFragment.class.getName(), false, 22);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 11: {
                LinkBankDetailsFragment linkBankDetailsFragment = (LinkBankDetailsFragment)this.target;
                int n = LinkBankDetailsFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    LinkBankDetailsFragment.handleClick(linkBankDetailsFragment);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 10: {
                QrScannerFragment qrScannerFragment = (QrScannerFragment)this.target;
                int n = QrScannerFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // getParentFragmentManager throws IllegalStateException if the fragment is not
                    // attached. Case 5 instead treats a missing manager as a no-op.
                    qrScannerFragment.getParentFragmentManager().S();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 9: {
                MakePaymentFragment makePaymentFragment = (MakePaymentFragment)this.target;
                int n = MakePaymentFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // As in case 10, a detached fragment makes getParentFragmentManager throw
                    // rather than ignore the tap.
                    makePaymentFragment.getParentFragmentManager().S();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 8: {
                PortFragment portFragment = (PortFragment)this.target;
                int n = ResendCountdownTimer.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // The no-op status handler means this click reports no outcome of the OTP
                    // request.
                    PortFragment.requestOtp(portFragment, ResendCountdownTimer.NoopStatusHandler.INSTANCE);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 7: {
                LoyaltyFragment loyaltyFragment = (LoyaltyFragment)this.target;
                int n = LoyaltyFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    FragmentActivity fragmentActivity = loyaltyFragment.getActivity();
                    // A detached fragment has no activity. The tap then shows nothing and only the
                    // a_2 pair runs.
                    if (fragmentActivity != null) {
                        LoyaltyFragment loyaltyFragment2 = loyaltyFragment;
                        DismissDialogPlainAction dismissDialogPlainAction = DismissDialogPlainAction.INSTANCE;
                        MechanicFetchAction mechanicFetchAction = new MechanicFetchAction(loyaltyFragment2);
                        // "Yes" runs the fetch action bound to this fragment. "No" only dismisses
                        // the dialog.
                        DialogHelpersKt.showYesNoDialogLabeled(fragmentActivity, "Do you want to continue with Mechanic Loyalty?", mechanicFetchAction, dismissDialogPlainAction, "Yes", "No");
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 6: {
                LoyaltyDashboardActivity loyaltyDashboardActivity = (LoyaltyDashboardActivity)this.target;
                int n = LoyaltyDashboardActivity.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    LoyaltyDashboardActivity.handleClick(loyaltyDashboardActivity);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 5: {
                ScheduleOfChargesFragment scheduleOfChargesFragment = (ScheduleOfChargesFragment)this.target;
                int n = ScheduleOfChargesFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // getFragmentManager returns null when the fragment is not attached, and the
                    // tap is then ignored.
                    FragmentManager fragmentManager = scheduleOfChargesFragment.getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.S();
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 4: {
                Dialog dialog = (Dialog)this.target;
                int n = PresetFuelAmountFragment.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Here the target is the dialog itself, not a fragment that owns it.
                    dialog.dismiss();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 3: {
                MerchantDetailsBottomSheet merchantDetailsBottomSheet = (MerchantDetailsBottomSheet)this.target;
                int n = MerchantDetailsBottomSheet.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // getDialog returns null when the sheet is not shown as a dialog, and the tap
                    // is then ignored.
                    Dialog dialog = merchantDetailsBottomSheet.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 2: {
                FamilyMembersAdapter.FamilyMemberViewHolder familyMemberViewHolder = (FamilyMembersAdapter.FamilyMemberViewHolder)this.target;
                int n = FamilyMembersAdapter.FamilyMemberViewHolder.$stable;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    FamilyMemberItemBinding binding = familyMemberViewHolder.binding;
                    // This only expands the row: 8 is GONE and 0 is VISIBLE. Nothing in this case
                    // collapses it again.
                    binding.collapsedLayout.setVisibility(8);
                    binding.expandedLayout.setVisibility(0);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 1: {
                i0.y0((i0)this.target, (View)view);
                return;
            }
            case 0: 
        }
        // Reached only for case 0, because every other case returns inside the switch.
        SavedCardAdapter2.CardViewHolder.onEmiButtonClick((SavedCardAdapter2.CardViewHolder)this.target, (View)view);
    }
}
