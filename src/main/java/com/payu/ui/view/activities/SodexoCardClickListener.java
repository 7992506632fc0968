/*
 * Click handler for a Sodexo card option on the checkout activity. When a network is available, it
 * sends the card to CustomBrowserUtils.updateSodexoCard and then to the view model's
 * onSodexoCardSelected. Otherwise it dismisses the activity, registers a connectivity-change
 * receiver and shows a no-internet message.
 */
package com.payu.ui.view.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.payu.base.models.SodexoCardOption;
import com.payu.custombrowser.util.CustomBrowserUtils;
import com.payu.ui.R;
import com.payu.ui.model.managers.NetworkManager;
import com.payu.ui.model.utils.CheckoutUiUtils;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class SodexoCardClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final SodexoCardOption cardOption;

    public SodexoCardClickListener(CheckoutActivity checkoutActivity, SodexoCardOption sodexoCardOption) {
        this.activity = checkoutActivity;
        this.cardOption = sodexoCardOption;
    }

    @Override
    public final void onClick(View view) {
        SodexoCardOption sodexoCardOption = this.cardOption;
        CheckoutActivity checkoutActivity = this.activity;
        com.dynatrace.android.callback.a_2.p(view);
        try {
            if (CheckoutUiUtils.isNetworkAvailable(checkoutActivity.getApplicationContext())) {
                CustomBrowserUtils.updateSodexoCard(checkoutActivity.getApplicationContext(), sodexoCardOption, null);
                CheckoutViewModel checkoutViewModel = checkoutActivity.viewModel;
                // If the activity has no view model, the card still goes to updateSodexoCard, but
                // no selection is recorded.
                if (checkoutViewModel != null) {
                    checkoutViewModel.onSodexoCardSelected(sodexoCardOption);
                }
            } else {
                CheckoutActivity.onDismiss(checkoutActivity);
                Context applicationContext = checkoutActivity.getApplicationContext();
                // Each offline click stores a new receiver in the static NetworkManager.receiver
                // before registering it on the application context, so that field refers to the
                // most recently created receiver.
                NetworkManager.receiver = new NetworkManager.ConnectivityReceiver2();
                if (applicationContext != null) {
                    applicationContext.registerReceiver(NetworkManager.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                }
                // The message is shown with the no-internet icon after the dismiss call above,
                // using the same activity as its host.
                CheckoutUiUtils.showMessage(checkoutActivity.getApplicationContext().getString(R.string.payu_no_internet_connection), R.drawable.payu_no_internet, checkoutActivity);
            }
            com.dynatrace.android.callback.a_2.q();
            return;
        } catch (Throwable e) {
            com.dynatrace.android.callback.a_2.q();
            throw e;
        }
    }
}
