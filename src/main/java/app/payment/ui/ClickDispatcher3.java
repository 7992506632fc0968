/*
 * Routes each click to one of many handlers chosen by an integer code, so a single listener class
 * can serve adapters, dialogs, fragments and activities. The creator supplies the object to act on
 * and the code. onClick casts that object to the type its case expects and calls into it, mostly
 * to change fragments, toggle view visibility, start animations or begin a payment or token
 * request. Both fields are fixed at construction, so one listener runs the same handler against
 * the same object on every tap, and instances share no state.
 */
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
import androidx.lifecycle.ViewModelProvider;

import com.zenrovex.indiasdk.PayDetailsFragment;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.PayOptionsListViewHiderAlt;
import com.zenrovex.indiasdk.PayOptionsSheet;
import com.zenrovex.indiasdk.PayOptionsViewHiderAlt;
import com.mitetix.R;
import com.mitetix.activities.OTPVerificationActivity;
import com.mitetix.activities.ResendOtpTimer;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.adapter.PresetOutletAdapter;
import com.mitetix.contact.feedback.FaqAdapter;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.databinding.ListFamilyMembersBinding;
import com.mitetix.databinding.ImageTextRowBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.fragments.CreateMpinFragment;
import com.mitetix.fragments.GyftrResultHandler;
import com.mitetix.fragments.GyftrRedemptionFragment;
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

import kotlin.Pair;

/**
 * Shared click listener: {@code action} selects which handler runs against {@code target}.
 */
