/*
 * Dialog that shows the charge-grid tariff layout at full width, without a title, and dismissable
 * with the back key. onViewCreated checks that the table and heading views are present and throws
 * an exception naming the first one that is absent.
 */
package com.mitetix.chargegrid.viewtariff;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.mitetix.R;
import com.payu.socketverification.util.a_2;

public final class ViewTariffDialogFragment extends DialogFragment {
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is later cast to CardView, which relies on inflate returning the layout
        // root; it does so when container is null.
        View view = inflater.inflate(R.layout.charge_grid_view_tariff, container, true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window features must be requested before content is added to the dialog.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setCancelable(true);
        }
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, with height fitted to the content. Done in onStart, once the dialog
                // window exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id tracks the view being checked, so the exception names the first one that is missing.
        int id = R.id.tableLayout;
        TableLayout tableLayout = (TableLayout) a_2.W(id, view);
        if (tableLayout != null) {
            id = R.id.tariffPlanHeading;
            View tariffPlanHeading = a_2.W(id, view);
            if (tariffPlanHeading != null) {
                // Throws ClassCastException if the layout root is not a CardView.
                CardView cardView = (CardView) view;
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
