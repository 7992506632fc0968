/*
 * Runs an identity-verification screen: it reads a JSON session from the launching intent, shows
 * the capture panel its kyc type selects, and posts the collected data to a backend through
 * Retrofit. onCreate parses the session into fields, then either routes to InstallScreen when a
 * needed package is missing or calls postRequest to fetch consent text. Each capture click handler
 * first requires the consent checkbox. Capture is handed to external activities through
 * startActivityForResult, and onActivityResult routes request codes 1, 200 and 123 to handlers.
 * Those handlers parse the returned XML or photo and funnel into submitKycData, which builds one
 * JsonObject from the stored session fields plus per-mode arguments and passes it to sendRequest.
 * Text-to-speech state (tts, speaking) is shared between the audio toggle and the lifecycle
 * callbacks.
 */
package com.evmevel.xopaar.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evmevel.xopaar.R;
import com.evmevel.xopaar.api.EkycService;
import com.evmevel.xopaar.models.ConsentResponseModel;
import com.evmevel.xopaar.scanners.InstallScreen;
import com.evmevel.xopaar.utils.AarConstants;
import com.evmevel.xopaar.utils.AppUtils;
import com.evmevel.xopaar.utils.ConnectivityMonitor;
import com.evmevel.xopaar.utils.ResourceStringTable;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps all session, capture and UI state in instance fields, so methods pass data by writing and
 * reading these fields rather than by return values. onCreate must finish filling them before any
 * click handler or result handler can see consistent values.
 */
public class KycActivity extends AppCompatActivity {

    /**
     * Read from the session JSON in onCreate and sent twice: in the consent request built by
     * postRequest and in every submission built by submitKycData.
     */
    protected String encryptedPayload;
    /**
     * Returned by buildTemplateString for one of its keys; this class never assigns it.
     */
    protected String authConfigValue;
    protected String serviceCode;
    protected String ekycMode;
    protected String clientId;
    protected String gatewayCode;
    protected String subjectId;
    protected String userRef;
    protected String userId;
    protected String authPurpose;
    /**
     * Holds the last session value read for it in onCreate. It selects the preprod or prod label
     * and is embedded into the request strings sent to capture apps, sometimes upper-cased, so a
     * null value makes those builders throw.
     */
    protected String environment;
    /**
     * irisData is overwritten by whichever result handler ran last: a parsed value from
     * handleIrisResult, or manufacturer plus model from handleFaceResult. parseXmlResponse
     * forwards whatever it holds at that moment.
     */
    protected String apiPath, irisData, deviceId, deviceFingerprint;
    protected String ekycProfile;
    /**
     * Base URL for each Retrofit service built by createApiService. It comes straight from the
     * session, so a malformed value makes Retrofit.Builder throw when postRequest or sendRequest
     * runs.
     */
    protected String baseUrl;
    ConstraintLayout mainLayout;
    /**
     * xmlAuthCode starts empty and is replaced by the attribute extractXmlAttribute pulls from a
     * code-200 result, which may be null.
     */
    protected String xmlAuthCode = "", kycType;
    TextToSpeech tts;
    public final int defaultMode = 1;
    /**
     * Set only by toggleAudio and cleared by toggleAudio and onPause. It records the last button
     * state, not whether the engine is still playing.
     */
    boolean speaking = false;
    Spinner languageSpinner;
    ImageView logoImage, audioIcon, errorIcon;
    CheckBox firstCheckBox, secondaryCheckBox, consentCheckBox;
    ConstraintLayout otpLayout,
            irisLayout,
            fingerprintLayout,
            faceLayout,
            aadhaarButtonsLayout,
            virtualIdButtonsLayout,
            irisErrorLayout,
            progressLayout,
            errorLayout, irisErrorPanel;
    public TextView titleText, environmentLabel, errorText, companyNameLabel, licenseLabel, versionText;
    protected Button cancelIrisButton;
    protected Button captureIrisButton;
    protected Button cancelFingerButton;
    protected Button captureFingerButton;
    protected Button cancelFaceButton;
    protected Button captureFaceButton;
    protected Button cancelOtpButton;

    protected String aadhaarConfig;
    /**
     * authType is read from the session only for two kyc types. It drives routeToInstall,
     * onAuthTypeClick and dispatchAuthIntent, each of which compares it case-insensitively.
     */
    protected String irisSubType, partnerId, ekycUid, aadhaarRef, ekycTxnId, kycRef, authType, timestamp, handle, kycRequestUrl;
    /**
     * Created in onCreate from the application context rather than the activity.
     */
    protected ConnectivityMonitor secureStore;
    protected String lastResponse;
    /**
     * templateString and speechText are written by buildPayload; speechText is the text
     * toggleAudio hands to the speech engine.
     */
    protected String xmlAttribute, defaultValue,
            templateString, speechText, urduText, fingerprintUrl, faceConfig, sessionInfo, otpConfig, irisConfig, captureData, fingerprintConfig, virtualIdConfig, otpValue, videoConfig, faceLayoutConfig, primaryUrl, captureRequest;

    private EditText otpInput;

    protected Button authenticateOtpButton, sendOtpButton, okButton;
    /**
     * Applied by both TTS init callbacks through setLanguage. This class never assigns it itself.
     */
    Locale speechLocale;
    protected String pendingRequest;
    /**
     * Set to 1 when startIrisIntent launches its capture activity.
     */
    int captureStateValue = 0;


    /**
     * Reads the OTP field and submits only when the trimmed text is exactly 6 characters. For
     * example, " 123456 " trims to 6 characters and is sent as the otp argument, while "12345"
     * shows the error panel instead. Length is the only check made here.
     */
    @SuppressLint("")
    private void submitOtp() {
        otpValue = otpInput.getText().toString().trim();

        if (otpValue.length() == 6) {
            // aadhaarRef travels as the second argument, and empty strings fill the XML, device
            // and session slots because OTP mode has none of them.
            submitKycData(otpValue, aadhaarRef, "", "", "", ResourceStringTable.decode(""));
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(RetrofitSSLCertificate.decode(""));
        }
    }

