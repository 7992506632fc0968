/*
 * Binds the DBC registration screen: a ConstraintLayout root, the nested top header binding, seven
 * text views of consumer and distributor details, and the chipCancel chip. The constructor is
 * private, so instances come from inflate or bind. inflate builds the tree and attaches it only
 * when asked. bind makes one id lookup per field with no null checks, so the @NonNull markers on
 * the fields are not enforced here.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.mitetix.R;

/** View binding of fragment_dbc_registration.xml: the consumer and distributor details and the request chip. */
public final class FragmentDbcRegistrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Built by TopHeaderBinding.bind from the view with id th, so the header's own views are
     * reached through this object.
     */
    @NonNull
    public final TopHeaderBinding th;
    @NonNull
    public final AppCompatTextView tvUniqueId;
    @NonNull
    public final AppCompatTextView tvConsumerNo;
    @NonNull
    public final AppCompatTextView tvCustomerType;
    @NonNull
    public final AppCompatTextView tvCylinderType;
    @NonNull
    public final AppCompatTextView tvDistributorName;
    @NonNull
    public final AppCompatTextView tvDistributorAddress;
    @NonNull
    public final AppCompatTextView tvDistributorContact;
    @NonNull
    public final Chip chipCancel;

    private FragmentDbcRegistrationBinding(@NonNull ConstraintLayout rootView, TopHeaderBinding th, AppCompatTextView tvUniqueId, AppCompatTextView tvConsumerNo, AppCompatTextView tvCustomerType, AppCompatTextView tvCylinderType, AppCompatTextView tvDistributorName, AppCompatTextView tvDistributorAddress, AppCompatTextView tvDistributorContact, Chip chipCancel) {
        this.rootView = rootView;
        this.th = th;
        this.tvUniqueId = tvUniqueId;
        this.tvConsumerNo = tvConsumerNo;
        this.tvCustomerType = tvCustomerType;
        this.tvCylinderType = tvCylinderType;
        this.tvDistributorName = tvDistributorName;
        this.tvDistributorAddress = tvDistributorAddress;
        this.tvDistributorContact = tvDistributorContact;
        this.chipCancel = chipCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbcRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither parent nor attaching, so the root's layout attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbcRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to resolve layout attributes; attaching happens below, and a
        // null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.fragment_dbc_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbcRegistrationBinding bind(@NonNull View rootView) {
        // Missing ids leave null fields rather than failing here. Views of the wrong class throw
        // ClassCastException at their cast, and the root must be a ConstraintLayout for the first
        // cast to pass.
        return new FragmentDbcRegistrationBinding((ConstraintLayout) rootView,
                TopHeaderBinding.bind(rootView.findViewById(R.id.th)),
                (AppCompatTextView) rootView.findViewById(R.id.tvUniqueId),
                (AppCompatTextView) rootView.findViewById(R.id.tvConsumerNo),
                (AppCompatTextView) rootView.findViewById(R.id.tvCustomerType),
                (AppCompatTextView) rootView.findViewById(R.id.tvCylinderType),
                (AppCompatTextView) rootView.findViewById(R.id.tvDistributorName),
                (AppCompatTextView) rootView.findViewById(R.id.tvDistributorAddress),
                (AppCompatTextView) rootView.findViewById(R.id.tvDistributorContact),
                (Chip) rootView.findViewById(R.id.chipCancel));
    }
}
