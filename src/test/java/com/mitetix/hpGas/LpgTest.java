package com.mitetix.hpGas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppTest;
import org.junit.After;
import org.junit.Test;

/** The HP Gas (LPG) jobs, from the home page's "Book My HP Gas" and "LPG" tiles. */
public class LpgTest extends AppTest {
  @After
  public void resetPaytm() {
    com.paytm.pgsdk.q.setResponse("TXN_FAILURE", "227", "Your payment has been declined by your bank.");
  }

  /** Logs in, opens the HP Gas dashboard (home tile LPG) and taps one of its tiles. */
  private String dashboardTile(String tile) throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText " + tile);
    app.act("wait 1000");
    return app.screen();
  }


  @Test
  public void bookForOthersNeedsAMobileNumber() throws Exception {
    app.logIn();
    app.act("tapText Book My HP Gas");
    app.act("tap cbBookOther");
    app.act("tap submitButton");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter the mobile number"));
  }

  /** The booking form's info icons open their help sheets, which close on their control with the form still there. */
  @Test
  public void helpSheetsCloseOnTheirControl() throws Exception {
    app.logIn();
    app.act("tapText Book My HP Gas");
    String form = app.screen();
    for (String icon : new String[] {"firstIcon", "thirdIcon"}) {
      app.act("tap " + icon);
      app.act("tap closeInfo");
      assertEquals(form, app.screen());
    }
  }

  /** Once the consumer details are in, the booking form has no loading dialog over it. */
  @Test
  public void bookingFormIsNotLeftLoading() throws Exception {
    app.logIn();
    app.act("tapText Book My HP Gas");
    app.act("wait 1000");
    assertTrue(app.screen(), !app.screen().contains("[window]"));
  }

  @Test
  public void cancelWithoutAnOpenBookingIsRefused() throws Exception {
    String screen = dashboardTile("Cancel Refill Booking");
    assertTrue(screen, screen.contains("tvErrorMsg: There is no open booking"));
  }

  /** The LPG profile shows the consumer and the distributor. */
  @Test
  public void profileShowsTheDistributor() throws Exception {
    String screen = dashboardTile("LPG Profile");
    assertTrue(screen, screen.contains("Shivneri Gas Agency"));
  }

  /** Opens the booking-mode screen for a refill for self (the registered mobile number) from home. */
  public static void chooseBookingMode(com.mitetix.launcher.AppDriver app) throws Exception {
    app.act("tapText Book My HP Gas");
    app.act("wait 1000");
    app.act("tap cbBookSelf");
    app.act("tap submitButton");
    app.act("wait 1000");
    app.act("tap btn_book_cylinder");
    app.act("wait 500");
  }

  /** After the PAYBACK redemption's OK (home), Book My HP Gas still asks its confirmation: the OK left no dialog flag set. */
  @Test
  public void bookingConfirmsAfterAPaybackRedemption() throws Exception {
    app.logIn();
    app.act("tapText View All");
    app.act("tapText PAYBACK Redemption");
    app.act("wait 1000");
    app.act("type et_RedeemPoint 25");
    app.act("tap dash_fragment_redeem_payback_constraint_1");
    app.act("wait 1000");
    app.assertShows("Redeemed 25 PAYBACK points");
    app.act("tap button_Cnfrm");
    chooseBookingMode(app);
    app.act("tap check_bookandpaynow");
    app.act("tap btn_choose_mode_proceed");
    app.assertShows("tv_Confirm_delete_paycode: Confirm booking for 9876543210");
  }

  /** Books a refill for self with "Book now" (pay on delivery) and returns to the home page. */
  private String bookNow() throws Exception {
    app.logIn();
    chooseBookingMode(app);
    app.act("tap radiobtn_BookNow");
    app.act("tap booknow_tosCheckBox");
    app.act("tap btn_choose_mode_proceed");
    app.assertShows("tv_Confirm_delete_paycode: Confirm booking for 9876543210");
    app.act("tapText Yes");
    app.act("wait 1000");
    String screen = app.screen();
    app.act("tap button_Cnfrm");
    app.act("wait 500");
    return screen;
  }

  /** Books a refill for self with "Book and pay now", up to its payment. */
  private void bookAndPayNow() throws Exception {
    app.logIn();
    chooseBookingMode(app);
    app.act("tap check_bookandpaynow");
    app.act("tap btn_choose_mode_proceed");
    app.act("tapText Yes");
    app.act("wait 1000");
  }

  /**
   * A refill for self, book and pay now, reaches its payment with the distributor and price; paid from
   * the wallet after the confirm dialog, the receipt shows the order and the balance left.
   */
  @Test
  public void refillBookingIsPaidFromTheWallet() throws Exception {
    bookAndPayNow();
    String screen = app.screen();
    assertTrue(screen, app.top() instanceof com.mitetix.hpGas.payment.HPGasBookingActivity);
    assertTrue(screen, screen.contains("optedDistributor: Shivneri Gas Agency") && screen.contains("et_Amount: 903.00"));
    app.act("tap payOptionIconLayout:0");
    app.act("wait 500");
    app.act("tap btn_lpg_pay");
    app.act("wait 1100");
    app.act("tap yes_Layout");
    app.act("wait 2000");
    screen = app.screen();
    java.util.List<backend.State.Booking> bookings = backend.State.bookings(backend.State.DEMO_MOBILE, "lpg");
    assertEquals(1, bookings.size());
    assertTrue(screen, screen.contains("tvTransactionReceipt: Payment Receipt")
        && screen.contains("receiptValue: " + bookings.get(0).details.get("orderNo"))
        && screen.contains("receiptValue: ₹ 97.00"));
    assertEquals(new java.math.BigDecimal("97.00"), backend.State.balance(backend.State.DEMO_MOBILE));
  }

  /**
   * A refill paid by Paytm (the wallets' second row): the refill's order starts the Paytm SDK, whose payment (set paid here)
   * the Paytm status confirms with the refill's details: the receipt shows the order, the booking is paid and the
   * wallet is not touched.
   */
  @Test
  public void refillBookingIsPaidByPaytm() throws Exception {
    com.paytm.pgsdk.q.setResponse("TXN_SUCCESS", "01", "Txn Success");
    bookAndPayNow();
    app.act("tap payOptionIconLayout:1");
    app.act("wait 500");
    app.act("tap btn_lpg_pay");
    app.act("wait 5000");
    String screen = app.screen();
    backend.State.Booking booking = backend.State.bookings(backend.State.DEMO_MOBILE, "lpg").get(0);
    assertTrue(screen, screen.contains("tvTransactionReceipt: Payment Receipt")
        && screen.contains("receiptValue: " + booking.details.get("orderNo")));
    assertEquals(Boolean.TRUE, booking.details.get("paid"));
    assertEquals(new java.math.BigDecimal("1000.00"), backend.State.balance(backend.State.DEMO_MOBILE));
  }

  /**
   * A refill booked to pay on delivery is listed in the refill order history,
   * its subsidy details open from the row, and Booking Status tracks the same order.
   */
  @Test
  public void newBookingIsListedAndTracked() throws Exception {
    String booked = bookNow();
    String orderNo = (String) backend.State.bookings(backend.State.DEMO_MOBILE, "lpg").get(0).details.get("orderNo");
    assertTrue(booked, booked.contains("LPG refill order has been placed. Your refill order number is " + orderNo));
    app.act("tapText LPG");
    app.act("tapText Refill Order History");
    app.act("wait 1500");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvBookingNo: " + orderNo) && screen.contains("tvDeliveryStatus: Booked"));
    app.act("tap tvViewSubsidyDetails");
    app.act("wait 500");
    assertTrue(app.screen(), app.screen().contains("headerText: Subsidy Details"));
    app.assertShows("subsidyAmount: 0.00");
    app.act("back");
    app.act("back");
    app.act("wait 500");
    app.act("tapText Booking Status");
    app.act("wait 1500");
    screen = app.screen();
    assertTrue(screen, screen.contains("bookingOrderNo: " + orderNo) && screen.contains("tvHeading: Booking Received"));
  }

  /** A booking cannot be cancelled in its first 5 minutes. */
  @Test
  public void newBookingCannotBeCancelledWithinFiveMinutes() throws Exception {
    bookNow();
    app.act("tapText LPG");
    app.act("tapText Cancel Refill Booking");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvErrorMsg: You can cancel the booking 5 minutes after booking it"));
    assertEquals("Booked", backend.State.bookings(backend.State.DEMO_MOBILE, "lpg").get(0).status);
  }

  /**
   * A refill booked to pay on delivery is paid later from Make Payment (by the registered mobile number):
   * in its first 5 minutes the lookup asks to try again; afterwards the open booking opens and is paid from the
   * wallet, and the receipt shows the order.
   */
  @Test
  public void openBookingIsPaidFromMakePayment() throws Exception {
    bookNow();
    app.act("tapText LPG");
    app.act("tapText Make Payment");
    app.act("wait 500");
    app.act("tap radiobtnMobNo");
    app.act("tap btnMakePaymentSubmit");
    app.act("wait 1000");
    assertTrue(app.screen(), app.screen().contains("Please try again after 5 minutes"));
    app.act("tap button_Cnfrm");
    backend.State.Booking booking = backend.State.bookings(backend.State.DEMO_MOBILE, "lpg").get(0);
    String orderNo = (String) booking.details.get("orderNo");
    app.act("wait 300000");
    app.act("tap btnMakePaymentSubmit");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, screen.contains("tvOrderNum: " + orderNo) && screen.contains("textAmount: ₹ 903.00"));
    app.act("tap btnPayOpenBooking");
    app.act("wait 1000");
    assertTrue(app.screen(), app.top() instanceof com.mitetix.hpGas.payment.HPGasBookingActivity);
    // Back asks whether to cancel the transaction; No stays on the payment.
    app.act("back");
    app.assertShows("tv_Confirm_delete_paycode: Are you sure you want to cancel the transaction?");
    app.act("tap no_Layout");
    app.act("tap payOptionIconLayout:0");
    app.act("wait 500");
    app.act("tap btn_lpg_pay");
    app.act("wait 1100");
    app.act("tap yes_Layout");
    app.act("wait 2000");
    screen = app.screen();
    assertTrue(screen, screen.contains("tvTransactionReceipt: Payment Receipt") && screen.contains("receiptValue: " + orderNo));
    assertEquals(Boolean.TRUE, booking.details.get("paid"));
    assertEquals(new java.math.BigDecimal("97.00"), backend.State.balance(backend.State.DEMO_MOBILE));
  }

  /**
   * A refill for self by consumer number (state, district and distributor picked) whose payment is cancelled: back on
   * the form, the consumer-number field still shows the consumer number.
   */
  @Test
  public void consumerNumberStaysAfterACancelledPayment() throws Exception {
    app.logIn();
    app.act("tapText Book My HP Gas");
    app.act("wait 1000");
    app.act("tap cbBookSelf");
    app.act("tap radiobtnConsumerNo");
    app.act("tap sixthLayout");
    app.act("tapText MAHARASHTRA");
    app.act("tap fifthLayout");
    app.act("tapText PUNE");
    app.act("tap fourthLayout");
    app.act("tapText Shivneri Gas Agency (41000123)");
    app.act("tap submitButton");
    app.act("wait 1000");
    app.act("tap btn_book_cylinder");
    app.act("tap check_bookandpaynow");
    app.act("tap btn_choose_mode_proceed");
    app.act("tapText Yes");
    app.act("wait 1000");
    app.act("back");
    app.act("tap yes_Layout");
    app.act("back");
    app.act("back");
    app.assertShows("et_ConsumerNo: 1543210");
  }
}
