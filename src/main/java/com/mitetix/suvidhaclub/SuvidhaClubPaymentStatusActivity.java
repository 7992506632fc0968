/*
 * Shows an HTML invoice, passed in the intent extra INTENT_DATA_1, in a WebView under an "Invoice"
 * header, and can export that page to an A4 PDF. onCreate secures the window, inflates the
 * data-binding layout, configures the WebView and loads the HTML as base64 data; close, back and
 * refresh buttons get click handlers. printInvoice reads the WebView through binding, so it works
 * only after onCreate has set it. The system back action goes to HomePageActivity.
 */
package com.mitetix.suvidhaclub;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.mitetix.R;
import com.mitetix.base.BaseActivity;
import com.mitetix.databinding.WebViewBinding;
import com.mitetix.dashboard.HomePageActivity;
import com.mitetix.extensions.ViewExtensionsKt;

import java.io.File;

import kotlin.text.Charsets;
import app.payment.ui.ClickDispatcher;
import app.payment.ui.ClickDispatcher3;
import unnamed.HashCombiner;

public final class SuvidhaClubPaymentStatusActivity extends BaseActivity {

    public WebView webView;
    public WebViewBinding binding;

    public SuvidhaClubPaymentStatusActivity() {
        super(R.layout.activity_suvidha_club_payment_status);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        // Window settings are applied before super.onCreate and setContentView, so the layout is
        // created with them already in place.
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // FLAG_SECURE keeps the invoice out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);

        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_suvidha_club_payment_status,
                null, false, defaultComponent);
        setContentView(binding.getRoot());
        //  Top Header  //
        binding.topHeader.tvTitle.setText("Invoice");
        ViewExtensionsKt.setThrottledClickListener(binding.closeButton, new OpenHomeFromStatusAction(this));

        // Retrieve data passed from the previous screen
        String htmlContent = getIntent().getStringExtra("INTENT_DATA_1");

        // Ensure htmlContent is not null before loading it
        if (htmlContent == null) {
            // A missing extra loads an empty page instead of failing on getBytes below.
            htmlContent = "";
        }

        // Set up WebView settings
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // setWebViewClient replaces the earlier client, so only PaymentStatusWebClient handles
        // this WebView's page events.
        binding.webView.setWebViewClient(new PaymentStatusWebClient(this));
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setAllowContentAccess(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        // Turning off the display controls keeps pinch zoom but hides the on-screen zoom buttons.
        binding.webView.getSettings().setDisplayZoomControls(false);

        // Encode HTML content to Base64 format
        String encodedHtml = Base64.encodeToString(htmlContent.getBytes(Charsets.UTF_8), Base64.NO_PADDING);

        // Load encoded HTML content in WebView
        binding.webView.loadData(encodedHtml, "text/html", "base64");

        binding.backButton.setOnClickListener(new ClickDispatcher(this,14));
        binding.refreshButton.setOnClickListener(new ClickDispatcher3(this,17));
    }

    /**
     * Requires onCreate to have run on this activity, since it reads activity.binding.
     */
    public static final  void printInvoice(SuvidhaClubPaymentStatusActivity activity){
        WebView webView;
        String filepath = "PDFTest";
        // Asks for app-specific directories under Documents/PDFTest/, one per storage volume, and
        // uses the first entry, which is the primary volume.
        File[] myExternalFile = ContextCompat.getExternalFilesDirs(activity, Environment.DIRECTORY_DOCUMENTS + "/"+ filepath +"/" );
        webView = activity.binding.webView;
        File myFile =  myExternalFile[0];
        SharePdfAction pdfHandler = new SharePdfAction(activity);
        String jobName = HashCombiner.combine(activity.getString(R.string.app_name), "Document");

        // A4 at 600 by 600 dpi with no minimum margins; the same attributes go to PdfPrint and to
        // onLayout.
        PrintAttributes printAttributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                setResolution(new PrintAttributes.Resolution("pdf", "pdf",600,600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

        android.print.PdfPrint pdfDocument =  new android.print.PdfPrint(printAttributes);

        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        PdfWriteCallback writeCallback = new PdfWriteCallback(pdfHandler);
        // Layout is started directly, with no old attributes, cancellation signal or extras. The
        // export continues from the layout callback, which carries the document, the target file
        // and the write callback that wraps SharePdfAction.
        printAdapter.onLayout(null, printAttributes, null, new android.print.PdfLayoutResultCallback(printAdapter, pdfDocument, myFile, writeCallback), null);
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity, so back leads to the home screen, not the screen that opened the invoice.
        startActivity(new Intent(this, HomePageActivity.class));
        finishAffinity();
    }
}
