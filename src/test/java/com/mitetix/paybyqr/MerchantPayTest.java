package com.mitetix.paybyqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import backend.State;
import com.mitetix.launcher.AppTest;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * The other ways to pay a scanned merchant (PAYBACK, FASTag IDFC/ICICI, card, net banking, UPI) from its
 * payment options, and the receipt's download and share. The option rows (payOptionIconLayout:N) of merchant
 * HPM1001: 0 wallet, 1 Paytm, 2 PayU, 3 IDFC FASTag, 4 ICICI FASTag, then (with a PAYBACK card) 5 PAYBACK, then the
 * gateway modes: credit card, debit card, net banking, UPI, Juspay (the voucher row is hidden).
 */
public class MerchantPayTest extends AppTest {
  /** From the bottom bar's scanner, the merchant's QR. */
  private void scanMerchant() throws Exception {
    org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
        .grantPermissions(android.Manifest.permission.CAMERA);
    app.act("tap ivScanner");
    app.act("wait 500");
    PayByQrTest.scan(app, "HPM1001|INR|" + State.DEMO_MOBILE);
  }

  /** Amount, the option's row, Pay. */
  private void choose(String amount, int row) throws Exception {
    app.act("type amount " + amount);
    app.act("tap payOptionIconLayout:" + row);
    app.act("wait 1100");
    app.act("tap submitPay");
    app.act("wait 1100");
  }

  /** Yes to the payment, OK to "OTP sent", the OTP the server sent to the payer's mobile, Proceed. */
  private void confirmWithTheOtp(String mobile) throws Exception {
    app.act("tap yes_Layout");
    app.act("wait 1000");
    app.assertShows("An OTP has been sent to your registered mobile number");
    app.act("tap button_Cnfrm");
    app.act("wait 1000");
    app.act("type oev_view " + State.otp(mobile));
    app.act("tap btn_Proceed");
    app.act("wait 3000");
  }

  private static void assertReceipt(String screen, String amount, String method) {
    assertTrue(screen, screen.contains("tvTransactionReceipt: Payment Receipt"));
    assertTrue(screen, screen.contains("receiptValue: HP Fuel Station Andheri") && screen.contains("receiptValue: ₹ " + amount)
        && screen.contains("receiptValue: Success") && screen.contains("receiptValue: " + method));
  }

  /** Files the app wrote into a public folder's HPPay directory, with the given ending. */
  private static File[] saved(String folder, String ending) {
    File[] files = new File(android.os.Environment.getExternalStoragePublicDirectory(folder), "HPPay")
        .listFiles((dir, name) -> name.endsWith(ending));
    return files == null ? new File[0] : files;
  }

