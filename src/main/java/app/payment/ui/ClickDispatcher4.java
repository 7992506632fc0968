/*
 * Routes a View click to one of several screen-specific handlers. Each listener is built with a
 * target object and a case number, and onClick casts the target to the type that case expects
 * before acting on it. Most inline cases put their action between a_2.p(view) and a_2.q(), call q
 * on both the normal and the thrown path, and rethrow. Cases 0, 1 and 16 instead hand the target
 * and view to a static method of the target's class. Both fields are final, so one instance always
 * runs the same handler.
 */
package app.payment.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zenrovex.indiasdk.PayOptionsSheet;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.bottomsheetdialog.MerchantDetailsBottomSheet;
import com.mitetix.databinding.ListFamilyMembersBinding;
import com.mitetix.fragments.ScheduleOfChargesFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.DismissDialogPlainAction;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.MechanicFetchAction;
import com.mitetix.fragments.lpgPortRqst.PortFragment;
import com.mitetix.hpGas.MakePaymentFragment;
import com.mitetix.lubes.QrScannerFragment;
import com.mitetix.tpap.addbank.AddBankFragment;
import com.mitetix.tpap.viewupi.ViewUpiFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.evmevel.xopaar.activities.AuthenticationActivity;

/**
 * Shared click listener: switching_field selects which handler runs for the stored target.
 */
public final class ClickDispatcher4 implements View.OnClickListener {

    /**
     * Picks the handler in onClick. A value with no case label, such as 6 or 11, also falls out of
     * the switch and reaches the EMI call at the end, just as 0 does, so the target must then be a
     * SavedCardAdapter2.CardViewHolder or the cast throws ClassCastException.
     */
    public final int switching_field;
    /**
     * Object the chosen handler acts on. Its runtime type must match the case, for example a
     * Dialog for 4 or a QrScannerFragment for 10, because each case casts it and a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first and case number second, the reverse of the field order. Nothing
     * is checked here, so a wrong pairing only shows up when the view is clicked.
     */
    public ClickDispatcher4(Object object, int n) {
        this.switching_field = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 has an empty label, so it falls out of the switch to the EMI handler below. The
        // library-only cases (debugger, nudge, text-field icon, popup) are not kept: nothing in
        // the app creates this listener with them; nor are the loyalty dashboard's and bank
        // details' clicks (6, 11), whose screens lack the members they call.
        switch (this.switching_field) {
            // Unlike the inline cases, this case and case 1 call the target's static handler
            // directly, without the a_2.p and a_2.q pair around it.
            case 16: {
                AuthenticationActivity.dispatchAuthMethodClick((AuthenticationActivity)this.target, (View)view);
                return;
            }
            case 12: {
                ViewUpiFragment viewUpiFragment = (ViewUpiFragment)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                // The try/catch makes a_2.q() follow a_2.p(view) whether the call returns or
                // throws. The Throwable is rethrown unchanged, so the click still fails the way it
                // would have without the wrapper.
                try {
                    // Hands a new AddBankFragment, the content_frame container id and
                    // ViewUpiFragment's class name to the fragment's showFragment helper; the two
                    // boolean flags are passed as they stand.
                    viewUpiFragment.showFragment(new AddBankFragment(), com.mitetix.R.id.content_frame, true, ViewUpiFragment.class.getName(), false);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 10: {
                QrScannerFragment qrScannerFragment = (QrScannerFragment)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Popping the parent manager's back stack removes the scanner's screen.
                    // popBackStack only queues the pop, so the fragment is still attached when
                    // this returns.
                    qrScannerFragment.getParentFragmentManager().popBackStack();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 9: {
                MakePaymentFragment makePaymentFragment = (MakePaymentFragment)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Same back navigation as case 10, applied here to the payment fragment.
                    makePaymentFragment.getParentFragmentManager().popBackStack();
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 8: {
                PortFragment portFragment = (PortFragment)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // The callback ignores the status it receives and returns Unit, so the result
                    // of the OTP request is not acted on in this listener.
                    PortFragment.Companion.requestOtp$mitetix(portFragment, status -> kotlin.Unit.INSTANCE);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 7: {
                LoyaltyFragment loyaltyFragment = (LoyaltyFragment)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // getActivity() is null once the fragment is detached. The click then shows
                    // nothing but still reaches a_2.q().
                    FragmentActivity fragmentActivity = loyaltyFragment.getActivity();
                    if (fragmentActivity != null) {
                        LoyaltyFragment loyaltyFragment2 = loyaltyFragment;
                        DismissDialogPlainAction dismissDialogPlainAction = DismissDialogPlainAction.INSTANCE;
                        MechanicFetchAction mechanicFetchAction = new MechanicFetchAction(loyaltyFragment2);
                        // Yes runs a MechanicFetchAction bound to this fragment, and No runs the
                        // shared DismissDialogPlainAction instance.
                        DialogHelpersKt.showYesNoDialogLabeled(fragmentActivity, "Do you want to continue with Mechanic Loyalty?", mechanicFetchAction, dismissDialogPlainAction, "Yes", "No");
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 5: {
                ScheduleOfChargesFragment scheduleOfChargesFragment = (ScheduleOfChargesFragment)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // getFragmentManager() can return null when the fragment is not attached,
                    // hence the guard; otherwise the top back-stack entry is popped.
                    FragmentManager fragmentManager = scheduleOfChargesFragment.getFragmentManager();
                    if (fragmentManager != null) {
                        fragmentManager.popBackStack();
                    }
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 4: {
                // Here the target is the Dialog itself, not a screen that owns one.
                Dialog dialog = (Dialog)this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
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
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // getDialog() is null before the sheet has created its dialog or after its
                    // view is torn down. The guard turns the click into a no-op in that case.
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
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    ListFamilyMembersBinding binding = familyMemberViewHolder.binding;
                    // This only shows the balance: 8 is GONE and 0 is VISIBLE. ClickDispatcher2
                    // case 3 hides it again.
                    binding.layoutShowBalance.setVisibility(8);
                    binding.layoutHideBalance.setVisibility(0);
                    com.dynatrace.android.callback.a_2.q();
                    return;
                } catch (Throwable e1) {
                    com.dynatrace.android.callback.a_2.q();
                    throw e1;
                }
            }
            case 1: {
                PayOptionsSheet.onBreakupToggleClick((PayOptionsSheet)this.target, (View)view);
                return;
            }
            case 0: 
        }
        // Reached for case 0, because every other case returns inside the switch.
        SavedCardAdapter2.CardViewHolder.onEmiButtonClick((SavedCardAdapter2.CardViewHolder)this.target, (View)view);
    }
}
