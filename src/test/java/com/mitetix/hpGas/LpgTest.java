package com.mitetix.hpGas;

import static org.junit.Assert.assertTrue;

import com.mitetix.launcher.AppDriver;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The HP Gas (LPG) jobs, from the home page's "Book My HP Gas" and "LPG" tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LpgTest {
  private final AppDriver app = new AppDriver();

  @BeforeClass
  public static void backendUp() {
    backend.Backend.start();
  }

  @After
  public void endProcess() throws Exception {
    AppDriver.endProcess();
  }

  /** Logs in, opens the HP Gas dashboard (home tile LPG) and taps one of its tiles. */
  private String dashboardTile(String tile) throws Exception {
    app.logIn();
    app.act("tapText LPG");
    app.act("tapText " + tile);
    app.act("wait 1000");
    String screen = app.screen();
    System.out.println("XX " + tile + "\n" + screen);
    return screen;
  }


  @Test
  public void bookForOthersNeedsAMobileNumber() throws Exception {
    app.logIn();
    app.act("tapText Book My HP Gas");
    app.act("tap cbBookOther");
    app.act("tap submitButton");
    assertTrue(app.screen(), app.screen().contains("tvErrorMsg: Please enter the mobile number"));
  }

  @Test
  public void cancelWithoutAnOpenBookingIsRefused() throws Exception {
    String screen = dashboardTile("Cancel Refill Booking");
    assertTrue(screen, screen.contains("tvErrorMsg: There is no open booking"));
  }

  /** Job 6: the LPG profile shows the consumer and the distributor. */
  @Test
  public void profileShowsTheDistributor() throws Exception {
    String screen = dashboardTile("LPG Profile");
    assertTrue(screen, screen.contains("Shivneri Gas Agency"));
  }

  /** Job 1: a refill for self by the registered mobile number, book and pay now, reaches its payment with the price. */
  @Test
  public void refillBookingReachesItsPayment() throws Exception {
    app.logIn();
    app.act("tapText Book My HP Gas");
    app.act("wait 1000");
    app.act("tap cbBookSelf");
    app.act("tap submitButton");
    app.act("wait 1000");
    app.act("tap btn_book_cylinder");
    app.act("wait 500");
    app.act("tap check_bookandpaynow");
    app.act("tap btn_choose_mode_proceed");
    app.act("tapText Yes");
    app.act("wait 1000");
    String screen = app.screen();
    assertTrue(screen, app.top() instanceof com.mitetix.hpGas.payment.HPGasBookingActivity);
    assertTrue(screen, screen.contains("optedDistributor: Shivneri Gas Agency") && screen.contains("et_Amount: 903.00"));
  }
}
