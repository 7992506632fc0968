/*
 * Lets a user type in one of two identity number formats, picked by a radio group that swaps
 * between a three-field and a four-field input layout, next to consent checkboxes and a consent
 * message that can be read aloud. onCreate parses the JSON string from the launching intent into
 * many request fields, then posts a consent-message request through Retrofit whose callback
 * receives this activity and its progress dialog. Shared fields such as speechText, lastValue and
 * isSpeaking link the speech toggle, field masking and lifecycle callbacks. Static helpers expose
 * private members to the listener and callback classes built here, and pressing back ends the
 * screen with result code 100 and a JSON payload.
 */
package com.evmevel.xopaar.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.ui.ViewClickHandler;

import com.google.gson.JsonObject;
import com.evmevel.xopaar.R;
import com.evmevel.xopaar.api.EkycService;
import com.evmevel.xopaar.utils.AarConstants;
import com.evmevel.xopaar.utils.AppUtils;
import com.evmevel.xopaar.utils.ConnectivityMonitor;
import com.evmevel.xopaar.utils.RetrofitSSLCertificate;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Protected String fields hold request values: those read in onCreate come from the intent JSON,
 * and fieldForKey chooses among several others by key.
 */
public class DemographicManualActivity extends AppCompatActivity {

    private TextView versionText;
    private TextView appNameText;
    private TextView titleText;
    private TextView nameText;
    private TextView hintText;
    private TextView dialogText;
    private EditText otpInput;

    private EditText inputPart1;
    private EditText inputPart2;
    private EditText inputPart3;

    private EditText inputPart4;
    private EditText inputPart5;
    private EditText inputPart6;
    private EditText inputPart7;

    RadioButton aadhaarRadio;
    RadioButton virtualIdRadio;
    RadioGroup idTypeGroup;
    /**
     * Re-read from idTypeGroup's checked button on each onclickbuttonMethod call and at the end of
     * onCreate, so it holds the choice as of the last read.
     */
    RadioButton selectedRadio;

    Spinner languageSpinner;
    /**
     * Compared with language keys in onCreate, ensureAssetFile and loadSettingsProperties to
     * choose the title, the settings file path and one settings entry.
     */
    String languageCode;
    Locale ttsLocale;
    TextToSpeech ttsEngine;
    /**
     * Text handed to TextToSpeech.speak by toggleSpeech; maskNumber overwrites it with the
     * formatted value whenever a field type matches.
     */
    String speechText;
    String deviceModel;
    String deviceSerial;
    String appId;
    String extraValue;
    String fullName;
    String genderCode;
    String countryCode;
    String aadhaarBaseUrl;
    String pendingError;

    ImageView logoImage;
    ImageView audioIcon;
    ImageView statusIcon;

    /**
     * After onclickbuttonMethod runs, one of these two layouts is shown and the other is gone.
     */
    ConstraintLayout aadhaarButtonsLayout;
    ConstraintLayout virtualIdButtonsLayout;
    ConstraintLayout containerLayout;
    ConstraintLayout headerLayout;
    ConstraintLayout errorLayout;

    private TextView aadhaarPart1Text;
    private TextView aadhaarPart2Text;

    CheckBox consentCheck1;
    CheckBox consentCheck2;
    CheckBox consentCheckBox;

    /**
     * Replaced by a new Properties object on every loadSettingsProperties call, so entries from an
     * earlier call do not carry over.
     */
    Properties settingsProps;
    /**
     * Records the last toggle request, not the engine's own state: toggleSpeech flips it and
     * onPause clears it after stopping speech.
     */
    boolean isSpeaking = false;
    /**
     * Working value for maskNumber; other classes reach it only through getLastValue and
     * setLastValue.
     */
    private String lastValue;

    /**
     * Observed with this activity as owner in onCreate; onDestroy removes the observers registered
     * for this activity.
     */
    private ConnectivityMonitor statusLiveData;

