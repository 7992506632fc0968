package com.mitetix.lubes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.mitetix.launcher.AppTest;
import java.util.Map;
import org.junit.Test;

/**
 * Lubes loyalty: home tile "Redeem Lube Points", the loyalty home, the retailer/mechanic choice, then the loyalty
 * dashboard (points, transactions, membership, contact) or the registration form. The dashboard's user is the second
 * seed user, a registered retailer who earned 120 points by scans and redeemed 20.
 */
public class LubesLoyaltyTest extends AppTest {
  @SuppressWarnings("unchecked")
  private static Map<String, Object> loyalty() {
    return (Map<String, Object>) State.user(State.SECOND_MOBILE).extra.get("lubes.loyalty");
  }

  /** From home (logged in), Redeem Lube Points → the loyalty home → the retailer/mechanic choice. */
  static void openLoyaltyChoice(com.mitetix.launcher.AppDriver app) throws Exception {
    app.act("tapText Redeem Lube Points");
    app.act("tap imgRetailer");
    app.act("wait 2000");
    assertTrue(app.screen(), app.screen().contains("tv_retailer_loyalty: Retailer loyalty"));
  }

  @Test
  public void registeredRetailerOpensLoyaltyDashboard() throws Exception {
    openDashboard();
    assertEquals("com.mitetix.fragments.loyalty.loyaltyfragments.LoyaltyDashboardActivity", app.top().getClass().getName());
    assertTrue(app.screen(), app.screen().contains("headerText: Retailer Loyalty"));
    // The dashboard's body: the balance card, the QR code entry and the product catalogue.
    assertTrue(app.screen(), app.screen().contains("balance_title: Balance"));
    // The stand-in's 120 earned less 20 redeemed.
    assertTrue(app.screen(), app.screen().contains("balance_value: 100.0"));
    assertTrue(app.screen(), app.screen().contains("submitButton: Submit"));
    assertTrue(app.screen(), app.screen().contains("tvProductCatalogue: Product catalogue"));
    // Add kms (scan and earn) only checks the location permission; the dashboard stays.
    allowLocation();
    app.act("tap llAddKms");
    app.act("wait 1000");
    app.assertShows("balance_value: 100.0");
  }

