/*
 * Builds a pay-data model from the shared order details and validates it through a fragment tagged
 * "frag". With no UPI package name it opens WebViewActivity; with a non-empty one it posts the
 * payment form into a WebView created in code. When that WebView reaches a result page, its HTML
 * comes back through a JavaScript bridge and is parsed from its first table into a result Bundle.
 * If verification was requested, the Bundle is checked against the order-status API before the
 * screen closes and SdkManager receives it. The same closing logic serves both options activities
 * and a PayOptionsSheet up to three fragment levels above.
 */
package com.zenrovex.indiasdk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callback.PayDataPredicate;
import app.network.ApiClient;
import app.payment.PaymentOptionFragment;
import app.progress.ProgressDialogFragment;
import androidx.fragment.app.DialogFragment;
import com.zenrovex.indiasdk.model.CCPayDataModel;
import com.zenrovex.indiasdk.model.CCTxnVerificationModel;
import payment.viewmodel.PaymentSummaryViewModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class PayDetailsFragment extends PaymentOptionFragment {

    public Button btnPay;
    public WebView webView;
    public CCPayDataModel payData;
    public ProgressDialogFragment progressDialog;
    public Bundle resultBundle;
    public long timestamp = 0L;
    /**
     * Set true after processHTML has stored a result bundle.
     */
    public boolean responseReceived = false;
    /**
     * When this is true at the moment the result HTML is parsed, verifyTransaction runs straight
     * away from processHTML.
     */
    public boolean verifyRequested = false;
    public DialogFragment cancelDialog;
    public PaymentSummaryViewModel summaryViewModel;
    /**
     * Holds the order-status subscription so onDestroy can dispose it and stop its callbacks.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public final PaymentWebViewClient webClient = new PaymentWebViewClient();

    /**
     * Gate between onPageFinished and processHTML. It is set true only on a result page and
     * cleared on each page start and by processHTML itself, so each result page is parsed at most
     * once. It is volatile because JavascriptInterface methods run on a WebView background thread.
     */
    private volatile boolean resultPageLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its WebView and result state, across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_avenues_fragment_pay_details, container, false);
        btnPay = view.findViewById(R.id.btnPay);
        btnPay.setTextColor(SdkManager.backgroundColor);
        // A configured drawable resource replaces the default background; it must be a
        // GradientDrawable or the cast throws. mutate() keeps the radius change off other users of
        // the same resource.
        if (SdkManager.backgroundDrawableRes != 0){
            GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(btnPay.getContext(), SdkManager.backgroundDrawableRes).mutate();
            drawable.setCornerRadius(20f);
            btnPay.setBackground(drawable);
        }
        else {
            Drawable buttonDrawable = btnPay.getResources().getDrawable(R.drawable.cc_avenues_button_background);
            // Otherwise the default button background is tinted with the primary color, mutated
            // first so the shared drawable stays unchanged.
            buttonDrawable.mutate().setColorFilter(SdkManager.primaryColor, PorterDuff.Mode.SRC_OVER);
            btnPay.setBackground(buttonDrawable);
        }


        // Inside either options activity the view model is scoped to the activity. Otherwise
        // summaryViewModel stays null when no PayOptionsSheet matches.
        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity){
            summaryViewModel = new ViewModelProvider(getActivity()).get(PaymentSummaryViewModel.class);
        } else {
            // The view model is shared with the hosting bottom sheet, up to three levels up
            if (getParentFragment() instanceof PayOptionsSheet) {
                summaryViewModel = new ViewModelProvider(getParentFragment()).get(PaymentSummaryViewModel.class);
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
                summaryViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(PaymentSummaryViewModel.class);
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
                summaryViewModel = new ViewModelProvider(getParentFragment().getParentFragment().getParentFragment()).get(PaymentSummaryViewModel.class);
            }
        }

        btnPay.setText("Pay");
        btnPay.setOnClickListener(new app.payment.ui.ClickDispatcher3(this, 3));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        summaryViewModel.cctModel.removeObservers(this);
        // The WebView and any pending order-status request are released together with the
        // fragment.
        if (webView != null) webView.destroy();
        disposables.dispose();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Observation is tied to the view lifecycle, so updates stop when the view is destroyed
        // even though the instance is retained.
        summaryViewModel.cctModel.observe(getViewLifecycleOwner(), new MultiStepObserver(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes the hosting activity or dismisses the hosting bottom sheet.
     */
    public final void closeScreen(){
        // A sheet is dismissed only while visible; if no level is a PayOptionsSheet, nothing
        // closes.
        if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity){
            getActivity().finish();
        } else {
            if (getParentFragment() instanceof PayOptionsSheet) {
                PayOptionsSheet sheet = (PayOptionsSheet) getParentFragment();
                if (sheet.isVisible())
                    sheet.dismiss();
            } else if (getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
                PayOptionsSheet sheet = (PayOptionsSheet) getParentFragment().getParentFragment();
                if (sheet.isVisible())
                    sheet.dismiss();
            } else if (getParentFragment().getParentFragment().getParentFragment() != null && getParentFragment().getParentFragment().getParentFragment() instanceof PayOptionsSheet) {
                PayOptionsSheet sheet = (PayOptionsSheet) getParentFragment().getParentFragment().getParentFragment();
                if (sheet.isVisible())
                    sheet.dismiss();
            }
        }
    }

    /**
     * Without a non-empty tracking_id, the bundle, possibly null, is delivered at once with no
     * network call. Otherwise the order-status API is queried with pay-data and tracking headers,
     * and the verified status, code and description are added to the same bundle before delivery.
     */
    public final void verifyTransaction(){
        if (resultBundle == null || !resultBundle.containsKey("tracking_id") || resultBundle.getString("tracking_id").equals("")) {
            closeScreen();
            SdkManager.getInstance().onResult(resultBundle);
            return;
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("orderId", payData.getOrderId());
        headers.put("tId", payData.getTId());
        headers.put("amount", payData.getAmount());
        headers.put("currency", payData.getCurrency());
        headers.put("accessCode", payData.getAccessCode());
        headers.put("request_hash", payData.getResponseHash());
        // Falls back to the plain amount when the CTC amount is null, so amount "500" with no CTC
        // amount sends "500".
        headers.put("grossAmount", payData.getCTCAmount() == null ? payData.getAmount() : payData.getCTCAmount());
        headers.put("trackingId", resultBundle.getString("tracking_id"));
        headers.put("merchantOrderStatus", resultBundle.getString("order_status"));

        // Both onNext and onError close the screen first and then hand the bundle to SdkManager.
        disposables.add((io.reactivex.observers.DisposableObserver) ApiClient.getInstance(getActivity()).getOrderStatus(headers)
                .subscribeWith(new io.reactivex.observers.DisposableObserver() {
                    @Override
                    public void onNext(Object result) {
                        CCTxnVerificationModel model = (CCTxnVerificationModel) result;
                        resultBundle.putString("verified_order_status", model.getOrderStatus());
                        resultBundle.putInt("verified_order_status_code", model.getStatus());
                        resultBundle.putString("verified_order_status_desc", model.getDescription());
                        if (cancelDialog!= null && cancelDialog.isVisible())
                            cancelDialog.dismissAllowingStateLoss();
                        closeScreen();
                        SdkManager.getInstance().onResult(resultBundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the description key is set, to the error message; the
                        // verified status and code stay absent.
                        resultBundle.putString("verified_order_status_desc", e.getMessage());
                        if (cancelDialog!= null && cancelDialog.isVisible())
                            cancelDialog.dismissAllowingStateLoss();
                        closeScreen();
                        SdkManager.getInstance().onResult(resultBundle);
                    }

                    @Override
                    public void onComplete() {
                        if (cancelDialog!= null && cancelDialog.isVisible())
                            cancelDialog.dismissAllowingStateLoss();
                    }
                }));
    }

    public final void startPayment(){
        // Validation is delegated to the fragment tagged "frag" in the parent's fragment manager.
        // A missing fragment or a false result ends the method with nothing else done.
        payData = new CCPayDataModel(viewModel.orderDetails);

        PayDataPredicate predicate = (PayDataPredicate) getParentFragment().getParentFragmentManager().findFragmentByTag("frag");

        if (predicate == null || !predicate.validate(payData)) return;

        payData.setGatewaySettings(viewModel.settingsMap);
        // A missing transaction model gives an empty tracking id.
        payData.setTrackingId(viewModel.transModel == null ? "" : viewModel.transModel.getTrackingId());
        // A null UPI package sends the pay data to WebViewActivity. An empty package name matches
        // neither branch, so nothing happens.
        if (payData.getUpiPkgName() == null) {
            Intent intent;
            if (getActivity() instanceof PayOptionsActivity || getActivity() instanceof PayOptionsListViewActivity){
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("payData", payData);
                // SINGLE_TOP reuses a WebViewActivity already at the top of the stack instead of
                // stacking a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                closeScreen();
            } else {
                Fragment destination;
                // In a sheet, the grandparent is used if it is a PayOptionsSheet; otherwise the
                // great-grandparent is used.
                if (getParentFragment().getParentFragment() != null  && getParentFragment().getParentFragment() instanceof PayOptionsSheet)
                    destination = getParentFragment().getParentFragment();
                else
                    destination = getParentFragment().getParentFragment().getParentFragment();

                intent = new Intent(destination.getContext(), WebViewActivity.class);
                intent.putExtra("payData", payData);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                PayOptionsSheet sheet = (PayOptionsSheet) destination;
                if (sheet.getShowsDialog())
                    sheet.dismiss();
            }
        } else if (!payData.getUpiPkgName().equals("")) {

            // Any earlier WebView is destroyed, so a repeated start keeps just one instance.
            if (webView != null) webView.destroy();
            webView = new WebView(getActivity());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
            webView.getSettings().setTextZoom(110);
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(true);
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setSupportMultipleWindows(true);
            // The bridge name HTMLOUT must match the window.HTMLOUT calls injected in
            // onPageFinished.
            webView.addJavascriptInterface(new HtmlResultParser(), "HTMLOUT");
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(this.webClient);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Device details are copied into the pay data before it is posted. getTimezoneOffset
            // returns minutes, for example -330 for UTC+5:30.
            payData.setColorDepth(getActivity().getWindowManager().getDefaultDisplay().getPixelFormat());
            payData.setJavaEnabled("true");
            payData.setScreenHeight(displayMetrics.heightPixels);
            payData.setScreenWidth(displayMetrics.widthPixels);
            payData.setTimezone(new Date().getTimezoneOffset());
            payData.setBrowser(webView.getSettings().getUserAgentString());

            try {
                // One progress dialog instance is reused across attempts. It is dismissed when the
                // UPI intent launches or no UPI app is found.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialogFragment();
                    progressDialog.show(getChildFragmentManager(), "progress_dialog");
                } else
                    progressDialog.show(getChildFragmentManager(), "progress_dialog");

                webView.postUrl(com.google.android.play.core.splitinstall.b0.r_2, kotlinx.coroutines.g0.a(payData).getBytes("UTF-8"));

            } catch (Exception e) {
                // Any exception while showing the dialog or posting reports a failure to
                // SdkManager and closes the screen.
                SdkManager.getInstance().onFailure("Exception occured while opening webview.");
                closeScreen();
            }
        }
    }

    public final class HtmlResultParser {
        @JavascriptInterface
        public void processHTML(String html) {
            // Only the first call after a result page finishes goes on; the flag is cleared before
            // parsing, so a second injected call returns early.
            if (!resultPageLoaded) return;
            resultPageLoaded = false;
            Bundle bundle = new Bundle();
            try {
                Document d = Jsoup.parse(html);

                // Only the first table is read. With no table, get(0) throws, and the whole HTML
                // is stored under "response" next to any entries already added.
                Elements elements = d.select("table");
                elements = elements.get(0).select("tr");

                // Each table row holds a key cell and an optional value cell
                for (int i = 0; i < elements.size(); i++) {
                    Element e = elements.get(i);
                    Elements items = e.select("td");
                    ArrayList<String> stringArrays = new ArrayList<>(items.eachText());
                    // Cells past the second are ignored: a row
                    // <td>order_status</td><td>Success</td> gives order_status=Success, and a row
                    // with no td is skipped.
                    if (stringArrays.size() > 1) {
                        bundle.putString(stringArrays.get(0), stringArrays.get(1));
                    } else if (!stringArrays.isEmpty()) {
                        bundle.putString(stringArrays.get(0), "");
                    }
                }
            } catch (Exception ignored) {
                bundle.putString("response", html);
            }

            // The new bundle replaces any earlier result. Verification starts here only if it was
            // requested before the HTML arrived.
            resultBundle = bundle;
            if (verifyRequested) verifyTransaction();
            responseReceived = true;
        }
    }

    private final class PaymentWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(getActivity(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each new navigation resets the gate, so only a finished result page can turn parsing
            // back on.
            resultPageLoaded = false;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The redirect URL ends the flow: the WebView is hidden and its full HTML is sent
            // through the bridge. The injection is queued on the main looper with zero delay, so
            // it runs after this callback returns.
            if (url.equals(payData.getRedirectUrl())) {
                resultPageLoaded = true;
                /*
                 * Before ending payment, user will be redirected to a
                 * page that has htmlcontents as page result.
                 * Turn the webView visibility off and call
                 * processHTML to get response
                 * */
                webView.setVisibility(View.INVISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(() -> webView.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');"), 0);
            } else if (url.contains("/theia/paytmCallback?ORDER_ID")){
                resultPageLoaded = true;
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    webView.setVisibility(View.INVISIBLE);
                    webView.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                }, 0);
            } else {
                // Any other finished page turns parsing off.
                resultPageLoaded = false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            try {
                if (url.contains("upi://pay?pa")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    intent.setPackage(payData.getUpiPkgName());
                    if (progressDialog != null && progressDialog.isVisible())
                        progressDialog.dismissAllowingStateLoss();
                    activityLauncher.launch(intent);
                    return true;
                }
            } catch (ActivityNotFoundException anfe) {
                // When the target app is missing, loading stops and injected script clicks the
                // page's first element with class intent-off.
                if (progressDialog != null && progressDialog.isVisible())
                    progressDialog.dismissAllowingStateLoss();
                view.stopLoading();
                Toast.makeText(getActivity(), "UPI supported applications not found", Toast.LENGTH_LONG).show();
                view.loadUrl("javascript:(function() { document.getElementsByClassName(\"intent-off\")[0].click();})()");
            }
            return false;
        }
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            (androidx.activity.result.ActivityResultCallback) new androidx.core.view.inputmethod.d_2(this, 1));
}
