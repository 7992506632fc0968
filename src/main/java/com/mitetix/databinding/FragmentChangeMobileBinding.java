/*
 * Binds the change-mobile screen: a ConstraintLayout root, a nested top header binding, three
 * text-input layouts with their edit texts, and the update chip. inflate builds the tree using the
 * parent only for layout params, attaches on request, and passes the root to bind. bind looks each
 * view up by id and hands the results to the private constructor. bind adds no null checks, so a
 * missing view becomes a null field despite @NonNull, and a missing th view reaches
 * TopHeaderBinding.bind as null.
 */
package com.mitetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mitetix.R;

/** View binding of fragment_change_mobile.xml: the current, new and confirmed mobile numbers and the update chip. */
public final class FragmentChangeMobileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A binding of its own, built from the view with id th, rather than a single view.
     */
    @NonNull
    public final TopHeaderBinding th;
    @NonNull
    public final TextInputLayout tilMobileNumber;
    @NonNull
    public final TextInputEditText etMobileNo;
    @NonNull
    public final TextInputLayout tilNewMobileNumber;
    @NonNull
    public final TextInputEditText etNewMobileNo;
    @NonNull
    public final TextInputLayout tilConfirmMobileNumber;
    @NonNull
    public final TextInputEditText etConfirmMobileNo;
    @NonNull
    public final Chip chipUpdate;

    private FragmentChangeMobileBinding(@NonNull ConstraintLayout rootView, TopHeaderBinding th, TextInputLayout tilMobileNumber, TextInputEditText etMobileNo, TextInputLayout tilNewMobileNumber, TextInputEditText etNewMobileNo, TextInputLayout tilConfirmMobileNumber, TextInputEditText etConfirmMobileNo, Chip chipUpdate) {
        this.rootView = rootView;
        this.th = th;
        this.tilMobileNumber = tilMobileNumber;
        this.etMobileNo = etMobileNo;
        this.tilNewMobileNumber = tilNewMobileNumber;
        this.etNewMobileNo = etNewMobileNo;
        this.tilConfirmMobileNumber = tilConfirmMobileNumber;
        this.etConfirmMobileNo = etConfirmMobileNo;
        this.chipUpdate = chipUpdate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; the optional addView below does it, and throws
        // if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_change_mobile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeMobileBinding bind(@NonNull View rootView) {
        // A null from findViewById passes through each cast unchanged, leaving that field null. A
        // view of another class under the same id throws ClassCastException here. The root cast
        // likewise requires a ConstraintLayout.
        return new FragmentChangeMobileBinding((ConstraintLayout) rootView,
                TopHeaderBinding.bind(rootView.findViewById(R.id.th)),
                (TextInputLayout) rootView.findViewById(R.id.tilMobileNumber),
                (TextInputEditText) rootView.findViewById(R.id.etMobileNo),
                (TextInputLayout) rootView.findViewById(R.id.tilNewMobileNumber),
                (TextInputEditText) rootView.findViewById(R.id.etNewMobileNo),
                (TextInputLayout) rootView.findViewById(R.id.tilConfirmMobileNumber),
                (TextInputEditText) rootView.findViewById(R.id.etConfirmMobileNo),
                (Chip) rootView.findViewById(R.id.chipUpdate));
    }
}
