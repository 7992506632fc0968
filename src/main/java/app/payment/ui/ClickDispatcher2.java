/*
 * Routes taps from several screens through one View.OnClickListener class. Each instance pairs a
 * target object with an integer case, and onClick switches on the case, casts the target to the
 * type that case expects and runs that screen's action. The plain pay option rows of
 * PayOptionsListAdapter use case 0 with their own holder, which is how a tap there reaches the
 * adapter's view model and callback. Other cases dismiss sheets, pop back stacks, toggle balance
 * layouts or open Yes/No confirmation dialogs. Both fields are final, so the pairing is fixed when
 * the listener is built.
 */
package app.payment.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.StatusListener;

import com.zenrovex.indiasdk.PayOptionsSheet;
import com.zenrovex.indiasdk.SheetHideListener;
import com.zenrovex.indiasdk.model.CCPayOptionsModel;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.bottomsheetdialog.BottomSheetOptionOne;
import com.mitetix.fragments.ForgotMpinFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.DismissDialogSimpleAction;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.RetailerFetchAction;
import com.mitetix.hpGas.DistrictFragment;
import com.mitetix.hpGas.PersonalDetailsFragment;
import com.mitetix.suvidhaclub.SuvidhaClubRegistraionFragment;
import com.mitetix.termsncondition.TermsConditionFragment;
import com.mitetix.tpap.upidetails.DeregisterProfileAction;
import com.mitetix.tpap.upidetails.DismissDialogHandler;
import com.mitetix.tpap.upidetails.UpiDetailsFragment;
import com.mitetix.utility.DialogHelpersKt;
import com.evmevel.xopaar.utils.ResponseDialogClicks;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick and must match the runtime type of target. Each case casts
     * target without checking, so a mismatch throws ClassCastException on the first click.
     */
    public final int caseId;

    public final Object target;

    /**
     * Takes the target first and the case second; PayOptionsListAdapter.OptionViewHolder passes
     * itself with 0.
     */
    public ClickDispatcher2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any caseId without its own case falls to the default, which treats target as a Dialog.
        // The library-only cases (debugger timing, bank page) are not kept: nothing in the app
        // creates this listener with them.
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The holder reaches its adapter through getOuter, so the view model, option list
                // and callback all come from the adapter that created the row.
                PayOptionsListAdapter.OptionViewHolder optionViewHolder = (PayOptionsListAdapter.OptionViewHolder) obj;
                PayOptionsListAdapter adapter = optionViewHolder.getOuter();
                // A row being removed or not yet laid out reports NO_POSITION. Using that as an
                // index below would throw, so the tap is ignored.
                if (optionViewHolder.getAdapterPosition() == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    return;
                }
                // Order matters here: deselectAll runs before the tapped model is flagged, so the
                // new flag is not cleared along with the rest. The flagged model is in the list
                // that getItemViewType reads.
                adapter.viewModel.deselectAll();
                ((CCPayOptionsModel) adapter.options.get(optionViewHolder.getAdapterPosition())).setSelected(true);
                StatusListener callback = adapter.callback;
                if (callback != null) {
                    // The callback is optional. When present, it receives the tapped position and
                    // the value 1; a tap on the third row calls onProgressChanged(2, 1).
                    callback.onProgressChanged(optionViewHolder.getAdapterPosition(), 1);
                }
                return;
            case 1:
                UpiAdapter.UpiViewHolder.onItemClick((UpiAdapter.UpiViewHolder) obj, view);
                return;
            case 2:
                PayOptionsSheet payOptionsSheet = (PayOptionsSheet) obj;
                // rotationBy adds 180 degrees to the current angle over 200 ms, so successive taps
                // flip the arrow back and forth.
                payOptionsSheet.arrowIcon.animate().rotationBy(180.0f).setDuration(200L).start();
                // The breakup layout fades to alpha 0 while settling at translationY 0, and
                // SheetHideListener is handed the sheet to receive the animation's events.
                payOptionsSheet.breakupLayout.animate().translationY(0.0f).alpha(0.0f).setListener(new SheetHideListener(payOptionsSheet));
                return;
            case 3:
                FamilyMembersAdapter.FamilyMemberViewHolder familyMemberViewHolder = (FamilyMembersAdapter.FamilyMemberViewHolder) obj;
                // Shows the balance layout and sets the other layout to GONE, so the two are not
                // both visible after this tap.
                familyMemberViewHolder.binding.layoutShowBalance.setVisibility(View.VISIBLE);
                familyMemberViewHolder.binding.layoutHideBalance.setVisibility(View.GONE);
                return;
            case 4:
                BottomSheetOptionOne bottomSheetOptionOne = (BottomSheetOptionOne) obj;
                bottomSheetOptionOne.dismiss();
                return;
            case 5:
                ForgotMpinFragment forgotMpinFragment = (ForgotMpinFragment) obj;
                forgotMpinFragment.validateAndSubmitMpin(forgotMpinFragment);
                return;
            case 6:
                LoyaltyDashboardActivity.Companion.openLoyaltyTab((LoyaltyDashboardActivity) obj);
                return;
            case 7:
                LoyaltyFragment loyaltyFragment = (LoyaltyFragment) obj;
                // getActivity returns null once the fragment is detached; the tap is then dropped
                // and no dialog opens.
                FragmentActivity activity = loyaltyFragment.getActivity();
                if (activity != null) {
                    // The two actions are passed alongside the labels Yes and No.
                    // RetailerFetchAction is built with the tapped fragment, so its work targets
                    // that screen.
                    DialogHelpersKt.showYesNoDialogLabeled(activity, "Do you want to continue with Retailer Loyalty?", new RetailerFetchAction(loyaltyFragment), DismissDialogSimpleAction.INSTANCE, "Yes", "No");
                    return;
                }
                return;
            case 8:
                DistrictFragment districtFragment = (DistrictFragment) obj;
                districtFragment.popBackStack(1);
                return;
            case 9:
                PersonalDetailsFragment personalDetailsFragment = (PersonalDetailsFragment) obj;
                personalDetailsFragment.popBackStack(1);
                return;
            case 10:
                SuvidhaClubRegistraionFragment suvidhaClubRegistraionFragment = (SuvidhaClubRegistraionFragment) obj;
                SuvidhaClubRegistraionFragment.Companion.startPaymentIfAcknowledged(suvidhaClubRegistraionFragment);
                return;
            case 11:
                TermsConditionFragment termsConditionFragment = (TermsConditionFragment) obj;
                // getFragmentManager is null when the fragment is not attached, and the tap then
                // does nothing; otherwise the top back stack entry is popped.
                FragmentManager fragmentManager = termsConditionFragment.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                    return;
                }
                return;
            case 12:
                UpiDetailsFragment upiDetailsFragment = (UpiDetailsFragment) obj;
                // Unlike case 7, requireActivity throws IllegalStateException when the fragment is
                // not attached, instead of skipping the dialog.
                DialogHelpersKt.showYesNoDialogLabeled(upiDetailsFragment.requireActivity(), "Do you want to delete your UPI ID?", new DeregisterProfileAction(upiDetailsFragment), DismissDialogHandler.INSTANCE, "Yes", "No");
                return;
            default:
                ResponseDialogClicks.a((Dialog) obj, view);
                return;
        }
    }
}
