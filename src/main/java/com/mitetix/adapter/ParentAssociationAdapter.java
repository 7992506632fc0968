/*
 * Shows association requests in a RecyclerView. Each card carries a member's name, mobile number,
 * status and a status-with-date line, and switches between two sets of views depending on whether
 * the status is Approve. onCreateViewHolder inflates list_parent_association_rqst_new and requires
 * eleven child views. It hands eight of them, with the root, to a CardItemBinding5 held by
 * ParentAssociationViewHolder. onBindViewHolder fills that binding from the Data at the position.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.CardItemBinding5;
import com.mitetix.modelLiveData.regiserUser.model.getAllAssociation.Data;

import java.util.List;

import unnamed.ViewInflater;

public final class ParentAssociationAdapter extends BaseRecyclerAdapter {

    public final List<Data> requests;

    public ParentAssociationAdapter(List<Data> requests) {
        this.requests = requests;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_parent_association_rqst_new, parent, false);
        // Tracks the first required child view that is missing from the layout
        int missingId = R.id.iv_Reply;
        // iv_Reply, layout_ColorStatus and profile_Img must be present but are not passed on.
        // missingId is moved forward before each check, so a layout missing tv_DateTime leaves
        // missingId at R.id.tv_DateTime for the message below.
        if ((ImageView) com.payu.socketverification.util.a_2.W(R.id.iv_Reply, view) != null) {
            missingId = R.id.iv_Tick;
            ImageView tickIcon = (ImageView) com.payu.socketverification.util.a_2.W(R.id.iv_Tick, view);
            if (tickIcon != null) {
                missingId = R.id.layout_ColorStatus;
                if ((ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_ColorStatus, view) != null) {
                    missingId = R.id.layout_Green;
                    ConstraintLayout greenLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_Green,
                            view);
                    if (greenLayout != null) {
                        missingId = R.id.layout_ReplyIcon;
                        ConstraintLayout replyIconLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_ReplyIcon,
                                view);
                        if (replyIconLayout != null) {
                            missingId = R.id.layout_Yellow;
                            ConstraintLayout yellowLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_Yellow,
                                    view);
                            if (yellowLayout != null) {
                                missingId = R.id.profile_Img;
                                if ((ImageView) com.payu.socketverification.util.a_2.W(R.id.profile_Img, view) != null) {
                                    missingId = R.id.tv_Approved_rqst_Day;
                                    TextView approvedDay = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_Approved_rqst_Day,
                                            view);
                                    if (approvedDay != null) {
                                        missingId = R.id.tv_DateTime;
                                        TextView dateTime = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_DateTime,
                                                view);
                                        if (dateTime != null) {
                                            missingId = R.id.tv_Mob_No;
                                            TextView mobileNumber = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_Mob_No,
                                                    view);
                                            if (mobileNumber != null) {
                                                missingId = R.id.tv_Name;
                                                TextView name = (TextView) com.payu.socketverification.util.a_2.W(R.id.tv_Name,
                                                        view);
                                                if (name != null) {
                                                    // The root must be a ConstraintLayout for this cast
                                                    // to succeed.
                                                    CardItemBinding5 binding = new CardItemBinding5((ConstraintLayout) view, tickIcon,
                                                            greenLayout, replyIconLayout, yellowLayout, approvedDay, dateTime,
                                                            mobileNumber, name, 1);
                                                    return new ParentAssociationViewHolder(binding);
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
        // Only reached after a failed lookup; the message carries the full resource name of the ID
        // left in missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParentAssociationViewHolder myViewHolder = (ParentAssociationViewHolder) holder;
        Data requestBean = requests.get(position);

        myViewHolder.binding.amountText.setText(requestBean.getMember_name());
        myViewHolder.binding.labelText.setText(requestBean.getMember_mobileno());
        myViewHolder.binding.titleText.setText(requestBean.getMember_status());

        // Builds the sentence from status and date: a status of Reject and a date string X give
        // "Reject your request on X", and a null part appears as the text null.
        myViewHolder.binding.valueText.setText(requestBean.getMember_status() + " your request on " + requestBean.getDate_Time());

        // Case-insensitive match on the whole string: "approve" or "APPROVE" take the first
        // branch, while "Approved" or a null status take the else branch.
        if (kotlin.text.StringsKt.equals(requestBean.getMember_status(), "Approve", true)) {
            // Both branches set all four views, so a recycled holder never keeps the visibility
            // left by the row it showed before.
            myViewHolder.binding.bodyLayout.setVisibility(View.GONE);
            myViewHolder.binding.footerLayout.setVisibility(View.GONE);
            myViewHolder.binding.headerLayout.setVisibility(View.VISIBLE);
            myViewHolder.binding.icon.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.binding.bodyLayout.setVisibility(View.VISIBLE);
            myViewHolder.binding.footerLayout.setVisibility(View.VISIBLE);
            myViewHolder.binding.headerLayout.setVisibility(View.GONE);
            myViewHolder.binding.icon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    public final class ParentAssociationViewHolder extends BaseViewHolder {

        public final CardItemBinding5 binding;

        public ParentAssociationViewHolder(@NonNull CardItemBinding5 binding) {
            // binding.rootLayout becomes the itemView that RecyclerView recycles and passes back
            // to onBindViewHolder.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
