package com.mitetix.suvidha;

import com.mitetix.launcher.AppTest;
import org.junit.Test;

/** The Suvidha options' Portability Request, which leads to the LPG portability screen unless a booking blocks it. */
public class SuvidhaPortabilityTest extends AppTest {
  /** With no open booking, Portability Request shows the connection and its current distributor. */
  @Test
  public void portabilityRequestShowsTheCurrentDistributor() throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText One Touch Solution");
    app.act("wait 1000");
    app.act("tapText Portability Request");
    app.act("wait 1000");
    String screen = app.screen();
    app.assertShows("headerText: Current Distributor");
    app.assertShows("Shivneri Gas Agency");
    org.junit.Assert.assertFalse(screen, screen.contains("tvErrorMsg"));
  }

  /**
   * The rule: an open refill booking not yet paid (and older than 5 minutes) refuses portability; Make Payment by
   * consumer number opens that booking's payment.
   */
  @Test
  public void unpaidOpenBookingRefusesPortability() throws Exception {
    // A refill booked 10 minutes ago and not paid, as the stand-in keeps it (LpgHandlers' booking).
    backend.State.Booking booking = backend.State.addBooking(backend.State.DEMO_MOBILE, "lpg");
    booking.details.put("orderNo", "RO1");
    booking.details.put("queryRefNo", "QR1");
    booking.details.put("amount", "803.00");
    booking.details.put("dealerCode", "41000123");
    booking.details.put("paid", false);
    booking.time = backend.State.now() - 10 * 60 * 1000L;
    try {
      app.logIn();
      app.act("tapText LPG");
      // Make Payment finds the booking by consumer number with the state, district and distributor picked in turn.
      app.act("tapText Make Payment");
      app.act("tap radiobtnConsumerNo");
      app.act("type et_ConsumerNo 1543210");
      app.act("tap stateLayout");
      app.act("tapText MAHARASHTRA");
      app.act("tap districtLayout");
      app.act("tapText PUNE");
      app.act("tap distributorLayout");
      app.act("tapText Shivneri Gas Agency (41000123)");
      app.assertShows("etState: Maharashtra");
      app.act("tap btnMakePaymentSubmit");
      app.assertShows("tvOrderNum: RO1");
      app.assertShows("textcustomer: 1543210");
      app.act("back");
      app.act("back");
      app.act("tapText One Touch Solution");
      app.act("wait 1000");
      app.act("tapText Portability Request");
      app.assertShows("tvErrorMsg: Portability not allowed");
      org.junit.Assert.assertFalse(app.screen().contains("headerText: Current Distributor"));
    } finally {
      // The stand-in's state lives on to the class's other test.
      booking.status = "Cancelled";
    }
  }
}
