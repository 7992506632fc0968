/*
 * Drives CheckoutFragment's loading and layout state from observed LiveData, and the type given at
 * construction picks the branch. Type 0, on true, adds a LayoutReadyListener to the root view's
 * tree observer. Type 1 shows or hides the progress view, and type 2 sets the header text. Type 3
 * hides the overlay on true and shows it on false. Any other type shows or dismisses the progress
 * dialog held in CheckoutUiUtils, which all instances of this observer share.
 */
package com.payu.ui.view.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.Strings;
import com.payu.ui.model.utils.CheckoutUiUtils;

public final class LoaderObserver implements Observer {
    public final int type;
    public final CheckoutFragment fragment;

    public LoaderObserver(CheckoutFragment checkoutFragment, int i) {
        this.type = i;
        this.fragment = checkoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    View view = this.fragment.rootView;
                    if (view != null) {
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Registered only on true. False does nothing and leaves any earlier
                            // listener in place.
                            viewTreeObserver.addOnGlobalLayoutListener(new LayoutReadyListener(this.fragment));
                            break;
                        }
                    }
                }
                break;
            case 1:
                if ((Boolean) obj) {
                    View view = this.fragment.progressView;
                    if (view != null) {
                        view.setVisibility(0);
                        break;
                    }
                } else {
                    View view = this.fragment.progressView;
                    if (view != null) {
                        view.setVisibility(8);
                        break;
                    }
                }
                break;
            case 2:
                String str = (String) obj;
                TextView textView = this.fragment.headerText;
                if (textView != null) {
                    textView.setText(str);
                    break;
                }
                break;
            case 3:
                // Inverted: true hides the overlay (GONE) and false shows it.
                if ((Boolean) obj) {
                    View view = this.fragment.overlayView;
                    if (view != null) {
                        view.setVisibility(8);
                        break;
                    }
                } else {
                    View view = this.fragment.overlayView;
                    if (view != null) {
                        view.setVisibility(0);
                        break;
                    }
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        // The dialog is a static field in CheckoutUiUtils. It is created with the
                        // current context, rebuilt when that context changes, and cannot be
                        // cancelled by the user.
                        Dialog progressDialog = CheckoutUiUtils.progressDialog;
                        // Reused only when its owner is this same context. A non-Activity context
                        // never gets an owner, so it never matches and a new dialog is made on
                        // each true.
                        if (progressDialog == null || progressDialog.getOwnerActivity() != context) {
                            CheckoutUiUtils.progressDialog = new ProgressDialog(context);
                            if (context instanceof Activity) {
                                CheckoutUiUtils.progressDialog.setOwnerActivity((Activity) context);
                            }
                            CheckoutUiUtils.progressDialog.setMessage(context.getString(Strings.payu_please_wait));
                            CheckoutUiUtils.progressDialog.setCancelable(false);
                            CheckoutUiUtils.progressDialog.show();
                            break;
                        } else {
                            // Reuse just calls show again on the same dialog.
                            progressDialog.show();
                            break;
                        }
                    }
                } else {
                    Dialog progressDialog = CheckoutUiUtils.progressDialog;
                    // The field is cleared only if the dialog was showing, so a created but hidden
                    // dialog stays stored.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        CheckoutUiUtils.progressDialog.dismiss();
                        // Clearing the field makes the next true build a new dialog.
                        CheckoutUiUtils.progressDialog = null;
                        break;
                    }
                }
                break;
        }
    }
}
