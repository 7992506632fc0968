/*
 * Binds the house replacement screen: an included top header and five text views for consumer id,
 * name, phone, status and service reference number. inflate builds the layout, adds it to the
 * parent only when asked, and passes the root to bind. bind looks up every view by id and passes
 * each findViewById result straight into the private constructor without checking it. The fields
 * are therefore only as complete as the inflated layout.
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
import com.mitetix.R;

/** View binding of fragment_suraksha_view_house_replacement_screen.xml: the consumer of a Suraksha hose replacement request and its status. */
public final class HouseReplacementBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach the root through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TopHeaderBinding topHeader;
    @NonNull
    public final AppCompatTextView consumerId;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final AppCompatTextView phone;
    @NonNull
    public final AppCompatTextView status;
    @NonNull
    public final AppCompatTextView serviceRefNo;

    private HouseReplacementBinding(@NonNull ConstraintLayout rootView, TopHeaderBinding topHeader, AppCompatTextView consumerId, AppCompatTextView name, AppCompatTextView phone, AppCompatTextView status, AppCompatTextView serviceRefNo) {
        this.rootView = rootView;
        this.topHeader = topHeader;
        this.consumerId = consumerId;
        this.name = name;
        this.phone = phone;
        this.status = status;
        this.serviceRefNo = serviceRefNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HouseReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HouseReplacementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is a separate step below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_suraksha_view_house_replacement_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HouseReplacementBinding bind(@NonNull View rootView) {
        // The header binding is built from the child whose id is topHeader. The root must be a
        // ConstraintLayout or the cast throws ClassCastException.
        return new HouseReplacementBinding((ConstraintLayout) rootView,
                TopHeaderBinding.bind(rootView.findViewById(R.id.topHeader)),
                (AppCompatTextView) rootView.findViewById(R.id.consumerId),
                (AppCompatTextView) rootView.findViewById(R.id.name),
                (AppCompatTextView) rootView.findViewById(R.id.phone),
                (AppCompatTextView) rootView.findViewById(R.id.status),
                (AppCompatTextView) rootView.findViewById(R.id.serviceRefNo));
    }
}
