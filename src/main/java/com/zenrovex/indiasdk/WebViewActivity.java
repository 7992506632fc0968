/*
 * Shows the payment gateway in a WebView and turns what the gateway finally renders into a result
 * bundle for SdkManager. onCreate either posts the encoded payment data, padded with screen and
 * browser details, to a gateway URL, or loads an HTML response passed in the intent. The web
 * client watches each finished page: it runs gateway-specific scripts, and on the redirect URL or
 * a callback path it posts an ActionRunnable. Page scripts call back through the HTMLOUT
 * interface, where processHTML parses the first table into key–value pairs and either reports
 * directly or verifies the order with the server first. An SMS user consent request is started on
 * each resume, and an activity result with request code 200 has its six-digit code filled into the
 * OTP field.
 */
package com.zenrovex.indiasdk;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.misc.ActionRunnable;
import app.network.ApiClient;
import app.progress.ProgressDialogFragment;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.splitinstall.b0;
import io.reactivex.disposables.CompositeDisposable;
import payment.viewmodel.PaymentSummaryViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Activity used to load payment web urls in {@link WebView}
 * <p>
 * It also handles response generated from Payment providers
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * Used both as a zero post delay and as the "no drawable" value compared with
     * SdkManager.backgroundDrawableRes.
     */
    public static final int NO_RESULT = 0;
    /**
     * Created on first show and reused; page finishes and verification completion dismiss it.
     */
    public ProgressDialogFragment progressDialog;
    public Toolbar toolbar;
    public WebView webView;

    /**
     * Read from the intent in onCreate; the web client and processHTML depend on it, and it stays
     * null if the intent has neither extra.
     */
    public CCPayDataModel payData;
    public PaymentSummaryViewModel viewModel;
    public final PaymentWebViewClient webViewClient = new PaymentWebViewClient();
    public AlertDialog cancelDialog;
    /**
     * Holds the verification subscription so onDestroy can cancel it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set by page script through showPassword.
     */
    public TextView passwordText;
    /**
     * Page finishes drive scripting and end-of-flow detection, and UPI links are handed to
     * external apps.
     */
    private final class PaymentWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            final WebViewActivity activity = WebViewActivity.this;
            CCPayDataModel payDataModel = payData;
            // Gateway hooks run only when payData carries gateway settings and the page is not
            // b0.r_2, the URL the payment data was first posted to.
            if (payDataModel != null && payDataModel.getGatewaySettings() != null && payDataModel.getGatewaySettings().size() > 0 && !b0.r_2.equals(url)) {
                HashMap<String, String> gatewaySettings = payData.getGatewaySettings();
                try {
                    // Only the first setting whose key occurs in the URL is scheduled, because
                    // break stops there; with overlapping keys, HashMap iteration order decides
                    // which one wins.
                    for (HashMap.Entry<String, String> entry : gatewaySettings.entrySet()) {
                        if (url.contains(entry.getKey().toString())) {
                            // Posting with zero delay runs the TypedTask after this callback has
                            // returned, not inside it.
                            new Handler(Looper.getMainLooper())
                                    .postDelayed(new TypedTask(activity, gatewaySettings, 0, entry), NO_RESULT);
                            break;
                        }
                    }
                    // These two fixed-prefix checks run whether or not a settings key matched.
                    if (url.contains("https://netbanking.hdfcbank.com/netbanking/merchant")) {
                        new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.m(activity, 5), 100L);
                    }
                    if (url.contains("https://netbanking.yesbank.co.in/netbanking/merchant")) {
                        // Reads the first input of the first frame; StyleInjectCallback uses that
                        // value to decide whether to restyle the frame.
                        activity.webView.evaluateJavascript("window.frames[0].document.getElementsByClassName('input1')[0].value;",  new StyleInjectCallback(activity));
                    }
                } catch (Exception e) {
                }
            }

            // Every finished page ends the loading state, including pages that are not gateway
            // pages.
            ProgressDialogFragment progressDialogFragment = activity.progressDialog;
            if (progressDialogFragment != null && progressDialogFragment.isVisible()) {
                activity.progressDialog.dismissAllowingStateLoss();
            }

            // Reaching the merchant redirect URL, or a callback path carrying an order id, ends
            // the gateway flow here and posts ActionRunnable with code 3.
            if (payData != null && url.equals(payData.getRedirectUrl())) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(WebViewActivity.this, 3), NO_RESULT);
            } else if (url.contains("/theia/paytmCallback?ORDER_ID")) {
                new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(WebViewActivity.this, 3), NO_RESULT);
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            Context context = WebViewActivity.this;


            try {
                // Only UPI payment links are taken over, and returning true stops the WebView from
                // loading them itself. Every other URL returns false and loads normally.
                if (url.contains("upi://pay?pa")) {
                    Intent upiIntent = new Intent(Intent.ACTION_VIEW);
                    upiIntent.setData(Uri.parse(url));
                    context.startActivity(upiIntent);
                    return true;
                }
            } catch (ActivityNotFoundException e) {
                // When no app can handle the UPI intent, loading stops and script clicks the first
                // element with class intent-off; false then lets the WebView carry on.
                view.stopLoading();
                Toast.makeText(context.getApplicationContext(),
                        "UPI supported applications not found", Toast.LENGTH_LONG).show();
                view.loadUrl("javascript:(function() { document.getElementsByClassName(\"intent-off\")[0].click();})()");

            }
            return false;


        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only shows a toast; the page and the payment flow are left as they are.
            Toast.makeText(WebViewActivity.this.getApplicationContext(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog is non-cancelable so the user cannot dismiss it while a load or verification is
     * running; the same fragment is reused on later calls.
     */
    public final void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
            progressDialog.setCancelable(false);
            progressDialog.show(getSupportFragmentManager(), "progress_dialog");
        } else {
            progressDialog.show(getSupportFragmentManager(), "progress_dialog");
        }
    }

    /**
     * Must run after setContentView, since it looks up the views; it also builds the cancel dialog
     * that back presses show.
     */
    public final void init() {
        webView = findViewById(R.id.webview);
        toolbar = findViewById(R.id.toolbar);
        TextView timerText = findViewById(R.id.txtTimer);
        passwordText = findViewById(R.id.txtPassword);
        passwordText.setText("");
        WebSettings websettings = webView.getSettings();
        // JavaScript must be on for the HTMLOUT bridge and for the scripts this activity injects.
        websettings.setJavaScriptEnabled(true);
        websettings.setDomStorageEnabled(true);
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        websettings.setBuiltInZoomControls(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setSupportZoom(true);

        websettings.setBuiltInZoomControls(true);
        websettings.setDisplayZoomControls(false);
        websettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        websettings.setTextZoom(110);
        //Cache settings
        websettings.setAppCacheEnabled(false);
        // With caching off, every load goes to the network.
        websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        websettings.setDatabaseEnabled(true);

        websettings.setUseWideViewPort(false);
        websettings.setSupportMultipleWindows(true);

        // Page scripts call processHTML, showPassword and processResponse through the name
        // HTMLOUT.
        webView.addJavascriptInterface(new JavaScriptInterface(), "HTMLOUT");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(webViewClient);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage("Do you really want to cancel this transaction?");
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "CANCEL", new DismissClickListener(1));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new OptionClickListener(this, 1));
        cancelDialog = dialog;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 is handled, and only with RESULT_OK and data present, which means
        // the user agreed to share the SMS.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                // Get SMS message content
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                // Extract the six digit one-time code and fill it into the OTP field.
                Pattern pattern = Pattern.compile("(?<!\\d)\\d{6}(?!\\d)");
                // The lookbehind and lookahead reject six digits inside a longer number. In "OTP
                // 123456 ref 98765432" only 123456 matches, and a message with no separate
                // six-digit run leaves the field untouched.
                Matcher matcher = pattern.matcher(message);
                if (matcher.find()) {
                    String code = matcher.group(0);
                    // The matched code contains only digits, so it can be quoted straight into the
                    // script; the script's return value is discarded.
                    webView.evaluateJavascript("javascript:document.getElementById('txtOtpPassword').value = '" + code + "'", new NoOpValueCallback());
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never finishes the activity directly; it only shows the confirmation dialog if it
        // is not already showing.
        if (cancelDialog != null && !cancelDialog.isShowing()) {
            cancelDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cc_avenues_activity_webview);
        // init must come before setSupportActionBar, because it is what assigns toolbar.
        init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Payment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewModel = new ViewModelProvider(this).get(PaymentSummaryViewModel.class);
        // The intent carries either payData for a new gateway post or a ready HTML response; with
        // neither, nothing is loaded.
        if (getIntent().hasExtra("payData")) {
            payData = getIntent().getParcelableExtra("payData");
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);

            // Browser details are set before encoding so that they become part of the posted form.
            payData.setColorDepth(getWindowManager().getDefaultDisplay().getPixelFormat());
            payData.setJavaEnabled("true");
            payData.setScreenHeight(dm.heightPixels);
            payData.setScreenWidth(dm.widthPixels);
            // getTimezoneOffset gives minutes, negative east of UTC; for a zone five and a half
            // hours ahead it is -330.
            payData.setTimezone(new Date().getTimezoneOffset());
            payData.setBrowser(webView.getSettings().getUserAgentString());
            String postData = kotlinx.coroutines.g0.a(payData);
            String url = b0.r_2;
            try {
                showProgressDialog();
                // getBytes with a charset name can throw UnsupportedEncodingException; any failure
                // here reports through SdkManager and closes the screen.
                webView.postUrl(url, postData.getBytes("UTF-8"));
            } catch (Exception e) {
                SdkManager.getInstance().onFailure("Exception occured while opening webview.");
                finish();
            }

        } else if (getIntent().hasExtra("paytm_response")) {
            String paytmResponse = getIntent().getStringExtra("paytm_response");
            // payData is still read in this branch so onPageFinished can compare pages against its
            // redirect URL.
            payData = getIntent().getParcelableExtra("payData");
            try {
                showProgressDialog();
                // With a null base URL, the HTML loads without an origin of its own.
                webView.loadDataWithBaseURL(null, paytmResponse, "text/html", "utf-8", null);
            } catch (Exception e) {

                SdkManager.getInstance().onFailure("Exception occured while opening webview.");
                finish();

            }

        }
    }

    @Override
    public final void onDestroy() {
        // The WebView is cleared, destroyed and set to null here; anything running after this must
        // not use webView.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        // Disposing cancels a pending verification, so its subscriber cannot report or finish
        // after the activity is gone.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        viewModel.abortResponse.removeObservers(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar up arrow goes through the same confirmation as the back key.
        if(menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing before observing stops each resume from adding another observer.
        viewModel.abortResponse.removeObservers(this);
        viewModel.abortResponse.observe(this, new MultiStepObserver(this, 1));
        // A drawable id takes precedence over the primary colour. The resource must be a
        // GradientDrawable or the cast fails, and mutate() keeps the radius change from affecting
        // other users of the same drawable.
        if (SdkManager.backgroundDrawableRes != NO_RESULT) {
            GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(getApplicationContext(), SdkManager.backgroundDrawableRes).mutate();
            getSupportActionBar().setBackgroundDrawable(gradientDrawable);
            gradientDrawable.setCornerRadius(0);
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(SdkManager.primaryColor));
        }
        // Get an instance of SmsRetrieverClient and start the SMS user consent flow.
        SmsRetrieverClient client = SmsRetriever.getClient(this /* context */);

        // A null sender means an SMS from any sender can be offered for consent.
        Task<Void> task = client.startSmsUserConsent(null);

        task.addOnSuccessListener(new androidx.transition.w(1));
        task.addOnFailureListener(new androidx.transition.w(2));
    }

    @Override
    public final void onStop() {
        // Dismissing on stop keeps the dialog from outliving the activity's window.
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * JavaScript interface methods are called on a WebView background thread, which is why
     * showPassword and processResponse post their work with runOnUiThread.
     */
    public final class JavaScriptInterface {
        JavaScriptInterface() {
        }

        @JavascriptInterface
        public void processHTML(final String html) {
            showProgressDialog();
            Bundle bundle = new Bundle();
            try {
                // Only the first table is read: each row's first cell is the key and the second
                // the value, extra cells are ignored, and a one-cell row stores an empty string.
                // For example, rows "order_status | Success" and "tracking_id | 1234" give those
                // two keys. With no table, or a row without cells, the catch stores the raw HTML
                // under response and keeps any pairs already added.
                org.jsoup.select.Elements rows = org.jsoup.Jsoup.parse(html).select("table").get(0).select("tr");

                for (int i = 0; i < rows.size(); i++) {
                    org.jsoup.select.Elements cols = rows.get(i).select("td");
                    ArrayList<String> arrayList = new ArrayList<>(cols.eachText());
                    if (arrayList.size() > 1) {
                        bundle.putString(arrayList.get(0), arrayList.get(1));
                    } else {
                        bundle.putString(arrayList.get(0), "");
                    }
                }
            } catch (Exception e) {
                bundle.putString("response", html);
            }
            // Only a non-empty tracking_id triggers the server check; otherwise the parsed bundle
            // is reported as it is.
            if (bundle.getString("tracking_id") != null && !bundle.getString("tracking_id").equals("")) {
                // Verify the transaction when a tracking id is present
                HashMap requestBody = new HashMap<>();
                requestBody.put("orderId", payData.getOrderId());
                requestBody.put("tId", payData.getTId());
                requestBody.put("amount", payData.getAmount());
                requestBody.put("currency", payData.getCurrency());
                requestBody.put("accessCode", payData.getAccessCode());
                requestBody.put("request_hash", payData.getResponseHash());
                // grossAmount falls back to amount when no CTC amount is set.
                requestBody.put("grossAmount", payData.getCTCAmount() == null ? payData.getAmount() : payData.getCTCAmount());
                requestBody.put("trackingId", bundle.getString("tracking_id"));
                requestBody.put("merchantOrderStatus", bundle.getString("order_status"));
                // subscribeWith returns the same subscriber, which is kept in disposables for
                // onDestroy; that subscriber reports the result and finishes the activity.
                disposables.add((TxnVerificationSubscriber) ApiClient.getInstance(getApplicationContext()).getOrderStatus(requestBody).subscribeWith(new TxnVerificationSubscriber(WebViewActivity.this, bundle)));
            } else {
                // Without verification, the result goes straight back and the screen closes.
                SdkManager.getInstance().onResult(bundle);
                finish();
            }
        }

        @JavascriptInterface
        public void showPassword(final String text) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    passwordText.setText(text);
                }
            });
        }

        @JavascriptInterface
        public synchronized void processResponse(final String jsonData) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Sends the page's JSON as the jsonData field of a form POST to the servlet
                    // under the b0.s_2 base, on the UI thread as the WebView requires.
                    String url = b0.s_2 + "servlet/BankRespReceive";
                    String postData = "jsonData=" + jsonData;
                    try {
                        showProgressDialog();
                        webView.postUrl(url, postData.getBytes("UTF-8"));
                    } catch (Exception e) {
                        SdkManager.getInstance().onFailure("Exception occured while opening webview.");
                        finish();
                    }
                }
            });
        }
    }
}
