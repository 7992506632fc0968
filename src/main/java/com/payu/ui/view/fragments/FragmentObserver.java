/*
 * Applies observed LiveData values to a Fragment, and the type given at construction picks both
 * the branch and the fragment class expected. Types 0 to 3 cast to PaymentWalletFragment: they
 * toggle the verified icon, set the wallet name, and toggle the footer and the verify progress
 * bar. Any other type casts to KycDetailsHost and takes an ArrayList. A non-null list shows the
 * content and installs a new KycDetailsAdapter, and a null list hides the error layout and
 * finishes the activity. A fragment that doesn't match its type throws ClassCastException at the
 * cast.
 */
package com.payu.ui.view.fragments;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.KycDetailsAdapter;

import java.util.ArrayList;

public final class FragmentObserver implements Observer {
    /**
     * Fixed per instance. Each registration must pair the type with a matching fragment and value
     * type.
     */
    public final int type;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // True makes the icon VISIBLE and false makes it GONE. A null Boolean throws on
                // unboxing, as in the other Boolean branches.
                if ((Boolean) obj) {
                    ImageView imageView = ((PaymentWalletFragment) this.fragment).verifiedIcon;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        break;
                    }
                } else {
                    ImageView imageView = ((PaymentWalletFragment) this.fragment).verifiedIcon;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                        break;
                    }
                }
                break;
            case 1:
                String str = (String) obj;
                TextView textView = ((PaymentWalletFragment) this.fragment).walletNameText;
                if (textView != null) {
                    textView.setText(str);
                    break;
                }
                break;
            case 2:
                if ((Boolean) obj) {
                    View view = ((PaymentWalletFragment) this.fragment).walletFooterLayout;
                    if (view != null) {
                        view.setVisibility(0);
                        break;
                    }
                } else {
                    View view = ((PaymentWalletFragment) this.fragment).walletFooterLayout;
                    if (view != null) {
                        view.setVisibility(8);
                        break;
                    }
                }
                break;
            case 3:
                if ((Boolean) obj) {
                    // The progress bar is visible while true and gone while false.
                    View view = ((PaymentWalletFragment) this.fragment).verifyProgressBar;
                    if (view != null) {
                        view.setVisibility(0);
                        break;
                    }
                } else {
                    View view = ((PaymentWalletFragment) this.fragment).verifyProgressBar;
                    if (view != null) {
                        view.setVisibility(8);
                        break;
                    }
                }
                break;
            default:
                ArrayList list = (ArrayList) obj;
                Fragment fragment = this.fragment;
                // Null is the signal to leave, not an empty list, which still installs an adapter
                // with no rows.
                if (list != null) {
                    KycDetailsHost kycDetailsHost = (KycDetailsHost) fragment;
                    View contentLayout = kycDetailsHost.contentLayout;
                    if (contentLayout != null) {
                        contentLayout.setVisibility(0);
                    }
                    RecyclerView recyclerView = kycDetailsHost.recyclerView;
                    if (recyclerView != null) {
                        // A new adapter is built on each emission and replaces the previous one,
                        // using the host's context field.
                        recyclerView.setAdapter(new KycDetailsAdapter(kycDetailsHost.context, list));
                        break;
                    }
                } else {
                    KycDetailsHost kycDetailsHost = (KycDetailsHost) fragment;
                    View errorLayout = kycDetailsHost.errorLayout;
                    if (errorLayout != null) {
                        errorLayout.setVisibility(8);
                    }
                    // Finishes only an activity that exists and is neither finishing nor
                    // destroyed, so a second null emission won't call finish again.
                    if (kycDetailsHost.getActivity() != null && !kycDetailsHost.requireActivity().isFinishing() && !kycDetailsHost.requireActivity().isDestroyed()) {
                        Activity activity = kycDetailsHost.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        }
                    }
                }
                break;
        }
    }
}
