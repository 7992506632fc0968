package com.mitetix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The home page after login: the dashboard, notifications, the bottom bar, the drawer (statements and rewards: DashboardStatementTest). */
public class DashboardTest extends AppTest {
  private static void grant(String... permissions) {
    shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(permissions);
  }

  /** The dashboard shows the user, balance, usable amount, unread count, marquee and its three rows of tiles. */
  @Test
  public void dashboardShowsBalanceNotificationCountAndTiles() throws Exception {
    app.logIn();
    String s = app.screen();
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    assertTrue(s, s.contains("dashboardUserName: Hi DEMO USER"));
    assertTrue(s, s.contains("tv_Amnt: 1000.00"));
    assertTrue(s, s.contains("notificationCount: 3"));
    assertTrue(s, s.contains("tv_Marquee: Pay for fuel, LPG and lubricants from one wallet."));
    assertTrue(s, s.contains("textView: Book My HP Gas") && s.contains("textView: FASTag"));
    assertTrue(s, s.contains("show_Usable_Amnt: 1000.0"));
    for (String row : new String[] {"rv_PAY", "rvBUY", "rvMyHome"}) {
      assertTrue(row + " has no height", app.find(row).getHeight() > 0);
    }
  }

  /** The bell lists the notifications; back returns to the home page. */
  @Test
  public void notificationsListAndBackReturnsHome() throws Exception {
    app.logIn();
    app.act("tap notificationBadge");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Notifications"));
    assertTrue(s, s.contains("title: Welcome") && s.contains("title: Complete your KYC"));
    app.act("back");
    app.assertShows("dashboardUserName: Hi DEMO USER");
  }

  /** The bottom bar's Contact opens the contact screen with its categories and ways to reach us. */
  @Test
  public void contactTabShowsContactScreen() throws Exception {
    app.logIn();
    app.act("tapText Contact");
    String s = app.screen();
    assertTrue(s, s.contains("serviceTextView: HP Petrol Pumps"));
    assertTrue(s, s.contains("reachUsTextView: Write to us"));
    app.act("tapText Cashback Points");
    app.assertShows("How do I use my Cashback points?");
  }

  /** The drawer lists its items; View Limits shows the wallet limits from the backend. */
  @Test
  public void drawerViewLimitsShowsLimits() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("userMobNo: 9876543210"));
    assertTrue(s, s.contains("tvName: View Limits") && s.contains("tvName: Logout"));
    app.act("tapText View Limits");
    app.act("wait 500");
    s = app.screen();
    assertTrue(s, s.contains("kycStatusHeader: You are a Non-KYC customer"));
    assertTrue(s, s.contains("tvMaxLimit: Maximum limit per transaction is ₹ 7500.00"));
  }

  /** Logout in the drawer asks, then returns to the login screen. */
  @Test
  public void drawerLogoutReturnsToLogin() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Logout");
    assertTrue(app.screen(), app.screen().contains("yes_Layout: Yes"));
    app.act("tap yes_Layout");
    app.act("wait 2000");
    assertEquals(app.screen(), "com.mitetix.login.MainActivity", app.top().getClass().getName());
  }

  /** The Redemptions tile opens the redemptions screen (happy coins and PAYBACK tabs). */
  @Test
  public void redemptionsTileShowsHappyCoins() throws Exception {
    app.logIn();
    app.act("tapText Redemptions");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Redeem Points"));
    assertTrue(s, s.contains("paybackRewards: Redeem your PAYBACK points for gift vouchers"));
  }

  /** Near You lists the pumps of a pincode; Scan & Pay opens the QR scanner. */
  @Test
  public void nearYouListsPumpsAndScanPayOpensScanner() throws Exception {
    app.logIn();
    grant(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.CAMERA);
    app.act("tapText Near You");
    assertTrue(app.screen(), app.screen().contains("headerText: Near You"));
    app.act("type etSearchPincode 400058");
    app.act("tap btn_SearchPumps");
    String s = app.screen();
    assertTrue(s, s.contains("Andheri Service Station"));
    app.act("back");
    app.act("tap ivScanner");
    assertTrue(app.screen(), HomeScreens.fragments(app).contains("ScannerViewFragment"));
  }
}
