package com.mitetix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.mitetix.R;
import com.mitetix.launcher.AppDriver;
import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** More home-page jobs: refer a friend, schedule of charges, voice search, session timeout, the Contact tab's options. */
public class DashboardMoreTest extends AppTest {
  /** The drawer's Refer your Friend shows the user's referral code and shares it. */
  @Test
  public void referFriendShowsCodeAndSharesIt() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Refer your Friend");
    app.act("wait 500");
    // The stand-in's referral code: "HP" and the customer id it gives the user.
    String code = "HP" + (100000 + Math.abs(backend.State.DEMO_MOBILE.hashCode() % 900000));
    String s = app.screen();
    assertTrue(s, s.contains("tv_ReferralCode: " + code));
    app.act("tapText Invite friends");
    Intent chooser = app.outside.get(app.outside.size() - 1);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code + "."));
  }

  /** Add Money's "Schedule of charges" opens the charges page in a web view. */
  @Test
  public void addMoneyScheduleOfChargesOpensPage() throws Exception {
    app.logIn();
    app.act("tapText Add Money");
    app.act("wait 500");
    app.act("tapText Schedule of charges");
    assertTrue(app.screen(), HomeScreens.fragments(app).contains("ScheduleOfChargesFragment"));
    android.webkit.WebView web = app.top().findViewById(R.id.scheduleOfChargesWebView);
    assertEquals("https://m.fuelpay.example/banner/charges.html", shadowOf(web).getLastLoadedUrl());
  }

  /** With the location allowed, "pay 300 for petrol" pays an outlet near the phone; "book ... lpg" opens LPG booking. */
  @Test
  public void voiceSearchListsMerchantsOrBooksLpg() throws Exception {
    app.logIn();
    app.act("allow ACCESS_FINE_LOCATION ACCESS_COARSE_LOCATION");
    app.act("tap ivMicIcon");
    app.act("speak Pay 300 for petrol");
    app.act("tapText Bandra Fuel Point");
    app.assertShows("Do you want to pay Rs. 300 for Petrol to Bandra Fuel Point");
    app.act("tap yes_Layout");
    app.assertShows("receiptValue: ₹ 300.0");
    app.assertShows("receiptValue: Hill Road, Bandra West, Mumbai");
    assertTrue(app.screen(), app.screen().contains("receiptValue: Petrol") && app.screen().contains("receiptValue: Wallet"));
    app.act("back");
    app.assertShows("tv_Amnt: 700.00");
    app.act("tap ivMicIcon");
    app.act("speak Book my LPG cylinder");
    assertTrue(app.screen(), HomeScreens.fragments(app).contains("LpgBookingFragment"));
  }

  /** Back after more than 5 minutes in the background, the home page asks for the MPIN again. */
  @Test
  public void sessionTimeoutAsksForMpin() throws Exception {
    app.logIn();
    org.robolectric.android.controller.ActivityController<?> home = topController();
    home.pause().stop();
    // The app measures the time away with Calendar (the wall clock, which the looper clock does
    // not move): the stored pause time is set 6 minutes back.
    HomeViewModel vm = ((HomePageActivity) home.get()).getHomeViewModel();
    vm.setPauseTime(vm.getPauseTime() - 6 * 60 * 1000L);
    home.restart().resume();
    app.act("wait 1000");
    assertEquals(app.screen(), "com.mitetix.login.LoginWithMPINActivity", app.top().getClass().getName());
  }

  /** Happy coins are converted to Zillion coins; an empty amount is refused first, a lone "." converts nothing. */
  @Test
  public void happyCoinsConvertToZillion() throws Exception {
    app.logIn();
    app.act("tapText Redemptions");
    app.act("tap dash_fragment_hppay_coins_2");
    app.act("wait 1000");
    app.act("tap dash_fragment_hppay_to_zillion_conversion_1");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter Point to Redeem"));
    app.act("tap button_Cnfrm");
    // A lone "." is no amount: the screen stays, converting nothing.
    app.act("type et_RedeemPoint .");
    assertTrue(app.screen(), app.screen().contains("et_PointAmount: 0"));
    app.act("type et_RedeemPoint 10");
    app.act("tap dash_fragment_hppay_to_zillion_conversion_1");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("Converted 10 happy coins"));
    assertEquals(10, backend.State.user(backend.State.DEMO_MOBILE).extra.get("dash.zillionCoins"));
  }

  /**
   * My HP's PAYBACK Redemption shows the points, refuses more than the balance and redeems the rest into
   * the wallet (the redeem screen asks for no OTP: it sends its own generated ids); opened again, it
   * shows the points left.
   */
  @Test
  public void paybackPointsRedeemIntoWallet() throws Exception {
    app.logIn();
    app.act("tapText View All");
    app.act("tapText PAYBACK Redemption");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("tv_Display_Payback_Point: 200"));
    app.act("type et_RedeemPoint 500");
    app.act("tap dash_fragment_redeem_payback_constraint_1");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: " + app.top().getString(R.string.err_insuficient_point)));
    app.act("tap button_Cnfrm");
    app.act("type et_RedeemPoint 40");
    app.act("tap dash_fragment_redeem_payback_constraint_1");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("Redeemed 40 PAYBACK points"));
    assertEquals("1010.00", backend.State.balance(backend.State.DEMO_MOBILE).toPlainString());
    app.act("tap button_Cnfrm");
    app.act("tapText View All");
    app.act("tapText PAYBACK Redemption");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("tv_Display_Payback_Point: 160"));
  }

  /**
   * The Contact tab's options: the feedback sheet opens the chosen business's form, FAQs show and back returns
   * to the contact header; on a new contact screen the support number opens in the dialer, on another Exit closes the
   * options.
   */
  @Test
  public void contactOptionsDoTheirCases() throws Exception {
    app.logIn();
    app.act("tapText Contact");
    app.act("tapText Submit your feedback");
    app.act("tapText HP Gas");
    assertTrue(app.screen(), app.screen().contains("fuelPurchaseLimitHeading: HP Gas"));
    assertEquals("https://crm.example/CRMInterface/lpgcomplaints.aspx", shadowOf(app.webView()).getLastLoadedUrl());
    app.act("back");
    app.act("tapText FAQs");
    app.act("wait 1000");
    String s = app.screen();
    assertTrue(s, s.contains("fuelPurchaseLimitHeading: FAQs") && s.contains("How do I add money to my wallet?"));
    app.act("back");
    s = app.screen();
    assertTrue(s, s.contains("fuelPurchaseLimitHeading: Contact Us") && !s.contains("Submit your feedback"));
    app.act("back");
    app.act("tapText Contact");
    app.act("tap callSupportText");
    assertEquals("tel:1906", app.outside.get(app.outside.size() - 1).getDataString());
    assertTrue(app.screen(), !app.screen().contains("Submit your feedback"));
    app.act("back");
    app.act("tapText Contact");
    app.act("tapText Exit");
    assertTrue(app.screen(), !app.screen().contains("Submit your feedback"));
  }

  @SuppressWarnings("unchecked")
  private org.robolectric.android.controller.ActivityController<?> topController() throws Exception {
    java.lang.reflect.Field f = AppDriver.class.getDeclaredField("stack");
    f.setAccessible(true);
    return ((java.util.Deque<org.robolectric.android.controller.ActivityController<?>>) f.get(app)).peek();
  }
}