public final class ClickDispatcher3
        implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Codes 0 to 20 have their own cases; the library-only ones
     * (bank page, debugger, nudge, search view, date picker) are not kept, since nothing in the
     * app creates this listener with them.
     */
    public final int action;
    /**
     * Receiver of the selected handler. Its runtime type must match the cast in the case for
     * action, or onClick throws ClassCastException when tapped.
     */
    public final Object target;


    /**
     * Stores both values without checking them, so a wrong pairing of target and action only
     * surfaces on the first click.
     */
    public ClickDispatcher3(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every listed case ends in return, so the call after the switch runs only for code 0 and
        // for any code with no case, such as 21 or a negative value.
        switch (this.action) {
            case 20: {
                ViewUpiAdapter viewUpiAdapter = (ViewUpiAdapter) this.target;
                int classInit = ViewUpiAdapter.ViewUpiViewHolder.DEFAULT_VIEW_TYPE;
                Uri qrUri = viewUpiAdapter.qrUri;
                // Passes the adapter's stored qrUri to its onQrAction callback. The tapped view is
                // not used here.
                viewUpiAdapter.onQrAction.invoke(qrUri);

                return;
            }
            case 19: {
                final ResetUpiCardExpiryFragment resetUpiFragment = (ResetUpiCardExpiryFragment) this.target;
                int classInit = ResetUpiCardExpiryFragment.REQUEST_CODE;
                // The static helper receives both the fragment and the tapped view.
                ResetUpiCardExpiryFragment.showExpiryPicker(resetUpiFragment, view);

                return;
            }
            case 18: {
                RegistrationSummaryFragment registrationSummaryFragment = (RegistrationSummaryFragment) this.target;
                int classInit = RegistrationSummaryFragment.DEFAULT_FLAG;
                // A fresh web view fragment is built on every tap, carrying one argument: key
                // INTENT_DATA_1 set to SuvidhaInvoice.
                Fragment webViewFragment = new SuvidhaClubWebViewFragment();
                webViewFragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "SuvidhaInvoice")));
                // The new fragment is shown in the content_frame container.
                registrationSummaryFragment.showFragment(webViewFragment, R.id.content_frame, true, "", false);

                return;
            }
            case 17: {
                SuvidhaClubPaymentStatusActivity suvidhaClubPaymentStatusActivity = (SuvidhaClubPaymentStatusActivity) this.target;
                SuvidhaClubPaymentStatusActivity.printInvoice(suvidhaClubPaymentStatusActivity);
                return;
            }
            case 16: {
                PayByQrFragment payByQrFragment = (PayByQrFragment) this.target;
                int classInit = PayByQrFragment.DEFAULT_FLAG;
                // The tapped view must be a CheckBox. A CompoundButton toggles before its click
                // listener runs, so this reads the new state. Checking the box sets the flag to
                // true, but unchecking it never clears the flag.
                if (((CheckBox) view).isChecked()) {
                    SharedPreferences.Editor editor = payByQrFragment.requireActivity().getApplicationContext()
                            .getSharedPreferences("mypreference", 0)
                            .edit();
                    editor.putBoolean("dontshowagain", true);
                    // apply writes to disk asynchronously, so the click does not wait on storage.
                    editor.apply();
                }
                return;
            }
            case 15: {
                SelectStateFragment selectStateFragment = (SelectStateFragment) this.target;
                // Delegates to the fragment's own popBackStack helper with argument 1. Case 13
                // does the same for its fragment.
                selectStateFragment.popBackStack(1);

                return;
            }
            case 14: {

                MakePaymentFragment makePaymentFragment = (MakePaymentFragment) this.target;
                // Pops the top entry of the manager holding this fragment.
                // getParentFragmentManager throws if the fragment is no longer attached, unlike
                // the null check in case 12.
                makePaymentFragment.getParentFragmentManager().popBackStack();

                return;
            }
            case 13: {
                DistributorFragment distributorFragment = (DistributorFragment) this.target;
                distributorFragment.popBackStack(1);

                return;
            }
            case 12: {
                LpgBookingFragment lpgBookingFragment = (LpgBookingFragment) this.target;

                FragmentManager fragmentManager = lpgBookingFragment.getFragmentManager();
                // The deprecated getFragmentManager returns null once the fragment is detached, so
                // a late tap here does nothing instead of crashing.
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }

                return;
            }
            case 11: {

                GyftrRedemptionFragment gyftrRedemptionFragment = (GyftrRedemptionFragment) this.target;

                // The loading dialog appears before the token request begins.
                gyftrRedemptionFragment.showLoadingDialog();
                ObserverExtensionsKt.observe(
                        gyftrRedemptionFragment,
                        (androidx.lifecycle.LiveData) new ViewModelProvider(gyftrRedemptionFragment.requireActivity()).get(HomeViewModel.class).generateGyftrToken(),
                        new GyftrResultHandler(gyftrRedemptionFragment));

                return;
            }
            case 10: {
                CreateMpinFragment createMpinFragment = (CreateMpinFragment) this.target;
                CreateMpinFragment.Companion.submitMpin(createMpinFragment);
                return;
            }
            case 9: {
                Dialog dialog = (Dialog) this.target;
                // The target is the dialog itself, so this click simply closes it.
                dialog.dismiss();

                return;
            }
            case 8: {

                FaqAdapter.FaqViewHolder faqViewHolder = (FaqAdapter.FaqViewHolder) this.target;
                ImageTextRowBinding binding = faqViewHolder.binding;
                // Collapses the row layout and swaps the icons, showing the right one and hiding
                // the left one.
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
                // Adding to the back stack lets Back restore the previous screen. Replace then
                // puts a new PresetGenerationFragment in content_frame.
                transaction.addToBackStack(null);
                transaction.replace(R.id.content_frame, presetGenerationFragment, null);
                // commit schedules the transaction rather than running it immediately.
                transaction.commit();

                return;
            }
            case 6: {

                FamilyMembersAdapter.FamilyMemberViewHolder familyMemberViewHolder = (FamilyMembersAdapter.FamilyMemberViewHolder) this.target;
                ListFamilyMembersBinding viewDataBinding = familyMemberViewHolder.binding;
                // 8 is View.GONE and 0 is View.VISIBLE. The transfer entry hides as the actions appear.
                viewDataBinding.layoutTransferAmnt.setVisibility(8);
                viewDataBinding.layoutFundAndStatement.setVisibility(0);

                return;
            }
            case 5: {

                final OTPVerificationActivity otpVerificationActivity = (OTPVerificationActivity) this.target;
                // The resend request goes through the timer's companion, with the activity as its
                // argument.
                ResendOtpTimer.Companion.onResendRequested(otpVerificationActivity);

                return;
            }
            case 4: {
                PayOptionsSheet payOptionsSheet = (PayOptionsSheet) this.target;
                // Fires the click listener registered on breakupText, so this tap acts exactly
                // like tapping that text.
                payOptionsSheet.breakupText.performClick();
                return;
            }
            case 3: {
                PayDetailsFragment payDetailsFragment = (PayDetailsFragment) this.target;
                // Debounces taps to one per 1000 ms of elapsedRealtime, which keeps counting
                // through sleep and ignores wall-clock changes. For example, if the timestamp is
                // 5000, a tap at 5600 is dropped (600 < 1000) and a tap at 6000 runs. It is stored
                // before startPayment runs, so taps arriving meanwhile are measured from this tap.
                if (SystemClock.elapsedRealtime() - payDetailsFragment.timestamp >= 1000L) {
                    payDetailsFragment.timestamp = SystemClock.elapsedRealtime();
                    payDetailsFragment.startPayment();
                }
                return;
            }
            case 2: {
                PayOptionsListViewActivity payOptionsListViewActivity = (PayOptionsListViewActivity) this.target;
                // Turns the arrow by half a turn over 200 ms. rotationBy adds 180 degrees to the
                // current angle on each tap rather than setting an absolute angle.
                payOptionsListViewActivity.arrowImage.animate().rotationBy(180.0f).setDuration(200L).start();
                // Slides the breakup panel to translationY 0 while fading it to alpha 0, using the
                // default duration. No start call is needed because a ViewPropertyAnimator begins
                // on the next frame. The listener holds this activity.
                payOptionsListViewActivity.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new PayOptionsListViewHiderAlt(payOptionsListViewActivity));

                return;
            }
            case 1: {
                PayOptionsActivity payOptionsActivity = (PayOptionsActivity) this.target;
                payOptionsActivity.arrowImage.animate().rotationBy(180.0f).setDuration(200L).start();
                // Same arrow turn and panel fade as case 2, with the listener type built for
                // PayOptionsActivity.
                payOptionsActivity.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new PayOptionsViewHiderAlt(payOptionsActivity));

                return;
            }
            case 0:
        }
        // Reached when case 0 falls through and by any unmatched code. The target must then be a
        // SavedCardAdapter2.CardViewHolder, or this cast throws.
        SavedCardAdapter2.CardViewHolder.onPayButtonClick((SavedCardAdapter2.CardViewHolder) this.target, view);
    }

}
