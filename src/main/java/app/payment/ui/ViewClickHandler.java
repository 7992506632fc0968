/*
 * Routes click events to one of several screens. The action is chosen by an integer type fixed at
 * construction, and the branch casts the stored target to the class that type expects. Each
 * instance is built with its owner and a code, as SavedCardViewHolder does with type 0, and is
 * then set as a view's click listener. Most branches only forward the click to a member of the
 * target: performing another view's click, toggling layouts, dismissing a sheet or changing the
 * fragment back stack.
 */
package app.payment.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.broooapps.otpedittext2.OtpEditText;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.mitetix.R;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.adapter.TransactionAdapter;
import com.mitetix.bottomsheetdialog.BottomSheetOptionTwo;
import com.mitetix.fastlane.TransactionDetailsFragment;
import com.mitetix.hpGas.MakePaymentFragment;
import com.mitetix.suvidhaclub.SuvidhaClubRegistraionFragment;
import com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment;
import com.evmevel.xopaar.activities.DemographicManualActivity;
import com.evmevel.xopaar.scanners.InstallScreen;

import kotlin.Pair;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; there is no range check, so any unlisted value falls to the
     * default case.
     */
    public final int type;
    /**
     * Must be an instance of the class that the type's branch casts to; otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Dispatches the click to the handler chosen by type
    @Override
    public final void onClick(View view) {
        // Most branches put their work between p(view) and a finally that calls q(), so q() still
        // runs when the work throws. Cases 0, 14 and the default call straight into a static
        // method instead. The library's case (password toggle) is not kept, nor are the option
        // pickers and loyalty clicks (7 to 10), whose screens lack the members they call.
        switch (this.type) {
            case 0:
                // The holder builds this handler with itself as target, so the cast matches.
                SavedCardAdapter.SavedCardViewHolder.onItemClick((SavedCardAdapter.SavedCardViewHolder) this.target, view);
                return;
            case 1:
                final OtpEditText otpEditText = (OtpEditText) this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Nothing happens when the text is null; otherwise the cursor moves past the
                    // last character before the click is passed on.
                    if (otpEditText.getText() != null) {
                        otpEditText.setSelection(otpEditText.getText().length());
                        final View.OnClickListener listener = otpEditText.g;
                        if (listener != null) {
                            listener.onClick(view);
                        }
                    }
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 2:
                final PayOptionsActivity payOptionsActivity = (PayOptionsActivity) this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Makes a tap on this view act as a tap on the breakup text, running whatever
                    // listener that view has.
                    payOptionsActivity.breakupText.performClick();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 3:
                final PayOptionsListViewActivity listViewActivity = (PayOptionsListViewActivity) this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    // Same as case 2, for the list-view payment screen.
                    listViewActivity.breakupText.performClick();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 4:
                // Hides the fund and statement panel (8 is GONE) and shows the transfer amount
                // panel (0 is VISIBLE) in the same row.
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    ((FamilyMembersAdapter.FamilyMemberViewHolder) this.target).binding.layoutFundAndStatement.setVisibility(8);
                    ((FamilyMembersAdapter.FamilyMemberViewHolder) this.target).binding.layoutTransferAmnt.setVisibility(0);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 5:
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    TransactionDetailsFragment transactionDetailsFragment = new TransactionDetailsFragment();
                    FragmentManager supportFragmentManager = ((TransactionAdapter) this.target).transactionListener.requireActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    // Replaces whatever fills content_frame and tags the new fragment with its
                    // class name so it can be looked up by tag. addToBackStack lets Back restore
                    // the previous screen.
                    transaction.replace(R.id.content_frame, transactionDetailsFragment, TransactionDetailsFragment.class.getSimpleName());
                    transaction.addToBackStack(null);
                    transaction.commit();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 6:
                // Closes the bottom sheet that owns this handler.
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    ((BottomSheetOptionTwo) this.target).dismiss();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 11:
                // Pops the parent manager's back stack, returning to the screen shown before the
                // payment fragment.
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    ((MakePaymentFragment) this.target).getParentFragmentManager().popBackStack();
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 12:
                final SuvidhaClubRegistraionFragment registrationFragment = (SuvidhaClubRegistraionFragment) this.target;
                com.dynatrace.android.callback.a_2.p(view);
                try {
                    SuvidhaClubWebViewFragment webViewFragment = new SuvidhaClubWebViewFragment();
                    // The web view fragment receives "SuvidhaTerm" under the key "INTENT_DATA_1";
                    // the arguments must be set before showFragment adds the fragment.
                    webViewFragment.setArguments(BundleKt.bundleOf(new Pair<>("INTENT_DATA_1", "SuvidhaTerm")));
                    registrationFragment.showFragment(webViewFragment, R.id.content_frame, true, "", false);
                } finally {
                    com.dynatrace.android.callback.a_2.q();
                }
                return;
            case 14:
                DemographicManualActivity.onSpeakClicked((DemographicManualActivity) this.target, view);
                return;
            default:
                // Any type not matched above, including 13 or a negative value, ends here and
                // casts the target to InstallScreen.
                InstallScreen.openStoreClick((InstallScreen) this.target, view);
                return;
        }
    }
}
