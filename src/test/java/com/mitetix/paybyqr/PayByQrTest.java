package com.mitetix.paybyqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import com.mitetix.launcher.AppTest;

/** Fuel paycodes from the home page's "Pay by Paycode" tile: product type, amount, generate. */
public class PayByQrTest extends AppTest {
  @After
  public void resetOutsideSdks() {
    com.paytm.pgsdk.q.setResponse("TXN_FAILURE", "227", "Your payment has been declined by your bank.");
    com.payu.checkoutpro.PayUCheckoutPro.setOutcome(false, "Transaction failed");
  }

  private void openFuelPaycode() throws Exception {
    app.logIn();
    app.act("tapText Pay by Paycode");
    app.act("wait 500");
    app.act("tap btn_Proceed");
    app.act("wait 500");
  }

  /** Paycode tile, Fuel, amount: the code is generated, its amount held in the wallet (not debited), and shown to share. */
  @Test
  public void fuelPaycodeIsGeneratedAndShown() throws Exception {
    openFuelPaycode();
    app.act("tapText ₹ 500");
    app.act("tap btn_GeneratePaycode");
    app.act("wait 1000");
    String screen = app.screen();
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.DEMO_MOBILE)));
    @SuppressWarnings("unchecked")
    List<JsonObject> paycodes = (List<JsonObject>) State.user(State.DEMO_MOBILE).extra.get("paycodes");
    assertEquals(screen, 1, paycodes.size());
    String code = paycodes.get(0).get("paycode").getAsString();
    assertTrue(screen, screen.contains(code));
  }

  /** Paycode tile, View active paycodes: the user's paycode held from before is listed with its amount. */
  @Test
  public void activePaycodesAreListed() throws Exception {
    app.logIn();
    JsonObject held = new JsonObject(); // as the server keeps a generated paycode
    held.addProperty("paycode_id", "TXNPC1");
    held.addProperty("paycode", "424242");
    held.addProperty("paycode_amount", 250);
    held.addProperty("product_name", "PETROL");
    held.addProperty("generation_date", "2026-12-16 10:00:00");
    held.addProperty("experitaon_date", "2026-12-17 10:00:00");
    @SuppressWarnings("unchecked")
    List<JsonObject> paycodes = (List<JsonObject>) State.user(State.DEMO_MOBILE).extra.computeIfAbsent("paycodes", k -> new java.util.ArrayList<JsonObject>());
    paycodes.add(held);
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    app.act("tapText Pay by Paycode");
    app.act("wait 500");
    step("tapText View active paycodes");
    step("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tv_Paycode: 424242"));
  }

  private void step(String action) throws Exception {
    app.act(action);
  }

  private void scan(String text) throws Exception {
    scan(app, text);
  }

  static void scan(com.mitetix.launcher.AppDriver app, String text) throws Exception {
    app.act("scan " + text);
    app.act("wait 1000");
  }

  /** From home (logged in), My Home, Appu: the APPU outlet's QR is scanned and its payment screen opens. */
  static void openAppuPayment(com.mitetix.launcher.AppDriver app) throws Exception {
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    app.act("tapText View All:2"); // My Home's
    app.act("tapText Appu");
    app.act("wait 500");
    scan(app, "HPA3001|INR|" + State.DEMO_MOBILE);
  }

  /** Scan a merchant's QR from the bottom bar's scanner: the QR is validated and the merchant's payment screen opens. */
  @Test
  public void scannedMerchantQrOpensItsPaymentOptions() throws Exception {
    openScanner();
    scan("HPM1001|INR|" + State.DEMO_MOBILE);
    String screen = app.screen();
    assertEquals(screen, "com.mitetix.paybyqr.PaymentOptionsActivity", app.top().getClass().getName());
    assertTrue(screen, screen.contains("tvTitleAll: HP Fuel Station Andheri"));
    assertTrue(screen, screen.contains("text1: Petrol"));
  }

  /** The scanned merchant is paid from the wallet: the balance falls by the amount. */
  @Test
  public void scannedMerchantIsPaidFromTheWallet() throws Exception {
    openScanner();
    scan("HPM1001|INR|" + State.DEMO_MOBILE);
    step("type amount 100");
    step("tap payOptionIconLayout:0");
    step("wait 1100");
    step("tap submitPay");
    step("wait 1100");
    step("tap yes_Layout");
    step("wait 1000");
    String screen = app.screen();
    assertEquals(screen, 0, new BigDecimal("900").compareTo(State.balance(State.DEMO_MOBILE)));
  }

  /** A merchant QR with two fields only (no mobile number): the scanner says only merchant payments are allowed. */
  @Test
  public void shortMerchantQrShowsTheMerchantOnlyError() throws Exception {
    openScanner();
    scan("HPM1001|INR");
    app.assertShows("Only payments to merchants are allowed");
  }

  private void openScanner() throws Exception {
    app.logIn();
    // The user allows the camera when the scanner asks.
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    step("tap ivScanner");
    step("wait 500");
  }

  /** The scanned merchant HPM1001 is paid 100 through Paytm (the wallets' second row; its stand-in set paid here). */
  private void payScannedMerchantByPaytm() throws Exception {
    com.paytm.pgsdk.q.setResponse("TXN_SUCCESS", "01", "Txn Success");
    openScanner();
    scan("HPM1001|INR|" + State.DEMO_MOBILE);
    step("type amount 100");
    step("tap payOptionIconLayout:1");
    step("wait 1100");
    step("tap submitPay");
    step("wait 1100");
    step("tap yes_Layout");
    step("wait 4000");
  }

  /**
   * The scanned merchant is paid through Paytm (the wallets' second row; its stand-in set paid here),
   * and the payment receipt shows the merchant, the amount and the status. (A wallet payment ends with the app's
   * "order placed" message instead: the app leads no wallet payment to the receipt.)
   */
  @Test
  public void scannedMerchantPaidByPaytmShowsTheReceipt() throws Exception {
    payScannedMerchantByPaytm();
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvTransactionReceipt: Payment Receipt"));
    assertTrue(screen, screen.contains("receiptValue: HP Fuel Station Andheri") && screen.contains("receiptValue: ₹ 100.0")
        && screen.contains("receiptValue: Success"));
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.DEMO_MOBILE)));
  }

  /** View active paycodes, Cancel, Yes: the paycode is cancelled and the amount it held is free in the wallet again. */
  @Test
  public void activePaycodeIsCancelled() throws Exception {
    JsonObject held = new JsonObject();
    held.addProperty("paycode_id", "TXNPC1");
    held.addProperty("paycode", "424242");
    held.addProperty("paycode_amount", 250);
    held.addProperty("product_name", "PETROL");
    held.addProperty("generation_date", "2026-12-16 10:00:00");
    held.addProperty("experitaon_date", "2026-12-17 10:00:00");
    @SuppressWarnings("unchecked")
    List<JsonObject> paycodes = (List<JsonObject>) State.user(State.DEMO_MOBILE).extra.computeIfAbsent("paycodes", k -> new java.util.ArrayList<JsonObject>());
    paycodes.add(held);
    app.logIn();
    step("tapText Pay by Paycode");
    step("wait 500");
    step("tapText View active paycodes");
    step("wait 1000");
    step("tap btnCancel");
    step("wait 500");
    app.assertShows("Are you sure you want to delete this paycode?");
    step("tap yes_Layout");
    step("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Paycode cancelled; Rs. 250 returned to your wallet"));
    assertTrue(screen, paycodes.isEmpty());
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.DEMO_MOBILE)));
  }

  /**
   * On the receipt of a scanned merchant's payment (through Paytm) the user rates the payment two stars,
   * picks the issue the rating lists, describes it and submits: the feedback is kept on the transaction.
   */
  @Test
  public void qrReceiptFeedbackIsSaved() throws Exception {
    payScannedMerchantByPaytm();
    step("rate transactionRating 2");
    step("wait 500");
    step("tapText Staff was not helpful");
    step("type et_description Nobody came to the pump");
    step("tapText Submit your feedback");
    step("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: Thank you for your feedback"));
    String feedback = String.valueOf(State.transactions(State.DEMO_MOBILE).get(0).extra.get("feedback"));
    assertTrue(feedback, feedback.contains("\"starPointValue\":2") && feedback.contains("\"clickStatus\":true")
        && feedback.contains("Nobody came to the pump"));
  }

  /**
   * My Home, Appu, scan the APPU outlet's QR: the APPU payment screen offers its cylinders with their
   * price; paid from the wallet, the receipt shows the outlet, the product and the amount.
   */
  @Test
  public void appuProductIsPaidByQr() throws Exception {
    logInSecondUser(app); // a user whose KYC is done (else: KYC upload)
    openAppuPayment(app);
    String screen = app.screen();
    assertEquals(screen, "com.mitetix.paybyqr.PaymentOptionsAppuActivity", app.top().getClass().getName());
    assertTrue(screen, screen.contains("text1: APPU 5KG") && screen.contains("text1: Refill") && screen.contains("et_Amount: 450.00"));
    step("tap payOptionIconLayout:0");
    step("wait 1100");
    step("tapText Pay");
    step("wait 1100");
    step("tap yes_Layout");
    step("wait 3000");
    screen = app.screen();
    assertTrue(screen, screen.contains("receiptValue: HP Appu Point Andheri") && screen.contains("receiptValue: APPU 5KG")
        && screen.contains("receiptValue: ₹ 450.0") && screen.contains("receiptValue: Success"));
    assertEquals(screen, 0, new BigDecimal("550").compareTo(State.balance(State.SECOND_MOBILE)));
  }

  /** The APPU screen's Pay by credit card through the gateway sheet's CCAvenue: its card form, then the bank page. */
  private void payAppuOnTheGatewayPage(boolean paid) throws Exception {
    step("tapText Pay");
    step("wait 1100");
    step("tapText CCAvenue");
    step("tapText Proceed");
    step("wait 6000");
    com.mitetix.addmoney.AddMoneyTest.enterCardAndPay(app);
    com.mitetix.addmoney.AddMoneyTest.bankPage(app, paid);
  }

  /**
   * An APPU cylinder paid by credit card through the gateway: the order the bank page left unpaid ends with the
   * order check's "not paid"; paid again and marked paid, its receipt shows.
   */
  @Test
  public void appuProductPaidThroughTheGatewayShowsTheOrdersResult() throws Exception {
    logInSecondUser(app);
    openAppuPayment(app);
    step("tap payOptionIconLayout:4"); // credit card
    step("wait 1100");
    payAppuOnTheGatewayPage(false);
    String screen = app.screen();
    assertTrue(screen, screen.contains("toast: Payment not received") && !screen.contains("receiptValue"));
    payAppuOnTheGatewayPage(true);
    screen = app.screen();
    assertTrue(screen, screen.contains("receiptValue: HP Appu Point Andheri") && screen.contains("receiptValue: APPU 5KG")
        && screen.contains("receiptValue: Success"));
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.SECOND_MOBILE)));
  }

  /** An APPU cylinder paid by credit card through the gateway sheet's PayU (its stand-in set paid): the receipt shows. */
  @Test
  public void appuProductPaidThroughPayUShowsTheReceipt() throws Exception {
    com.payu.checkoutpro.PayUCheckoutPro.setOutcome(true, "No Error");
    logInSecondUser(app);
    openAppuPayment(app);
    step("tap payOptionIconLayout:4"); // credit card
    step("wait 1100");
    step("tapText Pay");
    step("wait 1100");
    step("tapText PayU");
    step("tapText Proceed");
    step("wait 4000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("receiptValue: HP Appu Point Andheri") && screen.contains("receiptValue: APPU 5KG")
        && screen.contains("receiptValue: Success"));
  }
}
