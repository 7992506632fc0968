package com.mitetix.hpGas;

import android.content.DialogInterface;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mitetix.R;
import com.mitetix.suvidhaclub.PdfSavedListener;
import com.mitetix.suvidhaclub.PdfWriteCallback;

import java.io.File;

/**
 * Item click of an options dialog; kind picks the screen that target is. Kind 1: the Suvidha Club
 * web page's "Download Receipt" dialog, whose item 0 ("Download PDF") saves the page as an A4 PDF
 * in Documents/PDFTest, as the page's own PDF button does.
 */
public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogOptionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 1 && which == 0) {
            // target is the SuvidhaClubWebViewFragment; its page is the web view of its layout
            Fragment fragment = (Fragment) target;
            File dir = ContextCompat.getExternalFilesDirs(fragment.requireContext(),
                    Environment.DIRECTORY_DOCUMENTS + "/PDFTest/")[0];
            PrintAttributes attributes = new PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(new PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
            WebView webView = fragment.requireView().findViewById(R.id.webView);
            PrintDocumentAdapter adapter = webView.createPrintDocumentAdapter(
                    fragment.getString(R.string.app_name) + "Document");
            adapter.onLayout(null, attributes, null, new android.print.PdfLayoutResultCallback(adapter, new android.print.PdfPrint(attributes),
                    dir, new PdfWriteCallback(new PdfSavedListener(fragment))), null);
        }
    }
}
