/*
 * Runs a single authentication request that arrives as JSON in the launching intent. onCreate
 * copies the request fields and shows the OTP, fingerprint, iris or face panel picked by the
 * method field. It then either calls the configuration endpoint or, for some auth types, first
 * checks that the matching capture app is installed. Taps reach the private handlers through the
 * static dispatch methods, and each capture action is refused until the consent box is ticked.
 * Capture results come back through onActivityResult, are parsed from XML, and are posted with the
 * stored request fields as a JSON body through a Retrofit service built on each call.
 */
package com.evmevel.xopaar.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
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

import com.google.gson.JsonObject;
import com.evmevel.xopaar.R;
import com.evmevel.xopaar.api.EkycService;
import com.evmevel.xopaar.scanners.InstallScreen;
import com.evmevel.xopaar.utils.AarConstants;
import com.evmevel.xopaar.utils.AppUtils;
import com.evmevel.xopaar.utils.ConnectivityMonitor;
import com.evmevel.xopaar.utils.ResourceStringTable;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;
import app.payment.ui.ClickDispatcher4;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONObject;
import org.w3c.dom.Document;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Almost all state lives in fields. onCreate fills them from the request JSON and the layout, the
 * result handlers overwrite them, and sendAuthRequest reads them back, so a handler that runs
 * before onCreate finishes its try block sees nulls.
 */
public class AuthenticationActivity extends AppCompatActivity {

    /**
     * Observed in onCreate with this activity as the lifecycle owner, so updates stop when the
     * activity is destroyed. The observer only unboxes the value.
     */
    protected ConnectivityMonitor connectivityLiveData;
    /**
     * Holds the text last produced by applyDisplayMask. Code outside the instance reads and writes
     * it through getPendingValue and setPendingValue.
     */
    private String pendingValue;
    /**
     * handleXmlResponse overwrites resultCode, resultMessage, responseCode and biometricData on
     * every capture result. captureKey is set by startFingerprintAuth and startFaceAuth, otpValue
     * by submitOtp. authType is read from the request only when the method field matches one of
     * four table constants, so otherwise it stays null.
     */
    protected String resultMessage, resultCode, resultString, responseCode, biometricData, captureKey, otpValue, authType,
            errorSuffix, deviceInfo;
    /**
     * Copied one to one from the request JSON in onCreate and echoed back in the body built by
     * sendAuthRequest, so a key missing from the request stops setup before any of them are used.
     */
    String transactionRef, requestJson, requestId, customerId, agentId, deviceIdentifier, transactionType, applicationId, appVersion, requestType,
            uidType, uidNumber, baseUrl, clientCode, environment, endpoint, apiKey, serviceUrl, authMethod, otpReference, sessionId,
            deviceSerial, deviceModel;
    /**
     * The values that getFieldByKey can return. applyDisplayMask masks whichever one a data key
     * selects.
     */
    protected String otpSecret, aadhaarNumber, mobileNumber, fingerprintData, irisData, irisImage, faceData, signature, faceValue,
            virtualId, deviceId, authToken, defaultValue;

    EditText otpEditText;
    /**
     * Starts as the device default. setLocale replaces it, and both speech init handlers apply it
     * when an engine finishes starting.
     */
    private Locale myLocale = Locale.getDefault();
    TextToSpeech textToSpeech;
    /**
     * True only between a speak call in onAudioToggleClick and the next stop. The toggle, onPause
     * and the icon image all depend on it staying in step with the engine.
     */
    boolean speaking = false;
    /**
     * speechText is the text read aloud, set only by applyDisplayMask. parsedStatus keeps the
     * status attribute from the last face result and starts as empty so a comparison before any
     * result cannot hit null.
     */
    String speechText, parsedStatus = "", callbackUrl;
    Spinner languageSpinner;
    ImageView audioToggleImage, logoImage, errorImage;
    ConstraintLayout otpLayout, irisLayout, fingerprintLayout, faceLayout, otpAuthLayout, aadhaarButtonsLayout,
            virtualIdButtonsLayout, mainLayout, irisErrorPanel, errorLayout, otpErrorLayout, irisErrorLayout;
    protected TextView companyNameText, titleText, errorText, licenseText, versionText, privacyPolicyText;
    protected Button sendOtpButton, authenticateOtpButton, cancelOtpButton, captureFaceButton, cancelFaceButton, captureFingerprintButton,
            cancelFingerprintButton, captureIrisButton, cancelIrisButton, okButton;
    CheckBox consentCheckBox;

    /**
     * The public static dispatchers let code that holds only an activity reference reach the
     * private click handlers. Each click dispatcher goes through its trace wrapper rather than
     * calling the handler directly.
     */
    public static void dispatchOtpSubmitClick(AuthenticationActivity activity, View view) {
        traceOtpSubmitClick(activity, view);
    }

    /**
     * Unlike the click dispatchers, this one calls the speech init handler directly with no trace
     * wrapper around it.
     */
    public static void dispatchTtsInitStatus(AuthenticationActivity activity, int status) {
        activity.onSpeechEngineInit(status);
    }

    public static void dispatchAboutClick(AuthenticationActivity activity, View view) {
        traceAboutClick(activity, view);
    }

    public static void dispatchAuthMethodClick(AuthenticationActivity activity, View view) {
        traceAuthMethodClick(activity, view);
    }

