package com.mitetix.suvidha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppTest;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentActivity;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/** The Suvidha services (HP Gas, One Touch Solution) and Suvidha Club jobs, from the home page. */
public class SuvidhaTest extends AppTest {
  /** Logs in and opens the Suvidha options: home tile LPG, then One Touch Solution. */
  private void openSuvidhaOptions() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText One Touch Solution");
    app.act("wait 1000");
  }

  @Test
  public void leakageTileDialsTheEmergencyNumber() throws Exception {
    app.logIn();
    // The driver reports starts that leave the app on standard output.
    PrintStream out = System.out;
    ByteArrayOutputStream seen = new ByteArrayOutputStream();
    System.setOut(new PrintStream(seen, true));
    try {
      app.act("tapText Leakage complaint");
    } finally {
      System.setOut(out);
    }
    assertTrue(seen.toString(), seen.toString().contains("android.intent.action.DIAL tel:1906"));
  }

  @Test
  public void safeCustodyShowsTheConnection() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Safe Custody");
    app.act("wait 1000");
    String screen = app.screen();
    System.out.println("XX safe\n" + screen);
    assertTrue(screen, screen.contains("headerText: Safe Custody"));
    assertTrue(screen, screen.contains("tvDistributorName: Shivneri Gas Agency"));
  }



  @Test
  public void clubServicesAreForMembersOnly() throws Exception {
    app.logIn();
    app.act("tapText Suvidha Club");
    app.act("tapText Booking History");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: This consumer has not subscribed to Suvidha Club services"));
    // Back leaves the club's page for home, with home's header as on first arrival (no title).
    app.act("tap button_Cnfrm");
    app.act("back");
    String home = app.screen();
    assertTrue(home, !home.contains("Booking History") && home.contains("dashboardUserName: Hi DEMO USER") && !home.contains("tvTitleAll"));
  }

  /** A double-bottle connection request is registered with a reference number. */
  @Test
  public void doubleBottleRequestIsRegistered() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Request for DBC");
    app.act("wait 1000");
    app.act("tap chipCancel");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Your double bottle connection request is registered. Reference no. DBC"));
  }

  /** Surrender asks for confirmation, then the request is registered. */
  @Test
  public void surrenderIsConfirmedAndRegistered() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Surrender Connection");
    app.act("wait 1000");
    app.act("tap surrender");
    assertTrue(app.screen(), app.screen().contains("tv_Confirm_delete_paycode: Would you like to surrender connection?"));
    app.act("tapText Yes");
    app.act("wait 1000");
    String screen = app.screen();
    System.out.println("XX surrender3\n" + screen);
    assertTrue(screen, screen.contains("Your surrender request is registered. Reference no. SUR"));
  }

  /** A non-member opens the enrolment screen from Enrollment Details; with the terms accepted, Join Now opens the fee payment. */
  @Test
  public void clubEnrolmentNeedsTheTermsAccepted() throws Exception {
    app.logIn();
    app.act("tapText Suvidha Club");
    app.act("wait 1000");
    app.act("tapText Enrollment Details");
    app.act("wait 1000");
    app.act("tap join_now_button");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please accept the terms to continue"));
    app.act("tap button_Cnfrm");
    app.act("tap joinNowCheckBox");
    app.act("tap join_now_button");
    app.act("wait 1000");
    assertTrue(app.screen(), app.top() instanceof SuvidhaClubPaymentActivity);
  }

  /** The new registered mobile, typed the same twice (a mismatch corrected), is confirmed with the OTP sent to it. */
  @Test
  public void changeMobileIsConfirmedWithOtp() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Change Mobile Number");
    app.act("wait 1000");
    app.act("type etNewMobileNo 9123456780");
    app.act("type etConfirmMobileNo 9123456789");
    app.act("tap chipUpdate");
    app.assertShows("Please enter the same mobile number");
    app.act("type etConfirmMobileNo 9123456780");
    app.act("tap chipUpdate");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("tv_OTPVerification: OTP Verification"));
    app.act("type oev_view " + backend.State.otp("9123456780"));
    app.act("tap btn_Proceed");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("Your mobile number has been changed successfully"));
    assertEquals("9123456780", backend.State.user(backend.State.DEMO_MOBILE).extra.get("suvidha.registeredMobile"));
  }

  /** The request the stand-in holds open for the user, by service type (INSP, SHOSE, complaint). */
  private static String openRequest(String type) {
    Object open = backend.State.user(backend.State.DEMO_MOBILE).extra.get("suvidha.requests");
    if (open != null)
      for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) open).entrySet())
        if (e.getKey().toString().startsWith(type + ":")) return e.getValue().toString();
    return null;
  }

  /** The inspection request form shows the connection; Submit registers the request. */
  @Test
  public void mandatoryInspectionIsRequested() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Mandatory Inspection");
    app.act("wait 1500");
    String form = app.screen();
    assertTrue(form, form.contains("tvConsumerID: ") && form.contains("etPhoneNumber: 9876543210"));
    assertTrue(form, form.contains("tvPrice: Inspection charges: Rs. 100.00"));
    app.act("tap button_Cnfrm"); // the connection lookup's "Success"
    app.act("tapText Submit");
    app.act("wait 1000");
    String screen = app.screen();
    String ref = openRequest("INSP");
    assertTrue(screen, screen.contains("tvErrorMsg: Your request is registered. Request no. " + ref));
    assertTrue(screen, ref != null && ref.startsWith("MI"));
  }

  /** The Suraksha hose form shows the connection; Submit registers the replacement request. */
  @Test
  public void surakshaHoseReplacementIsRequested() throws Exception {
    openSuvidhaOptions();
    app.act("tapText LPG Suraksha Hose");
    app.act("wait 1500");
    String form = app.screen();
    assertTrue(form, form.contains("headerText: Suraksha LPG Hose") && form.contains("etPhoneNumber: 9876543210"));
    app.act("tap button_Cnfrm"); // the connection lookup's "Success"
    // Not under PMUY: the 1.5 m hose alone, at its non-PMUY amount.
    assertTrue(app.screen(), app.screen().contains("Amount payable: ₹190") && !app.screen().contains("1.2 Mtr"));
    app.act("tapText Submit");
    app.act("wait 1000");
    String screen = app.screen();
    String ref = openRequest("SHOSE");
    assertTrue(screen, screen.contains("tvErrorMsg: Your request is registered. Request no. " + ref));
    assertTrue(screen, ref != null && ref.startsWith("SH"));
  }

  /** A PMUY connection (the second seed user), straight from the options: the hose in two lengths at their PMUY amounts, the PMUY inspection charges. */
  @Test
  public void pmuyConsumerGetsItsOwnHoseLengthsAndInspectionCharges() throws Exception {
    logInSecondUser(app);
    app.act("tapText LPG");
    app.act("tapText One Touch Solution");
    app.act("wait 1000");
    app.act("tapText LPG Suraksha Hose");
    app.act("wait 1500");
    app.act("tap button_Cnfrm");
    app.act("tap rb1_2meter");
    app.assertShows("Amount payable: ₹150");
    app.act("tap rb1_5meter");
    app.assertShows("Amount payable: ₹170");
    app.act("back");
    app.act("tapText Mandatory Inspection");
    app.act("wait 1500");
    app.assertShows("tvPrice: Inspection charges: Rs. 200.00");
  }

  /** A mechanic-service complaint of the chosen type is registered; the confirmation's Now shows its status. */
  @Test
  public void leakageComplaintIsRegisteredAndItsStatusShown() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Mechanic Services");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("etMobileNo: 9876543210"));
    app.act("select spnrComplainType Gas leakage from hose");
    app.act("type etDescription Smell of gas near the regulator");
    app.act("tapText Submit");
    app.act("wait 1000");
    String ref = openRequest("complaint");
    assertTrue(app.screen(), app.screen().contains("tv_Confirm_delete_paycode: Your complaint with reference no. " + ref + " is initiated"));
    assertEquals("Gas leakage from hose", backend.State.user(backend.State.DEMO_MOBILE).extra.get("suvidha.complaintType:" + ref));
    app.act("tap yes_Layout");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvRefNo: " + ref) && screen.contains("tvStatus: In Process"));
  }

  /** The server refuses a complaint without description; a second one while the first is open offers its status. */
  @Test
  public void complaintNeedsADescriptionAndOnlyOneIsOpen() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Mechanic Services");
    app.act("wait 1000");
    app.act("select spnrComplainType Gas leakage from cylinder");
    app.act("tapText Submit");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter the complaint description"));
    app.act("tap button_Cnfrm");
    app.act("type etDescription Cylinder valve leaks");
    app.act("tapText Submit");
    app.act("wait 1000");
    app.act("tap no_Layout");
    app.act("wait 1100");
    app.act("tapText Submit");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Already a complaint with  reference no. " + openRequest("complaint") + " is in process"));
  }

  /** Customer Geo-coordinates: Update needs a place; a place searched and picked is sent and kept for the consumer. */
  @Test
  public void geoCoordinatesAreUpdatedFromAPlace() throws Exception {
    openSuvidhaOptions();
    app.act("tapText Customer Geo-coordinates");
    // The location permission is refused: the place search does without it.
    app.act("back");
    app.act("tapText Update");
    app.assertShows("tvErrorMsg: Please select a place");
    app.act("tap button_Cnfrm");
    app.act("type places_autocomplete_search_input Mumbai");
    app.act("tap places_autocomplete_prediction_primary_text");
    app.act("tapText Update");
    app.assertShows("tvErrorMsg: Geo-Coordinates updated successfully");
    java.util.Map<String, Object> user = backend.State.user(backend.State.DEMO_MOBILE).extra;
    Object consumer = ((java.util.Map<?, ?>) user.get("lpg.consumer")).get("UniqueConsumerId");
    assertEquals("19.076,72.8777", user.get("suvidha.location:" + consumer));
  }
}
