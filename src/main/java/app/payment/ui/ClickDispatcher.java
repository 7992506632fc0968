/*
 * Routes clicks from many screens through one View.OnClickListener: the type code chosen at
 * construction picks a switch case, and that case casts target to the class it expects and runs
 * the matching action. A target whose class does not match its type fails with ClassCastException
 * on the first click. Cases 1 and 4 to 14 wrap their work between Callback.onClick_ENTER and
 * onClick_EXIT, with EXIT in a finally block so it runs even when the case breaks out early or
 * throws. Cases 0, 2, 3 and the default delegate to static handlers on the target's class instead.
 */
package app.payment.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;

import app.callback.StatusListener;
import com.zenrovex.indiasdk.DialogActionClickListener;
import com.zenrovex.indiasdk.PayOptionsActivity;
import com.zenrovex.indiasdk.PayOptionsListViewActivity;
import com.zenrovex.indiasdk.model.CCVaultSettingList;
import com.mitetix.R;
import com.mitetix.adapter.FamilyMembersAdapter;
import com.mitetix.appu.PersonalDetailFragment;
import com.mitetix.base.BaseFragment;
import com.mitetix.bottomsheetdialog.BottomSheetOptionThree;
import com.mitetix.contact.feedback.FaqAdapter;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.databinding.ImageTextRowBinding;
import com.mitetix.fragments.CreateMpinFragment;
import com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity;
import com.mitetix.hpGas.GiveUpSubsidyFragment;
import com.mitetix.hpGas.IdentityProofFragment;
import com.mitetix.hpGas.LpgDistributorFragment;
import com.mitetix.hpGas.MakePaymentFragment;
import com.mitetix.login.viewmodel.MainViewModel;
import com.mitetix.sideMenu.ViewFamilyStatementFragment;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentStatusActivity;
import com.dynatrace.android.callback.Callback;
import com.evmevel.xopaar.scanners.InstallScreen;

public final class ClickDispatcher implements View.OnClickListener {
    public ClickDispatcher(Object target, int type) { this.type = type; this.target = target; }

    /**
     * The target is held strongly for as long as the listener lives, so a listener kept on a view
     * keeps its adapter, holder, fragment or activity reachable.
     */
    public final Object target; public final int type;