    protected String pinCode;
    protected String virtualIdBaseUrl;
    protected String ageValue;
    protected String transactionKey;
    protected String consentCode;
    protected String transactionId;
    protected String appCode;
    protected String clientId;
    protected String addressCode;
    protected String relationCode;
    protected String addressLine;
    protected String captureMode;
    protected String referenceNumber;
    protected String documentType;
    protected String referenceType;
    protected String dateStamp;
    protected String transactionDate;
    protected String sessionKey;
    protected String captureCode;
    protected String authToken;
    protected String dateOfBirth;
    protected String photoData;
    protected String stateCode;
    protected String emailAddress;
    protected String stateName;
    protected String pinValue;
    protected String mobileNumber;
    protected String fingerprintData;
    protected String faceData;
    protected String irisData;
    protected String requestId;
    protected String requestJson;
    protected String responseCode;
    protected String applicantName;
    protected String requestType;
    protected String uidNumber;

    /**
     * Returned by fieldForKey when a key matches none of its cases.
     */
    protected String pendingKey;

    /**
     * Builds a new Retrofit service on every call, using aadhaarBaseUrl, Gson conversion and the
     * HTTP client from RetrofitSSLCertificate.e(). Retrofit needs a base URL whose path ends in a
     * slash, or baseUrl throws IllegalArgumentException.
     */
    private EkycService createAadhaarApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(aadhaarBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitSSLCertificate.e())
                .build();
        return retrofit.create(EkycService.class);
    }

    /**
     * For either of two language keys, builds a file path in the app directory, passes it to
     * loadSettingsProperties, and starts the download service for that language when the file is
     * absent. A languageCode matching neither key does nothing, and any exception is printed and
     * swallowed.
     */
    public void ensureAssetFile() {
        try {
            if (languageCode.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
                File sdCard = new File(getAppDirectory().getPath()
                        + File.separator + RetrofitSSLCertificate.e(""));
                // Properties are filled before the existence check, so they already hold the file
                // path while a download is still pending.
                loadSettingsProperties(sdCard);

                if (!sdCard.exists()) {
                    AppUtils.startDownloadService(DemographicManualActivity.this, languageCode);
                }

            } else if (languageCode.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
                File sdCard = new File(getAppDirectory().getPath()
                        + File.separator + RetrofitSSLCertificate.e(""));
                loadSettingsProperties(sdCard);

                if (!sdCard.exists()) {
                    AppUtils.startDownloadService(DemographicManualActivity.this, languageCode);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns result code 100 with a JSON string from AppUtils.buildJson under a fixed extra key,
     * so the launching activity gets this result instead of a plain cancel. setResult has to come
     * before finish, because the result is delivered when the activity finishes.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(RetrofitSSLCertificate.e(""),
                AppUtils.buildJson(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e("")));
        setResult(100, returnIntent);
        finish();
    }

    /**
     * Binds views, parses the intent JSON, sets header text, starts connectivity observation,
     * sends the consent request, attaches input watchers, prepares settings and the speech engine,
     * then records the checked radio button. Everything after setContentView runs in one try, so
     * the first exception, such as a JSONException from a missing key, skips every later step and
     * is only printed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demographic_manual);

        aadhaarRadio = findViewById(R.id.rbtnnaadhaarno);
        virtualIdRadio = findViewById(R.id.rbtnvirtualidno);
        idTypeGroup = findViewById(R.id.radioGroup);
        languageSpinner = findViewById(R.id.spinner_languages);
        audioIcon = findViewById(R.id.consent_audio);

        aadhaarButtonsLayout = findViewById(R.id.layout_edt_aadhaar_buttons);
        virtualIdButtonsLayout = findViewById(R.id.layoutedt_virtualid_buttons);
        errorLayout = findViewById(R.id.layout_error);
        logoImage = findViewById(R.id.img_logo);

        logoImage.setImageResource(R.drawable.master_logo);

        consentCheck1 = findViewById(R.id.ckbx1);
        consentCheck2 = findViewById(R.id.ckbx2);
        consentCheckBox = findViewById(R.id.consent_ckbx);

        inputPart1 = findViewById(R.id.edtid1);
        inputPart2 = findViewById(R.id.edtid2);
        inputPart3 = findViewById(R.id.edtid3);

        inputPart4 = findViewById(R.id.edtid4);
        inputPart5 = findViewById(R.id.edtid5);
        inputPart6 = findViewById(R.id.edtid6);
        inputPart7 = findViewById(R.id.edtid7);

        aadhaarPart1Text = findViewById(R.id.tv_aadhaar_number_part1);
        aadhaarPart2Text = findViewById(R.id.tv_aadhaar_number_part2);

        versionText = findViewById(R.id.tv_version);
        appNameText = findViewById(R.id.tv_companyname);
        titleText = findViewById(R.id.tv_title);

        try {
            // getSupportActionBar returns null when the theme supplies no action bar, so it is
            // hidden only when present.
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            Intent intent = getIntent();
            requestJson = intent.getStringExtra(RetrofitSSLCertificate.e(""));

            {
                // getString throws JSONException when its key is absent, so every key read below
                // must be present in the extra for setup to go on.
                JSONObject jsonObject = new JSONObject(requestJson);
                transactionKey = jsonObject.getString(RetrofitSSLCertificate.e(""));
                transactionId = jsonObject.getString(RetrofitSSLCertificate.e(""));
                applicantName = jsonObject.getString(RetrofitSSLCertificate.e(""));
                uidNumber = jsonObject.getString(RetrofitSSLCertificate.e(""));
                dateStamp = jsonObject.getString(RetrofitSSLCertificate.e(""));
                transactionDate = jsonObject.getString(RetrofitSSLCertificate.e(""));
                documentType = jsonObject.getString(RetrofitSSLCertificate.e(""));
                authToken = jsonObject.getString(RetrofitSSLCertificate.e(""));
                appCode = jsonObject.getString(RetrofitSSLCertificate.e(""));
                responseCode = jsonObject.getString(RetrofitSSLCertificate.e(""));
                requestId = jsonObject.getString(RetrofitSSLCertificate.e(""));
                faceData = jsonObject.getString(RetrofitSSLCertificate.e(""));
                stateName = jsonObject.getString(RetrofitSSLCertificate.e(""));
                irisData = jsonObject.getString(RetrofitSSLCertificate.e(""));
                requestType = jsonObject.getString(RetrofitSSLCertificate.e(""));

                clientId = jsonObject.getString(RetrofitSSLCertificate.e(""));
                referenceType = jsonObject.getString(RetrofitSSLCertificate.e(""));
                virtualIdBaseUrl = jsonObject.getString(RetrofitSSLCertificate.e(""));
                consentCode = jsonObject.getString(RetrofitSSLCertificate.e(""));
                requestType = jsonObject.getString(RetrofitSSLCertificate.e(""));
                pendingError = "";
            }

            // The version and application name fill placeholders in string resources, using
            // constants from AarConstants.
            versionText.setText(getString(R.string.Version, AarConstants.app_Version));

            appNameText.setText(getString(R.string.clientApplicationName, AarConstants.application_name));

            // Only the two listed language keys set a title here; any other language keeps the
            // title from the layout.
            if (languageCode.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
                titleText.setText(RetrofitSSLCertificate.e(""));
            } else if (languageCode.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
                titleText.setText(RetrofitSSLCertificate.e(""));
            }

            statusLiveData = new ConnectivityMonitor(getApplicationContext());
            // Each connectivity update goes to logObservedFlag, which only unboxes the value, so
            // connection changes do not alter this screen.
            statusLiveData.observe(this, isConnected -> {
                DemographicManualActivity.logObservedFlag(isConnected);
            });

            // enqueue delivers its callback on the main thread after onCreate returns, so the
            // callback sees the fields set by the later steps here.
            submitDemographicRequest();

            if (selectedRadio.getText().equals(RetrofitSSLCertificate.e(""))) {
                AppUtils.addValidationWatchers(this, inputPart1, inputPart2, inputPart3, aadhaarPart1Text, aadhaarPart2Text);
            }

            ensureAssetFile();

            // Engine startup is asynchronous; the locale can be applied only after a status is
            // reported, and applyTtsLanguage takes that status.
            ttsEngine = new TextToSpeech(this, new TtsInitListener(this, 1));

            audioIcon.setOnClickListener(new ViewClickHandler(this, 14));

            selectedRadio = findViewById(idTypeGroup.getCheckedRadioButtonId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops speech and resets the icon before shutdown releases the engine; after shutdown the
     * engine cannot be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        statusLiveData.removeObservers(this);
        if (ttsEngine != null) {
            ttsEngine.stop();
            audioIcon.setImageResource(R.drawable.audio_off);
            ttsEngine.shutdown();
        }
    }

    /**
     * Stops speech only when the toggle says it is on, and clears the flag so the next audio click
     * starts speaking instead of stopping.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isSpeaking) {
            if (ttsEngine != null) {
                ttsEngine.stop();
                audioIcon.setImageResource(R.drawable.audio_off);
            }
            isSpeaking = false;
        }
    }

    /**
     * Public with a single View parameter, the form Android requires for a layout onClick handler.
     * Shows the input layout for the checked button, clears the hidden layout's fields so no
     * digits from the other format remain, and attaches watchers to the visible fields.
     */
    public void onclickbuttonMethod(View view) {
        selectedRadio = findViewById(idTypeGroup.getCheckedRadioButtonId());

        if (selectedRadio.getText().equals(RetrofitSSLCertificate.e(""))) {
            aadhaarButtonsLayout.setVisibility(View.GONE);
            virtualIdButtonsLayout.setVisibility(View.VISIBLE);

            inputPart1.getText().clear();
            inputPart2.getText().clear();
            inputPart3.getText().clear();

            AppUtils.addChainedWatchers(inputPart4, inputPart5, inputPart6, inputPart7);

        } else if (selectedRadio.getText().equals(RetrofitSSLCertificate.e(""))) {
            virtualIdButtonsLayout.setVisibility(View.GONE);
            aadhaarButtonsLayout.setVisibility(View.VISIBLE);

            inputPart4.getText().clear();
            inputPart5.getText().clear();
            inputPart6.getText().clear();
            inputPart7.getText().clear();

            AppUtils.addValidationWatchers(this, inputPart1, inputPart2, inputPart3, aadhaarPart1Text, aadhaarPart2Text);
        }
    }

    /**
     * Shows an indeterminate progress dialog, builds a JSON body from transactionId and authToken,
     * and posts it with clientId and referenceType through getConsentMessage on a service built on
     * virtualIdBaseUrl. The dialog goes to DemographicConsentCallback, which gets the response
     * asynchronously. Touching outside does not close the dialog, but setCancelable keeps its
     * default, so the back key can still dismiss it.
     */
    public void submitDemographicRequest() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(RetrofitSSLCertificate.e(""));
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty(RetrofitSSLCertificate.e(""), transactionId);
        jsonRequest.addProperty(RetrofitSSLCertificate.e(""), authToken);

        createVirtualIdApi().getConsentMessage(clientId, referenceType, jsonRequest)
                .enqueue(new DemographicConsentCallback(this, progressDialog));
    }

    private static void logObservedFlag(Boolean isConnected) {
        isConnected.booleanValue();
    }

    /**
     * Sets the locale only when startup did not report TextToSpeech.ERROR; on error the engine
     * keeps its default language.
     */
    private void applyTtsLanguage(int status) {
        if (status != TextToSpeech.ERROR) {
            ttsEngine.setLanguage(ttsLocale);
        }
    }

    /**
     * Each call switches between stopping and speaking speechText, and QUEUE_FLUSH drops any
     * utterance still queued. If a call throws, for example on a null engine, the exception is
     * printed and isSpeaking keeps its previous value.
     */
    private void toggleSpeech(View view) {
        try {
            if (isSpeaking) {
                ttsEngine.stop();
                isSpeaking = false;
            } else {
                ttsEngine.speak(speechText, TextToSpeech.QUEUE_FLUSH, null);
                isSpeaking = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a fresh Properties, sets entries for app ID, device serial and model, a
     * language-dependent value, the session key and the settings file path, then loads the bundled
     * asset over them. Properties.load replaces any entry whose key also appears in the asset, so
     * asset values win. Properties rejects null values, so a null field makes setProperty throw
     * NullPointerException; the catch swallows it and leaves only the earlier entries.
     */
    public void loadSettingsProperties(File sdCard) {
        try {
            InputStream input = getAssets().open(RetrofitSSLCertificate.e(""));

            settingsProps = new Properties();
            settingsProps.setProperty(RetrofitSSLCertificate.e(""), appId);
            settingsProps.setProperty(RetrofitSSLCertificate.e(""), deviceSerial);
            settingsProps.setProperty(RetrofitSSLCertificate.e(""), deviceModel);

            if (languageCode.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
                settingsProps.setProperty(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            } else {
                settingsProps.setProperty(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            }

            settingsProps.setProperty(RetrofitSSLCertificate.e(""), sessionKey);
            settingsProps.setProperty(RetrofitSSLCertificate.e(""), sdCard.getPath());
            settingsProps.load(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a subfolder of the internal files directory, creating it when missing. mkdir makes
     * only that one level and its result is ignored, so the File is returned even if creation
     * failed.
     */
    public File getAppDirectory() {
        File appDir = new File(getFilesDir(), RetrofitSSLCertificate.e(""));
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        return appDir;
    }

    /**
     * These static accessors and forwarders let other classes read or write the private lastValue
     * and call the private maskNumber and localeForCode on an explicit instance.
     */
    public static String getLastValue(DemographicManualActivity instance) {
        return instance.lastValue;
    }

    /**
     * Returns the stored value, so a caller can assign and use it in one expression.
     */
    public static String setLastValue(DemographicManualActivity instance, String value) {
        instance.lastValue = value;
        return value;
    }

    public static String formatValue(DemographicManualActivity instance, String fieldKey, String fieldType, String maskChar) {
        return instance.maskNumber(fieldKey, fieldType, maskChar);
    }

    public static Locale resolveLocale(DemographicManualActivity instance, String languageCode) {
        return instance.localeForCode(languageCode);
    }

    /**
     * Installs a DemographicLanguageListener holding this activity, the spinner, the field type,
     * the mask character and the checkbox; selection handling lives in that listener.
     */
    public void setupLanguageSpinner(Spinner spinner, CheckBox languageCheckBox, String fieldType, String maskChar) {
        spinner.setOnItemSelectedListener(
                new DemographicLanguageListener(this, spinner, fieldType, maskChar, languageCheckBox));
    }
    /**
     * Only calls the superclass; speech is already stopped in onPause, which runs before onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Maps a language key to a Locale built from two keys, with thirteen hash cases giving indices
     * 0 to 12. A key whose hash matches but whose text differs, or any unlisted key, gets index -1
     * and falls back to Locale.getDefault(). A null key throws NullPointerException from hashCode.
     */
    private Locale localeForCode(String languageCode) {
        // the key is matched by hash first, then by equals; the index picks the locale
        int index;
        switch (languageCode.hashCode()) {
            case -1793509816:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 1 : -1;
                break;
            case -1791347022:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 4 : -1;
                break;
            case -1223004887:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 8 : -1;
                break;
            case -312455158:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 10 : -1;
                break;
            case -228242169:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 9 : -1;
                break;
            case 2645006:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 6 : -1;
                break;
            case 60895824:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 0 : -1;
                break;
            case 69730482:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 2 : -1;
                break;
            case 76042012:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 12 : -1;
                break;
            case 80573603:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 5 : -1;
                break;
            case 725287720:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 7 : -1;
                break;
            case 1440302631:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 11 : -1;
                break;
            case 1441997506:
                index = languageCode.equals(RetrofitSSLCertificate.e("")) ? 3 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Only this second switch builds Locale objects; the index from the first switch picks the
        // language and country pair.
        switch (index) {
            case 0:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 1:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 2:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 3:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 4:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 5:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 6:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 7:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 8:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 9:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 10:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 11:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            case 12:
                return new Locale(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            default:
                return Locale.getDefault();
        }
    }

    private EkycService createVirtualIdApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(virtualIdBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitSSLCertificate.e())
                .build();
        return retrofit.create(EkycService.class);
    }

    /**
     * Returns the request field named by a key, with the same two-step switch as localeForCode
     * over twelve of the thirteen hash values used there. An unmatched key returns pendingKey, and
     * the result is null for any field never assigned.
     */
    private String fieldForKey(String fieldKey) {
        // the key is matched by hash first, then by equals; the index picks the field
        int index;
        switch (fieldKey.hashCode()) {
            case -1793509816:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 5 : -1;
                break;
            case -1791347022:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 6 : -1;
                break;
            case -1223004887:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 8 : -1;
                break;
            case -312455158:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 10 : -1;
                break;
            case -228242169:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 7 : -1;
                break;
            case 2645006:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 11 : -1;
                break;
            case 69730482:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 0 : -1;
                break;
            case 76042012:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 1 : -1;
                break;
            case 80573603:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 4 : -1;
                break;
            case 725287720:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 3 : -1;
                break;
            case 1440302631:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 9 : -1;
                break;
            case 1441997506:
                index = fieldKey.equals(RetrofitSSLCertificate.e("")) ? 2 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // The index order here differs from localeForCode, so one hash reaches a different slot in
        // each table: hash -1793509816 gives index 1 there but 5 here, which returns addressLine.
        switch (index) {
            case 0:
                return relationCode;
            case 1:
                return addressCode;
            case 2:
                return captureCode;
            case 3:
                return pinCode;
            case 4:
                return ageValue;
            case 5:
                return addressLine;
            case 6:
                return pinValue;
            case 7:
                return emailAddress;
            case 8:
                return mobileNumber;
            case 9:
                return stateCode;
            case 10:
                return dateOfBirth;
            case 11:
                return fingerprintData;
            default:
                return pendingKey;
        }
    }

    /**
     * Looks up the field value, stores it in lastValue, and for the first of nine field types that
     * matches runs four replacements: two substrings are removed, one is swapped for another, and
     * one becomes maskChar. String.replace swaps every literal occurrence, not a regex pattern.
     * maskChar is added by the last step, so no earlier replace in the branch can change it.
     */
    private String maskNumber(String fieldKey, String fieldType, String maskChar) {
        String sourceValue = fieldForKey(fieldKey);
        DemographicManualActivity.setLastValue(this, sourceValue);

        if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            // A matching branch also copies the result into speechText for the speech toggle; with
            // no match the raw value is returned and speechText keeps its old text.
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        } else if (fieldType.equalsIgnoreCase(RetrofitSSLCertificate.e(""))) {
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), "");
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), RetrofitSSLCertificate.e(""));
            lastValue = lastValue.replace(RetrofitSSLCertificate.e(""), maskChar);
            speechText = lastValue;
        }

        // Returns through getLastValue, so the result is the value just stored and rewritten
        // above.
        return DemographicManualActivity.getLastValue(this);
    }

    /**
     * Static entry point for speech clicks, routed through toggleSpeechTraced.
     */
    public static void onSpeakClicked(DemographicManualActivity instance, View view) {
        DemographicManualActivity.toggleSpeechTraced(instance, view);
    }

    /**
     * Passes an engine startup status on to the private applyTtsLanguage.
     */
    public static void applyTtsLanguageFor(DemographicManualActivity instance, int ttsInitStatus) {
        instance.applyTtsLanguage(ttsInitStatus);
    }

    /**
     * Calls p(view) before toggling and q() in finally, so q runs even when toggleSpeech throws an
     * Error that its own catch does not handle.
     */
    private static void toggleSpeechTraced(DemographicManualActivity instance, View view) {
        com.dynatrace.android.callback.a_2.p(view);
        try {
            instance.toggleSpeech(view);
        } finally {
            com.dynatrace.android.callback.a_2.q();
        }
    }

}
