package com.mitetix.hpGas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.speech.tts.TextToSpeech;
import androidx.test.core.app.ApplicationProvider;
import backend.State;
import com.evmevel.xopaar.activities.KycActivity;
import com.mitetix.launcher.AppTest;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * LPG eKYC through the Aadhaar eKYC screens, from the HP Gas dashboard's EKYC tile.
 *
 * The eKYC SDK (com.evmevel.xopaar) keeps every key, intent action and message of its own out of its code: its
 * string table answers "" for each (ResourceStringTable), so KycActivity cannot read its session (it looks it up
 * under "") and its consent, OTP and capture buttons get no listeners. It shows its screen and answers its caller
 * when the user leaves it; where its server would answer a finished eKYC, the test answers for it, in the shape
 * KycResponseCallback gives (its one string extra, the result JSON).
 */
public class LpgEkycTest extends AppTest {
  /** The user has the UIDAI face authentication app (FaceRD) on the phone. */
  private static void faceRdInstalled() {
    Application application = ApplicationProvider.getApplicationContext();
    PackageInfo faceRd = new PackageInfo();
    faceRd.packageName = "in.gov.uidai.facerd";
    shadowOf(application.getPackageManager()).installPackage(faceRd);
  }

  /** The stand-in server's eKYC flag of the user's LPG consumer (LpgHandlers). */
  @SuppressWarnings("unchecked")
  private static Object ekycDone() {
    return ((java.util.Map<String, Object>) State.user(State.DEMO_MOBILE).extra.get("lpg.consumer")).get("ekycDone");
  }

  /** From the HP Gas dashboard: the EKYC tile, then the Aadhaar number typed into its dialog; returns the eKYC screen. */
  private KycActivity startEkyc(String aadhaar) throws Exception {
    app.act("tapText EKYC");
    app.act("type etAadhaarNo " + aadhaar);
    app.act("tap btn_Proceed");
    app.act("wait 500");
    assertTrue(app.screen(), app.top() instanceof KycActivity);
    return (KycActivity) app.top();
  }

  /** The eKYC screen has finished: the system hands its result to the dashboard's activity, which started it. */
  private void returnToCaller(KycActivity kyc) throws Exception {
    assertTrue(kyc.isFinishing());
    Intent asked = kyc.getIntent();
    int code = shadowOf(kyc).getResultCode();
    Intent data = shadowOf(kyc).getResultIntent();
    app.act("wait 500");
    shadowOf(app.top()).receiveResult(asked, code, data);
    app.act("wait 1000");
  }

  /** The eKYC server's answer, as the SDK hands it back (KycResponseCallback: code 1002 verified, 1003 not). */
  private void sdkAnswers(KycActivity kyc, int code, JSONObject result) throws Exception {
    kyc.setResult(code, new Intent().putExtra("", result.toString()));
    kyc.finish();
    returnToCaller(kyc);
  }

  /**
   * EKYC with the Aadhaar number typed in starts the eKYC screens with the session the server set up
   * (InitiateEKYCWrapper); their verified result comes back, is saved (Save_Consumer_Ekyc_Deatils) and is shown.
   */
  @Test
  public void ekycResultIsSavedAndShown() throws Exception {
    app.logIn();
    faceRdInstalled();
    app.act("tapText LPG");
    KycActivity kyc = startEkyc("234567890123");
    app.assertShows("tv_title: Aadhaar eKYC");
    app.assertShows("I give my consent for Aadhaar authentication");
    JSONObject session = new JSONObject(kyc.getIntent().getStringExtra("clientParameters_SDK"));
    assertEquals("234567890123", session.getString("uidOrVid"));
    assertEquals("H002", session.getString("campaignId"));
    assertTrue(session.toString(), session.getString("transactionId").startsWith("RRN"));
    assertTrue(session.toString(), session.getString("token").startsWith("WT"));

    sdkAnswers(kyc, 1002, new JSONObject().put("responseCode", "000").put("responseMessage", "Success")
        .put("authFlag", "Y").put("name", "Ravi Kumar").put("transactionId", session.getString("transactionId"))
        .put("addressLine1", "Flat 12").put("addressLine2", "Shanti Apartments").put("addressLine3", "FC Road")
        .put("city", "Pune").put("district", "Pune").put("state", "Maharashtra").put("pinCode", "411004"));
    String s = app.screen();
    assertTrue(s, s.contains("e-KYC Verified"));
    assertTrue(s, s.contains("tvEKycStatus: e-KYC done successfully"));
    assertTrue(s, s.contains("showUserName: Ravi Kumar"));
    assertTrue(s, s.contains("showReferenceNumber: " + session.getString("transactionId")));
    assertTrue(s, s.contains("showAddress: Flat 12, Shanti Apartments, FC Road, Pune, Pune, Maharashtra, 411004"));
    assertEquals("Y", ekycDone());
  }

  /**
   * The rules before and after the eKYC screens: without FaceRD the tile offers its store page; an Aadhaar number
   * that cannot be one is refused; leaving the eKYC screen saves nothing; a result that is not verified is shown
   * with its code and message.
   */
  @Test
  public void ekycRefusalsAndAnUnverifiedResult() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText EKYC");
    app.assertShows("Download the face authentication app to continue");
    app.act("tap button_Cnfrm");
    Intent store = app.outside.get(app.outside.size() - 1);
    assertEquals("market://details?id=in.gov.uidai.facerd", store.getDataString());

    faceRdInstalled();
    app.act("tapText EKYC");
    app.act("type etAadhaarNo 123456789012");
    app.act("tap btn_Proceed");
    app.assertShows("toast: Please enter a valid");
    // Proceed stays hidden after a refused number (submitDialogInput hides it while checking): the user closes the
    // dialog and starts again.
    app.act("back");

    KycActivity kyc = startEkyc("234567890123");
    // The back key reaches the eKYC screen's own onBackPressed, which answers its caller (code 100).
    kyc.onBackPressed();
    returnToCaller(kyc);
    app.assertShows("headerText: HP Gas");
    assertEquals("N", ekycDone());

    kyc = startEkyc("234567890123");
    sdkAnswers(kyc, 1003, new JSONObject().put("responseCode", "K-100").put("responseMessage", "Biometric data did not match"));
    String s = app.screen();
    assertTrue(s, s.contains("tvEKycStatus: e-KYC is not verified"));
    assertTrue(s, s.contains("showResponseCode: K-100"));
    assertTrue(s, s.contains("tvShowResponseError: Biometric data did not match"));
    assertEquals("N", ekycDone());
  }

  /**
   * The eKYC screen starts a speech engine for its audio help each time it comes to the front: the one it held
   * before is shut down, not left bound, when it comes back from a screen opened over it.
   */
  @Test
  public void ekycScreenShutsDownTheSpeechEngineItReplaces() throws Exception {
    app.logIn();
    faceRdInstalled();
    app.act("tapText LPG");
    startEkyc("234567890123");
    TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
    app.act("push Offer|Fuel up today");
    app.act("back");
    assertTrue(app.screen(), app.top() instanceof KycActivity);
    assertTrue(shadowOf(first).isShutdown());
  }
}
