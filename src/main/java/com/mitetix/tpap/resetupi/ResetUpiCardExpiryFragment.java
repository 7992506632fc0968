/*
 * Dialog fragment that shows a text passed in its arguments and, when its input field is tapped,
 * hides the keyboard and opens a month-year picker for a card expiry. onCreate reads the argument,
 * onCreateView binds the layout, a placeholder view model and the click handler, and onViewCreated
 * clears the background of the sheet's container. The picker's result goes to a
 * BankDatePickerListener built around this fragment. Context wrapping and one-time injection come
 * from ResetUpiHiltFragment.
 */
package com.mitetix.tpap.resetupi;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mitetix.R;
import com.mitetix.databinding.ResetUpiBinding;
import com.mitetix.fasTag.BankDatePickerListener;
import com.mitetix.ui.customviews.MonthYearPickerDialogFragment;

public final class ResetUpiCardExpiryFragment extends ResetUpiHiltFragment implements ResetUpiCallback {

    public static final int REQUEST_CODE = 0;
    /**
     * Starts as an empty string, but onCreate overwrites it, with null when the fragment has no
     * arguments.
     */
    public String intentData = "";

    /**
     * Assigned in onCreateView, so it is null until the view exists and must not be used before
     * then.
     */
    public ResetUpiBinding binding;

    public ResetUpiCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value under "INTENT_DATA_1" is cast to String, so any other stored type throws
        // ClassCastException here.
        intentData = (String) ((getArguments() != null) ? getArguments().get("INTENT_DATA_1") : null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned root itself; the binding
        // has to exist before the view model and listener below are set.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upi_reset_card, container, false);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is hosted as a plain view, so outside-tap dismissal
        // is only set when a dialog exists.
        if (dialog != null)
            dialog.setCanceledOnTouchOutside(true);

        // Lets the layout reach this fragment through ResetUpiPlaceholder.getFragment; a new
        // placeholder is made each time the view is created.
        ResetUpiPlaceholder viewModel = new ResetUpiPlaceholder();
        binding.setViewModel(viewModel);

        // onCreate has already run by now, so this shows the argument text read there.
        binding.statusText.setText(intentData);

        // The clicked view is passed on so that its own window token is used to hide the keyboard.
        binding.inputUpi.setOnClickListener((view -> showExpiryPicker(ResetUpiCardExpiryFragment.this, view))
        );

        return binding.getRoot();
    }

    /**
     * Static and given the fragment explicitly; requireActivity throws IllegalStateException if
     * the fragment is not attached, and the keyboard is always hidden before the picker is shown.
     */
    public static void showExpiryPicker(ResetUpiCardExpiryFragment fragment, View view) {
        FragmentActivity requireActivity = fragment.requireActivity();
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            // Without a view it falls back to whichever view holds focus in the activity; if
            // nothing has focus the token stays null.
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View currentFocus = requireActivity.getCurrentFocus();
            IBinder windowToken = null;
            if (currentFocus != null) {
                windowToken = currentFocus.getWindowToken();
            }
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        }
        MonthYearPickerDialogFragment monthYearPickerDialogFragment = new MonthYearPickerDialogFragment("Select Card Expiry", 120, 1);
        // The chosen month and year are delivered to a BankDatePickerListener that holds this
        // fragment and the value 4.
        monthYearPickerDialogFragment.dateSetListener = new BankDatePickerListener(fragment, 4);
        // Shown through the activity's fragment manager under an empty tag.
        monthYearPickerDialogFragment.show(fragment.requireActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onResult(String response, String errorMsg) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //setting background transparent
        View parent = ((View) view.getParent());
        // The parent is the container the framework placed this view in; tint mode, tint list and
        // colour are all cleared so that none of its own background shows around the layout.
        parent.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        parent.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        parent.setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * Inner and non-static, so each placeholder is tied to the fragment instance that created it.
     */
    public final class ResetUpiPlaceholder {
        /** The dialog whose card details the verify button reads. */
        public ResetUpiCardExpiryFragment getFragment() {
            return ResetUpiCardExpiryFragment.this;
        }
    }
}