  /** The user allows the app to know the phone's location. */
  private static void allowLocation() {
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  /**
   * The dashboard's Redeem card converts lube points to money in the wallet (more points than held are
   * refused), then offers gift vouchers, which open the voucher store; the dashboard shows the points left.
   */
  @Test
  public void convertsPointsToWalletThenVouchers() throws Exception {
    openDashboard();
    app.act("tap llViewKms");
    app.act("wait 2000");
    app.assertShows("headerText: Convert mechanic points to happy coins");
    // The lube points to convert (100, not 0) and the amount that typed points give, one rupee a point.
    app.assertShows("tv_Display_Payback_Point: 100.0");
    allowLocation();
    // A first digit 0 is refused; so are more points than held.
    app.act("type et_RedeemPoint 0");
    app.assertShows("'Points to convert' should be greater than 0");
    app.act("tapText OK");
    app.act("wait 1100");
    app.act("type et_RedeemPoint 150");
    app.assertShows("et_PointAmount: 150.00");
    app.act("tapText Convert");
    app.act("wait 1000");
    app.assertShows("You do not have enough mechanic points");
    app.act("tapText OK");
    app.act("wait 1100");
    app.act("type et_RedeemPoint 40");
    app.act("tapText Convert");
    app.act("wait 2000");
    app.assertShows("40 points converted to Rs. 40.00 in your wallet. Buy gift vouchers with it?");
    assertEquals(60, ((Number) loyalty().get("redeemed")).intValue());
    assertEquals("1040.00", State.balance(State.SECOND_MOBILE).toPlainString());
    app.act("tap yes_Layout");
    app.act("wait 3000");
    app.assertShows("headerText: Insta Vouchers");
    assertTrue(app.webView().getUrl(), app.webView().getUrl().contains("/gyftr/vouchers?token="));
    // Back to the retailer/mechanic choice; the dashboard shows the 60 points left.
    app.act("back");
    app.act("back");
    app.act("wait 1000");
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
    app.assertShows("balance_value: 60.0");
    // Home shows the wallet's balance with the 40 rupees.
    app.act("back");
    app.act("back");
    app.act("back");
    app.act("back");
    app.act("wait 2000");
    app.assertShows("tv_Amnt: 1040.00");
  }

  /** Logs the registered retailer in and opens the loyalty dashboard. */
  private void openDashboard() throws Exception {
    logInSecondUser(app);
    openLoyaltyChoice(app);
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
  }

  /** My kms lists the points earned and redeemed, each under its heading. */
  @Test
  public void transactionsListEarnedAndRedeemedPoints() throws Exception {
    openDashboard();
    app.act("tap llMyKms");
    app.act("wait 2000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("Earned History"));
    assertTrue(screen, screen.contains("Points earned for product HPL0000001"));
    assertTrue(screen, screen.contains("+ 120"));
    assertTrue(screen, screen.contains("Redeemed History"));
    assertTrue(screen, screen.contains("Points redeemed to Wallet"));
    assertTrue(screen, screen.contains("- 20"));
  }

  /** The Membership tab shows the earned points and the member's QR code; the dashboard's link opens the channel. */
  @Test
  public void membershipTabAndSocialLink() throws Exception {
    openDashboard();
    app.act("tapText Membership");
    app.act("wait 1000");
    app.assertShows("My Membership");
    app.assertShows("120.0");
    app.act("tapText Home");
    app.act("wait 1000");
    app.act("tap ivLinkredirection");
    assertTrue(String.valueOf(app.outside), !app.outside.isEmpty()
        && app.outside.get(app.outside.size() - 1).getDataString().contains("youtube.com"));
  }

  /** The Contact tab shows the lubes helpline, mail and office. */
  @Test
  public void contactTabShowsLubesContact() throws Exception {
    openDashboard();
    app.act("tapText Contact");
    app.act("wait 1000");
    app.assertShows("1800233555");
    app.assertShows("lubes.care@support.example");
  }

  /** View my redemption lists the user's lubes orders; an order opens its details. */
  @Test
  public void ordersListThenDetails() throws Exception {
    openDashboard();
    app.act("tap ivViewOrder");
    app.act("wait 2000");
    app.assertShows("HP Racer 4T 20W-40");
    app.act("tap details_Layout");
    app.act("wait 2000");
    app.assertShows("tvTitleAll: Order details");
    app.assertShows("show_Ordernumber: LUB501");
    app.assertShows("show_OrderDate: 01/01/2026");
    app.assertShows("show_DistributorName: HP Lubes Mumbai");
  }

  /**
   * Lubes, then Manage Offers, scans a loyalty wallet QR and opens its page; a code that
   * is not such a link is refused.
   */
  @Test
  public void offersScannerOpensLoyaltyWalletLink() throws Exception {
    openLubes();
    app.act("tapText Manage Offers");
    app.act("wait 1000");
    app.act("scan HPL12345678");
    app.assertShows("Invalid QR");
    // Its OK goes back from the scanner.
    app.act("tap button_Cnfrm");
    app.act("tapText Manage Offers");
    String link = "https://loyalty.example/wallet/?id=" + State.DEMO_MOBILE;
    app.act("scan " + link);
    app.act("wait 1000");
    assertEquals(link, app.webView().getUrl());
  }

  /** Logs in and opens the Lubes screen; the user allows the camera its scanners ask for. */
  private void openLubes() throws Exception {
    app.logIn();
    allowCamera();
    app.act("tapText Lubes");
  }

  private static void allowCamera() {
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
  }

  /** The top activity's fragment of that type. */
  static <T> T fragment(com.mitetix.launcher.AppDriver app, Class<T> type) {
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) return type.cast(f);
    }
    throw new AssertionError(com.mitetix.dashboard.HomeScreens.fragments(app));
  }

  /** The lubes scanner's camera decodes a code (the camera is a device: its text reaches the scanner as ZXing hands it on). */
  private void scanLubes(String code) throws Exception {
    app.act("scan " + code);
    app.act("wait 1000");
  }

  /** Scan and earn: the dashboard's scan icon opens the lubes scanner; a code that is not a lubes product code is refused, a product code adds its points. */
  @Test
  public void scanAndEarnAddsPoints() throws Exception {
    openDashboard();
    allowLocation();
    allowCamera();
    app.act("tap scan_icon");
    scanLubes("ABC12345");
    app.assertShows("This QR code is not a valid lubes product code");
    app.act("tapText OK");
    app.act("tap scan_icon");
    scanLubes("HPL0000002");
    app.assertShows("Congratulations! You have earned 50 points");
    assertEquals(170, ((Number) loyalty().get("earned")).intValue());
  }

  /** The Redeem icon lists the redeem modes: Wallet converts points to money in the wallet; Happy Coins opens the conversion to happy coins. */
  @Test
  public void redeemModesConvertToWalletOrHappyCoins() throws Exception {
    openDashboard();
    allowLocation();
    app.act("tap redeem_icon");
    app.act("wait 1000");
    app.assertShows("Happy Coins");
    app.act("tapText Wallet");
    app.act("wait 1000");
    app.act("type et_RedeemPoint 30");
    app.act("tap btn_PointRedeem");
    app.act("wait 2000");
    app.assertShows("30 points converted to Rs. 30.00 in your wallet");
    assertEquals("1030.00", State.balance(State.SECOND_MOBILE).toPlainString());
    app.act("tapText OK");
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
    app.act("tap redeem_icon");
    app.act("wait 1000");
    app.act("tapText Happy Coins");
    app.act("wait 1000");
    app.assertShows("headerText: Convert mechanic points to happy coins");
    app.assertShows("tv_Display_Payback_Point: 70.0");
  }