    public static void dispatchAudioToggleClick(AuthenticationActivity activity, View view) {
        traceAudioToggleClick(activity, view);
    }

    public static void dispatchHelpClick(AuthenticationActivity activity, View view) {
        traceHelpClick(activity, view);
    }

    public static void dispatchSupportClick(AuthenticationActivity activity, View view) {
        traceSupportClick(activity, view);
    }

    public static void dispatchFaceCaptureClick(AuthenticationActivity activity, View view) {
        traceFaceCaptureClick(activity, view);
    }

    public static void dispatchIrisClick(AuthenticationActivity activity, View view) {
        traceIrisClick(activity, view);
    }

    public static void dispatchAuthenticateClick(AuthenticationActivity activity, View view) {
        traceAuthenticateClick(activity, view);
    }

    /**
     * Needs no activity, because cancelling only touches the dialog passed in.
     */
    public static void dispatchDialogCancel(DialogInterface dialog, int which) {
        cancelDialog(dialog, which);
    }

    public static void dispatchInfoClick(AuthenticationActivity activity, View view) {
        traceInfoClick(activity, view);
    }

    /**
     * Support, help, info and about all open the same AppUtils response dialog, and the clicked
     * view is ignored by each of them.
     */
    private void onSupportClick(View view) {
        AppUtils.showResponseDialog(this);
    }

    private void onHelpClick(View view) {
        AppUtils.showResponseDialog(this);
    }

    private void onInfoClick(View view) {
        AppUtils.showResponseDialog(this);
    }

    private void onAboutClick(View view) {
        AppUtils.showResponseDialog(AuthenticationActivity.this);
    }

