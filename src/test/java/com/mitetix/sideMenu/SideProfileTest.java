package com.mitetix.sideMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;

import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The profile, KYC and the MPIN settings, reached from the home page. */
public class SideProfileTest extends AppTest {
  /** The profile picture in the top bar opens the profile with the user's and LPG details. */
  @Test
  public void profileShowsUserAndLpgDetails() throws Exception {
    app.logIn();
    app.act("tap icon_Customer_Profile");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Profile"));
    assertTrue(s, s.contains("etMobileNo: 9876543210"));
    assertTrue(s, s.contains("et_EmailID: demo@example.com"));
    assertTrue(s, s.contains("distributorName: Shivneri Gas Agency"));
  }


  /**
   * Edit Profile from the profile page: the new name, title, gender, birth date and pincode
   * are saved and the profile page shows the new name.
   */
  @Test
  public void editProfileSavesName() throws Exception {
    app.logIn();
    app.act("tap icon_Customer_Profile");
    app.act("tap btn_EditProfile");
    app.act("wait 500");
    // A digit typed in a name is dropped where it stands, and the letters after it stay.
    app.act("type et_Firstname RA1VI");
    app.act("type et_Lastname KU5MAR");
    String typed = app.screen();
    assertTrue(typed, typed.contains("et_Firstname: RAVI") && typed.contains("et_Lastname: KUMAR"));
    app.act("type et_Firstname RAVI");
    app.act("type et_Lastname KUMAR");
    app.act("select salutationDropdown MR.");
    app.act("select genderDropdown MALE");
    app.act("tap et_Dob");
    app.act("tap button1");
    app.act("type et_Pincode 411001");
    app.act("tap btn_Save");
    String s = app.screen();
    assertTrue(s, s.contains("tvErrorMsg: Profile updated successfully"));
    assertEquals("RAVI KUMAR", backend.State.user("9876543210").name);
    app.act("tap button_Cnfrm");
    s = app.screen();
    assertTrue(s, s.contains("headerText: Profile") && s.contains("tvName1: RAVI KUMAR") && s.contains("et_Male: Male"));
  }


  /**
   * With the KYC approved by the back office, KYC Info/Request in the drawer shows the
   * status page with the status and the wallet limits that the KYC level gives.
   */
  @Test
  public void kycStatusAndLimitsFromDrawer() throws Exception {
    logInSecondUser(app);
    app.act("tap ivNav");
    app.act("tapText KYC Info/Request");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: e-KYC Details") || s.contains("tvTitle: e-KYC Details"));
    assertTrue(s, s.contains(": Approved"));
    assertTrue(s, s.contains("Your limits have been revised"));
  }


  /**
   * The KYC tile of a user without full KYC opens the KYC steps; the ID proof step waits for
   * the personal details; the personal details form shows the user's mobile number, verifies it with
   * the OTP and verifies the vehicle number typed in.
   */
  @Test
  public void fullKycStepsAndVehicleVerification() throws Exception {
    app.logIn();
    app.act("tapText KYC Info/Request");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("tvPersonalDetails: Personal Details") && s.contains("tvIdProof: ID Proof"));
    app.act("tapText ID Proof");
    app.assertShows("Please complete your personal details first");
    app.act("tap button_Cnfrm");
    app.act("tapText Personal Details");
    app.act("wait 500");
    s = app.screen();
    assertTrue(s, s.contains("et_ShowMobNo: 9876543210") && s.contains("Vehicle Number"));
    // Verify mobile opens the OTP page; the stand-in's OTP approves the step.
    app.act("tap tvVerifyMobile");
    app.act("type oev_view " + State.otp(State.DEMO_MOBILE));
    app.act("tap btn_Proceed");
    assertEquals("APPROVED", ((java.util.Map<?, ?>) State.user(State.DEMO_MOBILE).extra.get("side.kyc")).get("MOBILE"));
    assertEquals(android.view.View.VISIBLE, app.top().findViewById(com.mitetix.R.id.ivTickMobile).getVisibility());
    assertTrue(app.screen(), app.screen().contains("tvVerifyMobile: Approved") && app.screen().contains("tvVerifyEmail: Verify"));
    app.act("type et_ShowVehicleNo MH12AB1234");
    app.act("tap tvVerifyVehicle");
    assertEquals("APPROVED", ((java.util.Map<?, ?>) State.user(State.DEMO_MOBILE).extra.get("side.kyc")).get("VEHICLE"));
    assertFalse(app.screen(), app.top().findViewById(com.mitetix.R.id.et_ShowVehicleNo).isEnabled());
  }


  /** Reset MPIN in the drawer stores the new MPIN. */
  @Test
  public void resetMpinFromDrawer() throws Exception {
    app.logIn();
    Object before = State.user(State.DEMO_MOBILE).extra.get("mpinHash");
    app.act("tap ivNav");
    app.act("tapText Reset MPIN");
    app.act("wait 500");
    app.assertShows("headerText: Change MPIN");
    app.act("type etNewMpin 4321");
    app.act("type etConfirmMpin 4321");
    app.act("tap btnSubmit");
    app.assertShows("MPIN created successfully");
    assertNotEquals(before, State.user(State.DEMO_MOBILE).extra.get("mpinHash"));
    // Its OK closes the screen.
    app.act("tap button_Cnfrm");
    assertFalse(app.screen().contains("headerText: Change MPIN"));
  }


  /** A user who skipped the MPIN after the OTP login sets it from the drawer. */
  @Test
  public void setMpinFromDrawerAfterSkippingIt() throws Exception {
    // The user has no MPIN yet.
    State.user(State.DEMO_MOBILE).mpinGenerated = false;
    app.logInByOtp();
    app.act("tap btnSkip");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    app.act("tap ivNav");
    app.act("tapText Set MPIN");
    // The two fields must match.
    app.act("type etNewMpin 4321");
    app.act("type etConfirmMpin 4322");
    app.act("tap btnSubmit");
    app.assertShows("New MPIN and confirmed MPIN do not match");
    app.act("tap button_Cnfrm");
    app.act("type etConfirmMpin 4321");
    app.act("wait 1100");
    app.act("tap btnSubmit");
    app.assertShows("MPIN created successfully");
    assertTrue(State.user(State.DEMO_MOBILE).mpinGenerated);
  }


}