  /**
   * Pay a retailer by QR from the Lubes screen: the QR icon explains the payment ("do not show again" ticked), the
   * scanner reads the retailer's code and the lubes payment screen opens with its payment options; the icon then
   * goes straight to the scanner.
   */
  @Test
  public void retailerPaidByQrFromLubes() throws Exception {
    openLubes();
    app.act("tap ivPayByQr");
    app.assertShows("Scan the QR code at the outlet to pay.");
    app.act("tap checkBox_Dont_Show");
    app.act("tapText Make payment");
    scanRetailer();
    assertEquals(LubesPaymentOptionsActivity.class, app.top().getClass());
    app.assertShows("tvTitleAll: Lubes payment");
    app.assertShows("payOptionCharges: 1000.0");
    // Back to the Lubes screen (through the scanner and the explanation): the icon now opens the scanner.
    app.act("back");
    app.act("back");
    app.act("back");
    app.act("tap ivPayByQr");
    fragment(app, com.mitetix.fragments.ScannerViewFragment.class);
  }

  /** The loyalty menu (the dashboard's more-options icon) opens the lubes FAQs, not the drawer's FAQs seen before. */
  @Test
  public void loyaltyMenuOpensFaqs() throws Exception {
    logInSecondUser(app);
    app.act("tap ivNav");
    app.act("tapText FAQs");
    app.act("wait 500");
    app.act("back");
    openLoyaltyChoice(app);
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
    app.act("tap ivMoreOption");
    app.act("tapText FAQs");
    app.assertShows("headerText: FAQs");
    String s = app.screen();
    assertTrue(s, s.contains("How do I find the right oil for my vehicle?") && !s.contains("How do I add money to my wallet?"));
  }

  /** The scanner reads the retailer's QR code (HP Fuel Station Andheri, which sells lubricants). */
  private void scanRetailer() throws Exception {
    app.act("scan HPM1001|INR|" + State.DEMO_MOBILE);
    app.act("wait 1000");
  }

  /**
   * From the Lubes screen's QR icon to the lubes payment screen: category, product and size (its price, 290, is the
   * amount), the payment option's row, Pay.
   */
  private void payRetailer(int row) throws Exception {
    app.act("tap ivPayByQr");
    app.act("tapText Make payment");
    scanRetailer();
    app.act("select productSizeDropdown Gear Oil");
    app.act("select product_DropDown HP Gear Oil EP 90");
    app.act("select productDropdown 1.0 L");
    app.assertShows("et_Amount: 290.00");
    app.act("tap payOptionIconLayout:" + row);
    app.act("wait 1100");
    app.act("tap submitPay");
    app.act("wait 1100");
  }

  /**
   * An amount typed, a card and Pay before a category, product and size are chosen: the app asks for the category
   * and opens no payment gateway.
   */
  @Test
  public void payWithoutAProductIsRefused() throws Exception {
    openLubes();
    app.act("tap ivPayByQr");
    app.act("tapText Make payment");
    scanRetailer();
    app.act("type et_Amount 100");
    app.act("tap payOptionIconLayout:6");
    app.act("wait 1100");
    app.act("tap submitPay");
    app.act("wait 1100");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Please select a category") && !screen.contains("Select a payment gateway"));
  }

  /** A purchase paid by card through the gateway sheet's CCAvenue; the bank page pays it or not. */
  private void payByCard(boolean paid) throws Exception {
    payRetailer(6);
    app.act("tapText CCAvenue");
    app.act("tapText Proceed");
    app.act("wait 6000");
    com.mitetix.addmoney.AddMoneyTest.enterCardAndPay(app);
    com.mitetix.addmoney.AddMoneyTest.bankPage(app, paid);
  }

  /**
   * A lubes purchase paid by card through the gateway sheet: the order the bank page leaves unpaid ends in its
   * status check's answer; the next one, paid, shows its receipt.
   */
  @Test
  public void gatewayPaymentEndsInItsStatus() throws Exception {
    openLubes();
    payByCard(false);
    app.assertShows("The transaction was declined by the bank");
    app.act("tapText OK");
    app.act("back");
    app.act("back");
    app.act("back");
    payByCard(true);
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvTransactionReceipt: Payment Receipt") && screen.contains("receiptValue: ₹ 290.0")
        && screen.contains("receiptValue: Success") && screen.contains("receiptValue: Payment gateway"));
  }

  /** A lubes purchase through the gateway sheet's Paytm, which declines it: the order's status ends in its refusal, no receipt. */
  @Test
  public void paytmPaymentNotPaidShowsNoReceipt() throws Exception {
    openLubes();
    payRetailer(6);
    app.act("tapText Paytm");
    app.act("tapText Proceed");
    app.act("wait 5000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Payment not received") && !screen.contains("Payment Receipt"));
  }

  /** A lubes purchase paid from the wallet, confirmed: the wallet pays and the receipt shows what is left. */
  @Test
  public void walletPaymentShowsItsReceipt() throws Exception {
    openLubes();
    payRetailer(0);
    app.act("tap yes_Layout");
    app.assertShows("tvTransactionReceipt: Payment Receipt");
    app.assertShows("receiptValue: ₹ 710.00");
    assertEquals("710.00", State.balance(State.DEMO_MOBILE).toPlainString());
  }
}
