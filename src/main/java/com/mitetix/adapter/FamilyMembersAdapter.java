/*
 * Lists family members with name, mobile number and a rupee balance, and wires each row's
 * controls: show and hide balance, fund transfer, view statement, a close icon, submitting an
 * amount and deleting the member. The holder's static helpers do the heavy work and share the
 * adapter's familyMembers list, activity and FamilyGroupFragment. Deletion asks for confirmation,
 * runs the fragment-side action, then drops the row locally and redraws. A transfer validates the
 * entered amount against the preset limit and vehicle balance held in AppConstants, shows a
 * loading dialog, launches a payment-limit check whose result lands in a fresh LiveData, and hands
 * that result to FundTransferResultHandler through an observer on the fragment.
 */
package com.mitetix.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.constants.AppConstants;
import com.mitetix.dashboard.CheckUserPaymentLimitContinuation;
import com.mitetix.dashboard.HomeViewModel;
import com.mitetix.databinding.ListFamilyMembersBinding;
import com.mitetix.extensions.ObserverExtensionsKt;
import com.mitetix.instafuel.adapter.ActionClickListener;
import com.mitetix.model.MyFamilyListModel;
import com.mitetix.modelLiveData.regiserUser.model.getLimitCompare.Data;
import com.mitetix.net.Result2;
import com.mitetix.net.response.Response;
import com.mitetix.sideMenu.DismissClickListener;
import com.mitetix.sideMenu.FamilyGroupFragment;
import com.mitetix.sideMenu.FundTransferResultHandler;
import com.mitetix.utility.DialogHelpersKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.ui.ClickDispatcher;
import app.payment.ui.ClickDispatcher2;
import app.payment.ui.ClickDispatcher3;
import app.payment.ui.ClickDispatcher4;
import app.payment.ui.ViewClickHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewInflater;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class FamilyMembersAdapter extends BaseRecyclerAdapter {
    /**
     * Caller's list used directly; showDeleteDialog removes entries from it, so its size drives
     * getItemCount after a delete.
     */
    public final List<MyFamilyListModel> familyMembers;
    /**
     * Context for the validation error dialogs in submitTransfer.
     */
    public final Activity activity;
    /**
     * Hosts the delete dialog and the loading dialog and supplies the HomeViewModel used for the
     * limit check.
     */
    public final FamilyGroupFragment sideMenuListener;

    public FamilyMembersAdapter(FragmentActivity activity, ArrayList<MyFamilyListModel> list, FamilyGroupFragment familyGroupFragment) {
        familyMembers = list;
        this.activity = activity;
        this.sideMenuListener = familyGroupFragment;
    }

    @Override
    public int getItemCount() {
        return familyMembers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_family_members, parent, false);
        int id;
        // Each required view is looked up in turn; id is set before the lookup so a break out of
        // this block leaves id naming the missing view for the exception below. The guideline,
        // amount layout, profile image and view-balance text are only checked for presence and are
        // not kept in the binding.
        missingId:
        {
            id = R.id.button_FundTransfer;
            AppCompatButton buttonFundTransfer = (AppCompatButton) com.payu.socketverification.util.a_2.W(R.id.button_FundTransfer, view);
            if (buttonFundTransfer == null) {
                break missingId;
            }
            id = R.id.button_ViewStatement;
            AppCompatButton buttonViewStatement = (AppCompatButton) com.payu.socketverification.util.a_2.W(R.id.button_ViewStatement, view);
            if (buttonViewStatement == null) {
                break missingId;
            }
            id = R.id.et_EnterAmount;
            TextInputEditText etEnterAmount = (TextInputEditText) com.payu.socketverification.util.a_2.W(R.id.et_EnterAmount, view);
            if (etEnterAmount == null) {
                break missingId;
            }
            id = R.id.guideline;
            if ((Guideline) com.payu.socketverification.util.a_2.W(R.id.guideline, view) == null) {
                break missingId;
            }
            id = R.id.img_Delete;
            AppCompatImageView imgDelete = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.img_Delete, view);
            if (imgDelete == null) {
                break missingId;
            }
            id = R.id.iv_Close;
            ImageView ivClose = (ImageView) com.payu.socketverification.util.a_2.W(R.id.iv_Close, view);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_Transfer_Amnt;
            ImageView ivTransferAmnt = (ImageView) com.payu.socketverification.util.a_2.W(R.id.iv_Transfer_Amnt, view);
            if (ivTransferAmnt == null) {
                break missingId;
            }
            id = R.id.layout_Enter_Amount_for_Family;
            if ((TextInputLayout) com.payu.socketverification.util.a_2.W(R.id.layout_Enter_Amount_for_Family, view) == null) {
                break missingId;
            }
            id = R.id.layout_Fund_And_Statement;
            LinearLayoutCompat layoutFundAndStatement = (LinearLayoutCompat) com.payu.socketverification.util.a_2.W(R.id.layout_Fund_And_Statement, view);
            if (layoutFundAndStatement == null) {
                break missingId;
            }
            id = R.id.layout_HideBalance;
            LinearLayout layoutHideBalance = (LinearLayout) com.payu.socketverification.util.a_2.W(R.id.layout_HideBalance, view);
            if (layoutHideBalance == null) {
                break missingId;
            }
            id = R.id.layout_ShowBalance;
            LinearLayout layoutShowBalance = (LinearLayout) com.payu.socketverification.util.a_2.W(R.id.layout_ShowBalance, view);
            if (layoutShowBalance == null) {
                break missingId;
            }
            id = R.id.layout_TransferAmnt;
            ConstraintLayout layoutTransferAmnt = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_TransferAmnt, view);
            if (layoutTransferAmnt == null) {
                break missingId;
            }
            id = R.id.profile_Img;
            if ((CircleImageView) com.payu.socketverification.util.a_2.W(R.id.profile_Img, view) == null) {
                break missingId;
            }
            id = R.id.tv_DisplayBlance;
            TextView tvDisplayBlance = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_DisplayBlance, view);
            if (tvDisplayBlance == null) {
                break missingId;
            }
            id = R.id.tv_Mob_No;
            TextView tvMobNo = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_Mob_No, view);
            if (tvMobNo == null) {
                break missingId;
            }
            id = R.id.tv_Name;
            TextView tvName = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_Name, view);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_ViewBalance;
            if ((TextView) com.payu.socketverification.util.a_2.W(R.id.tv_ViewBalance, view) == null) {
                break missingId;
            }
            // The inflated root itself must be a CardView, or this cast throws.
            CardView root = (CardView) view;
            ListFamilyMembersBinding binding = new ListFamilyMembersBinding(root, buttonFundTransfer, buttonViewStatement,
                    etEnterAmount, imgDelete, ivClose, ivTransferAmnt, layoutFundAndStatement, layoutHideBalance,
                    layoutShowBalance, layoutTransferAmnt, tvDisplayBlance, tvMobNo, tvName);
            parent.getContext();
            return new FamilyMemberViewHolder(binding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyMemberViewHolder viewHolder = (FamilyMemberViewHolder) holder;
        // Two fixed decimals, so a balance string of "1234.5" shows as "₹ 1234.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        viewHolder.binding.tvName.setText(familyMembers.get(position).getName());
        String mobileNumber = (familyMembers.get(position).getNumber());
        viewHolder.binding.tvMobNo.setText(mobileNumber);
        // member_balance must be a numeric string; Double.parseDouble throws NumberFormatException
        // otherwise, which fails the bind.
        Double d = Double.parseDouble(familyMembers.get(position).getMember_balance());
        String memberBalance = "\u20B9 " + decimalFormat.format(d);
        viewHolder.binding.tvDisplayBlance.setText(memberBalance);


        // Listeners are rebuilt on each bind so they capture this holder and row; the delete and
        // submit listeners capture position, which stays valid because deletions call
        // notifyDataSetChanged and force a rebind.
        viewHolder.binding.layoutShowBalance.setOnClickListener(new ClickDispatcher4(viewHolder, 2));

        viewHolder.binding.layoutHideBalance.setOnClickListener(new ClickDispatcher2(viewHolder, 3));

        viewHolder.binding.buttonFundTransfer.setOnClickListener(new ViewClickHandler(viewHolder, 4));

        viewHolder.binding.buttonViewStatement.setOnClickListener(new ClickDispatcher(this, 4));

        viewHolder.binding.ivClose.setOnClickListener(new ClickDispatcher3(viewHolder, 6));

        viewHolder.binding.ivTransferAmnt.setOnClickListener(new ActionClickListener2(viewHolder, this, position));

        viewHolder.binding.imgDelete.setOnClickListener(new ItemClickListener3(this, position, 1));
    }

    /**
     * Holds the binding for one row; its static helpers take the holder, adapter and position as
     * explicit arguments.
     */
    public final class FamilyMemberViewHolder extends BaseViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final ListFamilyMembersBinding binding;

        public FamilyMemberViewHolder(ListFamilyMembersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows a confirmation dialog before deleting a family member.
         */
        public static void showDeleteDialog(FamilyMembersAdapter adapter, int position) {
            // getOrNull returns null for an out-of-range position, so a stale position opens no
            // dialog.
            MyFamilyListModel member = kotlin.collections.CollectionsKt.getOrNull(adapter.familyMembers, position);
            if (member != null) {
                String phoneNumber = member.getNumber();
                FamilyGroupFragment fragment = adapter.sideMenuListener;

                // requireActivity throws IllegalStateException if the fragment is not attached.
                Dialog dialog = new Dialog(fragment.requireActivity());
                dialog.setContentView(R.layout.layout_cnfrm_delete_member);
                // Not cancelable, so back presses and outside touches leave it open; only its
                // buttons act on it.
                dialog.setCancelable(false);
                // A transparent window background lets the layout's own background show instead of
                // the default dialog window background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView btnYes = dialog.findViewById(R.id.yes_Layout);
                TextView btnNo = dialog.findViewById(R.id.no_Layout);

                View.OnClickListener yesListener = new ActionClickListener(fragment, phoneNumber, 1, dialog);
                // Yes first runs the fragment-side ActionClickListener, given the member's phone
                // number and the dialog, then removes the row captured when the dialog opened and
                // redraws the whole list so later rows are rebound with their new positions.
                btnYes.setOnClickListener(v -> {
                    yesListener.onClick(v);
                    adapter.familyMembers.remove(position);
                    adapter.notifyDataSetChanged();
                });

                btnNo.setOnClickListener(new DismissClickListener(dialog, 0));

                dialog.show();
            }
        }

        /**
         * Validates the transfer amount and initiates the fund transfer.
         */
        public static void submitTransfer(FamilyMemberViewHolder holder, FamilyMembersAdapter adapter, int position) {
            ListFamilyMembersBinding binding = holder.binding;
            String amount = String.valueOf(binding.etEnterAmount.getText());

            Context context = adapter.activity;

            // An empty field stops here with a required-amount error, before any parse is
            // attempted.
            if (kotlin.text.StringsKt.equals(amount, "", true)) {
                DialogHelpersKt.showErrorDialog(context, context.getString(R.string.err_required_valid_amount));
                return;
            }

            String zeroAmount = "0";
            String presetLimit = AppConstants.presetLimit;
            // Zero, for example "0" or "0.00", is rejected with its own message; the text is
            // expected to parse as a number.
            if (Double.parseDouble(String.valueOf(binding.etEnterAmount.getText())) == 0) {
                DialogHelpersKt.showErrorDialog(context, context.getString(R.string.err_amnt_should_be_greater_than_zero));
            } else {
                double enteredAmount = Double.parseDouble(String.valueOf(binding.etEnterAmount.getText()));
                // An empty preset limit counts as 0, so with a non-negative vehicle balance every
                // positive amount then fails the check below.
                String validLimit = presetLimit.length() == 0 ? zeroAmount : presetLimit;
                double presetAmount = Double.parseDouble(validLimit);
                double vehicleBalance = Double.parseDouble(AppConstants.vehicleBalance);

                // The preset limit must cover the vehicle balance plus the new amount: with limit
                // 500 and balance 300, entering 150 passes (500 >= 450) while 250 fails (500 <
                // 550).
                if (presetAmount >= vehicleBalance + enteredAmount) {
                    // The member's mobile number serves as the group identifier passed to the
                    // result handler.
                    String familyGroupID = adapter.familyMembers.get(position).getNumber();
                    String amountText = String.valueOf(binding.etEnterAmount.getText());

                    FamilyGroupFragment fragment = adapter.sideMenuListener;
                    // The loading dialog is shown before the request starts so it covers the whole
                    // check.
                    fragment.showLoadingDialog();

                    HomeViewModel viewModel = fragment.getHomeViewModel();
                    // The amount is truncated for the limit check, so "150.75" is checked as 150,
                    // while the untruncated text goes to the result handler.
                    int transferAmount = (int) Float.parseFloat(amountText);
                    // A new LiveData on every submit, so the observer below sees only the result
                    // of this request.
                    androidx.lifecycle.MutableLiveData<Result2<Response<List<Data>>>> checkUserPaymentLimit = new androidx.lifecycle.MutableLiveData<>();
                    // Runs the payment limit check in the view model's scope; the result is posted to checkUserPaymentLimit
                    kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.app.b0.u(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CheckUserPaymentLimitContinuation(checkUserPaymentLimit, viewModel, transferAmount, "SALE", null));

                    // FundTransferResultHandler receives the fragment, the member number and the
                    // entered text to act on the limit-check result.
                    ObserverExtensionsKt.observeInOwner(fragment, checkUserPaymentLimit, new FundTransferResultHandler(fragment, familyGroupID, amountText));
                } else {
                    DialogHelpersKt.showErrorDialog(context, context.getString(R.string.preset_greater_amnt));
                }
            }
        }
    }
}
