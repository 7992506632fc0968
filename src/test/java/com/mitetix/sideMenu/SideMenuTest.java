package com.mitetix.sideMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;

import com.mitetix.dashboard.HomeScreens;
import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Profile, FAQs and the MPIN settings, reached from the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class SideMenuTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** Job 1: the profile picture in the top bar opens the profile with the user's and LPG details. */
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

  /** Job 12: FAQs in the drawer lists the questions from the backend. */
  @Test
  public void faqsFromDrawer() throws Exception {
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText FAQs");
    String s = app.screen();
    assertTrue(s, s.contains("serviceTextView: How do I add money to my wallet?"));
  }

  /** Job 5: Reset MPIN in the drawer stores the new MPIN. */
  @Test
  public void resetMpinFromDrawer() throws Exception {
    app.logIn();
    Object before = State.user(State.DEMO_MOBILE).extra.get("mpinHash");
    HomeScreens.openDrawer(app);
    app.act("tapText Reset MPIN");
    assertShows("headerText: Change MPIN");
    app.act("type etNewMpin 4321");
    app.act("type etConfirmMpin 4321");
    app.act("tap btnSubmit");
    assertShows("MPIN created successfully");
    assertNotEquals(before, State.user(State.DEMO_MOBILE).extra.get("mpinHash"));
    // Its OK closes the screen.
    app.act("tap button_Cnfrm");
    assertFalse(app.screen().contains("headerText: Change MPIN"));
  }

  /** Job 6: a user who skipped the MPIN after the OTP login sets it from the drawer. */
  @Test
  public void setMpinFromDrawerAfterSkippingIt() throws Exception {
    // The user has no MPIN yet.
    State.user(State.DEMO_MOBILE).mpinGenerated = false;
    app.logInByOtp();
    app.act("tap btnCancel");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    HomeScreens.openDrawer(app);
    app.act("tapText Set MPIN");
    // The two fields must match.
    app.act("type etNewMpin 4321");
    app.act("type etConfirmMpin 4322");
    app.act("tap btnSubmit");
    assertShows("New MPIN and confirmed MPIN do not match");
    app.act("tap button_Cnfrm");
    app.act("type etConfirmMpin 4321");
    app.act("wait 1100");
    app.act("tap btnSubmit");
    assertShows("MPIN created successfully");
    assertTrue(State.user(State.DEMO_MOBILE).mpinGenerated);
  }

  /** Asserts on one dump of the screen (a dump shows a new toast only once). */
  private void assertShows(String text) {
    String screen = app.screen();
    assertTrue(screen, screen.contains(text));
  }

  /**
   * Job 1: Edit Profile from the profile page: the new name, title, gender, birth date and pincode
   * are saved and the profile page shows the new name.
   */
  @Test
  public void editProfileSavesName() throws Exception {
    app.logIn();
    app.act("tap icon_Customer_Profile");
    app.act("tap btn_EditProfile");
    app.act("wait 500");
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
    assertTrue(s, s.contains("headerText: Profile") && s.contains("tvName1: RAVI KUMAR"));
  }

  /**
   * Jobs 3 and 14: with the KYC approved by the back office, KYC Info/Request in the drawer shows the
   * status page with the status and the wallet limits that the KYC level gives.
   */
  @Test
  public void kycStatusAndLimitsFromDrawer() throws Exception {
    backend.State.user("9876543210").extra.put("kyc.statusCode", "1");
    backend.State.user("9876543210").extra.put("kyc.status", "Approved");
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText KYC Info/Request");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: e-KYC Details") || s.contains("tvTitle: e-KYC Details"));
    assertTrue(s, s.contains(": Approved"));
    assertTrue(s, s.contains("Your limits have been revised"));
  }

  /**
   * Job 10: the Contact tab's reach-us rows start the mail, dialer and WhatsApp apps.
   */
  @Test
  public void contactChannelsStartMailDialerAndWhatsApp() throws Exception {
    app.logIn();
    app.act("tapText Contact");
    app.act("tapText Write to us");
    Intent chooser = app.outside.get(app.outside.size() - 1);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto:", mail.getDataString());
    assertArrayEquals(new String[] {"care@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    app.act("tapText 24x7 customer care");
    Intent dial = app.outside.get(app.outside.size() - 1);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:555-0101", dial.getDataString());
    app.act("tapText Chat with us on WhatsApp");
    Intent chat = app.outside.get(app.outside.size() - 1);
    assertEquals(Intent.ACTION_VIEW, chat.getAction());
    assertTrue(chat.getDataString(), chat.getDataString().startsWith("https://api.whatsapp.com/send"));
  }

  /**
   * Job 8: Add Member under Family Association adds a mobile number to the family group; the
   * server's message shows, and My Family lists the new member.
   */
  @Test
  public void addFamilyMemberThenListIt() throws Exception {
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText Family Association");
    app.act("tapText Add Member");
    app.act("type displaySelectedNumber 9123456789");
    app.act("tap btn_AddMember");
    assertShows("Family member added successfully");
    assertTrue(State.user(State.DEMO_MOBILE).extra.get("side.family").toString().contains("9123456789"));
    app.act("tap button_Cnfrm");
    // The drawer slid shut when Add Member was chosen; frames let that slide finish.
    drawFrames();
    HomeScreens.openDrawer(app);
    if (!app.screen().contains("My Family")) {
      app.act("tapText Family Association");
    }
    app.act("tapText My Family");
    app.act("wait 500");
    assertShows("9123456789");
  }

  /**
   * Job 4: the KYC tile of a user without full KYC opens the KYC steps; the ID proof step waits for
   * the personal details; the personal details form shows the user's mobile number and verifies
   * the vehicle number typed in.
   */
  @Test
  public void fullKycStepsAndVehicleVerification() throws Exception {
    app.logIn();
    app.act("tapText KYC Info/Request");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("tvPersonalDetails: Personal Details") && s.contains("tvIdProof: ID Proof"));
    app.act("tapText ID Proof");
    assertShows("Please complete your personal details first");
    app.act("tap button_Cnfrm");
    app.act("tapText Personal Details");
    app.act("wait 500");
    s = app.screen();
    assertTrue(s, s.contains("et_ShowMobNo: 9876543210") && s.contains("Vehicle Number"));
    app.act("type et_ShowVehicleNo MH12AB1234");
    app.act("tap tvVerifyVehicle");
    assertEquals("APPROVED", ((java.util.Map<?, ?>) State.user(State.DEMO_MOBILE).extra.get("side.kyc")).get("VEHICLE"));
    assertFalse(app.screen(), app.top().findViewById(com.mitetix.R.id.et_ShowVehicleNo).isEnabled());
  }

  /**
   * Job 13: My Vehicle's View All → Insurance opens the insurer's registration form prefilled from the
   * profile; its submit signs the user in at the insurer (Insurance/AutologinServletV2) and opens the
   * insurer's page with the user's details.
   */
  @Test
  public void insuranceFormOpensTheInsurerPage() throws Exception {
    State.user(State.DEMO_MOBILE).extra.put("dob", "1990-05-01 00:00:00");
    app.logIn();
    // The form asks for the camera before it goes on; the user allows it.
    org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    // My Vehicle's View All is the second on the home page.
    tapSecond("View All");
    app.act("tapText Insurance");
    app.act("wait 500");
    assertShows("etEmail: demo@example.com");
    app.act("type etFirstName RAVI");
    app.act("type etLastName KUMAR");
    app.act("select spinner MALE");
    app.act("type etMobileNo 9876543210");
    app.act("type etAddressFirst 12 MG Road");
    app.act("type etAddressSecond Camp");
    app.act("type etPincode 411001");
    app.act("type etAdditionalInfo MH12AB1234");
    app.act("tapText Submit");
    app.act("wait 500");
    assertTrue(State.user(State.DEMO_MOBILE).extra.containsKey("side.insuranceToken"));
    android.webkit.WebView page = app.top().findViewById(com.mitetix.R.id.webView);
    String html = org.robolectric.Shadows.shadowOf(page).getLastLoadData().data;
    assertTrue(html, html.contains("value=\"RAVI\"") && html.contains("value=\"12 MG Road\""));
  }

  /**
   * Job 10: Contact → Wallet lists the recent wallet transactions; a transaction opens Raise a
   * Complaint with it as the subject; a complaint without its description is refused, then the
   * complaint is registered and its reference shown.
   */
  @Test
  public void raiseComplaintOnWalletTransaction() throws Exception {
    app.logIn();
    app.act("tapText Contact");
    app.act("tapText Wallet");
    app.act("tapText Opening balance");
    app.act("wait 500");
    app.act("select subjectDropdown Wrong debit");
    app.act("type et_EmailID demo@example.com");
    app.act("tapText Submit");
    assertShows("Please enter the complaint description");
    app.act("tap button_Cnfrm");
    app.act("type et_description Amount debited twice");
    app.act("wait 1100");
    app.act("tapText Submit");
    String s = app.screen();
    Object complaints = State.user(State.DEMO_MOBILE).extra.get("side.complaints");
    assertTrue(s, complaints != null && complaints.toString().contains(":2"));
    String ref = complaints.toString().replaceAll("^\\[(\\w+):.*", "$1");
    assertTrue(s, s.contains("submitted with Reference ID: " + ref));
  }

  /** Draws a few frames: Robolectric draws none, and the drawer moves only while frames are drawn. */
  private void drawFrames() throws Exception {
    android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(411, 891, android.graphics.Bitmap.Config.ARGB_8888);
    for (int i = 0; i < 10; i++) {
      app.top().getWindow().getDecorView().draw(new android.graphics.Canvas(frame));
      app.act("wait 100");
    }
  }

  /** Taps the second visible view showing text (the home page's rows each have a "View All"). */
  private void tapSecond(String text) throws Exception {
    java.util.List<android.view.View> found = new java.util.ArrayList<>();
    collect(app.top().getWindow().getDecorView(), text, found);
    android.view.View v = found.get(1);
    while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
    v.performClick();
    app.act("wait 1500");
  }

  private static void collect(android.view.View v, String text, java.util.List<android.view.View> found) {
    if (!v.isShown()) return;
    if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) found.add(v);
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), text, found);
  }
}
