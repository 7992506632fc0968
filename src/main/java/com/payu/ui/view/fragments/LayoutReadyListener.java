/*
 * Sends the checkout sheet's height to CheckoutViewModel2 after a global layout pass, then
 * observes the view model's liveData with a Field1Watcher of type 4. A positive cached limit from
 * CheckoutUiUtils wins: maxWidth on tablets, maxHeight otherwise. Without one, the root view's
 * measured height is used. LoaderObserver installs this listener, and it does nothing while the
 * fragment has no context.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LiveData;

import com.payu.ui.model.utils.CheckoutUiUtils;
import com.payu.ui.viewmodel.CheckoutViewModel2;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CheckoutFragment fragment;

    public LayoutReadyListener(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        CheckoutFragment checkoutFragment = this.fragment;
        if (checkoutFragment.getContext() != null) {
            // The fragment keeps a reference to this listener instance.
            checkoutFragment.layoutListener = this;
            if (checkoutFragment.isTablet) {
                // On tablets, the width limit is what gets passed to updateHeight.
                int maxWidth = CheckoutUiUtils.maxWidth;
                if (maxWidth > 0) {
                    CheckoutViewModel2 viewModel = checkoutFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.updateHeight(Integer.valueOf(maxWidth));
                    }
                } else {
                    CheckoutViewModel2 viewModel = checkoutFragment.viewModel;
                    if (viewModel != null) {
                        View view = checkoutFragment.rootView;
                        viewModel.updateHeight(view != null ? Integer.valueOf(view.getMeasuredHeight()) : null);
                    }
                }
            } else {
                int maxHeight = CheckoutUiUtils.maxHeight;
                if (maxHeight > 0) {
                    CheckoutViewModel2 viewModel = checkoutFragment.viewModel;
                    if (viewModel != null) {
                        viewModel.updateHeight(Integer.valueOf(maxHeight));
                    }
                } else {
                    CheckoutViewModel2 viewModel = checkoutFragment.viewModel;
                    if (viewModel != null) {
                        View view = checkoutFragment.rootView;
                        // Example: maxHeight 0 and a root measured at 1200 px sends 1200. A null
                        // root view sends null.
                        viewModel.updateHeight(view != null ? Integer.valueOf(view.getMeasuredHeight()) : null);
                    }
                }
            }
            CheckoutViewModel2 viewModel = checkoutFragment.viewModel;
            if (viewModel != null) {
                LiveData liveData = viewModel.liveData;
                if (liveData == null) {
                    return;
                }
                // Runs on each layout pass that reaches this point and adds another watcher each
                // time, with the fragment as lifecycle owner.
                liveData.observe(checkoutFragment, new Field1Watcher(checkoutFragment, 4));
            }
        }
    }
}
