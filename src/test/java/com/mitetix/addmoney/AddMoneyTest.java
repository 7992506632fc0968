package com.mitetix.addmoney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.State;
import com.mitetix.launcher.AppTest;
import java.math.BigDecimal;
import org.junit.After;
import org.junit.Test;

/**
 * Add money to the wallet from the home page's "Add Money" tile: amount, payment mode, the gateway picked in the
 * gateway sheet (CCAvenue, through the project's India SDK against the gateway stand-in), the status call and the
 * result shown.
 */
public class AddMoneyTest extends AppTest {
  @After
  public void resetOutsideSdks() {
    com.payu.checkoutpro.PayUCheckoutPro.setOutcome(false, "Transaction failed");
    com.paytm.pgsdk.q.setResponse("TXN_FAILURE", "227", "Your payment has been declined by your bank.");
  }

  /** Logs in, opens Add Money and shows all payment modes. */
  private void openAddMoney() throws Exception {
    app.logIn();
    app.act("tapText Add Money");
    assertEquals(AddMoneyActivity.class, app.top().getClass());
    app.act("tap ivArrow");
  }

  /** Amount, credit card, terms, "Add money", then CCAvenue in the gateway sheet. */
  private void payByCard(String amount) throws Exception {
    app.act("type et_Amount " + amount);
    app.act("tapText Credit Card");
    app.act("tapText I accept the");
    app.act("tap btn_PAYNOW");
    assertTrue(app.screen(), app.screen().contains("paymentGatewayHeading: Select a payment gateway"));
    app.act("tapText CCAvenue");
    app.act("tapText Proceed");
    app.act("wait 6000");
  }

  /**
   * In the CCAvenue SDK's pay options (the card form of its sheet): card, Pay, then the bank page in its
   * WebViewActivity (bankPage).
   */
  private void payOnTheGatewayPage(boolean paid) throws Exception {
    assertTrue(app.screen(), app.screen().contains("txtOrderId: Order ID:"));
    enterCardAndPay(app);
    assertEquals(com.zenrovex.indiasdk.WebViewActivity.class, app.top().getClass());
    bankPage(app, paid);
  }

  /** The CCAvenue SDK's card form: a test card's number, expiry and CVV, then Pay, which opens the bank page. */
  public static void enterCardAndPay(com.mitetix.launcher.AppDriver app) throws Exception {
    app.act("type edtCardNumber 4111111111111111");
    app.act("type edtDate 12/30");
    app.act("type edtCVV 123");
    app.act("tap btnPay");
    app.act("wait 500");
  }

  /**
   * The bank page in the CCAvenue SDK's WebViewActivity: the test acts as the web view, loads the gateway
   * stand-in's page for the order (paid only if the test marked it so) and hands it to the page's HTMLOUT
   * interface, as the page's script does. MerchantPayTest's gateway payments end here too.
   */
  public static void bankPage(com.mitetix.launcher.AppDriver app, boolean paid) throws Exception {
    String orderId = ((com.zenrovex.indiasdk.WebViewActivity) app.top()).payData.getOrderId();
    if (paid) {
      backend.PgSdkHandlers.markPaid(orderId);
    }
    String pageUrl = System.getProperty("backend.url") + "transaction/initTrans";
    java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(pageUrl + "?order_id=" + orderId).openConnection();
    page.setRequestMethod("POST");
    String html = new String(page.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    android.webkit.WebView webView = app.webView();
    org.robolectric.Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, pageUrl);
    app.act("wait 500");
    ((com.zenrovex.indiasdk.WebViewActivity.JavaScriptInterface)
        org.robolectric.Shadows.shadowOf(webView).getJavascriptInterface("HTMLOUT")).processHTML(html);
    app.act("wait 6000");
  }

  @Test
  public void paidTopUpRaisesTheBalance() throws Exception {
    openAddMoney();
    assertTrue(app.screen(), app.screen().contains("tv_balance_add_money: ₹ 1000.00"));
    payByCard("500");
    payOnTheGatewayPage(true);
    assertTrue(app.screen(), app.screen().contains("tv_MoneyAdded: Money added to your wallet successfully"));
    assertEquals(new BigDecimal("1500.00"), State.balance(State.DEMO_MOBILE));
    app.act("tapText Continue");
    app.act("wait 2000");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    assertTrue(app.screen(), app.screen().contains("tv_Amnt: 1500.00"));
  }