    @Override public final void onClick(View view) {
        switch (type) {
            // Handles a bank tile tap; the holder's own dispatchClick brackets the call and
            // applies the selection logic.
            case 0: BankOptionAdapter.BankViewHolder.dispatchClick((BankOptionAdapter.BankViewHolder) target, view); break;
            case 1: {
                SavedCardAdapter2.CardViewHolder holder = (SavedCardAdapter2.CardViewHolder) target;
                Callback.onClick_ENTER(view);
                try {
                    SavedCardAdapter2 adapter = holder.getOuter();
                    // A holder that is no longer bound reports NO_POSITION; the break leaves the
                    // switch, but the finally block still calls onClick_EXIT.
                    if (holder.getAdapterPosition() == androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                        break;
                    }
                    // Clears every saved card's selection through the adapter's session before
                    // selecting the tapped card, so at most one card stays selected. Focus then
                    // moves to that card's CVV field, and the listener gets onProgressChanged with
                    // the position and 0.
                    adapter.session.deselectAll();
                    ((CCVaultSettingList) adapter.cards.get(holder.getAdapterPosition())).setSelected(true);
                    holder.cvvInput.requestFocus();
                    StatusListener listener = adapter.callbacks;
                    if (listener != null) {
                        listener.onProgressChanged(holder.getAdapterPosition(), 0);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            // Cases 2 and 3 hand the tap to each pay-options activity's own static onBreakupClick.
            case 2: PayOptionsActivity.onBreakupClick((PayOptionsActivity) target, view); break;
            case 3: PayOptionsListViewActivity.onBreakupClick((PayOptionsListViewActivity) target, view); break;
            case 4: {
                FamilyMembersAdapter adapter = (FamilyMembersAdapter) target;
                Callback.onClick_ENTER(view);
                try {
                    ViewFamilyStatementFragment fragment = new ViewFamilyStatementFragment();
                    // The fragment manager comes from the activity hosting
                    // adapter.sideMenuListener; requireActivity throws IllegalStateException if
                    // that fragment is detached.
                    FragmentManager fragmentManager = adapter.sideMenuListener.requireActivity().getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // replace swaps whatever is in content_frame for the statement screen and tags
                    // it with its simple class name, so findFragmentByTag can find it.
                    transaction.replace(R.id.content_frame, fragment, ViewFamilyStatementFragment.class.getSimpleName());
                    // Adding the transaction to the back stack lets Back return to the screen that
                    // was replaced.
                    transaction.addToBackStack(null);
                    transaction.commit();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 5: {
                BaseFragment fragment = (PersonalDetailFragment) target;
                Callback.onClick_ENTER(view);
                try {
                    // Cases 5, 10, 11 and 13 differ only in the target class; each pops back one
                    // entry.
                    fragment.popBackStack(1);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            // Closes the bottom sheet and does nothing else with the view.
            case 6: {
                Callback.onClick_ENTER(view);
                try {
                    ((BottomSheetOptionThree) target).dismiss();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 7: {
                FaqAdapter.FaqViewHolder holder = (FaqAdapter.FaqViewHolder) target;
                Callback.onClick_ENTER(view);
                try {
                    ImageTextRowBinding binding = holder.binding;
                    // Expands the FAQ row by showing the content layout and swapping the right
                    // icon for the left one; this case never collapses the row again.
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    binding.iconRight.setVisibility(View.GONE);
                    binding.iconLeft.setVisibility(View.VISIBLE);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 8: {
                CreateMpinFragment fragment = (CreateMpinFragment) target;
                Callback.onClick_ENTER(view);
                try {
                    MainViewModel viewModel = fragment.getMainViewModel();
                    // Stores FORCE_SKIP_MPIN_STATUS as true with apply, which updates memory at
                    // once and writes to disk in the background, so reads made after the home
                    // screen starts see the flag.
                    viewModel.repository.prefs.preferences.edit().putBoolean("FORCE_SKIP_MPIN_STATUS", true).apply();
                    Intent intent = new Intent(fragment.getActivity(), HomePageActivity.class);
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the current
                    // task, so Back from the home screen cannot return to the MPIN screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    fragment.requireActivity().startActivity(intent);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 9: {
                LoyaltyDashboardActivity activity = (LoyaltyDashboardActivity) target;
                Callback.onClick_ENTER(view);
                try {
                    // Builds a new PopupMenu anchored on the profile icon on every tap and stores
                    // it on the activity, replacing the previous one; the menu is inflated into
                    // that stored instance, and the same instance gets the item listener.
                    activity.setAppCompatHelper(new PopupMenu(activity, activity.getBinding().profileIcon));
                    SupportMenuInflater menuInflater = new SupportMenuInflater(activity);
                    menuInflater.inflate(R.menu.loyalty_popup_menu, activity.getAppCompatHelper().getMenu());
                    PopupMenu popupMenu = activity.getAppCompatHelper();
                    popupMenu.setOnMenuItemClickListener(new androidx.core.view.inputmethod.d_2(activity, 4));
                    // Show the popup; it cannot be shown without an anchor view (show() throws
                    // IllegalStateException "MenuPopupHelper cannot be used without an anchor").
                    popupMenu.show();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 10: {
                BaseFragment fragment = (GiveUpSubsidyFragment) target;
                Callback.onClick_ENTER(view);
                try {
                    fragment.popBackStack(1);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 11: {
                BaseFragment fragment = (IdentityProofFragment) target;
                Callback.onClick_ENTER(view);
                try {
                    fragment.popBackStack(1);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            // Unlike cases 5, 10, 11 and 13, this case pops the parent fragment manager's back
            // stack directly instead of going through BaseFragment.popBackStack.
            case 12: {
                Callback.onClick_ENTER(view);
                try {
                    ((MakePaymentFragment) target).getParentFragmentManager().popBackStack();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 13: {
                BaseFragment fragment = (LpgDistributorFragment) target;
                Callback.onClick_ENTER(view);
                try {
                    fragment.popBackStack(1);
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            case 14: {
                SuvidhaClubPaymentStatusActivity activity = (SuvidhaClubPaymentStatusActivity) target;
                Callback.onClick_ENTER(view);
                try {
                    // The receipt dialog offers a single Download PDF entry; choosing it is
                    // handled by DialogActionClickListener with code 6 against this activity.
                    CharSequence[] options = {"Download PDF"};
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("Download Receipt");
                    builder.setItems(options, new DialogActionClickListener(activity, 6));
                    builder.show();
                } finally {
                    Callback.onClick_EXIT();
                }
                break;
            }
            // Any type outside 0 to 14 lands here, so an unexpected type needs an InstallScreen
            // target. The library-only case (text-field end icon), which nothing in the app
            // creates this listener for, is not kept.
            default: InstallScreen.finishWithResultClick((InstallScreen) target, view); break;
        }
    }
}
