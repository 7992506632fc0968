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

/** FAQs, biometric login, family, contact and complaints, and insurance, reached from the home page. */
public class SideMenuTest extends AppTest {
  /** FAQs in the drawer lists the questions from the backend; back returns home, where back offers exit. */
  @Test
  public void faqsFromDrawer() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText FAQs");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("serviceTextView: How do I add money to my wallet?"));
    app.act("tapText How do I add money to my wallet?");
    app.assertShows("serviceAnswerTextView: Open Add Money, enter the amount and choose a payment option.");
    // Back returns to the home page; back there offers exit and keeps the home page drawn.
    app.act("back");
    s = app.screen();
    assertTrue(s, s.contains("dashboardUserName: Hi DEMO USER") && !s.contains("toast:"));
    app.act("back");
    s = app.screen();
    assertTrue(s, s.contains("toast: Please click BACK again to exit") && s.contains("dashboardUserName: Hi DEMO USER"));
  }

  /**
   * Biometric Login in the drawer: the switch turned on asks to allow the phone's biometric
   * access, then for a fingerprint; after the touch the setting is sent to the server and the
   * screen says so.
   */
  @Test
  public void biometricLoginSwitchTurnsOn() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Biometric Login");
    app.act("wait 500");
    app.act("tap toggleSwitch");
    app.assertShows("Phone biometric access will be used");
    app.act("tapText Allow");
    app.act("finger");
    app.act("wait 500");
    app.assertShows("Biometric Login Enabled");
    assertEquals(Boolean.TRUE, State.user(State.DEMO_MOBILE).extra.get("side.biometric"));
  }

  /**
   * The Contact tab's reach-us rows start the mail, dialer and WhatsApp apps.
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
   * Add Member under Family Association adds a mobile number to the family group; the
   * server's message shows, and My Family lists the new member.
   */
  @Test
  public void addFamilyMemberThenListIt() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Family Association");
    app.act("tapText Add Member");
    app.act("type displaySelectedNumber 9123456789");
    app.act("tap btn_AddMember");
    app.assertShows("Family member added successfully");
    assertTrue(State.user(State.DEMO_MOBILE).extra.get("side.family").toString().contains("9123456789"));
    app.act("tap button_Cnfrm");
    app.act("tap ivNav");
    app.act("wait 500");
    if (!app.screen().contains("My Family")) {
      app.act("tapText Family Association");
    }
    app.act("tapText My Family");
    app.act("wait 500");
    app.assertShows("9123456789");
  }

  /**
   * My Vehicle's View All → Insurance opens the insurer's registration form prefilled from the
   * profile; its submit signs the user in at the insurer (Insurance/AutologinServletV2) and opens the
   * insurer's page with the user's details.
   */
  @Test
  public void insuranceFormOpensTheInsurerPage() throws Exception {
    State.user(State.DEMO_MOBILE).extra.put("profile.dob", "1990-05-01 00:00:00");
    app.logIn();
    // The form asks for the camera before it goes on; the user allows it.
    org.robolectric.Shadows.shadowOf(androidx.test.core.app.ApplicationProvider.<android.app.Application>getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    // My Vehicle's View All is the second on the home page.
    app.act("tapText View All:1");
    app.act("tapText Insurance");
    app.act("wait 500");
    app.assertShows("etEmail: demo@example.com");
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
    String html = org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data;
    assertTrue(html, html.contains("value=\"RAVI\"") && html.contains("value=\"12 MG Road\""));
  }

  /**
   * Contact → Wallet lists the recent wallet transactions; a transaction opens Raise a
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
    app.assertShows("Please enter the complaint description");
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

  /**
   * The Contact tab's HP Gas row lists three HP Gas FAQs and three HP Gas payments; each list's
   * View All shows the fourth, its Show Less hides it again.
   */
  @Test
  public void hpGasRowListsExpandAndCollapse() throws Exception {
    for (int i = 1; i <= 4; i++) {
      State.debit(State.DEMO_MOBILE, java.math.BigDecimal.TEN, "LPG refill " + i).extra.put("item_Type", 61602);
    }
    app.logIn();
    app.act("tapText Contact");
    app.act("tapText HP Gas");
    String s = app.screen();
    assertTrue(s, s.contains("How do I pay for an HP Gas refill?") && s.contains("LPG refill 2"));
    assertFalse(s, s.contains("How do I get a new HP Gas connection?") || s.contains("LPG refill 1"));
    app.act("tap submitText");
    app.act("tap messageText");
    s = app.screen();
    assertTrue(s, s.contains("How do I get a new HP Gas connection?") && s.contains("LPG refill 1"));
    assertTrue(s, s.contains("submitText: Show Less") && s.contains("messageText: Show Less"));
    app.act("tap submitText");
    app.act("tap messageText");
    s = app.screen();
    assertFalse(s, s.contains("How do I get a new HP Gas connection?") || s.contains("LPG refill 1"));
  }
}