    /**
     * Wired to captureFaceButton in onCreate. After the consent check it calls startIrisIntent,
     * whose result arrives under request code 123 and is handled by handleFaceResult.
     */
    void startIrisCapture(View view) {

        try {
            // The same consent gate opens each capture click handler. When the box is unchecked,
            // the shared error panel is made visible with the checkboxinval text and nothing is
            // launched.
            if (consentCheckBox.isChecked()){
                startIrisIntent();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }

        }catch (Exception e) {
            // Failures here are only printed; the screen is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * The OTP, finger, face and iris cancel buttons each delegate to AppUtils.showResponseDialog
     * with this activity. The four handlers exist so onCreate can wire each button by method
     * reference.
     */
    void onCancelAuthClick(View view) {
        AppUtils.showResponseDialog(KycActivity.this);
    }

    void onCancelFaceClick(View view) {
        AppUtils.showResponseDialog(KycActivity.this);
    }

    /**
     * Flips between speaking and silent. When speaking, it stops the engine. Otherwise it queues
     * speechText with queue mode 0 (TextToSpeech.QUEUE_FLUSH, which drops anything pending), with
     * no params and no utterance id. speechText stays null until buildPayload has run.
     */
    void toggleAudio(View view) {
         try {
             if (speaking) {
                 tts.stop();
                 speaking = false;
                 audioIcon.setImageResource(R.drawable.audio_off);
             } else {
                 tts.speak(speechText,
                         0,
                         null, null);
                 speaking = true;
                 audioIcon.setImageResource(R.drawable.audio_on);
             }
         } catch (Exception e) {
             // If tts is still null or speak throws, the exception is printed and both the flag
             // and the icon keep their previous state.
             e.printStackTrace();
         }
    }

    void onCancelFingerClick(View view) {
        AppUtils.showResponseDialog(KycActivity.this);
    }

    void onCancelIrisClick(View view) {
        AppUtils.showResponseDialog(KycActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the request code the launcher used. Code 1 comes from dispatchAuthIntent
        // and startVirtualIdCapture, 200 from the package-bound capture launchers, and 123 from
        // startIrisIntent. Any other code is ignored after super runs.
        switch (requestCode) {
            case 1:
                handleOtpResult(resultCode,
                        data);
                break;
            case 200:
                // A code-200 result can chain into dispatchAuthIntent, which starts a second round
                // trip under code 1.
                handleIrisResult(resultCode,
                        data);
                break;
            case 123:
                handleFaceResult(resultCode,
                        data);
                break;
        }
    }

    /**
     * Replaces the default back behaviour without calling super. It returns result code 100 with a
     * JSON string from AppUtils.buildJson in one extra, then finishes, so the caller receives a
     * result instead of RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(ResourceStringTable.decode(""),
                AppUtils.buildJson(RetrofitSSLCertificate.decode(""),
                        ResourceStringTable.decode("")));
        // 100 separates a back-out from the 1003 that onDialogDismiss returns.
        setResult(100, intent);
        finish();
    }

    /**
     * Binds views, parses the session, picks the visible panel, and starts the first network or
     * install step. Only after that does it create the TTS engine and wire click listeners.
     * Everything after setContentView sits in one try, so a missing or malformed session key
     * throws JSONException and skips all later steps, including the listener wiring, which leaves
     * the buttons without handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);

        languageSpinner = findViewById(R.id.spinner_languages);
        logoImage = findViewById(R.id.img_logo);
        logoImage.setImageResource(R.drawable.master_logo);
        otpLayout = findViewById(R.id.layout_otp);
        irisLayout = findViewById(R.id.layout_iris);
        fingerprintLayout = findViewById(R.id.layout_fingerprint);
        faceLayout = findViewById(R.id.layout_face);
        aadhaarButtonsLayout = findViewById(R.id.layout_edt_aadhaar_buttons);
        virtualIdButtonsLayout = findViewById(R.id.layoutedt_virtualid_buttons);
        firstCheckBox = findViewById(R.id.ckbx1);
        secondaryCheckBox = findViewById(R.id.ckbx2);
        consentCheckBox = findViewById(R.id.consent_ckbx);
        audioIcon = findViewById(R.id.consent_audio);
        mainLayout = findViewById(R.id.layout_main);
        irisErrorLayout = findViewById(R.id.layout_iriserror);
        errorLayout = findViewById(R.id.layout_error);
        errorIcon = findViewById(R.id.img_error);
        companyNameLabel = findViewById(R.id.tv_companyname);
        titleText = findViewById(R.id.tv_title);
        errorText = findViewById(R.id.tv_error);
        licenseLabel = findViewById(R.id.tv_license);
        versionText = (TextView) findViewById(R.id.tv_version);
        sendOtpButton = (Button) findViewById(R.id.btn_send_otp);
        otpInput = (EditText) findViewById(R.id.edt_otp);
        authenticateOtpButton = (Button) findViewById(R.id.btn_authenticateotp);
        cancelOtpButton = (Button) findViewById(R.id.btn_cancel_authotp);
        captureFaceButton = (Button) findViewById(R.id.btn_capture_face);
        cancelFaceButton = (Button) findViewById(R.id.btn_cancel_face);
        captureFingerButton = (Button) findViewById(R.id.capturefinger);
        cancelFingerButton = (Button) findViewById(R.id.cancel_finger);
        captureIrisButton = (Button) findViewById(R.id.btn_capture_iris);
        cancelIrisButton = (Button) findViewById(R.id.btn_cancel_iris);
        environmentLabel = (TextView) findViewById(R.id.txtpp);
        okButton=(Button)findViewById(R.id.btn_ok);
        mainLayout = (ConstraintLayout) findViewById(R.id.layout_main);
        irisErrorPanel=(ConstraintLayout)findViewById(R.id.layout_erriris);
        try {
            // The action bar is hidden only when the theme supplies one.
            if(getSupportActionBar() != null){
                getSupportActionBar().hide();

            }
            secureStore = new ConnectivityMonitor(getApplicationContext());
            deviceId = AppUtils.getOperatorName(KycActivity.this);
            deviceFingerprint = AppUtils.getLocalIp(KycActivity.this);
            sessionInfo = getIntent().getStringExtra(ResourceStringTable.decode(""));
            // This local JSONObject shadows the field of the same name, so this.sessionInfo
            // further down still refers to the raw string, which is what routeToInstall receives.
            JSONObject sessionInfo = new JSONObject(this.sessionInfo);
            // getString throws when a key is absent, so every key read here is required in the
            // session JSON.
            partnerId = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            ekycUid = sessionInfo.getString(ResourceStringTable.decode(""));
            aadhaarRef = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            ekycTxnId = sessionInfo.getString(ResourceStringTable.decode(""));
            ekycMode = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            kycRef = sessionInfo.getString(ResourceStringTable.decode(""));
            serviceCode = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            encryptedPayload = sessionInfo.getString(ResourceStringTable.decode(""));
            clientId = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            gatewayCode = sessionInfo.getString(ResourceStringTable.decode(""));
            subjectId = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            userRef = sessionInfo.getString(ResourceStringTable.decode(""));
            userId = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            authPurpose = sessionInfo.getString(ResourceStringTable.decode(""));
            environment = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            apiPath = sessionInfo.getString(ResourceStringTable.decode(""));
            ekycProfile = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            baseUrl = sessionInfo.getString(ResourceStringTable.decode(""));
            kycType = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            environment = sessionInfo.getString(ResourceStringTable.decode(""));
            // For other kyc types authType stays null. The install-routing test below is guarded
            // by the same condition before it reads authType.
            if(kycType.equalsIgnoreCase(RetrofitSSLCertificate.decode("")) || kycType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                authType = sessionInfo.getString(RetrofitSSLCertificate.decode(""));
            }

            // When neither label matches, environmentLabel keeps the text from the layout.
            if (environment.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                environmentLabel.setText(R.string.preprod);
            } else if (environment.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
                environmentLabel.setText(R.string.prod);
            }
            // Uses the RootBeer library's checks. On a rooted device, showAlert opens a dialog
            // whose button returns result 1003 and finishes, but setup keeps running underneath
            // while the dialog is shown.
            com.scottyab.rootbeer.RootBeer updateQrWithAadhaar = new com.scottyab.rootbeer.RootBeer(this);
            if (updateQrWithAadhaar.isRooted()) {
                showAlert(ResourceStringTable.decode(""));

            } else
                Log.e(RetrofitSSLCertificate.decode(""),
                        ResourceStringTable.decode(""));

            // Both labels come from format strings filled with constants from AarConstants.
            versionText.setText(getString(R.string.Version, AarConstants.app_Version));
            companyNameLabel.setText(getString(R.string.clientApplicationName, AarConstants.application_name));
            // At most one panel is made visible, chosen by kycType through first-match else-if
            // tests. If none of the four labels match, every panel keeps its layout visibility.
            if (kycType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
                titleText.setText(
                        getResources().getString(R.string.ekycwithotp));
                otpLayout.setVisibility(View.VISIBLE);
            } else if (kycType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                titleText.setText(
                        getResources().getString(R.string.ekycwithfp));
                fingerprintLayout.setVisibility(View.VISIBLE);
            } else if (kycType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {
                titleText.setText(
                        getResources().getString(R.string.ekycwithiris));
                irisLayout.setVisibility(View.VISIBLE);
            } else if (kycType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                titleText.setText(
                        getResources().getString(R.string.ekycwithface));
                faceLayout.setVisibility(View.VISIBLE);
            }
            // For the two kyc types that carry authType, a match among the eight listed values
            // goes through routeToInstall, which checks for the matching capture app first. Any
            // other authType, and every other kyc type, goes straight to postRequest for the
            // consent text.
            if(kycType.equalsIgnoreCase(RetrofitSSLCertificate.decode("")) || kycType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                if(authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))
                        || authType.equalsIgnoreCase(ResourceStringTable.decode(""))
                        || authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))
                        || authType.equalsIgnoreCase(ResourceStringTable.decode(""))
                        || authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))
                        || authType.equalsIgnoreCase(ResourceStringTable.decode(""))
                        || authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))
                        || authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                    // Passes the raw session string, not the parsed object.
                    routeToInstall(this.sessionInfo);
                }
                else{
                    postRequest();
                }
            }
            else{
                postRequest();
            }

////////////////////////////********TTS ****************////////////////////////////////

            tts = new TextToSpeech(KycActivity.this, status ->  {
                // Status 0 is TextToSpeech.SUCCESS; only then is the language applied. The
                // callback runs after construction returns, so tts is already assigned when it
                // reads the field.
                if (status == 0) {
                    tts.setLanguage(speechLocale);
                } else
                    Log.e(ResourceStringTable.decode(""), RetrofitSSLCertificate.decode(""));
            });

            // Each button is tied to a handler by method reference, and the pairing follows the
            // code, not the names. sendOtpButton runs onFingerStartClick, captureFaceButton runs
            // startIrisCapture, captureFingerButton runs onAuthTypeClick, and captureIrisButton
            // runs onCaptureClick.
            audioIcon.setOnClickListener(KycActivity.this::toggleAudio);
            sendOtpButton.setOnClickListener(KycActivity.this::onFingerStartClick);
            authenticateOtpButton.setOnClickListener(KycActivity.this::onAuthenticateOtpClick);
            captureFaceButton.setOnClickListener(KycActivity.this::startIrisCapture);
            captureFingerButton.setOnClickListener(KycActivity.this::onAuthTypeClick);
            captureIrisButton.setOnClickListener(KycActivity.this::onCaptureClick);
            cancelOtpButton.setOnClickListener(KycActivity.this::onCancelAuthClick);
            cancelFingerButton.setOnClickListener(KycActivity.this::onCancelFingerClick);
            cancelFaceButton.setOnClickListener(KycActivity.this::onCancelFaceClick);
            cancelIrisButton.setOnClickListener(KycActivity.this::onCancelIrisClick);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Stops and releases the engine. The icon is reset before shutdown unbinds the speech service;
     * the speaking flag is left as it was.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            audioIcon.setImageResource(R.drawable.audio_off);
            tts.shutdown();
        }
    }

    /**
     * Silences speech when the screen leaves the foreground. Clearing the flag makes the next
     * toggleAudio press start speech again rather than try to stop it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (speaking) {
            if (tts != null) {
                tts.stop();
                audioIcon.setImageResource(R.drawable.audio_off);
            }
            speaking = false;
        }
    }

    /**
     * On every resume, including the first one right after onCreate, this shuts down any existing
     * engine and builds a fresh one, so the engine from onCreate is replaced at once. The new init
     * callback applies speechLocale again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (tts != null) {
            tts.shutdown();
        }
        tts = new TextToSpeech(KycActivity.this, status -> {
            if (status == 0) {
                tts.setLanguage(speechLocale);
            } else
        {
            Log.e(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        }

        });
    }

    /**
     * Launches an action-and-package intent under code 200. There is no try here, so an
     * ActivityNotFoundException when the target is absent propagates to onAuthTypeClick's catch,
     * where it is only printed.
     */
    private void startPrimaryIntent() {
        Intent intent;

        intent = new Intent(RetrofitSSLCertificate.decode("")).setPackage(ResourceStringTable.decode(""));
        startActivityForResult(intent, 200);
    }


    /**
     * The same code-200 launch, but a failure such as a missing target activity is shown through
     * showErrorDialog, with the exception message appended to a decoded prefix.
     */
    private void startFallbackIntent() {
        try {
            Intent intent;
            intent = new Intent(ResourceStringTable.decode("")).setPackage(RetrofitSSLCertificate.decode(""));
            startActivityForResult(intent, 200);
        } catch (Exception e) {
            showErrorDialog(KycActivity.this, ResourceStringTable.decode("") + e.getMessage(), RetrofitSSLCertificate.decode(""));
        }
    }

    /**
     * Bound to sendOtpButton. With consent given, it calls sendAuthRequest. Any exception appears
     * as a long Toast with its message rather than only a stack trace.
     */
    void onFingerStartClick(View view) {
        try {
            if(consentCheckBox.isChecked()){
                sendAuthRequest();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
        } catch (Exception e){
            Toast.makeText(KycActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Bound to authenticateOtpButton; submitOtp runs only after the consent gate passes.
     */
    void onAuthenticateOtpClick(View view) {
        try {
            if(consentCheckBox.isChecked()){
                submitOtp();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps a key to one of twelve template fields using exact, case-sensitive equals, testing in
     * order and returning the first match. An unmatched key returns defaultValue. This class
     * assigns none of the twelve fields or defaultValue, so the result can be null, and
     * buildPayload then throws on its first replace.
     */
    private String buildTemplateString(String authType) {
        if (authType.equals(ResourceStringTable.decode(""))) {
            return kycRequestUrl;
        } else if (authType.equals(RetrofitSSLCertificate.decode(""))) {
            return aadhaarConfig;
        } else if (authType.equals(ResourceStringTable.decode(""))) {
            return otpConfig;
        } else if (authType.equals(RetrofitSSLCertificate.decode(""))) {
            return fingerprintConfig;
        } else if (authType.equals(ResourceStringTable.decode(""))) {
            return videoConfig;
        } else if (authType.equals(RetrofitSSLCertificate.decode(""))) {
            return virtualIdConfig;
        } else if (authType.equals(ResourceStringTable.decode(""))) {
            return faceConfig;
        } else if (authType.equals(RetrofitSSLCertificate.decode(""))) {
            return faceLayoutConfig;
        } else if (authType.equals(ResourceStringTable.decode(""))) {
            return irisConfig;
        } else if (authType.equals(RetrofitSSLCertificate.decode(""))) {
            return fingerprintUrl;
        } else if (authType.equals(ResourceStringTable.decode(""))) {
            return authConfigValue;
        } else if (authType.equals(RetrofitSSLCertificate.decode(""))) {
            return primaryUrl;
        }
        return defaultValue;
    }

    /**
     * A code-200 launcher picked by onAuthTypeClick; its result is handled by handleIrisResult
     * like the other package-bound launchers. Launch failures go to showErrorDialog.
     */
    private void startFaceCapture() {

        try {
            Intent intent;
            intent = new Intent(RetrofitSSLCertificate.decode("")).setPackage(ResourceStringTable.decode(""));
            startActivityForResult(intent, 200);
        } catch (Exception e) {

            showErrorDialog(KycActivity.this, RetrofitSSLCertificate.decode("") + e.getMessage(), ResourceStringTable.decode(""));
        }

    }

    /**
     * Marks captureStateValue as 1, then sends an action-only intent carrying buildConsentString's
     * environment-and-timestamp string as an extra. The code 123 routes the returned photo to
     * handleFaceResult. With no package set, the system resolves the target by action, and a
     * missing handler throws into the inner catch, where it is only printed.
     */
    private void startIrisIntent() {
        try {
            captureStateValue = 1;
            Intent ostaTestIntent = new Intent(RetrofitSSLCertificate.decode(""));
            String buildtimeStamp = buildConsentString();
            ostaTestIntent.putExtra(ResourceStringTable.decode(""),
                    buildtimeStamp);
            try {
                startActivityForResult(ostaTestIntent, 123);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Submits with every capture argument empty, so only the session fields, the device values and
     * the final decoded label carry content.
     */
    private void sendAuthRequest() {

            submitKycData("", "", "", "", "", ResourceStringTable.decode(""));


    }

    /**
     * Another code-200 launcher chosen by onAuthTypeClick; failures open showErrorDialog with the
     * exception message.
     */
    private void startFingerCapture() {

        try {
            Intent intent;
            intent = new Intent(RetrofitSSLCertificate.decode("")).setPackage(ResourceStringTable.decode(""));
            startActivityForResult(intent, 200);
        } catch (Exception e) {

            showErrorDialog(KycActivity.this, RetrofitSSLCertificate.decode("") + e.getMessage(), ResourceStringTable.decode(""));
        }

    }

    /**
     * Static bridge for callers holding a KycActivity reference. It only forwards to the private
     * buildPayload, so that method's side effect of setting templateString and speechText on the
     * given instance still applies.
     */
    public static String localeForCodeTemplate( KycActivity irisActivity, String kycType, String faceConfigValue, String irisConfig) {
        return irisActivity.buildPayload(kycType, faceConfigValue, irisConfig);
    }

    /**
     * Static bridge to the private toLocale on the given instance.
     */
    public static Locale localeForCode( KycActivity irisActivity, String languageCode) {
        return irisActivity.toLocale(languageCode);
    }

    /**
     * Bound to captureFingerButton. With consent given, authType picks one of seven code-200
     * launchers by case-insensitive comparison, and the first match wins. An authType that matches
     * none launches nothing and shows no error. A null authType, left that way for kyc types that
     * never read it, throws NullPointerException, which the catch only prints.
     */
    void onAuthTypeClick(View e) {
        try {


            if(consentCheckBox.isChecked()) {

                if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode("")))

                    startFingerCapture();


                else if (authType.equalsIgnoreCase(ResourceStringTable.decode("")))

                    startFaceCapture();


                else if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode("")))

                    startDeviceCapture();


                else if (authType.equalsIgnoreCase(ResourceStringTable.decode("")))

                    startVirtualIdIntent();


                else if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode("")))

                    startFallbackIntent();


                else if (authType.equalsIgnoreCase(ResourceStringTable.decode("")))

                    startAadhaarCapture();


                else if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode("")))

                    startPrimaryIntent();


            }
                    else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Code-200 launcher without a try: a launch failure propagates to onAuthTypeClick's catch.
     */
    private void startAadhaarCapture() {
        Intent intent;

        intent = new Intent(ResourceStringTable.decode("")).setPackage(RetrofitSSLCertificate.decode(""));
        startActivityForResult(intent, 200);
    }

    /**
     * Second stage, run after handleIrisResult accepts a code-200 result. authType selects one of
     * seven request builders. Each one hashes a decoded string through AppUtils.hash,
     * Base64-encodes the result with flags 0 (Base64.DEFAULT), trims it, and combines it with
     * environment into an extra for a package-bound intent sent under code 1. The combining
     * differs by branch: encodeRequest, formatRequest, inline concatenation with the upper-cased
     * environment, or encryptRequest.
     */
    private void dispatchAuthIntent() {

        if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {

            // trim removes the trailing newline that Base64.DEFAULT appends; line breaks inside
            // longer encodings would stay.
            String hashedAuth = Base64.encodeToString(AppUtils.hash(ResourceStringTable.decode("")), 0).trim();
            captureRequest = ResourceStringTable.encodeRequest(hashedAuth, environment);
            // Only this branch checks for a null request. When encodeRequest returns null, nothing
            // is launched and no code-1 result will arrive.
            if (captureRequest != null) {
                Intent intent = new Intent(RetrofitSSLCertificate.decode(""), null);
                intent.putExtra(ResourceStringTable.decode(""), captureRequest);
                intent.setPackage(RetrofitSSLCertificate.decode(""));
                startActivityForResult(intent, 1);
            }
        } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {

            String hashedAuth = Base64.encodeToString(AppUtils.hash(RetrofitSSLCertificate.decode("")), 0).trim();
            Intent intent = new Intent(ResourceStringTable.decode(""), null);
            String request = ResourceStringTable.formatRequest(hashedAuth, environment);
            intent.putExtra(RetrofitSSLCertificate.decode(""), request);
            intent.setPackage(ResourceStringTable.decode(""));
            startActivityForResult(intent, 1);

        } else if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {

            Intent intent = new Intent(ResourceStringTable.decode(""), null);
            String hashedAuth = Base64.encodeToString(AppUtils.hash(RetrofitSSLCertificate.decode("")), 0).trim();
            // Builds the request inline from decoded fragments around the hash and the upper-cased
            // environment instead of using a ResourceStringTable helper.
            String request = RetrofitSSLCertificate.decode("") + hashedAuth.trim() + ResourceStringTable.decode("")
                    + environment.toUpperCase() + RetrofitSSLCertificate.decode("");
            intent.putExtra(ResourceStringTable.decode(""), request);
            intent.setPackage(ResourceStringTable.decode(""));
            startActivityForResult(intent, 1);
        } else if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {

            String hashedAuth = Base64.encodeToString(AppUtils.hash(ResourceStringTable.decode("")), 0).trim();
            Intent intent = new Intent(RetrofitSSLCertificate.decode(""), null);
            String request = ResourceStringTable.formatRequest(hashedAuth, environment);
            intent.putExtra(ResourceStringTable.decode(""), request);
            intent.setPackage(RetrofitSSLCertificate.decode(""));
            startActivityForResult(intent, 1);
        } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {

            // The last three branches catch failures from encryptRequest or from the launch and
            // show them through showErrorDialog. The first four let exceptions escape to
            // handleIrisResult's catch, which only prints them.
            try {
                String hashedAuth = Base64.encodeToString(AppUtils.hash(RetrofitSSLCertificate.decode("")), 0).trim();
                Intent intent = new Intent(ResourceStringTable.decode(""), null);
                String request = ResourceStringTable.encryptRequest(hashedAuth, environment);
                intent.putExtra(RetrofitSSLCertificate.decode(""), request);
                intent.setPackage(ResourceStringTable.decode(""));
                startActivityForResult(intent, 1);
            } catch (Exception e1) {
                showErrorDialog(KycActivity.this, RetrofitSSLCertificate.decode("") + e1.getMessage(), ResourceStringTable.decode(""));
            }
        } else if (authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))) {

            try {
                // This branch, like the first, also keeps the built request in the captureRequest
                // field.
                captureRequest = ResourceStringTable.encryptRequest(
                        Base64.encodeToString(AppUtils.hash(ResourceStringTable.decode("")), 0).trim(), environment);

                Intent intent = new Intent();
                intent.setAction(RetrofitSSLCertificate.decode(""));
                intent.putExtra(ResourceStringTable.decode(""), captureRequest);
                intent.setPackage(RetrofitSSLCertificate.decode(""));
                startActivityForResult(intent, 1);
            } catch (Exception e1) {
                showErrorDialog(KycActivity.this, ResourceStringTable.decode("") + e1.getMessage(), RetrofitSSLCertificate.decode(""));

            }
        } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            try {
                String hashedAuth = Base64.encodeToString(AppUtils.hash(RetrofitSSLCertificate.decode("")), 0).trim();
                Intent intent = new Intent();
                intent.setAction(ResourceStringTable.decode(""));
                String request = ResourceStringTable.encryptRequest(hashedAuth, environment);
                intent.putExtra(RetrofitSSLCertificate.decode(""), request);
                intent.setPackage(ResourceStringTable.decode(""));
                startActivityForResult(intent, 1);
            } catch (Exception e1) {
                showErrorDialog(KycActivity.this,
                        RetrofitSSLCertificate.decode("") + e1.getMessage(), ResourceStringTable.decode(""));
            }
        }


    }

    /**
     * Shows a dialog that touches outside cannot dismiss. Its single neutral button runs
     * onDialogDismiss, which returns result 1003 and finishes. setCancelable is not called, so the
     * back key can still cancel the dialog without finishing.
     */
    public void showAlert(final String errorCodeMessage) {

        AlertDialog alertDialog = new AlertDialog.Builder(KycActivity.this).create();
        alertDialog.setTitle(ResourceStringTable.decode(""));
        alertDialog.setMessage(errorCodeMessage);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, RetrofitSSLCertificate.decode(""),
                KycActivity.this::onDialogDismiss);


        alertDialog.show();
    }

    /**
     * Calls buildCaptureOptions twice: the first result is kept in captureData, the second goes
     * into the extra of an action-only intent sent under code 1, whose result reaches
     * handleOtpResult. Launch failures are only logged.
     */
    private void startVirtualIdCapture() {

        try {
            captureData = buildCaptureOptions();
            Intent intent;
            intent = new Intent();
            intent.setAction(ResourceStringTable.decode(""));
            intent.putExtra(RetrofitSSLCertificate.decode(""), buildCaptureOptions());
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            Log.e(ResourceStringTable.decode(""), e.toString());
        }

    }

    /**
     * Acts only on RESULT_OK. data must be non-null and carry extras, or the NullPointerException
     * is caught and printed. It stores the parsed auth extra in irisData, reads one attribute from
     * the second extra's XML, and moves on to dispatchAuthIntent only when that attribute equals
     * the expected label, ignoring case. Otherwise it shows a short Toast.
     */
    private void handleIrisResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                Bundle oNewIntent = data.getExtras();
                // getString with a "" default turns a missing extra into an empty string rather
                // than null.
                String authdata = oNewIntent.getString(RetrofitSSLCertificate.decode(""), "");
                String irisVal = oNewIntent.getString(ResourceStringTable.decode(""), "");
                irisData = AppUtils.parseAttributeValue(authdata);
                xmlAuthCode = extractXmlAttribute(irisVal);
                // A null attribute from extractXmlAttribute compares as unequal here and leads to
                // the Toast branch.
                if(ResourceStringTable.decode("").equalsIgnoreCase(xmlAuthCode)){
                    dispatchAuthIntent();

                }
                else {
                    Toast.makeText(KycActivity.this, RetrofitSSLCertificate.decode(""), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bound to captureIrisButton. With consent given, it starts startVirtualIdCapture; otherwise
     * it shows the shared consent error.
     */
    void onCaptureClick(View view) {
        try {
            if(consentCheckBox.isChecked()) {
                startVirtualIdCapture();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Joins decoded fragments around the upper-cased environment and a trimmed Base64 hash.
     * environment must be non-null, and toUpperCase uses the default locale.
     */
    private String buildCaptureOptions() {
        Log.d("", RetrofitSSLCertificate.decode(""));
        String hashedAuth = Base64.encodeToString(AppUtils.hash(ResourceStringTable.decode("")), 0).trim();
        return RetrofitSSLCertificate.decode("") + environment.toUpperCase() + ResourceStringTable.decode("")
                + hashedAuth.trim() + RetrofitSSLCertificate.decode("");
    }

    /**
     * Scans only the direct children of parent, keeps those whose node name equals a decoded tag,
     * and returns the first whose named attribute text equals tagName, or null. A matching child
     * that lacks the attribute makes getNamedItem return null, and getTextContent then throws,
     * ending the whole parse in parseXmlResponse's catch.
     */
    private Node findChildNode(Node parent, String tagName) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (RetrofitSSLCertificate.decode("").equals(child.getNodeName())) {
                String pType = child.getAttributes().getNamedItem(ResourceStringTable.decode("")).getTextContent();
                Log.e(RetrofitSSLCertificate.decode(""), pType);
                if (tagName.equals(pType)) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Shows an indeterminate progress dialog that touches outside cannot close, then posts ekycUid
     * and encryptedPayload to getConsentMessage asynchronously. The dialog is handed to
     * ConsentResponseCallback with the activity; nothing in this method dismisses it.
     */
    public void postRequest() {
        ProgressDialog progressDialog = new ProgressDialog(KycActivity.this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(RetrofitSSLCertificate.decode(""));
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();
        JsonObject requestJson = new JsonObject();
        requestJson.addProperty(ResourceStringTable.decode(""), ekycUid);
        requestJson.addProperty(RetrofitSSLCertificate.decode(""), encryptedPayload);
        EkycService irisPub = createApiService();
        irisPub.getConsentMessage(apiPath, ekycProfile, requestJson)
                .enqueue(new ConsentResponseCallback(KycActivity.this, progressDialog));
    }


    /**
     * For each of eight authType values, checks whether the matching package is installed. If it
     * is, the flow continues to postRequest; if not, InstallScreen is started with the raw session
     * string. This activity stays open underneath because startActivity is used without finish.
     * Any exception is only printed.
     */
    private void routeToInstall(String sessionInfo) {

        try {
            if(authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))){
                   if(AppUtils.isPackageInstalled(
                           ResourceStringTable.decode(""),
                           KycActivity.this)){
                       postRequest();
                   }
                   else {
                       Log.d(RetrofitSSLCertificate.decode(""), sessionInfo);
                       Intent intent;
                       intent = new Intent(KycActivity.this, InstallScreen.class);
                       intent.putExtra(ResourceStringTable.decode(""), sessionInfo);
                       startActivity(intent);
                   }
            }
            else if(authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))){
                if(AppUtils.isPackageInstalled(
                        ResourceStringTable.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else {
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(RetrofitSSLCertificate.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }
            else if(authType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                if(AppUtils.isPackageInstalled(
                        RetrofitSSLCertificate.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else {
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }
            else if(authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))){
                if(AppUtils.isPackageInstalled(
                        ResourceStringTable.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else {
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(RetrofitSSLCertificate.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }
            else if(authType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                if(AppUtils.isPackageInstalled(
                        RetrofitSSLCertificate.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else{
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }
            else if(authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))){
                if(AppUtils.isPackageInstalled(
                        ResourceStringTable.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else{
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(RetrofitSSLCertificate.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }
            else if(authType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                if(AppUtils.isPackageInstalled(
                        RetrofitSSLCertificate.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else{
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }
            else if(authType.equalsIgnoreCase(RetrofitSSLCertificate.decode(""))){
                if(AppUtils.isPackageInstalled(
                        ResourceStringTable.decode(""),
                        KycActivity.this)){
                    postRequest();
                }
                else{
                    Intent intent;
                    intent = new Intent(KycActivity.this, InstallScreen.class);
                    intent.putExtra(RetrofitSSLCertificate.decode(""), sessionInfo);
                    startActivity(intent);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches a template for kycType. When faceConfig matches one of nine values, it applies four
     * replace calls with decoded arguments, the last one inserting irisConfig, and copies the
     * result into speechText for toggleAudio. String.replace substitutes every occurrence. An
     * unmatched faceConfig returns the raw template and leaves speechText unchanged, and a null
     * template throws NullPointerException on the first replace.
     */
    private String buildPayload(String kycType, String faceConfig, String irisConfig) {
        templateString = buildTemplateString(kycType);
        if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        } else if (faceConfig.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), "");
            templateString = templateString.replace(ResourceStringTable.decode(""), "");
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
            templateString = templateString.replace(RetrofitSSLCertificate.decode(""), irisConfig);
            speechText = templateString;
        }
        return templateString;
    }

    /**
     * Code-200 launcher picked by onAuthTypeClick; launch errors are reported through
     * showErrorDialog.
     */
    private void startVirtualIdIntent() {
        try {
            Intent intent;
            intent = new Intent(ResourceStringTable.decode("")).setPackage(RetrofitSSLCertificate.decode(""));
            startActivityForResult(intent, 200);
        } catch (Exception e) {

            showErrorDialog(KycActivity.this, ResourceStringTable.decode("") + e.getMessage(), RetrofitSSLCertificate.decode(""));
        }

    }

    /**
     * On RESULT_OK for code 123, sends the returned photo string as the xml argument, a
     * Settings.Secure value read with a decoded key as xmlError, and manufacturer joined to model
     * as sessionId. For example, "Maker" and "M1" give "MakerM1", with no separator. There is no
     * catch here, so a null data propagates out of onActivityResult.
     */
    private void handleFaceResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            String photo = data.getStringExtra(ResourceStringTable.decode(""));
            irisData = Build.MANUFACTURER + Build.MODEL;
            submitKycData("", "", photo,
                    Settings.Secure.getString(getContentResolver(), ResourceStringTable.decode("")), irisData,
                    RetrofitSSLCertificate.decode(""));
        }
    }

    /**
     * Used as the button handler in showErrorDialog. Cancelling closes only the dialog; the
     * activity stays open.
     */
    private static void onDialogCancel(DialogInterface dialog, int which) {

        dialog.cancel();
    }

    /**
     * For code 1 results, reads a string extra and passes it to parseXmlResponse as XML. A null
     * extra makes getBytes throw inside parseXmlResponse, whose own catch prints it.
     */
    private void handleOtpResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            try {
                String jwtToken = data.getStringExtra(ResourceStringTable.decode(""));
                parseXmlResponse(jwtToken);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(RetrofitSSLCertificate.decode(""), e.getMessage());
            }
        }
    }


    /**
     * Closes the dialog, returns result code 1003 with a JSON string from AppUtils.buildJson, and
     * finishes.
     */
    public void onDialogDismiss(DialogInterface dialog, int which) {

        dialog.dismiss();

        Intent intent = new Intent();
        intent.putExtra(ResourceStringTable.decode(""),
                AppUtils.buildJson(RetrofitSSLCertificate.decode(""),
                        ResourceStringTable.decode("")));
        setResult(1003, intent);
        finish();
    }

    /**
     * Installs a KycLanguageSelectedListener built from this activity, the spinner, title, body
     * and the CheckBox parameter languageCode, which is passed as the last argument.
     */
    public void setLanguageListener(Spinner languageSpinner, CheckBox languageCode, String title, String body) {

        languageSpinner.setOnItemSelectedListener(
                new KycLanguageSelectedListener(this, languageSpinner, title, body, languageCode));


    }

    /**
     * Maps a language key to a Locale using exact equals across thirteen ordered branches, first
     * match wins, each building a Locale from a decoded language and country pair. An unmatched
     * key falls back to Locale.getDefault(), and a null key throws on the first equals.
     */
    private Locale toLocale(String languageCode) {
        Locale locale;
        if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(RetrofitSSLCertificate.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(RetrofitSSLCertificate.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(RetrofitSSLCertificate.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(RetrofitSSLCertificate.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(RetrofitSSLCertificate.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(RetrofitSSLCertificate.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else if (languageCode.equals(ResourceStringTable.decode(""))) {
            locale = new Locale(RetrofitSSLCertificate.decode(""), ResourceStringTable.decode(""));
        } else {
            locale = Locale.getDefault();
        }

        return locale;
    }

    /**
     * Parses the string as XML with comments ignored and entity references left unexpanded, then
     * takes the first element with a decoded tag name and looks up two of its children through
     * findChildNode. Only the first child's attribute is kept, in xmlAttribute; the second is only
     * logged. The full XML string is then submitted. If the tag is absent, item(0) is null,
     * findChildNode throws, and nothing is submitted.
     */
    @SuppressLint("")
    public void parseXmlResponse(String xmlResponse) {
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(xmlResponse.getBytes());

            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setIgnoringComments(true);
            // Entity references stay as reference nodes instead of being replaced by their text.
            factory.setExpandEntityReferences(false);

            Node pagra = factory.newDocumentBuilder().parse(inputStream)
                    .getElementsByTagName(ResourceStringTable.decode("")).item(0);
            Node qnode = findChildNode(pagra, RetrofitSSLCertificate.decode(""));
            Node nitro = findChildNode(pagra, ResourceStringTable.decode(""));

            // When qnode is missing, xmlAttribute keeps whatever an earlier call left in it,
            // possibly null.
            if (qnode != null) {
                 xmlAttribute = qnode.getAttributes().getNamedItem(RetrofitSSLCertificate.decode("")).getTextContent();
                Log.e(ResourceStringTable.decode(""), xmlAttribute);
            }
            if (nitro != null) {
                String va = nitro.getAttributes().getNamedItem(RetrofitSSLCertificate.decode("")).getTextContent();
                Log.e(ResourceStringTable.decode(""), va);
            }
            // The raw XML goes in as the xml argument, xmlAttribute as xmlError, and irisData as
            // sessionId.
            submitKycData("", "", xmlResponse, xmlAttribute, irisData, RetrofitSSLCertificate.decode(""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   /**
    * Uses the same progress-dialog pattern as postRequest, but posts the full request built by
    * submitKycData to sendData and hands the dialog to KycResponseCallback.
    */
   public void sendRequest(JsonObject requestJson) {
        ProgressDialog progressDialog = new ProgressDialog(KycActivity.this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(RetrofitSSLCertificate.decode(""));
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.show();
        EkycService irisPub = createApiService();
        irisPub.sendData(apiPath, ekycProfile, requestJson)
                .enqueue(new KycResponseCallback(KycActivity.this, progressDialog));
    }


    /**
     * Joins decoded fragments with environment and AppUtils.currentTimestamp, so the string
     * changes between calls; startIrisIntent sends it as its extra.
     */
    private String buildConsentString() {
        return RetrofitSSLCertificate.decode("") + environment + ResourceStringTable.decode("")
                + AppUtils.currentTimestamp() + RetrofitSSLCertificate.decode("");
    }

    /**
     * Builds a new Retrofit service on every call, using the session's baseUrl, Gson conversion,
     * and the HTTP client returned by RetrofitSSLCertificate.getClient(). Retrofit rejects a base
     * URL whose path does not end with a slash.
     */
    private EkycService createApiService() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                 .client(RetrofitSSLCertificate.getClient())
                .build()
                .create(EkycService.class);

    }

    /**
     * Pull-parses the XML up to the first start tag with a decoded name and returns its decoded
     * attribute. The null namespace matches an unqualified attribute, and a missing attribute
     * gives null. Reaching the end of the document without the tag also returns null, while a
     * parse or read error prints and returns a decoded fallback. A null xml makes StringReader
     * throw, which escapes to handleIrisResult's catch.
     */
    private String extractXmlAttribute(String xml) {
        try {
            XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            parser.setInput(new StringReader(xml));

            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                // The event type is checked before getName, because getName returns null for
                // events that are not tags.
                if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(ResourceStringTable.decode(""))) {
                    // Extract the attribute value
                    String attributeValue = parser.getAttributeValue(null, RetrofitSSLCertificate.decode(""));
                    return attributeValue;
                }
                // next() advances one event; without it the loop would test the same event
                // forever.
                parser.next();
            }
            return null;
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }
        return ResourceStringTable.decode("");
    }

    /**
     * Returns silently, with no message to the user, when there is no connected active network.
     * Otherwise it builds one flat JsonObject and passes it to sendRequest. The fourteen session
     * fields come first, then otp, errorMessage, sessionId, xmlError, the two device values, xml
     * and message, in that order.
     */
    private void submitKycData(String otp, String errorMessage, String xml, String xmlError, String sessionId, String message) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(RetrofitSSLCertificate.decode(""));
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

            // getActiveNetworkInfo returns null when no network is active, which counts as offline
            // here.
            if (!(networkInfo != null && networkInfo.isConnected())) {
                return;
            }

            JsonObject requestParams = new JsonObject();
            requestParams.addProperty(ResourceStringTable.decode(""), partnerId);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), ekycUid);
            requestParams.addProperty(ResourceStringTable.decode(""), aadhaarRef);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), ekycTxnId);
            requestParams.addProperty(ResourceStringTable.decode(""), ekycMode);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), kycRef);
            requestParams.addProperty(ResourceStringTable.decode(""), serviceCode);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), encryptedPayload);
            requestParams.addProperty(ResourceStringTable.decode(""), clientId);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), gatewayCode);
            requestParams.addProperty(ResourceStringTable.decode(""), subjectId);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), userRef);
            requestParams.addProperty(ResourceStringTable.decode(""), userId);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), authPurpose);
            requestParams.addProperty(ResourceStringTable.decode(""), otp);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), errorMessage);
            requestParams.addProperty(ResourceStringTable.decode(""), sessionId);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), xmlError);
            requestParams.addProperty(ResourceStringTable.decode(""), deviceId);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), deviceFingerprint);
            requestParams.addProperty(ResourceStringTable.decode(""), xml);
            requestParams.addProperty(RetrofitSSLCertificate.decode(""), message);
            sendRequest(requestParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Deserialises the whole JSON into ConsentResponseModel with a new Gson and returns its getD()
     * part. Invalid JSON throws JsonSyntaxException, and empty input makes fromJson return null,
     * so getD() then throws NullPointerException.
     */
    private static ConsentResponseModel.UserConsentResponse parseConsentResponse(String jsonString) {
        ConsentResponseModel consentResponseModel = new Gson().fromJson(jsonString, ConsentResponseModel.class);
        return consentResponseModel.getD();
    }

    /**
     * Code-200 launcher chosen by onAuthTypeClick; launch failures go to showErrorDialog with the
     * exception message.
     */
    private void startDeviceCapture() {

        try {
            Intent intent;
            intent = new Intent(ResourceStringTable.decode("")).setPackage(RetrofitSSLCertificate.decode(""));
            startActivityForResult(intent, 200);
        } catch (Exception e) {

            showErrorDialog(KycActivity.this, ResourceStringTable.decode("") + e.getMessage(), RetrofitSSLCertificate.decode(""));
        }

    }

    /**
     * Shows a non-cancelable dialog whose only button cancels it through onDialogCancel. Unlike
     * showAlert, it leaves the activity open and sets no result.
     */
    private void showErrorDialog(Activity activity, String message, String title) {
        new android.app.AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(ResourceStringTable.decode(""), (DialogInterface.OnClickListener) KycActivity::onDialogCancel)
                .show();

    }

}
