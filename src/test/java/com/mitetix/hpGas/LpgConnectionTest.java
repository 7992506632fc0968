package com.mitetix.hpGas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.mitetix.launcher.AppTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A new LPG connection and an APPU connection requested after login, from the HP Gas dashboard. */
public class LpgConnectionTest extends AppTest {
  /** An image on this computer, which the phone's gallery hands to the app. */
  private static final String IMAGE = "src/main/res/mipmap/ic_launcher.png";

  /**
   * The New LPG Connection tile opens the request pager; on its first tab the state, district and distributor are
   * picked from their lists and the distributor's address, contact and pincode show; Proceed opens the personal
   * details form with the chosen state and the user's mobile number; the filled form goes on to the "Give it up"
   * (subsidy) step, and with the subsidy kept and a single-cylinder connection, Submit opens the ID proof step.
   * There the identity and address document types are listed; Submit asks for the issuing authority first; with
   * the documents' details typed, the three files picked from the gallery (the first pick asks for the camera
   * permission) and the terms accepted, the request is registered and the app says it was sent.
   */
  @Test
  public void newConnectionIsRequestedWithItsDocuments() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText New LPG Connection");
    app.act("wait 1500");
    app.act("tap btnDistributorProceed");
    app.assertShows("tvErrorMsg: Please select the state and district first");
    app.act("tap button_Cnfrm");
    app.act("tap tvSelectState");
    app.act("wait 1000");
    app.act("tapText GUJARAT");
    app.act("wait 1000");
    app.act("tap tvSelectDistrict");
    app.act("wait 1000");
    app.act("tapText SURAT");
    app.act("wait 1000");
    app.act("tap tvSelectDistributor");
    app.act("wait 1000");
    app.act("tapText Tapi HP Gas (42000201)");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvSelectState: GUJARAT") && screen.contains("tvSelectDistrict: SURAT")
        && screen.contains("tvSelectDistributor: TAPI HP GAS") && screen.contains("distributorAddress: Shop 4, Main Road, Surat")
        && screen.contains("contact: 9842000201") && screen.contains("pincode: 395003"));
    app.act("tap btnDistributorProceed");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: Personal Details") && screen.contains("tv_DiplayState: GUJARAT")
        && screen.contains("tv_Mob_No: 9876543210"));
    app.act("select vehicleSpinner MR.");
    app.act("type et_Lastname PATIL");
    app.act("type et_DOB 15-08-1985");
    app.act("type et_House_No 12 A WING");
    app.act("type et_CityTown SURAT");
    app.act("type et_Pincode 395003");
    app.act("type et_EmailID DEMO@EXAMPLE.COM");
    app.act("tap btnProceed");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: Give it up") && screen.contains("radioBtnYes"));
    app.act("tap radioBtnNo");
    app.act("wait 500");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Do you want to give up the LPG subsidy?"));
    app.act("tap button_Cnfrm");
    app.act("tap radioBtnSBC");
    app.act("tap btnSubmit");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: LPG Connection Request") && screen.contains("text1: PAN Card")
        && screen.contains("text1: Aadhaar Card"));
    app.act("tap btnSubmitKyc");
    app.assertShows("tvErrorMsg: Please Enter POI Issuing Authority");
    app.act("tap button_Cnfrm");
    app.act("select documentDropdown Passport");
    app.act("type et_AuthorityName PASSPORT OFFICE SURAT");
    app.act("type et_DocumentId 123456789012");
    app.act("select addressDocumentDropdown Voter ID");
    app.act("type et_AuthorityNameAddressProof ELECTION COMMISSION");
    app.act("type et_AddressDocumentId ABCDE1234F");
    app.act("tap layoutUploadPoa");
    app.act("allow");
    for (String slot : List.of("layoutUploadPoa", "layoutUploadPoi", "layoutUploadPhoto")) {
      app.act("tap " + slot);
      app.act("tapText Choose from Gallery");
      app.act("pick " + IMAGE);
    }
    screen = app.screen();
    assertTrue(screen, screen.contains("tvPOA: doc_") && screen.contains("tvPOI: doc_"));
    app.act("tap termsCheckbox");
    app.act("tap btnSubmitKyc");
    // The message's dialog belongs to the screen the app then leaves for a fresh home page.
    List<String> messages = new ArrayList<>();
    for (android.app.Dialog shown : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
      android.widget.TextView message = shown.findViewById(com.mitetix.R.id.tvErrorMsg);
      if (message != null) messages.add(message.getText().toString());
    }
    assertTrue(messages + "\n" + app.screen(), messages.contains("Your connection request has been sent successfully"));
    assertEquals(com.mitetix.dashboard.HomePageActivity.class, app.top().getClass());
  }

  /**
   * The APPU tile lists the products; choosing one opens the APPU distributor screen, where the state,
   * district and distributor are picked from their lists and the distributor's address, contact and pincode show.
   * Proceed opens the personal details form (name, email, mobile and pincode from the profile, the chosen product),
   * which asks for a title first; filled in, its mobile number passes the duplicate check and the ID proof (document upload)
   * screen opens. There, with the identity document's type and number chosen and its image picked from the
   * gallery (the first tap asks for the camera permission), Upload registers the APPU request and shows its
   * reference number.
   */
  @Test
  public void appuConnectionIsRegisteredWithItsIdentityProof() throws Exception {
    backend.State.user(backend.State.DEMO_MOBILE).extra.put("profile.pincode", "411001");
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText Appu 2kg/5kg Order");
    app.act("wait 1500");
    String screen = app.screen();
    assertTrue(screen, screen.contains("productName: HP Gas 5 KG cylinder"));
    app.act("tap radioButton:1");
    app.act("tapText Proceed");
    app.act("wait 1500");
    assertTrue(app.screen(), app.screen().contains("tv_ConnRqst: Appu 2kg/5kg Order"));
    app.act("tap tvSelectState");
    app.act("wait 1000");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: State") && screen.contains("tvStatename: MAHARASHTRA"));
    app.act("tapText MAHARASHTRA");
    app.act("wait 1000");
    app.act("tap tvSelectDistrict");
    app.act("wait 1000");
    app.act("tapText PUNE");
    app.act("wait 1000");
    app.act("tap tvSelectDistributor");
    app.act("wait 1000");
    app.act("tapText Shivneri Gas Agency (41000123)");
    app.act("wait 1000");
    screen = app.screen();
    assertTrue(screen, screen.contains("tvSelectState: MAHARASHTRA") && screen.contains("tvSelectDistrict: PUNE")
        && screen.contains("tvSelectDistributor: SHIVNERI GAS AGENCY")
        && screen.contains("distributorAddress: Shop 4, Main Road, Pune") && screen.contains("contact: 9841000123")
        && screen.contains("pincode: 411001"));
    app.act("tap btnDistributorProceed");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: Personal Details") && screen.contains("etMobileNo: 9876543210")
        && screen.contains("et_EmailID: DEMO@EXAMPLE.COM") && screen.contains("etTypeOfCylinder: HP Gas 5 KG cylinder")
        && screen.contains("et_Pincode: 411001"));
    app.act("tap btnProceed");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please select a title"));
    app.act("tap button_Cnfrm");
    app.act("select salutationDropdown MR.");
    app.act("type et_Lastname PATIL");
    app.act("type et_DOB 15-08-1985");
    app.act("type et_House_No 12 A WING");
    app.act("type et_CityTown PUNE");
    app.act("type et_Pincode 411001");
    app.act("type et_EmailID DEMO@EXAMPLE.COM");
    app.act("type etQtyOfCylider 1");
    app.act("wait 1100");
    app.act("tap btnProceed");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("headerText: ID Proof") && screen.contains("btnUploadDocuments: Upload"));
    app.act("select identityProofSpinner PAN Card");
    app.act("type etIdentityProof ABCDE1234F");
    app.act("tap layoutUploadIdentity");
    app.act("allow");
    app.act("tap layoutUploadIdentity");
    app.act("tapText Choose from Gallery");
    assertEquals(Intent.ACTION_PICK, app.outside.get(app.outside.size() - 1).getAction());
    app.act("pick " + IMAGE);
    app.act("tap btnUploadDocuments");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Request is successfully submitted. Your RegistrationRefNo is REG"));
  }
}
