/*
 * Shows family members in a RecyclerView, with a name and a mobile number per row.
 * onCreateViewHolder inflates list_child_view_family and requires six child views. It wraps the
 * root, the layout_Unfollow layout and the two text views in a ContentViews held by
 * FamilyViewHolder. onBindViewHolder copies the model's name and number into that binding. When
 * clickListener is set, it also attaches an ActionClickListener carrying the row position to the
 * content layout.
 */
package com.mitetix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetix.R;
import com.mitetix.base.BaseRecyclerAdapter;
import com.mitetix.base.BaseViewHolder;
import com.mitetix.databinding.ContentViews;
import com.mitetix.familyassociation.communication.CommunicationCallback;
import com.mitetix.model.MyFamilyListModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewInflater;

public final class FamilyListAdapter extends BaseRecyclerAdapter {

    public final List<MyFamilyListModel> familyList;
    /**
     * Public and mutable; it must be set before rows are bound, since onBindViewHolder only
     * attaches a click listener when this is non-null at bind time.
     */
    public CommunicationCallback clickListener;

    public FamilyListAdapter(ArrayList<MyFamilyListModel> familyList) {
        this.familyList = familyList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_child_view_family, parent, false);
        // Tracks the first required child view that is missing from the layout
        int missingId = R.id.guidelineOne;
        // guidelineOne, iv_AddIcon and tv_Add must exist but are not kept. missingId is moved
        // ahead of each check, so a layout lacking tv_Add reports R.id.tv_Add, and one lacking
        // only tv_ParentName reports that ID.
        if ((Guideline) com.payu.socketverification.util.a_2.W(R.id.guidelineOne, view) != null) {
            missingId = R.id.iv_AddIcon;
            if ((AppCompatImageView) com.payu.socketverification.util.a_2.W(R.id.iv_AddIcon, view) != null) {
                missingId = R.id.layout_Unfollow;
                ConstraintLayout unfollowLayout = (ConstraintLayout) com.payu.socketverification.util.a_2.W(R.id.layout_Unfollow,
                        view);
                if (unfollowLayout != null) {
                    missingId = R.id.tv_Add;
                    if ((AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_Add, view) != null) {
                        missingId = R.id.tv_Mob_No;
                        AppCompatTextView mobileNumber = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_Mob_No,
                                view);
                        if (mobileNumber != null) {
                            missingId = R.id.tv_ParentName;
                            AppCompatTextView parentName = (AppCompatTextView) com.payu.socketverification.util.a_2.W(R.id.tv_ParentName,
                                    view);
                            if (parentName != null) {
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one; the unfollow layout, mobile number and
                                // parent name views follow it in that order.
                                ContentViews binding = new ContentViews((ConstraintLayout) view,
                                        unfollowLayout, mobileNumber, parentName);
                                return new FamilyViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FamilyViewHolder myViewHolder = (FamilyViewHolder) holder;
        // position must be below familyList.size(); the list is the caller's, held by reference
        // rather than copied.
        MyFamilyListModel data = familyList.get(position);
        myViewHolder.binding.subtitleText.setText(data.getName());
        myViewHolder.binding.titleText.setText(data.getNumber());
        if (clickListener != null) {
            // A fresh listener is built on each bind with that bind's position, the code 1 and
            // this adapter, replacing any listener left from an earlier bind of the same view.
            myViewHolder.binding.contentLayout.setOnClickListener(new ActionClickListener(position, 1, this));
        }
    }

    @Override
    public int getItemCount() {
        return familyList.size();
    }

    public final class FamilyViewHolder extends BaseViewHolder {

        public static final int VIEW_TYPE_ITEM = 0;

        public final ContentViews binding;

        public FamilyViewHolder(@NonNull ContentViews binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
