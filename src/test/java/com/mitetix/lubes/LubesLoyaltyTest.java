package com.mitetix.lubes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.mitetix.launcher.AppTest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Lubes loyalty: home tile "Redeem Lube Points", the loyalty home, the retailer/mechanic choice, then the loyalty
 * dashboard (points, transactions, membership, contact) or the registration form.
 */
public class LubesLoyaltyTest extends AppTest {
  /** The seed user as a registered retailer who earned 120 points by scans and redeemed 20. */
  private static void registeredRetailer() {
    Map<String, Object> loyalty = new LinkedHashMap<>();
    loyalty.put("type", "64502");
    loyalty.put("name", "Demo User");
    loyalty.put("earned", 120);
    loyalty.put("redeemed", 20);
    List<Map<String, Object>> history = new ArrayList<>();
    history.add(entry(1, "Points redeemed to Wallet", -20));
    history.add(entry(2, "Points earned for product HPL0000001", 120));
    loyalty.put("history", history);
    State.user(State.DEMO_MOBILE).extra.put("lubes.loyalty", loyalty);
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> loyalty() {
    return (Map<String, Object>) State.user(State.DEMO_MOBILE).extra.get("lubes.loyalty");
  }

  private static Map<String, Object> entry(int id, String text, int points) {
    Map<String, Object> h = new LinkedHashMap<>();
    h.put("id", id);
    h.put("date", "01/01/2026 10:00");
    h.put("text", text);
    h.put("points", points);
    return h;
  }

  /** Home → Redeem Lube Points → the loyalty home → the retailer/mechanic choice. */
  static void openLoyaltyChoice(com.mitetix.launcher.AppDriver app) throws Exception {
    app.logIn();
    app.act("tapText Redeem Lube Points");
    app.act("tap imgRetailer");
    app.act("wait 2000");
    assertTrue(app.screen(), app.screen().contains("tv_retailer_loyalty: Retailer loyalty"));
  }

  @Test
  public void registeredRetailerOpensLoyaltyDashboard() throws Exception {
    registeredRetailer();
    openLoyaltyChoice(app);
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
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
   * Job 13: the dashboard's Redeem card converts lube points to money in the wallet (more points than held are
   * refused), then offers gift vouchers, which open the voucher store; the dashboard shows the points left.
   */
  @Test
  public void convertsPointsToWalletThenVouchers() throws Exception {
    registeredRetailer();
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
    assertEquals("1040.00", State.balance(State.DEMO_MOBILE).toPlainString());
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

  /** Opens the registered retailer's loyalty dashboard. */
  private void openDashboard() throws Exception {
    openLoyaltyChoice(app);
    app.act("tap iv_retailer_loyalty");
    app.act("wait 2000");
  }

  /** Job 11: My kms lists the points earned and redeemed, each under its heading. */
  @Test
  public void transactionsListEarnedAndRedeemedPoints() throws Exception {
    registeredRetailer();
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

  /** Job 14: the Membership tab shows the earned points and the member's QR code; the dashboard's link opens the channel. */
  @Test
  public void membershipTabAndSocialLink() throws Exception {
    registeredRetailer();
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

  /** Job 7 (contact): the Contact tab shows the lubes helpline, mail and office. */
  @Test
  public void contactTabShowsLubesContact() throws Exception {
    registeredRetailer();
    openDashboard();
    app.act("tapText Contact");
    app.act("wait 1000");
    app.assertShows("1800233555");
    app.assertShows("lubes.care@support.example");
  }

  /** Job 5: View my redemption lists the user's lubes orders; an order opens its details. */
  @Test
  public void ordersListThenDetails() throws Exception {
    registeredRetailer();
    Map<String, Object> order = new LinkedHashMap<>();
    order.put("cart_Id", 501);
    order.put("order_Id", "LUB501");
    order.put("product_Id", 3);
    order.put("product_Name", "HP Racer 4T 20W-40");
    order.put("quantity", 2);
    order.put("price", 350.0);
    order.put("distributor_Code", "11400");
    order.put("merchant_Id", "MER4000001");
    order.put("order_Date", "01/01/2026");
    order.put("order_Status", "Successful");
    order.put("payment_Status", "Paid");
    order.put("payment_Mode", "Wallet");
    order.put("transaction_Id", "TXN501");
    order.put("in_Cart", false);
    List<Map<String, Object>> orders = new ArrayList<>();
    orders.add(order);
    State.user(State.DEMO_MOBILE).extra.put("lubes.orders", orders);
    openDashboard();
    app.act("tap ivViewOrder");
    app.act("wait 2000");
    app.assertShows("HP Racer 4T 20W-40");
    app.act("tap details_Layout");
    app.act("wait 2000");
    app.assertShows("tvTitleAll: Order details");
    app.assertShows("show_Ordernumber: LUB501");
    app.assertShows("show_DistributorName: HP Lubes Mumbai");
  }

  /**
   * Job 9 (loyalty wallet links): Lubes, then Manage Offers, scans a loyalty wallet QR and opens its page; a code that
   * is not such a link is refused. The camera is a device: the decoded text reaches the scanner as ZXing hands it on.
   */
  @Test
  public void offersScannerOpensLoyaltyWalletLink() throws Exception {
    app.logIn();
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    app.act("tapText Lubes");
    app.act("tapText Manage Offers");
    app.act("wait 1000");
    QrScannerFragment scanner = null;
    for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
      if (f instanceof QrScannerFragment) scanner = (QrScannerFragment) f;
    }
    assertTrue(com.mitetix.dashboard.HomeScreens.fragments(app), scanner != null);
    String link = "https://loyalty.example/wallet/?id=" + State.DEMO_MOBILE;
    scanner.handleResult(new com.google.zxing.Result(link, null, null, com.google.zxing.BarcodeFormat.QR_CODE));
    app.act("wait 1000");
    assertEquals(link, app.webView().getUrl());
    scanner.handleResult(new com.google.zxing.Result("HPL12345678", null, null, com.google.zxing.BarcodeFormat.QR_CODE));
    app.act("wait 1000");
    app.assertShows("Invalid QR");
  }
}