  /**
   * FASTag IDFC, then FASTag ICICI, each from its linked tag (₹500.00): each opens the order, the server sends an OTP,
   * the OTP completes the payment and the receipt shows it (payment mode: the tag's bank FASTag); the wallet is not touched,
   * the tag is: an amount above what is left on it is refused, and the FASTag sheet's Update shows what is left.
   */
  @Test
  public void fastagPaysFromTheLinkedTagsBalance() throws Exception {
    com.mitetix.fastlane.FastagTest.linkedTag("IDFC", "KA05MN4321");
    com.mitetix.fastlane.FastagTest.linkedTag("ICICI", "MH12AB1234");
    int before = State.transactions(State.DEMO_MOBILE).size();
    app.logIn();
    scanMerchant();
    choose("175", 3);
    confirmWithTheOtp(State.DEMO_MOBILE);
    assertReceipt(app.screen(), "175.0", "IDFC FASTag");
    app.act("back");
    app.act("wait 1000");
    assertEquals("com.mitetix.dashboard.HomePageActivity", app.top().getClass().getName());
    scanMerchant();
    choose("400", 3);
    confirmWithTheOtp(State.DEMO_MOBILE);
    app.assertShows("toast: Insufficient FASTag balance");
    choose("120", 4);
    confirmWithTheOtp(State.DEMO_MOBILE);
    String screen = app.screen();
    assertReceipt(screen, "120.0", "ICICI FASTag");
    assertEquals(screen, before + 2, State.transactions(State.DEMO_MOBILE).size());
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.DEMO_MOBILE)));
    app.act("back");
    app.act("wait 1000");
    app.act("tapText FASTag");
    app.act("tapText IDFC FIRST Bank FASTag");
    app.act("tapText Map / Update FASTag");
    app.act("tapText Proceed");
    app.assertShows("₹325.00");
  }

  /**
   * PAYBACK (shown to a user whose profile names a PAYBACK card): an amount above the points' worth (200 points at
   * Rs. 0.25 = Rs. 50) is refused with the app's message; Rs. 40 is paid with the OTP and 160 points are redeemed.
   * Then the receipt is downloaded as an image: the file is saved and the app says so.
   */
  @Test
  public void paybackPaysUpToItsPointsWorthAndTheReceiptIsDownloaded() throws Exception {
    logInSecondUser(app);
    scanMerchant();
    choose("100", 5);
    app.act("tap yes_Layout");
    app.act("wait 1000");
    app.assertShows("The amount is more than your balance");
    app.act("tap button_Cnfrm");
    app.act("wait 1100");
    choose("40", 5);
    confirmWithTheOtp(State.SECOND_MOBILE);
    String screen = app.screen();
    assertReceipt(screen, "40.0", "PAYBACK");
    assertEquals(screen, 160, ((Number) State.user(State.SECOND_MOBILE).extra.get("dash.paybackUsed")).intValue());
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.SECOND_MOBILE)));

    int images = saved(android.os.Environment.DIRECTORY_PICTURES, ".png").length;
    app.act("tapText Download");
    app.assertShows("Download as Image");
    app.act("tapText Download as Image");
    app.act("wait 1000");
    screen = app.screen();
    app.assertShows("Receipt Downloaded Successfully");
    assertEquals(screen, images + 1, saved(android.os.Environment.DIRECTORY_PICTURES, ".png").length);
  }

  /**
   * The receipt of a FASTag payment: its share icon offers the receipt's image to other apps through the system's
   * chooser. Downloaded as a PDF, it is saved in Documents, the notification offers it (through the app's
   * FileProvider) with the payment's reference, mode and status, the captured image is removed, and the app says the
   * receipt was downloaded.
   */
  @Test
  public void receiptIsSharedAsImageAndDownloadedAsPdf() throws Exception {
    com.mitetix.fastlane.FastagTest.linkedTag("IDFC", "KA05MN4321");
    app.logIn();
    scanMerchant();
    choose("100", 3);
    confirmWithTheOtp(State.DEMO_MOBILE);
    assertReceipt(app.screen(), "100.0", "IDFC FASTag");
    int pdfs = saved(android.os.Environment.DIRECTORY_DOCUMENTS, ".pdf").length;
    int images = saved(android.os.Environment.DIRECTORY_PICTURES, ".png").length;
    app.act("tap shareReceiptIcon");
    app.act("wait 1000");
    android.content.Intent chooser = app.outside.get(app.outside.size() - 1);
    assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
    android.content.Intent share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
    assertEquals("image/*", share.getType());
    assertTrue(String.valueOf(share.getExtras()), share.getParcelableExtra(android.content.Intent.EXTRA_STREAM) != null);
    app.act("tapText Download");
    app.act("tapText Download as PDF");
    app.act("wait 1000");
    String screen = app.screen();
    app.assertShows("Receipt Downloaded Successfully");
    File[] written = saved(android.os.Environment.DIRECTORY_DOCUMENTS, ".pdf");
    assertEquals(screen, pdfs + 1, written.length);
    File pdf = written[0];
    for (File f : written) if (f.lastModified() > pdf.lastModified()) pdf = f;
    String content = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
    assertTrue(content, content.startsWith("%PDF-") && content.contains("/Count 1") && content.endsWith("%%EOF\n"));
    assertEquals(screen, images, saved(android.os.Environment.DIRECTORY_PICTURES, ".png").length);

    NotificationManager notifications = (NotificationManager) androidx.test.core.app.ApplicationProvider
        .getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
    Notification notification = org.robolectric.Shadows.shadowOf(notifications).getNotification(1002);
    assertEquals("Receipt Downloaded Successfully", notification.extras.getString(Notification.EXTRA_TEXT));
    String lines = java.util.Arrays.toString(notification.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES));
    assertTrue(lines, lines.contains("Transaction Reference : " + State.transactions(State.DEMO_MOBILE).get(0).id)
        && lines.contains("Payment Mode : IDFC FASTag") && lines.contains("Status : Success"));
    android.content.Intent open = org.robolectric.Shadows.shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(android.content.Intent.ACTION_VIEW, open.getAction());
    assertEquals("application/*", open.getType());
    assertTrue(String.valueOf(open.getData()), open.getData().toString().startsWith("content://com.mitetix.provider/")
        && open.getData().toString().endsWith(pdf.getName()));
  }

  /** Pay, the gateway sheet's CCAvenue, Proceed: the CCAvenue SDK's pay options for the chosen mode. */
  private void throughCcavenue(String amount, int row) throws Exception {
    choose(amount, row);
    app.assertShows("Select a payment gateway");
    app.act("tapText CCAvenue");
    app.act("tapText Proceed");
    app.act("wait 6000");
  }

  /**
   * Credit card, then UPI (a typed UPI ID), then net banking, each scanned again from home and paid through the
   * gateway sheet's CCAvenue: the card and the UPI order paid on the bank page each show the receipt (payment mode
   * Payment gateway); the net banking order the bank page leaves unpaid ends with the app's message, and nothing is
   * recorded for it.
   */
  @Test
  public void cardUpiAndNetBankingPayThroughTheGateway() throws Exception {
    State.user(State.DEMO_MOBILE).extra.remove("profile.payback_cardno"); // no PAYBACK row before the gateway modes
    int before = State.transactions(State.DEMO_MOBILE).size();
    app.logIn();
    scanMerchant();
    throughCcavenue("100", 5);
    com.mitetix.addmoney.AddMoneyTest.enterCardAndPay(app);
    com.mitetix.addmoney.AddMoneyTest.bankPage(app, true);
    assertReceipt(app.screen(), "100.0", "Payment gateway");
    assertEquals(before + 1, State.transactions(State.DEMO_MOBILE).size());
    app.act("back");
    app.act("wait 1000");
    scanMerchant();
    throughCcavenue("80", 8);
    app.act("type edtVpa payer@okaxis");
    app.act("tap btnPay");
    app.act("wait 500");
    com.mitetix.addmoney.AddMoneyTest.bankPage(app, true);
    String screen = app.screen();
    assertReceipt(screen, "80.0", "Payment gateway");
    assertEquals(screen, before + 2, State.transactions(State.DEMO_MOBILE).size());
    app.act("back");
    app.act("wait 1000");
    scanMerchant();
    throughCcavenue("150", 7);
    app.act("tapText HDFC Bank");
    app.act("tap btnPay");
    app.act("wait 500");
    com.mitetix.addmoney.AddMoneyTest.bankPage(app, false);
    screen = app.screen();
    app.assertShows("The transaction was declined by the bank");
    assertEquals(screen, before + 2, State.transactions(State.DEMO_MOBILE).size());
    assertEquals(screen, 0, new BigDecimal("1000").compareTo(State.balance(State.DEMO_MOBILE)));
  }
}
