/*
 * Shows LPG refill order history as RecyclerView rows backed by a list of RefillHistoryData.
 * onCreateViewHolder inflates item_order_history_lpg and passes each required child id, together
 * with the row, to a_2.W in a fixed order. It builds an OrderHistoryItemBinding only if every
 * result is non-null; otherwise it throws, naming the first id that failed. onBindViewHolder
 * copies the item's fields into that binding, swaps empty values for "-", picks the old or new
 * status layout by showActions and attaches three click listeners that capture the item. The
 * holder's static helpers open subsidy or payment details in content_frame and push the list
 * screen onto the back stack.
 */
package com.mitetix.hpGas.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.ActionClickListener2;
import com.mitetix.adapter.MultiClickListener;
import com.mitetix.addmoney.DispatchClickListener;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.OrderHistoryItemBinding;
import com.mitetix.hpGas.OrderHistoryFragment;
import com.mitetix.hpGas.PaymentDetailsFragment;
import com.mitetix.hpGas.SubsidyDetailsFragment;
import com.mitetix.modelLiveData.regiserUser.model.lpgBookingHistry.RefillHistoryData;

import java.util.List;

import kotlin.Pair;

import unnamed.ViewInflater;

public final class OrderHistoryAdapter extends BaseRecyclerAdapter {
    public final OnItemActionListener listener;
    /**
     * Host fragment; the details helpers use its activity's support fragment manager, so it must
     * still be attached when a details screen opens.
     */
    public final OrderHistoryFragment fragment;
    /**
     * Held as passed, not copied: the count and the binding read it live, so any change to it
     * needs the matching RecyclerView notify call to keep the rows in step.
     */
    public final List<RefillHistoryData> refills;
    /**
     * True shows the new status and assured-delivery layouts; false shows only the old status
     * layout.
     */
    public final boolean showActions;

    @Override
    public final int getItemCount() {
        return this.refills.size();
    }

    /**
     * Callback contract for a chosen refill, identified by its refGasId string.
     */
    public interface OnItemActionListener {
        void onItemSelected(String refGasId);
    }

