/*
 * Applies checkout results and state to CheckoutFragment, and the type given at construction picks
 * the branch. Type 0 reports an ErrorResponse twice: as a message through CustomBrowserUtils while
 * the activity is running, and through CheckoutUiUtils.showError with the cards drawable. Type 1
 * asks CheckoutViewModel2 to update the primary and secondary views on false. Type 2 sets the
 * title, and type 3 toggles the placeholder. Any other type dismisses the bottom sheet on true.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.payu.base.models.ErrorResponse;
import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.ui.Drawables;
import com.payu.ui.model.utils.CheckoutUiUtils;
import com.payu.ui.viewmodel.CheckoutViewModel2;

public final class ResultObserver implements Observer {
    public final int type;
    public final CheckoutFragment fragment;

    public ResultObserver(CheckoutFragment checkoutFragment, int i) {
        this.type = i;
        this.fragment = checkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ErrorResponse errorResponse = (ErrorResponse) obj;
                FragmentActivity activity = this.fragment.getActivity();
                // The message uses the application context and is skipped for a missing or
                // finishing activity.
                if (activity != null && !activity.isFinishing()) {
                    CustomBrowserUtils.showMessage(activity.getApplicationContext(), errorResponse.getErrorMessage());
                }
                // showError runs in every case and receives the activity as it is, even when null.
                CheckoutUiUtils.showError(errorResponse.getErrorMessage(), Drawables.payu_cards, this.fragment.getActivity());
                break;
            case 1:
                // Only false triggers updateViews, and true leaves the views unchanged.
                if (!((Boolean) obj).booleanValue()) {
                    CheckoutViewModel2 checkoutViewModel2 = this.fragment.viewModel;
                    if (checkoutViewModel2 != null) {
                        checkoutViewModel2.updateViews(this.fragment.primaryView, this.fragment.secondaryView);
                        break;
                    }
                }
                break;
            case 2:
                String str = (String) obj;
                TextView textView = this.fragment.titleText;
                if (textView != null) {
                    textView.setText(str);
                    break;
                }
                break;
            case 3:
                if ((Boolean) obj) {
                    View view = this.fragment.placeholderView;
                    if (view != null) {
                        view.setVisibility(0);
                        break;
                    }
                } else {
                    View view = this.fragment.placeholderView;
                    if (view != null) {
                        view.setVisibility(8);
                        break;
                    }
                }
                break;
            default:
                // False leaves the sheet open. Only true dismisses it, and only when a sheet is
                // set.
                if (((Boolean) obj).booleanValue()) {
                    com.google.android.material.bottomsheet.i bottomSheet = this.fragment.bottomSheet;
                    if (bottomSheet != null) {
                        bottomSheet.dismiss();
                        break;
                    }
                }
                break;
        }
    }
}