    /**
     * Starts the iris request only when consent is ticked. Otherwise it shows the shared error
     * panel with the checkbox message. Any exception is printed and the tap has no further effect.
     */
    private void onIrisClick(View view) {
        try {
            if (consentCheckBox.isChecked()) {
                launchIrisRequest();
            } else {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts as a toggle. When speech is running it stops it and shows the off icon. Otherwise it
     * speaks speechText, but only when at least one engine is installed, and only then marks
     * speaking and shows the on icon, so the icon never claims audio that was not started.
     */
    private void onAudioToggleClick(View view) {
        try {
            textToSpeech.getDefaultEngine();
            if (speaking) {
                textToSpeech.stop();
                speaking = false;
                audioToggleImage.setImageResource(R.drawable.audio_off);
            } else {
                if (textToSpeech != null) {
                    if (textToSpeech.getEngines().size() > 0) {
                        // QUEUE_FLUSH drops anything still queued, so repeated taps restart the
                        // text instead of stacking copies.
                        textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null);
                        speaking = true;
                        audioToggleImage.setImageResource(R.drawable.audio_on);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by request code. Code 1 is shared by startIrisAuth, startIrisCapture,
     * startFingerprintAuth, startFaceAuth, startCaptureFlow and launchExternalApp, so all of their
     * replies go to onIrisResult for XML parsing. Code 123 from launchIrisRequest and code 1003 go
     * to onCaptureResult, and code 200 from launchPackageChooser goes to onFaceResult. Any other
     * code is ignored.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        switch (i) {
            case 1:
                onIrisResult(i2, intent);
                return;
            case 123:
                onCaptureResult(i2, intent);
                return;
            case 200:
                onFaceResult(i2, intent);
                return;
            case 1003:
                onCaptureResult(i2, intent);
                return;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always ends the screen with result code 1003, not RESULT_CANCELED, carrying a JSON
        // extra from AppUtils.buildJson. The caller therefore gets a response body even when the
        // user leaves early.
        Intent intent = new Intent();
        intent.putExtra(ResourceStringTable.decode(""), AppUtils.buildJson(ResourceStringTable.decode(""), ResourceStringTable.decode("")));
        setResult(1003, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Views are bound before the try block, so logoImage.setImageResource runs unguarded. A
        // missing view id there stops creation instead of being printed like the later failures.
        languageSpinner  = (Spinner) findViewById(R.id.spinner_languages);
        audioToggleImage = (ImageView) findViewById(R.id.consent_audio);
        logoImage = (ImageView)   findViewById(R.id.img_logo);
        logoImage.setImageResource(R.drawable.master_logo);
        otpLayout = (ConstraintLayout) findViewById(R.id.layout_otp);
        irisLayout = (ConstraintLayout) findViewById(R.id.layout_iris);
        fingerprintLayout = (ConstraintLayout) findViewById(R.id.layout_fingerprint);
        faceLayout = (ConstraintLayout) findViewById(R.id.layout_face);
        otpAuthLayout = (ConstraintLayout) findViewById(R.id.layout_otpauth);
        aadhaarButtonsLayout = (ConstraintLayout) findViewById(R.id.layout_edt_aadhaar_buttons);
        virtualIdButtonsLayout = (ConstraintLayout) findViewById(R.id.layoutedt_virtualid_buttons);
        consentCheckBox  = (CheckBox) findViewById(R.id.consent_ckbx);
        mainLayout = (ConstraintLayout) findViewById(R.id.layout_main);
        irisErrorPanel   = (ConstraintLayout) findViewById(R.id.layout_iriserror);
        errorLayout = (ConstraintLayout) findViewById(R.id.layout_error);
        irisErrorLayout= (ConstraintLayout) findViewById(R.id.layout_erriris);
        errorImage = (ImageView)     findViewById(R.id.img_error);
         companyNameText = (TextView) findViewById(R.id.tv_companyname);
        titleText = (TextView) findViewById(R.id.tv_title);
        errorText = (TextView) findViewById(R.id.tv_error);
        licenseText  = (TextView) findViewById(R.id.tv_license);
       versionText = (TextView) findViewById(R.id.tv_version);
        sendOtpButton = (Button) findViewById(R.id.btn_send_otp);
         otpEditText = (EditText) findViewById(R. id.edt_otp);
        authenticateOtpButton = (Button) findViewById(R.id.btn_authenticateotp);
        cancelOtpButton = (Button)  findViewById(R.id.btn_cancel_authotp);
        captureFaceButton = (Button) findViewById(R.id.btn_capture_face);
         cancelFaceButton = (Button) findViewById(R.id.btn_cancel_face);
        captureFingerprintButton= (Button) findViewById(R.id.capturefinger);
         cancelFingerprintButton= (Button) findViewById(R.id.cancel_finger);
         captureIrisButton = (Button) findViewById(R.id.btn_capture_iris);
         cancelIrisButton = (Button) findViewById(R.id.btn_cancel_iris);
        okButton = (Button)  findViewById(R.id.btn_ok);
         privacyPolicyText = (TextView) findViewById(R.id.txtpp);
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            // The monitor is built on the application context, so it does not hold the activity,
            // while observe ties delivery to this activity's lifecycle.
            connectivityLiveData  = new ConnectivityMonitor(this.getApplicationContext());
            connectivityLiveData.observe(this, b -> onConnectivityChanged(b));

            // JSONObject.getString throws JSONException for any missing key. When that happens the
            // catch at the end skips all remaining setup: panel choice, the network call, the
            // speech engine and every button listener. One absent key therefore leaves a screen
            // whose buttons do nothing.
            requestJson = getIntent().getStringExtra(ResourceStringTable.decode(""));
            JSONObject jsonObject = new JSONObject(requestJson);
            transactionRef = jsonObject.getString(ResourceStringTable.decode(""));
           customerId = jsonObject.getString(ResourceStringTable.decode(""));
             agentId = jsonObject.getString(ResourceStringTable.decode(""));
             transactionType = jsonObject.getString(ResourceStringTable.decode(""));
            requestId = jsonObject.getString(ResourceStringTable.decode(""));
             applicationId = jsonObject.getString(ResourceStringTable.decode(""));
            appVersion = jsonObject.getString(ResourceStringTable.decode(""));
            uidType = jsonObject.getString(ResourceStringTable.decode(""));
            requestType = jsonObject.getString(ResourceStringTable.decode(""));
            sessionId = jsonObject.getString(ResourceStringTable.decode(""));
             deviceIdentifier = jsonObject.getString(ResourceStringTable.decode(""));
             clientCode = jsonObject.getString(ResourceStringTable.decode(""));
             environment = jsonObject.getString(ResourceStringTable.decode(""));
            endpoint = jsonObject.getString(ResourceStringTable.decode(""));
            apiKey = jsonObject.getString(ResourceStringTable.decode(""));
            baseUrl = jsonObject.getString(ResourceStringTable.decode(""));
            authMethod = jsonObject.getString(ResourceStringTable.decode(""));
            // Version and application name come from AarConstants rather than from the request.
            versionText.setText(getString(R.string.Version, AarConstants.app_Version));
            companyNameText.setText(getString(R.string.clientApplicationName, AarConstants.application_name));
            // authType is read only for these four method values. For any other method the field
            // stays null, which the authType comparisons further down rely on not meeting.
            if (authMethod.equalsIgnoreCase(ResourceStringTable.decode("")) || authMethod.equalsIgnoreCase(ResourceStringTable.decode("")) || authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))||authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))) {
               authType = jsonObject.getString(ResourceStringTable.decode(""));
            }

            // Picks the privacy text by environment. A value matching neither constant leaves
            // whatever text the layout defines.
            if (environment.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                privacyPolicyText.setText(R.string.preprod);
            } else if(environment.equalsIgnoreCase(ResourceStringTable.decode("")))
            {
                privacyPolicyText.setText(R.string.prod);
            }
            // At most one capture panel is made visible, chosen by method. An unmatched method
            // shows none of them and keeps the layout's default title.
            if(authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))){
                titleText.setText(getResources().getString(R.string.authwithotp));
               otpLayout.setVisibility(View.VISIBLE);
            }
            else if(authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))){
                titleText.setText(getResources().getString(R.string.authwithfp));
               fingerprintLayout.setVisibility(View.VISIBLE);
            }
            else if(authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))){
               titleText.setText(getResources().getString(R.string.authwithiris));
               irisLayout.setVisibility(View.VISIBLE);
            }
            else if(authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))){
                titleText.setText(getResources().getString(R.string.authwithface));
               faceLayout.setVisibility(View.VISIBLE);
            }
            // Decides the first network step in three ways. A method outside the two listed
            // constants fetches the configuration at once. For those two methods, an authType
            // outside the six listed constants also fetches at once. Only the remaining authTypes
            // go to navigateByAuthType, which checks whether the capture app is installed first.
            if(!authMethod.equalsIgnoreCase(ResourceStringTable.decode("")) && !authMethod.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                fetchConfiguration();
            }
            else if(!authType.equalsIgnoreCase(ResourceStringTable.decode("")) && !authType.equalsIgnoreCase(ResourceStringTable.decode("")) && !authType.equalsIgnoreCase(ResourceStringTable.decode("")) &&
                        !authType.equalsIgnoreCase(ResourceStringTable.decode(""))&& !authType.equalsIgnoreCase(ResourceStringTable.decode(""))&& !authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                fetchConfiguration();
            }
            else {
                navigateByAuthType(requestJson);
            }
            // The init callback goes to onSpeechEngineReady, which applies myLocale once the
            // engine reports SUCCESS.
            textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    onSpeechEngineReady(status);
                }
            });
            // Each listener class takes the activity and an integer selector, and one class with
            // different selectors serves different buttons. AuthClickListener, for example, is
            // given 1 on the OTP authenticate button, 2 on fingerprint cancel and 0 on iris
            // cancel. Which handler each selector reaches is decided inside those classes.
            audioToggleImage.setOnClickListener(new AuthOptionClickListener(this, 0));

            sendOtpButton.setOnClickListener(new AuthActionClickListener(this, 0));
            authenticateOtpButton.setOnClickListener(new AuthClickListener(this, 1));

            captureFaceButton.setOnClickListener(new AuthSecondaryClickListener(this, 1));
           // The fingerprint capture button uses ClickDispatcher4 with selector 16 instead of one
           // of the Auth listener classes.
           captureFingerprintButton.setOnClickListener(new ClickDispatcher4(this, 16));
           captureIrisButton.setOnClickListener(new AuthOptionClickListener(this, 1));
            cancelOtpButton.setOnClickListener(new AuthActionClickListener(this, 1));
            cancelFingerprintButton.setOnClickListener(new AuthClickListener(this, 2));
            cancelIrisButton.setOnClickListener(new AuthClickListener(this, 0));
            cancelFaceButton.setOnClickListener(new AuthSecondaryClickListener(this, 0));


          } catch (Exception e) {
              // Any failure during setup is only printed, and the screen stays as far as it got.
              e.printStackTrace();
          }
      }

    /**
     * Handles only RESULT_OK (-1); every other result is dropped. No try surrounds this method, so
     * a null intent or null extras throws out of onActivityResult.
     */
    private void onFaceResult(int code, Intent data) {
        if (code == -1) {
            Bundle bundle = data.getExtras();
            // Both extras default to an empty string, so a missing key still yields text for
            // logging and parsing.
            String str2 = bundle.getString(ResourceStringTable.decode(""), "");
                String str = bundle.getString(ResourceStringTable.decode(""), "");
               Log.i(ResourceStringTable.decode(""), str2);
               Log.i(ResourceStringTable.decode(""), str);
              String errCode = AppUtils.parseAttributeValue(str2);
             Log.i(ResourceStringTable.decode(""),errCode);
            // parseStatusAttribute can return null when the status tag never appears.
            // equalsIgnoreCase with a null argument returns false, so that case takes the toast
            // branch.
            parsedStatus = parseStatusAttribute(str);
            if (ResourceStringTable.decode("").equalsIgnoreCase(parsedStatus)) {
                // launchExternalApp starts with request code 1, so its reply is handled later by
                // onIrisResult, not here.
                launchExternalApp();
           } else {
               Toast.makeText(this,ResourceStringTable.decode(""),Toast.LENGTH_SHORT).show();
            }
       }
   }

    /**
     * stop ends any speech in progress before shutdown releases the engine, and the icon is reset
     * so it cannot stay on after the engine is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.stop();
            audioToggleImage.setImageResource(R.drawable.audio_off);
            textToSpeech.shutdown();
        }
    }

    /**
     * Stops speech when leaving the foreground and clears speaking, so the next tap starts speech
     * again instead of trying to stop it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (speaking) {
            if (textToSpeech != null) {
                textToSpeech.stop();
                audioToggleImage.setImageResource(R.drawable.audio_off);
            }
            speaking = false;
        }
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so the engine built there is shut down here and
        // replaced. Each resume creates a fresh engine, whose init goes through TtsInitListener
        // with selector 0.
        super.onResume();
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(this, new TtsInitListener(this, 0));
    }

    /**
     * With consent ticked, authType selects one of five launchers and an unmatched value does
     * nothing. A null authType throws on equalsIgnoreCase, which the catch prints. Without consent
     * the shared error panel shows the checkbox message.
     */
    private void onAuthMethodClick(View view) {
        try {
            if (consentCheckBox.isChecked()) {
                if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                    startFingerprintAuth();
                } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                    launchPackageChooser();
                } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                    startCaptureFlow();
                } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                    startIrisAuth();
                } else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                    startFaceAuth();
                }
            }else {
                    errorLayout.setVisibility(View.VISIBLE);
                    errorText.setText(getResources().getString(R.string.checkboxinval));
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Posts the customer and application ids to the configured endpoint while a progress dialog is shown.
     */
    public void fetchConfiguration() {

        // An indeterminate dialog that touches outside cannot close. Nothing in this method
        // dismisses it; the reference is handed to AuthConsentCallback with the activity.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        dialog.setMessage(ResourceStringTable.decode(""));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        // The body carries only the customer and application ids. Endpoint and key travel as
        // separate call arguments.
        JsonObject data = new JsonObject();
        data.addProperty(ResourceStringTable.decode(""), customerId);
        data.addProperty(ResourceStringTable.decode(""), applicationId);

        // enqueue runs the call off the main thread, so this method returns while the dialog is
        // still showing. createApiService builds a new Retrofit instance for every call.
        createApiService().getConsentMessage(endpoint, apiKey, data).enqueue(new AuthConsentCallback(this, dialog));
    }

    /**
     * Submits the entered OTP once the consent box is checked.
     */
    private void onOtpSubmitClick(View view) {
        try {
             if(consentCheckBox.isChecked())
            {
                submitOtp();
            }
            else {
                // The OTP path uses the same error panel and checkbox message as the other consent
                // checks.
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * The intent is limited to one package, so when that app is missing, startActivityForResult
     * throws and the catch shows a non-cancelable dialog with a table prefix followed by the
     * exception message. The local customerId hides the field of the same name and holds only the
     * formatted key built from environment.
     */
    private void startIrisAuth() {
        try {
            String packageName = ResourceStringTable.decode("");
            String action = ResourceStringTable.decode("");
            Intent intent = new Intent(action, null);
             String customerId =ResourceStringTable.formatKey("", environment);
            intent.putExtra(ResourceStringTable.decode(""),customerId);
            intent.setPackage(packageName);
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            showErrorDialog(this, new StringBuilder().insert(0, ResourceStringTable.decode("")).append(ex.getMessage()).toString(), ResourceStringTable.decode(""));
        }
    }

    /**
     * buildAuthKey is a plain concatenation of environment, so both calls produce the same string:
     * one is kept in resultString and the other is sent. A failure, such as a null environment or
     * no app for the action, is only logged.
     */
    public void startIrisCapture() {
        try {
           resultString = buildAuthKey();
            Intent intent = new Intent();
            intent.setAction(ResourceStringTable.decode(""));
            intent.putExtra(ResourceStringTable.decode(""), buildAuthKey());
           startActivityForResult(intent, 1);
        } catch (Exception ex) {
            Log.e(ResourceStringTable.decode(""),ex.toString());
            }
        }

    /**
     * Sends the request string from buildIrisRequest under request code 123, so the reply goes to
     * onCaptureResult. A failure to start is printed by the inner catch and does not reach the
     * outer one.
     */
    private void launchIrisRequest() {
        try {
            Intent intent = new Intent(ResourceStringTable.decode(""));
            String request = buildIrisRequest();
            intent.putExtra(ResourceStringTable.decode(""), request);
            try {
                startActivityForResult(intent, 123);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 200 sends the reply to onFaceResult, which can then start launchExternalApp for
     * a second step.
     */
    public void launchPackageChooser() {
        try {
            Intent intent = new Intent(ResourceStringTable.decode(""));
            intent.setPackage(ResourceStringTable.decode(""));
            startActivityForResult(intent, 200);
        } catch (Exception ex) {
            showErrorDialog(this, new StringBuilder().insert(0, ResourceStringTable.decode("")).append(ex.getMessage()).toString(), ResourceStringTable.decode(""));

        }
    }

    private void onCaptureResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // fails fast when the result extra is missing
            data.getStringExtra(ResourceStringTable.decode("")).getClass();
        }
    }

    /**
     * The assignment inside the condition stores the formatted key in captureKey. The capture app
     * is started only when that key is non-null, and a null key skips the launch silently.
     */
    private void startFingerprintAuth() {
        try {
            if((captureKey = ResourceStringTable.formatCaptureKey("", environment)) != null) {
                Intent intent = new Intent();
                intent.setAction(ResourceStringTable.decode(""));
                intent.putExtra(ResourceStringTable.decode(""), captureKey);
               startActivityForResult(intent, 1);
            }
        } catch (Exception ex) {
            Log.e(ResourceStringTable.decode(""),ex.toString());
        }
    }

    /**
     * Same flow as startFingerprintAuth, but the key comes from formatKey instead of
     * formatCaptureKey.
     */
    private void startFaceAuth() {
        try {
            if((captureKey = ResourceStringTable.formatKey("", environment)) != null) {
                Intent intent = new Intent();
                intent.setAction(ResourceStringTable.decode(""));
                intent.putExtra(ResourceStringTable.decode(""), captureKey);
                startActivityForResult(intent, 1);
            }
        } catch (Exception ex) {
            Log.e(ResourceStringTable.decode(""),ex.toString());
        }
    }

    /**
     * The extra is a table prefix, environment in upper case and a table suffix, the same shape as
     * buildAuthKey; for example environment "abc" is placed as "ABC". A null environment throws
     * here and ends in the error dialog.
     */
    private void startCaptureFlow() {
        try {
            Intent intent = new Intent();
            intent.setAction(ResourceStringTable.decode(""));
            intent.putExtra(ResourceStringTable.decode(""),
                    ResourceStringTable.decode("") + environment.toUpperCase() + ResourceStringTable.decode(""));
            startActivityForResult(intent, 1);
        } catch (Exception ex) {
            showErrorDialog(this, ResourceStringTable.decode(""), ResourceStringTable.decode(""));
        }
    }

    /**
     * Opens the install screen when the app needed for the selected auth type is missing,
     * otherwise fetches the configuration.
     */
    private void navigateByAuthType(String requestId) {
        // The parameter is named requestId, but onCreate passes the whole request JSON, and that
        // text is what InstallScreen receives as its extra. Each of the eight branches pairs one
        // authType with one package. If that package is installed, the configuration is fetched;
        // otherwise the install screen opens and no fetch happens. An authType matching no branch
        // does neither.
        try {
            if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    // Only this first branch logs the forwarded request before opening the install
                    // screen.
                    Log.d(ResourceStringTable.decode(""),requestId);
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""),requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""),requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""),requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""),requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""),requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""), requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""), requestId);
                    startActivity(intent);
                }
            } else if (this.authType.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                if (AppUtils.isPackageInstalled(ResourceStringTable.decode(""), this)) {
                    fetchConfiguration();
                } else {
                    Intent intent = new Intent(this, InstallScreen.class);
                    intent.putExtra(ResourceStringTable.decode(""), requestId);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unboxes the observed flag and discards it, so connectivity changes do nothing visible in
     * this class. A null value would throw NullPointerException on unboxing.
     */
    private static void onConnectivityChanged(Boolean connected) {
        connected.booleanValue();
    }

    public static String getPendingValue(AuthenticationActivity activity) {
        return activity.pendingValue;
    }

    private void onIrisResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            handleXmlResponse(data.getStringExtra(ResourceStringTable.decode("")));
        }
    }

    /**
     * Returns the value it stores so callers can assign and use it in one expression.
     */
    public static String setPendingValue(AuthenticationActivity activity, String value) {
        activity.pendingValue = value;
        return value;
    }

    public static String applyMask(AuthenticationActivity activity, String dataDetail, String typeKey, String mask) {
        return activity.applyDisplayMask(dataDetail, typeKey, mask);
    }

    public static Locale getLocale(AuthenticationActivity activity) {
        return activity.myLocale;
    }

    public static Locale localeFor(AuthenticationActivity activity, String languageKey) {
        return activity.resolveLocale(languageKey);
    }

    /**
     * The new locale reaches speech only when an engine next finishes starting, because myLocale
     * is applied only in the two init handlers, for example after the next onResume.
     */
    public static Locale setLocale(AuthenticationActivity activity, Locale locale) {
        activity.myLocale = locale;
        return locale;
    }

    public static void showErrorDialogFor(AuthenticationActivity activity, Activity caller, String mesg, String title) {
        activity.showErrorDialog(caller, mesg, title);
    }

    public void bindLanguageSpinner(final Spinner spinner, CheckBox checkBox, String dataDetail, String languageKey) {
        // The listener receives the spinner, the data and language keys and the consent box, so a
        // selection can rebuild the masked text and locale for that spinner.
        spinner.setOnItemSelectedListener(new AuthLanguageSelectedListener(this, spinner, dataDetail, languageKey, checkBox));
    }

    /**
     * The dialog is built on the given caller rather than on this activity and cannot be dismissed
     * with back. Its only button cancels it.
     */
    private void showErrorDialog(Activity caller,String mesg,String title)
    {
        new AlertDialog.Builder(caller).setCancelable(false).setTitle(title).setMessage(mesg).setPositiveButton(ResourceStringTable.decode(""), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        }).show();
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. The resulting
     * IllegalArgumentException reaches whichever caller built the service. The client comes from
     * RetrofitSSLCertificate.createClient.
     */
    private EkycService createApiService() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitSSLCertificate.createClient())
                .build()
                .create(EkycService.class);

    }

    /**
     * Sends nothing, with no message, when there is no connected network. The parameters
     * resultMessage and resultCode hide the fields of the same names. For example,
     * handleXmlResponse passes the raw XML as resultMessage and biometricData as resultCode, while
     * submitOtp passes the OTP and otpReference as otp and mobileNumber.
     */
    private void sendAuthRequest(String otp, String mobileNumber, String resultMessage, String resultCode, String captureType, String subTransactionType) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(ResourceStringTable.decode(""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                JsonObject rootObject = new JsonObject();
                rootObject.addProperty(ResourceStringTable.decode(""), transactionRef);
                rootObject.addProperty(ResourceStringTable.decode(""), customerId);
                // This property is always sent as an empty string, whatever the request held.
                rootObject.addProperty(ResourceStringTable.decode(""), "");
                rootObject.addProperty(ResourceStringTable.decode(""), agentId);
                rootObject.addProperty(ResourceStringTable.decode(""), transactionType);
                rootObject.addProperty(ResourceStringTable.decode(""), requestId);
                rootObject.addProperty(ResourceStringTable.decode(""), applicationId);
                rootObject.addProperty(ResourceStringTable.decode(""), appVersion);
                rootObject.addProperty(ResourceStringTable.decode(""), uidType);
                rootObject.addProperty(ResourceStringTable.decode(""), requestType);
                rootObject.addProperty(ResourceStringTable.decode(""), sessionId);
                rootObject.addProperty(ResourceStringTable.decode(""), deviceIdentifier);
                rootObject.addProperty(ResourceStringTable.decode(""), clientCode);
                rootObject.addProperty(ResourceStringTable.decode(""), otp);
                rootObject.addProperty(ResourceStringTable.decode(""), mobileNumber);
                rootObject.addProperty(ResourceStringTable.decode(""), captureType);
                rootObject.addProperty(ResourceStringTable.decode(""), resultCode);
                rootObject.addProperty(ResourceStringTable.decode(""), deviceSerial);
                rootObject.addProperty(ResourceStringTable.decode(""), deviceModel);
                rootObject.addProperty(ResourceStringTable.decode(""), resultMessage);
                rootObject.addProperty(ResourceStringTable.decode(""), subTransactionType);
                postAuthRequest(rootObject);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleXmlResponse(String xmlResponse) {
        try {
            // getBytes uses the platform default charset. The factory ignores comments and does
            // not expand entity references, so the values read below come only from element
            // attributes.
            ByteArrayInputStream inputStreamIso = new ByteArrayInputStream(xmlResponse.getBytes());
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            documentBuilderFactory.setIgnoringComments(true);
            documentBuilderFactory.setExpandEntityReferences(false);
            Document document = documentBuilderFactory.newDocumentBuilder().parse(inputStreamIso);
            // Only the first element with each tag name is read. A missing element or attribute
            // makes item or getNamedItem return null, and the outer catch then prints the
            // exception without sending anything.
            resultCode = document.getElementsByTagName(ResourceStringTable.decode("")).item(0).getAttributes().getNamedItem(ResourceStringTable.decode("")).getTextContent();
            resultMessage = document.getElementsByTagName(ResourceStringTable.decode("")).item(0).getAttributes().getNamedItem(ResourceStringTable.decode("")).getTextContent();

            // Any code other than the success constant shows the error panel with the code, a
            // separator and errorSuffix, and returns before any request is built.
            if (!resultCode.equals(ResourceStringTable.decode(""))) {
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(resultCode + ResourceStringTable.decode("") + errorSuffix);
                errorText.setText(resultCode + ResourceStringTable.decode("") + errorSuffix);
                return;
            }
            // Both values are reset so nothing from an earlier capture can leak into this request.
            biometricData = "";
            responseCode = "";
            responseCode = document.getElementsByTagName(ResourceStringTable.decode("")).item(0).getAttributes().getNamedItem(ResourceStringTable.decode("")).getTextContent();
            // Two response codes take their data from AppUtils.loadSystemValue. Any other code
            // reads an attribute from a further element, and if that lookup fails biometricData
            // stays empty and the request is still sent.
            if (responseCode.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                biometricData = AppUtils.loadSystemValue();
            } else if (responseCode.equalsIgnoreCase(ResourceStringTable.decode(""))) {
                biometricData = AppUtils.loadSystemValue();
            } else {
                try {
                   biometricData = document.getElementsByTagName(ResourceStringTable.decode("")).item(0).getAttributes().getNamedItem(ResourceStringTable.decode("")).getTextContent();
                } catch (Exception t) {
                   t.printStackTrace();
                }
            }

            sendAuthRequest("", "", xmlResponse, biometricData,  "", ResourceStringTable.decode(""));
        } catch (Exception t) {
            t.printStackTrace();
        }

    }

    private String buildIrisRequest() {
        // environment is inserted as given here, while buildAuthKey upper-cases it.
        return ResourceStringTable.decode("")+environment+ResourceStringTable.decode("") ;
    }

    private String buildAuthKey() {
        return ResourceStringTable.decode("")+environment.toUpperCase()+ResourceStringTable.decode("");
    }

    /**
     * Same dialog setup as fetchConfiguration, but the reply goes to AuthResponseCallback, which
     * holds the dialog reference.
     */
    public void postAuthRequest(JsonObject data) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setIndeterminate(true);
        dialog.setMessage(ResourceStringTable.decode(""));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        createApiService().sendData(endpoint, apiKey, data).enqueue(new AuthResponseCallback(this, dialog));
    }

    /**
     * Used for engines created in onResume. It sets the language only on SUCCESS and logs
     * otherwise, so speech falls back to the engine's own language.
     */
    private void onSpeechEngineInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(myLocale);
        } else {
            Log.e(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
        }
    }

    /**
     * Same behaviour as onSpeechEngineInit, reached from the inline listener built in onCreate.
     */
    private void onSpeechEngineReady(int status) {
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech.setLanguage(myLocale);
        } else {
            Log.e(ResourceStringTable.decode(""),ResourceStringTable.decode(""));
        }
    }

    /**
     * Has three outcomes. It returns the attribute of the first start tag with the wanted name,
     * which can itself be null if that attribute is absent. It returns null when the document ends
     * without the tag. It returns a table constant when parsing fails with XmlPullParserException
     * or IOException. The default factory is not namespace aware, so a null namespace matches the
     * attribute by its plain name.
     */
    private String parseStatusAttribute(String xmlData) {

        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xmlData));

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && parser.getName().equals(ResourceStringTable.decode(""))) {
                    return parser.getAttributeValue(null, ResourceStringTable.decode(""));
                }
                eventType = parser.next();
            }
            return null;

        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        return ResourceStringTable.decode("");
    }

    private void submitOtp() {
        // The length check counts characters after trimming and does not test for digits. For
        // example, " 123456 " becomes "123456" and is sent, while "12345" shows the OTP message in
        // the error panel.
        otpValue = otpEditText.getText().toString().trim();
        if (otpValue.length() == 6) {
            sendAuthRequest(otpValue, otpReference, "", "", "", ResourceStringTable.decode(""));
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(getResources().getString(R.string.otpvalue));
        }
    }

    /**
     * There is no try here, so if no app handles the intent, ActivityNotFoundException propagates
     * through onFaceResult and onActivityResult. Request code 1 sends the reply to onIrisResult.
     */
    private void launchExternalApp() {

        String packageName = ResourceStringTable.decode("");

        String action = ResourceStringTable.decode("");
        Intent intent = new Intent(action, null);
        String dataValue = ResourceStringTable.format("", environment);
        String auth_key = ResourceStringTable.decode("");
        intent.putExtra(auth_key, dataValue);
        intent.setPackage(packageName);
        startActivityForResult(intent, 1);
    }

    /**
     * Two authType values both lead to startIrisCapture. Any other value makes the tap do nothing.
     */
    private void onFaceCaptureClick(View view) {
        try{
            if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                startIrisCapture();
            }else if (authType.equalsIgnoreCase(ResourceStringTable.decode(""))){
                startIrisCapture();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other consent checks, an exception here is shown to the user as a long toast
     * rather than only printed.
     */
    private void onAuthenticateClick(View view) {
        try {
            if (consentCheckBox.isChecked()) {
                requestAuthentication();
            } else{
                errorLayout.setVisibility(View.VISIBLE);
                errorText.setText(getResources().getString(R.string.checkboxinval));
            }
                } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void requestAuthentication() {
        try {
            // Sends only the stored request fields: every capture argument is empty and only the
            // sub transaction type is set.
            sendAuthRequest("", "", "", "",  "", ResourceStringTable.decode(""));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The trace wrappers share one shape: p is called with the view, the handler runs, and q is
     * called on both normal return and throw. The throwable is then rethrown unchanged, so a
     * failing handler still reaches the click caller.
     */
    private static void traceAboutClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onAboutClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceSupportClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onSupportClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceAudioToggleClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onAudioToggleClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceAuthenticateClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onAuthenticateClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceOtpSubmitClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onOtpSubmitClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceIrisClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onIrisClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceAuthMethodClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onAuthMethodClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceFaceCaptureClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onFaceCaptureClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceInfoClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onInfoClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    private static void traceHelpClick(AuthenticationActivity activity, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            activity.onHelpClick(view);
            com.dynatrace.android.callback.a_2.q();
        } catch (Throwable t) {
            com.dynatrace.android.callback.a_2.q();
            throw t;
        }
    }

    /**
     * Looks up one field by data key, then applies the four replacements of whichever of the nine
     * typeKey branches matches. Two substrings are removed, one is swapped for another, and a
     * placeholder is replaced by mask. A matching branch writes the result to both pendingValue
     * and speechText. With no match, pendingValue is the raw field and speechText keeps its old
     * text. A null field with a matching branch throws from replace.
     */
    private String applyDisplayMask(String dataDetail, String typeKey, String mask) {

        pendingValue = getFieldByKey(dataDetail);
        if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            // The chained assignment keeps the text read aloud identical to the text returned.
            speechText= pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);

        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText =   pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        } else if (typeKey.equalsIgnoreCase(ResourceStringTable.decode(""))) {
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), "");
            pendingValue = pendingValue.replace(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            speechText = pendingValue = pendingValue.replace(ResourceStringTable.decode(""), mask);
        }
        return pendingValue;
    }

    // Keys are decoded at runtime, so the lookup switches on the hash and confirms with equals.
    private String getFieldByKey(String dataDetail) {
        int index;
        // The first switch turns the key into an index and the second turns the index into a
        // field. Any key that misses, including one whose hash equals a label such as 2645006 but
        // whose text differs, gets -1 and returns defaultValue.
        switch (dataDetail.hashCode()) {
            case -1793509816:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1791347022:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1223004887:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -312455158:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -228242169:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 2645006:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 69730482:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 76042012:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 80573603:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 725287720:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case 1440302631:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1441997506:
                if (dataDetail.equals(ResourceStringTable.decode(""))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Maps indexes 0 to 11 onto the twelve fields in declaration order, so changing an index
        // above changes which field a key reaches.
        switch (index) {
            case 0:
                return otpSecret;
            case 1:
                return aadhaarNumber;
            case 2:
                return mobileNumber;
            case 3:
                return fingerprintData;
            case 4:
                return irisData;
            case 5:
                return irisImage;
            case 6:
                return faceData;
            case 7:
                return signature;
            case 8:
                return faceValue;
            case 9:
                return virtualId;
            case 10:
                return deviceId;
            case 11:
                return authToken;
            default:
                return defaultValue;
        }

    }

    private Locale resolveLocale(String languageKey) {
        int index;
        // Uses the twelve hash labels of getFieldByKey plus 60895824, but with different indexes;
        // for example -1793509816 gives index 5 there and index 1 here. An unknown key returns
        // Locale.getDefault, not myLocale.
        switch (languageKey.hashCode()) {
            case -1793509816:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1791347022:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -1223004887:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case -312455158:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -228242169:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 2645006:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 60895824:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 69730482:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 76042012:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 80573603:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case 725287720:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1440302631:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1441997506:
                if (languageKey.equals(ResourceStringTable.decode(""))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Each index builds a new Locale from a language and a country constant, so every call
        // returns a fresh instance.
        switch (index) {
            case 0:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 1:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 2:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 3:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 4:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 5:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 6:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 7:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 8:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 9:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 10:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 11:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            case 12:
                return new Locale(ResourceStringTable.decode(""), ResourceStringTable.decode(""));
            default:
                return Locale.getDefault();
        }
    }
}