    public OrderHistoryAdapter(List<RefillHistoryData> refills, boolean showActions, OrderHistoryFragment fragment, OnItemActionListener listener) {
        this.refills = refills;
        this.showActions = showActions;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built from item_order_history_lpg, with parent and false passed; every child
        // it needs is checked below.
        View view = ViewInflater.inflate(parent, R.layout.item_order_history_lpg, parent, false);
        // Tracks the id currently being checked, so the exception after the chain names the first
        // absent view. Example: if the first five lookups return views and tvCashMemo returns
        // null, missingId is still R.id.tvCashMemo when the chain stops.
        int missingId = R.id.layout_assured_delivery_status;
        // The fifteen ids are checked in a fixed order, each passed with the row to W; the first
        // null result skips the rest and falls through to the throw at the end.
        LinearLayoutCompat layoutAssuredDeliveryStatus = (LinearLayoutCompat) com.payu.socketverification.util.a_2.W(R.id.layout_assured_delivery_status, view);
        if (layoutAssuredDeliveryStatus != null) {
            missingId = R.id.newDeliveryStatus;
            LinearLayoutCompat newDeliveryStatus = (LinearLayoutCompat) com.payu.socketverification.util.a_2.W(R.id.newDeliveryStatus, view);
            if (newDeliveryStatus != null) {
                missingId = R.id.oldDeliveryStatus;
                LinearLayoutCompat oldDeliveryStatus = (LinearLayoutCompat) com.payu.socketverification.util.a_2.W(R.id.oldDeliveryStatus, view);
                if (oldDeliveryStatus != null) {
                    missingId = R.id.tvAssuredDelivery;
                    AppCompatTextView tvAssuredDelivery = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvAssuredDelivery, view);
                    if (tvAssuredDelivery != null) {
                        missingId = R.id.tvBookingNo;
                        AppCompatTextView tvBookingNo = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvBookingNo, view);
                        if (tvBookingNo != null) {
                            missingId = R.id.tvCashMemo;
                            AppCompatTextView tvCashMemo = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvCashMemo, view);
                            if (tvCashMemo != null) {
                                missingId = R.id.tvCashMemoDetails;
                                AppCompatTextView tvCashMemoDetails = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvCashMemoDetails, view);
                                if (tvCashMemoDetails != null) {
                                    missingId = R.id.tvDeliveryDate;
                                    AppCompatTextView tvDeliveryDate = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvDeliveryDate, view);
                                    if (tvDeliveryDate != null) {
                                        missingId = R.id.tvDeliveryStatus;
                                        AppCompatTextView tvDeliveryStatus = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvDeliveryStatus, view);
                                        if (tvDeliveryStatus != null) {
                                            missingId = R.id.tvNewDeliveryStatus;
                                            AppCompatTextView tvNewDeliveryStatus = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvNewDeliveryStatus, view);
                                            if (tvNewDeliveryStatus != null) {
                                                missingId = R.id.tvOrderDate;
                                                AppCompatTextView tvOrderDate = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvOrderDate, view);
                                                if (tvOrderDate != null) {
                                                    missingId = R.id.tvRefNo;
                                                    AppCompatTextView tvRefNo = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvRefNo, view);
                                                    if (tvRefNo != null) {
                                                        missingId = R.id.tvSubsidized;
                                                        AppCompatTextView tvSubsidized = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvSubsidized, view);
                                                        if (tvSubsidized != null) {
                                                            missingId = R.id.tvViewOnlinePaymentDetails;
                                                            AppCompatTextView tvViewOnlinePaymentDetails = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvViewOnlinePaymentDetails, view);
                                                            if (tvViewOnlinePaymentDetails != null) {
                                                                missingId = R.id.tvViewSubsidyDetails;
                                                                AppCompatTextView tvViewSubsidyDetails = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tvViewSubsidyDetails, view);
                                                                if (tvViewSubsidyDetails != null) {
                                                                    // All fifteen views were found; the row root is cast
                                                                    // to ConstraintLayout, so the layout's root element
                                                                    // must be one.
                                                                    OrderHistoryItemBinding binding = new OrderHistoryItemBinding((ConstraintLayout) view, layoutAssuredDeliveryStatus,
                                                                            newDeliveryStatus, oldDeliveryStatus, tvAssuredDelivery, tvBookingNo, tvCashMemo,
                                                                            tvCashMemoDetails, tvDeliveryDate, tvDeliveryStatus, tvNewDeliveryStatus, tvOrderDate, tvRefNo,
                                                                            tvSubsidized, tvViewOnlinePaymentDetails, tvViewSubsidyDetails);
                                                                    return new RefillViewHolder(binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RefillViewHolder.
        RefillViewHolder viewHolder = (RefillViewHolder) holder;
        OrderHistoryAdapter adapter = this;
        // Position indexes the list directly, so it must be below refills.size().
        RefillHistoryData item = adapter.refills.get(position);
        OrderHistoryItemBinding binding = viewHolder.binding;
        binding.tvRefNo.setText(item.getRefillRefNum());
        binding.tvBookingNo.setText(item.getRefillOrderNum());
        binding.tvOrderDate.setText(item.getRefillOrderDate());
        // Cash memo number and delivery date must be non-null; an empty string shows as "-".
        // Example: a cashMemoNo of "" displays "-", while "CM42" displays as is.
        if (item.getCashMemoNo().length() == 0) {
            binding.tvCashMemo.setText("-");
        } else {
            binding.tvCashMemo.setText(item.getCashMemoNo());
        }
        if (item.getRefillDelivDate().length() == 0) {
            binding.tvDeliveryDate.setText("-");
        } else {
            binding.tvDeliveryDate.setText(item.getRefillDelivDate());
        }
        LinearLayoutCompat oldDeliveryStatus = binding.oldDeliveryStatus;
        boolean showActions = adapter.showActions;
        // With showActions true the new status and assured layouts show and the old one hides; with
        // false it is the reverse.
        int assuredVisibility = View.GONE;
        oldDeliveryStatus.setVisibility(showActions ? View.GONE : View.VISIBLE);
        LinearLayoutCompat newDeliveryStatus = binding.newDeliveryStatus;
        newDeliveryStatus.setVisibility(showActions ? View.VISIBLE : View.GONE);
        TextView tvNewDeliveryStatus = binding.tvNewDeliveryStatus;
        // Null or empty status becomes "-": an empty string is first turned into null, and null
        // then maps to "-".
        String orderStatus = item.getRefillOrderStatus();
        if (orderStatus == null || orderStatus.length() == 0) {
            orderStatus = null;
        }
        if (orderStatus == null) {
            orderStatus = "-";
        }
        tvNewDeliveryStatus.setText(orderStatus);
        TextView tvDeliveryStatus = binding.tvDeliveryStatus;
        // The same order status goes into the old status view; only one of the two containers is
        // visible at a time.
        String deliveryStatus = item.getRefillOrderStatus();
        if (deliveryStatus == null || deliveryStatus.length() == 0) {
            deliveryStatus = null;
        }
        if (deliveryStatus == null) {
            deliveryStatus = "-";
        }
        tvDeliveryStatus.setText(deliveryStatus);
        LinearLayoutCompat layoutAssuredDeliveryStatus = binding.layoutAssuredDeliveryStatus;
        // assuredVisibility started as GONE and switches to VISIBLE only with showActions,
        // matching the new status layout.
        if (showActions) {
            assuredVisibility = View.VISIBLE;
        }
        layoutAssuredDeliveryStatus.setVisibility(assuredVisibility);
        TextView tvAssuredDelivery = binding.tvAssuredDelivery;
        // Same null-or-empty to "-" rule as the status texts above.
        String assuredStatus = item.getAssuredDeliveryStatus();
        if (assuredStatus == null || assuredStatus.length() == 0) {
            assuredStatus = null;
        }
        if (assuredStatus == null) {
            assuredStatus = "-";
        }
        tvAssuredDelivery.setText(assuredStatus);
        // Subsidized status is set as given, with no "-" fallback.
        binding.tvSubsidized.setText(item.getRefillSubsidizedStatus());
        // New listeners are created on every bind, each holding the current item and this adapter,
        // so a recycled row never keeps the previous item's listener. The cash memo listener also
        // captures the position as it was at bind time.
        binding.tvViewSubsidyDetails.setOnClickListener(new MultiClickListener(2, item, adapter));
        binding.tvViewOnlinePaymentDetails.setOnClickListener(new DispatchClickListener(3, item, adapter));
        binding.tvCashMemoDetails.setOnClickListener(new ActionClickListener2(adapter, position, item, 2));
    }

    public final class RefillViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;
        public final OrderHistoryItemBinding binding;

        /**
         * Opens SubsidyDetailsFragment with eight subsidy fields under keys INTENT_DATA_1 to
         * INTENT_DATA_8. getSubsidyDetails() must be non-null or the first pair throws.
         */
        public static final void openSubsidyDetails(RefillHistoryData item, OrderHistoryAdapter adapter) {
            androidx.fragment.app.Fragment detailsFragment = new SubsidyDetailsFragment();
            Pair[] pairs = new Pair[8];
            pairs[0] = new Pair<>("INTENT_DATA_1", item.getSubsidyDetails().getAchTransactionDate());
            pairs[1] = new Pair<>("INTENT_DATA_2", item.getSubsidyDetails().getBankIFSCCode());
            pairs[2] = new Pair<>("INTENT_DATA_3", item.getSubsidyDetails().getBankName());
            pairs[3] = new Pair<>("INTENT_DATA_4", item.getSubsidyDetails().getBeneficiaryAcNo());
            pairs[4] = new Pair<>("INTENT_DATA_5", item.getSubsidyDetails().getBeneficiaryName());
            pairs[5] = new Pair<>("INTENT_DATA_6", item.getSubsidyDetails().getErrorTypeCode());
            pairs[6] = new Pair<>("INTENT_DATA_7", item.getSubsidyDetails().getPaymentType());
            pairs[7] = new Pair<>("INTENT_DATA_8", item.getSubsidyDetails().getSubsidyAmount());
            // bundleOf picks each entry's bundle type from its runtime value, so the receiving
            // fragment must read each key with the matching type.
            detailsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
            FragmentManager supportFragmentManager = adapter.fragment.requireActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Replaces whatever occupies content_frame and tags the new screen with its simple
            // class name. Adding to the back stack lets Back return to the history list. commit
            // runs later on the main thread and throws if the activity state was already saved.
            transaction.replace(R.id.content_frame, detailsFragment, SubsidyDetailsFragment.class.getSimpleName());
            transaction.addToBackStack((String) null);
            transaction.commit();
        }

        /**
         * Opens PaymentDetailsFragment with six online payment fields under keys INTENT_DATA_1 to
         * INTENT_DATA_3 and INTENT_DATA_5 to INTENT_DATA_7. getPaymentDetails() must be non-null.
         */
        public static final void openPaymentDetails(RefillHistoryData item, OrderHistoryAdapter adapter) {
            androidx.fragment.app.Fragment detailsFragment = new PaymentDetailsFragment();
            Pair[] pairs = new Pair[6];
            pairs[0] = new Pair<>("INTENT_DATA_1", item.getPaymentDetails().getOnlinePayBankRefNum());
            pairs[1] = new Pair<>("INTENT_DATA_2", item.getPaymentDetails().getOnlinePayDate());
            pairs[2] = new Pair<>("INTENT_DATA_3", item.getPaymentDetails().getOnlinePayNetAmt());
            pairs[3] = new Pair<>("INTENT_DATA_5", item.getPaymentDetails().getOnlinePayPGTxnId());
            pairs[4] = new Pair<>("INTENT_DATA_6", item.getPaymentDetails().getOnlinePaySource());
            pairs[5] = new Pair<>("INTENT_DATA_7", item.getPaymentDetails().getOnlinePayTxnRef());
            detailsFragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));
            FragmentManager supportFragmentManager = adapter.fragment.requireActivity().getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Same replace, tag and back-stack steps as openSubsidyDetails, here tagged with
            // PaymentDetailsFragment's simple name.
            transaction.replace(R.id.content_frame, detailsFragment, PaymentDetailsFragment.class.getSimpleName());
            transaction.addToBackStack((String) null);
            transaction.commit();
        }

        /**
         * Uses the binding's root as the item view and keeps the binding, so onBindViewHolder
         * reaches the child views without further lookups.
         */
        public RefillViewHolder(OrderHistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
