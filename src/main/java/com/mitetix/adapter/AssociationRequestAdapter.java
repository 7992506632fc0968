/*
 * Shows association requests in a RecyclerView, one card per Data item. onCreateViewHolder
 * inflates the card layout, requires eleven child ids to each give a non-null result, and wraps
 * the found views in a CardItemBinding5 that AssociationViewHolder holds. onBindViewHolder then
 * fills four text views from the item at that position. A layout lacking any required id fails
 * when the holder is created, with a NullPointerException naming that id, rather than later at
 * bind time.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CardItemBinding5;
import com.mitetix.helper.AppUtils;
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data;

import java.util.List;

import unnamed.ViewInflater;

public final class AssociationRequestAdapter extends BaseRecyclerAdapter {

    /**
     * Rows are read from this list by position, and the constructor keeps the caller's list
     * reference, so the count and contents follow whatever that list holds when the RecyclerView
     * asks.
     */
    public final List<Data> items;

    public AssociationRequestAdapter(List<Data> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssociationViewHolder vh = (AssociationViewHolder) holder;
        // The date is read in the first pattern (24-hour, with seconds and milliseconds) and shown
        // in the second (12-hour, with an AM/PM marker). For example, a time of 14:30:05:120 would
        // read as 02:30 PM.
        Data item = items.get(position);
        ((AppCompatTextView) vh.binding.titleText).setText(item.getMember_status());
        ((AppCompatTextView) vh.binding.amountText).setText(item.getMember_name());
        ((AppCompatTextView) vh.binding.labelText).setText(item.getMember_mobileno());
        ((AppCompatTextView) vh.binding.valueText).setText(
                AppUtils.INSTANCE.reformatDate(
                        item.getDate_Time(),
                        "dd MMM yyyy HH:mm:ss:SSS",
                        "dd MMM yyyy hh:mm aa")
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        View view = ViewInflater.inflate(parent, R.layout.list_association_rqst_new, parent, false);
        // id of the first required child view that could not be found
        int missingId = R.id.iv_Reply;
        // Ids are tested in the order written, from iv_Reply to tv_Name. missingId is set just
        // before each test, so when the chain stops it holds the id that came back null. For
        // example, a null result for iv_Tick leaves missingId at R.id.iv_Tick.
        if (com.payu.socketverification.util.a_2.W(R.id.iv_Reply, view) != null) {
            missingId = R.id.iv_Tick;
            AppCompatImageView tickIcon = (AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.iv_Tick, view);
            if (tickIcon != null) {
                missingId = R.id.layout_ColorStatus;
                if (com.payu.socketverification.util.a_2.W(R.id.layout_ColorStatus, view) != null) {
                    missingId = R.id.layout_Green;
                    ConstraintLayout greenLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_Green, view);
                    if (greenLayout != null) {
                        missingId = R.id.layout_ReplyIcon;
                        ConstraintLayout replyIconLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_ReplyIcon, view);
                        if (replyIconLayout != null) {
                            missingId = R.id.layout_Yellow;
                            ConstraintLayout yellowLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_Yellow, view);
                            if (yellowLayout != null) {
                                missingId = R.id.profile_Img;
                                if (com.payu.socketverification.util.a_2.W(R.id.profile_Img, view) != null) {
                                    missingId = R.id.tv_Approved_rqst_Day;
                                    AppCompatTextView approvedDayText = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_Approved_rqst_Day, view);
                                    if (approvedDayText != null) {
                                        missingId = R.id.tv_DateTime;
                                        AppCompatTextView dateTimeText = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_DateTime, view);
                                        if (dateTimeText != null) {
                                            missingId = R.id.tv_Mob_No;
                                            AppCompatTextView mobileText = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_Mob_No, view);
                                            if (mobileText != null) {
                                                missingId = R.id.tv_Name;
                                                AppCompatTextView nameText = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_Name, view);
                                                if (nameText != null) {
                                                    // This line is reached only when all eleven ids gave
                                                    // non-null results. The root view is cast to
                                                    // ConstraintLayout here, so a layout with any other
                                                    // root type throws ClassCastException.
                                                    CardItemBinding5 binding = new CardItemBinding5((ConstraintLayout) view, tickIcon,
                                                            greenLayout, replyIconLayout, yellowLayout, approvedDayText,
                                                            dateTimeText, mobileText, nameText, 0);
                                                    return new AssociationViewHolder(binding);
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
        // This is reached only when some id in the chain came back null. getResourceName gives the
        // full package:type/entry name of that id for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Owns the binding for one card, so binds reach its views without searching the hierarchy
     * again. The binding's rootLayout becomes the item view.
     */
    public final class AssociationViewHolder extends BaseViewHolder {
        public final CardItemBinding5 binding;

        public AssociationViewHolder(CardItemBinding5 binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
