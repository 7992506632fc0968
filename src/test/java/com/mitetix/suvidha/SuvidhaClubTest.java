package com.mitetix.suvidha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import com.mitetix.launcher.AppTest;
import com.mitetix.suvidhaclub.SuvidhaClubPaymentStatusActivity;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;

/** Suvidha Club after a paid enrolment: the fee paid from the wallet, its invoice shared as a PDF, the club's booking history and refunds. */
public class SuvidhaClubTest extends AppTest {
  /** Each test starts from the stand-in's seed: not a member, 1000.00 in the wallet. */
  @Before
  public void seed() {
    backend.State.reset();
  }

  /** Home → Suvidha Club → Enrollment Details, terms ticked, Join Now: the fee's payment screen. */
  private void openClubFee() throws Exception {
    app.logIn();
    app.act("tapText Suvidha Club");
    app.act("wait 1000");
    app.act("tapText Enrollment Details");
    app.act("wait 1000");
    app.act("tap joinNowCheckBox");
    app.act("tap join_now_button");
    app.act("wait 1500");
  }

  /** The fee's rules: no payment option chosen is refused; a wallet short of the fee offers to add the difference. */
  @Test
  public void feeNeedsAnOptionAndEnoughInTheWallet() throws Exception {
    backend.State.debit(backend.State.DEMO_MOBILE, new BigDecimal("800.00"), "Fuel"); // 200.00 left
    openClubFee();
    app.act("tap submitButton");
    app.assertShows("tvErrorMsg: Please select a payment option");
    app.act("tap button_Cnfrm");
    app.act("tap payOptionIconLayout:0"); // the wallet
    app.act("tap submitButton");
    app.assertShows("Your wallet balance is low. Add ₹ 300.00 to your wallet to continue.");
    app.act("tap yes_Layout");
    app.act("wait 1000");
    assertTrue(app.screen(), app.top() instanceof com.mitetix.addmoney.AddMoneyActivity);
    assertEquals(new BigDecimal("200.00"), backend.State.balance(backend.State.DEMO_MOBILE));
  }

  /**
   * A non-member enrols from Enrollment Details and pays the fee from the wallet; the invoice opens and
   * its share icon writes it to a PDF and offers it to other apps; back at home, the club's Booking History lists the
   * refill and Refund Details the refund credited for it.
   */
  @Test
  public void paidEnrolmentShowsInvoiceHistoryAndRefunds() throws Exception {
    // A delivered refill and the refund credited for its late delivery, as the stand-in keeps them.
    backend.State.Booking refill = backend.State.addBooking(backend.State.DEMO_MOBILE, "lpg");
    refill.status = "Delivered";
    refill.details.put("orderNo", "RO1");
    backend.State.Txn refund = backend.State.credit(backend.State.DEMO_MOBILE, new BigDecimal("50.00"),
        "Suvidha refund for the late delivery of " + refill.id);
    openClubFee();
    app.assertShows("et_Amount: ₹500.00");
    app.act("tap payOptionIconLayout:0"); // the wallet
    app.act("tap submitButton");
    app.assertShows("tv_Confirm_delete_paycode: Do you want to pay the Suvidha Club membership fee?");
    app.act("tap yes_Layout");
    app.act("wait 1500");

    // Paid from the wallet, the invoice of the enrolment opens.
    assertTrue(app.screen(), app.top() instanceof SuvidhaClubPaymentStatusActivity);
    app.assertShows("headerText: Invoice");
    assertEquals(new BigDecimal("550.00"), backend.State.balance(backend.State.DEMO_MOBILE));
    String invoice = new String(android.util.Base64.decode(
        org.robolectric.Shadows.shadowOf(app.webView()).getLastLoadData().data, android.util.Base64.DEFAULT),
        StandardCharsets.UTF_8);
    assertTrue(invoice, invoice.contains("Suvidha Club Invoice") && invoice.contains("Amount: Rs. 500.00"));

    // The share icon writes the invoice to a PDF in the app's documents and offers it to other apps.
    app.act("tap share");
    Intent chooser = app.outside.get(app.outside.size() - 1);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("application/pdf", share.getType());
    Uri pdf = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("com.mitetix.provider", pdf.getAuthority());
    File[] written = app.top().getExternalFilesDir("Documents/PDFTest").listFiles();
    assertTrue(pdf.toString(), written != null && written.length == 1 && pdf.getLastPathSegment().equals(written[0].getName()));

    // Back at home, the club's Booking History lists the refill with its assured delivery.
    app.act("tap ivBackSuvidha");
    app.act("wait 1000");
    app.act("tapText Suvidha Club");
    app.act("wait 1000");
    app.act("tapText Booking History");
    app.act("wait 1500");
    app.assertShows("tvBookingNo: RO1");
    app.assertShows("tvAssuredDelivery: Y");

    // Back at home, the club's Refund Details lists the refund.
    app.act("back");
    app.act("tapText Suvidha Club");
    app.act("wait 1000");
    app.act("tapText Refund Details");
    app.act("wait 1500");
    app.assertShows("hpPaYReferenceNo: " + refund.id);
    app.assertShows("happyCoinCredit: 50.00");
  }

  /** After the fee's confirmation (Yes), an LPG refill booking still asks for its confirmation. */
  @Test
  public void lpgBookingConfirmsAfterTheFeeIsPaid() throws Exception {
    openClubFee();
    app.act("tap payOptionIconLayout:0"); // the wallet
    app.act("tap submitButton");
    app.act("tap yes_Layout");
    app.act("wait 1500");
    app.act("tap ivBackSuvidha");
    com.mitetix.hpGas.LpgTest.chooseBookingMode(app);
    app.act("tap radiobtn_BookNow");
    app.act("tap booknow_tosCheckBox");
    app.act("tap btn_choose_mode_proceed");
    app.assertShows("tv_Confirm_delete_paycode: Confirm booking for");
  }
}
