package com.mitetix.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.RatingBar;
import com.mitetix.R;
import java.util.ArrayList;

import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page after login: the dashboard, notifications, the bottom bar, the drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DashboardTest {
  private final AppDriver app = new AppDriver();

  private static void grant(String... permissions) {
    shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(permissions);
  }

  /** Picks item N of the list in the dialog on top (a multi-choice or an item list). */
  private void pickInDialog(int n) throws Exception {
    android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    android.widget.ListView list = d instanceof android.app.AlertDialog
        ? ((android.app.AlertDialog) d).getListView()
        : ((androidx.appcompat.app.AlertDialog) d).getListView();
    list.performItemClick(list.getChildAt(n), n, list.getAdapter().getItemId(n));
    app.act("wait 500");
  }

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** Job 1: the dashboard shows the user, balance, unread count, marquee and tiles from the backend. */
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
  }

  /** Job 8: the bell lists the notifications; reading them clears the unread badge. */
  @Test
  public void notificationsListAndAreMarkedRead() throws Exception {
    app.logIn();
    app.act("tap notificationBadge");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Notifications"));
    assertTrue(s, s.contains("title: Welcome") && s.contains("title: Complete your KYC"));
    app.act("back");
    assertTrue(app.screen(), !app.screen().contains("notificationCount: 3"));
  }

  /** Jobs 3 and 6: the bottom bar's Transactions opens the wallet statement with the user's transactions. */
  @Test
  public void transactionsTabShowsStatement() throws Exception {
    app.logIn();
    app.act("tapText Transactions");
    String s = app.screen();
    assertTrue(s, s.contains("paymentMode: Payment Mode - Wallet"));
    assertTrue(s, s.contains("txnStatus: Status: Success"));
  }

  /** Job 3: the bottom bar's Contact opens the contact screen with its categories and ways to reach us. */
  @Test
  public void contactTabShowsContactScreen() throws Exception {
    app.logIn();
    app.act("tapText Contact");
    String s = app.screen();
    assertTrue(s, s.contains("serviceTextView: HP Petrol Pumps"));
    assertTrue(s, s.contains("reachUsTextView: Write to us"));
  }

  /** Jobs 4 and 10: the drawer lists its items; View Limits shows the wallet limits from the backend. */
  @Test
  public void drawerViewLimitsShowsLimits() throws Exception {
    app.logIn();
    HomeScreens.openDrawer(app);
    String s = app.screen();
    assertTrue(s, s.contains("userMobNo: 9876543210"));
    assertTrue(s, s.contains("tvName: View Limits") && s.contains("tvName: Logout"));
    app.act("tapText View Limits");
    s = app.screen();
    assertTrue(s, s.contains("kycStatusHeader: You are a Non-KYC customer"));
    assertTrue(s, s.contains("tvMaxLimit: Maximum limit per transaction is ₹ 7500.00"));
  }

  /** Jobs 4 and 16: Logout in the drawer asks, then returns to the login screen. */
  @Test
  public void drawerLogoutReturnsToLogin() throws Exception {
    app.logIn();
    HomeScreens.openDrawer(app);
    app.act("tapText Logout");
    assertTrue(app.screen(), app.screen().contains("yes_Layout: Yes"));
    app.act("tap yes_Layout");
    app.act("wait 2000");
    assertEquals(app.screen(), "com.mitetix.login.MainActivity", app.top().getClass().getName());
  }

  /** Jobs 2 and 13: the Redemptions tile opens the redemptions screen (happy coins and PAYBACK tabs). */
  @Test
  public void redemptionsTileShowsHappyCoins() throws Exception {
    app.logIn();
    app.act("tapText Redemptions");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Redeem Points"));
    assertTrue(s, s.contains("paybackRewards: Redeem your PAYBACK points for gift vouchers"));
  }

  /** Jobs 6 and 7: the statement's type filter keeps the debits; a row opens its details and receipt, which downloads. */
  @Test
  public void statementFilterThenTransactionDetails() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("250.00"), "Fuel at Andheri");
    app.logIn();
    app.act("tapText Transactions");
    String s = app.screen();
    assertTrue(s, s.contains("tv_Amnt: + ₹ 1000.00") && s.contains("tv_Amnt: - ₹ 250.00"));
    app.act("tap statementSpinner");
    pickInDialog(0); // Credit off
    pickInDialog(1); // Debit on
    app.act("tap button1");
    s = app.screen();
    assertTrue(s, s.contains("tv_Amnt: - ₹ 250.00") && !s.contains("tv_Amnt: + ₹ 1000.00"));
    app.act("tap details_Layout");
    s = app.screen();
    assertTrue(s, s.contains("tvTransactionHistoryLabel: Transaction Details"));
    assertTrue(s, s.contains("receiptValue: Fuel at Andheri"));
    // Job 7: the receipt's download icon offers an image or a PDF; the image is saved.
    // As on a phone, the public Pictures folder lies on the external storage (Robolectric keeps them apart).
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
        .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    ArrayList<android.view.View> icons = new ArrayList<>();
    app.top().getWindow().getDecorView().findViewsWithText(icons,
        app.top().getString(R.string.download), android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    icons.get(icons.size() - 1).performClick();
    app.act("wait 500");
    assertTrue(app.screen(), app.screen().contains("Download as Image"));
    pickInDialog(0);
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("Receipt Downloaded Successfully"));
  }

  /** Job 17: the receipt's feedback asks for a rating first, then saves the rating on the transaction. */
  @Test
  public void receiptFeedbackNeedsRatingThenIsSaved() throws Exception {
    app.logIn();
    app.act("tapText Transactions");
    app.act("tap details_Layout");
    app.act("tapText Submit your feedback");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please rate the transaction"));
    app.act("tap button_Cnfrm");
    ((RatingBar) app.top().findViewById(R.id.transactionRating)).setRating(5f);
    app.act("wait 500");
    app.act("tapText Submit your feedback");
    assertTrue(app.screen(), app.screen().contains("Thank you for your feedback"));
    String txn = backend.State.transactions(backend.State.DEMO_MOBILE).get(0).extra.get("feedback").toString();
    assertTrue(txn, txn.contains("\"starPointValue\":5"));
  }

  /** Job 9: the drawer's Expense Tracker charts the month's spending and lists it. */
  @Test
  public void drawerExpenseTrackerShowsChart() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("250.00"), "Fuel at Andheri");
    app.logIn();
    HomeScreens.openDrawer(app);
    HomeScreens.tapInDrawer(app, "Expense Tracker");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Expense Tracker"));
    assertTrue(s, s.contains("amountSpend: ₹ 250.00"));
    com.github.mikephil.charting.charts.LineChart chart = app.top().findViewById(R.id.lineChart);
    java.util.List<com.github.mikephil.charting.data.Entry> months = chart.getData().getDataSets().get(0).getEntries();
    assertEquals(6, months.size());
    assertEquals(250f, months.get(5).getY(), 0.001f);
  }

  /** Job 3: Near You lists the pumps of a pincode; Scan & Pay opens the QR scanner. */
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

  /** Taps the mic and hands the recogniser's text to the home page as its result. */
  private void speak(String text) throws Exception {
    app.act("tap ivMicIcon");
    app.act("wait 5500");
    Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
        new ArrayList<>(java.util.List.of(text)));
    shadowOf(app.top()).receiveResult(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
        android.app.Activity.RESULT_OK, result);
    app.act("wait 1500");
  }

  /** Job 11: My HP's Reward Statement lists the rewards; a row opens its details. */
  @Test
  public void rewardStatementAndDetails() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new java.math.BigDecimal("300.00"), "Petrol at Bandra")
        .extra.put("happy_Coins", 3);
    app.logIn();
    app.act("tapText View All");
    app.act("tapText Reward Statement");
    String s = app.screen();
    assertTrue(s, s.contains("headerText: Reward Statement") && s.contains("transactionAmountTVValue: 300.00"));
    app.act("tap rewardingStatementCardView");
    assertTrue(app.screen(), HomeScreens.fragments(app).contains("RewardingDetailsFragment"));
    assertTrue(app.screen(), app.screen().contains("300.00"));
  }

  /** Job 12: happy coins are redeemed into the wallet; more than the balance is refused. */
  @Test
  public void happyCoinsRedeemIntoWallet() throws Exception {
    app.logIn();
    app.act("tapText Redemptions");
    app.act("tap dash_fragment_hppay_coins_3");
    app.act("type et_RedeemPoint 100000");
    app.act("tap dash_fragment_redeem_happy_coins_1");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg:"));
    app.act("tap button_Cnfrm");
    app.act("type et_RedeemPoint 10");
    app.act("tap dash_fragment_redeem_happy_coins_1");
    assertTrue(app.screen(), app.screen().contains("Redeemed 10 happy coins"));
    assertEquals("1010.00", backend.State.balance(backend.State.DEMO_MOBILE).toPlainString());
  }

  private static String dashCustomerId() {
    String mobile = backend.State.DEMO_MOBILE;
    return String.valueOf(100000 + Math.abs(mobile.hashCode() % 900000));
  }

  @SuppressWarnings("unchecked")
  private org.robolectric.android.controller.ActivityController<?> topController() throws Exception {
    java.lang.reflect.Field f = AppDriver.class.getDeclaredField("stack");
    f.setAccessible(true);
    return ((java.util.Deque<org.robolectric.android.controller.ActivityController<?>>) f.get(app)).peek();
  }

}