  @Test
  public void unpaidTopUpShowsTheFailure() throws Exception {
    openAddMoney();
    payByCard("500");
    // The gateway's stand-in answers "not paid": the app's status check reports it.
    payOnTheGatewayPage(false);
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: The transaction "));
    assertEquals(new BigDecimal("1000.00"), State.balance(State.DEMO_MOBILE));
    app.act("tap button_Cnfrm");
    app.act("back");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
  }

  /** A Juspay top-up left unpaid (the stand-in SDK ends it aborted by the user): no error, the balance stays. */
  @Test
  public void unpaidJuspayTopUpKeepsTheBalance() throws Exception {
    openAddMoney();
    app.act("type et_Amount 300");
    app.act("tapText juspay");
    app.act("tapText I accept the");
    app.act("tap btn_PAYNOW");
    String s = app.screen();
    assertTrue(s, !s.contains("tvErrorMsg") && s.contains("tv_balance_add_money: ₹ 1000.00"));
    assertEquals(new BigDecimal("1000.00"), State.balance(State.DEMO_MOBILE));
  }

  @Test
  public void amountTermsModeAndGatewayAreChecked() throws Exception {
    openAddMoney();
    app.act("tap btn_PAYNOW");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter the amount"));
    app.act("tap button_Cnfrm");
    // The pay button takes one tap a second.
    app.act("wait 1100");
    // Below the minimum the server set (minimum_Recharge_Amount).
    app.act("type et_Amount 30");
    app.act("tap btn_PAYNOW");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Enter an amount of at least ₹ "));
    app.act("tap button_Cnfrm");
    app.act("wait 1100");
    app.act("type et_Amount 500");
    app.act("tap btn_PAYNOW");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please accept the terms and conditions"));
    app.act("tap button_Cnfrm");
    app.act("wait 1100");
    app.act("tapText I accept the");
    app.act("tap btn_PAYNOW");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please select any one payment mode"));
    app.act("tap button_Cnfrm");
    app.act("wait 1100");
    app.act("tapText Credit Card");
    app.act("tap btn_PAYNOW");
    app.act("tapText Proceed");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please select a Payment Gateway"));
  }

  @Test
  public void serverRefusesAnAmountAboveTheLimit() throws Exception {
    openAddMoney();
    payByCard("20000");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: You can add between Rs. 1 and Rs. 10000 at a time"));
    assertEquals(new BigDecimal("1000.00"), State.balance(State.DEMO_MOBILE));
  }

  /** The Insta Vouchers tile asks for a Gyftr token and opens the voucher store's page with it. */
  @Test
  public void instaVouchersOpenTheVoucherStore() throws Exception {
    app.logIn();
    app.act("tapText Insta Vouchers");
    android.webkit.WebView web = app.webView();
    String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
    assertTrue(url, url.startsWith(System.getProperty("backend.url") + "gyftr/vouchers?token="));
  }

  /** The Groceries tile lists the HappyShop stores; Shop Now on one asks to continue. */
  @Test
  public void happyShopStoresAreListed() throws Exception {
    app.logIn();
    app.act("tapText Groceries");
    assertTrue(app.screen(), app.screen().contains("tv_Landmark: HappyShop Powai"));
    app.act("tap btn_ShopNow:1");
    assertTrue(app.screen(), app.screen().contains("tv_Confirm_delete_paycode: Are you sure you want to continue?"));
  }

  /** The drawer's Payment methods lists the user's methods from the server, each with its switch. */
  @Test
  public void paymentMethodsAreListed() throws Exception {
    app.logIn();
    app.act("tap ivNav");
    app.act("tapText Payment Methods");
    app.act("wait 500");
    String s = app.screen();
    assertTrue(s, s.contains("tvPayMethod: Net Banking") && s.contains("tvPayMethod: ICICI-UPI"));
    app.act("tap switchEnabled:3");
    app.act("tapText Submit");
    app.assertShows("Payment method saved successfully");
  }

  /**
   * The KYC-approved second user pays a registered friend, the first, from the My HP grid: the payee's
   * name, the amount, the confirm screen's Submit, the success message; the money moves between the wallets.
   */
  @Test
  public void payAFriendMovesTheMoney() throws Exception {
    logInSecondUser(app);
    app.act("tapText View All");
    app.act("tapText Pay Your Friend");
    app.act("type displaySelectedNumber " + State.DEMO_MOBILE);
    app.act("tapText Proceed");
    assertTrue(app.screen(), app.screen().contains("tv_PayeeNAme: Demo User"));
    app.act("type et_EnterAmount 200");
    app.act("tap btn_Submit");
    assertTrue(app.screen(), app.screen().contains("tv_amount: 200.00"));
    app.act("tapText Submit");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Funds transferred successfully"));
    assertEquals(new BigDecimal("800.00"), State.balance(State.SECOND_MOBILE));
    assertEquals(new BigDecimal("1200.00"), State.balance(State.DEMO_MOBILE));
  }

