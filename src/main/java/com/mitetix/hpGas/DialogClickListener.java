/*
 * Dialog click handler for three kinds of dialog, chosen by a fixed mode. Mode 0 opens this app's
 * system settings page. Mode 1 prints the loaded invoice page through the platform print service.
 * Any other mode logs a cancel event, dismisses the dialog and notifies the PayU custom browser
 * callback.
 */
package com.mitetix.hpGas;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.widget.Toast;

import com.mitetix.databinding.WebViewBinding9;
import com.mitetix.suvidhaclub.SuvidhaClubWebViewFragment;
import com.payu.custombrowser.Bank;

/**
 * mode selects both the action and the type that target must have: 0 an HpGasDashboardFragment, 1
 * a SuvidhaClubWebViewFragment, anything else a Bank. A mismatch throws ClassCastException on
 * click.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final androidx.fragment.app.Fragment target;

    public DialogClickListener(androidx.fragment.app.Fragment oVar, int mode) {
        this.mode = mode;
        this.target = oVar;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        androidx.fragment.app.Fragment target = this.target;
        switch (mode) {
            case 0: {
                // Open the app's system settings page
                HpGasDashboardFragment hpGasDashboardFragment = (HpGasDashboardFragment) target;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI has the form package:<app package name>, which tells the
                // details-settings action which app's page to open.
                intent.setData(Uri.parse("package:" + hpGasDashboardFragment.requireContext().getPackageName()));
                hpGasDashboardFragment.startActivity(intent);
                return;
            }
            case 1: {
                // Print the invoice page once it has loaded
                SuvidhaClubWebViewFragment invoiceFragment = (SuvidhaClubWebViewFragment) target;
                // Only which == 0 starts printing; any other value returns without doing anything.
                if (i == 0) {
                    if (invoiceFragment.getWebView() != null) {
                        // "print" is the Context.PRINT_SERVICE name, so the cast to PrintManager
                        // holds.
                        PrintManager printManager = (PrintManager) invoiceFragment.requireContext().getSystemService("print");
                        WebViewBinding9 binding = invoiceFragment.binding;
                        // The same name is used for the print job and for the web view's print
                        // adapter.
                        printManager.print("suvidha_club_invoice",
                                (binding == null ? null : binding).webView.createPrintDocumentAdapter("suvidha_club_invoice"),
                                new PrintAttributes.Builder().build());
                    } else {
                        // The toast is shown instead of printing a page that has not finished
                        // loading.
                        Toast.makeText(invoiceFragment.requireContext(), "WebPage not fully loaded", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            default: {
                // Cancel the PayU back-press dialog
                com.payu.custombrowser.e0 bank = (Bank) target;
                String version = Bank.Version;
                // The event is logged before the dialog is dismissed and before the callback runs.
                bank.addEventAnalytics("user_input", "back_button_cancel");
                dialogInterface.dismiss();
                com.payu.custombrowser.bean.b_2 browserData = com.payu.custombrowser.bean.b_2.SINGLETON;
                // The callback is optional; when none is registered, the dialog is only dismissed.
                if (browserData.getPayuCustomBrowserCallback() != null) {
                    browserData.getPayuCustomBrowserCallback().onBackDismiss();
                }
                return;
            }
        }
    }
}
