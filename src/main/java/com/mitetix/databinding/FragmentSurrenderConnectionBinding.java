/*
 * Binds the views of fragment_surrender_connection without data binding. bind looks up each view
 * by id in the root, wraps the included header with TopHeaderBinding.bind, and hands everything to
 * the private constructor. Both inflate methods create the root from the layout, optionally add it
 * to a parent, and then go through bind, so every instance is built the same way. getRoot returns
 * the ConstraintLayout root that was stored at construction.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.mitetix.R;

/** View binding of fragment_surrender_connection.xml: the consumer details, the reason, the remarks and the surrender chip. */
public final class FragmentSurrenderConnectionBinding implements ViewBinding {
    /**
     * The root is kept private and typed as ConstraintLayout, which bind ensures by casting the
     * root view.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TopHeaderBinding th;
    @NonNull
    public final AppCompatTextView tvUniqueID;
    @NonNull
    public final AppCompatTextView tvConsumerNo;
    @NonNull
    public final AppCompatTextView tvCylinderType;
    @NonNull
    public final AppCompatTextView tvDistributorName;
    @NonNull
    public final AppCompatTextView tvDistributorAddress;
    @NonNull
    public final AppCompatTextView tvDistributorContact;
    @NonNull
    public final AppCompatSpinner selectReason;
    @NonNull
    public final AppCompatTextView mainRemarks;
    @NonNull
    public final EditText etDescription;
    @NonNull
    public final AppCompatTextView tvDescriptionCounter;
    @NonNull
    public final Chip surrender;

    /**
     * The constructor is private, so instances come only from bind, either directly or through
     * inflate.
     */
    private FragmentSurrenderConnectionBinding(@NonNull ConstraintLayout rootView, TopHeaderBinding th, AppCompatTextView tvUniqueID, AppCompatTextView tvConsumerNo, AppCompatTextView tvCylinderType, AppCompatTextView tvDistributorName, AppCompatTextView tvDistributorAddress, AppCompatTextView tvDistributorContact, AppCompatSpinner selectReason, AppCompatTextView mainRemarks, EditText etDescription, AppCompatTextView tvDescriptionCounter, Chip surrender) {
        this.rootView = rootView;
        this.th = th;
        this.tvUniqueID = tvUniqueID;
        this.tvConsumerNo = tvConsumerNo;
        this.tvCylinderType = tvCylinderType;
        this.tvDistributorName = tvDistributorName;
        this.tvDistributorAddress = tvDistributorAddress;
        this.tvDistributorContact = tvDistributorContact;
        this.selectReason = selectReason;
        this.mainRemarks = mainRemarks;
        this.etDescription = etDescription;
        this.tvDescriptionCounter = tvDescriptionCounter;
        this.surrender = surrender;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSurrenderConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSurrenderConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout parameters
        // from the parent without adding the view. When attachToParent is true, the parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_surrender_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after the optional attach means the lookups run on the same root in both cases.
        return bind(root);
    }

    @NonNull
    public static FragmentSurrenderConnectionBinding bind(@NonNull View rootView) {
        // Each id must exist in the layout with the cast type, because a view of another class
        // makes the cast throw ClassCastException. The root itself must also be a
        // ConstraintLayout.
        return new FragmentSurrenderConnectionBinding((ConstraintLayout) rootView,
                TopHeaderBinding.bind(rootView.findViewById(R.id.th)),
                (AppCompatTextView) rootView.findViewById(R.id.tvUniqueID),
                (AppCompatTextView) rootView.findViewById(R.id.tvConsumerNo),
                (AppCompatTextView) rootView.findViewById(R.id.tvCylinderType),
                (AppCompatTextView) rootView.findViewById(R.id.tvDistributorName),
                (AppCompatTextView) rootView.findViewById(R.id.tvDistributorAddress),
                (AppCompatTextView) rootView.findViewById(R.id.tvDistributorContact),
                (AppCompatSpinner) rootView.findViewById(R.id.selectReason),
                (AppCompatTextView) rootView.findViewById(R.id.mainRemarks),
                (EditText) rootView.findViewById(R.id.etDescription),
                (AppCompatTextView) rootView.findViewById(R.id.tvDescriptionCounter),
                (Chip) rootView.findViewById(R.id.surrender));
    }
}
