/*
 * Recycler adapter that shows one card per connector model with its number, status and type. It
 * also wires click handlers on the card body and the tariff view. Row creation inflates
 * item_charge_grid_more_details and checks a fixed chain of child ids in order. It builds a
 * MoreDetailsItemBinding from the root and six of those children, or throws if any id yields null.
 * Binding copies four model strings into the stored views and attaches two listeners that receive
 * the adapter and the row position.
 */
package com.mitetix.chargegrid.details;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.adapter.DispatchClickListener;
import com.mitetix.adapter.ItemClickListener2;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.chargegrid.communication.ConnectorValueListener;
import com.mitetix.constants.PositionListener;
import com.mitetix.databinding.MoreDetailsItemBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class ChargeGridMoreDetailsAdapter extends BaseRecyclerAdapter {

    /**
     * Held by reference. The item count and the model for each position come straight from this
     * list.
     */
    public final List<ChargeGridMoreDetailsModel> models;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public ConnectorValueListener listener;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public PositionListener preferences;

    public ChargeGridMoreDetailsAdapter(ArrayList arrayList) {
        this.models = arrayList;
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToParent false so RecyclerView can add the row itself.
        View view = ViewInflater.inflate(viewGroup, R.layout.item_charge_grid_more_details, viewGroup, false);
        // Every required child must be present; otherwise the first missing id is reported
        int missingId = R.id.bottomSpace;
        // missingId is set to the id about to be checked before each lookup. When a lookup returns
        // null, the loop falls through with that id. For example, a null result for
        // connectorStatus leaves missingId at R.id.connectorStatus.
        if ((Space) com.payu.socketverification.util.a_2.W(R.id.bottomSpace, view) != null) {
            missingId = R.id.chargeGridListType;
            // This id and the other heading, space, guideline and view6 ids are only checked for
            // presence. Their views are not kept in the binding.
            if ((AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.chargeGridListType, view) != null) {
                missingId = R.id.connectorNo;
                AppCompatTextView connectorNo = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorNo,
                        view);
                if (connectorNo != null) {
                    missingId = R.id.connectorNumber;
                    AppCompatTextView connectorNumber = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorNumber,
                            view);
                    if (connectorNumber != null) {
                        missingId = R.id.connectorNumberHeading;
                        if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorNumberHeading,
                                view) != null) {
                            missingId = R.id.connectorStatus;
                            AppCompatTextView connectorStatus = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorStatus,
                                    view);
                            if (connectorStatus != null) {
                                missingId = R.id.connectorStatusHeading;
                                if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorStatusHeading,
                                        view) != null) {
                                    missingId = R.id.connectorType;
                                    AppCompatTextView connectorType = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorType,
                                            view);
                                    if (connectorType != null) {
                                        missingId = R.id.connectorTypeHeading;
                                        if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.connectorTypeHeading,
                                                view) != null) {
                                            missingId = R.id.guidelineOne;
                                            if ((Guideline) com.payu.socketverification.util.a_2.W(R.id.guidelineOne,
                                                    view) != null) {
                                                missingId = R.id.mainView;
                                                ConstraintLayout mainView = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.mainView,
                                                        view);
                                                if (mainView != null) {
                                                    missingId = R.id.topSpace;
                                                    if ((Space) com.payu.socketverification.util.a_2.W(R.id.topSpace,
                                                            view) != null) {
                                                        missingId = R.id.view6;
                                                        if (com.payu.socketverification.util.a_2.W(R.id.view6, view)
                                                                != null) {
                                                            missingId = R.id.viewTariff;
                                                            AppCompatTextView viewTariff = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.viewTariff,
                                                                    view);
                                                            if (viewTariff != null) {
                                                                // The root must be a CardView, or this cast throws
                                                                // ClassCastException. Only connectorNo,
                                                                // connectorNumber, connectorStatus, connectorType,
                                                                // mainView and viewTariff are passed on.
                                                                MoreDetailsItemBinding binding = new MoreDetailsItemBinding((CardView) view,
                                                                        connectorNo, connectorNumber, connectorStatus,
                                                                        connectorType, mainView, viewTariff);
                                                                return new ChargeGridMoreDetailsViewHolder(binding);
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
        // The resource name turns the numeric id into a readable name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        // RecyclerView needs a holder, so a layout that lacks a required child fails here instead
        // of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ChargeGridMoreDetailsViewHolder chargeGridMoreDetailsViewHolder = (ChargeGridMoreDetailsViewHolder) viewHolder;
        // Position i must be below models.size(), the count reported to RecyclerView.
        ChargeGridMoreDetailsModel chargeGridMoreDetailsModel = models.get(i);
        MoreDetailsItemBinding binding = chargeGridMoreDetailsViewHolder.binding;
        // Only four of the model's nine strings are shown. The charge box id, serial number, price
        // plan, enterprise and creator are not used here.
        binding.connectorNo.setText(chargeGridMoreDetailsModel.getConnectorNo());
        binding.connectorNumber.setText(chargeGridMoreDetailsModel.getConnectorNumber());
        binding.connectorStatus.setText(chargeGridMoreDetailsModel.getStatus());
        binding.connectorType.setText(chargeGridMoreDetailsModel.getConnectorType());
        // The position i is fixed when the row is bound. If rows are inserted or removed without
        // rebinding, this listener still carries the old index.
        binding.mainView.setOnClickListener(
                new DispatchClickListener(this, i, 4));

        // The tariff view gets its own listener, built with the same adapter and position.
        binding.viewTariff.setOnClickListener(
                new ItemClickListener2(this, i, 6));
    }

    /**
     * Keeps the binding, so binding a row reads its views without new lookups.
     */
    public final class ChargeGridMoreDetailsViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;
        public final MoreDetailsItemBinding binding;

        public ChargeGridMoreDetailsViewHolder(MoreDetailsItemBinding moreDetailsItemBinding) {
            super(moreDetailsItemBinding.getRoot());
            this.binding = moreDetailsItemBinding;
        }
    }
}