  /** The Add Voucher mode lists the user's vouchers; one picked and confirmed is added to the wallet. */
  @Test
  public void voucherLoadsIntoTheWallet() throws Exception {
    openAddMoney();
    app.act("tapText Add Voucher");
    app.act("tap btn_PAYNOW");
    assertTrue(app.screen(), app.screen().contains("tvVoucher: GV3210100"));
    app.act("tapText GV3210100");
    assertTrue(app.screen(), app.screen().contains("Add voucher no. GV3210100 of INR 100"));
    app.act("tapText Yes");
    assertTrue(app.screen(), app.screen().contains("tv_MoneyAdded: Money added to your wallet successfully"));
    assertEquals(new BigDecimal("1100.00"), State.balance(State.DEMO_MOBILE));
  }

  /** A rotation makes the activity anew; the voucher list it showed comes back. */
  @Test
  public void voucherListOutlivesARotation() throws Exception {
    openAddMoney();
    app.act("tapText Add Voucher");
    app.act("tap btn_PAYNOW");
    app.top().recreate();
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("tvVoucher: GV3210100"));
  }

  /**
   * CCAvenue's UPI page: the GPay help sheet opens, and an address with a hyphen, typed under "Other UPI", is
   * taken on to the bank page.
   */
  @Test
  public void upiHelpOpensAndAHyphenatedAddressIsTaken() throws Exception {
    openAddMoney();
    app.act("type et_Amount 500");
    app.act("tapText UPI");
    app.act("tapText I accept the");
    app.act("tap btn_PAYNOW");
    app.act("tapText CCAvenue");
    app.act("tapText Proceed");
    app.act("wait 6000");
    app.act("tapText GPay");
    app.act("tap txtHowTo");
    app.assertShows("toolbarTitle: Where can I find my GPay UPI?");
    app.act("tapText Other UPI");
    app.act("type edtVpa ravi-kumar@okaxis");
    app.act("tap btnPay");
    assertEquals(com.zenrovex.indiasdk.WebViewActivity.class, app.top().getClass());
  }

  /** Amount, credit card, terms, "Add money", then the named gateway in the gateway sheet. */
  private void payThrough(String amount, String gateway) throws Exception {
    app.act("type et_Amount " + amount);
    app.act("tapText Credit Card");
    app.act("tapText I accept the");
    app.act("tap btn_PAYNOW");
    app.act("tapText " + gateway);
    app.act("tapText Proceed");
    app.act("wait 4000");
  }

  /**
   * A top-up through the other two gateways of the sheet: a PayU top-up (hash from the server, then the PayU
   * status), then a Paytm one (payment page, then the Paytm status); both paid, the balance rises each time.
   */
  @Test
  public void payUAndPaytmTopUpsRaiseTheBalance() throws Exception {
    com.payu.checkoutpro.PayUCheckoutPro.setOutcome(true, "No Error");
    com.paytm.pgsdk.q.setResponse("TXN_SUCCESS", "01", "Txn Success");
    openAddMoney();
    app.act("type et_Amount 500");
    app.act("tapText Credit Card");
    app.act("tapText I accept the");
    app.act("tap btn_PAYNOW");
    String sheet = app.screen();
    assertTrue(sheet, sheet.contains("paymentMode: CCAvenue") && sheet.contains("paymentMode: PayU") && sheet.contains("paymentMode: Paytm"));
    app.act("tapText PayU");
    app.act("tapText Proceed");
    app.act("wait 4000");
    assertTrue(app.screen(), app.screen().contains("tv_MoneyAdded: Money added to your wallet successfully"));
    assertEquals(new BigDecimal("1500.00"), State.balance(State.DEMO_MOBILE));
    app.act("tapText Continue");
    app.act("wait 2000");
    app.act("tapText Add Money");
    app.act("tap ivArrow");
    payThrough("200", "Paytm");
    assertTrue(app.screen(), app.screen().contains("tv_MoneyAdded: Money added to your wallet successfully"));
    assertEquals(new BigDecimal("1700.00"), State.balance(State.DEMO_MOBILE));
  }
}
